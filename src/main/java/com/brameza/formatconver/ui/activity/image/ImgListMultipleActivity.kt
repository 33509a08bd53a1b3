/*
 * Lets the user browse a scanned media list in a three-column grid, filter it by name, sort or
 * reverse it, and pick items to convert or share. refreshTaskStatus reads the conversion tag from
 * the intent and loads the list on an IO thread into mediaList. mediaList is the one full list
 * that sorting, reversing and an empty search all hand to the adapter. selectedItems holds the
 * current picks; clearSelection empties it before each new search or sort. A finished QQ share,
 * the sticky WeChat event and a successful reward all end in showShareDialog with selectedItems,
 * while converting, closing and sharing by path post a LiveEventBus event and finish.
 */
package com.brameza.formatconver.ui.activity.image

import app.ui.CommonUtils
import app.text.PathJoiner
import app.audio2.ScanImgStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityImgListBinding
import com.brameza.formatconver.ui.adapter.ImgListMultiAdapter
import com.brameza.formatconver.view.FileConverDialog
import app.dialog.PdfSizeDialog
import app.dialog.SortDialog
import tencent.openapi.ShareError
import tencent.openapi.ShareListener
import tencent.openapi.ShareResultHandler
import media.MediaComparator
import java.io.File
import kotlinx.coroutines.launch
import command.CommandListBuilder as LogPrefs
import app.base.BaseBindingActivity
import app.convert.done.ConverObserver
import app.convert.done.SearchEditorActionHandler
import app.ui.listener2.ImgListClickListener
import app.ui.listener2.ImgListConvertCallback
import app.ui.listener2.ImgListItemClick
import app.ui.listener2.ImgListToolbarListener
import app.ui.handlers.MediaSortComparator
import app.common.LiveEventBus
import ads.AdManager

