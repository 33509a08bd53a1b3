package app.audio;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.FragmentFolderListBinding;
import com.brameza.formatconver.ui.adapter.WorkAudioAdapter;
import com.brameza.formatconver.ui.adapter.WorkImgsAdapter;
import com.brameza.formatconver.view.BottomPopup;

import app.dialog.ConfirmDialog;
import app.dialog.PdfSizeDialog;
import app.dialog.ProgressDialog;
import app.dialog.TargetDataDialog;
import app.dialog.VolumeSelectDialog;
import kotlin.jvm.internal.Intrinsics;
import util.ToastHolder;

/**
 * The edit, delete and close buttons of the work lists and of several dialogs. mode fixes which
 * class owner must be: 0 ImgListFragment and 1 MediaListFragment toggle edit mode, 3
 * VideoListFragment asks before deleting the checked videos, 4 BottomPopup, 10 PdfSizeDialog, 12
 * TargetDataDialog and 13 VolumeSelectDialog close, 7 ProgressDialog hands on its choice and closes.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Object owner;
    public final int mode;

    public CloseClickListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ImgListFragment fragment = (ImgListFragment) owner;
                WorkImgsAdapter adapter = fragment.imgAdapter;
                Intrinsics.checkNotNull(adapter);
                FragmentFolderListBinding binding = (FragmentFolderListBinding) fragment.getBinding();
                if (fragment.editMode) {
                    adapter.mediaList.clear();
                    adapter.editMode = false;
                    adapter.allSelected = false;
                    adapter.notifyDataSetChanged();
                    fragment.editMode = false;
                    fragment.selectAll = false;
                    showListBar(binding);
                } else if (fragment.mediaList.size() > 0) {
                    adapter.mediaList.clear();
                    adapter.editMode = true;
                    adapter.notifyDataSetChanged();
                    fragment.editMode = true;
                    showEditBar(binding, fragment.requireContext());
                } else {
                    showToast(fragment.requireActivity());
                }
                return;
            }
            case 1: {
                MediaListFragment fragment = (MediaListFragment) owner;
                WorkAudioAdapter adapter = fragment.adapter;
                Intrinsics.checkNotNull(adapter);
                FragmentFolderListBinding binding = (FragmentFolderListBinding) fragment.getBinding();
                if (fragment.isDeleteMode) {
                    adapter.mediaList.clear();
                    adapter.editMode = false;
                    adapter.allSelected = false;
                    adapter.notifyDataSetChanged();
                    fragment.isDeleteMode = false;
                    fragment.isSelectMode = false;
                    for (MediaInfo mediaInfo : fragment.audioList) {
                        mediaInfo.setSelect(false);
                    }
                    showListBar(binding);
                } else if (fragment.audioList.size() > 0) {
                    adapter.mediaList.clear();
                    adapter.editMode = true;
                    adapter.notifyDataSetChanged();
                    fragment.isDeleteMode = true;
                    showEditBar(binding, fragment.requireContext());
                } else {
                    showToast(fragment.requireActivity());
                }
                return;
            }
            case 3: {
                VideoListFragment fragment = (VideoListFragment) owner;
                new ConfirmDialog(fragment.requireActivity(), new VideoDeleteCallback(fragment))
                        .showConfirm("提示", "是否确定删除所选文件？", "确定");
                return;
            }
            case 4:
                ((BottomPopup) owner).dismiss();
                return;
            case 7: {
                ProgressDialog dialog = (ProgressDialog) owner;
                dialog.listener.onTypeSelected(dialog.selectedType);
                dialog.dismiss();
                return;
            }
            case 10:
                ((PdfSizeDialog) owner).dismiss();
                return;
            case 12:
                ((TargetDataDialog) owner).dismiss();
                return;
            default:
                ((VolumeSelectDialog) owner).dismiss();
        }
    }

    /** Leaves edit mode: the delete bar, select-all and edit text hide, the sort bar comes back. */
    private static void showListBar(FragmentFolderListBinding binding) {
        binding.deletleLayout.setVisibility(View.GONE);
        binding.allEdit.setVisibility(View.GONE);
        binding.sortAllLay.setVisibility(View.VISIBLE);
        binding.editText.setVisibility(View.GONE);
        binding.ivEdt.setVisibility(View.VISIBLE);
    }

    private static void showEditBar(FragmentFolderListBinding binding, Context context) {
        binding.deletleLayout.setVisibility(View.VISIBLE);
        binding.editText.setTextColor(context.getColor(R.color.colorBlackText));
        binding.editText.setText("");
        binding.allEdit.setVisibility(View.VISIBLE);
        binding.sortAllLay.setVisibility(View.GONE);
        binding.editText.setVisibility(View.VISIBLE);
        binding.ivEdt.setVisibility(View.GONE);
    }

    private static void showToast(Context context) {
        String message = "当前没有可编辑文件！";
        if (ToastHolder.toast == null) {
            ToastHolder.toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        } else {
            ToastHolder.toast.setText(message);
        }
        // bottom gravity, lifted 64dp
        int yOffset = (int) ((64.0f * context.getResources().getDisplayMetrics().density) + 0.5f);
        ToastHolder.toast.setGravity(80, 0, yOffset);
        ToastHolder.toast.show();
    }
}
