/*
 * Gives typed access to the views of the service-center screen. Both `inflate` overloads load the
 * layout resource, optionally attach the result to a parent, and then pass the root view to
 * `bind`. `bind` looks up twenty-one child views by resource id and passes them, with the root, to
 * the private constructor. The binding holds no other state, and every field is set once during
 * construction. A binding is only returned when every lookup succeeds; otherwise `bind` throws and
 * names the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;
import com.ixtero.android.ui.widget.button.AlphaImageView;
import com.ixtero.android.ui.widget.button.AlphaLinearLayout;
import com.ixtero.android.ui.widget.button.AlphaTextView;

/**
 * 客服
 *
 */
public final class AppActivityServiceCenterBinding implements ViewBinding {
    /**
     * Only reachable through `getRoot`. `bind` casts the view it is given to `LinearLayout`, so
     * the layout's top element must be a `LinearLayout`, or `bind` fails with a
     * `ClassCastException` before any lookup result is used.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Each public view field below is assigned exactly once in the constructor. The constructor is
     * only reached after its view was found, so a caller can use any of them without a null check.
     */
    @NonNull
    public final AlphaTextView btnCallServicePhone;

    @NonNull
    public final AlphaButton btnCompanyServiceWechat;

    @NonNull
    public final AlphaButton btnCopyWechatInfo;

    @NonNull
    public final AlphaTextView btnJoinQqGroup;

    @NonNull
    public final AlphaButton btnSaveWechatQrcodeImg;

    @NonNull
    public final ImageView ivCompanyServiceWechat;

    @NonNull
    public final AlphaImageView ivWechatQrcode;

    @NonNull
    public final AlphaLinearLayout layoutFaq;

    @NonNull
    public final AlphaLinearLayout layoutFeedback;

    @NonNull
    public final AlphaLinearLayout layoutOnlineCustomerService;

    @NonNull
    public final LinearLayout llQq;

    @NonNull
    public final RelativeLayout rlWechatCustomer;

    @NonNull
    public final TextView tvCompanyServiceWechat;

    @NonNull
    public final TextView tvPhoneTime;

    @NonNull
    public final TextView tvPlayerQqgroup;

    @NonNull
    public final TextView tvPlayerQqgroupTips;

    @NonNull
    public final TextView tvServicePhone;

    @NonNull
    public final TextView tvServicePhoneTips;

    @NonNull
    public final TextView tvWechatCustomer;

    @NonNull
    public final TextView tvWechatCustomerTips;

    @NonNull
    public final ScrollView viewScroll;

    /**
     * Private so that the only path in is `bind`, which checks every argument for null first. The
     * argument order must match the call in `bind`. Many arguments share a type (eleven are
     * `TextView` or a subtype), so swapping two of them still compiles but wires a field to the
     * wrong view.
     */
    private AppActivityServiceCenterBinding(@NonNull LinearLayout root,
                                  @NonNull AlphaTextView btnCallServicePhone,
                                  @NonNull AlphaButton btnCompanyServiceWechat,
                                  @NonNull AlphaButton btnCopyWechatInfo,
                                  @NonNull AlphaTextView btnJoinQqGroup,
                                  @NonNull AlphaButton btnSaveWechatQrcodeImg,
                                  @NonNull ImageView ivCompanyServiceWechat,
                                  @NonNull AlphaImageView ivWechatQrcode,
                                  @NonNull AlphaLinearLayout layoutFaq,
                                  @NonNull AlphaLinearLayout layoutFeedback,
                                  @NonNull AlphaLinearLayout layoutOnlineCustomerService,
                                  @NonNull LinearLayout llQq,
                                  @NonNull RelativeLayout rlWechatCustomer,
                                  @NonNull TextView tvCompanyServiceWechat,
                                  @NonNull TextView tvPhoneTime,
                                  @NonNull TextView tvPlayerQqgroup,
                                  @NonNull TextView tvPlayerQqgroupTips,
                                  @NonNull TextView tvServicePhone,
                                  @NonNull TextView tvServicePhoneTips,
                                  @NonNull TextView tvWechatCustomer,
                                  @NonNull TextView tvWechatCustomerTips, @NonNull ScrollView viewScroll
    ) {
        this.root = root;
        this.btnCallServicePhone = btnCallServicePhone;
        this.btnCompanyServiceWechat = btnCompanyServiceWechat;
        this.btnCopyWechatInfo = btnCopyWechatInfo;
        this.btnJoinQqGroup = btnJoinQqGroup;
        this.btnSaveWechatQrcodeImg = btnSaveWechatQrcodeImg;
        this.ivCompanyServiceWechat = ivCompanyServiceWechat;
        this.ivWechatQrcode = ivWechatQrcode;
        this.layoutFaq = layoutFaq;
        this.layoutFeedback = layoutFeedback;
        this.layoutOnlineCustomerService = layoutOnlineCustomerService;
        this.llQq = llQq;
        this.rlWechatCustomer = rlWechatCustomer;
        this.tvCompanyServiceWechat = tvCompanyServiceWechat;
        this.tvPhoneTime = tvPhoneTime;
        this.tvPlayerQqgroup = tvPlayerQqgroup;
        this.tvPlayerQqgroupTips = tvPlayerQqgroupTips;
        this.tvServicePhone = tvServicePhone;
        this.tvServicePhoneTips = tvServicePhoneTips;
        this.tvWechatCustomer = tvWechatCustomer;
        this.tvWechatCustomerTips = tvWechatCustomerTips;
        this.viewScroll = viewScroll;
    }

