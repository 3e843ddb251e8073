/*
 * PopupWindow built from a data-binding Builder, whose build method returns an anonymous subclass
 * that supplies the lifecycle hooks and the dim amount. Showing sets the host Activity window's
 * alpha to the dim amount and fires the show callback once the window appears. Dismissing restores
 * alpha 1.0, calls the user dismiss listener and the dismiss callback, then unbinds the binding.
 * The create callback fires from the constructor. Callback fields are read from the Builder when
 * they fire, so changing them on the builder after build still takes effect, while the dismiss
 * listener is copied once.
 */
package ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

public abstract class BasePopup<V extends View,Binding extends ViewDataBinding> extends PopupWindow {

    private PopupWindow.OnDismissListener dismissListener;

    /**
     * Private, so instances come only from Builder.build; builder.binding must be set first
     * because its root is read here.
     */
    private  BasePopup(final Context popupContext, Builder<Binding> builder) {
        super(popupContext);
        // Runs before any setter below, so the create callback sees the popup without content,
        // size or dismiss handling.
        getLifecycle().onCreate();
        setContentView(builder.binding.getRoot());
        setWidth(builder.width);
        setHeight(builder.height);
        setOutsideTouchable(builder.outsideTouchable);
        setBackgroundDrawable(builder.background);
        setFocusable( builder.focusable );
        setClippingEnabled(builder.clippingEnabled);
        // An animationStyle of -1 selects PopupWindow's default animation.
        setAnimationStyle(builder.animationStyle);
        this.dismissListener = builder.dismissListener;
        // The internal listener is installed through super because this class's
        // setOnDismissListener only stores the user listener, so alpha restore and unbinding stay
        // in place whatever callers register.
        super.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popupContext instanceof Activity) {
                    WindowManager.LayoutParams params = ((Activity) popupContext).getWindow().getAttributes();
                    // Full opacity is restored only when the context is an Activity and alpha was
                    // changed, which avoids a redundant setAttributes.
                    if(params!= null && params.alpha != 1.0f){
                        params.alpha = 1.0f;
                        ((Activity)popupContext).getWindow().setAttributes(params);
                    }
                }
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                if (builder.showCallback != null) {
                    builder.showCallback.onDismiss2(BasePopup.this, builder.binding);
                }
                // Unbinding comes last, after both callbacks have used the binding.
                if (builder.binding != null) {
                    builder.binding.unbind();
                }
            }
        });
    }

    public abstract static class PopupLifecycle<V> {
        public abstract void onCreate();
        public abstract void onShowing();
        public abstract void onShown();
    }


    /**
     * Implemented by the subclass from build; each call returns a new, stateless PopupLifecycle.
     */
    abstract PopupLifecycle<?> getLifecycle();
    abstract float  getDimAmount();

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        // Stores the listener for the internal one to call, instead of replacing it.
        this.dismissListener = onDismissListener;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (getContentView() != null) {
            Context context = getContentView().getContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                // Only an Activity window is dimmed. For example, dimAmount 1, the builder
                // default, matches an alpha already at 1.0, so setAttributes is skipped.
                if(params!= null && params.alpha != getDimAmount()){
                    params.alpha = getDimAmount();
                    activity.getWindow().setAttributes(params);
                }
            }
        }
        // onShowing runs before the window appears and onShown after it, where the show callback
        // fires.
        getLifecycle().onShowing();
        super.showAtLocation(parent, gravity, x, y);
        getLifecycle().onShown();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (getContentView() != null) {
            Context context = getContentView().getContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                if(params!= null && params.alpha != getDimAmount()){
                    params.alpha = getDimAmount();
                    activity.getWindow().setAttributes(params);
                }
            }
        }
        // Uses the same dimming and hook order as showAtLocation.
        getLifecycle().onShowing();
        super.showAsDropDown(anchor, xoff, yoff);
        getLifecycle().onShown();
    }


    public interface CreateCallback<T> {
        void onCreate(BasePopup<?, ?> basePopup,T view);
    }

    public interface DismissCallback<V> {
        void onDismiss2(BasePopup<?, ?> popup, V binding);
    }

    public interface ShowCallback<V> {
        void onShow(BasePopup<?, ?> popup, V binding);
    }


    public static class Builder<Binding extends ViewDataBinding> {
        private Binding binding;
        /**
         * Width and height stay 0 unless they are set.
         */
        private int width,height;
        private Drawable background;
        private boolean outsideTouchable,focusable;
        private OnDismissListener dismissListener;
        /**
         * Set by setShowCallback and invoked from onShown after the window is shown.
         */
        private ShowCallback<Binding> dismissCallback;
        /**
         * Set by setDismissCallback and invoked from the dismiss listener before unbinding.
         */
        private DismissCallback<Binding> showCallback;
        private CreateCallback<Binding> createCallback;
        /**
         * The alpha applied while showing; the default of 1 means no dimming.
         */
        private float dimAmount = 1;
        private  boolean clippingEnabled = true;
        private int animationStyle = -1;

        public Builder<Binding> setWidth2(int width) {
            this.width = width;
            return this;
        }

        public Builder<Binding> setHeight2(int height){
            this.height = height;
            return this;
        }

        public Builder<Binding> setBinding(Binding binding) {
            this.binding = binding;
            return this;
        }

        public Builder<Binding> setOutsideTouchable2(boolean outsideTouchable){
            this.outsideTouchable = outsideTouchable;
            return  this;
        }

        public Builder<Binding> setClippingEnabled2(boolean enabled) {
            this.clippingEnabled = enabled;
            return this;
        }

        public Builder<Binding> setFocusable2(boolean focusable){
            this.focusable = focusable;
            return this;
        }
        public Builder<Binding> setOnDismissListener2(OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder<Binding> setCreateCallback(CreateCallback<Binding> createCallback) {
            this.createCallback = createCallback;
            return this;
        }

        public Builder<Binding> setShowCallback(ShowCallback<Binding> showCallback) {
            this.dismissCallback = showCallback;
            return this;
        }


        public Builder<Binding> setDismissCallback(DismissCallback<Binding> dismissCallback) {
            this.showCallback = dismissCallback;
            return this;
        }

        /**
         * Each call creates a new popup that shares this builder's binding; V only types the
         * result.
         */
        public <V extends View> BasePopup<V,Binding> build(final Context popupContext) {
            return new BasePopup<V,Binding>(popupContext,this) {
                @Override
                PopupLifecycle<Binding> getLifecycle() {
                    return new PopupLifecycle<Binding>() {
                        @Override
                        public void onCreate() {
                            if (createCallback != null) {
                                createCallback.onCreate(getPopup() ,binding);
                            }
                        }

                        @Override
                        public void onShowing() {
                        }

                        @Override
                        public void onShown() {
                            if (dismissCallback != null) {
                                dismissCallback.onShow(getPopup(),binding);
                            }
                        }
                    };
                }

                @Override
                public float getDimAmount() {
                    return dimAmount;
                }

                // Returns the anonymous popup itself, since this inside the lifecycle class would
                // refer to that inner object.
                BasePopup<V, Binding> getPopup() {
                    return this;
                }
            };
        }

    }
}
