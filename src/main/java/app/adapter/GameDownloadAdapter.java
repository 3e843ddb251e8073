/*
 * Binds download tasks to rows showing icon, name, progress, size and a control button. A speed
 * label depends on the button's state after it refreshes from the task. The delete button opens a
 * confirmation dialog on the top activity. Confirming passes the task to
 * DownloadUtils.notifyDownloadState with true.
 */
package app.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.download.DownloadUtils;

import app.core.ActivityStack;
import app.databinding.ItemDownloadBinding;
import app.dialog.MessageDialog;
import app.task.DownloadTask;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GameDownloadAdapter extends BindingAdapter<DownloadTask, ItemDownloadBinding> {

    public GameDownloadAdapter() {
        setChildClickListener(com.ixtero.android.R.id.app_ib_delete, GameDownloadAdapter::showDeleteDialog);
    }

    private static void showDeleteDialog(View view, int pos, DownloadTask data) {
        // The dialog is shown on whatever activity is on top of the app's stack, not on a context
        // held by the adapter.
        MessageDialog messageDialog = new MessageDialog(ActivityStack.getInstance().getTopActivity(), "是否删除该游戏？");
        messageDialog.setCancelText("取消");
        messageDialog.setConfirmButton("确认", v -> confirmDelete(data, v));
        messageDialog.show();
    }

    @Override
    public void bindItem(ItemDownloadBinding binding, DownloadTask task, int pos) {
        if (task == null) {
            return;
        }
        // The task key on the row root lets other code find this row by task.
        binding.getRoot().setTag(task.getTaskKey());
        // Only the exact string "1" adds the speed-version suffix to the name.
        boolean supportSpeed = "1".equals(task.getSpeedVersion());
        String iconUrl = task.getIconUrl();
        Glide.with(getContext()).load(iconUrl).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(com.ixtero.android.R.drawable.app_img_default_icon).centerCrop().into(binding.ivIcon);
        String name;
        if (supportSpeed) {
            name = task.getAppName() + "（加速版）";
        } else {
            name = task.getAppName();
        }
        binding.tvName.setText(name);
        // The same percentage feeds the progress bar and the text, for example 42 and "42%".
        int pg = DownloadUtils.getProgressPercent(task);
        binding.downloadingProgressbar.setProgress(pg);
        binding.tvProgress.setText(pg + "%");
        binding.tvFileSize.setText(DownloadUtils.getSizeText(task));
        // The button must have its tag set before refresh, because refresh and getState below work
        // from that task.
        binding.appBtnMagic.setIsShowChoiceDialog(Boolean.FALSE);
        binding.appBtnMagic.setTag(task);
        binding.appBtnMagic.refresh();
        String speedStr;
        // Read after refresh so the speed text matches the state the button just computed.
        int state = binding.appBtnMagic.getState();
        // State 4 shows the current speed, state 8 shows a fixed completion text, and state 5 and
        // every other state hide the label.
        switch (state) {
            case 4:
            case 5:
                if (state == 5) {
                    binding.tvSpeed.setVisibility(View.GONE);
                } else {
                    binding.tvSpeed.setVisibility(View.VISIBLE);
                    speedStr = DownloadUtils.getSpeedText(task);
                    binding.tvSpeed.setText(speedStr);
                }
                break;
            case 8:
                binding.tvSpeed.setVisibility(View.VISIBLE);
                binding.tvSpeed.setText("下载完成");
                break;
            default:
                binding.tvSpeed.setVisibility(View.GONE);
                break;
        }
    }

    private static void confirmDelete(DownloadTask task, View view) {
        // Called only from the dialog's confirm button. The task captured when the dialog opened
        // is passed on.
        DownloadUtils.notifyDownloadState(task, true);
    }
}
