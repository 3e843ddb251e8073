/*
 * Customer service center screen that shows phone, group and messaging-contact details from the
 * ServiceInfo held in LegacyConfig.serviceInfo. On create it binds that cached value at once; when
 * the value is null, it asks RemoteDataPresenter to fetch it. The presenter's onRequestStart and
 * onRequestFinished callbacks drive a LoadingStateController over the scroll view, which shows
 * loading, an error with retry, or the bound data. A single click handler serves the buttons and
 * reads the same shared config field, so each click acts on whatever value the field holds at that
 * moment.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import app.core.LegacyConfig;
import app.core.StoragePaths;
import app.core.UserSession;
import app.databinding.AppActivityServiceCenterBinding;
import app.util2.AppUtils;
import app.core2.JumpNavigator;
import app.core2.LoadingStateController;
import app.presenter.RemoteDataPresenter;
import app.session.SessionManager;
import app.core.ToastUtil.FileUtils;
import app.core.ToastUtil.ImageUtils;
import app.core.ToastUtil.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseTitleActivity;
import com.ixtero.android.data.entity.ServiceInfo;

/**
 * 客服中心页面
 */
public class ServiceCenterActivity extends BaseTitleActivity<RemoteDataPresenter> implements RemoteDataPresenter.RemoteDataView, View.OnClickListener {

    AppActivityServiceCenterBinding binding;
    /**
     * Wraps binding.viewScroll to overlay loading and error states; it is created in initView,
     * which must run before any presenter callback uses it.
     */
    private LoadingStateController qrcodeAdapterHolder;


