/*
 * Turns a list of path strings into numbered rows in a RecyclerView and passes the row the user
 * picks, by index and path, to a listener that may be null, in which case taps do nothing.
 * onCreateViewHolder inflates list_item_with_number, and the holder looks up its three views once.
 * onBindViewHolder fills them from items and sets the click.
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
import com.brameza.formatconver.view.BottomDialog
import java.util.ArrayList

/**
 * The numbered rows of BottomDialog, one file path each, shown by its name; the row's menu button
 * reports the row as chosen. The list is the dialog's own, which it reorders.
 */
class ChannelAdapter(
    val context: Context,
    val items: ArrayList<String>,
    val listener: BottomDialog.ReorderListener?
) : RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder>() {

    class ChannelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val numberView: TextView = itemView.findViewById(R.id.number)
        val nameView: TextView = itemView.findViewById(R.id.name)
        val menuButton: ImageView = itemView.findViewById(R.id.menu_button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        return ChannelViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_with_number, parent, false))
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val item = items[position]
        // "dir/clip.mp4" shows as "clip.mp4"; a string with no slash is shown whole.
        holder.nameView.text = item.substringAfterLast("/")
        // Numbers start at 1 for position 0.
        holder.numberView.text = "${position + 1}."
        holder.menuButton.setOnClickListener {
            // Reads the position at tap time rather than the bound one, so after a move the index
            // and path match the list as it is then. NO_POSITION, meaning the row is being removed
            // or not yet laid out, is ignored.
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) {
                listener?.onItemChosen(current, items[current])
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
