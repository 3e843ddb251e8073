/*
 * Builds dialogs from a Builder that collects the theme, the content (a View or a layout
 * resource), the window size and position, the cancel flags, the show and dismiss listeners, and
 * the ids of views to make clickable. create hands the builder to a private constructor that
 * applies all of it at once. Because setup runs in the constructor, the views exist and the
 * listeners are bound before show is called. BindingDialog adds a data-binding object whose root
 * becomes the content; it turns off the automatic window and click steps and runs them itself once
 * its own fields are set. Clicks reach handleClick on the listener classes, not their onClick.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

/**
 * 通用弹窗
 */
public class CommonDialog extends Dialog {
    /**
     * When non-null, it is applied as a whole and replaces width, height, gravity, x and y in
     * applyWindowParams.
     */
    WindowManager.LayoutParams layoutParams;
    /**
     * Used as given, either a pixel size or a LayoutParams constant; the builder leaves it 0
     * unless set.
     */
    int width;
    int height;
    int gravity;
    int windowAnimations;
    int layoutRes;
    /**
     * Offsets copied to LayoutParams x and y, which the window manager applies relative to
     * gravity.
     */
    int x;
    int y;
    View contentView;
    boolean cancelable;
    boolean canceledOnTouchOutside;
    DialogInterface.OnShowListener onShowListener;
    DialogInterface.OnDismissListener onDismissListener;
    /**
     * Ids looked up inside the content; ids that are not found there are skipped.
     */
    ArrayList<Integer> clickViewIds;
    ButtonClickListener clickListener;
    ViewInflatedListener callback;

