/*
 * Shows a two-column grid of audio tools and opens the screen for the tool that is tapped, plus a
 * "set as home page" toggle. In onViewCreated, the fragment fills the types list with fixed
 * entries, gives that list to the adapter, and sets up the listeners. A tap reads the type key of
 * the tapped entry and passes it to openConversionType. That method logs an analytics event and
 * starts the matching activity. The toggle's look comes from the integer stored under
 * "MAIN_CHECK". updateHomeCheck reads it once during setup and again each time a "MAIN_CHECK"
 * event arrives on the bus.
 */
package app.audio

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileConversionTypeBean
import com.brameza.formatconver.databinding.FragmentFileBinding
import com.brameza.formatconver.ui.activity.audio.AudioListActivity
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity
import com.brameza.formatconver.ui.activity.audio.AudioMultiTypeActivity
import com.brameza.formatconver.ui.activity.audio.AudioRecorderActivity
import com.brameza.formatconver.ui.activity.video.VideoMultiListActivity
import com.brameza.formatconver.ui.adapter.FileConversionTypeAcdapter
import com.umeng.analytics.MobclickAgent
import app.base.BaseBindingFragment
import app.image.BitmapUtils
import app.common.LiveEventBus as LiveDataBus
import app.common.MmkvStore

class FileConversionFragment : BaseBindingFragment<FragmentFileBinding>() {
    companion object {
        const val COMPANION_MARKER = 0
        const val DEFAULT_POSITION = 0
    }

