/*
 * Shows a bottom-sheet share panel for one ShareInfo. It has a grid of four share targets, an
 * optional QR-code image and a cancel button. Tapping a grid item calls ShareHelper for that
 * target. Only when the share call returns true does the dialog notify its listener, optionally
 * report the share on a background task, and dismiss. A long press on the QR image saves it to the
 * system gallery, or to an app image folder when that insert fails.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixtero.android.R;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.ShareInfo;
import com.ixtero.android.data.entity.ShareOptionInfo;
import com.ixtero.framework.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ShareOptionAdapter;
import app.constant.TaskRequest;
import app.core.StoragePaths;
import app.core.ToastUtil.FileUtils;
import app.core.ToastUtil.ImageUtils;
import app.core.ToastUtil.ToastUtils;
import app.core2.TaskRunner;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.ShareHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ShareDialog extends Dialog implements LoadMoreAdapter.OnItemClickCallback<ShareOptionInfo> {

    public interface OnShareOptionListener {
        void onShareOption(int position, ShareOptionInfo info);
    }

    View qrLayout;
    ImageView qrImage;

    RecyclerView recyclerView;

    Button cancelButton;

    private ShareInfo shareInfo;

    private ShareOptionAdapter adapter;

    /**
     * Ids 1 to 4 select which share entries are built. The list size also sets the grid's column
     * count.
     */
    private List<Integer> optionIds;

    private int shareType;
    private int shareCount;

    private Activity activity;

    OnShareOptionListener listener;

    /**
     * shareType and shareCount are set after the delegated constructor has already run initViews.
     * That is harmless because they are read only in onItemEvent.
     */
    public ShareDialog(Activity act, ShareInfo info, int shareType, int shareCount) {
        this(act, info);
        this.shareType = shareType;
        this.shareCount = shareCount;
    }

    /**
     * The option ids must be filled before initViews, because initViews sizes the grid from them
     * and builds the entries.
     */
    public ShareDialog(Activity act, ShareInfo info) {
        this(act, R.style.AppTheme_Dialog);
        shareInfo = info;
        optionIds = new ArrayList<>();
        optionIds.add(1);
        optionIds.add(2);
        optionIds.add(3);
        optionIds.add(4);
        initViews();
    }

    /**
     * The window width is taken from the activity's display metrics in pixels, so the panel spans
     * the whole screen width at the bottom.
     */
    private ShareDialog(Activity act, int theme) {
        super(act, theme);
        activity = act;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.app_dialog_share);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = dm.widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates the layout with a null parent and passes the resulting view to the superclass.
        super.setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, null));
    }

    private void initViews() {
        qrLayout = findViewById(R.id.layout_qr_code);
        qrImage = findViewById(R.id.iv_qr_code);
        recyclerView = findViewById(R.id.recycler_view);

        cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setBackground(DrawableUtils.createRoundRect(getContext().getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.0F)));
        cancelButton.setOnClickListener(this::onCancelClick);

        // The column count equals the number of option ids, so all four entries fit in a single
        // row. The adapter gets the same span count.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), optionIds.size());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShareOptionAdapter(getContext(), layoutManager.getSpanCount());
        adapter.setOnItemClick(this);
        recyclerView.setAdapter(adapter);

        buildShareOptions();

        // The QR area is hidden when the URL is empty and is loaded only when a URL exists. Glide
        // is bound to the application context, so the request follows the app lifecycle rather
        // than this dialog's. DiskCacheStrategy.DATA caches the downloaded data.
        qrLayout.setVisibility(TextUtils.isEmpty(shareInfo.getQrUrl()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(shareInfo.getQrUrl())) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(BaseApplication.getAppContext())
                    .load(shareInfo.getQrUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .placeholder(R.drawable.app_img_default_image))
                    .into(qrImage);
        }

        qrImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                saveQrCode(qrImage);
                // Returns false, so the long press is not reported as consumed.
                return false;
            }
        });
    }

    private void buildShareOptions() {
        if (null == optionIds || 0 == optionIds.size()) {
            return;
        }

        List<ShareOptionInfo> infoList = new ArrayList<>();
        // Maps each id to a name and icon entry in list order. An id outside 1 to 4 matches no
        // case and is skipped.
        for (int i = 0; i < optionIds.size(); i++) {
            int shareId = optionIds.get(i);
            switch (shareId) {
                case 1: {
                    ShareOptionInfo wechatInfo = new ShareOptionInfo();
                    wechatInfo.setShareId(1);
                    wechatInfo.setShareName("微信");
                    wechatInfo.setShareIconId(R.drawable.app_ic_share_weixin);
                    infoList.add(wechatInfo);
                    break;
                }

                case 2: {
                    ShareOptionInfo wechatCircleInfo = new ShareOptionInfo();
                    wechatCircleInfo.setShareId(2);
                    wechatCircleInfo.setShareName("朋友圈");
                    wechatCircleInfo.setShareIconId(R.drawable.app_ic_share_weixin_circle);
                    infoList.add(wechatCircleInfo);
                    break;
                }

                case 3:
                    ShareOptionInfo qqInfo = new ShareOptionInfo();
                    qqInfo.setShareId(3);
                    qqInfo.setShareName("QQ");
                    qqInfo.setShareIconId(R.drawable.app_ic_share_qq);
                    infoList.add(qqInfo);
                    break;

                case 4: {
                    ShareOptionInfo qzoneInfo = new ShareOptionInfo();
                    qzoneInfo.setShareId(4);
                    qzoneInfo.setShareName("QQ空间");
                    qzoneInfo.setShareIconId(R.drawable.app_ic_share_qzone);
                    infoList.add(qzoneInfo);
                }
            }
        }

        adapter.submitList(infoList);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void onItemEvent(int position, ShareOptionInfo data) {
        if (null == data) {
            return;
        }

        // An id outside 1 to 4 leaves result false, so the method returns early and the dialog
        // stays open.
        boolean result = false;
        switch (data.getShareId()) {
            case 1:
                result = ShareHelper.shareToWechat(shareInfo.getTitle(), shareInfo.getIntro(),
                        shareInfo.getImg(), shareInfo.getUrl(), null);
                break;

            case 2:
                result = ShareHelper.shareToWechatMoments(shareInfo.getTitle(), shareInfo.getIntro(),
                        shareInfo.getImg(), shareInfo.getUrl(), null);
                break;

            case 3:
                result = ShareHelper.shareToQq(shareInfo.getTitle(), shareInfo.getIntro(),
                        shareInfo.getImg(), shareInfo.getUrl(), null);
                break;

            case 4:
                result = ShareHelper.shareToQZone(shareInfo.getTitle(), shareInfo.getIntro(),
                        shareInfo.getImg(), shareInfo.getUrl(), null);
                break;
        }

        // When a share call reports failure, the listener is not called, nothing is reported, and
        // the dialog stays open.
        if (!result) {
            return;
        }

        if (listener != null) {
            listener.onShareOption(position, data);
        }

        // Reports only when shareType is 1 and shareCount is positive. The count is passed as its
        // decimal string, so 3 becomes "3".
        if (shareType == 1 && shareCount > 0) {
            reportShare(shareCount + "");
        }

        dismiss();
    }

    private void reportShare(String code) {
        String count = code;
        // Runs the request through TaskRunner; the callback ignores the returned TaskRequest.
        TaskRunner.execute(new TaskRunner.Task<TaskRequest>() {
            @Override
            protected TaskRequest run() {
                return new TaskRequest().cancelTask(count);
            }
        }, new TaskRunner.TaskCallback<TaskRequest>() {
            @Override
            protected void onResult(TaskRequest data) {
            }
        });
    }

    public void saveQrCode(View view) {
        // The old drawing cache is destroyed first, so the bitmap is rebuilt from the view's
        // current content.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        String picName = "";
        // A non-empty path returned by MediaStore means the gallery insert worked, and a
        // media-scan broadcast is sent for that URI.
        String imagePath = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, picName, picName);

        if (!TextUtils.isEmpty(imagePath)) {
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(imagePath)));
            ToastUtils.show("已保存二维码图片,该图片保存在系统图库中");
        } else {
            // The fallback file name is the current time in milliseconds plus .jpg. Anything
            // already at that path is deleted before the JPEG is written.
            picName = StoragePaths.imageDir + System.currentTimeMillis() + ".jpg";
            FileUtils.deleteRecursive(picName);
            if (ImageUtils.saveBitmap(bitmap, picName, Bitmap.CompressFormat.JPEG)) {
                ToastUtils.show("已保存二维码图片为" + picName);
            } else {
                ToastUtils.show("保存失败，请重试");
            }
        }
    }
}
