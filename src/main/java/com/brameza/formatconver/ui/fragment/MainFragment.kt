/*
 * Hosts four pages (audio, video, image, file) in a ViewPager and keeps a row of four tab labels
 * in step with the visible page. The page list's order is the index contract: position 0 to 3 maps
 * to tvAudio, tvVideo, tvImg and tvFile, both in the tab click handlers and in updateTabs. Page
 * changes from swipes reach updateTabs through the page-change listener, while tab taps move the
 * pager directly and restyle the tabs themselves. The fragment also shows an animated asset that
 * opens the VIP purchase screen, and a tvJifen label that opens a confirmation dialog.
 */
package com.brameza.formatconver.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import app.common.MmkvStore
import com.brameza.formatconver.R
import app.base.BaseBindingFragment
import com.brameza.formatconver.databinding.ActivityMainBinding
import pl.droidsonroids.gif.GifDrawable
import com.socks.library.KLog
import com.brameza.formatconver.ui.activity.PayVipActivity
import com.umeng.analytics.MobclickAgent

class MainFragment : BaseBindingFragment<ActivityMainBinding>() {
    /**
     * Rebuilt in onViewCreated, so each new view gets fresh page instances; its order fixes which
     * tab each index means.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Starts at DEFAULT_TAB_INDEX and is overwritten in onViewCreated by the stored "MAIN_CHECK"
     * value before the pager's first page is chosen.
     */
    private var currentTabIndex = DEFAULT_TAB_INDEX

    override fun loadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragments =ArrayList()
        fragments.add(AudioFragment())
        fragments.add(VideoFragment())
        fragments.add(ImageFragment())
        fragments.add(FileFragment())

        // childFragmentManager is used because the pages are nested inside this fragment, so their
        // lifecycle follows this fragment's view.
        binding!!.fg1viewPager.adapter = SectionsPagerAdapter(childFragmentManager, fragments)
        binding!!.fg1viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Called for swipes and for setCurrentItem calls that change the page, so tab styling
            // follows the pager whatever moved it.
            override fun onPageSelected(position: Int) {
               updateTabs(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        //打开后默认显示哪一个？
        currentTabIndex = MmkvStore.getIntOrZero("MAIN_CHECK")!!
        // The page comes from the "MAIN_CHECK" value read just above; a stored 2, for example,
        // opens the image page first.
        binding!!.fg1viewPager.currentItem = currentTabIndex
        // The limit counts pages kept on each side of the current one, so 4 (the page count) keeps
        // all four pages alive while switching between them.
        binding!!.fg1viewPager.offscreenPageLimit = fragments.size

        // AssetManager.openFd throws if "vip.gif" is missing or stored compressed in the APK,
        // which would abort onViewCreated.
        val descriptor=requireActivity().getAssets().openFd("vip.gif")
        val drawable = GifDrawable(descriptor)
        Glide.with(this).load(drawable).into(binding!!.mGifImageView)

        binding!!.mGifImageView.setOnClickListener {
            KLog.e("点了免费送vip?")
            showDialog()
        }

        binding!!.tvAudio.setOnClickListener {
            // Passing false jumps without animation; if the page actually changes, onPageSelected
            // also runs updateTabs(0), and this handler then applies the same styling again.
            binding!!.fg1viewPager.setCurrentItem(0,false)
            binding!!.tvVideo.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)
            binding!!.tvAudio.background = resources.getDrawable(R.drawable.tab_audio_selected)
            binding!!.tvImg.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)
            binding!!.tvFile.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)

            // Every label is reset to the w color before the chosen one gets its own color, so the
            // net result matches updateTabs(0): only tvAudio ends up in yes1.
            binding!!.tvVideo.setTextColor(resources.getColor(R.color.w))
            binding!!.tvAudio.setTextColor(resources.getColor(R.color.w))
            binding!!.tvImg.setTextColor(resources.getColor(R.color.w))
            binding!!.tvFile.setTextColor(resources.getColor(R.color.w))

