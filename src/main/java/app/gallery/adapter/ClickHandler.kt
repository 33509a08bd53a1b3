package app.gallery.adapter

import android.view.View

/**
 * The row button of the gallery lists: mode 0 is a StringListAdapter row, which tells its listener
 * which file was picked; mode 1 is a MediaAdapter row, which hands on to the screen's callback.
 */
class ClickHandler(private val adapter: Any, private val position: Int, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // mode must match the adapter type, or the cast throws ClassCastException.
                val stringAdapter = adapter as StringListAdapter
                // position is fixed when the row is bound. A null listener makes the tap do
                // nothing.
                stringAdapter.listener?.onItemClicked(position, stringAdapter.items[position])
            }
            else -> (adapter as MediaAdapter).listener.onConfirm()
        }
    }
}
