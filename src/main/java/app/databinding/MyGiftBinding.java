/*
 * Abstract data-binding base for the layout app_activity_my_gift, holding a TabLayout and a
 * ViewPager. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind, passing this layout's id. They fill in DataBindingUtil's default component when the caller
 * gives none. The concrete subclass found for the layout supplies the views through the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixtero.android.R;

public abstract class MyGiftBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * _localFieldCount passes to ViewDataBinding unchanged; the two views are stored as given.
     */
    protected MyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static MyGiftBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload at the end of
        // the class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyGiftBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<MyGiftBinding>inflateInternal(inflater, R.layout.app_activity_my_gift, null, false, component);
    }
    @NonNull
    public static MyGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyGiftBinding bind(@NonNull View view,
                                     @Nullable Object component) {
        // The view must come from app_activity_my_gift, since the result is cast to this type
        // after lookup by that layout id.
        return (MyGiftBinding)bind(component, view, R.layout.app_activity_my_gift);
    }
    @NonNull
    @Deprecated
    public static MyGiftBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyGiftBinding>inflateInternal(inflater, R.layout.app_activity_my_gift, root, attachToRoot, component);
    }
}
