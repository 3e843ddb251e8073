/*
 * Gives typed access to the name and description TextViews of the app_item_game_welfare layout,
 * whose root is a LinearLayout. inflate builds the view tree and hands it to bind, which looks up
 * both children and throws if either is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixtero.android.R;

/**
 * View binding of app_item_game_welfare: a welfare (rebate) entry with its name and description.
 */
public final class GameWelfareItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDesc;

    /**
     * Private, so instances come only from bind, and only after both lookups have succeeded.
     */
    private GameWelfareItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameWelfareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching,
        // when asked, is done by addView below, and a null parent with attachToParent true fails
        // there.
        View root = inflater.inflate(R.layout.app_item_game_welfare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The first id that cannot be found is named in the NullPointerException. */
    @NonNull
    public static GameWelfareItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id tried last, so a break lands on the throw below with the id of
        // the view that was not found.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            return new GameWelfareItemBinding((LinearLayout) rootView, tvName, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
