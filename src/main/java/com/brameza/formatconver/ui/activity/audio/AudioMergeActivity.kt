/*
 * Shows a list of audio items, lets the user select some, and then runs FFmpeg to either
 * concatenate or mix the selected files into one timestamp-named .mp3. The selected paths are
 * persisted through MmkvStore under "saveListAudio". They are read back from the keys
 * saveListAudiosize and saveListAudio<index>, each entry a Gson-encoded string, and the list
 * drives the count label, the bottom sheet and both processing routines. The intent's "type"
 * extra, kept in mode, sets the title texts and chooses between mergeAudio ("hebing") and mixAudio
 * ("hunyin"). Processing is started from a successful reward ad result, a completed QQ share or a
 * WX_CODE_SHARE bus event. Search, sorting and playback state are handled in place on mediaList,
 * and playback is stopped on pause and destroy.
 */
package com.brameza.formatconver.ui.activity.audio

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.permissionx.guolindev.PermissionMediator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.audio.convert.AudioMergeItemClickHandler
import app.audio.convert.AudioMergeSelectListener
import app.audio.convert.AudioMergeClickListener as ClickHandler
import app.audio.convert.MergeToolbarClick
import app.audio.convert.loadMergeList
import app.audio.convert.MergeItemClickHandler
import app.audio.convert.AudioMergeItemClickListener
import app.audio.convert.PlaybackCompletionListener
import ads.AdManager
import app.ad.AdListener as RewardAdListener
import app.base.BaseBindingActivity
import app.convert.done.ActivityCallback
import app.convert.done.ConverObserver
import app.convert.done.ObserverCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityAudioMergeBinding
import com.brameza.formatconver.ui.adapter.AudioMergeAddAdapter
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.tencent.mmkv.MMKV
import app.ui.ActionRunner
import app.util.CoroutineBuilders
import app.ui.CommonUtils
import app.ui.ImportTaskHandler as PermissionRationaleCallback
import app.ui.ImportSourceHandler as PermissionRequestCallback
import app.dialog.CommentDialog
import app.dialog.StringListBottomSheet
import app.dialog.MediaSortDialog
import app.dialog.ToastHelper
import app.format.bracket.FfmpegCommands
import app.format.bracket.FfmpegRunner
import app.audio2.FileNameResolver
import app.audio2.FileNameUtil
import media2.FolderPickerDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import command.CommandListBuilder
import tencent.openapi.ShareError
import tencent.openapi.ShareListener
import tencent.openapi.ShareResultHandler
import app.util.DispatchTask as SearchResultRunnable
import app.common.AppNavigator
import app.common.LiveEventBus as MessageBus
import app.common.MmkvStore
import app.common.RecentFiles

/**
 * Acts as AdManager's reward listener through onRewardResult and as the sort dialog's listener
 * through onSortChanged, so both dialogs call back into this activity directly.
 */
