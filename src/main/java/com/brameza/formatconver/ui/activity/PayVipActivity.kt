/*
 * Shows VIP price options in a horizontal list and starts payment for the chosen one through
 * Alipay or WeChat. initView requests the prices and sets up the list, while initListeners hooks
 * the close, agreement, pay-method and confirm views to listener objects that hold this activity.
 * aliPay and wechatPay both read priceList at selectedIndex and memberId, request an order from
 * ApiManager, keep its number in orderNo and hand the payment to the SDK on a worker thread. The
 * Alipay result comes back through payHandler, which queries the order with VipPayObserver;
 * onResume can recheck VIP membership when pendingVipCheck is set.
 */
package com.brameza.formatconver.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import app.common.LiveEventBus
import app.common.MmkvStore
import app.convert.done.ConverObserver
import app.convert.done.ObserverCallback
import app.convert.done.PayVipAgreementClickListener
import app.convert.done.PayVipClickListener
import app.convert.done.PayVipObserver
import app.convert.done.PayVipSelectListener
import app.convert.done.PayVipSuccessObserver
import util.ToastHolder as CommonToastUtils
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.base.BaseApplication
import com.brameza.formatconver.bean.LoginBean
import com.brameza.formatconver.bean.OrderAliBean
import com.brameza.formatconver.bean.OrderInfoBean
import com.brameza.formatconver.bean.PayRulsetBean
import com.brameza.formatconver.bean.Price
import com.brameza.formatconver.bean.pay.PayResult
import com.brameza.formatconver.databinding.ActivityPayVipBinding
import com.brameza.formatconver.net.ApiManager
import com.brameza.formatconver.net.ApiObserver
import com.brameza.formatconver.net.ApiResponse
import com.brameza.formatconver.ui.adapter.PriceListAdapter
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

