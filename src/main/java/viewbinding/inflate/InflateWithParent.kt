/*
 * Inflates a generated binding class through its static inflate(LayoutInflater, ViewGroup,
 * boolean). Since attachToParent is always false, parent only supplies layout parameters and the
 * caller must attach the root view itself.
 */
package viewbinding.inflate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class InflateWithParent<T : Class<out ViewBinding>>(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup?
) : (T) -> ViewBinding {

    private val attachToParent = false

    override fun invoke(viewBindingClass: T): ViewBinding {
        return viewBindingClass.getMethod(
                "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, inflater, parent, attachToParent) as ViewBinding

    }

}
