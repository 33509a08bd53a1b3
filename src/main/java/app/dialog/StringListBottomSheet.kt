/*
 * Shows a caller's list of strings in a bottom sheet as a vertical list that can be reordered by
 * dragging, with a delete control. The constructor copies the list, builds the RecyclerView with
 * StringListAdapter, attaches a StringDragCallback and calls show(), so creating an instance
 * displays it. The drag callback reorders items and reports every move through StringListListener,
 * and the delete view's clicks go to a separate handler.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingActivity
import app.convert.done.ViewClickHandler
import app.gallery.adapter.StringListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brameza.formatconver.R

@SuppressLint("MissingInflatedId")
class StringListBottomSheet(
    context: BaseBindingActivity<*>,
    list: ArrayList<String>,
    listener: StringListListener
) : BottomSheetDialog(context) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * This list is separate from the caller's, so drags reorder only this list. The caller gets
     * the new order through onItemsChanged.
     */
    val items: ArrayList<String> = ArrayList()
    var adapter: StringListAdapter? = null
    val originalPosition = -1
    /**
     * StringDragCallback.clearView writes the dropped row's adapter position here.
     */
    var newPosition = -1
    val mContext: Context

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        mContext = context
        items.clear()
        items.addAll(list)
        val v = LayoutInflater.from(context).inflate(R.layout.audio_select_sheet, null)
        val recyclerView = v.findViewById<View>(R.id.recyclerView) as RecyclerView
        // The delete view comes from the same inflated layout as the list. Its click handler is
        // given this sheet and the listener.
        val tvDelete = v.findViewById<TextView>(R.id.tvDelete)
        tvDelete.setOnClickListener(ViewClickHandler(6, this, listener))
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.setLayoutManager(manager)
        if (adapter == null) {
            adapter = StringListAdapter(context, items, listener)
            recyclerView.setAdapter(adapter)
            recyclerView.setSelected(true)
        } else {
            adapter!!.notifyDataSetChanged()
        }
        // The callback gets this sheet so it can reorder items, call the adapter, use mContext for
        // the vibrator, and record newPosition.
        val callback: ItemTouchHelper.Callback = StringDragCallback(this, listener)

        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
        setContentView(v)
        show() // Show the bottom sheet dialog
    }

    /**
     * onItemsChanged is called after every drag step with the reordered list, not just once per
     * drop.
     */
    interface StringListListener {
        fun onItemsChanged(items: ArrayList<String>)
        fun onItemClicked(position: Int, file: String)
        fun onDeleteClicked()
    }
}
