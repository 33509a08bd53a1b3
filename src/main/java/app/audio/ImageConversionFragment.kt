/*
 * Sets up a two-column grid of image tool entries, each a FileConversionTypeBean holding a title,
 * a bitmap icon, a tag string, an empty string and false, and sends item clicks to
 * FileTypeClickListener. onViewCreated fills typeList, hands it to the adapter, builds the
 * permission list for the running SDK level and wires llBtn to ViewClickHandler. The home-button
 * look follows the stored "MAIN_CHECK" integer and is refreshed each time LiveDataBus posts on
 * that key. loadData loads an ad into viewAd only for users whose stored status is not
 * "UserIsVip".
 */
package app.audio

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ad.AdLoader
import app.base.BaseBindingFragment
import app.click.ViewClickHandler
import app.image.BitmapUtils
import app.common.LiveEventBus as LiveDataBus
import app.common.MmkvStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileConversionTypeBean
import com.brameza.formatconver.databinding.FragmentFileBinding
import com.brameza.formatconver.ui.adapter.FileConversionTypeAcdapter

class ImageConversionFragment : BaseBindingFragment<FragmentFileBinding>() {

    /**
     * Created in onViewCreated and always used with !!, so it must not be touched before the view
     * exists.
     */
    private var adapter: FileConversionTypeAcdapter? = null
    /**
     * Filled in onViewCreated according to the SDK level, and null until then.
     */
    var permissions: ArrayList<String>? = null
    /**
     * Backs the adapter's items, and its order is the order of the grid cells.
     */
    val typeList = arrayListOf<FileConversionTypeBean>()

    /**
     * The result of the showAdvert lookup is only used as the second condition that gates
     * AdLoader.load.
     */
    override fun loadData() {
        // 非VIP用户且开启广告时展示广告
        val showAdvert = MmkvStore.mmkv!!.a("showAdvert")
        // With no stored status the default "UserNotLogin" applies, so the ad loads whenever
        // showAdvert is true; a stored "UserIsVip" skips the ad whatever showAdvert says.
        if (!MmkvStore.getString("LoginSatus", "UserNotLogin").equals("UserIsVip") && showAdvert) {
            AdLoader.load(requireActivity(), requireActivity(), binding.viewAd)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            // With two columns, the ten entries below fill five rows.
            val layoutManager = GridLayoutManager(requireActivity(), 2)
            viewRecyclerView.layoutManager = layoutManager
            (viewRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            adapter = FileConversionTypeAcdapter(requireActivity())

            // Clearing first means a second onViewCreated on the same fragment rebuilds the ten
            // entries instead of growing the list to twenty.
            typeList.clear()

            // Every entry decodes its mipmap into a bitmap with BitmapUtils.drawableToBitmap and
            // passes a tag that differs from every other entry's tag, along with an empty string
            // and false.
            typeList.add(
                FileConversionTypeBean(
                    "图片转格式",
                    BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_image_formart)),
                    "INTENT_AUDIO_ACCOMPANY",
                    "",
                    false
                )
            )

            typeList.add(
                FileConversionTypeBean(
                    "图片压缩",
                    BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_iamge_zip)),
                    "IMAGE_TAG_ZIP",
                    "",
                    false
                )
            )

            typeList.add(
                FileConversionTypeBean(
                    "图片旋转",
                    BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_image_xuan)),
                    "IMAGE_TAG_ROTATE",
                    "",
                    false
                )
            )

            typeList.add(
                FileConversionTypeBean(
                    "图片裁剪",
                    BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_iamge_cut)),
                    "IMAGE_TAG_CUT",
                    "",
                    false
                )
            )

            typeList.add(
                FileConversionTypeBean(
                    "图片去水印",
                    BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_iamge_cl)),
                    "IMAGE_TAG_CLEARLOGO",
                    "",
                    false
                )
            )

            typeList.add(
                FileConversionTypeBean(
                    "图片涂鸦",
                    BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_image_graffiti)),
                    "IMAGE_TAG_GRAFFITI",
                    "",
                    false
                )
            )
            typeList.add(
                FileConversionTypeBean(
                    "图片转PDF",
                    BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_image_pdf)),
                    "IMAGE_TAG_PDF",
                    "",
                    false
                )
            )
            typeList.add(
                FileConversionTypeBean(
                    "图片合成GIF",
                    BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_image_gif)),
                    "IMAGE_TAG_GIF",
                    "",
                    false
                )
            )
            typeList.add(
                FileConversionTypeBean(
                    "GIF转视频",
                    BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_gif_video)),
                    "IMAGE_TAG_GIF_VIDEO",
                    "",
                    false
                )
            )
            typeList.add(
                FileConversionTypeBean(
                    "GIF帧提取",
                    BitmapUtils.drawableToBitmap(resources.getDrawable(R.mipmap.ic_gif_extration)),
                    "IMAGE_TAG_GIF_FRAME_EXTRACTIO",
                    "",
                    false
                )
            )
            // The list is submitted before the adapter is attached, so the grid shows all entries
            // on its first layout.
            adapter!!.submitList(typeList)
            viewRecyclerView.adapter = adapter

            adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            // The empty layout shows only when the submitted list has no items, and with ten
            // entries it does not show here.
            adapter!!.setEmptyViewLayout(requireActivity(), R.layout.layout_empty_view)
            adapter!!.isEmptyViewEnable = true
            // The listener gets the fragment itself, so it can reach typeList and the other public
            // members.
            adapter!!.setOnItemClickListener(FileTypeClickListener(this@ImageConversionFragment))

            // Below Android 11 (API 30) the legacy read and write storage permissions are listed;
            // from Android 11 on, MANAGE_EXTERNAL_STORAGE is the only one.
            permissions = ArrayList<String>().apply {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    add("android.permission.READ_EXTERNAL_STORAGE")
                    add("android.permission.WRITE_EXTERNAL_STORAGE")
                } else {
                    add("android.permission.MANAGE_EXTERNAL_STORAGE")
                }
            }

            tvName.text = "图片转换"
            // Sets the initial look before any event arrives, because the observer only reacts to
            // later posts.
            updateHomeButtonState()
            llBtn.setOnClickListener(ViewClickHandler(this@ImageConversionFragment, 24))
            // The posted value is ignored, and the handler re-reads the stored int instead; the
            // fragment, not its view, is the lifecycle owner here.
            LiveDataBus.get("MAIN_CHECK").observe(this@ImageConversionFragment) {
                updateHomeButtonState()
            }
        }
    }

    /**
     * A stored MAIN_CHECK of 2 gives the checked icon, the "默认首页" text and color_version; any
     * other value gives the unchecked icon, "设为首页" and color_main_9B9B9B. A missing value makes
     * the !! below throw.
     */
    fun updateHomeButtonState() {
        val tabType = MmkvStore.getInt("MAIN_CHECK")

        if (tabType!! == 2) {
            binding.ivCheck.setImageDrawable(resources.getDrawable(R.mipmap.basci_set_home))
            binding.tvText.text = "默认首页"
            binding.tvText.setTextColor(resources.getColor(R.color.color_version))
        } else {
            binding.ivCheck.setImageDrawable(resources.getDrawable(R.mipmap.basci_set_home_nocheck))
            binding.tvText.text = "设为首页"
            binding.tvText.setTextColor(resources.getColor(R.color.color_main_9B9B9B))
        }
    }

    companion object {
        const val FIRST_INDEX = 0
    }
}
