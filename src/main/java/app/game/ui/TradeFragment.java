/*
 * Marketplace entry page that only styles its views and routes taps to buying a role, selling one,
 * or reading the trade rules. It has no presenter, as createPresenter returns null. Styling
 * happens in onViewCreated, after createContentView has set the binding; the three clickable views
 * all send taps to onClick, which picks the action from the view id.
 */
package app.game.ui;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtero.android.R;

import app.core.RemoteConfig;
import app.core.UserSession;
import app.core.ToastUtil.ToastUtils;
import app.core2.JumpNavigator;
import app.databinding.HomeMarketBinding;
import app.mvp.BasePresenter;
import app.mvp.PresenterFragment;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

public class TradeFragment extends PresenterFragment<app.mvp.BasePresenter<?>> implements View.OnClickListener {

    private HomeMarketBinding binding;

    public static TradeFragment newInstance() {
        return new TradeFragment();
    }

    @Override
    protected View createContentView() {
        binding = HomeMarketBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        float cornerRadius = AppUtils.dpToPx(10);
        // 仅上方两个角为圆角
        float[] topRadii = {cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0.0F, 0.0F, 0.0F, 0.0F};
        // The background panel and the scroll area get top-rounded corners only, while the two
        // cards get all four corners rounded at 10 dp.
        binding.constraintLayout.setBackground(DrawableUtils.createRadiiRect(getResources().getColor(R.color.color_FFFDDD), topRadii));
        binding.scrollContent.setBackground(DrawableUtils.createRadiiRect(getResources().getColor(R.color.common_g1), topRadii));
        binding.alphaLayoutBottom.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), cornerRadius));
        binding.alphaLayoutTop.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), cornerRadius));
        // A 6 dp square with a 3 dp corner radius draws as a filled circle used as a bullet; one
        // drawable instance is shared by both labels, set 10 dp from their text.
        GradientDrawable bulletDrawable = new GradientDrawable();
        bulletDrawable.setCornerRadius(AppUtils.dpToPx(3));
        bulletDrawable.setColor(getResources().getColor(R.color.common_w5));
        bulletDrawable.setSize(AppUtils.dpToPx(6), AppUtils.dpToPx(6));
        binding.textLabel3.setCompoundDrawablesWithIntrinsicBounds(bulletDrawable, null, null, null);
        binding.textLabel3.setCompoundDrawablePadding(AppUtils.dpToPx(10));
        binding.textLabel4.setCompoundDrawablesWithIntrinsicBounds(bulletDrawable, null, null, null);
        binding.textLabel4.setCompoundDrawablePadding(AppUtils.dpToPx(10));
        binding.alphaTextAction.setOnClickListener(this);
        binding.alphaLayoutBottom.setOnClickListener(this);
        binding.alphaLayoutTop.setOnClickListener(this);
    }

    @Override
    public BasePresenter<?> createPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // Ids without a matching case fall through with no action.
        switch (view.getId()) {
            case R.id.cl_buy: {
                JumpNavigator.openBuyRoleHomePage();
                break;
            }
            case R.id.cl_sell: {
                // Selling needs a signed-in user: without one the login page opens and a toast
                // asks the user to log in first; buying and the rules page have no such check.
                if(!UserSession.hasUser()) {
                    JumpNavigator.openLogin();
                    ToastUtils.show("请先登录");
                } else {
                    JumpNavigator.openSellRoleHomePage();
                }
                break;
            }
            case R.id.tv_check_intro:
                // The rules page URL is read from remote config at tap time.
                JumpNavigator.openUrl(RemoteConfig.tradeRuleUrl);
                break;
        }
    }
}
