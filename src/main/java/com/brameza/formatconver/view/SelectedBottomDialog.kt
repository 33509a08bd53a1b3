/*
 * A binding dialog with no members, whose protected constructor passes null and 0 to the base
 * class.
 */
package com.brameza.formatconver.view

import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogSelectedBottomBinding

class SelectedBottomDialog protected constructor() : BaseBindingDialog<DialogSelectedBottomBinding>(null, 0) {

}
