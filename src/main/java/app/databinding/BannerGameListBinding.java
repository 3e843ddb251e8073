/*
 * Wraps the banner game list item layout so callers get its ten child views as typed fields
 * instead of looking each one up. Both inflate overloads end in bind, which searches for the views
 * in a fixed order and builds the binding only when every one is found. If any is absent, it
 * throws, naming the first missing ID. The root must be an AlphaConstraintLayout, and getRoot
 * returns it with that type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.TagInfosLayout;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;
import com.ixtero.android.ui.widget.button.MagicButton;

/**
 * Every reference is final and assigned once in the private constructor, so a binding always
 * describes the single view tree it was built from.
 */
public final class BannerGameListBinding implements ViewBinding {
    public final ImageView appIcon;
    public final TextView appName;
    public final MagicButton magicButton;
    /**
     * Kept private and exposed through getRoot with its concrete type, so callers need no cast.
     */
    private final AlphaConstraintLayout rootView;
    public final TagInfosLayout tagsLayout;
    public final TextView discount;
    public final TextView fileSize;
    public final TextView gameClassName;
    public final LinearLayout infoLayout;
    public final TextView playerNum;
    public final TextView pos;

    private BannerGameListBinding(AlphaConstraintLayout rootView, MagicButton magicButton, LinearLayout infoLayout, ImageView appIcon, TagInfosLayout tagsLayout, TextView appName, TextView discount, TextView fileSize, TextView gameClassName, TextView playerNum, TextView pos) {
        this.rootView = rootView;
        this.magicButton = magicButton;
        this.infoLayout = infoLayout;
        this.appIcon = appIcon;
        this.tagsLayout = tagsLayout;
        this.appName = appName;
        this.discount = discount;
        this.fileSize = fileSize;
        this.gameClassName = gameClassName;
        this.playerNum = playerNum;
        this.pos = pos;
    }

    @Override
    public AlphaConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    public static BannerGameListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is honoured here rather than by the inflater, so bind always receives the
     * inflated item root; the inflater would return the parent instead if it attached.
     */
    public static BannerGameListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout params without adding the view
        // yet.
        View root = inflater.inflate(R.layout.app_item_banner_game_list, parent, false);
        // parent must be non-null when attachToParent is true, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be an AlphaConstraintLayout with all ten IDs among its descendants; any other
     * root type fails the cast at construction with a ClassCastException.
     */
    public static BannerGameListBinding bind(View rootView) {
        // ID of the view being looked up, reported if it is missing
        int i = R.id.btn_magic;
        // Each lookup sits inside the previous one's null check, so the first absent view ends the
        // search with i naming it; for example, if tv_discount is missing, the six earlier lookups
        // succeed and i still holds tv_discount's ID at the throw.
        MagicButton magicButton = (MagicButton) ViewBindings.findChildViewById(rootView, R.id.btn_magic);
        if (magicButton != null) {
            i = R.id.info_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.info_layout);
            if (linearLayout != null) {
                i = R.id.iv_app_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_app_icon);
                if (imageView != null) {
                    i = R.id.tags_layout;
                    TagInfosLayout tagInfosLayout = (TagInfosLayout) ViewBindings.findChildViewById(rootView, R.id.tags_layout);
                    if (tagInfosLayout != null) {
                        i = R.id.tv_app_name;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_app_name);
                        if (textView != null) {
                            i = R.id.tv_discount;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_discount);
                            if (textView2 != null) {
                                i = R.id.tv_file_size;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_file_size);
                                if (textView3 != null) {
                                    i = R.id.tv_game_class_name;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_game_class_name);
                                    if (textView4 != null) {
                                        i = R.id.tv_player_num;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_player_num);
                                        if (textView5 != null) {
                                            i = R.id.tv_pos;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pos);
                                            if (textView6 != null) {
                                                // Arguments follow the constructor's order (button,
                                                // info layout, icon, tags, then the six text views),
                                                // not the order the fields are declared in.
                                                return new BannerGameListBinding((AlphaConstraintLayout) rootView, magicButton, linearLayout, imageView, tagInfosLayout, textView, textView2, textView3, textView4, textView5, textView6);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into the resource's
        // full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
