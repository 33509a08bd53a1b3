package app.gallery.adapter

import android.view.View

/** The row button of FileInfoAdapter2: tells the sheet's listener which file was picked. */
class FileClickHandler(private val adapter: FileInfoAdapter2, private val position: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // position is fixed when the row is bound. A null listener ignores the tap.
        adapter.listener?.onFileClicked(adapter.items[position])
    }
}