    /**
     * Narrows the `ViewBinding` return type to `LinearLayout`, so callers get the concrete root
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and does not attach. Without a parent, the root's layout attributes
     * are not turned into layout params until some later `addView` supplies them.
     */
    @NonNull
    public static AppActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes `false` even when `attachToParent` is true. With `true`, `LayoutInflater` would
        // return the parent instead of the inflated view, and `bind` needs the inflated root
        // itself. The parent is still used here to build the right layout params.
        View root = inflater.inflate(R.layout.app_activity_service_center, parent, false);
        // When `attachToParent` is true, `parent` must be non-null, because `addView` is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below `rootView` with `ViewBindings.findChildViewById`, one id at a time in the
     * listed order, so the id reported on failure is the first missing one in that order. For
     * example, if both `tv_phone_time` and `view_scroll` are absent, the block exits at the
     * `tv_phone_time` step, and the message names that id, not `view_scroll`.
     */
    @NonNull
    public static AppActivityServiceCenterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each step writes the id into `id` before the lookup. On a miss, the `break`
            // therefore leaves `id` holding exactly the id that failed.
            id = R.id.btn_call_service_phone;
            AlphaTextView btnCallServicePhone = ViewBindings.findChildViewById(rootView, id);
            if (btnCallServicePhone == null) {
                break missingId;
            }

            id = R.id.btn_company_service_wechat;
            AlphaButton btnCompanyServiceWechat = ViewBindings.findChildViewById(rootView, id);
            if (btnCompanyServiceWechat == null) {
                break missingId;
            }

            id = R.id.btn_copy_wechat_info;
            AlphaButton btnCopyWechatInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyWechatInfo == null) {
                break missingId;
            }

            id = R.id.btn_join_qq_group;
            AlphaTextView btnJoinQqGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnJoinQqGroup == null) {
                break missingId;
            }

            id = R.id.btn_save_wechat_qrcode_img;
            AlphaButton btnSaveWechatQrcodeImg = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveWechatQrcodeImg == null) {
                break missingId;
            }

            id = R.id.iv_company_service_wechat;
            ImageView ivCompanyServiceWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivCompanyServiceWechat == null) {
                break missingId;
            }

            id = R.id.iv_wechat_qrcode;
            AlphaImageView ivWechatQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivWechatQrcode == null) {
                break missingId;
            }

            id = R.id.layout_faq;
            AlphaLinearLayout layoutFaq = ViewBindings.findChildViewById(rootView, id);
            if (layoutFaq == null) {
                break missingId;
            }

            id = R.id.layout_feedback;
            AlphaLinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
            if (layoutFeedback == null) {
                break missingId;
            }

            id = R.id.layout_online_customer_service;
            AlphaLinearLayout layoutOnlineCustomerService =
                    ViewBindings.findChildViewById(rootView, id);
            if (layoutOnlineCustomerService == null) {
                break missingId;
            }

            id = R.id.ll_qq;
            LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
            if (llQq == null) {
                break missingId;
            }

            id = R.id.rl_wechat_customer;
            RelativeLayout rlWechatCustomer = ViewBindings.findChildViewById(rootView, id);
            if (rlWechatCustomer == null) {
                break missingId;
            }

            id = R.id.tv_company_service_wechat;
            TextView tvCompanyServiceWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyServiceWechat == null) {
                break missingId;
            }

            id = R.id.tv_phone_time;
            TextView tvPhoneTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneTime == null) {
                break missingId;
            }

            id = R.id.tv_player_qqgroup;
            TextView tvPlayerQqgroup = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerQqgroup == null) {
                break missingId;
            }

            id = R.id.tv_player_qqgroup_tips;
            TextView tvPlayerQqgroupTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerQqgroupTips == null) {
                break missingId;
            }

            id = R.id.tv_service_phone;
            TextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePhone == null) {
                break missingId;
            }

            id = R.id.tv_service_phone_tips;
            TextView tvServicePhoneTips = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePhoneTips == null) {
                break missingId;
            }

            id = R.id.tv_wechat_customer;
            TextView tvWechatCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatCustomer == null) {
                break missingId;
            }

            id = R.id.tv_wechat_customer_tips;
            TextView tvWechatCustomerTips = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatCustomerTips == null) {
                break missingId;
            }

            id = R.id.view_scroll;
            ScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
            if (viewScroll == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups returned non-null. Local variables
            // declared inside the block go out of scope on any `break`, so no partly built binding
            // can escape.
            return new AppActivityServiceCenterBinding((LinearLayout) rootView, btnCallServicePhone,
                    btnCompanyServiceWechat, btnCopyWechatInfo, btnJoinQqGroup,
                    btnSaveWechatQrcodeImg, ivCompanyServiceWechat, ivWechatQrcode, layoutFaq,
                    layoutFeedback, layoutOnlineCustomerService, llQq, rlWechatCustomer,
                    tvCompanyServiceWechat, tvPhoneTime, tvPlayerQqgroup, tvPlayerQqgroupTips,
                    tvServicePhone, tvServicePhoneTips, tvWechatCustomer, tvWechatCustomerTips,
                    viewScroll);
        }
        // Turns the numeric id into its readable resource name for the message. `id` always holds
        // an id taken from the layout's `R.id` constants.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
