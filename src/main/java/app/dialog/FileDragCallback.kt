/*
 * Lets the user reorder the rows of a FileListBottomSheet by long-press drag, keeping the sheet's
 * files list in the same order as the rows on screen. ItemTouchHelper asks getMovementFlags which
 * directions are allowed, calls onSelectedChanged when a drag starts, onMove for each step past a
 * neighbouring row, and clearView after the drop. Each onMove reorders sheet.files, notifies the
 * sheet's adapter and reports the list to the listener. The sheet's adapter must be set before any
 * drag, because both onMove and clearView dereference it with !!.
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
import app.dialog.FileListBottomSheet.FileListListener
import java.util.Collections

class FileDragCallback(
    private val sheet: FileListBottomSheet,
    private val listener: FileListListener
) :
    ItemTouchHelper.Callback() {
    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    /**
     * When a drag starts, the phone vibrates for 70 ms and the lifted row is marked pressed and
     * given a highlight color. The holder is non-null in this branch because ItemTouchHelper
     * passes the selected row for a drag; the idle call passes null and skips the branch.
     */
    override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
        Log.w("ItemTouchHelper", "{onSelectedChanged}actionState=" + actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            val vibrator = sheet.mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(70)
            viewHolder!!.itemView.isPressed = true
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#f39700"))
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    /**
     * Runs after the drop animation ends. It undoes the pressed state and highlight from
     * onSelectedChanged, stores the dropped row's adapter position in sheet.newPosition, and
     * rebinds every row so each one shows its item in the new order.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        Log.w("ItemTouchHelper", "{clearView}viewHolder.getAdapterPosition=" + viewHolder.adapterPosition)
        viewHolder.itemView.isPressed = false
        sheet.newPosition = viewHolder.adapterPosition
        Log.w("ItemTouchHelper", "{clearView}currentPagePosition=" + sheet.originalPosition)
        Log.w("ItemTouchHelper", "{clearView}currentPageNewPosition=" + sheet.newPosition)
        if (sheet.originalPosition != sheet.newPosition) {
        }
        viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        sheet.adapter!!.notifyDataSetChanged()
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
    }

    /**
     * Grid layouts may drag in all four directions, and any other layout only up and down. The
     * swipe flags are 0, so ItemTouchHelper never starts a swipe on these rows.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        val dragFlags: Int
        val swipeFlags: Int
        if (recyclerView.layoutManager is GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            swipeFlags = 0
        } else {
            dragFlags = ItemTouchHelper.DOWN or ItemTouchHelper.UP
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
        // The entry is moved one swap at a time so the entries in between shift by one. For
        // example, moving from 1 to 3 swaps 1 with 2, then 2 with 3, which leaves the dragged
        // entry at 3 and the old entries 2 and 3 at 1 and 2. Returning true tells ItemTouchHelper
        // the move was applied.
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        Log.w("ItemTouchHelper", "{onMove}fromPosition=$fromPosition;toPosition=$toPosition")
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(sheet.files, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(sheet.files, i, i - 1)
            }
        }
        sheet.adapter!!.notifyItemMoved(fromPosition, toPosition)
        listener.onFilesChanged(sheet.files)
        return true
    }
}
