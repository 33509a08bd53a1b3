/*
 * Bottom sheet for choosing a fade length, reported as an Int through FadeSelectListener when
 * tvComplete is tapped. The value 0 means the original option shown by tvOriginalFadeIn, while the
 * radio buttons btn01 to btn06 stand for 1 to 5 and 10. Construction marks the incoming value.
 * After that, the tvOriginalFadeIn click and the rgTime listener keep selectedFade and the
 * original option's styling in step. titleText only picks between two sets of labels.
 */
package com.brameza.formatconver.view

import android.content.Context
import android.view.Gravity
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogFadeBinding
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity

class FadeDialog(
    activity: AudioFormatActivity,
    titleText: Int,
    selectedFade: Int,
    private val listener: FadeSelectListener
) : BaseBindingDialog<DialogFadeBinding>(activity, R.style.TransparentDialog) {

    private val context: Context = activity
    /**
     * Holds the current pick. It is replaced by the constructor argument later in init, and after
     * that only the click handlers change it.
     */
    private var selectedFade: Int? = DEFAULT_INT

    interface FadeSelectListener {
        fun onFadeSelected(fade: Int)
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    init {
        setCancelable(true)
        window?.setLayout(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setWindowAnimations(R.style.dialogWindowAnim)
        val win = window
        win?.decorView?.setPadding(0, 0, 0, 0)
        win?.setGravity(Gravity.BOTTOM)

        binding.viewClose.setOnClickListener { dismiss() }

        binding.tvComplete.setOnClickListener {
            // The field is never set to null in this class, so the let always runs, and a value of
            // 0 reports the original option.
            this.selectedFade?.let { it1 -> listener.onFadeSelected(it1) }

            dismiss()

        }

        // This initial styling runs before the rgTime listener is attached, so checking a button
        // here does not fire that listener.
        if(selectedFade==DEFAULT_INT){
            binding.rgTime.clearCheck()
            binding.tvOriginalFadeIn.setTextColor(activity.getColor(R.color.white))
            binding.tvOriginalFadeIn.setBackgroundDrawable(activity.getDrawable(R.drawable.bg_original_fade_selected))
        }else{
            binding.tvOriginalFadeIn.setBackgroundDrawable(activity.getDrawable(R.drawable.shape_rectangle_radius_8_7eb8ff))
            binding.tvOriginalFadeIn.setTextColor(activity.getColor(R.color.color_373737))


            // Example: selectedFade 10 checks btn06. A value outside 1 to 5 and 10 leaves every
            // button unchecked, while the original option is still styled as unselected.
            when (selectedFade) {
                1->{
                    binding.btn01.isChecked=true
                }
                2->{
                    binding.btn02.isChecked=true
                }
                3->{
                    binding.btn03.isChecked=true
                }
                4->{
                    binding.btn04.isChecked=true
                }
                5->{
                    binding.btn05.isChecked=true
                }
                10->{
                    binding.btn06.isChecked=true
                }
            }
        }
        this.selectedFade = selectedFade
        binding.tvOriginalFadeIn.setOnClickListener{
            this.selectedFade=0
            // clearCheck notifies the rgTime listener with no id, and that listener restyles this
            // option as unselected. The selected styling must therefore be applied after this
            // call.
            binding.rgTime.clearCheck()
            binding.tvOriginalFadeIn.setBackgroundDrawable(context.getDrawable(R.drawable.bg_original_fade_selected))
            binding.tvOriginalFadeIn.setTextColor(context.getColor(R.color.white))
        }
        // 0 chooses the first label set; any other value chooses the second.
        if(titleText==0){
            binding.tvTitle.text = "选择目标淡入"
            binding.tvTitle02.text = "原始淡入"
            binding.tvTitle03.text = "常规淡入"

        }else{
            binding.tvTitle.text = "选择目标淡出"
            binding.tvTitle02.text = "原始淡出"
            binding.tvTitle03.text = "常规淡出"

        }
        binding.rgTime.setOnCheckedChangeListener { group, checkedId ->
            binding.tvOriginalFadeIn.setBackgroundDrawable(context.getDrawable(R.drawable.shape_rectangle_radius_8_7eb8ff))
            binding.tvOriginalFadeIn.setTextColor(context.getColor(R.color.color_373737))
            // The -1 id sent by clearCheck matches no branch, so selectedFade keeps the 0 set by
            // the original-option click.
            when (checkedId) {
                R.id.btn01->{
                    this.selectedFade=1
                }
                R.id.btn02->{
                    this.selectedFade=2
                }
                R.id.btn03->{
                    this.selectedFade=3
                }
                R.id.btn04->{
                    this.selectedFade=4
                }
                R.id.btn05->{
                    this.selectedFade=5
                }
                R.id.btn06->{
                    this.selectedFade=10
                }
            }
        }
    }


}
