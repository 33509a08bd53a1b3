/*
 * Lets the user crop and rotate a video's frame with the Huawei video editor and export it.
 * initView creates the editor, appends the file named by the "type" extra to a new lane, picks the
 * lane-0 asset covering time 0, copies its trim, rotation and cut corners into mediaData, and
 * wires playback, seek bar and the aspect-ratio list. applyRotation keeps asset rotation, asset
 * size and crop view in step. Export runs after a completed QQ share, a WeChat share event or a
 * verified reward video, and the editor is paused in onPause and stopped in onDestroy.
 */
package com.brameza.formatconver.ui.huawei

import android.content.Intent
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdManager
import app.ad.AdListener
import com.qq.e.ads.rewardvideo.RewardVideoAD
import app.base.BaseBindingActivity
import app.common.LiveEventBus
import app.common.MmkvStore
import app.audio2.FileNameUtil
import app.ui.ActionRunner
import app.ui.CommonUtils
import app.video.listeners.ButtonClickListener
import app.video.listeners.ClickListener
import app.video.listeners.CutSizeExportListener
import app.video.listeners.ItemClickListener
import app.video.listeners.ProgressRunnable
import app.video.listeners.SeekBarListener
import com.huawei.hms.videoeditor.sdk.HVEExportManager
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset
import com.huawei.hms.videoeditor.sdk.bean.HVECanvas
import com.huawei.hms.videoeditor.sdk.bean.HVEColor
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect
import com.brameza.formatconver.bean.IconBean
import com.brameza.formatconver.bean.MediaData
import com.brameza.formatconver.databinding.ActivityCropNewBinding
import com.brameza.formatconver.ui.adapter.CropNewAdapter
import com.brameza.formatconver.ui.huawei.util.CropView
import utils.CropMath
import tencent.openapi.ShareResultHandler
import app.common.AppNavigator
import app.dialog.CommentDialog
import com.brameza.formatconver.ui.activity.PayVipActivity
import utils.TimeFormatter
import java.text.NumberFormat

