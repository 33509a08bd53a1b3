/*
 * Wraps one deferred action as a Runnable, so it can be handed to anything that accepts one. The
 * constructor stores a kind, a target and an argument. run() then casts the target and argument to
 * the types that kind expects. Kind 0 hands a typeface to a font callback, kind 2 schedules a
 * profile write, and kind 10 completes a login. Kinds 9 and 11 and the default branch refresh a
 * file, audio-merge or video list. A mismatched target or argument only fails, with
 * ClassCastException, when run() reaches the cast.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Toast;

import androidx.core.os.HandlerCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.LoginBean;
import com.brameza.formatconver.net.ApiResponse;
import com.brameza.formatconver.ui.activity.FileListActivity;
import com.brameza.formatconver.ui.activity.LoginActivity;
import com.brameza.formatconver.ui.activity.LoginObserver;
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity;
import com.brameza.formatconver.ui.activity.video.VideoListActivity;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Random;

import app.common.LiveEventBus;
import app.common.MmkvStore;
import kotlin.jvm.internal.Intrinsics;
import util.ToastHolder;

// Runs one of several deferred actions, chosen by kind, on a target with one argument.
public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run(); values 0, 2 and 9 to 11 have their own case, and every other
     * value falls to the default branch. (Kinds 3 to 8 were the video and audio editor SDKs' own
     * callbacks, which the SDK stand-ins do not have; nothing here posts them.)
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Stores the values unchecked, so nulls and wrong types only surface in run().
     */
    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((FontsContractCompat.FontRequestCallback) target).onTypefaceRetrieved((Typeface) argument);
                return;
            case 2:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) target;
                Context context = (Context) argument;
                // getClass() only dereferences the initializer, so a null target throws
                // NullPointerException here.
                profileInstallerInitializer.getClass();
                int sdkInt = Build.VERSION.SDK_INT;
                // On API 28 and later the handler is asynchronous, so its messages are not held
                // back by synchronization barriers. Older versions get a plain main-looper
                // handler.
                Handler handler = sdkInt >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // nextInt draws a value from 0 to 999, so the task waits between 5000 and 5999 ms.
                // For example, a draw of 250 gives a delay of 5250 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                // The profile is written off the main thread, as the initializer's own task does.
                Runnable profileInstallTask = () -> new Thread(() -> ProfileInstaller.writeProfile(context)).start();
                handler.postDelayed(profileInstallTask, nextInt + 5000);
                return;
            case 9:
                FileListActivity fileListActivity = (FileListActivity) target;
                List list = (List) argument;
                Intrinsics.checkNotNullParameter(fileListActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "$mSearchList");
                // Submits the new list and then forces a full redraw. checkNotNull throws if the
                // activity has no adapter yet.
                BaseQuickAdapter adapter = fileListActivity.adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.submitList(list);
                RecyclerView.Adapter recyclerAdapter = fileListActivity.adapter;
                Intrinsics.checkNotNull(recyclerAdapter);
                recyclerAdapter.notifyDataSetChanged();
                return;
            case 10:
                LoginActivity loginActivity = (LoginActivity) target;
                ApiResponse apiResponse = (ApiResponse) argument;
                int defaultCode = LoginObserver.initFlag;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // One Toast in ToastHolder is shared. It is created with long duration on first
                // use; after that, only its text is replaced.
                Toast toast = ToastHolder.toast;
                if (toast == null) {
                    ToastHolder.toast = Toast.makeText(loginActivity, "登陆成功", 1);
                } else {
                    toast.setText("登陆成功");
                }
                Toast toast3 = ToastHolder.toast;
                Intrinsics.checkNotNull(toast3);
                // Gravity 17 centres the toast on the screen.
                toast3.setGravity(17, 0, 0);
                Toast toast4 = ToastHolder.toast;
                Intrinsics.checkNotNull(toast4);
                toast4.show();
                MMKV kv = MmkvStore.store;
                // The response and its data must be non-null. The same data is stored as a
                // Parcelable and later read as a LoginBean, so it must be both.
                Intrinsics.checkNotNull(apiResponse);
                MmkvStore.putParcelable((Parcelable) apiResponse.getData());
                MmkvStore.putValue("wx", "Login_type");
                Object data = apiResponse.getData();
                Intrinsics.checkNotNull(data);
                MmkvStore.putValue(String.valueOf(((LoginBean) data).getV_t()), "TAG_VIP_TIME");
                Object data2 = apiResponse.getData();
                Intrinsics.checkNotNull(data2);
                // Comparing with Boolean.TRUE through areEqual sends a null or false VIP flag to
                // the plain logged-in status.
                if (Intrinsics.areEqual(((LoginBean) data2).isVIP(), Boolean.TRUE)) {
                    MmkvStore.putValue("UserIsVip", "LoginSatus");
                } else {
                    MmkvStore.putValue("UserIsLogin", "LoginSatus");
                }
                Log.i("=====wx", "LoginSuccess");
                // Once the store is written, posts "1" on the LoginSuccess channel, then hides the
                // loading view and closes the activity.
                LiveEventBus.getOrCreate("LoginSuccess").post("1");
                loginActivity.dismissLoading();
                loginActivity.finish();
                return;
            case 11:
                AudioMergeActivity audioMergeActivity = (AudioMergeActivity) target;
                List list2 = (List) argument;
                Intrinsics.checkNotNullParameter(audioMergeActivity, "this$0");
                Intrinsics.checkNotNullParameter(list2, "$mSearchList");
                // Same refresh as kind 9, applied to the audio-merge activity's adapter.
                BaseQuickAdapter adapter2 = audioMergeActivity.adapter;
                Intrinsics.checkNotNull(adapter2);
                adapter2.submitList(list2);
                RecyclerView.Adapter recyclerAdapter2 = audioMergeActivity.adapter;
                Intrinsics.checkNotNull(recyclerAdapter2);
                recyclerAdapter2.notifyDataSetChanged();
                return;
            default:
                // An unmatched kind whose target is not a VideoListActivity fails on this cast.
                VideoListActivity videoListActivity = (VideoListActivity) target;
                List list3 = (List) argument;
                Intrinsics.checkNotNullParameter(videoListActivity, "this$0");
                Intrinsics.checkNotNullParameter(list3, "$mSearchList");
                BaseQuickAdapter adapter3 = videoListActivity.adapter;
                Intrinsics.checkNotNull(adapter3);
                adapter3.submitList(list3);
                RecyclerView.Adapter recyclerAdapter3 = videoListActivity.adapter;
                Intrinsics.checkNotNull(recyclerAdapter3);
                recyclerAdapter3.notifyDataSetChanged();
                return;
        }
    }
}