class ImgListMultipleActivity : BaseBindingActivity<ActivityImgListBinding>(),
    Toolbar.OnMenuItemClickListener,
    SortDialog.SortDialogListener, FileConverDialog.FileConverClickListener, AdManager.RangeChangeListener {
    companion object {
        const val CLASS_INIT = 0
        const val DEFAULT_POSITION = 0
        // 以 INTENT_KER 携带转换类型启动本页面
        fun start(context: FragmentActivity, tag: String?) {
            val bundle = Bundle()
            val intent = Intent(context, ImgListMultipleActivity::class.java)
            // The tag may be null; it is stored under INTENT_KER, which refreshTaskStatus reads
            // back into convertTag.
            bundle.putString("INTENT_KER", tag)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
    @JvmField var counterKey = ""
    /**
     * Built on first access, with this activity passed as both context and listener.
     */
    val convertDialog by lazy { FileConverDialog(this, this) }
    @JvmField var adapter: ImgListMultiAdapter? = null
    var sortOrder = ""
    @JvmField var convertTag: String? = ""
    var searchText = ""
    val sortDialog by lazy { SortDialog(this, this) }
    /**
     * The full, unfiltered list; sorting and reversing change it in place, and a search only ever
     * shows a filtered copy of it.
     */
    @JvmField val mediaList = arrayListOf<MediaInfo>()
    /**
     * The user's picks; clearSelection empties it, and every share path hands this same list to
     * showShareDialog.
     */
    @JvmField val selectedItems = arrayListOf<MediaInfo>()
    val qqShareListener: QqShareListener = QqShareListener(this)

    override fun initListeners() {
    }

    override fun refreshTaskStatus() {
        convertTag = intent.getStringExtra("INTENT_KER")
        lifecycleScope.launch {
            // The scan runs on the IO dispatcher; the cast checks only that the result is an
            // ArrayList, so any other type throws ClassCastException here.
            val mediaList = withContext(Dispatchers.IO) { ScanImgStore(this@ImgListMultipleActivity, null).invokeSuspend(Unit) as ArrayList<MediaInfo> }
            // Appends rather than replaces, back on the main thread; if initView has not yet
            // created the adapter, the safe call skips the submit and only the list is filled.
            this@ImgListMultipleActivity.mediaList.addAll(mediaList)
            adapter?.submitList(this@ImgListMultipleActivity.mediaList)
        }


        LiveEventBus.getOrCreate("REFRESH_IMG_CONVER").observe(this, ConverObserver(this, 6))
        LiveEventBus.getOrCreate("WX_CODE_SHARE")
            .observeSticky(this) {
                CommonUtils.logChecked(
                    it as String,
                    "it",
                    "share_type",
                    1,
                    "share_type"
                )
                showShareDialog(selectedItems)
            }
    }

    override fun initView() {

        binding.immediatelyConvertBtn.setOnClickListener(ImgListClickListener(this, 0))
        binding.btnSearch.setOnClickListener(ImgListToolbarListener(this, 0))
        binding.btnClose.setOnClickListener(ImgListClickListener(this, 1))
        binding.btnReturn.setOnClickListener(ImgListToolbarListener(this, 1))
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every change drops the current selection first, so picks never carry over to a new
            // filter. Matching is a case-sensitive substring test on displayName: typing "IMG"
            // keeps "IMG_01.jpg" but not "img_02.jpg".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = s.toString()
                clearSelection()
                val empty = text.isEmpty()
                if (empty) {
                    // An empty box restores the full mediaList, in whatever order sorting or
                    // reversing left it.
                    adapter!!.submitList(mediaList)
                    adapter!!.notifyDataSetChanged()
                } else {
                    val matchedFiles = mediaList.filter { it.displayName.contains(text) }
                    // The filtered result is submitted in a post to the list view, so it runs on a
                    // later pass of the main thread, not inside this callback.
                    binding.viewList.post {
                        adapter!!.submitList(matchedFiles)
                        adapter!!.notifyDataSetChanged()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etSearch.setOnEditorActionListener(SearchEditorActionHandler(this, 2))
        // 设置RecyclerView的布局管理器为 GridLayoutManager，列数为 3
        val layoutManager = GridLayoutManager(this, 3)
        binding.viewList.layoutManager = layoutManager

        // 关闭条目变化动画
        (binding.viewList.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)

        // 设置适配器
        adapter = ImgListMultiAdapter(this)
        binding.viewList.adapter = adapter
        adapter!!.setOnItemClickListener(ImgListItemClick(this)::invoke)
        binding.sortImgLay.setOnClickListener(ImgListToolbarListener(this, 2))
        // Only the GIF tag sets mode to 1. Every other tag keeps the adapter default.
        if (convertTag == "IMAGE_TAG_GIF") {
            adapter!!.mode = 1
        }
        adapter!!.setItemAnimation(
            BaseQuickAdapter.AnimationType.SlideInBottom
        );
        // An empty-view layout is registered, but isEmptyViewEnable is turned off right after, so
        // an empty list shows no empty view.
        adapter!!.setEmptyViewLayout(this, 2131493041)
        adapter!!.isEmptyViewEnable = false

    }

    /**
     * onConvert and close differ only in the event key they post before finishing.
     */
    override fun onConvert() {
        LiveEventBus.getOrCreate("REFRESH_FILE_LIST").postValue("REFRESH_FILE_LIST")
        finish()
    }

    override fun close() {
        LiveEventBus.getOrCreate("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
        finish()
    }


    override fun onSortSelected(sortType: Int) {
        // The local name refers to the same ArrayList as the field, so each sortWith reorders the
        // field in place.
        val mediaList = mediaList
        // Each branch clears the selection, sorts, submits the whole list and redraws it with
        // notifyDataSetChanged; sortType values other than 1 to 4 change nothing. Because the
        // whole list is submitted, a search filter that was showing gives way to all items.
        when (sortType) {
            1 -> {
                clearSelection()
                mediaList.sortWith(MediaSortComparator(27))

                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }

            2 -> {
                clearSelection()
                mediaList.sortWith(MediaComparator(28))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }

            3 -> {
                clearSelection()
                mediaList.sortWith(MediaSortComparator(24))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }

            4 -> {
                clearSelection()
                mediaList.sortWith(MediaComparator(29))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }

        }
    }

    override fun onOrderToggled() {
        // Reverses the current order in place, so [a, b, c] becomes [c, b, a]; unlike sorting, it
        // leaves the selection alone.
        mediaList.reverse()
        adapter!!.submitList(mediaList)
        adapter!!.notifyDataSetChanged()
    }

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        // The when has only an else branch, so every item returns false; a null item throws at the
        // !!.
        return when (menuItem!!.itemId) {
            else -> false
        }
    }

    /**
     * Only the items the adapter currently holds are unflagged. While a search filter is showing,
     * hidden items in mediaList keep select = true even though the field list is emptied.
     */
    fun clearSelection() {
        // This local shadows the field: it is the adapter's items, while this.selectedItems is the
        // field list.
        val selectedItems = adapter!!.items as List<MediaInfo>
        this.selectedItems.clear()
        val selectSize = selectedItems.size
        var i = 0
        while (i < selectSize) {
            selectedItems[i].select = false
            i++
        }
    }


    fun onAdClosed() {
    }

    //分享到QQ
    class QqShareListener(private val activity: ImgListMultipleActivity) : ShareListener {
        /**
         * Logs the response, then reopens the share dialog for the current selection; cancel,
         * error and warning only log.
         */
        override fun onComplete(response: Any?) {
            LogPrefs.logResponse(
                response,
                "response",
                "====444onComplete",
                "onComplete",
                "share_type_qq",
                1,
                "share_type_qq"
            )
            activity.showShareDialog(activity.selectedItems)
        }

        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")
        }

        override fun onError(error: ShareError) {
            CommonUtils.appendAndLogDebug(
                StringBuilder("-----").append(error.code).append("-----").append(error.message),
                error.detail,
                "===44onError"
            )
        }

        override fun onWarning() {
            Log.d("====444onWarning", (-19).toString())
        }
    }

    override fun onPathChosen(path: String) {
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under its configured paths, or getUriForFile throws IllegalArgumentException.
        val mImageUri: Uri = FileProvider.getUriForFile(
            this,
            "com.brameza.formatconver.fileprovider",
            File(path)
        )
        val intent = Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, mImageUri)
        intent.type = "*/*" // 此处可发送多种文件
        startActivity(Intent.createChooser(intent, "分享到"));
        // finish only schedules the activity's destruction, so the event post below still runs.
        finish()
        LiveEventBus.getOrCreate("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
    }

    /**
     * Success opens the PDF size dialog. The watch counter of the tag is read, incremented by one
     * and saved. A failure with a null message is silent.
     */
    override fun onRewardResult(success: Boolean, message: String?, code: Int?) {
        if (success) {
            showShareDialog(selectedItems)
            // Tags other than the two PDF tags still open the dialog but touch no counter.
            when (convertTag) {
                "IMAGE_TAG_PDF" -> {
                    val count = PathJoiner.getInt("WATCH_TV_IMAGE_PDF", 1)
                    CommonUtils.logAndSave(
                        "WATCH_TV_IMAGE_PDF：",
                        count,
                        "=======",
                        count,
                        "WATCH_TV_IMAGE_PDF"
                    )
                }

                "FILE_TAG_IMAGE_PDF" -> {
                    val count = PathJoiner.getInt("WATCH_TV_FILE_IMAGE_PDF", 1)
                    CommonUtils.logAndSave(
                        "WATCH_TV_FILE_IMAGE_PDF：",
                        count,
                        "=======",
                        count,
                        "WATCH_TV_FILE_IMAGE_PDF"
                    )
                }
            }
        } else if (message != null) {
            Log.e("===ImageActivity", message)
        }
    }

    /**
     * Every caller in this class passes selectedItems itself, which reaches the dialog through
     * ImgListConvertCallback.
     */
    fun showShareDialog(filesToConvert: ArrayList<MediaInfo>) {

        val mPdfSizeDialog: PdfSizeDialog = PdfSizeDialog(this, ImgListConvertCallback(this, filesToConvert))
        mPdfSizeDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CommonUtils.logPair("requestCode:", requestCode, "===", "resultCode:", resultCode, "===")
        // The when has only an else branch, so every request code is forwarded to
        // ShareResultHandler with qqShareListener.
        when (requestCode) {
            else -> ShareResultHandler.handleActivityResult(
                requestCode,
                resultCode,
                data,
                qqShareListener
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val decorView = window.decorView

// 定义UI标志来设置状态栏的透明和内容布局
        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // A later assignment below replaces this value instead of adding to it, so
        // SYSTEM_UI_FLAG_LAYOUT_STABLE does not stay in effect.
        decorView.systemUiVisibility = uiOptions
        // 获取当前窗口
        val window =  window

        // 设置状态栏背景颜色为透明
        window.statusBarColor = Color.TRANSPARENT

        // 状态栏使用深色图标，布局延伸到状态栏下方
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

    }
}
