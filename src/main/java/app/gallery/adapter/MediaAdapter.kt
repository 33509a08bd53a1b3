/*
 * Shows a numbered list of media thumbnails. onCreateViewHolder inflates media_list_item rows into
 * MediaViewHolder. onBindViewHolder loads the image at the item's path with Glide, writes the
 * one-based number and sets a ClickHandler on the play button. The items list may be declared
 * null, but getItemCount and onBindViewHolder both dereference it with !!, so it must be non-null
 * before RecyclerView first asks for the count.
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
import app.dialog.DialogCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import java.util.ArrayList

class MediaAdapter(myContext: Context,
                   mediaList: ArrayList<MediaInfo>?,
                   val listener: DialogCallback
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context = myContext
    val items: ArrayList<MediaInfo>? = mediaList

    class MediaViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val numberView: TextView = itemView.findViewById(R.id.number)
        /**
         * The image view is found under the name id and the play button under menu_button.
         */
        val thumbnail: ImageView = itemView.findViewById(R.id.name)
        val playButton: ImageView = itemView.findViewById(R.id.menu_button)

        init {
            // The container is looked up but not kept
            val layout: RelativeLayout = itemView.findViewById(R.id.container_view)
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        if (viewHolder is MediaViewHolder) {
            val mediaInfo = items!![position]
            val path = mediaInfo.path
            // Loading into the same ImageView replaces any earlier Glide request for that view, so
            // a recycled row does not keep showing the previous item's image. CenterCrop runs
            // before RoundedCorners, so the corners (radius 10 pixels) are rounded on the cropped
            // image; reversing them would crop the rounding away.
            Glide.with(context)
                .load(path)
                .apply(
                    RequestOptions().transforms(CenterCrop(), RoundedCorners(10))
                )
                .into(viewHolder.thumbnail)
            // Unlike the text lists, the number has no trailing dot: position 2 shows "3".
            viewHolder.numberView.text = "${position + 1}"
            // StringListAdapter passes 0 as the third argument here, while this adapter passes 1.
            viewHolder.playButton.setOnClickListener(ClickHandler(this, position, 1))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.media_list_item, parent, false)
        return MediaViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list throws a NullPointerException here.
        return items!!.size
    }
}
