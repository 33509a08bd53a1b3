/*
 * Handles the buttons of CommentDialog for FileListActivity. Two share callbacks route a button
 * index through AppNavigator, to WeChat targets in one and QQ targets in the other. One callback
 * starts loading a rewarded video ad through AdManager's static fields, and one passes a value to
 * CommandListBuilder.putTimes. The activity is the context for every call and, for the ad, also
 * the AdManager listener.
 */
package app.convert.done;

import android.content.Context;

import app.common.AppNavigator;
import app.dialog.CommentDialog;
import com.brameza.formatconver.ui.activity.FileListActivity;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import app.ad.AdListener;
import ads.AdManager;
import command.CommandListBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 文件列表对话框回调处理类
 * 实现评论分享和广告两种对话框回调，用于处理用户点击各渠道按钮的逻辑
 */
public final class FileListDialogHandler implements CommentDialog.CommentDialogListener {
    // 持有 FileListActivity 的引用，用于获取上下文和访问活动资源
    public final FileListActivity activity;

    public FileListDialogHandler(FileListActivity fileListActivity) {
        this.activity = fileListActivity;
    }

    /**
     * 广告对话框回调实现
     * @param which 用户点击的按钮索引
     */
    @Override
    public void onAdvertisement(int which) {
        FileListActivity activity = this.activity;
        // Index -1 and 0 both share to a WeChat friend and 1 shares to the WeChat timeline; any
        // other index does nothing.
        if (which != -1) {
            if (which != 0) {
                if (which == 1) {
                    AppNavigator.shareToWeChatTimeline(activity);
                }
            } else {
                AppNavigator.shareToWeChatFriend(activity);
            }
        } else {
            AppNavigator.shareToWeChatFriend(activity);
        }
    }

    /**
     * 加载激励视频广告
     */
    @Override
    public void onCommentClick() {
        FileListActivity fileListActivity = this.activity;
        Intrinsics.checkNotNullParameter(fileListActivity, "mContext");
        // AdManager keeps context, listener and reward flag in static fields. rewarded is reset to
        // false before a new ad is requested, and the activity receives the ad callbacks as
        // listener.
        AdManager.context = fileListActivity;
        AdManager.listener = fileListActivity;
        AdManager.rewarded = false;
        Context mContext = AdManager.context;
        if (mContext != null) {
            RewardVideoAD rewardVideoAD = new RewardVideoAD(mContext, "YOUR_REWARD_VIDEO_POS_ID", new AdListener(), false);
            AdManager.rewardVideoAD = rewardVideoAD;
            rewardVideoAD.loadAD();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }

    /**
     * 评论对话框回调实现
     * @param which 用户点击的按钮索引
     */
    @Override
    public void onCommentShare(int which) {
        FileListActivity activity = this.activity;
        // -1 and 0 both share to a QQ friend and 1 shares to QZone; other indexes are ignored.
        // Each call passes the activity's share callback.
        if (which == -1) {
            AppNavigator.shareToQQFriend(activity, activity.getShareCallback());
            return;
        }
        if (which == 0) {
            AppNavigator.shareToQQFriend(activity, activity.getShareCallback());
        } else if (which == 1) {
            AppNavigator.shareToQZone(activity, activity.getShareCallback());
        }
    }

    /**
     * 会员按钮回调实现
     */
    @Override
    public void onVipClick() {
        CommandListBuilder.putTimes("MAX_TIMES", -1, "FILE_TAG_PDF_IMAGE");
    }
}
