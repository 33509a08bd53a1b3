/*
 * Shows a numbered list of path strings, each row showing only the last path segment.
 * onCreateViewHolder inflates list_item_with_number rows into StringViewHolder. onBindViewHolder
 * derives the displayed name from the string at the position, writes a one-based number and sets a
 * ClickHandler built from this adapter and that position. getItemCount is items.size.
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
import app.dialog.StringListBottomSheet
import com.brameza.formatconver.R
import java.util.ArrayList

class StringListAdapter(
    myContext: Context,
    listitemList: ArrayList<String>,
    val listener: StringListBottomSheet.StringListListener?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context = myContext
    val items: ArrayList<String> = listitemList

    class StringViewHolder(view: View): RecyclerView.ViewHolder(view) {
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
        if (viewHolder is StringViewHolder) {
            val item = items[position]
            // Both indexes are searched across the whole string, so the dot does not have to come
            // after the slash.
            val slashIndex = item.lastIndexOf("/")
            val dotIndex = item.lastIndexOf(".")
            // Show the part after the last slash only when the path has a slash and a dot
            var name = ""
            // For example, "/storage/a/b.mp4" has its last slash at 10 and its last dot at 12, so
            // the name is "b.mp4". "/dir.x/file" still gives "file" because it contains a dot.
            // "/storage/a" has no dot, and a string ending in a slash gives nothing after it, so
            // both rows show an empty name.
            if (slashIndex != -1 && dotIndex != -1) {
                name = item.substring(slashIndex + 1)
            }
            viewHolder.nameView.text = name
            viewHolder.numberView.text = "${position + 1}."
            // A new handler is set on every bind so that a recycled row does not keep the position
            // it was bound to before.
            viewHolder.menuButton.setOnClickListener(ClickHandler(this, position, 0))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.list_item_with_number, parent, false)
        return StringViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
