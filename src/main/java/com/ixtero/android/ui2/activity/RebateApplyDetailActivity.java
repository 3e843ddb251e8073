/*
 * Shows the details of one rebate application, passed in as a parcelable record under
 * "KEY_REBATE_APPLY_DETAIL". onPreCreate reads the record, and init in onCreate either closes the
 * screen with a toast when it is missing or fills the text views from it. The title bar gets a
 * customer-service icon that opens the configured service URL. A copy button, shown only when the
 * record has an inner remark, puts that remark on the clipboard through onClick.
 */
package com.ixtero.android.ui2.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.core.LegacyConfig;
import app.core.UserSession;
import app.databinding.RebateApplyDetailActivityBinding;
import app.mvp.BasePresenter;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.RebateRecordInfo;
import com.ixtero.android.data.entity.ServiceInfo;
import com.ixtero.android.ui.widget.button.AlphaImageView;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

public class RebateApplyDetailActivity extends BaseBindingTitleActivity<RebateApplyDetailActivityBinding, BasePresenter<?>> implements View.OnClickListener {
    /**
     * Set only in onPreCreate; null when the intent lacks the extra, which makes init finish the
     * activity.
     */
    private RebateRecordInfo rebateRecord;

    /**
     * Builds a title-bar icon of the given pixel size that keeps its aspect ratio through
     * FIT_CENTER.
     */
    private View createIconView(int iconResId, int width, int height) {
        ImageView imageView = new AlphaImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(iconResId);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    private void init() {
        // Stops before any view is filled, so the code below can assume the record is present.
        if (rebateRecord == null) {
            showToast2("[申请详情]数据异常，请重试");
            finish();
            return;
        }

        setTitleWithGravity("申请返利", Gravity.LEFT);
        addTitleBarRightAction(createIconView(R.drawable.app_ic_customer_service, AppUtils.dpToPx(17.5f), AppUtils.dpToPx(18)), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the service URL with a VIEW intent. A missing or empty URL gives one
                // toast, and a failed launch, such as no app able to open it, is caught and gives
                // another.
                ServiceInfo serviceInfo = LegacyConfig.serviceInfo;
                if (serviceInfo != null && !TextUtils.isEmpty(serviceInfo.getQiWeiUrl())) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(serviceInfo.getQiWeiUrl()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast2("操作异常");
                    }
                } else {
                    showToast2("跳转异常");
                }
            }
        });

        binding.actionLayout.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
        binding.submitButton.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_g1), AppUtils.dpToPx(15)));
        // Each text view takes one record field as-is, with null shown as empty text; the money is
        // followed by the yuan sign, so 30 reads "30元".
        binding.feeText.setText(rebateRecord.getAppName() != null ? rebateRecord.getAppName() : "");
        binding.statusText.setText(UserSession.getUserName() != null ? UserSession.getUserName() : "");

        binding.rebateExtraText.setText(rebateRecord.getServerName() != null ? rebateRecord.getServerName() : "");
        binding.rebateOperatorText.setText(rebateRecord.getRoleName() != null ? rebateRecord.getRoleName() : "");
        binding.rebateFeeText.setText(rebateRecord.getRole() != null ? rebateRecord.getRole() : "");
        binding.rebateTimeText.setText(String.format("%s元", rebateRecord.getMoney()));
        binding.rebateRemarkText.setText(rebateRecord.getRechargeYmd() != null ? rebateRecord.getRechargeYmd() : "");
        binding.applyTimeText.setText(rebateRecord.getInsertTime() != null ? rebateRecord.getInsertTime() : "");

        binding.titleText.setText(rebateRecord.getRemark() != null ? rebateRecord.getRemark() : "");
        binding.reasonText.setText(rebateRecord.getInnerRemark() != null ? rebateRecord.getInnerRemark() : "");
        // the copy action is only offered when there is an inner remark
        if (!TextUtils.isEmpty(rebateRecord.getInnerRemark())) {
            binding.submitButton.setVisibility(View.VISIBLE);
            binding.submitButton.setOnClickListener(this);
        } else {
            binding.submitButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_copy) {
            if (rebateRecord != null && !TextUtils.isEmpty(rebateRecord.getInnerRemark())) {
                AppUtils.copyToClipboard(rebateRecord.getInnerRemark());
                showToast2("已复制");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    @Override
    protected void onPreCreate() {
        Intent intent = getIntent();
        if (intent != null) {
            rebateRecord = intent.getParcelableExtra("KEY_REBATE_APPLY_DETAIL");
        }
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected RebateApplyDetailActivityBinding createBinding() {
        return RebateApplyDetailActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public BasePresenter<?> createPresenter() {
        // Returns null, so this screen has no presenter.
        return null;
    }

}
