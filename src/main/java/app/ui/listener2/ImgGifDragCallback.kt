/*
 * Lets the user reorder the image list of ImgGifActivity by long-press dragging. onSelectedChanged
 * vibrates and darkens the picked row. onMove shifts the item through activity.selectedMedia one
 * step at a time, copies that order into mediaList and stops any playing preview. clearView then
 * restores the row and records its final position in selectedIndex. Grid layouts allow dragging in
 * four directions, and other layouts allow it only horizontally.
 */
package app.ui.listener2

import android.content.Context
import android.os.Vibrator
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.ui.activity.image.ImgGifActivity
import java.util.Collections

class ImgGifDragCallback(private val activity: ImgGifActivity) : ItemTouchHelper.Callback() {

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.isPressed = false
        // This is read after the drag ends, so it is the dragged row's final position.
        activity.selectedIndex = viewHolder.adapterPosition
        viewHolder.itemView.setBackgroundColor(activity.getColor(R.color.item_bg))
        activity.adapter!!.notifyDataSetChanged()
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager){
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        }else{
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        }

        Log.w("ItemTouchHelper", "{getMovementFlags}dragFlags=$dragFlags;swipeFlags=0")
        // Swipe flags are 0, so only dragging moves items.
        return makeMovementFlags(dragFlags, 0)

    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Stops the parent view from taking over the touch stream while an item is being dragged.
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)

        val fromPosition = viewHolder.adapterPosition

        //从什么位置拖到了什么位置
        val toPosition = target.adapterPosition
        Log.w("ItemTouchHelper", "{onMove}fromPosition=$fromPosition;toPosition=$toPosition")

        // Adjacent swaps walk the item to its target and shift the rows in between by one. For
        // example, moving from 1 to 3 swaps 1 with 2, then 2 with 3, turning A,B,C,D into A,C,D,B.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(activity.selectedMedia, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(activity.selectedMedia, i, i - 1)
            }
        }


        activity.adapter!!.notifyItemMoved(fromPosition, toPosition)

        // 同步新的排序并停止播放预览
        val sortedList = activity.mediaList
        sortedList.clear()
        sortedList.addAll(activity.selectedMedia as ArrayList<MediaInfo>)
        activity.playing = false
        activity.timer?.cancel()
        activity.binding.viewPlay.setImageDrawable(activity.getDrawable(2131624055))
        activity.binding.tvPlay.text = "播放"
        // The preview image shows the item that now sits first.
        Glide.with(activity).load(sortedList[0].path).into(activity.binding.imgShowView)

        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        //是否启用了视图滑动功能
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        Log.w("ItemTouchHelper", "{onSelectedChanged}actionState=$actionState")
        // This branch runs only for actionState 2, and viewHolder must then be non-null. The
        // vibration lasts 70 ms.
        if (actionState == 2) {
            val context = activity
            val vibrator = context.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(70)
            viewHolder!!.itemView.isPressed = true
            viewHolder.itemView.setBackgroundColor(context.getColor(R.color.black_50))
        }

        super.onSelectedChanged(viewHolder, actionState)
    }
}
