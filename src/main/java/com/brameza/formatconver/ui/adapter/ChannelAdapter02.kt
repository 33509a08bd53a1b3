/*
 * Turns a list of FileInfo entries into numbered rows in a RecyclerView and passes the tapped
 * entry to a listener that may be null, in which case taps do nothing. onCreateViewHolder inflates
 * the shared list_item_with_number layout, and the holder finds its three views once.
 * onBindViewHolder fills the name and the 1-based number and sets the click.
 */
package com.brameza.formatconver.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileInfo
import com.brameza.formatconver.view.BottomDialog02
import java.util.ArrayList

/**
 * The numbered rows of BottomDialog02, one file each, shown by its file name; the row's menu button
 * reports the file as clicked. The list is the dialog's own, which it reorders.
 */
class ChannelAdapter02(
    val context: Context,
    val items: ArrayList<FileInfo>,
    val listener: BottomDialog02.FileListener?
) : RecyclerView.Adapter<ChannelAdapter02.FileViewHolder>() {

    class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val numberView: TextView = itemView.findViewById(R.id.number)
        val nameView: TextView = itemView.findViewById(R.id.name)
        val menuButton: ImageView = itemView.findViewById(R.id.menu_button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        return FileViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_with_number, parent, false))
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        holder.nameView.text = items[position].fileName
        // Position 0 shows as "1.".
        holder.numberView.text = "${position + 1}."
        holder.menuButton.setOnClickListener {
            // Uses the position at the moment of the tap, so after the dialog reorders the list
            // the entry reported is the one now shown in that row. NO_POSITION means the row is
            // leaving or not yet laid out, and the tap is dropped.
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) {
                listener?.onItemClicked(items[current])
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
