/*
 * Shows a partial-shadow popup listing chosen MediaInfo items, with a count label, an add button
 * and a confirm button. It reports dismissal or a picked item through PopupSelectionListener. The
 * constructor only stores the activity, count text and list. The views exist only after the layout
 * from getImplLayoutId is inflated, so onCreate looks them up and wires them. adapter is a public
 * field so handlers receiving this popup, such as the remove action, can reach it.
 */
package com.brameza.formatconver.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.ui.adapter.SeletListAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.audio.CloseClickListener
import app.dialog.AdapterItemClickHandler
import app.video.listeners.DialogClickListener

class BottomPopup(activity: FragmentActivity, num: String, list: ArrayList<MediaInfo>, @JvmField val listener: PopupSelectionListener) :
    PartShadowPopupView(activity) {
    interface PopupSelectionListener {
        fun onDismiss()
        fun onItemSelected(selectedItem: MediaInfo)  // 定义回调方法
    }
    companion object {
        const val NO_SELECTION = 0 // 定义 NO_SELECTION 常量
    }

    var mContext: Context = activity
    var num = num
    private var selectedItems: ArrayList<MediaInfo> = ArrayList<MediaInfo>()
    var list = list
    @JvmField var adapter : SeletListAdapter? = null

    @SuppressLint("WrongViewCast")
    override fun onCreate() {

        val iv_add = findViewById<ImageView>(R.id.add)
        val tv_quality = findViewById<TextView>(R.id.tx_count)
        val tv_sure = findViewById<TextView>(R.id.tv_sure)


        // num is shown exactly as given and is not computed from list, so the label and the row
        // count can differ.
        tv_quality.setText("已选:" + num + "个")
        // selectedItems now points to the same list object as list, so both fields see every
        // change.
        selectedItems = list

        iv_add.setOnClickListener(DialogClickListener(this, 2))
        tv_sure.setOnClickListener(CloseClickListener(this, 4))

        val animateRecycler = findViewById<RecyclerView>(R.id.user_list)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        animateRecycler.layoutManager = layoutManager
        val defaultItemAnimator = animateRecycler.itemAnimator as SimpleItemAnimator
        defaultItemAnimator.supportsChangeAnimations = false
        //适配器
        adapter = SeletListAdapter(mContext)
        animateRecycler.adapter = adapter
        adapter!!.submitList(selectedItems)
        //点击事件监听
        adapter!!.setOnItemClickListener(AdapterItemClickHandler.INSTANCE::invoke)
        //子view添加点击事件，用id
        adapter!!.addOnItemChildClickListener(R.id.cl_main, MediaRemoveAction(this)::invoke)
        //动画
        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        //自定义设置，默认使用
        adapter!!.setEmptyViewLayout(mContext, R.layout.item_default_empty_view)
        //选项
        adapter!!.isEmptyViewEnable = true
    }

    override fun getImplLayoutId(): Int {
        return R.layout.custom_bottom_popup
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 85% of the app height; an app height of 2000 px gives 1700, and toInt
        // drops any fraction.
        return (XPopupUtils.getAppHeight(getContext()) * .85f).toInt()
    }



}