class AudioMergeActivity : BaseBindingActivity<ActivityAudioMergeBinding>(),
    AdManager.RangeChangeListener, MediaSortDialog.OptionDialogListener {
    /**
     * Only "hebing" and "hunyin" change behaviour; any other value keeps the layout's default
     * title and makes the share and reward paths run no processing at all.
     */
    @JvmField var mode: String? = ""
    /**
     * Holds the full, unfiltered list: search builds filtered copies from it, sorting reorders it
     * in place, and playingIndex indexes into it.
     */
    @JvmField var mediaList = ArrayList<MediaInfo>()

    @JvmField var adapter: AudioMergeAddAdapter? = null
    lateinit var bottomDialog: StringListBottomSheet
    @JvmField var audioPlayer: RecentFiles? = null
    /**
     * In-memory copy of the selected paths; every change to it is written back to MMKV right away
     * so the persisted list and this field agree.
     */
    @JvmField var selectedPaths = ArrayList<String>()
    /**
     * The property holds the Lazy wrapper itself, not the dialog, so callers must read .value to
     * get the ToastHelper.
     */
    @JvmField val moveDialog = lazy { ToastHelper(this) }
    val sortDialog by lazy { MediaSortDialog(this, this) }

    /**
     * -1 means nothing is playing; onPause and onDestroy only act when it is 0 or more.
     */
    @JvmField var playingIndex = -1
    private var selectedMedia = ArrayList<MediaInfo>()
    /**
     * Puts the mode into the "type" extra, which initView reads back with getStringExtra.
     */
    object Launcher {
        fun start(context: FragmentActivity, type: String) {
            val bundle = Bundle()
            val intent = Intent(context, AudioMergeActivity::class.java)
            bundle.putString("type", type)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
    companion object {
        const val DEFAULT_POSITION = 0

        fun start(context: FragmentActivity, type: String) = Launcher.start(context, type)
    }

    /**
     * The second systemUiVisibility assignment replaces the first, so the final flags are
     * LIGHT_STATUS_BAR | LAYOUT_FULLSCREEN without LAYOUT_STABLE.
     */
    override fun initView() {
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        mode = intent.getStringExtra("type")
        if (mode == "hebing") {
            binding.tvTitle.text = "音频合并"
            binding.saveAudio.text = "合并已选"
        } else if (mode == "hunyin") {
            binding.tvTitle.text = "音频混合"
            binding.saveAudio.text = "混合已选"
        }

        val default = LinearLayoutManager(this)
        default.orientation = LinearLayoutManager.VERTICAL
        (binding.rlAudio.itemAnimator as SimpleItemAnimator).apply {
            supportsChangeAnimations = false
        }
        binding.rlAudio.layoutManager = default
        adapter = AudioMergeAddAdapter(this)
        binding.rlAudio.adapter = adapter
        // The row itself and the ivCheck, ivPlay and avi child views each get their own handler,
        // so a tap on a child view goes to that child's handler.
        adapter!!.setOnItemClickListener(MergeItemClickHandler(this)::invoke)
        adapter!!.addOnItemChildClickListener(R.id.ivCheck, AudioMergeSelectListener(this)::invoke)
        adapter!!.addOnItemChildClickListener(R.id.ivPlay, AudioMergeItemClickListener(this)::invoke)
        adapter!!.addOnItemChildClickListener(R.id.avi, AudioMergeItemClickHandler(this)::invoke)
        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        // The empty layout is shown whenever the adapter has no items, for example when a search
        // matches nothing.
        adapter!!.setEmptyViewLayout(this, R.layout.empty_video_layout)
        adapter!!.isEmptyViewEnable = true
    }

    override fun initListeners() {
        // Both click classes take an index that picks the action, so the same index in
        // MergeToolbarClick and ClickHandler stands for different buttons.
        binding.btnFile.setOnClickListener(MergeToolbarClick(this,DEFAULT_POSITION))
        binding.lookAudio.setOnClickListener(ClickHandler(this,DEFAULT_POSITION))
        binding.saveAudio.setOnClickListener(MergeToolbarClick(this,1))
        binding.btnReturn.setOnClickListener(ClickHandler(this,1))
        binding.sortImgLay.setOnClickListener(MergeToolbarClick(this,2))
        binding.btnSearch.setOnClickListener(ClickHandler(this,2))
        binding.btnClose.setOnClickListener(MergeToolbarClick(this,3))
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Clears the select flag on every row that is shown before the list is swapped, so
                // selection marks do not carry over between search results.
                for (mediaInfo in adapter!!.items.filterIsInstance<MediaInfo>()) mediaInfo.select = false
                // Named visible, but it is true when the query is empty, and that case restores
                // the whole list.
                val visible = s.toString()
                    .isEmpty()
                val all = mediaList
                if (visible) {
                    adapter!!.submitList(all)
                    adapter!!.notifyDataSetChanged()
                } else {
                    val filtered = ArrayList<MediaInfo>()
                    for (audio in all) {
                        // Case-sensitive substring match: the query "ab" matches "cab.mp3" but not
                        // "AB.mp3".
                        if (audio.displayName.contains(s.toString())) filtered.add(audio)
                    }
                    // The filtered list is posted to the RecyclerView so that it is applied on a
                    // later pass of the UI loop rather than inside the text callback.
                    binding.rlAudio.post(SearchResultRunnable(11, this@AudioMergeActivity, filtered))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun refreshTaskStatus() {
        val permissionGranted = Ref.BooleanRef()
        val list: MutableList<String> = java.util.ArrayList()
        // Below Android 11 the legacy read and write permissions are requested; from API 30 on,
        // only MANAGE_EXTERNAL_STORAGE is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            list.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        val xPermissionUtils = PermissionMediator(this)
            .permissions(list)
        // Shows the rationale through the explain callback before the first system prompt, not
        // only after a denial.
        xPermissionUtils.explainReasonBeforeRequest = true
        xPermissionUtils.explainReasonCallback = PermissionRequestCallback(4)
        xPermissionUtils.forwardToSettingsCallback = PermissionRationaleCallback(5)
        xPermissionUtils.request(ActivityCallback(8, permissionGranted, this))
        // The list loads here only when ActivityCallback has already set the BooleanRef to true by
        // the time request returns.
        if (permissionGranted.element) {
            lifecycleScope.launch { loadMergeList() }
        }
        audioPlayer = RecentFiles.getInstance()
        RecentFiles.setCompletionListener(PlaybackCompletionListener(this, 4))

        // Persists selectedPaths as it stands; while it is still empty, this overwrites any
        // selection saved earlier with an empty list.
        MmkvStore.putList("saveListAudio", selectedPaths)
        // Both channels are observed with this activity as lifecycle owner, so the observers stop
        // with the activity.
        MessageBus.channel("REFRESH_AUDIO_CONVER")
            .observe(this, ConverObserver(this, 5))
        MessageBus.channel(" REFRESH_AUDIO_SELET")
            .observe(this, ObserverCallback(this, 5))
        // A WeChat share event updates the share counter and then starts processing for the
        // current mode, the same as the QQ share and reward paths.
        MessageBus.getOrCreateChannel<String>("WX_CODE_SHARE").subscribe(this) {
            CommonUtils.incrementCounter(it, "it", "share_type", 1, "share_type")
            when(mode){
                "hebing"->mergeAudio()
                "hunyin"->mixAudio()
            }
        }
    }

    /**
     * Reads the persisted list, appends newPath and writes it back. Duplicates are kept, so stored
     * [a, b] plus a gives [a, b, a]. Entries that fail to parse are dropped from the rewritten
     * list.
     */
    fun addToSavedList(newPath: String): ArrayList<String> {
        val mmkv = MMKV.defaultMMKV()
        val resultList = ArrayList<String>()
        val savedCount = mmkv.getInt("saveListAudiosize", 0)
        for (index in 0 until savedCount) {
            // Missing index keys are skipped instead of ending the loop, so a gap does not cut off
            // the entries after it.
            if (mmkv.getString("saveListAudio$index", null) != null) {
                try {
                    val pathItem: String =
                        Gson().fromJson(mmkv.getString("saveListAudio$index", null), String::class.java)
                    resultList.add(pathItem)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        resultList.add(newPath)
        MmkvStore.putList("saveListAudio", resultList)
        return resultList
    }

    /**
     * Decodes the persisted list the same way addToSavedList does, but writes nothing back.
     */
    fun getSavedList(): ArrayList<String> {
        val mmkv = MMKV.defaultMMKV()

        val resultList = ArrayList<String>()
        val savedCount = mmkv.getInt("saveListAudiosize", 0)

        // 从 MMKV 中恢复列表
        for (index in 0 until savedCount) {
            if (mmkv.getString("saveListAudio$index", null) != null) {
                try {
                    val pathItem: String =
                        Gson().fromJson(mmkv.getString("saveListAudio$index", null), String::class.java)
                    resultList.add(pathItem)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return resultList
    }
    /**
     * Shared by mergeAudio and mixAudio; onFinish reads this field rather than a local copy, so it
     * sees whichever output path was assigned last.
     */
    @JvmField var outputPath = ""
    /**
     * Uses the persisted selection, not selectedPaths, as the input list, so it processes whatever
     * MMKV currently holds.
     */
    fun mergeAudio() {
        showLoading("音频正在处理...")
        val mmkv = MMKV.defaultMMKV()
        val resultList = ArrayList<String>()
        val savedCount = mmkv.getInt("saveListAudiosize", 0)
        for (index in 0 until savedCount) {
            if (mmkv.getString("saveListAudio$index", null) != null) {
                try {
                    val pathItem: String =
                        Gson().fromJson(mmkv.getString("saveListAudio$index", null), String::class.java)
                    resultList.add(pathItem)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The pattern gives six date digits, an underscore and six time digits, followed by the
        // mode's suffix, so each run within a new second gets a new base name.
        val name ="${SimpleDateFormat("yyMMdd_HHmmss").format(Date(System.currentTimeMillis()))}音频合并"

        // buildName attaches the .mp3 extension to the base name, and resolve turns the result
        // into the full output path.
        outputPath = FileNameResolver.resolve(this, FileNameUtil.buildName(this ,".mp3",name)).toString()
        // Runs under the tag AUDIO_TAG_MERGE with id 0, using a concat command over the inputs in
        // their stored order.
        FfmpegRunner.execute(
            "AUDIO_TAG_MERGE",
            DEFAULT_POSITION.toLong(),
            FfmpegCommands.concatAudio(outputPath, resultList),
            object : FfmpegRunner.ConvertListener {
                override fun onError() {
                    // Errors are handed to MergeSaveErrorHandler on the Main dispatcher through
                    // the lifecycle scope, so the handler is dropped if the activity is destroyed.
                    CoroutineBuilders.launch(lifecycleScope, Dispatchers.Main, MergeSaveErrorHandler(this@AudioMergeActivity, null), 2)

                }
                override fun onProgress(percent: Int) {
                    // Switches to Main before calling showLoading, because it updates the
                    // on-screen loading text.
                    lifecycleScope.launch(Dispatchers.Main){
                        showLoading("音频正在处理中..." + percent + "%")
                    }
                }
                override fun onFinish() {
                    // On success, builds a FolderPickerDialog for the finished file, with
                    // ActionRunner code 6 as its action.
                    FolderPickerDialog(this@AudioMergeActivity,outputPath, ActionRunner(this@AudioMergeActivity,6))
                }

            }
        )
    }
    /**
     * Same flow as mergeAudio, but with a mix command, the AUDIO_TAG_MIXAUDIO tag and
     * MergeMixErrorHandler for errors.
     */
    fun mixAudio() {
        showLoading("音频正在处理...")
        val mmkv = MMKV.defaultMMKV()
        val resultList = ArrayList<String>()
        val savedCount = mmkv.getInt("saveListAudiosize", 0)
        for (index in 0 until savedCount) {
            if (mmkv.getString("saveListAudio$index", null) != null) {
                try {
                    val pathItem: String =
                        Gson().fromJson(mmkv.getString("saveListAudio$index", null), String::class.java)
                    resultList.add(pathItem)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val name ="${SimpleDateFormat("yyMMdd_HHmmss").format(Date(System.currentTimeMillis()))}音频混合"

        outputPath = FileNameResolver.resolve(this, FileNameUtil.buildName(this ,".mp3",name)).toString()

        FfmpegRunner.execute(
            "AUDIO_TAG_MIXAUDIO",
            DEFAULT_POSITION.toLong(),
            FfmpegCommands.mixAudioList(outputPath, resultList),
            object : FfmpegRunner.ConvertListener {
                override fun onError() {
                    CoroutineBuilders.launch(lifecycleScope, Dispatchers.Main, MergeMixErrorHandler(this@AudioMergeActivity, null), 2)

                }
                override fun onProgress(percent: Int) {
                    lifecycleScope.launch(Dispatchers.Main){
                        showLoading("音频正在处理中..." + percent + "%")
                    }
                }
                override fun onFinish() {
                    FolderPickerDialog(this@AudioMergeActivity,outputPath, ActionRunner(this@AudioMergeActivity,6))
                }

            }
        )
    }

    /**
     * On success, starts processing for the current mode and then logs and saves the stored watch
     * counter plus one. getInteger must return a value here, because !! throws on null.
     */
    override fun onRewardResult(success: Boolean, userId: String?, sum: Int?) {
        if (success) {
            when(mode){
                "hebing"->{
                    mergeAudio()
                    MmkvStore.getInteger("WATCH_TV_AUDIO_MERGE")!!.let {
                        CommonUtils.logAndSave("WATCH_TV_AUDIO_MERGE："
                            , it +1,"=======", it +1,
                            "WATCH_TV_AUDIO_MERGE"
                        )
                    }
                }
                "hunyin"->{
                    mixAudio()
                    MmkvStore.getInteger("WATCH_TV_AUDIO_MIX")!!.let {
                        CommonUtils.logAndSave("WATCH_TV_AUDIO_MIX："
                            , it +1,"=======", it +1,
                            "WATCH_TV_AUDIO_MIX"
                        )
                    }
                }

            }


        } else {
            // A failed or incomplete reward only logs the userId; no processing starts.
            Log.i("====", "AudioMerge:" + userId)
        }
    }
    /**
     * A nested class rather than an inner one, so it reaches the activity only through the
     * activity passed in, including its private selectedMedia.
     */
    class MoveListCallback(private val activity: AudioMergeActivity)  : StringListBottomSheet.StringListListener {
        /**
         * Replaces the whole selection with the sheet's list and persists it, and also clears
         * selectedMedia.
         */
        override fun onItemsChanged(listString: ArrayList<String>) {
            activity.selectedMedia.clear()
            activity.selectedPaths.clear()
            activity.selectedPaths.addAll(listString)
            MmkvStore.putList("saveListAudio", activity.selectedPaths)
        }
        /**
         * Toggles select on every mediaList item whose path matches, then removes the entry at
         * position from the persisted list. Stored [a, b, c] with position 1 becomes [a, c]; a
         * position outside the list throws IndexOutOfBoundsException.
         */
        override fun onItemClicked(position: Int, path: String) {
            for (k in 0 until activity.mediaList.size) {
                val cur = activity.mediaList[k]
                if (cur.path == path!!) {
                    cur.select = !cur.select
                    activity.adapter!!.notifyItemChanged(k)
                }
            }
            val mmkv = MMKV.defaultMMKV()

            val resultList = ArrayList<String>()
            val savedCount = mmkv.getInt("saveListAudiosize", 0)
            for (index in 0 until savedCount) {
                if (mmkv.getString("saveListAudio$index", null) != null) {
                    try {
                        val pathItem: String =
                            Gson().fromJson(mmkv.getString("saveListAudio$index", null), String::class.java)
                        resultList.add(pathItem)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            resultList.removeAt(position)
            MmkvStore.putList("saveListAudio",resultList)
            // Re-reads the list after writing it. When it is empty, the title bar is hidden and
            // bottomDialog is dismissed, so bottomDialog must already be initialized here.
            val savedList = activity.getSavedList()
            if (savedList.size < 1) {
                activity.binding.llTitle.visibility = View.GONE
                activity.bottomDialog.dismiss()
            }
            // Updates the count label, for example to 查看已选(2) when two entries are left.
            activity.binding.lookAudio.text = "查看已选(" + activity.getSavedList().size + ")"
        }

        /**
         * Empties both the in-memory and the persisted selection and resets the label to zero, but
         * leaves the select flags on the rows as they are.
         */
        override fun onDeleteClicked() {
            activity.selectedPaths.clear()
            MmkvStore.putList("saveListAudio", activity.selectedPaths)
            activity.binding.lookAudio.text = "查看已选(0)"
        }
    }

     /**
      * Declared inner but also given the activity explicitly, and it reads mode through that
      * parameter.
      */
     inner class ShareCompleteListener(private val activity: AudioMergeActivity):  ShareListener {
        override fun onError(error: ShareError) {
            CommonUtils.appendAndLogDebug(StringBuilder("-----").append(error.code).append("-----")
                .append(error.message),error.detail, "===44onError")
        }

        override fun onWarning() {
            "====444onWarning".let{
                Log.d(it, (-19).toString())
            }
        }

        /**
         * A completed QQ share starts processing for the current mode, the same as a successful
         * reward.
         */
        override fun onComplete(response: Any?) {
            CommandListBuilder.logResponse(response, "response", "====444onComplete", "onComplete", "share_type_qq", 1, "share_type_qq")
            when(activity.mode){
                "hebing"->activity.mergeAudio()
                "hunyin"->activity.mixAudio()
            }
        }

        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")
        }

    }
    /**
     * Forwards every activity result, together with shareCallback, to ShareResultHandler so that
     * QQ share results reach ShareCompleteListener.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CommonUtils.logTwice("requestCode:", requestCode, "===", "resultCode:", resultCode, "===")
        ShareResultHandler.handleActivityResult(requestCode, resultCode, data, shareCallback)
    }
    /**
     * Initialized during construction, so it already exists when onActivityResult runs later, even
     * though it is declared after it.
     */
    private val shareCallback = ShareCompleteListener(this)

    /**
     * Position 0 and -1 both share to a friend and 1 shares to the timeline or zone; any other
     * position does nothing.
     */
    inner class AudioMixRewardListener(private val activity: AudioMergeActivity) :
        CommentDialog.CommentDialogListener {
        override fun onCommentShare(position: Int) {
            when (position) {
                0 ->AppNavigator.shareToQQFriend(activity,shareCallback)
                1 -> AppNavigator.shareToQZone(activity,shareCallback)
                -1 ->  AppNavigator.shareToQQFriend(activity,shareCallback)
            }
        }

        override fun onAdvertisement(position: Int) {
            when (position) {
                0 ->  AppNavigator.shareToWeChatFriend(activity)
                1 ->  AppNavigator.shareToWeChatTimeline(activity)
                -1 ->  AppNavigator.shareToWeChatFriend(activity)
            }
        }

        override fun onCommentClick() {
            // Sets AdManager's shared context, sets this activity as its listener and resets
            // rewarded to false before each load, so the result of this load goes to
            // onRewardResult.
            AdManager.context = activity
            AdManager.listener = activity
            AdManager.rewarded = false
            val rewardVideoAD = RewardVideoAD(AdManager.context, "YOUR_REWARD_AD_POS_ID", RewardAdListener(), false)
            AdManager.rewardVideoAD = rewardVideoAD
            rewardVideoAD.loadAD()

        }

        override fun onVipClick() {
            // Records "MAX_TIMES" with -1 under the mix tag; the merge listener below records
            // under AUDIO_TAG_MERGE.
            CommandListBuilder.record("MAX_TIMES", -1, "AUDIO_TAG_MIXAUDIO")
        }
    }
    /**
     * Identical to AudioMixRewardListener except that onVipClick records under the merge tag.
     */
    inner class AudioMergeRewardListener(private val activity: AudioMergeActivity) :
        CommentDialog.CommentDialogListener {
        override fun onCommentShare(position: Int) {
            when (position) {
                0 ->  AppNavigator.shareToQQFriend(activity,shareCallback)
                1 ->  AppNavigator.shareToQZone(activity,shareCallback)
                -1 ->  AppNavigator.shareToQQFriend(activity,shareCallback)
            }
        }

        override fun onAdvertisement(position: Int) {
            when (position) {
                0 ->  AppNavigator.shareToWeChatFriend(activity)
                1 ->  AppNavigator.shareToWeChatTimeline(activity)
                -1 ->  AppNavigator.shareToWeChatFriend(activity)
            }
        }

        override fun onCommentClick() {
            AdManager.context = activity
            AdManager.listener = activity
            AdManager.rewarded = false
            val rewardVideoAD = RewardVideoAD(AdManager.context, "YOUR_REWARD_AD_POS_ID", RewardAdListener(), false)
            AdManager.rewardVideoAD = rewardVideoAD
            rewardVideoAD.loadAD()
        }

        override fun onVipClick() {
            CommandListBuilder.record("MAX_TIMES", -1, "AUDIO_TAG_MERGE")
        }
    }

    /**
     * list is the same object as mediaList, so each branch reorders mediaList in place and then
     * refreshes every row. Types outside 1 to 8 leave the list unchanged.
     */
    override fun onSortChanged(type: Int) {
        var list = mediaList
        when (type) {
            1 -> {
                // Types 1, 5 and 8 go through CommonUtils.sortByIndex; the other types go through
                // CommandListBuilder.reorder, each with its own code.
                CommonUtils.sortByIndex(20, list)
                adapter!!.submitList(list)
                adapter!!.notifyDataSetChanged()
            }

            2 -> {
                CommandListBuilder.reorder(25, list)

                adapter!!.submitList(list)
                adapter!!.notifyDataSetChanged()
            }

            3 -> {
                CommandListBuilder.reorder(22, list)
                adapter!!.submitList(list)
                adapter!!.notifyDataSetChanged()
            }

            4 -> {
                CommandListBuilder.reorder(23, list)

                adapter!!.submitList(list)
                adapter!!.notifyDataSetChanged()
            }

            5 -> {
                CommonUtils.sortByIndex(18, list)

                adapter!!.submitList(list)
                adapter!!.notifyDataSetChanged()
            }

            6 -> {
                CommandListBuilder.reorder(24, list)
                adapter!!.submitList(list)
                adapter!!.notifyDataSetChanged()
            }

            7 -> {
                CommandListBuilder.reorder(21, list)
                adapter!!.submitList(list)
                adapter!!.notifyDataSetChanged()
            }

            8 -> {
                CommonUtils.sortByIndex(17, list)
                adapter!!.submitList(list)
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Playback is stopped and the player released only when a row is playing; otherwise release is
     * not called here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (playingIndex > -1) {
            RecentFiles.stop()
            adapter!!.notifyItemChanged(playingIndex)
            playingIndex = -1
            RecentFiles.release()
        }
    }

    /**
     * Stops playback and clears the row's play flag, so the row shows as stopped when the user
     * returns. Unlike onDestroy, the player is not released.
     */
    override fun onPause() {
        super.onPause()
        if (playingIndex > -1) {
            RecentFiles.stop()
            mediaList[playingIndex].play = false
            adapter!!.notifyItemChanged(playingIndex)
            playingIndex = -1
        }
    }
}