    @JvmField
    val types = ArrayList<FileConversionTypeBean>()
    /**
     * This is set in onViewCreated. Reading it before that throws, because it is lateinit.
     */
    private lateinit var adapter: FileConversionTypeAcdapter
    /**
     * This holds the storage permissions picked for the running API level. It is filled near the
     * end of onViewCreated, so it cannot be read before then.
     */
    lateinit var permissions: ArrayList<String>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The span count of 2 lays out the 14 entries as 7 rows of two.
        val layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.viewRecyclerView.layoutManager = layoutManager
        // The cast works with RecyclerView's default animator, which is a SimpleItemAnimator.
        // Turning off change animations stops items from flashing when they are rebound.
        val itemAnimator = binding.viewRecyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        adapter = FileConversionTypeAcdapter(requireActivity())
        // onViewCreated runs again each time the view is rebuilt, for example when the fragment
        // comes back from the back stack. Without this clear, the list would grow from 14 entries
        // to 28.
        types.clear()
        // Each entry takes a title, an icon bitmap made from a mipmap drawable, the type key that
        // openConversionType switches on, an empty string and false.
        types.add(
            FileConversionTypeBean(
                "音频转格式",
                BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_audio_format)),
                "INTENT_AUDIO_ACCOMPANY",
                "",
                false
            )
        )
        types.add(
            FileConversionTypeBean(
                "音频提取",
                BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_video_audio)),
                "VIDEO_TAG_EXTRACTAUDIO",
                "",
                false
            )
        )
        types.add(
            FileConversionTypeBean(
                "音频剪辑",
                BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_audio_cut)),
                "VIDEO_TAG_AUDIO_CUT",
                "",
                false
            )
        )
        types.add(
            FileConversionTypeBean(
                "音频压缩",
                BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_audio_zip)),
                "AUDIO_TAG_ZIP",
                "",
                false
            )
        )
        types.add(
            FileConversionTypeBean(
                "音量调节",
                BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_audio_vol)),
                "AUDIO_TAG_VOLUME",
                "",
                false
            )
        )
        types.add(
            FileConversionTypeBean(
                "音频合并",
                BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_audio_hebingp)),
                "hebing",
                "",
                false
            )
        )
        types.add(
            FileConversionTypeBean(
                "音频混音",
                BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_auido_hunyin)),
                "hunyin",
                "",
                false
            )
        )
        types.add(
            FileConversionTypeBean(
                "修改信息",
                BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_audio_xinxi)),
                "AUDIO_TAG_COVER",
                "",
                false
            )
        )
        types.add(
            FileConversionTypeBean(
                "音速调节",
                BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_audio_step)),
                "AUDIO_TAG_STEP",
                "",
                false
            )
        )
        types.add(
            FileConversionTypeBean(
                "音频倒放",
                BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_audio_inversion)),
                "AUDIO_TAG_INVERSION",
                "",
                false
            )
        )
        types.add(
            FileConversionTypeBean(
                "音频录制",
                BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_audio_recorder)),
                "AUDIO_TAG_RECORDER",
                "",
                false
            )
        )
        types.add(
            FileConversionTypeBean(
                "音频分割",
                BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_audio_segmentation)),
                "AUDIO_TAG_SEGMENTATION",
                "",
                false
            )
        )
        types.add(
            FileConversionTypeBean(
                "音频降噪",
                BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_audio_noise_reduction)),
                "AUDIO_TAG_NOISE_REDUCTION",
                "",
                false
            )
        )
        types.add(
            FileConversionTypeBean(
                "伴奏提取",
                BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_audio_accomaniment_extraction)),
                "AUDIO_TAG_ACCOMPANY",
                "",
                false
            )
        )
        // The list is handed over only after all 14 entries are added, so the grid shows the full
        // set at once.
        adapter.submitList(types)
        binding.viewRecyclerView.adapter = adapter
        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        // The empty layout appears only when the list has no items. With the fixed entries above,
        // that happens only if this setup is changed to add none.
        adapter.setEmptyViewLayout(requireActivity(), R.layout.view_null)
        adapter.isEmptyViewEnable = true
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.items[position]
            openConversionType(bean.type)
        }
        val permissionArray = ArrayList<String>()
        // API 30 and higher use the all-files access permission. Older levels use the separate
        // read and write permissions for external storage.
        if (android.os.Build.VERSION.SDK_INT < 30) {
            permissionArray.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionArray.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            permissionArray.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        permissions = permissionArray
        binding.tvName.text = "音频转换"
        updateHomeCheck()
        binding.llBtn.setOnClickListener {
        }
        // Observing with the fragment as lifecycle owner means events are delivered only while the
        // fragment is active. Other screens that change the stored home choice post "MAIN_CHECK"
        // on this bus, which refreshes the toggle here.
        LiveDataBus.get("MAIN_CHECK").observe(this) {
            updateHomeCheck()
        }
    }
    override fun loadData() {}
    /**
     * Most branches log a Umeng event first and then start the screen, passing the type key on so
     * the target screen knows which tool to run. A key with no branch falls through silently.
     * requireActivity throws if the fragment is not attached.
     */
    fun openConversionType(type: String) {
        when (type) {
            "AUDIO_TAG_RECORDER" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_RECORD", "EVENT_AUDIO_RECORD")
                // The recorder is the only branch that builds its Intent here, not through a start
                // helper. It puts the key in the extras under "type".
                requireActivity().startActivity(Intent(requireActivity(), AudioRecorderActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putString("type", "AUDIO_TAG_RECORDER")
                    })
                })
            }
            "AUDIO_TAG_VOLUME" -> {
                MobclickAgent.onEvent(requireActivity(), "volumecontrol", "volumecontrol")
                AudioMultiTypeActivity.start(requireActivity(), "AUDIO_TAG_VOLUME")
            }
            "hebing" -> {
                MobclickAgent.onEvent(requireActivity(), "AudioMerge", "AudioMerge")
                AudioMergeActivity.start(requireActivity(), "hebing")
            }
            "hunyin" -> {
                MobclickAgent.onEvent(requireActivity(), "audiomixing", "audiomixing")
                AudioMergeActivity.start(requireActivity(), "hunyin")
            }
            "AUDIO_TAG_SEGMENTATION" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_FEN", "EVENT_AUDIO_FEN")
                AudioListActivity.start(requireActivity(), "AUDIO_TAG_SEGMENTATION")
            }
            "VIDEO_TAG_AUDIO_CUT" -> {
                MobclickAgent.onEvent(requireActivity(), "audioclip", "audioclip")
                AudioListActivity.start(requireActivity(), "VIDEO_TAG_AUDIO_CUT")
            }
            "INTENT_AUDIO_ACCOMPANY" -> {
                AudioMultiTypeActivity.start(requireActivity(), "AUDIO_TAG_FORMAT")
                MobclickAgent.onEvent(requireActivity(), "turnaudio", "turnaudio")
            }
            "VIDEO_TAG_EXTRACTAUDIO" -> {
                MobclickAgent.onEvent(requireActivity(), "Audioextraction", "Audioextraction")
                VideoMultiListActivity.start(requireActivity(), "VIDEO_TAG_EXTRACTAUDIO")
            }
            "AUDIO_TAG_NOISE_REDUCTION" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_NOISE", "EVENT_AUDIO_NOISE")
                AudioListActivity.start(requireActivity(), "AUDIO_TAG_NOISE_REDUCTION")
            }
            "AUDIO_TAG_INVERSION" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_BACK", "EVENT_AUDIO_BACK")
                AudioListActivity.start(requireActivity(), "AUDIO_TAG_INVERSION")
            }
            "AUDIO_TAG_ACCOMPANY" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_BANZOU", "EVENT_AUDIO_BANZOU")
                AudioListActivity.start(requireActivity(), "AUDIO_TAG_ACCOMPANY")
            }
            "AUDIO_TAG_COVER" -> {
                MobclickAgent.onEvent(requireActivity(), "Modifyinformation", "Modifyinformation")
                AudioListActivity.start(requireActivity(), "AUDIO_TAG_COVER")
            }
            "AUDIO_TAG_ZIP" -> {
                MobclickAgent.onEvent(requireActivity(), "audiocompression", "audiocompression")
                AudioMultiTypeActivity.start(requireActivity(), "AUDIO_TAG_ZIP")
            }
            "AUDIO_TAG_STEP" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_STRP", "EVENT_AUDIO_STRP")
                AudioMultiTypeActivity.start(requireActivity(), "AUDIO_TAG_STEP")
            }
        }
    }

    /**
     * Sets the toggle's icon, label and colour from the stored value. 0 shows the checked icon
     * with the "default home page" label in color_2. Any other value, such as 1, shows the
     * unchecked icon with the "set as home page" label in color_9.
     */
    fun updateHomeCheck() {
        // The !! throws a NullPointerException if getInt returns null, which would crash during
        // view setup.
        val mainCheck = MmkvStore.getInt("MAIN_CHECK")!!
        if (mainCheck == 0){
            binding.ivCheck.setImageDrawable(resources.getDrawable(R.mipmap.ic_main_check))
            binding.tvText.text = "默认首页"
            binding.tvText.setTextColor(resources.getColor(R.color.color_2))
        }else{
            binding.ivCheck.setImageDrawable(resources.getDrawable(R.mipmap.ic_main_uncheck))
            binding.tvText.text = "设为首页"
            binding.tvText.setTextColor(resources.getColor(R.color.color_9))
        }
    }
}
