/*
 * Shows a caller's FileInfo list in a bottom sheet as a vertical list that can be reordered by
 * dragging. The constructor copies the list, builds the RecyclerView with FileInfoAdapter2,
 * attaches a FileDragCallback and calls show(), so creating an instance is enough to display it.
 * The callback reorders files directly and reports each change through
 * FileListListener.onFilesChanged.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.adapter.FileInfoAdapter2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileInfo

class FileListBottomSheet(
    context: FragmentActivity,
    list: ArrayList<FileInfo>,
    listener: FileListListener
) : BottomSheetDialog(context) {
    /**
     * This is a separate ArrayList from the caller's, filled in init. Drags reorder only this
     * list, so the caller sees the new order only through onFilesChanged.
     */
    val files: ArrayList<FileInfo> = ArrayList()
    var adapter: FileInfoAdapter2? = null
    val originalPosition = -1
    /**
     * FileDragCallback.clearView writes the dropped row's adapter position here at the end of each
     * drag.
     */
    var newPosition = -1
    val mContext: Context

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        mContext = context

        files.clear()
        files.addAll(list)

        val v = LayoutInflater.from(context).inflate(R.layout.audio_select_sheet, null)
        val recyclerView = v.findViewById<View>(R.id.recyclerView) as RecyclerView

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.setLayoutManager(manager)
        if (adapter == null) {
            adapter = FileInfoAdapter2(context, files, listener)
            recyclerView.setAdapter(adapter)
            recyclerView.setSelected(true)
        } else {
            adapter!!.notifyDataSetChanged()
        }

        // The callback gets this sheet so it can read and reorder files, reach the adapter and the
        // context, and record newPosition.
        val callback: ItemTouchHelper.Callback = FileDragCallback(this, listener)

        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
        setContentView(v)
        show() // Show the bottom sheet dialog
    }

    interface FileListListener {
        fun onFilesChanged(files: ArrayList<FileInfo>)
        fun onFileClicked(file: FileInfo)
    }
}
