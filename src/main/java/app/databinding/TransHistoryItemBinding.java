/*
 * Finds the icon and text views of a transaction-history list item and holds them with the
 * AlphaConstraintLayout root. The same root object also fills the clickableLayout field. inflate
 * builds the item layout and hands the root to bind. bind checks six child IDs in order and
 * throws, naming the first missing one, unless all are present. Callers can therefore attach a
 * click listener to clickableLayout and fill the six views per row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TransHistoryItemBinding implements ViewBinding {
    @NonNull
    private final AlphaConstraintLayout rootLayout;

    @NonNull
    public final RoundedImageView iconImage;

    /**
     * The same object as the root; bind assigns it from rootView without any lookup.
     */
    @NonNull
    public final AlphaConstraintLayout clickableLayout;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textMoney;

    @NonNull
    public final TextView textPayType;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTimeSort;

    @NonNull
    public final TextView textTitle;

    /**
     * The constructor is private, so only bind creates instances, after every lookup has
     * succeeded.
     */
    private TransHistoryItemBinding(@NonNull AlphaConstraintLayout rootView, @NonNull RoundedImageView iconImage,
            @NonNull AlphaConstraintLayout clickableLayout, @NonNull TextView textDate, @NonNull TextView textMoney,
            @NonNull TextView textPayType, @NonNull TextView textTime, @NonNull TextView textTimeSort,
            @NonNull TextView textTitle) {
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.clickableLayout = clickableLayout;
        this.textDate = textDate;
        this.textMoney = textMoney;
        this.textPayType = textPayType;
        this.textTime = textTime;
        this.textTimeSort = textTimeSort;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public AlphaConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TransHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or container layout parameters; the caller attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the inflated item root, not the parent, is returned;
        // parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.app_item_trans_history_list, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the failing ID there. For example, a
        // missing tv_money stops the block before tv_pay_type is tried.
        missingId: {
            id = R.id.iv_icon;
            RoundedImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView, so the root view is taken directly
            // instead of being looked up by ID. A non-AlphaConstraintLayout root throws
            // ClassCastException here, before any later lookup.
            AlphaConstraintLayout clickableLayout = (AlphaConstraintLayout) rootView;

            // Resumes the ID checks; the root cast above does not change id, which still holds
            // R.id.iv_icon until this assignment.
            id = R.id.tv_date;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView textMoney = ViewBindings.findChildViewById(rootView, id);
            if (textMoney == null) {
                break missingId;
            }

            id = R.id.tv_pay_type;
            TextView textPayType = ViewBindings.findChildViewById(rootView, id);
            if (textPayType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.tv_time_sort;
            TextView textTimeSort = ViewBindings.findChildViewById(rootView, id);
            if (textTimeSort == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as clickableLayout, so both fields
            // reference one view.
            return new TransHistoryItemBinding((AlphaConstraintLayout) rootView, iconImage, clickableLayout, textDate,
                    textMoney, textPayType, textTime, textTimeSort, textTitle);
        }
        // getResourceName turns the failing integer ID into a readable name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
