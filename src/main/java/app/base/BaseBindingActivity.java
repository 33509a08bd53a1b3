/*
 * Base for binding-backed screens. onCreate inflates and sets the content view through the binding
 * delegate, then calls initView, refreshTaskStatus and initListeners in that order, so getBinding
 * already works in all three hooks. The font scale is pinned to 1.0 when the base context is
 * attached. A single LoadingMessageDialog is created lazily and reused by showLoading and
 * dismissLoading. The class also offers toolbar setup, an upgrade dialog, logging and a static
 * reader for media duration.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.dialog.LoadingMessageDialog;
import app.dialog.VipUpgradeDialog;

import com.dylanc.viewbinding.base.ActivityBinding;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.DialogLoadBinding;

import kotlin.jvm.internal.Intrinsics;

import com.dylanc.viewbinding.base.ActivityBindingDelegate;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity implements ActivityBinding<VB> {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * Holds the inflated binding. getBinding reads from it, so the binding is only available after
     * setContentViewWithBinding has run in onCreate.
     */
    public final ActivityBindingDelegate<VB> bindingDelegate = new ActivityBindingDelegate<>();

    public BaseBindingActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the three hooks, since they read the binding.
        setContentViewWithBinding(this);
        initView();
        refreshTaskStatus();
        initListeners();
    }

    public abstract void initView();

    public abstract void refreshTaskStatus();

    public abstract void initListeners();

    /**
     * The action bar's own title is hidden and up navigation is enabled, so the text comes from
     * toolbar.setTitle. The back arrow finishes this activity rather than navigating to a parent
     * screen.
     */
    public final void setupToolbar(Toolbar toolbar, String title) {
        getDelegate().setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setHomeButtonEnabled(true);
        }
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_primary);
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        Configuration configuration = newBase.getResources().getConfiguration();
        // Wraps newBase in a configuration context with fontScale 1.0, so text sizes ignore the
        // system font-size setting.
        configuration.fontScale = 1.0f;
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    /**
     * Null until the first showLoading call, so dismissLoading before that does nothing.
     */
    public LoadingMessageDialog loadingDialog;

    public final void showLoading(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (loadingDialog == null) {
            loadingDialog = new LoadingMessageDialog(this);
        }
        // The text is updated on every call, even while the dialog is already open, so a second
        // showLoading only changes the message.
        BaseBindingDialog baseBindingDialog = loadingDialog;
        if (baseBindingDialog != null) {
            DialogLoadBinding dialogLoadBinding = (DialogLoadBinding) baseBindingDialog.binding;
            dialogLoadBinding.viewMsg.setText(msg);
        }
        Dialog dialog = loadingDialog;
        Intrinsics.checkNotNull(dialog);
        // Showing only when hidden keeps repeated calls from reopening the same dialog.
        if (!dialog.isShowing()) {
            Dialog dialog2 = loadingDialog;
            if (dialog2 != null) {
                dialog2.show();
            }
        }
    }

    /** The membership offer, shown when a member-only option is picked. */
    public final void showUpgradePop() {
        new VipUpgradeDialog(this).show();
    }

    public final void showLog(String msg) {
        Log.i(getClass().getSimpleName(), msg);
    }

    public final void dismissLoading() {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                Intrinsics.checkNotNull(dialog);
                if (dialog.isShowing()) {
                    AppCompatDialog appCompatDialog = loadingDialog;
                    if (appCompatDialog != null) {
                        appCompatDialog.dismiss();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The form in which the screens' done and error callbacks close the loading dialog. */
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Returns the file's duration in milliseconds. Key 9 is
     * MediaMetadataRetriever.METADATA_KEY_DURATION, so "12345" yields 12345. A null result, a
     * data-source error or an unparsable string (NumberFormatException, caught below) all yield 0.
     */
    public static long readDurationMs(String filePath) {
        // release() may throw a checked IOException, which is passed on unchecked
        try {
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                try {
                    mediaMetadataRetriever.setDataSource(filePath);
                    String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                    if (extractMetadata != null) {
                        return Long.parseLong(extractMetadata);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0L;
            } finally {
                // Runs after either return, so the retriever is released on every path.
                mediaMetadataRetriever.release();
            }
        } catch (Throwable throwable) {
            // The Throwable is rethrown as is, not wrapped in another exception.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final VB getBinding() {
        return (VB) this.bindingDelegate.getBinding();
    }

    @Override
    public final void setContentViewWithBinding(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        this.bindingDelegate.setContentViewWithBinding(activity);
    }

    /**
     * Because of erasure the cast to T is unchecked, so any Throwable escapes without a throws
     * clause. The method always throws, and its return type only lets callers write "throw
     * sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
