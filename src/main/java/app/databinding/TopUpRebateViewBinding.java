/*
 * Abstract data-binding holder for app_view_top_up_rebate, keeping final references to seven of
 * its views, including a TopUpRebateView. Like the other data-binding classes here, the static
 * factories resolve the default component and pass the layout id to ViewDataBinding.
 * ViewDataBinding then inflates or wraps the view and creates the concrete subclass that fills
 * these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;
import com.ixtero.android.ui.widget.container.TopUpRebateView;

public abstract class TopUpRebateViewBinding extends ViewDataBinding {
    public final AlphaConstraintLayout alphaLayout;
    public final ConstraintLayout constraintLayout;
    public final View dividerView;
    public final ImageView imageView;
    public final TopUpRebateView rebateView;
    public final TextView textViewFirst;
    public final TextView textViewSecond;

    /**
     * The divider is the last argument even though its field is declared third, so a subclass must
     * follow parameter order, not field order. The two TextViews become textViewFirst and then
     * textViewSecond in the order passed.
     */
    protected TopUpRebateViewBinding(Object obj, View view, int i, AlphaConstraintLayout alphaConstraintLayout, ConstraintLayout constraintLayout, ImageView imageView, TopUpRebateView topUpRebateView, TextView textView, TextView textView2, View view2) {
        super(obj, view, i);
        this.alphaLayout = alphaConstraintLayout;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.rebateView = topUpRebateView;
        this.textViewFirst = textView;
        this.textViewSecond = textView2;
        this.dividerView = view2;
    }

    /**
     * With z true the inflated root joins viewGroup; otherwise viewGroup only supplies layout
     * parameters.
     */
    public static TopUpRebateViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and without attaching.
     */
    public static TopUpRebateViewBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopUpRebateViewBinding inflateWithComponent(LayoutInflater layoutInflater, Object obj) {
        return (TopUpRebateViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_view_top_up_rebate, null, false, obj);
    }

    /**
     * Wraps a view already inflated from app_view_top_up_rebate rather than inflating again.
     */
    public static TopUpRebateViewBinding bind(View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopUpRebateViewBinding bindWithComponent(View view, Object obj) {
        return (TopUpRebateViewBinding) ViewDataBinding.bind(obj, view, R.layout.app_view_top_up_rebate);
    }

    /**
     * Component-taking variant that the three-argument inflate delegates to; obj is handed to
     * ViewDataBinding as the binding component.
     */
    @Deprecated
    public static TopUpRebateViewBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (TopUpRebateViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_view_top_up_rebate, viewGroup, z, obj);
    }
}