            binding!!.tvAudio.setTextColor(resources.getColor(R.color.yes1))
        }

        binding!!.tvVideo.setOnClickListener {
            // Same pattern as the audio tab, for index 1 and the yes2 color.
            binding!!.fg1viewPager.setCurrentItem(1,false)
            binding!!.tvVideo.background = resources.getDrawable(R.drawable.tab_video_selected)
            binding!!.tvAudio.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)
            binding!!.tvImg.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)
            binding!!.tvFile.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)

            binding!!.tvVideo.setTextColor(resources.getColor(R.color.w))
            binding!!.tvAudio.setTextColor(resources.getColor(R.color.w))
            binding!!.tvImg.setTextColor(resources.getColor(R.color.w))
            binding!!.tvFile.setTextColor(resources.getColor(R.color.w))

            binding!!.tvVideo.setTextColor(resources.getColor(R.color.yes2))
        }

        binding!!.tvImg.setOnClickListener {
            // Same pattern for index 2, giving tvImg the tab_img_selected background and yes3
            // text.
            binding!!.fg1viewPager.setCurrentItem(2,false)
            binding!!.tvVideo.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)
            binding!!.tvAudio.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)
            binding!!.tvImg.background = resources.getDrawable(R.drawable.tab_img_selected)
            binding!!.tvFile.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)

            binding!!.tvVideo.setTextColor(resources.getColor(R.color.w))
            binding!!.tvAudio.setTextColor(resources.getColor(R.color.w))
            binding!!.tvImg.setTextColor(resources.getColor(R.color.w))
            binding!!.tvFile.setTextColor(resources.getColor(R.color.w))

            binding!!.tvImg.setTextColor(resources.getColor(R.color.yes3))
        }

        binding!!.tvFile.setOnClickListener {
            // Same pattern for index 3, giving tvFile the tab_file_selected background and yes4
            // text.
            binding!!.fg1viewPager.setCurrentItem(3,false)
            binding!!.tvVideo.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)
            binding!!.tvAudio.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)
            binding!!.tvImg.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)
            binding!!.tvFile.background = resources.getDrawable(R.drawable.tab_file_selected)

            binding!!.tvVideo.setTextColor(resources.getColor(R.color.w))
            binding!!.tvAudio.setTextColor(resources.getColor(R.color.w))
            binding!!.tvImg.setTextColor(resources.getColor(R.color.w))
            binding!!.tvFile.setTextColor(resources.getColor(R.color.w))

            binding!!.tvFile.setTextColor(resources.getColor(R.color.yes4))
        }

        // Builds a dialog through BodyDialogHD's chained setters with setPop(false); the cancel
        // handler uses a safe call, so a null dialog argument is simply ignored.
        binding!!.tvJifen.setOnClickListener{
            BodyDialogHD(requireActivity()).setPositiveButton { dialog, which ->


            }.setPop(false).setCancel("点错了") { dialog, which ->
                dialog?.dismiss()
            }.setMessage("否认会员后不再收到开发的消息了").setIcon("1").setTitle("删除会员").show()
        }
    }



    /**
     * Gives the selected tab its own background and text color and resets the other three to the
     * transparent background and w text. For position 1, tvVideo gets tab_video_selected and yes2.
     * Any position outside 0 to 3 matches no branch and leaves all four tabs unchanged.
     */
    fun updateTabs(position: Int) {
        when(position){
            0-> {
                binding!!.tvVideo.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)
                binding!!.tvAudio.background = resources.getDrawable(R.drawable.tab_audio_selected)
                binding!!.tvImg.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)
                binding!!.tvFile.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)

                binding!!.tvVideo.setTextColor(resources.getColor(R.color.w))
                binding!!.tvAudio.setTextColor(resources.getColor(R.color.yes1))
                binding!!.tvImg.setTextColor(resources.getColor(R.color.w))
                binding!!.tvFile.setTextColor(resources.getColor(R.color.w))
            }

            1-> {
                binding!!.tvVideo.background = resources.getDrawable(R.drawable.tab_video_selected)
                binding!!.tvAudio.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)
                binding!!.tvImg.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)
                binding!!.tvFile.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)

                binding!!.tvVideo.setTextColor(resources.getColor(R.color.yes2))
                binding!!.tvAudio.setTextColor(resources.getColor(R.color.w))
                binding!!.tvImg.setTextColor(resources.getColor(R.color.w))
                binding!!.tvFile.setTextColor(resources.getColor(R.color.w))
            }

            2-> {
                binding!!.tvVideo.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)
                binding!!.tvAudio.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)
                binding!!.tvImg.background = resources.getDrawable(R.drawable.tab_img_selected)
                binding!!.tvFile.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)

                binding!!.tvVideo.setTextColor(resources.getColor(R.color.w))
                binding!!.tvAudio.setTextColor(resources.getColor(R.color.w))
                binding!!.tvImg.setTextColor(resources.getColor(R.color.yes3))
                binding!!.tvFile.setTextColor(resources.getColor(R.color.w))
            }

            3-> {
                binding!!.tvVideo.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)
                binding!!.tvAudio.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)
                binding!!.tvImg.background = resources.getDrawable(R.drawable.gradient_00000000_corner10)
                binding!!.tvFile.background = resources.getDrawable(R.drawable.tab_file_selected)

                binding!!.tvVideo.setTextColor(resources.getColor(R.color.w))
                binding!!.tvAudio.setTextColor(resources.getColor(R.color.w))
                binding!!.tvImg.setTextColor(resources.getColor(R.color.w))
                binding!!.tvFile.setTextColor(resources.getColor(R.color.yes4))
            }
        }


    }

    /**
     * The offer behind the animated VIP image: logs the "VIP" event and opens the VIP purchase
     * screen, as the VIP entry of app.audio.MainTabClickListener (case 0) does.
     */
    private fun showDialog() {
        // The event is sent before the purchase screen starts, so the event is recorded on every
        // tap, including ones where the user leaves the purchase screen without buying.
        MobclickAgent.onEvent(requireActivity(), "VIP", "VIP")
        PayVipActivity.start(requireActivity())
    }

    /**
     * fm must be non-null: the !! throws before the adapter exists if it is null.
     */
    class SectionsPagerAdapter(fm: FragmentManager?, private val fragments: List<Fragment>) :
        FragmentPagerAdapter(fm!!) {

        override fun getItem(position: Int): Fragment {
            // Returns the shared instance from the list; FragmentPagerAdapter calls this only when
            // its fragment manager holds no fragment for the position yet.
            return fragments[position]
        }

        override fun getCount(): Int {
            // Four with the list built in onViewCreated, which bounds valid pager positions to 0
            // to 3.
            return fragments.size
        }
    }


    companion object {

        /**
         * Index of the audio page, used only as the field's starting value before the stored index
         * replaces it.
         */
        const val DEFAULT_TAB_INDEX = 0
    }


}
