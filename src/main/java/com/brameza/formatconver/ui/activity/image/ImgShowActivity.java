/*
 * Full-screen viewer for a single image file that also lets the user delete, rename or share it.
 * The path and title arrive as intent extras through Companion.start and are copied into fields by
 * initView. refreshTaskStatus then shows the file, using a GifDrawable for gif files and Glide for
 * everything else. Delete and rename go through dialogs created lazily on first use, which call
 * back into onConfirm, onCancel and onRename. Both delete and a successful rename post
 * REFRESH_IMG_LIST on LiveEventBus, and filePath is the shared state every action reads and rename
 * replaces.
 */
package com.brameza.formatconver.ui.activity.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityImgshowBinding;

import app.base.BaseBindingActivity;

import app.click.ClickDispatcher;
import app.click.ViewClickHandler;

import app.common.LiveEventBus;
import app.common.RenameDialogController;

import androidx.core.content.ContextCompat;

import app.dialog.ConfirmDialog;
import app.dialog.ImageViewModel;
import app.dialog.ToastHelper;

import app.audio2.FileNameResolver;
import app.audio2.FileNameUtil;

import app.functional.LazyValue;

import kotlin.jvm.functions.Function0;

import app.convert.done.FileListNoOpCallback;

import pl.droidsonroids.gif.GifDrawable;

import kotlin.jvm.internal.Intrinsics;

import app.text.PathJoiner;

import java.io.File;

import util.ToastHolder;

public final class ImgShowActivity extends BaseBindingActivity<ActivityImgshowBinding> implements ConfirmDialog.ConfirmDialogListener, ImageViewModel.TipDialogListener {
    public static final int DEFAULT_POSITION = 0;
    public static final int INIT_FLAG = 0;
    public final int noPosition = -1;

