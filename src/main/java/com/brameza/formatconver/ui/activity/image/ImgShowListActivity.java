/*
 * Swipeable viewer over a list of images passed in the intent, with delete, rename and share
 * actions for the page on screen. initView reads the MediaInfo list and starting index and derives
 * the current path and title. refreshTaskStatus builds a ViewPager adapter over that same list,
 * jumps to the index and attaches ImgPageChangeListener. currentIndex, filePath and fileName
 * describe the page on screen. onConfirm updates all three after it deletes the file, removes the
 * entry, rebuilds the adapter and picks the next page, or closes the screen when none remain.
 * Dialogs are created lazily and report back through the ConfirmDialog and ImageViewModel listener
 * methods.
 */
package com.brameza.formatconver.ui.activity.image;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ActivityImgShowListBinding;

import app.base.BaseBindingActivity;

import app.click.ClickDispatcher;

import app.common.LiveEventBus;
import app.common.RenameDialogController;

import androidx.core.content.ContextCompat;

import app.util.CoroutineBuilders;

import app.dialog.ConfirmDialog;
import app.dialog.ImageViewModel;
import app.dialog.ToastHelper;

import app.audio2.FileNameResolver;
import app.audio2.FileNameUtil;

import app.functional.LazyValue;

import kotlin.jvm.functions.Function0;

import app.ui.CommonUtils;

import app.ui.listener2.ImgPageChangeListener;
import app.ui.listener2.ImgShowClickListener;
import app.ui.listener2.ImgShowListLoadCoroutineKt;
import app.convert.done.FileListNoOpCallback;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import util.ToastHolder;

public final class ImgShowListActivity extends BaseBindingActivity<ActivityImgShowListBinding> implements ConfirmDialog.ConfirmDialogListener, ImageViewModel.TipDialogListener {
    public static final int DEFAULT_START_POSITION = 0;
    public final String logTag = "ImgActivity";
    /**
     * Stays -1 until initView reads the starting position from the intent.
     */
    public int currentIndex = -1;
    /**
     * The list from the intent, shared by reference with the pager adapter and shrunk by
     * onConfirm.
     */
    public ArrayList<MediaInfo> mediaList;
    /**
     * The ConfirmDialog is built on first use with this activity as its listener, so its buttons
     * reach onConfirm and onCancel.
     */
    public final LazyValue loadingDialog4 = ToastHolder.lazy(new Function0() {
        @Override
        public final Object invoke() {
            ImgShowListActivity activity = ImgShowListActivity.this;
            return new ConfirmDialog(activity, activity);
        }
    });
    /**
     * The rename dialog is created lazily and delivers the typed name to onRename through this
     * activity.
     */
    public final LazyValue messageDialog = ToastHolder.lazy(new Function0() {
        @Override
        public final Object invoke() {
            ImgShowListActivity activity = ImgShowListActivity.this;
            return new ImageViewModel(activity, activity);
        }
    });
    public String filePath = "";
    public String fileName = "";

