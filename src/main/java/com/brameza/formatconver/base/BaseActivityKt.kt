package com.brameza.formatconver.base

import app.base.BaseBindingActivity

/**
 * The dialogs in view/ take the screen that opens them under this name: any binding activity.
 */
typealias BaseActivityKt = BaseBindingActivity<*>
