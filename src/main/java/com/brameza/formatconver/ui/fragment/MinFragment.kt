/*
 * Drives an account screen: it wires the click handlers, shows the signed-in state from the stored
 * LoginSatus value, and fetches the user's points. refreshUserInfo reads that status and the
 * stored LoginBean to fill in the avatar, name, VIP line and button text. It runs at view creation
 * and again whenever the LoginSuccess, LoginOut or PaySuccess channels emit. loadRewardMoney
 * queries the server with the stored memberId, spins ivUpdate until a reply, writes each counter
 * back to MmkvStore and rebuilds taskList. The four share callbacks come from ShareDialog, which
 * the fragment both owns and listens to.
 */
package com.brameza.formatconver.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import android.animation.ObjectAnimator
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import app.ad.AdLoader
import util.ToastHolder
import app.common.AppNavigator
import app.common.MmkvStore
import text.StringCheck
import com.brameza.formatconver.R
import com.brameza.formatconver.base.BaseApplication
import app.base.BaseBindingFragment
import com.brameza.formatconver.bean.LoginBean
import com.brameza.formatconver.bean.RewardMoney
import com.brameza.formatconver.bean.Taskbean
import com.brameza.formatconver.databinding.MyLayoutBinding
import com.brameza.formatconver.net.ApiManager
import com.brameza.formatconver.net.ApiObserver_b as ApiCallObserver
import com.brameza.formatconver.net.ApiResponse_b as ApiCallResponse
import com.brameza.formatconver.ui.activity.FeedBackActivity as FeedbackActivity
import com.brameza.formatconver.ui.activity.PersonListActivity as SettingActivity
import com.brameza.formatconver.ui.activity.LoginActivity as UserLoginActivity
import com.brameza.formatconver.ui.activity.PayVipActivity as VipActivity
import app.common.LiveEventBus as LiveDataBus
import com.brameza.formatconver.view.HintDialog
import com.brameza.formatconver.view.ShareDialog
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as its own ShareDialog listener, so the dialog's four buttons call back into the on...Click
 * methods below; binding and the loadData hook come from BaseBindingFragment.
 */
