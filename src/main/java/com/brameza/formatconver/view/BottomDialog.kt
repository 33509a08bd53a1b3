/*
 * Shows a bottom sheet of strings that the user reorders by long-press dragging, with a delete
 * action underneath. The constructor copies the strings into a private list, gives that same list
 * to ChannelAdapter, attaches an ItemTouchCallback and then shows the sheet. During a drag the
 * callback swaps entries in the shared list, tells the adapter which row moved and reports the
 * whole list to ReorderListener. When the drag ends it restores the row's look and rebinds all
 * rows.
 */
package com.brameza.formatconver.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brameza.formatconver.R
import com.brameza.formatconver.base.BaseActivityKt
import com.brameza.formatconver.ui.adapter.ChannelAdapter
import java.util.ArrayList
import java.util.Collections

@SuppressLint("MissingInflatedId")
class BottomDialog(
    context: BaseActivityKt,
    strings:ArrayList<String>,
    reorderListener: ReorderListener
) : BottomSheetDialog(context, R.style.BottomSheetDialog) {

    interface ReorderListener {
        /**
         * Receives the dialog's own live list, not a copy, and fires on each single-slot move, so
         * one drag can report several times.
         */
        fun onItemsReordered(items: ArrayList<String>)
        fun onItemChosen(position:Int,item: String)
        fun onDeleteClicked()
    }

     var adapter: ChannelAdapter? = null

    /**
     * Private copy of the constructor strings; drags reorder this list and never the caller's
     * ArrayList.
     */
    private val items = ArrayList<String>()
    private val context: Context = context
    private val currentPagePosition =  -1;
    private var currentPageNewPosition = -1
    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        items.clear()
        items.addAll(strings)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_channel, null)
        val rvChannel = root.findViewById<View>(R.id.rv_channel) as RecyclerView

        val llBottom = root.findViewById<TextView>(R.id.tvDelete)
        llBottom.setOnClickListener {
            // The listener runs before dismiss, while the sheet is still open.
            reorderListener.onDeleteClicked()
            dismiss()
        }
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvChannel.layoutManager = layoutManager
        if (adapter == null) {
            // This is the same items instance that onMove swaps, which is how a reorder reaches
            // the rows.
            adapter = ChannelAdapter(context, items,reorderListener)
            rvChannel.adapter = adapter
            rvChannel.isSelected = true
        } else {
            adapter!!.notifyDataSetChanged()
        }

        // Attached after the adapter exists, because onMove dereferences dialog.adapter with !!.
        ItemTouchHelper(ItemTouchCallback(this,reorderListener)).attachToRecyclerView(rvChannel)

        setContentView(root)
        // Content is set first so the sheet opens with the list in place; constructing an instance
        // is enough to display it.
        show()
    }



    private class ItemTouchCallback(
        private val dialog: BottomDialog,
        private val itemChosen: ReorderListener
    ) : ItemTouchHelper.Callback() {




        override fun isItemViewSwipeEnabled(): Boolean {
            return true
        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        /**
         * With zero swipe flags no swipe direction is allowed, so rows move only by dragging and
         * onSwiped has nothing to do; the vertical LinearLayoutManager limits drags to UP and
         * DOWN.
         */
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // 拖拽坐标
            val dragFlags: Int
            // 检测布局类型
            if (recyclerView.layoutManager is GridLayoutManager) {
                // 网格
                dragFlags =
                    ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
            } else {
                // 线性
                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            }
            // 滑动坐标
            val swipeFlags = 0
            Log.w(
                "ItemTouchHelper",
                "{getMovementFlags}dragFlags=" + dragFlags + ";swipeFlags=" + swipeFlags
            )
            // 设置拖拽滑动坐标
            return makeMovementFlags(dragFlags, swipeFlags)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition: Int = viewHolder.adapterPosition
            val toPosition: Int = target.adapterPosition
            Log.w(
                "ItemTouchHelper",
                "{onMove}fromPosition=" + fromPosition + ";toPosition=" + toPosition
            )
            // Neighbour swaps shift everything between the two positions by one: dragging from 1
            // to 3 swaps (1,2) then (2,3), so the dragged item lands at 3 and the items from 2 and
            // 3 move up to 1 and 2.
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(dialog.items, i, i + 1)
                }
            } else {
                // Upward drags walk back: from 3 to 1 swaps (3,2) then (2,1), landing the item at
                // 1 and pushing the old 1 and 2 down to 2 and 3.
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(dialog.items, i, i - 1)
                }
            }
            // The list already has its new order, so only the moved row is animated instead of
            // every row being rebound.
            dialog.adapter!!.notifyItemMoved(fromPosition, toPosition)
            val list=dialog.items
            itemChosen.onItemsReordered(list)
            // Returning true tells ItemTouchHelper the move was applied, so the drag continues
            // from the new position.
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // 选中拖拽布局或滑动布局时回调
            Log.w("ItemTouchHelper", "{onSelectedChanged}actionState=$actionState")
            // viewHolder is only dereferenced for ACTION_STATE_DRAG, because ItemTouchHelper
            // passes null when it goes back to idle.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                val vibrator =
                    dialog.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(70)
                viewHolder!!.itemView.isPressed = true
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#f39700"))
            }
            super.onSelectedChanged(viewHolder, actionState)
        }

        /**
         * Runs after the drop and its settle animation; it undoes the pressed state and highlight
         * set in onSelectedChanged.
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            // 在一个动作完成或动画结束时执行
            super.clearView(recyclerView, viewHolder)
            Log.w(
                "ItemTouchHelper",
                "{clearView}viewHolder.getAdapterPosition=" + viewHolder.adapterPosition
            )
            viewHolder.itemView.isPressed = false
            dialog.currentPageNewPosition=viewHolder.adapterPosition
            Log.w("ItemTouchHelper", "{clearView}currentPagePosition=" + dialog.currentPagePosition)
            Log.w("ItemTouchHelper", "{clearView}currentPageNewPosition=" + dialog.currentPageNewPosition)
            if (dialog.currentPagePosition != dialog.currentPageNewPosition) {
                dialog.currentPagePosition
            }
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            // Rebinds every row so each is drawn from the list's final order.
            dialog.adapter!!.notifyDataSetChanged()
        }
    }

}