class PayVipActivity : BaseBindingActivity<ActivityPayVipBinding>() {
    /**
     * Both pay methods index this list with selectedIndex, so it must hold that entry before a
     * payment starts; it begins empty.
     */
    @JvmField var priceList: List<Price> = ArrayList()
    var selectedIndex: Int? = 0
    @JvmField var optionFlag: Boolean? = true
    /**
     * Passed to the order requests through a string template, so a null value is sent as the text
     * "null"; onResume replaces it from the stored login bean.
     */
    @JvmField var memberId: String? = null
    var orderInfo = ""
    /**
     * Set from each successful order response and read by payHandler when the Alipay result
     * arrives, to query that order.
     */
    var orderNo = ""
    /**
     * Message code that tags Alipay results; payHandler ignores messages with any other what.
     */
    val payFlag = 1
    @SuppressLint("HandlerLeak")
    val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == payFlag) {
                // The obj is the map posted by aliPay's worker thread; the unchecked cast relies
                // on only that thread sending messages with this flag.
                val result = PayResult(msg.obj as Map<String?, String?>)
                val resultInfo: String = result.result
                val resultStatus: String = result.resultStatus
                // Only status "9000" leads to a server order query; any other status, null
                // included, ends here without feedback.
                if (TextUtils.equals(resultStatus, "9000")) {
                    val apiObserver: ApiObserver<PayRulsetBean> = VipPayObserver(this@PayVipActivity)
                    ApiManager.QueryOrder(this@PayVipActivity, "$memberId", "$orderNo").observe(this@PayVipActivity, apiObserver)
                }
            }
        }
    }
    var orderInfoBean: OrderInfoBean? = null
    @JvmField var pendingVipCheck = false
    @JvmField var priceAdapter: PriceListAdapter? = null

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initListeners() {
        // Views share listener classes and are told apart by the index passed along with this
        // activity.
        binding.viewClose.setOnClickListener(PayVipClickListener(this, 0))
        binding.tvZfxy.setOnClickListener(PayVipAgreementClickListener(this, 0))
        binding.viewWx.setOnClickListener(PayVipClickListener(this, 1))
        binding.viewAl.setOnClickListener(PayVipAgreementClickListener(this, 1))
        binding.viewSure.setOnClickListener(PayVipClickListener(this, 2))
    }

    override fun initView() {
        // The loading indicator is shown before the price request, whose result goes to
        // PayVipObserver.
        showLoading("加载中...")
        ApiManager.getPrice2().observe(this, PayVipObserver(this))
        LiveEventBus.getOrCreate("BaseResp_Success").observe(this, ObserverCallback(this, 1))
        LiveEventBus.getOrCreate("LoginSuccess").observe(this, ConverObserver(this, 2))
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL)
        binding.viewRecyclerView.layoutManager = linearLayoutManager

        val itemAnimator = binding.viewRecyclerView.getItemAnimator() as SimpleItemAnimator
        // With change animations off, a rebound item is redrawn in place instead of cross-fading,
        // for example after the selected price changes.
        itemAnimator.supportsChangeAnimations = false
        priceAdapter = PriceListAdapter(this)
        binding.viewRecyclerView.adapter = priceAdapter
        // Clicks are forwarded to PayVipSelectListener's invoke through a bound reference; the
        // listener holds this activity.
        priceAdapter!!.setOnItemClickListener(PayVipSelectListener(this)::invoke)
        priceAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        // Until the adapter has items, the white loading layout is shown as its empty view.
        priceAdapter!!.setEmptyViewLayout(this, R.layout.dialog_loading_layout_white)
    }

    override fun refreshTaskStatus() {
        val decorView = window.decorView
        // Lets the layout extend under the status bar, which the transparent color below then
        // shows through.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.setStatusBarColor(Color.TRANSPARENT)
    }

    companion object {
        const val CLASS_INIT = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_INDEX = 0
        const val FLAG = 0

        fun start(context: Context) {
            val intent = Intent(context, PayVipActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Gives Java callers a static start that forwards to the companion's start.
     */
    object Launcher {
        @JvmStatic
        fun start(context: Context) = PayVipActivity.start(context)
    }

    fun aliPay() {
        // Throws if selectedIndex is null or outside priceList; the id becomes text by string
        // concatenation.
        val client_key =  "" + priceList[selectedIndex!!].id
        ApiManager.Ali_Pay(this, "$memberId", client_key)
            .observe(this, object : ApiObserver<OrderAliBean>() {
                override fun onSuccess(response: ApiResponse<OrderAliBean>?) {
                    // Both values are kept so payHandler can query orderNo after payment; a null
                    // response or data throws here.
                    orderInfo = response!!.data!!.order_info
                    orderNo = response.data!!.order_no
                    // Runs the Alipay request off the main thread and hands the result to the handler
                    val thread = Thread(Runnable {
                        // payV2 blocks until the user finishes in Alipay, so it runs on this
                        // worker thread, and the map it returns is posted to payHandler.
                        val result : MutableMap<String, String>? = PayTask(this@PayVipActivity).payV2(orderInfo,true)
                        val msg = Message()
                        msg.what = payFlag
                        msg.obj = result
                        payHandler.sendMessage(msg)
                    })
                    thread.start()
                }

                override fun onFailure(code: Int, error: String?) {}
            })
    }

    fun wechatPay() {
        val mWxApi: IWXAPI = BaseApplication.instance!!.wxApi!!
        // Without the WeChat app no order is requested; the shared toast is reused or created,
        // then shown centered.
        if (!mWxApi.isWXAppInstalled()) {
            val toast = CommonToastUtils.toast
            if (toast == null) {
                CommonToastUtils.toast = Toast.makeText(this, "您还未安装微信客户端！", Toast.LENGTH_LONG)
            } else {
                toast.setText("您还未安装微信客户端！")
            }
            CommonToastUtils.toast!!.setGravity(Gravity.CENTER, 0, 0)
            CommonToastUtils.toast!!.show()
            return
        }
        // Same rule as in aliPay: selectedIndex must point to an entry of priceList.
        val client_key =  "" + priceList[selectedIndex!!].id
        val apiObserver: ApiObserver<OrderInfoBean>  = object : ApiObserver<OrderInfoBean>() {
            override fun onSuccess(response: ApiResponse<OrderInfoBean>?) {
                orderInfoBean = response!!.data
                orderNo = response.data!!.order_no!!
                // The order number is also stored under the key "wechat_pay_no"; putValue takes
                // the value first and the key second, as the "LoginSatus" calls show.
                MmkvStore.putValue(response.data!!.order_no, "wechat_pay_no")
                // Sends the order's WeChat payment request; WeChat answers WXPayEntryActivity.
                val thread = Thread(Runnable {
                    // Each PayReq field is copied from the server's order_info; a missing
                    // order_info throws inside this thread.
                    val orderInfoItem = orderInfoBean!!.order_info!!
                    val req = PayReq()
                    req.appId = orderInfoItem.appid
                    req.partnerId = orderInfoItem.partnerid
                    req.prepayId = orderInfoItem.prepayid
                    req.packageValue = orderInfoItem.packageX
                    req.nonceStr = orderInfoItem.noncestr
                    req.timeStamp = orderInfoItem.timestamp
                    req.sign = orderInfoItem.sign
                    mWxApi.sendReq(req)
                })
                thread.start()
            }

            override fun onFailure(code: Int, error: String?) {
                if (this@PayVipActivity != null) {
                    val toast = CommonToastUtils.toast
                    if (toast == null) {
                        CommonToastUtils.toast = Toast.makeText(this@PayVipActivity, "支付失败！", Toast.LENGTH_LONG)
                    } else {
                        toast.setText("支付失败！")
                    }
                    CommonToastUtils.toast!!.setGravity(Gravity.CENTER, 0, 0)
                    CommonToastUtils.toast!!.show()
                }
            }
        }
        ApiManager.Wechat_pay(this, "$memberId", client_key).observe(
            this, apiObserver
        )
    }

    override fun onResume() {
        super.onResume()
        // The check runs only when pendingVipCheck is set and the stored "LoginSatus" is anything
        // other than the default "UserNotLogin".
        if (pendingVipCheck) {
            val store = MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin")
            if (store != "UserNotLogin") {
                // memberId is refreshed from the stored LoginBean before the VIP query; a null
                // stored bean throws here.
                memberId = (MmkvStore.store?.d() as LoginBean?)!!.memberId
                ApiManager.getVipMember(memberId!!).observe(this, PayVipSuccessObserver())
            }
        }
    }


}
