/*
 * Robolectric walks through HomeActivity: its bottom tabs, the tool tiles of MainFragment's four
 * pages, the rows of the mine page, the VIP picture, and the storage-permission path a new user
 * takes. startHome grants storage access and sets up the activity, then drains the main looper.
 * Each check taps a view, drains the looper again and reads the next started intent from the
 * shadow. Most checks then start that screen to see that it stays open. MmkvStore's login and
 * permission entries are cleared around each test, because the store lives across tests.
 */
package com.brameza.formatconver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.brameza.formatconver.databinding.ActivityHomeBinding;
import com.brameza.formatconver.databinding.FragmentFileBinding;
import com.brameza.formatconver.ui.activity.HomeActivity;
import com.brameza.formatconver.ui.fragment.MainFragment;
import app.audio.MineFragment;
import app.common.MmkvStore;
import app.base.BaseBindingFragment;
import com.brameza.formatconver.databinding.MyLayoutBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import com.permissionx.guolindev.dialog.RationaleDialog;

/** From Home, each tool tile of the four MainFragment pages opens a screen that comes up. */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {

    @Before
    public void notLoggedIn() {
        // MmkvStore's store outlives one test in Robolectric's sandbox: each test starts as a new user.
        MmkvStore.store.remove("LoginSatus");
    }

    @After
    public void forgetTheGrant() {
        MmkvStore.store.remove("TAG_PERMISSION"); // set by the tiles' permission request
    }

    private HomeActivity startHome() {
        // All three storage permissions are granted up front, so the tile tests expect a screen to
        // start and not a permission request; the new-user test builds Home without this.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard"); // Environment.isExternalStorageManager reads it
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling runs the work that setup posted, such as the pagers' fragment attachment, before
        // any test reads the bindings.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static Fragment tab(HomeActivity home, int position) {
        ActivityHomeBinding binding = home.getBinding();
        // The page comes from the pager's adapter; the casts at the call sites rely on tab 0 being
        // MainFragment and tab 2 being MineFragment.
        return ((FragmentPagerAdapter) binding.viewPage.getAdapter()).getItem(position);
    }

    /** The screen each tile of the audio, video, image and file pages opens, in tile order. */
    private static final String[] OPENS = {
        "AudioMultiType VideoMultiList AudioList AudioMultiType AudioMultiType AudioMerge AudioMerge AudioList"
            + " AudioMultiType AudioList AudioRecorder AudioList AudioList AudioList",
        "VideoMultiList VideoMultiList VideoList VideoMultiList VideoMultiList VideoMultiList VideoList VideoList"
            + " VideoList VideoMultiList VideoList M3u8OnLine VideoList VideoList VideoList M3u8FileList",
        "ImgListMultiple ImgListMultiple ImgListMultiple ImgList ImgList ImgList ImgListMultiple ImgListMultiple"
            + " ImgList ImgList",
        "FileList FileList FileList FileList FileList FileList FileList ImgListMultiple FileList FileList"};

    @Test
    public void everyToolTileOpensAScreenThatComesUp() {
        HomeActivity home = startHome();
        MainFragment main = (MainFragment) tab(home, 0);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) main.getBinding().fg1viewPager.getAdapter();
        List<String> failures = new ArrayList<>();
        int opened = 0;
        for (int page = 0; page < 4; page++) {
            @SuppressWarnings("unchecked")
            BaseBindingFragment<FragmentFileBinding> grid = (BaseBindingFragment<FragmentFileBinding>) pages.getItem(page);
            RecyclerView list = grid.getBinding().viewRecyclerView;
            shadowOf(Looper.getMainLooper()).idle();
            // Each OPENS entry splits on spaces into one expected screen per tile: 14, 16, 10 and
            // 10 words, which sum to the 50 screens asserted at the end.
            String[] opens = OPENS[page].split(" ");
            int count = list.getAdapter().getItemCount();
            // A tile added to or removed from a page fails here before any click, which points to
            // the OPENS entry that needs updating.
            assertEquals(opens.length, count);
            // An exact 1080 by 20000 layout lets the RecyclerView bind as many holders as fit, so
            // most tiles are clicked through their own item view.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < count; i++) {
                String tile = grid.getClass().getSimpleName() + "#" + i;
                // findViewHolderForAdapterPosition gives null for a position that has no bound
                // holder, which the fallback below handles.
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                try {
                    if (holder != null) {
                        holder.itemView.performClick();
                    } else { // a tile the test's layout left unbound: the same listener its click calls
                        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
                        // The adapter's item click listener is called with the list passed as the
                        // clicked view and the tile's position.
                        adapter.getOnItemClickListener().onClick(adapter, list, i);
                    }
                } catch (Throwable crash) {
                    failures.add(tile + " click: " + crash);
                    // A click that throws is recorded and the tile skipped, since no intent can be
                    // read for it.
                    continue;
                }
                try {
                    // This idle also runs work that the previous tile's screen left queued, so a
                    // throw here is logged against the earlier screen and the current tile still
                    // goes on.
                    shadowOf(Looper.getMainLooper()).idle();
                } catch (Throwable late) {
                    failures.add("before " + tile + " (the last screen's layout): " + late);
                }
                // getNextStartedActivity takes the intent out of the shadow's queue, so each tile
                // reads the start its own click caused.
                Intent next = shadowOf(home).getNextStartedActivity();
                if (next == null) {
                    failures.add(tile + " opens nothing");
                    continue;
                }
                String name = next.getComponent().getClassName();
                // The expected word is matched as the class name's tail with Activity added:
                // AudioList matches any class ending in .AudioListActivity. A mismatch is
                // recorded, but the screen is still started.
                if (!name.endsWith("." + opens[i] + "Activity")) {
                    failures.add(tile + " opens " + name + ", not " + opens[i]);
                }
                try {
                    // The screen is built from the tile's own intent, so its setup sees the extras
                    // the tile set; isFinishing right after setup catches a screen that closes
                    // itself at once.
                    ActivityController<? extends Activity> screen =
                            Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup();
                    shadowOf(Looper.getMainLooper()).idle();
                    if (screen.get().isFinishing()) {
                        failures.add(tile + " -> " + name + " closes at once");
                    }
                    // Each screen is torn down before the next tile so that its lifecycle stays
                    // out of later idles.
                    screen.pause().stop().destroy();
                    opened++;
                    System.out.println(tile + " -> " + name + " " + next.getExtras());
                } catch (Throwable crash) {
                    crash.printStackTrace();
                    failures.add(tile + " -> " + name + ": " + crash);
                }
            }
        }
        // All failures are joined into one message. opened counts only the screens that set up
        // without throwing, so it reaches 50 only when every tile opened a screen that came up.
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertEquals(14 + 16 + 10 + 10, opened);
    }

    @Test
    public void theBottomTabsShowTheCheckedIconOnlyOnTheTabThatIsSelected() {
        HomeActivity home = startHome();
        ActivityHomeBinding binding = home.getBinding();
        // Index 1 of getCompoundDrawables is the top drawable. With tools selected, btnMain shows
        // ic_man_tab_01 and btnTools ic_man_tab_05.
        binding.btnTools.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.ic_man_tab_01, shadowOf(binding.btnMain.getCompoundDrawables()[1]).getCreatedFromResId());
        assertEquals(R.mipmap.ic_man_tab_05, shadowOf(binding.btnTools.getCompoundDrawables()[1]).getCreatedFromResId());
        // Tapping main swaps the icons to ic_man_tab_04 and ic_man_tab_02 and brings the pager
        // back to page 0.
        binding.btnMain.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.ic_man_tab_04, shadowOf(binding.btnMain.getCompoundDrawables()[1]).getCreatedFromResId());
        assertEquals(R.mipmap.ic_man_tab_02, shadowOf(binding.btnTools.getCompoundDrawables()[1]).getCreatedFromResId());
        assertEquals(0, binding.viewPage.getCurrentItem());
    }

    /** Taps view and checks it opens screen expected, which comes up and stays open. */
    private static void opens(HomeActivity home, View view, String expected) throws Exception {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The short class name may be relative, such as .ui.activity.X; replaceAll drops
        // everything up to the last dot, so names compare as the simple class name.
        assertEquals(expected, next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The message names the expected screen, so a screen that finished during setup is
        // identified in the failure.
        assertTrue(expected, !screen.get().isFinishing());
        screen.pause().stop().destroy();
    }

    @Test
    public void worksAndMineTabsComeUpAndMinesRowsOpenTheirScreens() throws Exception {
        HomeActivity home = startHome();
        // setCurrentItem followed by idle lets the pager attach the page and move it to resumed,
        // which isResumed then checks.
        home.getBinding().viewPage.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(home, 1).isResumed());
        home.getBinding().viewPage.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) tab(home, 2);
        assertTrue(mine.isResumed());
        MyLayoutBinding rows = mine.getBinding();
        opens(home, rows.viewFeedback, "ComplainActivity");
        opens(home, rows.viewTest, "MindActivity");
        opens(home, rows.viewSet, "PersonListActivity");
        opens(home, rows.viewWt, "ProblemActivity");
        opens(home, rows.llVip, "PayVipActivity");
        // Not logged in: the task centre and the name rows send the user to log in first.
        opens(home, rows.viewTask, "LoginActivity");
        opens(home, rows.viewName, "LoginActivity");
        opens(home, rows.viewPersonIm, "LoginActivity");
        // The share row and the help icon open their dialogs.
        rows.viewFenx.performClick();
        // getLatestDialog reads the dialog the tap just before it showed; the last one is
        // dismissed at the end.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        rows.ivHelp.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void theVipPictureOnTheToolsTabOpensTheVipOffer() throws Exception {
        HomeActivity home = startHome();
        MainFragment tools = (MainFragment) tab(home, 0);
        opens(home, tools.getBinding().mGifImageView, "PayVipActivity");
        // tvJifen opens a dialog and not a screen, so only whether it is showing is checked.
        tools.getBinding().tvJifen.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFileTileOpensItsScreenOnceANewUserGrantsStorageAccess() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        allFilesAccess(AppOpsManager.MODE_ERRORED); // a new user: not granted yet
        PermissionGroupInfo storage = new PermissionGroupInfo();
        storage.name = "android.permission-group.STORAGE"; // the system's group, which the reason dialog names
        storage.packageName = "android";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionGroupInfo(storage);
        // Home is built directly instead of through startHome, so in this test no storage
        // permission has been granted.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment main = (MainFragment) tab(home, 0);
        @SuppressWarnings("unchecked")
        BaseBindingFragment<FragmentFileBinding> files = (BaseBindingFragment<FragmentFileBinding>)
                ((FragmentPagerAdapter) main.getBinding().fg1viewPager.getAdapter()).getItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        BaseQuickAdapter adapter = (BaseQuickAdapter) files.getBinding().viewRecyclerView.getAdapter();
        // Starts left from Home's own setup are cleared, so the reads below see only what the
        // tile's request causes.
        shadowOf(home).clearNextStartedActivities();
        // The tile's listener is called at position 0 of the file page, the tile that OPENS maps
        // to FileList.
        adapter.getOnItemClickListener().onClick(adapter, files.getBinding().viewRecyclerView, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The reason the app gives; the user agrees and is sent to the system's all-files access page.
        ((RationaleDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(home).getNextStartedActivity();
        // The action is also the assertion's message, so a wrong settings page shows its action in
        // the failure.
        assertTrue(settings.getAction(), settings.getAction().endsWith("ALL_FILES_ACCESS_PERMISSION"));
        // There the user turns access on and comes back.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // receiveResult hands the settings intent's result back to Home as if the user had
        // returned; with access now allowed, the tile is expected to go on and start its screen.
        shadowOf(home).receiveResult(settings, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertTrue("opens nothing", next != null);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith(".FileListActivity"));
    }

    /** The all-files access switch of the system's settings page, which Environment.isExternalStorageManager reads. */
    private static void allFilesAccess(int mode) {
        // The mode is set for this app's uid and package; the test uses MODE_ERRORED for not
        // granted and MODE_ALLOWED for granted.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }
}
