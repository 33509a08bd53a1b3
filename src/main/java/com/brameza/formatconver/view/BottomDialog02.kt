/*
 * Presents FileInfo entries in a bottom sheet where a long press picks up a row and dragging
 * reorders the list. The entries are copied into a private list that ChannelAdapter02 also
 * displays. As the dragged row passes others, ItemTouchCallback swaps entries in that list,
 * notifies the adapter and forwards the full list to FileListener. Ending the drag clears the
 * row's pressed look and rebinds the list; the sheet closes on back or an outside tap.
 */
package com.brameza.formatconver.view

import android.content.Context
import android.graphics.Color
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileInfo
import com.brameza.formatconver.ui.adapter.ChannelAdapter02
import java.util.ArrayList
import java.util.Collections

class BottomDialog02(
    context: FragmentActivity,
    strings:ArrayList<FileInfo>,
    reorderListener: FileListener
) : BottomSheetDialog(context, R.style.BottomSheetDialog) {

    interface FileListener {
        /**
         * The list passed in is the dialog's working list itself, so it keeps changing if the user
         * drags again.
         */
        fun onItemsReordered(items: ArrayList<FileInfo>)
        fun onItemClicked(fileInfo: FileInfo)
    }

     var adapter: ChannelAdapter02? = null

    /**
     * Filled from strings at construction; the caller's list keeps its original order.
     */
    private val items = ArrayList<FileInfo>()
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

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvChannel.layoutManager = layoutManager
        if (adapter == null) {
            // ChannelAdapter02 is built on the same items object that onMove reorders, so swaps
            // and adapter rows stay in step.
            adapter = ChannelAdapter02(context, items,reorderListener)
            rvChannel.adapter = adapter
            rvChannel.isSelected = true
        } else {
            adapter!!.notifyDataSetChanged()
        }

        // The adapter must be assigned before this point, since the callback's onMove and
        // clearView use dialog.adapter!!.
        ItemTouchHelper(ItemTouchCallback(this,reorderListener)).attachToRecyclerView(rvChannel)

        setContentView(root)
        // show() runs inside init, so callers get a visible sheet from the constructor alone.
        show()
    }

    /**
     * Bridges ItemTouchHelper gestures to the dialog's private list and adapter, which it can read
     * because it is nested in BottomDialog02.
     */
    private class ItemTouchCallback(
        private val dialog: BottomDialog02,
        private val itemChosen: FileListener
    ) : ItemTouchHelper.Callback() {




        override fun isItemViewSwipeEnabled(): Boolean {
            return true
        }

        override fun isLongPressDragEnabled(): Boolean {
          return true
        }

        /**
         * A grid layout would add LEFT and RIGHT; with the linear manager used here, rows can only
         * be dragged UP and DOWN, and no swipe direction is enabled.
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
            // From 0 to 2 this swaps (0,1) then (1,2), so the dragged entry ends at 2 and the
            // entries that were at 1 and 2 end at 0 and 1.
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(dialog.items, i, i + 1)
                }
            } else {
                // Moving upward walks back down: from 2 to 0 swaps (2,1) then (1,0).
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(dialog.items, i, i - 1)
                }
            }
            // Other rows keep their binding, and RecyclerView animates just this move.
            dialog.adapter!!.notifyItemMoved(fromPosition, toPosition)
            val list=dialog.items
            // Called on every step of the drag, not once per gesture.
            itemChosen.onItemsReordered(list)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        /**
         * Gives the picked-up row a vibration and a highlight; the !! is safe only inside the drag
         * branch, since the idle call passes a null viewHolder.
         */
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // 选中拖拽布局或滑动布局时回调
            Log.w("ItemTouchHelper", "{onSelectedChanged}actionState=$actionState")
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                val vibrator =
                    dialog.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(70)
                viewHolder!!.itemView.isPressed = true
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#f39700"))
            }
            super.onSelectedChanged(viewHolder, actionState)
        }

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
            // A full rebind after the drop redraws every row from the list's final order.
            dialog.adapter!!.notifyDataSetChanged()
        }


    }

}
