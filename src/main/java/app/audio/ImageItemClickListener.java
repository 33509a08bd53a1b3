/*
 * Handles a tap on a tool tile of the image screen. Each tap requests the fragment's permissions
 * through the permission library, with an explanation shown before the system prompt and a
 * callback that forwards to settings. The result is handled inside the request callback. After
 * StoragePermissionHandler has run, the shared isGrantAll flag decides whether to go on. If it is
 * set, the tile's type string, taken from fragment.getFileTypes() at the tapped position, picks
 * the screen to open: either the single-pick ImgListActivity or the multi-pick
 * ImgListMultipleActivity, most of them with an analytics event. The screen opens from inside the
 * callback, not from invoke itself.
 */
package app.audio;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.ui.activity.image.ImgListActivity;
import com.brameza.formatconver.ui.activity.image.ImgListMultipleActivity;
import com.brameza.formatconver.ui.fragment.ImageFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import app.ui.ImportSourceHandler;
import app.ui.ImportTaskHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.permissionx.guolindev.callback.RequestCallback;

/**
 * Three-argument click callback tied to one ImageFragment; the fragment supplies the permissions,
 * the tile list and the activity used to launch screens.
 */
public final class ImageItemClickListener extends Lambda implements Function3 {
    public final ImageFragment fragment;

    public ImageItemClickListener(ImageFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object adapter, Object view, Object index) {
        BaseQuickAdapter clickedAdapter = (BaseQuickAdapter) adapter;
        View clickedView = (View) view;
        // The position indexes fragment.getFileTypes(), the list of tiles, when the callback later
        // reads the type.
        int intValue = ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(clickedAdapter, "adapter");
        Intrinsics.checkNotNullParameter(clickedView, "view");
        int firstIndex = ImageFragment.DEFAULT_POSITION;
        ImageFragment fragment = this.fragment;
        fragment.getClass();
        // isGrantAll starts false and is read in the request callback once the result is known,
        // so a screen opens only after a grant.
        Ref.BooleanRef isGrantAll = new Ref.BooleanRef();
        // A new mediator and request are built on every tap, so the permission check runs again
        // each time a tile is tapped.
        PermissionMediator request = new PermissionMediator(fragment);
        ArrayList<String> permissions = fragment.permissions;
        Intrinsics.checkNotNull(permissions);
        PermissionBuilder permissionBuilder = request.permissions(permissions);
        // With explainReasonBeforeRequest set, the explain callback ImportSourceHandler(9) runs
        // before the system prompt. ImportTaskHandler(11) handles the forward-to-settings case.
        permissionBuilder.explainReasonBeforeRequest = true;
        permissionBuilder.explainReasonCallback = new ImportSourceHandler(9);
        permissionBuilder.forwardToSettingsCallback = new ImportTaskHandler(11);
        // isGrantAll starts false and nothing in this file sets it. Whether a screen opens
        // therefore depends on this handler setting element to true in its onResult.
        final StoragePermissionHandler handler = new StoragePermissionHandler(isGrantAll, 1);
        permissionBuilder.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // The handler runs before the check so that its verdict is already in isGrantAll when the
        // check reads it.
        handler.onResult(allGranted, grantedList, deniedList);
        if (isGrantAll.element) {
            String type = fragment.getFileTypes().get(intValue).getType();
            Intrinsics.checkNotNullParameter(type, "type");
            // A string switch compares with equals. A type with no matching case falls to default
            // and opens nothing, and a null type throws at the checkNotNullParameter above. Except
            // for the audio-accompany case, each case passes its own label on as the tag of the
            // screen it opens.
            switch (type) {
                // The GIF-video tile logs its event first, then opens the single-pick list.
                case "IMAGE_TAG_GIF_VIDEO": {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    MobclickAgent.onEvent(requireActivity, "EVENT_GIF_VIDEO", "EVENT_GIF_VIDEO");
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    ImgListActivity.Launcher.INSTANCE.start(requireActivity2, "IMAGE_TAG_GIF_VIDEO");
                    break;
                }
                // This tile opens the multi-pick list with the IMAGE_TAG_FORMAT tag, not its own
                // label, and it is the only case that logs no event.
                case "INTENT_AUDIO_ACCOMPANY": {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    ImgListMultipleActivity.Companion.start(requireActivity, "IMAGE_TAG_FORMAT");
                    break;
                }
                // The rotate tile starts its screen before logging its event; the other cases log
                // first.
                case "IMAGE_TAG_ROTATE": {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    ImgListMultipleActivity.Companion.start(requireActivity, "IMAGE_TAG_ROTATE");
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    MobclickAgent.onEvent(requireActivity2, "picturesrotating", "picturesrotating");
                    break;
                }
                // The cut, graffiti, clear-logo and frame-extraction tiles open the single-pick
                // list, while GIF, PDF and ZIP open the multi-pick list; each logs its event
                // first.
                case "IMAGE_TAG_CUT": {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    MobclickAgent.onEvent(requireActivity, "Photocropping", "Photocropping");
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    ImgListActivity.Launcher.INSTANCE.start(requireActivity2, "IMAGE_TAG_CUT");
                    break;
                }
                case "IMAGE_TAG_GIF": {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    MobclickAgent.onEvent(requireActivity, "EVENT_IMG_GIF", "EVENT_IMG_GIF");
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    ImgListMultipleActivity.Companion.start(requireActivity2, "IMAGE_TAG_GIF");
                    break;
                }
                case "IMAGE_TAG_PDF": {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    MobclickAgent.onEvent(requireActivity, "EVENT_IMG_PDF", "EVENT_IMG_PDF");
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    ImgListMultipleActivity.Companion.start(requireActivity2, "IMAGE_TAG_PDF");
                    break;
                }
                case "IMAGE_TAG_ZIP": {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    MobclickAgent.onEvent(requireActivity, "Imagecompression", "Imagecompression");
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    ImgListMultipleActivity.Companion.start(requireActivity2, "IMAGE_TAG_ZIP");
                    break;
                }
                case "IMAGE_TAG_GRAFFITI": {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    MobclickAgent.onEvent(requireActivity, "EVENT_IMG_TUYA", "EVENT_IMG_TUYA");
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    ImgListActivity.Launcher.INSTANCE.start(requireActivity2, "IMAGE_TAG_GRAFFITI");
                    break;
                }
                case "IMAGE_TAG_CLEARLOGO": {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    MobclickAgent.onEvent(requireActivity, "EVENT_IMG_CLEARLOGO", "EVENT_IMG_CLEARLOGO");
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    ImgListActivity.Launcher.INSTANCE.start(requireActivity2, "IMAGE_TAG_CLEARLOGO");
                    break;
                }
                // The case label and the tag passed to the screen are the same string, so the
                // launched screen receives exactly the type the tile carries.
                case "IMAGE_TAG_GIF_FRAME_EXTRACTIO": {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    MobclickAgent.onEvent(requireActivity, "EVENT_GIF_FRA", "EVENT_GIF_FRA");
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    ImgListActivity.Launcher.INSTANCE.start(requireActivity2, "IMAGE_TAG_GIF_FRAME_EXTRACTIO");
                    break;
                }
                default:
                    break;
            }
        }
            }
        });
        return Unit.INSTANCE;
    }
}
