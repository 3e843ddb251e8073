/*
 * Holds typed references to the views of the nickname-editing screen and creates them through the
 * data binding library. Overloads without a component take DataBindingUtil's default and pass it
 * to a call keyed on R.layout.app_activity_modify_nickname. The result is the library's concrete
 * binding for that layout, cast to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;
import com.ixtero.android.ui.widget.button.AlphaImageView;

public abstract class ModifyNicknameBinding extends ViewDataBinding {
    public final ConstraintLayout avatarLayout;
    public final AlphaImageView clearIcon;
    public final AlphaButton confirmButton;
    public final TextView hintText;
    public final ConstraintLayout nicknameLayout;
    public final EditText nicknameEdit;

    /**
     * The views are found by a subclass and only stored here; each field is final and set once.
     */
    protected ModifyNicknameBinding(Object bindingComponent, View root, int localFieldCount, AlphaButton confirmButton, ConstraintLayout nicknameLayout, ConstraintLayout avatarLayout, EditText nicknameEdit, AlphaImageView clearIcon, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.nicknameLayout = nicknameLayout;
        this.avatarLayout = avatarLayout;
        this.nicknameEdit = nicknameEdit;
        this.clearIcon = clearIcon;
        this.hintText = hintText;
    }

    /**
     * With attachToRoot false, root only provides layout params and the caller adds the view.
     */
    public static ModifyNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so nothing is attached and the root gets no container layout
     * params.
     */
    public static ModifyNicknameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModifyNicknameBinding inflate(LayoutInflater inflater, Object component) {
        return (ModifyNicknameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_modify_nickname, null, false, component);
    }

    public static ModifyNicknameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModifyNicknameBinding bind(View view, Object component) {
        // Fails at the cast if the view was not inflated from the nickname layout.
        return (ModifyNicknameBinding) ViewDataBinding.bind(component, view, R.layout.app_activity_modify_nickname);
    }

    @Deprecated
    public static ModifyNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ModifyNicknameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_modify_nickname, root, attachToRoot, component);
    }
}
