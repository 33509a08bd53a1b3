/*
 * Converts one image, whose path comes from the launching intent, to a chosen format, resolution
 * and resize rule, then hands the result to a folder-picker dialog. Dialog callbacks write the
 * user's choices into shared fields (resolution, resizeMode, targetFormat, outputName), and
 * runFFmpeg2 reads those fields each time a conversion starts. runFFmpeg2 is entered from a
 * "WX_CODE_SHARE" bus event, from shareListener.onComplete and from a successful reward result.
 * WebP output is written directly with Bitmap.compress on the IO dispatcher. Every other format
 * goes through an FfmpegRunner command; the tile rule first writes a black PNG canvas, which is
 * deleted when the command finishes.
 */
package com.brameza.formatconver.ui.activity.image

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FormatBean
import com.brameza.formatconver.bean.RulesBean
import com.brameza.formatconver.databinding.ActivityImg02Binding
import com.qq.e.ads.rewardvideo.RewardVideoAD
import ads.AdManager
import app.ad.AdListener as RewardAdListener
import app.base.BaseBindingActivity
import app.convert.done.ActivityCallback
import app.convert.done.ConvertDoneTask as ConfirmCallback
import app.common.LiveEventBus as LiveDataBus
import app.common.MmkvStore
import app.common.AppNavigator as ShareUtils
import app.dialog.AudioShareDialog
import app.dialog.CommentDialog
import app.dialog.ImageViewModel
import app.dialog.RulesDialog
import app.dialog.TargetFormatDialog
import app.dialog.ToastHelper
import app.format.bracket.FfmpegCommands
import app.format.bracket.FfmpegRunner
import app.audio2.FileNameResolver
import app.audio2.FileNameUtil
import app.ui.CommonUtils
import app.ui.listener2.ImgFormatActionListener
import app.ui.listener2.ImgFormatClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media2.FolderPickerDialog
import tencent.openapi.ShareError
import tencent.openapi.ShareListener
import tencent.openapi.ShareResultHandler
import command.CommandListBuilder
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Each of the four lazily built dialogs below is given this activity as its listener, so their
 * selections arrive through the override methods in this class.
 */
