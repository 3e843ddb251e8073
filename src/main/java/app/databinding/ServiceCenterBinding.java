/*
 * Abstract data-binding base for the layout app_activity_service_center2, holding twenty-nine
 * views: layouts, images, a RecyclerView, a scroll container, text views and divider views. Every
 * field is declared @Nullable, so code reading them should check for null first. The static
 * inflate overloads go to ViewDataBinding's inflateInternal, and the bind overloads go to
 * ViewDataBinding's bind. Those without a component argument fill in DataBindingUtil's default
 * component. The concrete subclass supplies the views positionally through the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.ui.widget.button.AlphaTextView;

public abstract class ServiceCenterBinding extends ViewDataBinding {

    @Nullable
    public final ConstraintLayout clRoot;
    @Nullable
    public final ConstraintLayout clTop;
    @Nullable
    public final ConstraintLayout clGear;
    @Nullable
    public final ConstraintLayout clGearTop;
    @Nullable
    public final ConstraintLayout clCard;
    @Nullable
    public final ConstraintLayout clContent;
    @Nullable
    public final ConstraintLayout clBottom;
    @Nullable
    public final ImageView ivGameIcon;
    @Nullable
    public final ImageView ivState;
    @Nullable
    public final ImageView ivArrow;
    @Nullable
    public final RecyclerView rvContent;
    @Nullable
    public final Space spacer;
    @Nullable
    public final NestedScrollView scrollView;
    /**
     * Declared as AlphaTextView, as is tvSpecialRemark, so either can use that widget's API
     * without casting.
     */
    @Nullable
    public final AlphaTextView btnApply;
    @Nullable
    public final TextView tvTitle;
    @Nullable
    public final TextView tvTag;
    @Nullable
    public final TextView tvInsertTime;
    @Nullable
    public final TextView tvActivityTimeTitle;
    @Nullable
    public final TextView tvActivityTime;
    @Nullable
    public final TextView tvGiveOutTypeTitle;
    @Nullable
    public final TextView tvGiveOutType;
    @Nullable
    public final TextView tvGiveOutTime;
    @Nullable
    public final AlphaTextView tvSpecialRemark;
    @Nullable
    public final TextView tvRebateTitle;
    @Nullable
    public final TextView tvRebateContent;
    @Nullable
    public final View vLine1;
    @Nullable
    public final View vLine2;
    @Nullable
    public final View vLine3;
    @Nullable
    public final View vLine4;

    /**
     * Takes the twenty-nine views in a fixed order after _localFieldCount; many share a type, so a
     * misordered call compiles but binds the wrong views.
     */
    protected ServiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot, ConstraintLayout clTop, ConstraintLayout clGear, ConstraintLayout clGearTop, ConstraintLayout clCard, ConstraintLayout clContent, ConstraintLayout clBottom, ImageView ivGameIcon, ImageView ivState, ImageView ivArrow, RecyclerView rvContent, Space spacer, NestedScrollView scrollView, AlphaTextView btnApply, TextView tvTitle, TextView tvTag, TextView tvInsertTime, TextView tvActivityTimeTitle, TextView tvActivityTime, TextView tvGiveOutTypeTitle, TextView tvGiveOutType, TextView tvGiveOutTime, AlphaTextView tvSpecialRemark, TextView tvRebateTitle, TextView tvRebateContent, View vLine1, View vLine2, View vLine3, View vLine4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clTop = clTop;
        this.clGear = clGear;
        this.clGearTop = clGearTop;
        this.clCard = clCard;
        this.clContent = clContent;
        this.clBottom = clBottom;
        this.ivGameIcon = ivGameIcon;
        this.ivState = ivState;
        this.ivArrow = ivArrow;
        this.rvContent = rvContent;
        this.spacer = spacer;
        this.scrollView = scrollView;
        this.btnApply = btnApply;
        this.tvTitle = tvTitle;
        this.tvTag = tvTag;
        this.tvInsertTime = tvInsertTime;
        this.tvActivityTimeTitle = tvActivityTimeTitle;
        this.tvActivityTime = tvActivityTime;
        this.tvGiveOutTypeTitle = tvGiveOutTypeTitle;
        this.tvGiveOutType = tvGiveOutType;
        this.tvGiveOutTime = tvGiveOutTime;
        this.tvSpecialRemark = tvSpecialRemark;
        this.tvRebateTitle = tvRebateTitle;
        this.tvRebateContent = tvRebateContent;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
    }
    @NonNull
    public static ServiceCenterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Inflates detached with a null parent, so the root gets no container layout params.
        return ViewDataBinding.<ServiceCenterBinding>inflateInternal(inflater, com.ixtero.android.R.layout.app_activity_service_center2, null, false, component);
    }
    @NonNull
    public static ServiceCenterBinding bind(@NonNull View view) {
        // Forwards with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceCenterBinding bind(@NonNull View view,
                                            @Nullable Object component) {
        // The view must come from app_activity_service_center2; the binding found for that layout
        // id is cast to this type.
        return (ServiceCenterBinding)bind(component, view, com.ixtero.android.R.layout.app_activity_service_center2);
    }
    @NonNull
    @Deprecated
    public static ServiceCenterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // The single route for inflating into a parent; root and attachToRoot pass through
        // unchanged.
        return ViewDataBinding.<ServiceCenterBinding>inflateInternal(inflater, com.ixtero.android.R.layout.app_activity_service_center2, root, attachToRoot, component);
    }
}
