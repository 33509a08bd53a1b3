/*
 * Drives the screens that need the server under Robolectric, with a local BackendServer started
 * before each test and stopped after it. Each test reaches its screen as a user would: Home is
 * built with the agreement intent, its pager is turned to the Mine tab, a view is tapped, and
 * opens builds whatever activity that tap started. signInWithQq chains these steps into the login
 * screen and waits until that screen closes, so later steps run as a signed-in member. Answers
 * from the server arrive later, so assertions wait on them through AppStart.waitFor. After each
 * test the sign-in flag is cleared from MmkvStore, which outlives a single test.
 */
package com.brameza.formatconver;

import static com.brameza.formatconver.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.brameza.formatconver.ui.activity.AgreementActivity;
import com.brameza.formatconver.ui.activity.ComplainActivity;
import com.brameza.formatconver.ui.activity.FeedBackActivity;
import com.brameza.formatconver.ui.activity.HomeActivity;
import com.brameza.formatconver.ui.activity.LoginActivity;
import com.brameza.formatconver.ui.activity.PayVipActivity;
import com.brameza.formatconver.ui.activity.PersonListActivity;
import com.brameza.formatconver.ui.activity.TaskCenterActivity;
import app.audio.MineFragment;
import app.common.MmkvStore;
import app.dialog.ConfirmDialog;
import backend.BackendServer;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The screens that talk to the backend, with its stand-in running: from the start as a new user, Home's Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    /**
     * The server for the current test; the complaint tests read what it received from its
     * complaints list.
     */
    private BackendServer backend;

    @Before
    public void startTheBackend() throws Exception {
        // Started before every test so that each screen built during the test has a server to
        // answer it; stopTheBackend is its pair.
        backend = AppStart.startBackend();
    }

    @After
    public void stopTheBackend() {
        // @After runs even when a test fails, so the server is always stopped and the next test
        // can start its own.
        AppStart.stopBackend(backend);
        MmkvStore.store.remove("LoginSatus"); // the next test starts as a new user
    }

    /**
     * Taps the view and drains the main looper so the click handler and anything it posts can run.
     * It then takes the intent the source activity started, checks that its target is the expected
     * class, and builds that screen from the same intent through setup, so any extras the tap
     * added reach it. If the tap started nothing, next is null and the call fails before the
     * assert.
     */
    private static <T extends Activity> T opens(Activity from, View tapped, Class<T> screen) {
        tapped.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Set by startOnMine and read by the tests that follow it.
     */
    private HomeActivity home;
    private MineFragment mine;

    private void startOnMine() throws Exception {
        // Home is built from AppStart.agree()'s intent, the same start used by StartTest and
        // DocumentConversionTest.
        home = Robolectric.buildActivity(HomeActivity.class, AppStart.agree()).setup().get();
        // Pager item 2 is the Mine tab; idling lets the pager attach that fragment before its
        // binding is read.
        home.getBinding().viewPage.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The test reads the binding of what getItem(2) returns and treats that as the Mine
        // fragment on screen.
        mine = (MineFragment) ((FragmentPagerAdapter) home.getBinding().viewPage.getAdapter()).getItem(2);
    }

    /** Mine's head picture, the agreement box, QQ: QQ's sign-in answers and the backend signs the member in. */
    private void signInWithQq() throws Exception {
        startOnMine();
        LoginActivity login = opens(home, mine.getBinding().viewPersonIm, LoginActivity.class);
        // The agreement box is ticked before the QQ button is tapped.
        login.getBinding().viewCheck.setChecked(true);
        login.getBinding().btnQqLogin.performClick();
        // The login screen finishes itself once sign-in completes, so this waits for the server's
        // answer.
        waitFor(login::isFinishing);
    }

    @Test
    public void qqSignInShowsTheMemberOnMine() throws Exception {
        signInWithQq();
        assertEquals("UserIsLogin", MmkvStore.getString("LoginSatus", ""));
        // Only the prefix is fixed; the rest of the name comes from the sign-in answer.
        assertTrue(mine.getBinding().viewName.getText().toString().startsWith("QQ用户"));
        assertEquals("立即开通", mine.getBinding().btnVip.getText().toString());
    }

    /**
     * A RecyclerView that was never measured binds no rows. Measuring it at exactly 1080 by 3000
     * and laying it out makes the adapter bind the rows that fit, so position 0 has a holder.
     * Because it measures again on every call, repeated calls pick up rows that were rebound after
     * a change.
     */
    private static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void theTaskCentreListsTasksAndPointsAndAClaimedTaskAddsPoints() throws Exception {
        signInWithQq();
        TaskCenterActivity centre = opens(home, mine.getBinding().viewTask, TaskCenterActivity.class);
        waitFor(() -> centre.taskList.size() == 7); // the review task (the app switch says so) and six shares
        // The points start at 0, which is the base for the 20 that the claim adds later.
        assertEquals("0", centre.getBinding().tvIntegral.getText().toString());
        // The check-in asks for a reward video first; the ad stand-in has none, so it stays undone.
        centre.getBinding().btnSign.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.viewConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the dialog is confirmed and the looper is idle, the sign-in label still shows the
        // not-signed state.
        assertEquals("您还未签到", centre.getBinding().tvSign.getText().toString());
        RecyclerView list = centre.getBinding().taskRecyclerview;
        firstRow(list).performClick(); // the review: the market opens, the task is done
        // firstRow lays the list out again on every check, so the label that is read belongs to
        // the row as it is currently bound.
        waitFor(() -> "去领取".equals(((TextView) firstRow(list).findViewById(R.id.btn_favorable_comment)).getText().toString()));
        firstRow(list).performClick(); // and claimed: its points are added
        // One claim takes the points from 0 to 20.
        waitFor(() -> "20".equals(centre.getBinding().tvIntegral.getText().toString()));
        // The list drops from 7 to 6 entries, with the claimed task gone.
        assertEquals(6, centre.taskList.size()); // a claimed review is no longer listed
    }

    @Test
    public void theVipScreenListsThePricesAndAPaymentEndsUnpaid() throws Exception {
        signInWithQq();
        PayVipActivity vip = opens(home, mine.getBinding().llVip, PayVipActivity.class);
        // Three prices arrive from the server, and the first is selected without any tap.
        waitFor(() -> vip.priceList.size() == 3);
        assertTrue(vip.priceList.get(0).getSelect());
        vip.getBinding().viewSure.performClick(); // Alipay, the first price
        // A non-empty order number shows that the server has created the order.
        waitFor(() -> !vip.getOrderNo().isEmpty());
        Thread.sleep(200); // Alipay's answer comes back from its thread
        shadowOf(Looper.getMainLooper()).idle();
        // The member is still signed in and no dialog is left showing, so the payment ends without
        // paying.
        assertEquals("UserIsLogin", MmkvStore.getString("LoginSatus", ""));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void weChatPaySendsTheOrderToWeChat() throws Exception {
        // The host has WeChat: its package (the app's SDK checks no signature) naming its pay entry.
        PackageInfo weChat = new PackageInfo();
        // Registering WeChat's package lets the pay SDK find WeChat installed on the host.
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        // The SDK reads this meta-data key to learn which class to start for payment.
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        signInWithQq();
        PayVipActivity vip = opens(home, mine.getBinding().llVip, PayVipActivity.class);
        waitFor(() -> vip.priceList.size() == 3);
        vip.getBinding().viewWx.performClick();
        vip.getBinding().viewSure.performClick(); // WeChat Pay, the first price
        // The pay intent is started from the application context, so it is read from the
        // application's shadow rather than the activity's. It is awaited because the order is
        // created asynchronously.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm.PayEntry", pay.getComponent().getClassName());
        // The prepay id that reaches WeChat is the order number with "wx" in front of it, which
        // ties the server's order to the request.
        assertEquals("wx" + vip.getOrderNo(), pay.getStringExtra("_wxapi_payreq_prepayid"));
        assertEquals("Sign=WXPay", pay.getStringExtra("_wxapi_payreq_packagevalue"));
    }

    @Test
    public void aComplaintIsSent() throws Exception {
        // No sign-in is done here, so a complaint can be sent while signed out.
        startOnMine();
        ComplainActivity complain = opens(home, mine.getBinding().viewFeedback, ComplainActivity.class);
        complain.getBinding().viewXQ.setText("The list does not scroll");
        complain.getBinding().viewPhone.setText("13800138000");
        complain.getBinding().viewDD.setText("Home screen");
        complain.getBinding().btSubmit.performClick();
        // The submit dialog shows once the server has answered.
        waitFor(() -> complain.submitPresenter.getValue().isShowing());
        // The server recorded the three fields under their own names.
        assertEquals(Map.of("content", "The list does not scroll", "phone", "13800138000", "place", "Home screen"),
                backend.complaints.get(0));
    }

    @Test
    public void aSuggestionIsSent() throws Exception {
        // Built without an intent, straight onto the suggestion screen.
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.getBinding().viewFeed.setText("A dark theme, please");
        feedback.getBinding().viewSubmit.performClick();
        // The input box is cleared after a successful send, which is the signal that the send
        // finished.
        waitFor(() -> feedback.getBinding().viewFeed.getText().length() == 0);
        assertEquals("提交成功，感谢您的建议！", feedback.toastHelper.getValue().binding.viewMsg.getText().toString());
        // A suggestion is stored as a complaint with an empty phone and a fixed place label.
        assertEquals(Map.of("content", "A dark theme, please", "phone", "", "place", "意见反馈"), backend.complaints.get(0));
    }

    @Test
    public void theAgreementPagesShow() throws Exception {
        PersonListActivity person = Robolectric.buildActivity(PersonListActivity.class,
                new Intent().putExtra("type", "")).setup().get();
        PayVipActivity vip = Robolectric.buildActivity(PayVipActivity.class).setup().get();
        // Pairs of source activity and link view: four links from the person list and one from the
        // VIP screen.
        Object[][] links = {{person, person.getBinding().viewProtocol}, {person, person.getBinding().viewPolicy},
                {person, person.getBinding().viewPersonalInformation}, {person, person.getBinding().viewSharingInformation},
                {vip, vip.getBinding().tvZfxy}};
        for (Object[] link : links) {
            AgreementActivity page = opens((Activity) link[0], (View) link[1], AgreementActivity.class);
            // The URL the page's WebView last loaded, read from its Robolectric shadow.
            String url = shadowOf(page.getBinding().viewWeb).getLastLoadedUrl();
            // Removing the asset prefix turns the URL into an asset path; a URL outside the assets
            // leaves the path unchanged and open throws.
            try (InputStream html = page.getAssets().open(url.replace("file:///android_asset/", ""))) {
                // The page's title must match the HTML's title tag; the URL is the failure
                // message.
                assertTrue(url, new String(html.readAllBytes(), StandardCharsets.UTF_8).contains("<title>" + page.getTitle() + "</title>"));
            }
        }
    }
}
