/*
 * Lists game accounts that can be offered for sale, each row with the game icon, name and a tips
 * line built from the account name and total top-up. The sell button requires a logged-in user
 * with a bound phone number before it opens the sale form.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.SellRoleInfo;

import app.core.ToastUtil.ToastUtils;
import app.core.UserSession;
import app.core2.JumpNavigator;
import app.databinding.ItemSellRoleListBinding;
import app.util2.ImageLoader;

public class SellRoleAdapter extends BindingAdapter<SellRoleInfo, ItemSellRoleListBinding> {

    public SellRoleAdapter() {
        setChildClickListener(R.id.tv_sell, SellRoleAdapter::onSellClick);
    }

    @Override
    public void bindItem(ItemSellRoleListBinding b, SellRoleInfo datas, int position) {
        if (datas != null) {

            // Icon and title are bound only when the item carries app info.
            if (datas.getAppInfo() != null) {
                if (datas.getAppInfo().getIcon() != null) {
                    ImageLoader.load(getContext(), datas.getAppInfo().getIcon(), b.ivIcon, 8);
                }

                b.tvTitle.setText(!TextUtils.isEmpty(datas.getAppInfo().getAppName()) ? datas.getAppInfo().getAppName() : "");
            }

            // The nickname part and the top-up part are each optional; the four-space separator is
            // added only when both are present.
            StringBuilder sbTips = new StringBuilder();
            if (!TextUtils.isEmpty(datas.getNickname())) {
                sbTips.append("小号：")
                        .append(datas.getNickname());
            }
            // The amount shown is payMoney divided by 100, and the whole part is left out when
            // that quotient is not above 0.
            if (datas.getPayMoney() / 100 > 0) {
                if (!TextUtils.isEmpty(sbTips.toString())) {
                    sbTips.append("    ");
                }
                sbTips.append("累计充值")
                        .append(datas.getPayMoney() / 100)
                        .append("元");

            }

            b.tvTips.setText(sbTips.toString());
            // An empty tips line hides the view.
            b.tvTips.setVisibility(!TextUtils.isEmpty(sbTips.toString()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Checks run in order, login first and then phone binding; the first that fails shows a toast,
     * opens its screen and stops.
     */
    private static void onSellClick(View v, int position, SellRoleInfo item) {
        if(item != null) {
            // 判断是否登录
            if (!UserSession.hasUser()) {
                ToastUtils.show("请先登录");
                JumpNavigator.openLogin();
                return;
            }

            // 判断是否绑定手机号
            if (TextUtils.isEmpty(UserSession.getBindPhoneNum())) {
                ToastUtils.show("请先绑定手机号");
                JumpNavigator.openBindPhone();
                return;
            }

            // 打开提交信息界面
            JumpNavigator.openApplySellRole(item);
        }
    }
}