    /**
     * Intent key for the display title; it must match between start and initView.
     */
    private static final String INTENT_IMG_DISPLAYNAME = "INTENT_IMG_DISPLAYNAME";
    /**
     * Intent key for the file path, written by start and read back by initView.
     */
    private static final String INTENT_KER = "INTENT_KER";
    public String filePath = "";
    public String displayName = "";
    /**
     * The ConfirmDialog is built on first getValue, with this activity as both its context and its
     * listener, so its answers arrive in onConfirm and onCancel.
     */
    public final LazyValue loadingDialog3 = ToastHolder.lazy(new Function0() {
        @Override
        public final Object invoke() {
            ImgShowActivity activity = ImgShowActivity.this;
            return new ConfirmDialog(activity, activity);
        }
    });
    /**
     * The ImageViewModel is created lazily with this activity as its TipDialogListener, which is
     * how the typed name reaches onRename.
     */
    public final LazyValue messageDialog = ToastHolder.lazy(new Function0() {
        @Override
        public final Object invoke() {
            ImgShowActivity activity = ImgShowActivity.this;
            return new ImageViewModel(activity, activity);
        }
    });
    /**
     * The ToastHelper is created on first use and shared by the rename success and failure
     * messages.
     */
    public final LazyValue toastHelper = ToastHolder.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return new ToastHelper(ImgShowActivity.this);
        }
    });

    /**
     * Both values travel under the keys that initView reads back. A null filePath is not rejected
     * here; it only turns into the string "null" later, in initView.
     */
    public static final class Companion {
        public static void start(Context context, String filePath, String displayName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, ImgShowActivity.class);
            bundle.putString(ImgShowActivity.INTENT_KER, filePath);
            bundle.putString(ImgShowActivity.INTENT_IMG_DISPLAYNAME, displayName);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        // 设置状态栏文字颜色及图标为深色
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // This call replaces the flags set just above rather than adding to them. The window
        // therefore ends with light status-bar icons and a fullscreen layout, and LAYOUT_STABLE is
        // dropped.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Copies both extras into fields. Display, share, delete and rename all read filePath from
     * here.
     */
    @Override
    public final void initView() {
        this.filePath = String.valueOf(getIntent().getStringExtra(INTENT_KER));
        this.displayName = String.valueOf(getIntent().getStringExtra(INTENT_IMG_DISPLAYNAME));
    }

    @Override
    public final void refreshTaskStatus() {
        try {
            Toolbar toolbar = ((ActivityImgshowBinding) getBinding()).toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
            setupToolbar(toolbar, "");
            ((ActivityImgshowBinding) getBinding()).tvTitle.setText(this.displayName);
            // The choice of view depends only on the extension string returned by
            // FileNameUtil.getExtension being equal to "gif". Exactly one of the two image views
            // is left visible in either branch.
            if (Intrinsics.areEqual(FileNameUtil.getExtension(this.filePath), "gif")) {
                // GifDrawable's file constructor can throw a checked IOException; the catch below
                // passes it on unchanged through sneakyThrow.
                GifDrawable gifDrawable = new GifDrawable(this.filePath);
                ((ActivityImgshowBinding) getBinding()).mGifImageView.setImageDrawable(gifDrawable);
                ((ActivityImgshowBinding) getBinding()).mGifImageView.setVisibility(View.VISIBLE);
                ((ActivityImgshowBinding) getBinding()).imgShowView.setVisibility(View.GONE);
            } else {
                Glide.with(this)
                        .load(this.filePath)
                        .into(((ActivityImgshowBinding) getBinding()).imgShowView);
                ((ActivityImgshowBinding) getBinding()).mGifImageView.setVisibility(View.GONE);
                ((ActivityImgshowBinding) getBinding()).imgShowView.setVisibility(View.VISIBLE);
            }

            FileNameUtil.getFileName(this.filePath);
            FileNameUtil.getExtension(this.filePath);
            // The back icon is tinted white with SRC_ATOP before it becomes the up indicator. If
            // getDrawable returns null, the tint is skipped and null is passed to
            // setHomeAsUpIndicator.
            Drawable back = ContextCompat.getDrawable(this, R.mipmap.ic_back);
            if (back != null) {
                Drawable backMod = back;
                backMod.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(back);
            }
        } catch (Throwable thrown) {
            // Any failure leaves the method as the original throwable, not wrapped in another
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void initListeners() {
        ((ActivityImgshowBinding) getBinding()).viewConfirm.setOnClickListener(new ViewClickHandler(ImgShowActivity.this, 17));
        ((ActivityImgshowBinding) getBinding()).viewRename.setOnClickListener(new ClickDispatcher(ImgShowActivity.this, 19));
        ((ActivityImgshowBinding) getBinding()).viewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent shareIntent = new Intent("android.intent.action.SEND");
                ImgShowActivity activity = ImgShowActivity.this;
                // The authority is the package name plus ".fileprovider", which must match a
                // FileProvider declared for the app. getUriForFile throws IllegalArgumentException
                // when no configured provider path covers the file. A content URI is used so the
                // receiving app can read the file without direct file access.
                Uri fileUri = FileProvider.getUriForFile(activity, PathJoiner.join(activity.getApplicationContext().getPackageName(), ".fileprovider"), new File(activity.filePath));
                shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
                // 限制只能分享给图片相关的应用
                if (Intrinsics.areEqual(FileNameUtil.getExtension(activity.filePath), "gif")) {
                    shareIntent.setType("image/gif");
                } else {
                    shareIntent.setType("image/*");
                }
                // The chooser lets the user pick the target app each time, with the MIME type set
                // above narrowing the list.
                activity.startActivity(Intent.createChooser(shareIntent, "分享到"));
            }
        });
    }

    /**
     * Deletes the file, passes the same path to FileNameUtil.scanFile, posts REFRESH_IMG_LIST so
     * listening screens can reload, and closes the viewer. The order matters: the deletion happens
     * before the scan and the event.
     */
    @Override
    public final void onConfirm() {
        FileNameUtil.deleteFile(this.filePath);
        String str = this.filePath;
        Intrinsics.checkNotNull(str);
        FileNameUtil.scanFile(this, str);
        LiveEventBus.getOrCreate("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST");
        finish();
    }

    @Override
    public final void onCancel() {
        ((ConfirmDialog) this.loadingDialog3.getValue()).dismiss();
    }

    /**
     * Renaming is a copy to a resolved new path followed by deleting the old file, not a move, and
     * the old path is scanned after the deletion. filePath is replaced only after both copy and
     * delete return. If an exception comes from any step, the failure toast is shown and the later
     * steps, including the title update, are skipped.
     */
    @Override
    public final void onRename(String newName) {
        LazyValue lazy = this.toastHelper;
        try {
            String str = this.filePath;
            Intrinsics.checkNotNull(str);
            // The current extension, with a leading dot, is passed to buildRenamedFile together
            // with the new name. FileNameResolver.resolve then gives the final path, and
            // String.valueOf turns a null result into the text "null".
            String uniqueFileName = String.valueOf(FileNameResolver.resolve(this, FileNameUtil.buildRenamedFile(this, "." + FileNameUtil.getExtension(str), newName)));
            FileNameUtil.copyFile(this.filePath, uniqueFileName);
            FileNameUtil.deleteFile(this.filePath);
            String str4 = this.filePath;
            Intrinsics.checkNotNull(str4);
            FileNameUtil.scanFile(this, str4);
            this.filePath = uniqueFileName;
            new RenameDialogController(this, uniqueFileName, new FileListNoOpCallback(1));
            ((ToastHelper) lazy.getValue()).showMessage("重命名成功！");
            ((ImageViewModel) this.messageDialog.getValue()).close();
            String str5 = this.filePath;
            Intrinsics.checkNotNull(str5);
            // The title is rebuilt from the typed name and the extension of the new path. For
            // example, a name of trip with an extension of png gives trip.png.
            this.displayName = newName + "." + FileNameUtil.getExtension(str5);
            ((ActivityImgshowBinding) getBinding()).tvTitle.setText(this.displayName);
            LiveEventBus.getOrCreate("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST");
        } catch (Exception e) {
            ((ToastHelper) lazy.getValue()).showMessage("重命名失败！请重新命名");
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at runtime, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)"; the
        // method never returns.
        throw (T) thrown;
    }
}