class MinFragment: BaseBindingFragment<MyLayoutBinding>()
    ,ShareDialog.OnShareClickListener{

    companion object {
        const val DEFAULT_FLAG = 0
    }
    /**
     * Created on the first show(), and requireActivity() throws if the fragment is detached at
     * that moment, so it must first be touched only while attached.
     */
    val shareDialog: ShareDialog by lazy {
        ShareDialog(requireActivity(), this)
    }
    val hintDialog: HintDialog by lazy {
        HintDialog(requireActivity())
    }
    /**
     * Reused across responses: loadRewardMoney clears and refills it on each success, then
     * persists it under task_list.
     */
    val taskList = ArrayList<Taskbean>()
    /**
     * Stays null until onViewCreated builds it, hence the safe calls; the ivUpdate click starts it
     * and a successful points reply pauses it.
     */
    var updateAnimator: ObjectAnimator? = null

    /**
     * Logs an event, fills a share bundle with req_type 1, title, summary, target URL and the app
     * label, and passes it to appHelper's shareToQQ2 with AppNavigator.listener; appHelper must
     * already be set, or the !! throws.
     */
    override fun onWeChatClick() {
        val activity = requireActivity()
        MobclickAgent.onEvent(activity, "shareToQQFriend", "shareToQQFriend")
        val bundle = Bundle()
        bundle.putInt("req_type", 1)
        bundle.putString("title", "免费格式转换工具")
        bundle.putString("summary", "一键免费转换视频格式、音频格式、图片格式、文件格式")
        bundle.putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.brameza.formatconver")
        // Any Throwable from the label lookup is caught, so the share goes ahead with an empty
        // appName.
        val appName = try {
            activity.packageManager.getApplicationLabel(activity.applicationInfo).toString()
        } catch (e: Throwable) {
            ""
        }
        bundle.putString("appName", appName)
        BaseApplication.appHelper!!.shareToQQ2(activity, bundle, AppNavigator.listener)
    }
    /**
     * Builds the same bundle as onWeChatClick but logs a different event name and goes through
     * shareToQzone2.
     */
    override fun onWeChatFriendClick() {
        val activity = requireActivity()
        MobclickAgent.onEvent(activity, "shareToQZone", "shareToQZone")
        val bundle = Bundle()
        bundle.putInt("req_type", 1)
        bundle.putString("title", "免费格式转换工具")
        bundle.putString("summary", "一键免费转换视频格式、音频格式、图片格式、文件格式")
        bundle.putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.brameza.formatconver")
        val appName = try {
            activity.packageManager.getApplicationLabel(activity.applicationInfo).toString()
        } catch (e: Throwable) {
            ""
        }
        bundle.putString("appName", appName)
        BaseApplication.appHelper!!.shareToQzone2(activity, bundle, AppNavigator.listener)
    }
    /**
     * Delegates straight to AppNavigator.shareToWeChatFriend; onQqFriendClick below does the same
     * with shareToWeChatTimeline.
     */
    override fun onQqClick() {
        AppNavigator.shareToWeChatFriend(requireActivity())
    }
    override fun onQqFriendClick() {
        AppNavigator.shareToWeChatTimeline(requireActivity())
    }

    /**
     * Ads load into viewAd only when the stored status string does not contain UserIsVip and
     * MmkvStore.store!!.a("showAdvert") returns true; a missing status defaults to UserNotLogin,
     * so signed-out users can get ads.
     */
    override fun loadData() {
        val showAdvert = MmkvStore.store!!.a("showAdvert")
        if (!StringCheck.contains(MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin"), "UserIsVip", false) && showAdvert) {
            AdLoader.load(requireActivity(),requireActivity(),binding.viewAd)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewFenx.setOnClickListener {
            shareDialog.show()
        }
        binding.viewFeedback.setOnClickListener {
            startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
        }



        binding.viewTask.setOnClickListener {

        }
        binding.viewTest.setOnClickListener {
            loadData()
        }
        binding.viewWt.setOnClickListener {
            hintDialog.show()
        }
        binding.viewSet.setOnClickListener {
            startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }
        binding.viewQq.setOnClickListener {

        }
        // Only UserNotLogin leads to the login screen; for UserIsVip and UserIsLogin the tap does
        // nothing, and any other stored value matches no branch.
        binding.viewPersonIm.setOnClickListener {
           when(MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin")){
               "UserIsVip","UserIsLogin"->{

               }
               "UserNotLogin"->{
                   startActivity(Intent(requireActivity(), UserLoginActivity::class.java))
               }
           }
        }
        // Same status check as the avatar tap, so the name and the avatar behave the same way.
        binding.viewName.setOnClickListener {
            when(MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin")){
                "UserIsVip","UserIsLogin"->{

                }
                "UserNotLogin"->{
                    startActivity(Intent(requireActivity(), UserLoginActivity::class.java))
                }
            }
        }
        // Any signed-in state opens the VIP purchase screen, while UserNotLogin is sent to login
        // first.
        binding.llVip.setOnClickListener {
            when(MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin")){
                "UserIsVip","UserIsLogin"-> startActivity(Intent(requireActivity(), VipActivity::class.java))
                "UserNotLogin"-> startActivity(Intent(requireActivity(), UserLoginActivity::class.java))
            }
        }
        // A linear 0 to 360 degree turn lasting 500 ms, restarted endlessly, so the icon spins at
        // two turns per second until onSuccess pauses it.
        updateAnimator = ObjectAnimator.ofFloat(binding.ivUpdate, "rotation",  0f, 360f)
        updateAnimator?.duration = 500
        updateAnimator?.interpolator = LinearInterpolator()
        updateAnimator?.repeatCount = ObjectAnimator.INFINITE
        updateAnimator?.repeatMode = ObjectAnimator.RESTART
        binding.ivUpdate.setOnClickListener {
            updateAnimator?.start()
            loadRewardMoney()
        }
        binding.ivHelp.setOnClickListener {
            hintDialog.show()
        }
        // Fills the header once now; the three channels below repeat this after sign-in, sign-out
        // or payment.
        refreshUserInfo()
        LiveDataBus.getOrCreateChannel<String>("LoginSuccess").observeSticky(this, Observer {
           refreshUserInfo()
        })
        LiveDataBus.getOrCreateChannel<String>("LoginOut").observeSticky(this, Observer {
            refreshUserInfo()
        })

        LiveDataBus.getOrCreateChannel<String>("PaySuccess").observeSticky(this, Observer<Any>{
            refreshUserInfo()
        })

        // Shows whatever value is posted on GOLD as it arrives, e.g. 120 becomes 积分：120, without
        // writing it to MmkvStore.
        LiveDataBus.getOrCreateChannel<String>("GOLD").observeSticky(this, Observer<Any> {
            binding.tvGold.text = "积分：$it"
        })

        // Requests points on every view creation; loadRewardMoney itself does nothing while the
        // status is UserNotLogin.
        loadRewardMoney()



    }

    /**
     *刷新账号信息
     */
    @SuppressLint("SetTextI18n")
    fun refreshUserInfo() {
        // Each branch loads the avatar through Glide with a circle crop and sets the name, VIP
        // line and button label; a status other than these three leaves the views as they were.
        // tvGold and ivUpdate are hidden in all three branches, yet tvGold's text is still
        // refreshed from the stored GOLD count.
        when(MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin").toString()){
            "UserNotLogin"->{
                Glide.with(this)
                    .load(R.drawable.ic_default_head).apply(RequestOptions.bitmapTransform(
                        CircleCrop())).into(binding.viewPersonIm)
                binding.viewName.text = "立即登录"
                binding.viewTime.text= "VIP限时特惠！"
                binding.viewSet.visibility=View.VISIBLE
                binding.btnVip.text = "立即开通"
                binding.tvGold.visibility = View.GONE
                binding.ivUpdate.visibility = View.GONE
                binding.tvGold.text = "积分：${MmkvStore.getIntOrZero("GOLD")}"

            }
            "UserIsLogin"->{
                 // The stored object is cast to LoginBean, and its wx avatar URL is loaded with
                 // ic_default_head as the fallback if Glide fails.
                 val loginBean = MmkvStore.store?.d() as LoginBean?
                    Glide.with(this).load(loginBean?.wx!!.headimgurl).error(R.drawable.ic_default_head).apply(RequestOptions.bitmapTransform(
                        CircleCrop())).into(binding.viewPersonIm)
                // A null nickname shows 未知名称 instead.
                binding.viewName.text = if (loginBean.wx!!.nickname!=null) {
                    loginBean.wx!!.nickname
                } else {
                    "未知名称"
                }
                binding.viewTime.text = "VIP限时特惠！"
                binding.viewSet.visibility=View.VISIBLE
                binding.btnVip.text = "立即开通"
                binding.tvGold.visibility = View.GONE
                binding.ivUpdate.visibility = View.GONE
                binding.tvGold.text = "积分：${MmkvStore.getIntOrZero("GOLD")}"
            }
            "UserIsVip"->{
                val loginBean = MmkvStore.store?.d() as LoginBean?
                Glide.with(this).load(loginBean?.wx!!.headimgurl).error(R.drawable.ic_default_head).apply(RequestOptions.bitmapTransform(
                    CircleCrop())).into(binding.viewPersonIm)
                binding.viewName.text = if (loginBean.wx!!.nickname!=null) {
                    loginBean.wx!!.nickname
                } else {
                    "未知名称"
                }

                // TAG_VIP_TIME holds epoch milliseconds as a string parsed to Long; the default
                // "0" gives Date(0), and a non-numeric value throws NumberFormatException.
                val time = MmkvStore.getStringOrDefault("TAG_VIP_TIME", "0")!!.toLong()

                val date = Date(time)
                // The formatter uses the device's default locale and time zone, so the printed day
                // for a given millisecond value can differ between devices.
                val formatter = SimpleDateFormat("yyyy.MM.dd")
                binding.viewTime.text = "VIP到期时间:${formatter.format(date)}"
                binding.viewSet.visibility=View.VISIBLE
                binding.btnVip.text = "提前续费"
                binding.tvGold.visibility = View.GONE
                binding.ivUpdate.visibility = View.GONE
                binding.tvGold.text = "积分：${MmkvStore.getIntOrZero("GOLD")}"
            }
        }
    }

    /**
     *获取积分数量
     */
    fun loadRewardMoney() {
        // Only signed-in states query the server. The memberId from the stored LoginBean is sent
        // as the token, and the observer is bound to viewLifecycleOwner, so replies follow the
        // view's lifecycle.
        if (MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin") != "UserNotLogin") {
            val token = (MmkvStore.store?.d() as LoginBean?)!!.memberId
            ApiManager.queryRewardMoney(token!!)
                .observe(viewLifecycleOwner, object : ApiCallObserver<RewardMoney>() {
                    override fun onSuccess(data: ApiCallResponse<RewardMoney>) {
                        Log.i("=====GOLD",data.body.toString())
                        // pause() freezes the icon at its current angle instead of resetting it to
                        // 0.
                        updateAnimator?.pause()
                        // putValue takes the value first and the key second; each server counter
                        // is cached under the same key that the matching task entry below uses.
                        MmkvStore.putValue(data.body!!.rewardMoney,"GOLD")
                        MmkvStore.putValue(data.body!!.wechat,"share_wx_friend")
                        MmkvStore.putValue(data.body!!.wechatGroup,"share_wx_group")
                        MmkvStore.putValue(data.body!!.friendCircle,"share_wx_circle")
                        MmkvStore.putValue(data.body!!.qqFriend,"share_qq_friend")
                        MmkvStore.putValue(data.body!!.qqGroup,"share_qq_group")
                        MmkvStore.putValue(data.body!!.qqSpace,"share_qq_space")
                        MmkvStore.putValue(data.body!!.acclaim,"acclaim")
                        // Tasks whose status is not 2 come first, then those equal to 2, each
                        // group in the fixed order wx friend, wx group, wx circle, qq friend, qq
                        // group, qq space. For example, wechat=2 with all others 0 moves
                        // share_wx_friend to the end. The acclaim entry is added only when
                        // a("showDiscuss") returns true and its status is not 2.
                        taskList.clear()
                            if(MmkvStore.store!!.a("showDiscuss")) if (data.body!!.acclaim != 2) taskList.add(Taskbean("acclaim","五星好评",data.body!!.acclaim))
                            if (data.body!!.wechat != 2) taskList.add(Taskbean("share_wx_friend","分享微信好友",data.body!!.wechat))
                            if (data.body!!.wechatGroup != 2) taskList.add(Taskbean("share_wx_group","分享微信群",data.body!!.wechatGroup))
                            if (data.body!!.friendCircle != 2) taskList.add(Taskbean("share_wx_circle","分享朋友圈",data.body!!.friendCircle))
                            if (data.body!!.qqFriend != 2) taskList.add(Taskbean("share_qq_friend","分享QQ好友",data.body!!.qqFriend))
                            if (data.body!!.qqGroup != 2) taskList.add(Taskbean("share_qq_group","分享QQ群",data.body!!.qqGroup))
                            if (data.body!!.qqSpace != 2) taskList.add(Taskbean("share_qq_space","分享QQ空间",data.body!!.qqSpace))
                            if (data.body!!.wechat == 2) taskList.add(Taskbean("share_wx_friend","分享微信好友",data.body!!.wechat))
                            if (data.body!!.wechatGroup == 2) taskList.add(Taskbean("share_wx_group","分享微信群",data.body!!.wechatGroup))
                            if (data.body!!.friendCircle == 2) taskList.add(Taskbean("share_wx_circle","分享朋友圈",data.body!!.friendCircle))
                            if (data.body!!.qqFriend == 2) taskList.add(Taskbean("share_qq_friend","分享QQ好友",data.body!!.qqFriend))
                            if (data.body!!.qqGroup == 2) taskList.add(Taskbean("share_qq_group","分享QQ群",data.body!!.qqGroup))
                            if (data.body!!.qqSpace == 2) taskList.add(Taskbean("share_qq_space","分享QQ空间",data.body!!.qqSpace))
                        requireActivity()
                        // The rebuilt list is stored under "task_list", so readers see
                        // the same order built above.
                        MmkvStore.putList("task_list", taskList)
                        // Shows the fresh count from the response body rather than re-reading GOLD
                        // from storage.
                        binding.tvGold.text = "积分：${data.body!!.rewardMoney}"
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        val context: Context = requireActivity()
                        // one shared toast is reused and shown 64dp above the bottom edge
                        val toast = ToastHolder.toast
                        // Only the first failure creates the toast, with LENGTH_LONG; later
                        // failures swap the message on that same instance.
                        if (toast == null) {
                            ToastHolder.toast = Toast.makeText(context, msg, Toast.LENGTH_LONG)
                        } else {
                            toast.setText(msg)
                        }
                        // 64dp is converted to pixels and truncated: density 2.0 gives 128.5,
                        // stored as 128 px, and density 3.0 gives 192.5, stored as 192 px.
                        ToastHolder.toast!!.setGravity(Gravity.BOTTOM, 0, (context.resources.displayMetrics.density * 64.0f + 0.5f).toInt())
                        ToastHolder.toast!!.show()
                    }
                })
            }
    }
}
