/*
 * Inflates a fixed entry layout and turns taps on its four option areas into calls on one
 * OptionClickListener. The constructor makes this view the click handler of all four areas.
 * onClick then maps the tapped view's id to the matching callback.
 */
package com.ixtero.android.ui2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseConstraintLayout;

import app.databinding.GameDetailPageEntryBinding;

public class GameDetailPageEntryView extends BaseConstraintLayout<GameDetailPageEntryBinding> implements View.OnClickListener {
    private OptionClickListener optionListener;

    public GameDetailPageEntryView(Context context, AttributeSet attrs) {
        // Passing 0 routes both constructors through the one that binds the listeners.
        this(context, attrs, 0);
    }

    public GameDetailPageEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs after super, so the binding is read only once the base constructor has
        // finished.
        bindClickListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_view_game_detail_page_entry;
    }


    private void bindClickListeners() {
        binding.layoutFirst.setOnClickListener(this);
        binding.layoutSecond.setOnClickListener(this);
        binding.layoutFourth.setOnClickListener(this);
        binding.layoutThird.setOnClickListener(this);
    }


    /**
     * The listener can be set at any time, because each tap reads the field when it happens. A
     * null listener turns dispatch off.
     */
    public void setOnOptionClickListener(OptionClickListener optionListener) {
        this.optionListener = optionListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatch goes by the child's id. A wired area whose id is none of these four falls to
        // default and is ignored, and every case ignores taps while no listener is set.
        switch (id) {
            case R.id.cl_gift:
                if (optionListener != null) {
                    optionListener.onGiftClick();
                }
                break;
            case R.id.cl_save_money:
                if (optionListener != null) {
                    optionListener.onSaveMoneyClick();
                }
                break;
            case R.id.cl_coupon:
                if (optionListener != null) {
                    optionListener.onCouponClick();
                }
                break;
            case R.id.cl_notice:
                if (optionListener != null) {
                    optionListener.onNoticeClick();
                }
                break;
            default:
                break;
        }
    }

    public interface OptionClickListener {
        void onCouponClick();

        void onNoticeClick();

        void onGiftClick();

        void onSaveMoneyClick();
    }
}
