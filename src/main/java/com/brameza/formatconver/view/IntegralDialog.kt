/*
 * Shows a full-screen, non-cancelable points panel and forwards each button tap to the
 * OnIntegralActionListener passed in. The label starts at the integral value given to the
 * constructor. Tapping the update row starts an endless spin of the up icon and then calls
 * onUpdate. The dialog never stops that spin, so pausing rotateAnimator and refreshing integral
 * and tvNum is left to whoever handles the update result, as RewardMoneyObserver does. The VIP
 * text and the remove-ads text both route to onVip.
 */
package com.brameza.formatconver.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LifecycleOwner
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogIntegralBinding
import com.brameza.formatconver.ui.activity.MixAudioActivity

class IntegralDialog(
    context: MixAudioActivity,
    val lifecycleOwner: LifecycleOwner,
    integral: Int,
    val listener: OnIntegralActionListener
) : BaseBindingDialog<DialogIntegralBinding>(context, 2131887175) {
    /**
     * Nullable reference to the constructor's activity, kept so outside code such as
     * RewardMoneyObserver can reach a Context for toasts.
     */
    val mContext: Context? = context
    var integral = 0
    interface OnIntegralActionListener {
        fun onUpdate()
        fun onVip()
        fun onSave()
    }

    val rotateAnimator: ObjectAnimator?

    init {
        setCancelable(false)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) // 充满屏幕
            setGravity(Gravity.CENTER)
        }
        this.integral = integral
        binding.tvNum.text = "我的积分："+integral
        // 初始化旋转动画
        rotateAnimator = ObjectAnimator.ofFloat(binding.ivUp, "rotation", 0f, 360f).apply {
            // Each full turn takes 500 ms at constant speed and restarts from 0 degrees with no
            // end, until something pauses or cancels it.
            duration = 500
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        binding.llUpdate.setOnClickListener {
            rotateAnimator?.start()//开启动画
            listener.onUpdate()//获取激励视频
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvVip.setOnClickListener {
            //开启会员
            listener.onVip()
        }
        binding.tvAdvertisement.visibility = View.VISIBLE//显示去除广告
        binding.tvAdvertisement.setOnClickListener {
            listener.onVip()

        }
        binding.llSave.setOnClickListener {
            //保存
            listener.onSave()
        }

    }
}
