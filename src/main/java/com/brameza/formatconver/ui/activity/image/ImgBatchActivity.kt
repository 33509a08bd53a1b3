/*
 * Sets up a screen for a batch of pictures passed in through the intent, where the user picks a
 * target format, size, fit rule and output name, and where share results are counted. initView
 * reads the list, decodes the first picture to seed the size, and fills the rule list.
 * refreshTaskStatus reads sourcePath, so it needs initView to have run first; it sets up the
 * toolbar, a timestamp name, the first file's extension as the format, and the picture list.
 * Dialog callbacks write their choices back into fields and labels. Share results come through the
 * event bus or onActivityResult, and both update the same two MmkvStore counters.
 */
package com.brameza.formatconver.ui.activity.image

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FormatBean
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.bean.RulesBean
import com.brameza.formatconver.databinding.ImgActivityBinding
import com.brameza.formatconver.ui.adapter.WorkImgsAdapter
import app.dialog.AudioShareDialog
import app.dialog.ImageViewModel
import app.dialog.RulesDialog
import app.dialog.TargetFormatDialog
import app.dialog.ToastHelper
import app.ui.CommonUtils
import app.ui.listener2.ActivityClickListener
import app.ui.listener2.ViewClickListener
import app.audio2.FileNameUtil
import tencent.openapi.ShareError
import tencent.openapi.ShareListener
import tencent.openapi.ShareResultHandler
import app.base.BaseBindingActivity
import app.common.LiveEventBus
import app.common.MmkvStore
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("NotifyDataSetChanged")
class ImgBatchActivity : BaseBindingActivity<ImgActivityBinding>(), AudioShareDialog.FormatListener,
    ImageViewModel.Listener, TargetFormatDialog.ResolutionListener,
    RulesDialog.RulesListener {
    /**
     * Assigned only in refreshTaskStatus; reading it earlier throws because it is lateinit.
     */
    private lateinit var workAdapter: WorkImgsAdapter
    /**
     * Must hold at least one item, since initView reads index 0 right after loading it.
     */
    lateinit var mediaList: ArrayList<MediaInfo>
    /**
     * Decoded from the first picture only; null when decoding fails.
     */
    @JvmField var previewBitmap: Bitmap? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField var selectedPosition: Int = 0
    val toastHelper by lazy {
        ToastHelper(
            this
        )
    }
    /**
     * Each dialog is built on first use and gets this activity as both its context and its
     * listener.
     */
    val resolutionDialog by lazy { AudioShareDialog(this, this) }
    private val renameDialog by lazy { ImageViewModel(this, this) }

    private var sourcePath: String = ""
    private val invalidIndex = -1
    @JvmField val rulesList = ArrayList<RulesBean>()

    /**
     * The "mp4" default is replaced in refreshTaskStatus by the first file's extension, and later
     * by onFormatSelected3.
     */
    @JvmField var targetFormat: String = "mp4"
    @JvmField val formatList = ArrayList<FormatBean>()

    @JvmField var outputDir: String = ""
    private var fileName: String = ""
    /**
     * Holds "width*height"; a 1920 by 1080 picture gives "1920*1080". Either size callback
     * overwrites it.
     */
    @JvmField var resolution: String = ""
    @JvmField var pendingName: String = ""

    val targetFormatDialog by lazy { TargetFormatDialog(this, this) }
    val rulesDialog by lazy { RulesDialog(this, this) }
    private val shareCallback = ShareCallback()

    override fun onResolutionSelected(re: String) {
        resolution = re
        binding.tvResolution.text = re
    }

    /**
     * Uses the bean's fileName as the size text, so label and field stay equal.
     */
    override fun onFormatSelected(formatBean: FormatBean) {
        binding.tvResolution.text = formatBean.fileName
        resolution = formatBean.fileName
    }

    override fun initListeners() {
        binding.immediatelyConvertBtn.setOnClickListener(ActivityClickListener(this, 0))
        // The size dialog opens on the first picture's size, the rules and formats dialogs with their lists.
        binding.viewResolution.setOnClickListener(ViewClickListener(this, 0))
        binding.viewRules.setOnClickListener(ActivityClickListener(this, 1))
    }

    override fun initView() {
        // A missing extra makes the cast throw, and an empty list fails at the index below.
        mediaList = intent.getParcelableArrayListExtra<MediaInfo>("INTENT_KER") as ArrayList<MediaInfo>
        sourcePath = mediaList[0].path
        // 分享结果回调
        LiveEventBus.get("WX_CODE_SHARE").observe(
            this
        ) {
            MmkvStore.mmkv
            // Each share event resets "Image_Num" to 0 and adds one to "share_type", the same as
            // ShareCallback.onComplete.
            MmkvStore.put(0, "Image_Num")
            val share_type = MmkvStore.get("share_type")
            MmkvStore.put(share_type!! + 1, "share_type")
        }
        previewBitmap = BitmapFactory.decodeFile(sourcePath)
        // With a null bitmap both sides become the text "null", so the label reads "null*null".
        binding.tvResolution.text = previewBitmap?.width.toString() + "*" + previewBitmap?.height


        resolution =
            "${previewBitmap?.width}*${previewBitmap?.height}"
        // Clearing first keeps the list at four rules if this runs again; rule 0 is the default
        // label.
        rulesList.clear()
        rulesList.add(RulesBean("适应(显示全部)", "画面100%保留，会导致空白区域填充黑色", R.drawable.ic_format_1))
        rulesList.add(RulesBean("填充(充满画面)", "画面充满画布，会导致部分原始画面会被剪裁", R.drawable.ic_format_2))
        rulesList.add(RulesBean("拉伸(画面变形)", "画面100%撑满画布，会导致画面被拉伸变形", R.drawable.ic_format_3))
        rulesList.add(RulesBean("平铺(分辨率适配)", "画面根据分辨率适配画布，会导致空白区域填充黑色或部分原始画面会被剪裁", R.drawable.ic_format_4))

        binding.tvRules.text = rulesList[0].title
    }

    @SuppressLint("SetTextI18n")
    override fun refreshTaskStatus() {
        // 透明状态栏，深色状态栏文字
        val decorView: View = window.decorView
        decorView.systemUiVisibility = 1280
        window.statusBarColor = 0
        window.decorView.systemUiVisibility = 9216
        val toolbar: Toolbar = binding.toolbar
        setupToolbar(toolbar, "")
        binding.tvTitle.text = "图片转化"
        // Only the first picture's extension is shown, as both current and target format.
        val curFormat = FileNameUtil.getExtension(sourcePath)
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss")

        // The default name is an 8-digit date, an underscore and a 6-digit time, built from the
        // current clock.
        fileName = sdf.format(Date(System.currentTimeMillis()))

        binding.curFormat.text = curFormat
        binding.targetFormatText.text = curFormat
        binding.viewName.text = fileName
        // Read back from the label just set, so it equals curFormat.
        targetFormat = binding.targetFormatText.text.toString()

        val arrowUpIcon = ContextCompat.getDrawable(this, R.drawable.ic_expand_arrow_up)
        arrowUpIcon?.setColorFilter(
            ContextCompat.getColor(this, R.color.gray_dim),
            PorterDuff.Mode.SRC_ATOP
        )
        supportActionBar?.setHomeAsUpIndicator(arrowUpIcon)

        binding.fileNameLay.setOnClickListener {
            renameDialog.setShowDialog("重命名                                  ", "请输入新的文件名")
            renameDialog.show()
        }


        binding.targetFormatLay.setOnClickListener(ActivityClickListener(this, 2))

        // 作品展示区
        val linearLayoutManager01 = LinearLayoutManager(this)
        linearLayoutManager01.orientation = LinearLayoutManager.VERTICAL
        binding.rlVideo.layoutManager = linearLayoutManager01
        (binding.rlVideo.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        workAdapter = WorkImgsAdapter(this)
        binding.rlVideo.adapter = workAdapter
        workAdapter.submitList(mediaList)
        // Item taps are handled with an empty body, so tapping a picture does nothing.
        workAdapter.setOnItemClickListener { _, _, _ -> }
        workAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        // The empty layout appears only when the submitted list has no items.
        workAdapter.setEmptyViewLayout(this, R.layout.empty_view)
        workAdapter.isEmptyViewEnable = true

    }


    override fun onIndexSelected(position: Int) {
        selectedPosition = position
    }

    override fun onRuleSelected(formatBean: RulesBean) {
        // Only the label changes; no field here stores the chosen rule.
        binding.tvRules.text = formatBean.title
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CommonUtils.logTwice("requestCode:", requestCode, "===", "resultCode:", resultCode, "===")

        // 转发给分享结果处理
        ShareResultHandler.handleActivityResult(requestCode, resultCode, data, shareCallback)

    }

    /**
     * 分享结果回调
     */
    @SuppressLint("QueryPermissionsNeeded")
    class ShareCallback : ShareListener {
        override fun onComplete(response: Any) {

            Log.d("====444onComplete", "onComplete")
            MmkvStore.mmkv
            MmkvStore.put(0, "Image_Num")
            val share_type = MmkvStore.get("share_type")
            // Same counter update as the event-bus observer in initView, so a share counted here
            // matches one reported there.
            MmkvStore.put(share_type!! + 1, "share_type")

        }

        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")
        }

        override fun onError(error: ShareError) {
            CommonUtils.appendAndLogDebug(
                StringBuilder(
                    "-----"
                ).append(error.code).append("-----").append(error.message), error.detail, "===44onError"
            )
        }

        override fun onWarning() {
            Log.d("====444onWarning", "-19")
        }
    }

    override fun onRename(name: String) {
        try {
            // If any step throws, the toast shows, and fileName keeps its old value when the
            // failure comes before it is set.
            renameDialog.dismiss()
            binding.viewName.text = name
            fileName = name

        } catch (e: Exception) {
            toastHelper.showMessage("重命名失败！请重新命名")
        }
    }

    override fun onFormatSelected3(formatBean: FormatBean) {
        // Sets the output format, unlike onFormatSelected, which sets the size.
        targetFormat = formatBean.fileName
        binding.targetFormatText.text = formatBean.fileName
    }
}
