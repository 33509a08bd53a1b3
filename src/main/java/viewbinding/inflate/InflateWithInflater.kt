/*
 * Inflates any generated binding class by reflectively calling its static inflate(LayoutInflater)
 * with a null receiver, and throws if no such method exists.
 */
package viewbinding.inflate

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

class InflateWithInflater<T : Class<out ViewBinding>> (
    private val inflater: LayoutInflater
) : (T) -> ViewBinding {
    override fun invoke(viewBindingClass: T): ViewBinding {
        return viewBindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, inflater) as ViewBinding
    }
}
