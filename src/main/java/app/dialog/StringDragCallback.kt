/*
 * Lets the user reorder the rows of a StringListBottomSheet by long-press drag, keeping its items
 * list in the same order as the rows on screen. ItemTouchHelper asks getMovementFlags for the
 * allowed directions, calls onSelectedChanged when a row is lifted, onMove for each step past a
 * neighbour, and clearView after the drop. onMove reorders the sheet's items and passes the list
 * to StringListListener.onItemsChanged after every step. clearView records the final position in
 * the sheet and rebinds all rows. The sheet's adapter must exist before a drag, because both
 * onMove and clearView use it with !!.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.os.Vibrator
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.dialog.StringListBottomSheet.StringListListener
import java.util.Collections

class StringDragCallback(
    private val fileListBottomSheet: StringListBottomSheet,
    private val listener: StringListListener
) :
    ItemTouchHelper.Callback() {
    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    /**
     * For a drag, the phone vibrates for 70 ms and the lifted row is shown pressed with a
     * highlight color. The !! holds here because ItemTouchHelper passes the selected row for a
     * drag; the idle call, with a null holder, skips this branch.
     */
    override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
        Log.w("ItemTouchHelper", "{onSelectedChanged}actionState=" + actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            val vibrator = fileListBottomSheet.mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(70)
            viewHolder!!.itemView.isPressed = true
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#f39700"))
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    /**
     * Called once the dropped row has settled. It clears the pressed state and highlight, stores
     * the row's adapter position in fileListBottomSheet.newPosition, and rebinds every row so all
     * of them match the new order.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        Log.w("ItemTouchHelper", "{clearView}viewHolder.getAdapterPosition=" + viewHolder.adapterPosition)
        viewHolder.itemView.isPressed = false
        fileListBottomSheet.newPosition = viewHolder.adapterPosition
        Log.w("ItemTouchHelper", "{clearView}currentPagePosition=" + fileListBottomSheet.originalPosition)
        Log.w("ItemTouchHelper", "{clearView}currentPageNewPosition=" + fileListBottomSheet.newPosition)
        if (fileListBottomSheet.originalPosition != fileListBottomSheet.newPosition) {
        }
        viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        fileListBottomSheet.adapter!!.notifyDataSetChanged()
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
    }

    /**
     * Only drag flags are set. Grids can drag in four directions and other layouts only
     * vertically, so a swipe is never started.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        val dragFlags: Int
        val swipeFlags: Int
        if (recyclerView.layoutManager is GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            swipeFlags = 0
        } else {
            dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            swipeFlags = 0
        }
        Log.w("ItemTouchHelper", "{getMovementFlags}dragFlags=$dragFlags;swipeFlags=$swipeFlags")
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Adjacent swaps shift every entry between the two positions by one. For example, moving
        // from 4 to 2 swaps 4 with 3, then 3 with 2, which puts the dragged string at 2 and moves
        // the old entries 2 and 3 to 3 and 4. notifyItemMoved then animates the same move.
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        Log.w("ItemTouchHelper", "{onMove}fromPosition=$fromPosition;toPosition=$toPosition")
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(fileListBottomSheet.items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(fileListBottomSheet.items, i, i - 1)
            }
        }
        fileListBottomSheet.adapter!!.notifyItemMoved(fromPosition, toPosition)
        listener.onItemsChanged(fileListBottomSheet.items)
        return true
    }
}
