/*
 * Wraps the date-choice popup layout, a FrameLayout root holding one GameDateSingleListView, and
 * exposes both through view binding. inflate builds the tree and hands it to bind, which looks up
 * the list by id and throws when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.container.GameDateSingleListView;

public final class GameDateSingleChooseBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final GameDateSingleListView dateRecyclerView;

    private GameDateSingleChooseBinding(FrameLayout rootView, GameDateSingleListView dateRecyclerView) {
        this.rootView = rootView;
        this.dateRecyclerView = dateRecyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static GameDateSingleChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GameDateSingleChooseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater give the root the parent's layout params
        // without attaching it. Attaching happens by hand below, and a null parent with
        // attachToParent true throws.
        View root = inflater.inflate(R.layout.app_pop_game_date_single_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GameDateSingleChooseBinding bind(View rootView) {
        GameDateSingleListView dateRecyclerView = (GameDateSingleListView) ViewBindings.findChildViewById(rootView, R.id.date_recycler_view);
        // Only the child views are searched, so a root that itself carries this id does not count.
        if (dateRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.date_recycler_view)));
        }
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new GameDateSingleChooseBinding((FrameLayout) rootView, dateRecyclerView);
    }
}
