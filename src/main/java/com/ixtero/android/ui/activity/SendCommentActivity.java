/*
 * Lets the user write a review or a reply and submit it through CommentSendPresenter. onPreCreate
 * reads the target app, comment type, replied-to comment id and hint from the launching intent,
 * and initView picks the review or reply layout from the type. Shortcut phrase views insert text
 * at the cursor. The image picker adds photos from the camera (request code 1) or the gallery
 * (request code 2), which onActivityResult appends to imagePaths. The send button passes the
 * content and imagePaths to the presenter, which drives the progress dialog through showLoading,
 * onCommentSent and showError.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.PicPickerAdapter;
import app.core.StoragePaths;
import app.constant.RequestTypes;
import app.databinding.SendCommentBinding;
import app.recycler.GridSpacingItemDecoration;
import app.dialog.HtmlMessageDialog;
import app.dialog.ModifyUserPhotoDialog;
import app.core2.PermissionManager;
import app.core2.ProgressHelper;
import app.presenter.CommentSendPresenter;
import app.util2.AppUtils;
import app.core.ToastUtil.BroadcastUtil;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseTitleActivity;
import com.ixtero.framework.base.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SendCommentActivity
        extends BaseTitleActivity<CommentSendPresenter>
        implements CommentSendPresenter.CommentSendView, View.OnClickListener {
    /**
     * Intent extra keys that callers use to pass the comment type, replied-to comment id, app id
     * and input hint.
     */
    public static String commentTypeExtra = "KEY_COMMENT_TYPE";
    public static String toCommentIdExtra = "KEY_TO_COMMENT_ID";
    public static String appIdExtra = "KEY_APPID_ID";
    public static String hintExtra = "KEY_HINT_STR";
    private String appId;
    /**
     * Read with a default of -1; any value other than RequestTypes.modeOne selects reply mode in
     * initView.
     */
    private int commentType;
    private String toCommentId;
    private String hint;
    private SendCommentBinding binding;
    private PicPickerAdapter imageAdapter;
    /**
     * Camera output file, set in takePhoto before launch and read back in onActivityResult for
     * request code 1.
     */
    String photoPath;
    /**
     * Shared with imageAdapter through setPicList, so appending here and calling
     * notifyDataSetChanged updates the grid.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Called by the picker adapter's add tile to open the photo source dialog.
     */
    private PicPickerAdapter.OnAddListener addImageListener = () -> onAddImageClicked();

    @Override
    protected void onPreCreate() {
        Intent intent = getIntent();
        if (intent != null) {
            appId = intent.getStringExtra(appIdExtra);
            commentType = intent.getIntExtra(commentTypeExtra, -1);
            toCommentId = intent.getStringExtra(toCommentIdExtra);
            hint = intent.getStringExtra(hintExtra);
        }
    }

    private int getCursorPosition() {
        return binding.etContent.getSelectionStart();
    }

    /**
     * Adds a shortcut phrase followed by a tab at the cursor, starting on a new line unless the
     * cursor is at the very start. With the cursor at 5, tapping Good inserts a newline, Good and
     * a tab at position 5.
     */
    private void insertText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        text = text + "\t";
        if (getCursorPosition() != 0) {
            text = "\n" + text;
        }
        binding.etContent.getText().insert(getCursorPosition(), text);
    }

    private void onAddImageClicked() {
        showActionDialog();
    }

    /**
     * Offers camera, album or cancel; each handler receives the dialog so it can dismiss it.
     */
    private void showActionDialog() {
        ModifyUserPhotoDialog dialog = new ModifyUserPhotoDialog(this);
        dialog.setTakePhotoListener(view -> takePhoto(dialog, view));
        dialog.setAlbumListener(v -> pickPhoto(dialog, v));
        dialog.setCancelListener(v -> dismissDialog(dialog, v));
        dialog.show();
    }

    /**
     * After camera permission is granted, builds a timestamped jpg path under
     * StoragePaths.imageDir and asks the camera app to write the photo there. The dialog closes
     * only once the camera starts; if an exception occurs, it stays open and the stack trace is
     * printed.
     */
    private void takePhoto(ModifyUserPhotoDialog dialog, View v) {
        PermissionManager.getInstance().requestCamera(new PermissionManager.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (!granted) {
                    showToast2("未得到相关权限，无法打开相机！");
                    return;
                }
                try {
                    photoPath = StoragePaths.imageDir + "img_" + System.currentTimeMillis() + ".jpg";
                    File file = new File(photoPath);
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 调用android自带的照相机
                    // The putExtra below replaces this value.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
                    // From API 24 a file Uri handed to another app throws FileUriExposedException,
                    // so a FileProvider content Uri for the same file is used; older versions keep
                    // the file Uri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The authority is the package name plus .fileprovider, which must match a
                        // provider declared for this app.
                        Uri uri = FileProvider.getUriForFile(SendCommentActivity.this, getPackageName() + ".fileprovider",
                                file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    } else {
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                    }
                    // Request code 1 is what onActivityResult matches to add photoPath to the
                    // images.
                    startActivityForResult(cameraIntent, 1);
                    dialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * After storage permission is granted, opens the gallery picker for images with request code
     * 2. A denial shows a toast and leaves the dialog open.
     */
    private void pickPhoto(ModifyUserPhotoDialog dialog, View v) {
        PermissionManager.getInstance().requestStorage(new PermissionManager.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    try {
                        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
                        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(pickIntent, 2);
                        dialog.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    showToast2("未得到相关权限，无法打开相册！");
                }
            }
        });
    }

    private static void dismissDialog(ModifyUserPhotoDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Shows a fixed multi-point notice in an HTML dialog that closes when the user touches outside
     * it.
     */
    private void showTradeNotice() {
        String notice = "1、交易信息已通过示例游戏官方核验，无须担心购买角\n" +
                "色被找回；\n" +
                "2、支付后我们将给您一个新的示例平台账号，登录该账\n" +
                "号即可看到所购角色，但不可在该角色交易前使用过的\n" +
                "设备继续登录；\n" +
                "3、因时间因素造成的角色数据变化（如排行榜），买家\n" +
                "须接受；\n";
        if (TextUtils.isEmpty(notice)) {
            return;
        }
        HtmlMessageDialog dialog = new HtmlMessageDialog(this, notice);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Builds a three-column image grid with 5dp spacing and a limit of 9 images, then applies the
     * review or reply layout.
     */
    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(BaseApplication.getContext(), 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(
                AppUtils.dpToPx(5.0F),
                AppUtils.dpToPx(5.0F)));
        imageAdapter = new PicPickerAdapter(this, addImageListener);
        imageAdapter.setPicList(imagePaths);
        imageAdapter.setMaxCount(9);
        binding.recyclerView.setAdapter(imageAdapter);

        // Review mode keeps the shortcut phrases. Reply mode hides them, relabels the send button
        // and closes the screen when there is no comment to reply to. The image grid is hidden in
        // both modes.
        if (commentType == RequestTypes.modeOne) {
            setTitleText("发布点评");
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            setTitleText("回复");
            binding.llShortWord.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.btnSend.setText("提交回复");
            if (TextUtils.isEmpty(toCommentId)) {
                showToast2("-----无回复对象-------");
                // finish() does not return from this method, so the listeners below are still
                // attached before the activity closes.
                finish();
            }
        }
        if (!TextUtils.isEmpty(hint)) {
            binding.etContent.setHint(hint);
        }
        binding.tvCommentRule.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);
        binding.titleBar.tvTitleTextBtn.setOnClickListener(this);
        binding.tvT1.setOnClickListener(this);
        binding.tvT2.setOnClickListener(this);
        binding.tvT3.setOnClickListener(this);
        binding.tvT4.setOnClickListener(this);
    }

    /**
     * Presenter callback that closes the progress dialog, shows a toast, sends local broadcasts
     * for the comment-sent and user-info actions, and closes the screen.
     */
    @Override
    public void showError() {
        ProgressHelper.getInstance().dismiss();
        showToast2("发表成功");
        BroadcastUtil.sendLocal(new Intent("com.ixtero.android.SEND_COMMENT_SUCCESS"));
        BroadcastUtil.sendLocal(new Intent("com.ixtero.android.GET_MINE_INFO"));
        finish();
    }

    @Override
    public void showLoading() {
        ProgressHelper.getInstance().show("正在提交中...");
    }

    /**
     * Only closes the progress dialog; the screen stays open.
     */
    @Override
    public void onCommentSent() {
        ProgressHelper.getInstance().dismiss();
    }

    @Override
    protected View createContentView() {
        binding = SendCommentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads binding and the fields set in onPreCreate, so both must be ready by the
        // time super.onCreate returns.
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Camera results add the path chosen before
        // launch. Gallery results first convert the returned Uri to a file path, and a missing
        // Intent adds nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1: {
                imagePaths.add(photoPath);
                imageAdapter.notifyDataSetChanged();
                break;
            }
            case 2: {
                if (data != null) {
                    String photoPath = AppUtils.getFilePathFromUri(data.getData());
                    imagePaths.add(photoPath);
                    imageAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_text_btn:
                showTradeNotice();
                break;

            case R.id.tv_t1:
            case R.id.tv_t2:
            case R.id.tv_t3:
            case R.id.tv_t4:
                // The text of each shortcut view is the phrase that gets inserted.
                TextView tv = ((TextView) view);
                if (tv.getText() != null) {
                    insertText(tv.getText().toString());
                }
                break;

            case R.id.btn_send:
                String content = binding.etContent.getText().toString();
                // Empty content is rejected with a toast before anything is sent; the images go to
                // the presenter as the current imagePaths list.
                if (TextUtils.isEmpty(content)) {
                    showToast2("内容不可为空");
                    return;
                }
                presenter.sendComment(
                        appId,
                        content,
                        imagePaths,
                        toCommentId);
                break;
        }
    }

    @Override
    public CommentSendPresenter createPresenter() {
        return new CommentSendPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.app_activity_send_comment;
    }

}
