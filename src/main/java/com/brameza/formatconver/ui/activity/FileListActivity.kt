/*
 * Lists the local files that match one conversion type, lets the user search and sort them, and
 * runs the conversion of the chosen file. The type arrives in the launching intent, a background
 * scan fills mediaList, and the adapter shows either that list or a filtered copy. A convert
 * request passes through checkRewardAndConvert, which either uploads the file at once or first
 * shows a dialog offering a QQ or WeChat share, a reward video or a counter write; the share and
 * reward callbacks then resume the conversion. PDF转图片 skips the upload and instead renders pages
 * on a single background thread, saving them as JPEG files. Many paths read
 * mediaList[selectedIndex] and conversionType!!, so both must be set before any conversion starts.
 */
package com.brameza.formatconver.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ad.AdListener
import ads.AdManager
import app.base.BaseBindingActivity
import app.convert.done.ObserverCallback as CloseListObserver
import app.convert.done.ConvertTokenObserver
import app.convert.done.ConvertTokenRetryObserver
import app.convert.done.FileDownloadListener as ConvertedFileDownloadListener
import app.convert.done.FileListItemClickListener as FileItemChildClickListener
import app.convert.done.FileItemClickHandler as FileItemClickListener
import app.convert.done.FileListClickListener as FileListViewClickListener
import app.convert.done.FileListNoOpCallback as ImageScanCallback
import callback.QueryObserver
import app.convert.done.SearchEditorActionListener
import app.convert.done.FileListToolbarClickHandler as SearchViewClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileConversionTypeBean
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityFileListBinding
import com.brameza.formatconver.net.ApiManager
import com.brameza.formatconver.net.ApiObserver
import com.brameza.formatconver.net.ApiResponse
import com.brameza.formatconver.net.DownloadUtil
import com.brameza.formatconver.ui.adapter.FileListAdapter
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.umeng.analytics.MobclickAgent
import app.common.AppNavigator
import app.common.LiveEventBus
import app.common.RenameDialogController as MediaScanner
import app.common.MmkvStore
import app.dialog.CommentDialog
import app.dialog.ConfirmDialog
import com.brameza.formatconver.view.FileConverDialog
import app.dialog.MediaSortDialog
import app.dialog.ToastHelper
import app.dialog.WarningDialog
import app.audio2.FileNameResolver
import app.audio2.FileNameUtil
import app.audio2.ScanFileStore
import files.PDFUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tencent.openapi.ShareError
import tencent.openapi.ShareListener
import tencent.openapi.ShareResultHandler
import app.util.CoroutineBuilders
import util.sortByIndex
import util.sortByIndexDescending
import util.ToastHolder
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FileListActivity : BaseBindingActivity<ActivityFileListBinding>(), MediaSortDialog.OptionDialogListener,
    WarningDialog.WarningDialogListener, FileConverDialog.FileConverClickListener, AdManager.RangeChangeListener {
    /**
     * Single worker thread for generateImages, so PDF rendering jobs run one after another off the
     * main thread and do not overlap with each other.
     */
    lateinit var mExecutor: ExecutorService
    /**
     * Passed unchanged to ApiManager.getToken in convertFile; the isTurnPDF branch does not use
     * it.
     */
    @JvmField var autoDownload = false
    lateinit var adapter: FileListAdapter
    /**
     * Read from the "INTENT_KER" extra in initView; most methods dereference it with !!, so they
     * throw if the activity was started without that extra.
     */
    @JvmField var conversionType: FileConversionTypeBean? = null
    /**
     * Master list filled by the scan in initView. Sorting reorders it in place, while search
     * builds separate filtered lists and leaves this one intact.
     */
    @JvmField val mediaList = ArrayList<MediaInfo>()
    val tipDialog: ToastHelper by lazy { ToastHelper(this) }
    /**
     * Index into mediaList of the file to convert. The value -1 means nothing is selected, and
     * reading mediaList[-1] throws, so a selection must be stored before any convert, share or
     * reward path runs.
     */
    @JvmField var selectedIndex = -1
    /**
     * These are lazy delegates, so each dialog is only constructed on the first .value read, and
     * the activity is passed in as its listener.
     */
    @JvmField val shareDialog = lazy { MediaSortDialog(this, this) }
    @JvmField val permissionDialog = lazy { FileConverDialog(this, this) }

    /**
     * Refilled by each generateImages run; saveImages recycles each bitmap it writes, so those
     * entries cannot be drawn afterwards.
     */
    val bitmapList = ArrayList<Bitmap>()

    /**
     * Handler for QQ share results, reached through the AppNavigator share calls and
     * onActivityResult. Only onComplete continues the work; the other callbacks just log.
     */
    val shareCallback = object : ShareListener {
        override fun onError(error: ShareError) {
            Log.e("===44onError", "-----" + error.code + "-----" + error.message + error.detail)
        }

        override fun onWarning() {
            Log.d("====444onWarning", (-19).toString())
        }

        override fun onComplete(response: Any) {
            Log.d("====444onComplete", "onComplete")
            Log.d("share_type_qq", response.toString())
            // Stores 1 under "share_type_qq" (value first, key second, as in the other MmkvStore
            // writes). It then takes the same branch as the WX_CODE_SHARE observer: rendering
            // images for PDF转图片 and uploading otherwise.
            MmkvStore.putValue(1, "share_type_qq")
            if (conversionType!!.name == "PDF转图片") {
                val media = mediaList[selectedIndex]
                generateImages(media.path)
            } else {
                convertFile(mediaList[selectedIndex].path)
            }
        }

        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val CLASS_INIT = 0

        /**
         * Wraps the bean under the "INTENT_KER" key that initView reads. A null bean is accepted
         * here but makes later !! reads of conversionType throw.
         */
        fun start(context: Context, bean: FileConversionTypeBean?) {
            val bundle = Bundle()
            val intent = Intent(context, FileListActivity::class.java)
            bundle.putParcelable("INTENT_KER", bean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 沉浸式状态栏，状态栏透明并使用深色图标
        val decorView = window.decorView
        decorView.systemUiVisibility = 1280
        window.statusBarColor = 0
        window.decorView.systemUiVisibility = 9216
    }

    override fun initView() {
        // Created first in initView because mExecutor is lateinit and generateImages submits to
        // it.
        mExecutor = Executors.newSingleThreadExecutor()

        conversionType = intent.getParcelableExtra("INTENT_KER")
        // adapter is lateinit and is assigned in refreshTaskStatus, after initView. A scan that ends
        // at once resumes this coroutine still inside initView, so the result goes through the
        // list's queue, which runs after onCreate.
        lifecycleScope.launch {
            mediaList.clear()
            // The ScanFileStore scan for conversionType.type runs on Dispatchers.IO, and its
            // result is cast to ArrayList<MediaInfo>. Clearing first leaves mediaList holding only
            // this scan's result.
            mediaList.addAll(withContext(Dispatchers.IO) { ScanFileStore(this@FileListActivity, conversionType!!.type, null).invokeSuspend(Unit) as ArrayList<MediaInfo> })
            binding.viewList.post {
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }
        }
        LiveEventBus.get("CLOSE_VIDEO_LIST").observe(this, CloseListObserver(this, 0))

        // Continues the work after a WeChat share: it stores 1 under "share_type" and converts the
        // selected file, branching the same way as shareCallback.onComplete. Like that code it
        // reads mediaList[selectedIndex], so an event that arrives with no selection throws.
        LiveEventBus.getOrCreateChannel<String>("WX_CODE_SHARE").observeSticky(this) {
            Log.d("share_type", it)
            MmkvStore.putValue(1, "share_type")
            if (conversionType!!.name == "PDF转图片") {
                val media = mediaList[selectedIndex]
                generateImages(media.path)
            } else {
                convertFile(mediaList[selectedIndex].path)
            }
        }
    }

    /**
     * Builds the list view: layout manager, adapter and click handlers. The scan in initView posts
     * its result to the view queue because adapter is only assigned here.
     */
    override fun refreshTaskStatus() {

        // Change animations are turned off below so that item updates redraw in place. That cast
        // assumes the default animator, which is a SimpleItemAnimator, and it throws for any other
        // animator.
        binding.viewList.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = FileListAdapter(this)
        binding.viewList.adapter = adapter
        // Row taps and taps on R.id.convert_btn go to separate handler objects that receive the
        // activity; their code decides which selection and conversion follow.
        adapter.setOnItemClickListener(FileItemClickListener(this)::invoke)
        adapter.addOnItemChildClickListener(R.id.convert_btn, FileItemChildClickListener(this)::invoke)

        // FileListViewClickListener is also used for btnClose in initListeners. The second
        // argument picks the behavior: 0 here and 1 there.
        binding.sortImgLay.setOnClickListener(FileListViewClickListener(this, 0))

        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        adapter.setEmptyViewLayout(this, R.layout.item_empty)
        // item_empty is shown whenever the submitted list is empty, for example when the scan
        // found nothing or a search matches no name.
        adapter.isEmptyViewEnable = true
    }

    /**
     * This method and close both post REFRESH_FILE_LIST and finish; only the order of the two
     * steps differs.
     */
    override fun onConvert() {
        LiveEventBus.get("REFRESH_FILE_LIST").postValue("REFRESH_FILE_LIST")
        finish()
    }

    override fun close() {
        finish()
        LiveEventBus.get("REFRESH_FILE_LIST").postValue("REFRESH_FILE_LIST")
    }

    /**
     * Sorts mediaList in place by the given code, then resubmits the whole list, so any search
     * filter on screen is replaced by the full sorted list. Codes 1 to 8 each pick a key index and
     * a direction; for example, 3 calls sortByIndexDescending(2). Any other code changes nothing.
     */
    override fun onSortChanged(code: Int) {
        when (code) {
            1 -> {
                mediaList.sortByIndex(11)
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }
            2 -> {
                mediaList.sortByIndex(6)
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }
            3 -> {
                mediaList.sortByIndexDescending(2)
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }
            4 -> {
                mediaList.sortByIndex(23)
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }
            5 -> {
                mediaList.sortByIndexDescending(3)
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }
            6 -> {
                mediaList.sortByIndexDescending(4)
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }
            7 -> {
                mediaList.sortByIndex(15)
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }
            8 -> {
                mediaList.sortByIndex(5)
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onConfirm() {}
    override fun onCancel() {}


    /**
     * Shares the file at path through the system chooser, then finishes at once. It posts
     * REFRESH_FILE_LIST and REFRESH_IMG_LIST so that listeners reload.
     */
    override fun onPathChosen(path: String) {
        // The authority is packageName + ".fileprovider" and must match a FileProvider declared in
        // the manifest. getUriForFile throws IllegalArgumentException when the path lies outside
        // that provider's configured roots.
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(this@FileListActivity, getApplicationContext().packageName + ".fileprovider", File(path))
            )
            setType("*/*")
        }
        startActivity(Intent.createChooser(sendIntent, "分享到"))
        finish()
        LiveEventBus.get("REFRESH_FILE_LIST").postValue("REFRESH_FILE_LIST")
        LiveEventBus.get("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
    }

    /**
     * 转换文件
     * @param path 文件路径
     */
    fun convertFile(path: String) {
        // The limit is 200 * 1024 * 1024 = 209,715,200 bytes, and the L suffix makes the product a
        // Long. A missing file has length 0, so it passes this check.
        if (File(path).length() > 200 * 1024 * 1024L) {
            tipDialog.showMessage("目前暂不支持200M以上的文件转换~")
            return
        }
        showLoading("正在上传中...")
        // Upload step. On failure it shows the server message and dismisses loading; on success it
        // continues to the token request with the first returned URL.
        ApiManager.uploadFile(path).observe(this, object : ApiObserver<ArrayList<String>>() {
            override fun onFailure(code: Int, message: String) {
                tipDialog.showMessage("转换失败！$message")
                dismissLoading()
            }

            override fun onSuccess(response: ApiResponse<ArrayList<String>>?) {
                // The ?. chain stops on a null response or null data, and in that case no token
                // request is made.
                response?.data?.get(0)?.let { fileUrl ->
                    showLoading("正在转换中...")
                    val toFormat = conversionType!!.format
                    // isTurnPDF picks the request and the observer: getTokenPDF with
                    // ConvertTokenObserver, or getToken with autoDownload and
                    // ConvertTokenRetryObserver. Those observers carry the rest of the conversion.
                    if (conversionType!!.isTurnPDF) {
                        ApiManager.getTokenPDF(fileUrl, toFormat).observe(this@FileListActivity, ConvertTokenObserver(this@FileListActivity))
                    } else {
                        ApiManager.getToken(fileUrl, toFormat, autoDownload).observe(this@FileListActivity, ConvertTokenRetryObserver(this@FileListActivity))
                    }
                }
            }
        })
    }

    fun observeQuery(dataString: String) {
        // QueryObserver also receives dataString, so the observer knows which value was queried.
        ApiManager.getQuery(dataString).observe(this, QueryObserver(this, dataString))
    }

    /**
     * Maps the conversion name to its pair of storage keys, FILE_TAG_* for the flag check and
     * WATCH_TV_* for the reward counter, and then logs an analytics event. Names that are not
     * listed, PDF转图片 among them, do nothing here.
     */
    fun onConvertClick() {
        when (conversionType!!.name) {
            "PDF转Word" -> {
                val FILE_TAG = "FILE_TAG_PDF_WORD"
                val WATCH_TV_KEY = "WATCH_TV_PDF_WORD"
                checkRewardAndConvert(FILE_TAG, WATCH_TV_KEY)
                MobclickAgent.onEvent(this, "pdftoword", "pdftoword")
            }
            "Excel转PDF" -> {
                val FILE_TAG = "FILE_TAG_EXCEL_PDF"
                val WATCH_TV_KEY = "WATCH_TV_EXCEL_PDF"
                checkRewardAndConvert(FILE_TAG, WATCH_TV_KEY)
                MobclickAgent.onEvent(this, "exceltopdf", "exceltopdf")
            }
            "PDF转Excel" -> {
                val FILE_TAG = "FILE_TAG_PDF_EXCEL"
                val WATCH_TV_KEY = "WATCH_TV_PDF_EXCEL"
                checkRewardAndConvert(FILE_TAG, WATCH_TV_KEY)
                MobclickAgent.onEvent(this, "pdftoexcel", "pdftoexcel")
            }
            "TXT转PDF" -> {
                val FILE_TAG = "FILE_TAG_TXT_PDF"
                val WATCH_TV_KEY = "WATCH_TV_TXT_PDF"
                checkRewardAndConvert(FILE_TAG, WATCH_TV_KEY)
                MobclickAgent.onEvent(this, "txttopdf", "txttopdf")
            }
            "PDF转PPT" -> {
                val FILE_TAG = "FILE_TAG_PDF_PPT"
                val WATCH_TV_KEY = "WATCH_TV_PDF_PPT"
                checkRewardAndConvert(FILE_TAG, WATCH_TV_KEY)
                MobclickAgent.onEvent(this, "pdftoppt", "pdftoppt")
            }
            "PDF转TXT" -> {
                val FILE_TAG = "FILE_TAG_PDF_TXT"
                val WATCH_TV_KEY = "WATCH_TV_PDF_TXT"
                checkRewardAndConvert(FILE_TAG, WATCH_TV_KEY)
                MobclickAgent.onEvent(this, "pdftotxt", "pdftotxt")
            }
            "Word转PDF" -> {
                val FILE_TAG = "FILE_TAG_WORD_PDF"
                val WATCH_TV_KEY = "WATCH_TV_WORD_PDF"
                checkRewardAndConvert(FILE_TAG, WATCH_TV_KEY)
                MobclickAgent.onEvent(this, "wordtopdf", "wordtopdf")
            }
            "PPT转PDF" -> {
                val FILE_TAG = "FILE_TAG_PPT_PDF"
                val WATCH_TV_KEY = "WATCH_TV_PPT_PDF"
                checkRewardAndConvert(FILE_TAG, WATCH_TV_KEY)
                MobclickAgent.onEvent(this, "ppttopdf", "ppttopdf")
            }
        }
    }

    /**
     * When hasFlag(FILE_TAG) is true, a dialog gates the conversion; when it is false, the
     * selected file is uploaded straight away.
     */
    fun checkRewardAndConvert(FILE_TAG: String, WATCH_TV_KEY: String) {
        // 判断次数
        val isNeedTimes = CoroutineBuilders.hasFlag(FILE_TAG)
        if (isNeedTimes) {
            CommentDialog(this@FileListActivity, WATCH_TV_KEY, object : CommentDialog.CommentDialogListener {
                // QQ shares. Position -1 falls back to the friend share, the same as 0, and other
                // positions do nothing. The result comes back through shareCallback, whose
                // onComplete starts the conversion.
                override fun onCommentShare(position: Int) {
                    when (position) {
                        0 -> {
                            AppNavigator.shareToQQFriend(this@FileListActivity, shareCallback)
                        }
                        1 -> {
                            AppNavigator.shareToQZone(this@FileListActivity, shareCallback)
                        }
                        -1 -> {
                            AppNavigator.shareToQQFriend(this@FileListActivity, shareCallback)
                        }
                    }
                }

                // WeChat shares with the same position mapping. No callback is passed here; the
                // shown continuation is the WX_CODE_SHARE observer in initView.
                override fun onAdvertisement(position: Int) {
                    when (position) {
                        0 -> {
                            AppNavigator.shareToWeChatFriend(this@FileListActivity)
                        }
                        1 -> {
                            AppNavigator.shareToWeChatTimeline(this@FileListActivity)
                        }
                        -1 -> {
                            AppNavigator.shareToWeChatFriend(this@FileListActivity)
                        }
                    }
                }

                override fun onCommentClick() {
                    // AdManager keeps the ad state in shared fields, so context and listener are
                    // set before loading. Setting listener to this routes the outcome to
                    // onRewardResult, and rewarded starts false for this load.
                    AdManager.context = this@FileListActivity
                    AdManager.listener = this@FileListActivity
                    AdManager.rewarded = false
                    AdManager.rewardVideoAD = RewardVideoAD(AdManager.context, "YOUR_REWARD_AD_POS_ID", AdListener(), false)
                    AdManager.rewardVideoAD?.loadAD()
                }

                override fun onVipClick() {
                    // Writes MAX_TIMES minus one under FILE_TAG; for example, 5 becomes 4, and a
                    // stored 0 gives -1. No conversion starts from this callback.
                    MmkvStore.putValue(MmkvStore.getIntOrZero("MAX_TIMES")!! - 1, FILE_TAG)
                }
            }).show()
        } else {
            convertFile(mediaList[selectedIndex].path)
        }
    }

    /**
     * Only a granted reward does anything. Each listed name adds one to its WATCH_TV_* counter
     * (for example, 2 becomes 3) and uploads the selected file. PDF转图片 instead queues the render
     * on mExecutor and then bumps WATCH_TV_PDF_IMAGE right after, on this thread.
     */
    override fun onRewardResult(reward: Boolean, adType: String?, position: Int?) {
        if (reward) {
            when (conversionType!!.name) {
                "PDF转Word" -> {
                    val times = MmkvStore.getIntOrZero("WATCH_TV_PDF_WORD")!! + 1
                    Log.i("=======", "WATCH_TV_PDF_WORD：$times")
                    MmkvStore.putValue(times, "WATCH_TV_PDF_WORD")
                    convertFile(mediaList[selectedIndex].path)
                }
                "Excel转PDF" -> {
                    val times = MmkvStore.getIntOrZero("WATCH_TV_EXCEL_PDF")!! + 1
                    Log.i("=======", "WATCH_TV_EXCEL_PDF：$times")
                    MmkvStore.putValue(times, "WATCH_TV_EXCEL_PDF")
                    convertFile(mediaList[selectedIndex].path)

                }
                "PDF转Excel" -> {
                    val times = MmkvStore.getIntOrZero("WATCH_TV_PDF_EXCEL")!! + 1
                    Log.i("=======", "WATCH_TV_PDF_EXCEL：$times")
                    MmkvStore.putValue(times, "WATCH_TV_PDF_EXCEL")
                    convertFile(mediaList[selectedIndex].path)

                }
                "TXT转PDF" -> {
                    val times = MmkvStore.getIntOrZero("WATCH_TV_TXT_PDF")!! + 1
                    Log.i("=======", "WATCH_TV_TXT_PDF：$times")
                    MmkvStore.putValue(times, "WATCH_TV_TXT_PDF")
                    convertFile(mediaList[selectedIndex].path)

                }
                "PDF转PPT" -> {
                    val times = MmkvStore.getIntOrZero("WATCH_TV_PDF_PPT")!! + 1
                    Log.i("=======", "WATCH_TV_PDF_PPT：$times")
                    MmkvStore.putValue(times, "WATCH_TV_PDF_PPT")
                    convertFile(mediaList[selectedIndex].path)
                }
                "PDF转TXT" -> {
                    val times = MmkvStore.getIntOrZero("WATCH_TV_PDF_TXT")!! + 1
                    Log.i("=======", "WATCH_TV_PDF_TXT：$times")
                    MmkvStore.putValue(times, "WATCH_TV_PDF_TXT")
                    convertFile(mediaList[selectedIndex].path)
                }
                "Word转PDF" -> {
                    val times = MmkvStore.getIntOrZero("WATCH_TV_WORD_PDF")!! + 1
                    Log.i("=======", "WATCH_TV_WORD_PDF：$times")
                    MmkvStore.putValue(times, "WATCH_TV_WORD_PDF")
                    convertFile(mediaList[selectedIndex].path)
                }
                "PPT转PDF" -> {
                    val times = MmkvStore.getIntOrZero("WATCH_TV_PPT_PDF")!! + 1
                    Log.i("=======", "WATCH_TV_PPT_PDF：$times")
                    MmkvStore.putValue(times, "WATCH_TV_PPT_PDF")
                    convertFile(mediaList[selectedIndex].path)
                }
                "PDF转图片" -> {
                    val media = mediaList[selectedIndex]
                    generateImages(media.path)
                    val timesImage = MmkvStore.getIntOrZero("WATCH_TV_PDF_IMAGE")!! + 1
                    Log.i("=======", "WATCH_TV_PDF_IMAGE：$timesImage")
                    MmkvStore.putValue(timesImage, "WATCH_TV_PDF_IMAGE")
                }
            }
        }
    }

    /**
     * Builds the saved name from the source file's base name, a label for the conversion and the
     * extension of uriPath, then downloads into Download/ConverFile. If the helpers return
     * "report" and "docx", PDF转Word gives "report-PDF转Word.docx". Names that are not listed use
     * the PDF转Word label.
     */
    fun downloadConverted(uriPath: String) {
        val scope = CoroutineScope(Dispatchers.Main)
        val timeStamp = SimpleDateFormat("MM.dd_HH.mm.ss").format(Date(System.currentTimeMillis()))
        var fileName = ""
        when (conversionType!!.name) {
            "PDF转Word" -> {
                fileName = "${FileNameUtil.getFileNameNoExtension(mediaList[selectedIndex].path)}-PDF转Word." + FileNameUtil.getExtension(uriPath)
            }
            "Excel转PDF" -> {
                fileName = "${FileNameUtil.getFileNameNoExtension(mediaList[selectedIndex].path)}-Excel转PDF." + FileNameUtil.getExtension(uriPath)

            }
            "PDF转Excel" -> {
                fileName = "${FileNameUtil.getFileNameNoExtension(mediaList[selectedIndex].path)}-PDF转Excel." + FileNameUtil.getExtension(uriPath)

            }
            "TXT转PDF" -> {
                fileName = "${FileNameUtil.getFileNameNoExtension(mediaList[selectedIndex].path)}-TXT转PDF." + FileNameUtil.getExtension(uriPath)

            }
            "PDF转PPT" -> {
                fileName = "${FileNameUtil.getFileNameNoExtension(mediaList[selectedIndex].path)}-PDF转PPT." + FileNameUtil.getExtension(uriPath)

            }
            "PDF转TXT" -> {
                fileName = "${FileNameUtil.getFileNameNoExtension(mediaList[selectedIndex].path)}-PDF转TXT." + FileNameUtil.getExtension(uriPath)

            }
            "Word转PDF" -> {
                fileName = "${FileNameUtil.getFileNameNoExtension(mediaList[selectedIndex].path)}-Word转PDF." + FileNameUtil.getExtension(uriPath)

            }
            "PPT转PDF" -> {
                fileName = "${FileNameUtil.getFileNameNoExtension(mediaList[selectedIndex].path)}-PPT转PDF." + FileNameUtil.getExtension(uriPath)

            }
            else -> {
                fileName = "${FileNameUtil.getFileNameNoExtension(mediaList[selectedIndex].path)}-PDF转Word." + FileNameUtil.getExtension(uriPath)
            }
        }
        // fileName is wrapped in a Ref.ObjectRef holder, so the listener gets a mutable reference
        // to it, and the Main scope is handed to the listener as well.
        DownloadUtil.get()
            .download(uriPath, "/storage/emulated/0/Download/ConverFile", fileName, ConvertedFileDownloadListener(this, kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = fileName }, scope))
    }

    /**
     * PDF 转图片
     * @param path 文件路径
     */
    fun generateImages(path: String) {
        // Shows loading on the calling thread, then renders and saves on mExecutor. Results return
        // to the main thread through this Main-dispatcher scope, because dialogs and loading views
        // must be touched there.
        val scope = CoroutineScope(Dispatchers.Main)
        showLoading("图片生成中...")
        mExecutor.submit(Runnable {
            try {
                // Cleared first so that only this PDF's pages are saved.
                bitmapList.clear()
                bitmapList.addAll(PDFUtils.convertToBitmap(this@FileListActivity, path))
                saveImages(FileNameUtil.getFileNameNoExtension(path), bitmapList)
            } catch (e: Exception) {
                // Only failures that escape rendering or saving land here. saveImages catches its
                // own FileNotFoundException and IOException per page, so those cases still reach
                // the success dialog below; return@Runnable skips that block on this path.
                e.printStackTrace()
                scope.launch {
                    dismissLoading()
                    tipDialog.showMessage("转换失败！")
                }
                return@Runnable
            }
            scope.launch {
                dismissLoading()
                // FILE_TAG_PDF_IMAGE goes up by one only after a run that did not throw.
                val times = MmkvStore.getIntOrZero("FILE_TAG_PDF_IMAGE")!! + 1
                Log.i("=======", "FILE_TAG_PDF_IMAGE：$times")
                MmkvStore.putValue(times, "FILE_TAG_PDF_IMAGE")

                LiveEventBus.get("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")

                // Both buttons finish the activity. onConfirm also posts LOOK_IMAGE first, so a
                // listener can open the image list.
                ConfirmDialog(this@FileListActivity, object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        LiveEventBus.get("LOOK_IMAGE").postValue("LOOK_IMAGE")
                        finish()
                    }

                    override fun onCancel() {
                        finish()
                    }
                }).showConfirm("转换成功", "转换好的文件可在“作品”列表中查看", "查看")
            }
        })
    }

    /**
     * Writes each bitmap as a JPEG at quality 100 named "<fileName>-<index>", for example
     * "report-0" and "report-1" for a two-page PDF, and resolves the display name to an absolute
     * path first. contents must not be null, since !! throws. A failing page shows a toast, and
     * the loop moves on to the next one.
     */
    fun saveImages(fileName: String, contents: java.util.ArrayList<Bitmap>?) {
        for (index in 0 until contents!!.size) {
            val outPath = "$fileName-$index"
            val displayName = FileNameUtil.createDisplayName(this, ".jpg", outPath)
            val absPath = FileNameResolver.resolve(this, displayName)
            val image = java.io.File(absPath)

            Log.i("=====", "saveImage:${image.path}")

            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(image)
                contents[index].compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()

                // Reached only after the stream is written and closed, with the absolute path of
                // the new image.
                MediaScanner(this@FileListActivity, absPath, ImageScanCallback(0))

            } catch (e: FileNotFoundException) {
                // ToastHolder keeps one shared Toast: it is created on first use and afterwards
                // reused with new text, so repeated failures replace the message instead of
                // stacking toasts.
                val toast = ToastHolder.toast
                if (toast == null) {
                    ToastHolder.toast = Toast.makeText(this, "保存图片失败！", Toast.LENGTH_SHORT)
                } else {
                    toast.setText("保存图片失败！")
                }
                ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
                ToastHolder.toast!!.show()
                e.printStackTrace()
            } catch (e: IOException) {
                val toast = ToastHolder.toast
                if (toast == null) {
                    ToastHolder.toast = Toast.makeText(this, "保存图片失败！", Toast.LENGTH_SHORT)
                } else {
                    toast.setText("保存图片失败！")
                }
                ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
                ToastHolder.toast!!.show()
                e.printStackTrace()
            } finally {
                // 流未打开时不回收图片
                if (fos != null) {
                    try {
                        fos.close()
                        // Recycling frees the pixel memory, so the matching bitmap in bitmapList
                        // cannot be drawn after this.
                        contents[index].recycle()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the share result along with shareCallback, so that a QQ share started from the
        // dialog can reach its onComplete.
        ShareResultHandler.handleActivityResult(requestCode, resultCode, data, shareCallback)
    }

    override fun initListeners() {
        binding.apply {

            // Search open (variant 0) and return (variant 1) both use SearchViewClickListener;
            // btnClose uses FileListViewClickListener with variant 1, the same class sortImgLay
            // uses with 0.
            btnSearch.setOnClickListener(SearchViewClickListener(this@FileListActivity, 0))

            btnClose.setOnClickListener(FileListViewClickListener(this@FileListActivity, 1))

            btnReturn.setOnClickListener(SearchViewClickListener(this@FileListActivity, 1))

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Empty text restores the full mediaList at once. Otherwise a fresh list keeps
                    // the items whose displayName contains the text as a case-sensitive substring;
                    // for example, "rep" keeps "report.pdf" but not "Report.pdf".
                    val noString = s.toString().isEmpty()
                    if (noString) {
                        adapter.submitList(mediaList)
                        adapter.notifyDataSetChanged()
                    } else {
                        val filteredList = ArrayList<MediaInfo>()
                        for (element in mediaList) {
                            val result = element.displayName.contains(s.toString())
                            if (result) filteredList.add(element)
                        }
                        // The filtered list is posted to the view queue, while the empty case is
                        // applied directly. Search never changes mediaList itself.
                        binding.viewList.post {
                            adapter.submitList(filteredList)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            // Editor actions from the search field, such as the keyboard's action key, go to
            // SearchEditorActionListener with variant 0.
            etSearch.setOnEditorActionListener(SearchEditorActionListener(this@FileListActivity, 0))
        }
    }

}