class ImgFormatActivity : BaseBindingActivity<ActivityImg02Binding>(),
    AudioShareDialog.FormatListener, ImageViewModel.TipDialogListener, TargetFormatDialog.ResolutionListener,
    RulesDialog.RulesListener, AdManager.RangeChangeListener {
    companion object {
        const val INITIAL_INDEX = 0
    }
    /**
     * Decoded from inputPath in initView. The tile branch of runFFmpeg2 dereferences it with !!,
     * so decoding must have succeeded before that branch runs.
     */
    @JvmField var bitmap: Bitmap? = null
    /**
     * Set by onIndexSelected. runFFmpeg2 treats 3 as the tile rule and passes any other value to
     * FfmpegCommands.buildImageScale.
     */
    var resizeMode = 0
    val logTag = "ImgFormatActivity"


    val toastHelper: ToastHelper by lazy { ToastHelper(this) }
    val formatPicker: AudioShareDialog by lazy {
        AudioShareDialog(
            this, this
        )
    }
    val rulesDialog: RulesDialog by lazy { RulesDialog(this, this) }

    val renameDialog: ImageViewModel by lazy { ImageViewModel(this, this) }
    /**
     * Source image path, set in initView and then read for the preview, the extension, decoding
     * and every conversion.
     */
    @JvmField var inputPath: String = ""
    /**
     * Target size in "W*H" form, e.g. "1080*1920". The tile branch splits it on "*" and parses
     * both halves as numbers, and the FFmpeg scale path rewrites it as "1080:1920".
     */
    var resolution: String = ""
    /**
     * Path of the temporary black canvas. Only the tile branch assigns it, and onFinish deletes it
     * whenever it is non-empty.
     */
    @JvmField var outputPath: String = ""
    /**
     * The chosen size is both shown and stored, so the next runFFmpeg2 call uses it.
     */
    override fun onResolutionSelected(re: String) {
        resolution = re;
        binding.tvResolution.text = re;
    }


    /**
     * Each listener object receives this activity plus an integer, and that number alone tells the
     * actions apart.
     */
    override fun initListeners() {
        binding.immediatelyConvertBtn.setOnClickListener(ImgFormatClickListener(this, 0))
        binding.viewResolution.setOnClickListener(ImgFormatActionListener(this, 0))
        binding.viewRules.setOnClickListener(ImgFormatClickListener(this, 1))
    }



    @JvmField val initialIndex = -1
    /**
     * refreshTaskStatus overwrites this default with the source file's extension, and
     * onFormatSelected3 overwrites it with the user's choice.
     */
    var targetFormat = "mp4" //目标格式

    //数据
    @JvmField val formatBeans = ArrayList<FormatBean>()
    @JvmField val rulesList = ArrayList<RulesBean>()
    /**
     * Final output path, rebuilt on every runFFmpeg2 call from targetFormat. The completion
     * dialogs receive both this path and its last segment.
     */
    var convertedPath = ""
    var outputName: String = ""
    val targetFormatDialog: TargetFormatDialog by lazy { TargetFormatDialog(this, this) }

    /**
     * Takes the size from the bean's fileName. The name must therefore be in "W*H" form for the
     * tile branch to parse it.
     */
    override fun onFormatSelected(formatBean: FormatBean) {
        binding.tvResolution.text = formatBean.fileName
        resolution = formatBean.fileName
    }

    override fun initView() {
        // When the extra is missing, toString() on the null result yields the text "null", so
        // inputPath is never null.
        inputPath = ("" + intent.getStringExtra("INTENT_KER").toString())
        // Each event logs a share count through CommonUtils.incrementCounter, then starts a
        // conversion with the current settings.
        LiveDataBus.get("WX_CODE_SHARE").observeSticky(
            this,
            Observer<Any?> { event ->
                CommonUtils.incrementCounter(
                    event.toString(),
                    "it",
                    "share_type",
                    1,
                    "share_type"
                )
                runFFmpeg2()
            })
        // If decoding fails, bitmap is null and both the label and resolution read "null*null". A
        // 4000x3000 image gives "4000*3000", so an untouched resolution keeps the source size.
        bitmap = BitmapFactory.decodeFile(inputPath)
        binding.tvResolution.text = bitmap?.width.toString() + "*" + bitmap?.height.toString()
        resolution = "" + bitmap?.width + "*" + bitmap?.height
        // The four rules are kept in a fixed order. The default label is entry 0, and the fourth
        // entry's title matches the tile mode that runFFmpeg2 selects with resizeMode 3.
        rulesList.clear()
        rulesList.add(RulesBean("适应(显示全部)", "画面100%保留，会导致空白区域填充黑色", R.drawable.fix_1))
        rulesList.add(RulesBean("填充(充满画面)", "画面充满画布，会导致部分原始画面会被剪裁", R.drawable.fix_2))
        rulesList.add(RulesBean("拉伸(画面变形)", "画面100%撑满画布，会导致画面被拉伸变形", R.drawable.fix_3))
        rulesList.add(RulesBean("平铺(分辨率适配)", "画面根据分辨率适配画布，会导致空白区域填充黑色或部分原始画面会被剪裁", R.drawable.fix_4))
        binding.tvRules.text = rulesList[0].title
    }

    //初始化是那个格式
    override fun refreshTaskStatus() {
        // Relies on inputPath already having been set by initView.
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = "图片转化"
        Glide.with(this).load(inputPath).into(binding.imgView)
        // Takes the text after the last dot. With no dot, lastIndexOf returns -1, so the whole
        // path is used; "/x/photo.jpg" gives "jpg".
        val curFormat = inputPath.substring(inputPath.lastIndexOf(".") + 1, inputPath.length)
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss")
        // The default output name is a timestamp in yyyyMMdd_HHmmss form, which onRename can
        // replace.
        outputName = sdf.format(Date(System.currentTimeMillis()))
        binding.curFormat.text = curFormat
        binding.targetFormatText.text = curFormat
        binding.imgName.text = outputName
        // Reading the label back makes the default target format equal the source extension, so
        // "jpg" stays "jpg" unless another format is picked.
        targetFormat = binding.targetFormatText.text.toString()

        //标题左侧图标
        val upArrow = ContextCompat.getDrawable(
            this, R.drawable.abc_ic_ab_back_material
        )

        // SRC_ATOP tints only the arrow's drawn pixels black before the arrow is installed as the
        // home-as-up indicator.
        upArrow?.setColorFilter(
            ContextCompat.getColor(this, R.color.colorBlack),
            PorterDuff.Mode.SRC_ATOP
        )

        supportActionBar?.setHomeAsUpIndicator(upArrow)

        binding.fileNameLay.setOnClickListener(ImgFormatActionListener(this, 1))
        binding.targetFormatLay.setOnClickListener(ImgFormatClickListener(this, 2))
    }


    /**
     * Reads resolution, resizeMode, targetFormat and bitmap at call time, so every change made
     * through the dialogs before this call takes effect.
     */
    fun runFFmpeg2() {
        var scaleRate = 0.0
        // 平铺模式：按目标分辨率生成黑色底图并计算缩放比例
        if (resizeMode == 3) {
            // Exactly one of the four size cases below matches. Shrinking in both sides uses the
            // smaller ratio: 4000x3000 into 1920*1080 gives 1080/3000=0.36 < 1920/4000=0.48, so
            // 0.36. Shrinking in one side, 2000x1000 into 1080*1920, gives 1080/2000=0.54. Fitting
            // in both sides gives 1.0.
            val whList = resolution.split("*", limit = 2)
            val bHeight = bitmap!!.height.toDouble()
            val bWidth = bitmap!!.width.toDouble()
            val w = whList[0].toDouble()
            val h = whList[1].toDouble()
            if (bHeight <= h && bWidth <= w) {
                scaleRate = 1.0
            }
            if (bHeight > h && bWidth > w) {
                if ((h / bHeight) >= (w / bWidth)) {
                    scaleRate = w / bWidth
                }
                if ((h / bHeight) < (w / bWidth)) {
                    scaleRate = h / bHeight
                }
            }
            if (bHeight > h && bWidth <= w) {
                scaleRate = h / bHeight
            }
            if (bHeight <= h && bWidth > w) {
                scaleRate = w / bWidth
            }
            val width = w.toInt()
            val height = h.toInt()
            // The canvas is exactly the target size and filled black. It is saved as a PNG whose
            // name is built from "W_H".
            val mbitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            mbitmap.eraseColor(getColor(R.color.colorBlack))
            outputPath = FileNameResolver.resolve(
                this,
                FileNameUtil.generateName(
                    this,
                    ".png",
                    "" + width + "_" + height
                )
            ).toString()
            val bufferedOutputStream: BufferedOutputStream
            val file1 = File(outputPath)
            try {
                bufferedOutputStream = BufferedOutputStream(FileOutputStream(file1))
                mbitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream)
                bufferedOutputStream.flush()
                bufferedOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        Log.i(logTag, "runFFmpeg()...")
        // The output path combines the suffix built from targetFormat with the normalized input
        // name plus "图片格式".
        val suffix = CommandListBuilder.buildSuffix(".", targetFormat)
        convertedPath = FileNameUtil.makeOutputPath(
            this,
            suffix,
            FileNameUtil.normalize(inputPath) + "图片格式"
        )
        // WebP bypasses FFmpeg. The input is decoded at full size and written at quality 100, so
        // resolution and resizeMode do not affect this output.
        if (targetFormat == "webp") {
            lifecycleScope.launch {
                showLoading("正在操作中...")
                withContext(Dispatchers.IO) {
                    val bt = BitmapFactory.decodeFile(inputPath)
                    try {
                        val fos = FileOutputStream(convertedPath)
                        bt.compress(Bitmap.CompressFormat.WEBP, 100, fos)
                        fos.close()
                        bt.recycle()
                        true
                    } catch (e: IOException) {
                        e.printStackTrace()
                        false
                    }


                }

                // Returns to the main thread for the UI steps. The completion dialog here gets
                // ConfirmCallback with code 14.
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    LiveDataBus.get("REFRESH_IMG_CONVER")
                        .postValue("REFRESH_IMG_CONVER")
                    // Keeps the text after the last "/", e.g. "/a/b/out.webp" gives "out.webp".
                    val outPath = convertedPath.substring(
                        convertedPath.lastIndexOf("/") + 1,
                        convertedPath.length
                    )
                    FolderPickerDialog(
                        this@ImgFormatActivity, convertedPath,
                        ConfirmCallback(14, this@ImgFormatActivity, outPath)
                    )

                }
            }

        } else {
            // Formats to one decimal with at least one integer digit: 0.36 gives "0.4" and 1.0
            // gives "1.0".
            val df = DecimalFormat("######0.0")
            val command: String
            // The tile rule overlays the input on the black canvas at the computed scale. Other
            // rules pass the "W:H" size and the resizeMode index to buildImageScale.
            if (resizeMode == 3) {
                command = FfmpegCommands.overlayImageOnBlur(
                    inputPath, outputPath, convertedPath, df.format(
                        scaleRate
                    )
                )
            } else {
                command = FfmpegCommands.buildImageScale(
                    inputPath,
                    targetFormat,
                    resolution.replace("*", ":"),
                    resizeMode,
                    convertedPath
                )
            }
            Log.i("====", "==" + resolution.replace("*", ":"))
            // Starts the loading text at 1%; onProgress then replaces it with each reported
            // percentage.
            showLoading("正在操作中...1%")
            FfmpegRunner.convert("IMAGE_TAG_FORMAT", 0, command, object : FfmpegRunner.ConvertListener {
                // onError and onProgress switch to Dispatchers.Main through lifecycleScope before
                // touching the UI.
                override fun onError() {
                    lifecycleScope.launch(Dispatchers.Main) {
                        dismissLoading()
                        toastHelper.showMessage("操作失败,请稍后重试！")
                    }
                }

                override fun onFinish() {
                    // Deletes the temporary canvas and rescans its path so the media index no
                    // longer lists it.
                    if (outputPath.length > 0) {
                        FileNameUtil.deleteFile(outputPath)
                        FileNameUtil.scanFile(this@ImgFormatActivity, outputPath)
                    }

                    // Only when the stored login status is not exactly "UserIsVip"
                    // (case-sensitive, default "UserNotLogin") does this write an "Image_Num"
                    // value.
                    if (!MmkvStore.getStringOrDefault(
                            "LoginSatus",
                            "UserNotLogin"
                        ).equals("UserIsVip", ignoreCase = false)
                    ) {
                        MmkvStore.putValue(1, "Image_Num")
                    }
                    LiveDataBus.get("REFRESH_IMG_CONVER")
                        .postValue("REFRESH_IMG_CONVER")

                    dismissLoading()

                    Log.i(logTag, "runFFmpeg()...onFinish()")
                    val outPath = convertedPath.substring(
                        convertedPath.lastIndexOf("/") + 1,
                        convertedPath.length
                    )
                    // This completion dialog gets ActivityCallback with code 20, whereas the WebP
                    // path uses ConfirmCallback with code 14.
                    FolderPickerDialog(this@ImgFormatActivity, convertedPath, ActivityCallback(20,this@ImgFormatActivity, outPath))

                }

                override fun onProgress(progress: Int) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        showLoading("正在操作中..." + progress + "%")
                    }

                }
            })
        }
    }


    /**
     * The chosen format decides both the WebP branch and the output suffix in runFFmpeg2.
     */
    override fun onFormatSelected3(formatBean: FormatBean) {
        targetFormat = formatBean.fileName
        binding.targetFormatText.text = formatBean.fileName
    }

    override fun onIndexSelected(index: Int) {
        resizeMode = index
    }

    /**
     * Changes only the label; resizeMode is set separately through onIndexSelected.
     */
    override fun onRuleSelected(formatBean: RulesBean) {
        binding.tvRules.text = formatBean.title
    }


    /**
     * On success, runs the conversion and then stores the count read from "WATCH_TV_IMAGE_FORMAT"
     * plus one (0 becomes 1) through logAndSave. A failure only logs the message.
     */
    override fun onRewardResult(b: Boolean, msg: String?, rewardAmount: Int?) {
        if (b) {
            runFFmpeg2()
            val TV_IMAGE_FORMAT = MmkvStore.getIntOrZero("WATCH_TV_IMAGE_FORMAT")!! + 1
            CommonUtils.logAndSave(
                "WATCH_TV_IMAGE_FORMAT：",
                TV_IMAGE_FORMAT,
                "=======",
                TV_IMAGE_FORMAT,
                "WATCH_TV_IMAGE_FORMAT"
            )
        } else {
            Log.i("=====", "ImageZip:$msg")
        }
    }

    /**
     * Every result is forwarded to ShareResultHandler together with shareListener.
     */
    override fun onActivityResult(i: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(i, resultCode, data)
        CommonUtils.logTwice("requestCode:", i, "===", "resultCode:", resultCode, "===")
        ShareResultHandler.handleActivityResult(i, resultCode, data, shareListener)
    }

    /**
     * Only onComplete starts a conversion. Errors, cancels and warnings are just logged, so the
     * conversion does not run in those cases.
     */
    val shareListener = object : ShareListener {
        override fun onComplete(o: Any) {
            CommandListBuilder.logResponse(
                o, "response", "====444onComplete",
                "onComplete", "share_type_qq", 1, "share_type_qq"
            )
            runFFmpeg2()
        }

        override fun onError(shareError: ShareError) {
            CommonUtils.appendAndLogDebug(
                StringBuilder("-----").append(shareError.code).append("-----")
                    .append(shareError.message), shareError.detail, "===44onError"
            )
        }

        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")
        }


        override fun onWarning() {
            Log.d("====444onWarning", (-19).toString())
        }

    }

    /**
     * The second assignment replaces the first, so the final flags are LAYOUT_FULLSCREEN and
     * LIGHT_STATUS_BAR drawn under a transparent status bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }


    /**
     * Any exception while dismissing or updating leaves the old name and shows a retry toast.
     */
    override fun onRename(content: String) {
        try {
            renameDialog.dismiss()
            binding.imgName.text = content
            outputName = content
        } catch (e: Exception) {
            toastHelper.showMessage("重命名失败！请重新命名")
        }
    }

    /**
     * Routes CommentDialog choices to sharing, the VIP limit and reward-video loading on behalf of
     * the given activity.
     */
    class AdListener(val activity: ImgFormatActivity) : CommentDialog.CommentDialogListener {

        override fun onVipClick() {
            CommandListBuilder.setLimit("MAX_TIMES", -1, "IMAGE_TAG_FORMAT")
        }


        override fun onCommentShare(type: Int) {
            // Types 0 and -1 both share to a QQ friend and 1 shares to QZone; other values do
            // nothing. shareListener receives the outcome.
            when (type) {
                0 -> ShareUtils.shareToQQFriend(
                    activity,
                    activity.shareListener
                )

                1 -> ShareUtils.shareToQZone(activity, activity.shareListener)
                -1 -> ShareUtils.shareToQQFriend(activity, activity.shareListener)
            }
        }

        override fun onAdvertisement(type: Int) {
            // The same type mapping is used for WeChat friend and timeline. No listener is passed,
            // unlike the QQ calls.
            when (type) {
                0 -> ShareUtils.shareToWeChatFriend(activity)
                1 -> ShareUtils.shareToWeChatTimeline(activity)
                -1 -> ShareUtils.shareToWeChatFriend(activity)
            }
        }

        override fun onCommentClick() {
            // Sets the activity as AdManager's context and listener and clears rewarded before a
            // new RewardVideoAD is built and loaded.
            AdManager.context = activity
            AdManager.listener = activity
            AdManager.rewarded = false;
            AdManager.rewardVideoAD = RewardVideoAD(
                activity, "YOUR_REWARD_VIDEO_POS_ID",
                RewardAdListener(), false
            )
            AdManager.rewardVideoAD.loadAD()
        }

    }
}
