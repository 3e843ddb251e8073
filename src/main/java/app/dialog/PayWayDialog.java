/*
 * Presents a bottom sheet where the user picks one of two payment types and confirms the charge.
 * All views are wired in the constructor, so setMoney and setOnPayWayListener can be chained right
 * after creating the dialog. The click handler routes row taps to selectPayType, which keeps one
 * shared selection field. The pay button passes that selection to the listener, or warns when
 * nothing is selected.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.ScaleDrawableTextView;
import com.ixtero.android.ui.widget.button.AlphaTextView;

import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.core.ToastUtil.ToastUtils;

public class PayWayDialog extends Dialog implements View.OnClickListener {

    /**
     * PAY_TYPE_NONE means nothing is selected. Only the other two values are ever passed to the
     * listener.
     */
    public static final int PAY_TYPE_NONE = -1;
    public static final int PAY_TYPE_WECHAT = 1;
    public static final int PAY_TYPE_ALIPAY = 2;

    private ImageView mCloseIcon;

    private TextView mMoneyText;

    private ConstraintLayout mWechatLayout;
    private ImageView mWechatCheck;
    private TextView mWechatTip;

    private ConstraintLayout mAlipayLayout;
    private ImageView mAlipayCheck;

    private AlphaTextView mPayButton;

    private ScaleDrawableTextView mGuideTipText;
    private ImageView mGuideCloseIcon;
    private ImageView mGuideArrowIcon;

    private View mTopShade;
    private View mBottomShade;

    /**
     * Holds the current choice. It starts as PAY_TYPE_NONE and is changed only by selectPayType.
     */
    private int mSelectedPayType = PAY_TYPE_NONE;
    private OnPayWayListener listener;


    public PayWayDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);
        initViews();
    }

    /**
     * GradientDrawable.setCornerRadii takes eight values, an x/y pair per corner, in the order
     * top-left, top-right, bottom-right, bottom-left. Each pair gets the same value here, so the
     * corners are circular.
     */
    private Drawable createCornerBackground(int color, int leftTop, int rightTop, int rightBottom, int leftBottom) {
        GradientDrawable drawable = new GradientDrawable();
        float[] radii = new float[8];
        radii[0] = radii[1] = leftTop;
        radii[2] = radii[3] = rightTop;
        radii[4] = radii[5] = rightBottom;
        radii[6] = radii[7] = leftBottom;
        drawable.setCornerRadii(radii);
        drawable.setColor(color);
        return drawable;
    }

    private void initViews() {
        setContentView(R.layout.app_dialog_pay_way_bottom);
        // Rounds only the top two corners, by 10dp each, while the bottom corners stay square, so
        // the sheet sits flush against the bottom of the screen.
        findViewById(R.id.cl_dialog).setBackground(createCornerBackground(
                getContext().getResources().getColor(R.color.common_white), AppUtils.dpToPx(10.0F), AppUtils.dpToPx(10.0F),
                0, 0));

        mCloseIcon = findViewById(R.id.iv_dialog_close);

        mMoneyText = findViewById(R.id.tv_money);

        mWechatLayout = findViewById(R.id.cl_wechat);
        mWechatCheck = findViewById(R.id.iv_wechat_state);
        mWechatTip = findViewById(R.id.tv_wechat_tip);

        mAlipayLayout = findViewById(R.id.cl_alipay);
        mAlipayCheck = findViewById(R.id.iv_alipay_state);

        mPayButton = findViewById(R.id.btn_pay);

        mGuideTipText = findViewById(R.id.tv_guide_tip);
        mGuideCloseIcon = findViewById(R.id.iv_guide_close);
        mGuideArrowIcon = findViewById(R.id.iv_guide_arrow);

        mTopShade = findViewById(R.id.v_shade_top);
        mBottomShade = findViewById(R.id.v_shade_bottom);

        mPayButton.setBackground(DrawableUtils.createRoundRect(getContext().getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.0F)));

        // Stretches the dialog window to full width at the bottom of the screen, with its height
        // wrapping the content. A dim amount of 0.6 darkens the screen behind it.
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            params.dimAmount = 0.6f;
            window.setAttributes(params);
        }

        mCloseIcon.setOnClickListener(this);
        mWechatLayout.setOnClickListener(this);
        mAlipayLayout.setOnClickListener(this);
        mPayButton.setOnClickListener(this);
    }

    /**
     * Tapping the row that is already selected clears it back to PAY_TYPE_NONE. Tapping the other
     * row selects it and resets both check icons, so at most one icon ever shows checked.
     */
    private void selectPayType(int type) {
        if (PAY_TYPE_WECHAT == type) {
            if (mSelectedPayType == type) {
                mSelectedPayType = PAY_TYPE_NONE;
                mWechatCheck.setBackgroundResource(R.drawable.app_ic_agreement_checkbox_normal);
            } else {
                mSelectedPayType = type;
                mWechatCheck.setBackgroundResource(R.drawable.app_ic_agreement_checkbox_checked);
                mAlipayCheck.setBackgroundResource(R.drawable.app_ic_agreement_checkbox_normal);
            }
        } else {
            if (mSelectedPayType == type) {
                mSelectedPayType = PAY_TYPE_NONE;
                mAlipayCheck.setBackgroundResource(R.drawable.app_ic_agreement_checkbox_normal);
            } else {
                mSelectedPayType = type;
                mAlipayCheck.setBackgroundResource(R.drawable.app_ic_agreement_checkbox_checked);
                mWechatCheck.setBackgroundResource(R.drawable.app_ic_agreement_checkbox_normal);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // With no selection the dialog stays open and shows a toast. With a selection the
                // listener, if set, is called before the dialog dismisses.
                if (PAY_TYPE_NONE == mSelectedPayType) {
                    ToastUtils.show("请选择支付方式");
                } else {
                    if (null != listener) {
                        listener.onPaySelected(mSelectedPayType);
                    }
                    dismiss();
                }
                break;

            case R.id.cl_alipay:
                selectPayType(PAY_TYPE_ALIPAY);
                break;

            case R.id.cl_wechat:
                selectPayType(PAY_TYPE_WECHAT);
                break;

            case R.id.iv_dialog_close:
                dismiss();
                break;
        }
    }

    public PayWayDialog setMoney(int money) {
        // The int goes through %s, so 30 displays as ¥30, with no decimal places.
        mMoneyText.setText(String.format("¥%s", money));
        return this;
    }

    public interface OnPayWayListener {
        void onPaySelected(int payType);
    }

    /**
     * Returns this so the call can be chained after setMoney.
     */
    public PayWayDialog setOnPayWayListener(OnPayWayListener listener) {
        this.listener = listener;
        return this;
    }
}