    private void saveQrcodeToAlbum() {

        // save image to album
        String uid = UserSession.getUserId();

        // Destroying the old cache first makes the snapshot match the QR image now displayed
        // rather than an earlier cached frame.
        binding.ivWechatQrcode.destroyDrawingCache();
        binding.ivWechatQrcode.setDrawingCacheEnabled(true);
        binding.ivWechatQrcode.buildDrawingCache();
        // The bitmap comes from the view's drawing cache, so what gets saved is the view as
        // rendered and center-cropped, not the downloaded file.
        Bitmap bitmap = binding.ivWechatQrcode.getDrawingCache();
        // insertImage returns the new content URI as a string, or null when the gallery write
        // fails; null sends control to the file fallback below.
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "qrcode_" + uid, "wechat customer qrcode:" + uid);
        if (!TextUtils.isEmpty(url)) {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url)));
            ToastUtils.show("已保存微信二维码到相册");
        } else {
            // 无法写入相册时保存为本地文件
            String path = StoragePaths.imageDir + "WechatQrcode_" + uid + ".jpg";
            FileUtils.createFile(path, 1);
            boolean ok = ImageUtils.saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG);
            if (ok) {
                ToastUtils.show("已保存微信二维码保存到:" + path);
            } else {
                ToastUtils.show("保存失败，请重试");
            }
        }
    }

    /**
     * Copies ServiceInfo text into the views and decides which sections are visible; a null
     * argument leaves the screen untouched.
     */
    private void bindServiceInfo(ServiceInfo ad) {
        if (ad == null) {
            return;
        }

        binding.tvPhoneTime.setText(ad.getPhoneOnline());
        binding.tvServicePhoneTips.setText(ad.getPhoneTip());
        binding.tvServicePhone.setText(ad.getPhone());

        binding.llQq.setVisibility(TextUtils.isEmpty(ad.getQqGroup()) ? View.GONE : View.VISIBLE);
        binding.tvPlayerQqgroupTips.setText("" + ad.getQqGroupTip());
        binding.tvPlayerQqgroup.setText("" + ad.getQqGroup());

        binding.tvCompanyServiceWechat.setText(ad.getQiWeiName());

        String imgUrl = ad.getWxUrl();
        boolean urlFlag = !TextUtils.isEmpty(imgUrl) && imgUrl.startsWith("http");
        boolean wechatFlag = !TextUtils.isEmpty(ad.getWechat()) && urlFlag;

        binding.rlWechatCustomer.setVisibility(wechatFlag ? View.VISIBLE : View.GONE);
        if (wechatFlag) {
            // Disk caching is off, so each bind downloads the current QR image instead of reusing
            // a cached copy.
            Glide.with(this).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.app_img_default_icon).centerCrop().into(binding.ivWechatQrcode);

            binding.tvWechatCustomerTips.setText(ad.getWechatTip());
            binding.tvWechatCustomer.setText(ad.getWechat());
        }
    }

    private void initView() {

        qrcodeAdapterHolder = new LoadingStateController(binding.viewScroll);

        // This row, and its click listener at the end of this method, depend on whether
        // SessionManager reports a session at this moment.
        binding.layoutOnlineCustomerService.setVisibility(SessionManager.getInstance().hasSession() ? View.VISIBLE : View.GONE);

        ServiceInfo ad = LegacyConfig.serviceInfo;
        if (ad != null) {
            bindServiceInfo(ad);
        } else {
            // Nothing is bound here; the data arrives through onRequestFinished.
            presenter.requestData();
        }


        binding.btnCallServicePhone.setOnClickListener(this);
        binding.btnJoinQqGroup.setOnClickListener(this);
        binding.layoutFaq.setOnClickListener(this);
        binding.layoutFeedback.setOnClickListener(this);
        binding.btnCopyWechatInfo.setOnClickListener(this);
        binding.btnSaveWechatQrcodeImg.setOnClickListener(this);
        binding.btnCompanyServiceWechat.setOnClickListener(this);
        binding.layoutOnlineCustomerService.setOnClickListener(SessionManager.getInstance().hasSession() ? this : null);
    }

    @Override
    public void onRequestFinished() {

        ServiceInfo ad = LegacyConfig.serviceInfo;
        if (ad == null) {
            qrcodeAdapterHolder.showError("加载失败，请点击屏幕重试", this::onReloadClick);
        } else {
            qrcodeAdapterHolder.hide();
            bindServiceInfo(ad);
        }
    }

    @Override
    protected View createContentView() {
        binding = AppActivityServiceCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

        // Read once per click; the phone, group and copy actions do nothing while it is null.
        ServiceInfo ad = LegacyConfig.serviceInfo;
        switch (v.getId()) {
            case R.id.btn_call_service_phone:
                if (ad != null) {
                    AppUtils.callPhone(ad.getPhone());
                }
                break;
            case R.id.btn_join_qq_group:
                if (ad != null) {
                    AppUtils.joinQqGroup(ad.getQqGroupKey(), ad.getQqGroup());
                }
                break;
            case R.id.layout_faq:
                JumpNavigator.openServiceFaq();
                break;
            case R.id.layout_feedback:
                JumpNavigator.openFeedback();
                break;
            case R.id.btn_copy_wechat_info:
                if (ad != null) {
                    AppUtils.copyText(ad.getWechat());
                    ToastUtils.show("已复制微信号码");
                }
                break;

            case R.id.btn_save_wechat_qrcode_img:
                saveQrcodeToAlbum();
                break;
            case R.id.btn_company_service_wechat:
                // The launch is wrapped so that a missing handler app or a bad URI only logs the
                // exception.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getQiWeiUrl()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layout_online_customer_service:
                SessionManager.getInstance().refresh();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("客服中心");
        initView();
    }

    @Override
    public void onRequestStart() {
        // Runs whenever the presenter starts a request, which covers both the first load and each
        // retry from the error view.
        qrcodeAdapterHolder.showLoading("正在加载中...");
    }

    private void onReloadClick(View v) {
        presenter.requestData();
    }

    @Override
    public RemoteDataPresenter createPresenter() {
        return new RemoteDataPresenter(this);
    }
}
