/*
 * Gives typed access to the icon, name, expiry and code views of app_item_gift, whose root is a
 * RelativeLayout. inflate creates the view tree and passes it to bind. bind finds the four
 * children in order and builds the holder only when all are present; otherwise it throws with the
 * first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixtero.android.R;

/**
 * View binding of app_item_gift: a received gift with its game icon, name, expiry and code, a copy
 * button (tv_copy) and a cover (view_cover) that opens the game.
 */
public final class GiftItemHolder implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGiftIcon;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvExpireTime;

    @NonNull
    public final TextView tvGiftCode;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private GiftItemHolder(@NonNull RelativeLayout rootView, @NonNull ImageView ivGiftIcon, @NonNull TextView tvGiftName, @NonNull TextView tvExpireTime, @NonNull TextView tvGiftCode) {
        this.rootView = rootView;
        this.ivGiftIcon = ivGiftIcon;
        this.tvGiftName = tvGiftName;
        this.tvExpireTime = tvExpireTime;
        this.tvGiftCode = tvGiftCode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftItemHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here for layout params only. addView attaches the view when
        // attachToParent is set, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.app_item_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The first id that cannot be found is named in the NullPointerException. */
    @NonNull
    public static GiftItemHolder bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order icon, name, expiry, code, and each one sets id before it
        // searches, so a break leaves id on the missing view. For example, if tv_gift_name is
        // absent, the icon lookup passes and the message names tv_gift_name.
        missingId: {
            id = R.id.iv_gift_icon;
            ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftIcon == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_expire_time;
            TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireTime == null) {
                break missingId;
            }

            id = R.id.tv_gift_code;
            TextView tvGiftCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCode == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new GiftItemHolder((RelativeLayout) rootView, ivGiftIcon, tvGiftName, tvExpireTime, tvGiftCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
