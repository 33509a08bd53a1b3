/*
 * Shows a numbered list of FileInfo entries in a RecyclerView, one row per entry with its file
 * name and a one-based number. onCreateViewHolder inflates list_item_with_number rows into
 * FileViewHolder, which looks up the number, name and menu views once per row. onBindViewHolder
 * fills those views from items at the given position and attaches a FileClickHandler built from
 * this adapter and that position. getItemCount reports items.size, which bounds the positions
 * RecyclerView will bind.
 */
package app.gallery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.FileListBottomSheet
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileInfo
import java.util.ArrayList

class FileInfoAdapter2(myContext: Context,
                      listitemList: ArrayList<FileInfo>,
                      val listener: FileListBottomSheet.FileListListener?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context = myContext
    /**
     * The caller's list is kept by reference, so the caller's later changes show up here, but rows
     * are redrawn only after a notify call.
     */
    val items: ArrayList<FileInfo> = listitemList

    class FileViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val numberView: TextView = itemView.findViewById(R.id.number)
        val nameView: TextView = itemView.findViewById(R.id.name)
        val menuButton: ImageView = itemView.findViewById(R.id.menu_button)

        init {
            // The container is looked up but not kept
            val layout: RelativeLayout = itemView.findViewById(R.id.container_view)
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        if (viewHolder is FileViewHolder) {
            val item = items[position]
            val name = item.fileName
            viewHolder.nameView.text = name
            // Numbering is one-based: position 0 shows "1." and position 4 shows "5.".
            viewHolder.numberView.text = "${position + 1}."
            // A new handler is set on every bind because a recycled row may still hold one made
            // for an earlier position.
            viewHolder.menuButton.setOnClickListener(FileClickHandler(this, position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot false, parent only supplies layout params, and RecyclerView adds the
        // row itself.
        val view = inflater.inflate(R.layout.list_item_with_number, parent, false)
        return FileViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