class VideoCutSizeHwActivity : BaseBindingActivity<ActivityCropNewBinding>(),
    HuaweiVideoEditor.PlayCallback, CropView.CropListener, AdManager.RangeChangeListener {
    /** Asset size applied at 0°/180°. */
    @JvmField var baseWidth = 0f
    @JvmField var baseHeight = 0f

    /** Fitted asset size applied at 90°/270°, computed once from the surface size. */
    @JvmField var fitWidth = 0f
    @JvmField var fitHeight = 0f

    @JvmField var cropRect: RectF? = null
    @JvmField var videoPath: String? = null
    @JvmField var currentAsset: HVEAsset? = null
    /**
     * Bounds handed to CropView.rotateCrop in applyRotation; passed as they are, null included.
     */
    @JvmField var cropBounds: RectF? = null
    @JvmField var cropAdapter: CropNewAdapter? = null
    @JvmField var editor: HuaweiVideoEditor? = null
    /**
     * Taken from the asset's rotation in initView and replaced by every applyRotation call, even
     * one that then returns early for lack of an asset.
     */
    @JvmField var rotationDegrees = 0
    /**
     * Snapshot of the chosen asset's path, trim in and out, rotation and, when it has a cut, the
     * four GL cut corners, taken once in initView.
     */
    @JvmField var mediaData: MediaData? = null
    /**
     * One listener serves both the QQ and QZone share calls and onActivityResult, so a share
     * result reaches the same object that starts the export.
     */
    val shareCallback: ShareCallbackImpl = ShareCallbackImpl(this)

    override fun initView() {
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set above, so the final state is a light status bar
        // with layout-fullscreen over a transparent status bar.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // The path arrives under the "type" key that Launcher.start writes; it is null if the
        // screen is started without that extra.
        videoPath = intent.getStringExtra("type")

        editor = HuaweiVideoEditor
            .create(applicationContext)
        // The environment is initialised before the callback, the display and the timeline are
        // used.
        editor!!.initEnvironment()
        editor!!.setPlayCallback(this)
        editor!!.setDisplay(binding.viewpreview)
        val hveVideoLane = editor!!.timeLine.appendVideoLane()
        val hveVisibleAsset = hveVideoLane.appendVideoAsset(videoPath)
        // If lane 0 ends at time 0 the last asset of that lane is taken; otherwise the lane's
        // assets are scanned for the one covering time 0.
        currentAsset =
            if (editor!!.timeLine != null && (0L == editor!!.timeLine.getVideoLane(0).endTime))
            {
                editor!!.timeLine.getVideoLane(0)
                    .getAssetByIndex(editor!!.timeLine.getVideoLane(0).assets.size - 1)
            }
            else {
                // Find the asset that covers time 0; a transition counts half to each neighbouring asset
                val videoLane = editor!!.timeLine.getVideoLane(0)
                var current: HVEAsset? = null
                val assets: MutableList<HVEAsset> = videoLane?.getAssets() ?: ArrayList()
                for (i in assets.indices) {
                    val video1 = editor!!.timeLine.getVideoLane(0)
                    val assets1: MutableList<HVEAsset> = video1?.getAssets() ?: ArrayList()
                    val asset = assets1.get(i)
                    // The incoming transition links index-1 to this asset, and half its length is
                    // added to the start: with start 0 and a 1000 ms transition the effective
                    // start is 500, so the asset is skipped, while start 0 with no transition
                    // stays at 0.
                    val effectByIndex = findTransitionEffect(asset.getIndex() - 1)
                    val timeRemaining = if (effectByIndex != null) {
                        effectByIndex.endTime - effectByIndex.startTime
                    } else 0L
                    if (0L < asset.getStartTime() + timeRemaining / 2) {
                        continue
                    }
                    val effectByIndex2 = findTransitionEffect(asset.getIndex())
                    val timeRemaining2 = if (effectByIndex2 != null) {
                        effectByIndex2.endTime - effectByIndex2.startTime
                    } else 0L
                    // Half the outgoing transition is taken off the end: an asset from 0 to 5000
                    // ms with a 1000 ms outgoing transition ends at 4500, above 0, so it is
                    // chosen.
                    if (0L >= asset.getEndTime() - timeRemaining2 / 2) {
                        continue
                    }
                    current = asset
                    break
                }
                // Stays null when no asset qualifies; the screen then says so and closes below.
                current
            }
        // With no covering asset a failure toast is shown and the screen closes before any
        // listener is wired.
        if (currentAsset == null) {
            Toast.makeText(this, "操作失败,请稍后重试！", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        val tmpVideoStructData = MediaData()
        tmpVideoStructData.path = currentAsset!!.getPath()
        tmpVideoStructData.cutTrimIn = currentAsset!!.getTrimIn()
        tmpVideoStructData.cutTrimOut = currentAsset!!.getTrimOut()
        // The cast needs a visible asset; any other asset type throws ClassCastException here and
        // at the cut lookup below.
        tmpVideoStructData.rotation = (currentAsset as HVEVisibleAsset).getRotation()
        val hveCut = (currentAsset as HVEVisibleAsset).getHVECut()
        // Without a cut the GL corner fields keep MediaData's defaults.
        if (hveCut != null) {
            tmpVideoStructData.glLeftBottomX = hveCut.glLeftBottomX
            tmpVideoStructData.glLeftBottomY = hveCut.glLeftBottomY
            tmpVideoStructData.glRightTopX = hveCut.glRightTopX
            tmpVideoStructData.glRightTopY = hveCut.glRightTopY
        }
        mediaData = tmpVideoStructData
        // The float rotation is truncated to an Int, so 90.0 becomes 90.
        rotationDegrees = tmpVideoStructData.rotation.toInt()
        // The dark opaque canvas goes on the asset appended above, which need not be currentAsset;
        // the safe call skips it when the append returned null.
        hveVisibleAsset?.setCanvas(HVECanvas(HVEColor(26f, 26f, 26f, 255f)))
        if (editor!!.timeLine == null) {
            return
        }
        editor!!.seekTimeLine(0L, ActionRunner(this, 11))
        binding.containCropVideo.setOnClickListener(ClickListener(this, 0))
        binding.rotateCropVideo.setOnClickListener(ButtonClickListener(this, 0))
        binding.resetCropVideo.setOnClickListener(ClickListener(this, 1))
        binding.backCropVideo.setOnClickListener(ButtonClickListener(this, 1))
        editor?.let {
            // The seek bar's max is the timeline duration cast to Int; the play button and seek
            // bar listener are wired only when a duration exists.
            val duration = it.timeLine?.duration
            if (duration != null) {
                binding.seekTotal.text = TimeFormatter.formatTimeWithMillis(duration)
                binding.starttime.text = TimeFormatter.formatTimeWithMillis(DEFAULT_VALUE.toLong())
                binding.videoseekbar.max = duration.toInt()
                binding.playbtn.setOnClickListener(ButtonClickListener(this, 2))
                binding.videoseekbar.setOnSeekBarChangeListener(SeekBarListener(this@VideoCutSizeHwActivity))
            }
        }
        binding.recyclerviewCropVideo.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Numbers are formatted with the default locale, so digits and the decimal mark follow it;
        // 2.35 becomes "2,35" where a comma is the decimal separator.
        val format = NumberFormat.getInstance().format(1.toLong())
        val format2 = NumberFormat.getInstance().format(3.toLong())
        val format3 = NumberFormat.getInstance().format(4.toLong())
        val format4 = NumberFormat.getInstance().format(9.toLong())
        val format5 = NumberFormat.getInstance().format(16.toLong())
        val format6 = NumberFormat.getInstance().format(21.toLong())
        val list = ArrayList<IconBean>()
        // The list order fixes adapter positions: two text entries, then 9:16, 16:9, 1:1, 4:3,
        // 3:4, 2.35:1, 9:21 and 21:9, each built as number, colon, number.
        list.add(IconBean("自由", 2131623972))
        list.add(IconBean("全屏", 2131623974))
        val concatThree = CommonUtils.concatThree(format4, ":", format5)
        list.add(IconBean(concatThree, 2131623968))
        val concatThree2 = CommonUtils.concatThree(format5, ":", format4)
        list.add(IconBean(concatThree2, 2131623956))
        val concatThree3 = CommonUtils.concatThree(format, ":", format)
        list.add(IconBean(concatThree3, 2131623958))
        val concatThree4 = CommonUtils.concatThree(format3, ":", format2)
        list.add(IconBean(concatThree4, 2131623966))
        val concatThree5 = CommonUtils.concatThree(format2, ":", format3)
        list.add(IconBean(concatThree5, 2131623964))
        val concatThree6 = CommonUtils.concatThree(NumberFormat.getInstance().format(2.35), ":", format)
        list.add(IconBean(concatThree6, 2131623962))
        val concatThree7 = CommonUtils.concatThree(format4, ":", format6)
        list.add(IconBean(concatThree7, 2131623970))
        val concatThree8 = CommonUtils.concatThree(format6, ":", format4)
        list.add(IconBean(concatThree8, 2131623960))
        cropAdapter = CropNewAdapter(this)
        cropAdapter!!.submitList(list)
        // The first entry starts out selected.
        cropAdapter!!.selectedPosition = 0
        cropAdapter!!.setOnItemClickListener(ItemClickListener(this)::invoke)
        binding.recyclerviewCropVideo.adapter = cropAdapter
    }

    override fun onCropChanged() {
    }

    /**
     * Each String delivered on the "WX_CODE_SHARE" channel while this screen observes it
     * increments a share counter and starts an export.
     */
    override fun refreshTaskStatus() {
        LiveEventBus.getOrCreate("WX_CODE_SHARE").observeSticky(
            this,
            Observer<String> {
                CommonUtils.incrementCounter(it, "it", "share_type", 1, "share_type")
                exportVideo()
            }
        )
    }

    override fun onPlayFinished() {
        // The play button's selected flag is the play state that isPlaying reads, so clearing it
        // here marks playback as ended.
        binding.playbtn.isSelected = false
    }

    override fun onPlayStopped() {
    }


    override fun initListeners() {
    }

    /**
     * Returns the first lane-0 transition whose "from" equals index or whose "to" equals index+1,
     * the transition between assets index and index+1; index 2 matches from 2 or to 3. Returns
     * null without a lane or a match.
     */
    fun findTransitionEffect(index: Int): HVEEffect? {
        val tmpHveVideoLane = editor!!.timeLine.getVideoLane(0)
        if (tmpHveVideoLane == null) {
            return null
        }
        val effectLen = tmpHveVideoLane.getTransitionEffects().size
        for (effectIndex in 0 until effectLen) {
            if ((tmpHveVideoLane.getTransitionEffects().get(effectIndex) as HVEEffect).getIntVal("from") == index
                || (tmpHveVideoLane.getTransitionEffects().get(effectIndex) as HVEEffect).getIntVal("to") == index + 1)
            {
                return tmpHveVideoLane.getTransitionEffects().get(
                    effectIndex) as HVEEffect
            }
        }
        return null
    }

    fun isPlaying(): Boolean {
        // A null button and an unselected one both count as not playing.
        val selected = binding.playbtn?.isSelected
        return selected ?: false
    }

    fun exportVideo() {
        showLoading("正在操作中...")
        val name = videoPath
        // Output is an .mp4 whose name is built from the sanitized video path, or "NULL" when
        // there is none, plus a fixed suffix.
        val rootPath = FileNameUtil.createOutputPath(
            this,
            ".mp4",
            FileNameUtil.sanitizeName(name ?: "NULL") + "视频尺寸裁剪"
        )
        val hveVideoProperty = HVEVideoProperty(1920, 1080)
        val hveExportManager = HVEExportManager()
        // The whole editor timeline is exported at 1920x1080 to rootPath, and the listener
        // receives the same path.
        hveExportManager.exportVideo(editor, CutSizeExportListener(this, rootPath), hveVideoProperty, rootPath)
    }

    /**
     * Rotates the first asset of the main lane to [rotation] degrees and
     * rotates the crop view to match.
     */
    fun applyRotation(rotation: Int) {
        if (editor?.timeLine == null) {
            return
        }
        rotationDegrees = rotation
        val videoLane = editor!!.timeLine.getVideoLane(0)
        if (videoLane == null) {
            return
        }
        val assets = videoLane.getAssets()
        if (assets == null || assets.isEmpty()) {
            return
        }
        // Rotation applies to the lane's first asset, which may differ from currentAsset when the
        // lane holds several.
        val tmpAsset = assets.get(0)
        // step 1: compute the fitted size for the rotated orientation once
        if (fitWidth == 0f || fitHeight == 0f) {
            // Surface height is passed before width, the reverse of the base size's order, since
            // at 90° or 270° the frame's width lies along the surface height; once both results
            // are non-zero they are kept, and later surface changes do not update them.
            val ratio = CropMath.computeFitSize(
                editor!!.surfaceHeight.toFloat(), editor!!.surfaceWidth.toFloat(), baseWidth, baseHeight
            )
            fitWidth = ratio[0]
            fitHeight = ratio[1]
        }
        // step 2: rotate the asset; at 90°/270° the fitted size is used
        val visibleAsset = tmpAsset as HVEVisibleAsset
        // The asset takes the rotation as given while the crop view below gets its negative, so 90
        // here pairs with -90 there.
        visibleAsset.setRotation(rotation.toFloat())
        if (rotation == 90 || rotation == 270) {
            visibleAsset.setSize(fitWidth, fitHeight)
        } else {
            visibleAsset.setSize(baseWidth, baseHeight)
        }
        // step 3: Sync the CropView to rotate as well
        binding.imageCropView.rotateCrop(binding.imageCropView.getCrop(), cropBounds, -rotation)
        // step 4: redraw the frame at the current time
        editor!!.refresh(editor!!.timeLine.currentTime)
    }

    // Reward video result: export once the reward is verified
    override fun onRewardResult(isRewardVerified: Boolean, rewardMsg: String?, rewardAmount: Int?) {
        if (isRewardVerified) {
            exportVideo()
            // Export starts before the watch count is read, incremented and saved under the same
            // key, so each verified reward adds one.
            val NUM = MmkvStore.getIntOrZero("WATCH_TV_VIDEO_CUTSIZE")!! + 1
            CommonUtils.logAndSave("WATCH_TV_VIDEO_CUTSIZE：", NUM, "=======", NUM, "WATCH_TV_VIDEO_CUTSIZE")
        } else {
            // An unverified reward starts no export; its message is logged only when present.
            rewardMsg?.let { Log.e("===VideoZipActivity", it) }
        }
    }

    fun onRewardClosed() {
    }

    override fun onPlayProgress(tamp: Long) {
        // runOnUiThread hands the progress update to the main thread, running it at once when
        // already there.
        runOnUiThread(ProgressRunnable(this,tamp,0))
    }

    override fun onPlayFailed() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CommonUtils.logTwice("requestCode:", requestCode, "===", "resultCode:", resultCode, "===")
        // Passing the same shareCallback lets a QQ share result that returns here reach
        // ShareCallbackImpl and start the export.
        ShareResultHandler.handleActivityResult(requestCode, resultCode, data, shareCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The editor is stopped whether or not it is playing, so its surface and codecs are released.
        editor?.stopEditor()
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the screen leaves the foreground.
        editor?.pauseTimeLine()
    }

    class Launcher {
        companion object {
            /**
             * Stores the video path under "type", the key initView reads.
             */
            fun start(baseBindingActivity: BaseBindingActivity<*>, type: String?) {
                val mBundle = Bundle()
                val mIntent = Intent(baseBindingActivity, VideoCutSizeHwActivity::class.java)
                mBundle.putString("type", type)
                mIntent.putExtras(mBundle)
                baseBindingActivity.startActivity(mIntent)
            }
        }
    }
    companion object {
        /**
         * Zero time, shown as the start label before playback.
         */
        const val DEFAULT_VALUE = 0
    }

    /** The free-use limit's offer: share to QQ or QZone, watch a reward video, or become a member. */
    class UnlockCallback(val activity: VideoCutSizeHwActivity) : CommentDialog.CommentDialogListener {
        override fun onCommentShare(shareType: Int) {
            // Only 1 picks QZone; every other value, including 0 and -1, shares to a QQ friend.
            if (shareType == 1) {
                AppNavigator.shareToQZone(activity, activity.shareCallback)
            } else {
                AppNavigator.shareToQQFriend(activity, activity.shareCallback)
            }
        }

        override fun onAdvertisement(advertisement: Int) {
            // Only 1 shares to the WeChat timeline; every other value goes to a friend.
            if (advertisement == 1) {
                AppNavigator.shareToWeChatTimeline(activity)
            } else {
                AppNavigator.shareToWeChatFriend(activity)
            }
        }

        override fun onCommentClick() {
            // The reward result comes back to this screen's onRewardResult.
            AdManager.context = activity
            AdManager.listener = activity
            AdManager.rewarded = false
            // Unlike RewardAdListener, AdManager.context is passed without a null check, and the
            // load uses a safe call.
            AdManager.rewardVideoAD = RewardVideoAD(AdManager.context, "YOUR_REWARD_AD_POS_ID", AdListener(), false)
            AdManager.rewardVideoAD?.loadAD()
        }

        override fun onVipClick() {
            // The member choice opens the payment screen instead of setting a counter.
            PayVipActivity.start(activity)
        }
    }
}