    /**
     * The ToastHelper is created on first use and shows the rename outcome messages.
     */
    public final LazyValue toastHelper = ToastHolder.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return new ToastHelper(ImgShowListActivity.this);
        }
    });

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        // 设置状态栏文字颜色及图标为深色
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public final void initView() {
        // getParcelableArrayListExtra returns null when the extra is absent, and the checkNotNull
        // below then throws NullPointerException.
        this.mediaList = getIntent().getParcelableArrayListExtra("INTENT_LIST");
        this.currentIndex = getIntent().getIntExtra("INTENT_POSITION", DEFAULT_START_POSITION);
        ArrayList<MediaInfo> arrayList = this.mediaList;
        Intrinsics.checkNotNull(arrayList);
        // Only a non-empty list sets the path and title. INTENT_POSITION must lie inside the list,
        // or get throws IndexOutOfBoundsException.
        if (arrayList.size() > DEFAULT_START_POSITION) {
            ArrayList<MediaInfo> arrayList2 = this.mediaList;
            Intrinsics.checkNotNull(arrayList2);
            String str = arrayList2.get(this.currentIndex).getPath();
            this.filePath = str;
            // Throws if the MediaInfo path is null, naming the parameter "pathandname".
            Intrinsics.checkNotNullParameter(str, "pathandname");
            int c0 = str.lastIndexOf("/");
            int c02 = str.lastIndexOf(".");
            // The title is taken from between the last slash and the last dot. If the path lacks
            // either character, the title is empty.
            this.fileName = (c0 == -1 || c02 == -1) ? "" : CommonUtils.substringBetween(c0, 1, str, c02, "substring(...)");
        }
    }

    @Override
    public final void refreshTaskStatus() {
        Toolbar toolbar = ((ActivityImgShowListBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "");
        ((ActivityImgShowListBinding) getBinding()).tvTitle.setText(this.fileName);
        Drawable back = ContextCompat.getDrawable(this, R.mipmap.ic_back);
        if (back != null) {
            Drawable backMod = back;
            backMod.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(back);
        }
        ViewPager viewPager = ((ActivityImgShowListBinding) getBinding()).imgPager;
        ArrayList<MediaInfo> arrayList = this.mediaList;
        Intrinsics.checkNotNull(arrayList);
        // The adapter holds a reference to mediaList itself, not a copy. Any change to the list
        // therefore needs a new adapter or a notification, which onConfirm handles by rebuilding
        // it.
        viewPager.setAdapter(new ImagePagerAdapter(arrayList));
        ((ActivityImgShowListBinding) getBinding()).imgPager.setCurrentItem(this.currentIndex);
        ((ActivityImgShowListBinding) getBinding()).imgPager.addOnPageChangeListener(new ImgPageChangeListener(ImgShowListActivity.this));
    }

    @Override
    public final void initListeners() {
        ((ActivityImgShowListBinding) getBinding()).viewConfirm.setOnClickListener(new ImgShowClickListener(ImgShowListActivity.this, 0));
        ((ActivityImgShowListBinding) getBinding()).viewRename.setOnClickListener(new ClickDispatcher(ImgShowListActivity.this, 20));
        ((ActivityImgShowListBinding) getBinding()).viewShare.setOnClickListener(new ImgShowClickListener(ImgShowListActivity.this, 1));
    }

    /**
     * Each page is a new ImageView filled by Glide. The view itself is the key object returned
     * from instantiateItem, which is why isViewFromObject compares by identity and destroyItem
     * removes the object as a view. Views are not reused between pages.
     */
    public final class ImagePagerAdapter extends PagerAdapter {
        public final ArrayList<MediaInfo> images;

        public ImagePagerAdapter(ArrayList<MediaInfo> images) {
            this.images = images;
        }

        @Override
        public final int getCount() {
            return this.images.size();
        }

        @Override
        public final boolean isViewFromObject(View view, Object obj) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(obj, "obj");
            return view == (ImageView) obj;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            Intrinsics.checkNotNullParameter(container, "container");
            ImageView imageView = new ImageView(container.getContext());
            Glide.with(ImgShowListActivity.this)
                    .load(this.images.get(position).getPath())
                    .into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            Intrinsics.checkNotNullParameter(container, "container");
            Intrinsics.checkNotNullParameter(object, "object");
            container.removeView((View) object);
        }
    }

    /**
     * After deleting the file and posting REFRESH_IMG_LIST, the entry is removed from the list and
     * a fresh adapter is set. The index is then adjusted, and the screen closes if the list is
     * empty. Otherwise the pager, path and title move to the page now at currentIndex.
     */
    @Override
    public final void onConfirm() {
        FileNameUtil.deleteFile(this.filePath);
        String str = this.filePath;
        Intrinsics.checkNotNull(str);
        FileNameUtil.scanFile(this, str);
        LiveEventBus.getOrCreate("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST");
        ArrayList<MediaInfo> arrayList = this.mediaList;
        Intrinsics.checkNotNull(arrayList);
        // currentIndex is an int, so this calls remove by position rather than remove by object.
        arrayList.remove(this.currentIndex);
        ViewPager viewPager = ((ActivityImgShowListBinding) getBinding()).imgPager;
        ArrayList<MediaInfo> arrayList2 = this.mediaList;
        Intrinsics.checkNotNull(arrayList2);
        viewPager.setAdapter(new ImagePagerAdapter(arrayList2));
        ArrayList<MediaInfo> arrayList3 = this.mediaList;
        Intrinsics.checkNotNull(arrayList3);
        int size = arrayList3.size();
        int i = this.currentIndex;
        // Size equal to the old index means the last item was deleted, so the index steps back.
        // With 3 images at index 2, the size becomes 2 and the index becomes 1. Deleting index 0
        // of 3 keeps index 0, which now shows the former second image.
        if (size == i) {
            this.currentIndex = i - 1;
        } else {
            ArrayList<MediaInfo> arrayList4 = this.mediaList;
            Intrinsics.checkNotNull(arrayList4);
            if (arrayList4.size() <= i) {
                ArrayList<MediaInfo> arrayList5 = this.mediaList;
                Intrinsics.checkNotNull(arrayList5);
                if (arrayList5.size() < this.currentIndex) {
                    ArrayList<MediaInfo> arrayList6 = this.mediaList;
                    Intrinsics.checkNotNull(arrayList6);
                    this.currentIndex = arrayList6.size() - 1;
                }
            }
        }
        ArrayList<MediaInfo> arrayList7 = this.mediaList;
        Intrinsics.checkNotNull(arrayList7);
        // With one image at index 0, the size drops to 0, which equals the index, so the index
        // becomes -1. This check then closes the screen before -1 is ever used.
        if (arrayList7.size() <= DEFAULT_START_POSITION) {
            finish();
            return;
        }
        ((ActivityImgShowListBinding) getBinding()).imgPager.setCurrentItem(this.currentIndex);
        ArrayList<MediaInfo> arrayList8 = this.mediaList;
        Intrinsics.checkNotNull(arrayList8);
        String str2 = arrayList8.get(this.currentIndex).getPath();
        this.filePath = str2;
        // The new title comes from FileNameUtil.getFileName, not from the slash-and-dot split used
        // in initView.
        String str3 = FileNameUtil.getFileName(str2);
        this.fileName = str3;
        ((ActivityImgShowListBinding) getBinding()).tvTitle.setText(str3);
    }

    @Override
    public final void onCancel() {
        ((ConfirmDialog) this.loadingDialog4.getValue()).dismiss();
    }

    /**
     * Renames by copying to a resolved new path, deleting the old file and scanning the old path.
     * filePath changes only after copy and delete both return. If an exception comes from any
     * step, the failure toast is shown and the remaining steps are skipped. Unlike the
     * single-image viewer, the title here is not set directly.
     */
    @Override
    public final void onRename(String newName) {
        LazyValue lazy = this.toastHelper;
        try {
            String str = this.filePath;
            Intrinsics.checkNotNull(str);
            // The current extension, with a leading dot, goes to buildRenamedFile together with
            // the new name. FileNameResolver.resolve then yields the final path, and a null result
            // would become the text "null".
            String uniqueFileName = String.valueOf(FileNameResolver.resolve(this, FileNameUtil.buildRenamedFile(this, "." + FileNameUtil.getExtension(str), newName)));
            FileNameUtil.copyFile(this.filePath, uniqueFileName);
            FileNameUtil.deleteFile(this.filePath);
            String str4 = this.filePath;
            Intrinsics.checkNotNull(str4);
            FileNameUtil.scanFile(this, str4);
            this.filePath = uniqueFileName;
            new RenameDialogController(this, uniqueFileName, new FileListNoOpCallback(1));
            ((ToastHelper) lazy.getValue()).showMessage("重命名成功！");
            // A coroutine is launched in the lifecycle scope to call loadImgShowList with this
            // activity; the pager and title are not changed directly here.
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, continuation) -> ImgShowListLoadCoroutineKt.loadImgShowList(this, continuation), 3);
            ((ImageViewModel) this.messageDialog.getValue()).close();
            LiveEventBus.getOrCreate("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST");
        } catch (Exception e) {
            ((ToastHelper) lazy.getValue()).showMessage("重命名失败！请重新命名");
        }
    }

}