    /**
     * Each view that is found gets a wrapper listener that calls handleClick with the view and
     * this dialog. With no listener or no ids, nothing is bound. A repeated id sets the wrapper
     * again on the same view, so that view still fires once per click.
     */
    protected void bindClickListeners() {
        if (this.clickListener != null && this.clickViewIds != null && this.clickViewIds.size() > 0) {
            for (Integer id : this.clickViewIds) {
                final View view = this.findViewById(id);
                if (view != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.handleClick(v, CommonDialog.this);
                        }
                    });
                }
            }
        }
    }

    /**
     * 如果继承自{@link CommonDialog}，并且 {@link #shouldApplyWindowParams()} 返回 false
     * 说明子类会自行管理window的初始化参数，子类可以通过该方法进行自定义的逻辑处理
     */
    protected void applyWindowParams() {
        Window window = this.getWindow();
        if(window!=null){
            // Animations are applied before either branch, so a full LayoutParams still gets this
            // call.
            window.setWindowAnimations(this.windowAnimations);
            if( this.layoutParams != null ) {
                window.setAttributes(this.layoutParams);
            } else {
                // Starts from the window's current attributes, so fields not set here keep the
                // theme's values. Example: width 600, WRAP_CONTENT height, BOTTOM gravity and y 40
                // give a 600 px wide window lifted 40 px from the bottom edge.
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = this.width;
                layoutParams.height = this.height;
                layoutParams.gravity = this.gravity;
                layoutParams.x = this.x;
                layoutParams.y = this.y;
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * 子类如果想要自行管理窗口参数，需要其返回false，表示子类自己会在需要的时候进行调用 {@link #applyWindowParams()} 方法
     * @return false：不自动调用 {@link #applyWindowParams()} 方法，否则，自动调用 {@link #applyWindowParams()} 方法
     */
    public boolean shouldApplyWindowParams() {
        return true;
    }

    /**
     * 子类如果想要自行实现事件绑定，需要其返回false，表示子类自己会在需要的时候进行调用 {@link #bindClickListeners()} 方法
     * @return false：不自动调用 {@link #bindClickListeners()} 方法，否则，自动调用 {@link #bindClickListeners()} 方法
     */
    public boolean shouldBindClicks(){
        return true;
    }

    /**
     * Reached only through Builder.create and the BindingDialog constructor.
     */
    private CommonDialog(Context context, Builder builder) {
        // A theme of 0 lets the platform resolve its default dialog theme.
        super(context, builder.theme);
        this.layoutParams = builder.layoutParams;
        this.width = builder.width;
        this.height = builder.height;
        this.gravity = builder.gravity;
        this.windowAnimations = builder.windowAnimations;
        this.layoutRes = builder.layoutRes;
        this.contentView = builder.contentView;
        this.cancelable = builder.cancelable;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.x = builder.x;
        this.y = builder.y;
        this.onShowListener = builder.onShowListener;
        this.onDismissListener = builder.onDismissListener;
        this.clickListener = builder.clickListener;
        this.clickViewIds = builder.clickViewIds;
        this.callback = builder.callback;
        // An explicit content view wins over a layout resource; with neither, no content is set
        // here.
        if (this.contentView == null && this.layoutRes != 0) {
            this.contentView = this.getLayoutInflater().inflate(this.layoutRes, null);
        }
        if(this.contentView!=null){
            this.setContentView(this.contentView);
        }
        // Runs during construction, before show, so the listener can fill in views early; it
        // receives the builder's view, not a binding root.
        if(this.callback != null && this.contentView !=null){
            this.callback.onViewInflated(this, this.contentView);
        }

        // This is a virtual call from the constructor, so an override runs before subclass fields
        // are assigned; BindingDialog returns false for that reason and applies the window itself.
        if(this.shouldApplyWindowParams()){
            //设置窗口参数，如果已经提前通过LayoutParams进行设置了，那么下面的参数设置都无效了
            this.applyWindowParams();
        }

        // The builder defaults both flags to true.
        this.setCancelable(this.cancelable);
        this.setCanceledOnTouchOutside(this.canceledOnTouchOutside);
        this.setOnShowListener(this.onShowListener);
        this.setOnDismissListener(this.onDismissListener);

        // Same constructor-order rule as the window step: BindingDialog opts out and binds later.
        if(this.shouldBindClicks()){
            this.bindClickListeners();
        }
    }

    /**
     * Its content is the root of a ViewDataBinding, and clicks on the listed ids go to both the
     * plain listener and the binding click listener when they are set.
     */
    public static class BindingDialog<Binding extends ViewDataBinding> extends CommonDialog {

        BindingCallback<Binding> bindingCallback;
        BindingClickListener<Binding> bindingClickListener;
        Binding binding;

        @Override
        protected void bindClickListeners() {
            // Binds when either listener is present; each handler checks its own listener at click
            // time, so one of them may be null.
            if(this.clickListener != null || this.bindingClickListener != null) {
                if(this.clickViewIds != null && this.clickViewIds.size() > 0){
                    for (Integer id : this.clickViewIds) {
                        final View view = this.findViewById(id);
                        if (view != null) {
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(clickListener!=null){
                                        clickListener.handleClick(v, BindingDialog.this);
                                    }
                                    if(bindingClickListener!=null){
                                        bindingClickListener.handleClick(binding, v, BindingDialog.this);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }

        @Override
        public boolean shouldBindClicks() {
            return false;
        }

        @Override
        public boolean shouldApplyWindowParams() {
            return false;
        }

        /**
         * The super constructor runs first while this class's fields are still null. Both
         * overrides return false, so it skips the window and click setup; the steps below run them
         * once the binding fields are in place.
         */
        private BindingDialog(Context context, BindingBuilder<Binding> builder) {
            super(context, builder); // 所有属性设置、布局扩充都在内部完成了
            bindingCallback = builder.bindingCallback;
            this.bindingClickListener = builder.bindingClickListener;
            this.binding = builder.binding;
            if(this.binding != null){
                // Replaces any content the super constructor set from a view or a layout resource,
                // so the binding root is what is shown.
                this.setContentView(this.binding.getRoot());
            }
            // Called directly because shouldApplyWindowParams returns false here.
            this.applyWindowParams();

            if(this.bindingCallback != null && this.binding != null){
                this.bindingCallback.onBindingBound(this, this.binding);
            }

            // Runs after bindingCallback, so the listeners and the binding are already set when
            // the wrapper listeners are attached.
            this.bindClickListeners();
        }

    }

    public static class Builder {
        WindowManager.LayoutParams layoutParams;
        int width;
        int height;
        int gravity;
        int windowAnimations;
        int theme;
        int layoutRes;
        View contentView;
        /**
         * Both cancel flags default to true.
         */
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        int x;
        int y;
        DialogInterface.OnShowListener onShowListener;
        DialogInterface.OnDismissListener onDismissListener;
        ButtonClickListener clickListener;
        ArrayList<Integer> clickViewIds; // 需要设置监听器的点击View
        ViewInflatedListener callback; // 用于获取View对象，进行一些编辑

        /**
         * Only the first call with a non-empty id list is kept; later calls leave the ids
         * unchanged. Example: setClickViewIds(a, b) followed by setClickViewIds(c) binds only a
         * and b.
         */
        public Builder setClickViewIds(int... ids) {
            if(ids!=null && ids.length > 0 && this.clickViewIds == null){
                this.clickViewIds = new ArrayList<>();
                for (int id : ids) {
                    this.clickViewIds.add(id);
                }
            }
            return this;
        }

        /**
         * Each call builds a new dialog from the current values; the id list is passed by
         * reference, so dialogs from one builder share it.
         */
        public CommonDialog create(Context context){
            return new CommonDialog(context, this);
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setClickListener(ButtonClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setOnDismissListener3(DialogInterface.OnDismissListener dismissListener) {
            this.onDismissListener = dismissListener;
            return this;
        }

        public Builder setCallback(ViewInflatedListener callback) {
            this.callback = callback;
            return this;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setContentView2(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setWindowAnimations(int windowAnimations) {
            this.windowAnimations = windowAnimations;
            return this;
        }

    }

    public static class BindingBuilder<Binding extends ViewDataBinding> extends Builder {
        BindingCallback<Binding> bindingCallback; // 用于获取Binding对象，进行一些编辑
        BindingClickListener<Binding> bindingClickListener;
        Binding binding;

        @Override
        public BindingDialog<Binding> create(Context context){
            return new BindingDialog<>(context, this);
        }

        @Override
        public BindingBuilder<Binding> setClickViewIds(int... ids) {
            // super returns this, so the cast keeps the chain typed as BindingBuilder; the other
            // overrides below follow the same pattern.
            return (BindingBuilder<Binding>) super.setClickViewIds(ids);
        }

        @Override
        public BindingBuilder<Binding> setGravity(int gravity) {
            return (BindingBuilder<Binding>) super.setGravity(gravity);
        }

        @Override
        public BindingBuilder<Binding> setHeight(int height) {
            return (BindingBuilder<Binding>) super.setHeight(height);
        }

        @Override
        public BindingBuilder<Binding> setLayoutRes(int layoutRes) {
            return (BindingBuilder<Binding>) super.setLayoutRes(layoutRes);
        }

        public BindingBuilder<Binding> setBindingClickListener(BindingClickListener<Binding> clickListener) {
            this.bindingClickListener = clickListener;
            return this;
        }

        @Override
        public BindingBuilder<Binding> setClickListener(ButtonClickListener clickListener) {
            return (BindingBuilder<Binding>) super.setClickListener(clickListener);
        }

        @Override
        public BindingBuilder<Binding> setOnDismissListener3(DialogInterface.OnDismissListener dismissListener) {
            return (BindingBuilder<Binding>) super.setOnDismissListener3(dismissListener);
        }

        public BindingBuilder<Binding> setBindingCallback(BindingCallback<Binding> callback) {
            this.bindingCallback = callback;
            return this;
        }

        @Override
        public BindingBuilder<Binding> setCallback(ViewInflatedListener callback) {
            return (BindingBuilder<Binding>) super.setCallback(callback);
        }

        @Override
        public BindingBuilder<Binding> setTheme(int theme) {
            return (BindingBuilder<Binding>) super.setTheme(theme);
        }

        @Override
        public BindingBuilder<Binding> setContentView2(View contentView) {
            return (BindingBuilder<Binding>) super.setContentView2(contentView);
        }

        public BindingBuilder<Binding> setBinding(Binding binding) {
            this.binding = binding;
            return this;
        }

        @Override
        public BindingBuilder<Binding> setWidth(int width) {
            return (BindingBuilder<Binding>) super.setWidth(width);
        }

        @Override
        public BindingBuilder<Binding> setWindowAnimations(int windowAnimations) {
            return (BindingBuilder<Binding>) super.setWindowAnimations(windowAnimations);
        }
    }

    public interface ViewInflatedListener {
        /**
         * 此时view已经被创建。该回调在构造弹窗时调用，而不是在show的时候，所以不要依赖dialog.isShowing
         */
        void onViewInflated(DialogInterface dialog, View view);
    }

    /**
     * The dialog calls only handleClick; onClick is left empty.
     */
    public abstract static class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            //do nothing
        }

        public abstract void handleClick(View v, DialogInterface dialog);
    }

    /**
     * Like ButtonClickListener, but handleClick also receives the dialog's binding, which is null
     * when none was set.
     */
    public abstract static class BindingClickListener<Binding> implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            //do nothing
        }

        public abstract void handleClick(Binding binding, View v, DialogInterface dialog);
    }

    /**
     * Called once from the BindingDialog constructor, after the binding root is the content and
     * the window is applied, and before clicks are bound.
     */
    public interface BindingCallback<Binding> {
        void onBindingBound(DialogInterface dialog, Binding binding);
    }
}
