/*
 * Turns the base adapter's load state into one visible child of the library footer layout.
 * Creation looks up the four state views, hooks the fail and complete views to retry and
 * load-more, and sets the optional end text; each bind then shows only the view for the current
 * state.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.R;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

/**
 * Footer of the app's lists (used by LoadMoreAdapter): loading, failed (tap to retry), more to
 * load (tap to load) and end-of-list states, on BRVAH's trailing load-more layout. loadEndTip, when
 * given, replaces the library's end-of-list text; isLoadEndDisplay false hides the end state.
 */
public class LoadMoreFooterAdapter extends TrailingLoadStateAdapter<LoadMoreFooterAdapter.FooterViewHolder> {

    /**
     * Null keeps the layout's own end text; it is written once per holder at creation, not on
     * bind.
     */
    private final String loadEndTip;

    public LoadMoreFooterAdapter(String loadEndTip, boolean isLoadEndDisplay) {
        super(isLoadEndDisplay);
        this.loadEndTip = loadEndTip;
    }

    /** Its layout id, apart from the items' types: LoadMoreAdapter's lists share one type-id space. */
    @Override
    public int getStateViewType(LoadState loadState) {
        return R.layout.brvah_trailing_load_more;
    }

    @Override
    public FooterViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        // Inflates the same layout id that getStateViewType reports, with attachToRoot false
        // because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brvah_trailing_load_more, parent, false);
        FooterViewHolder holder = new FooterViewHolder(view);
        holder.failView.setOnClickListener(v -> invokeFailRetry());
        holder.completeView.setOnClickListener(v -> invokeLoadMore());
        // The text is set only when the end view's first child is a TextView, so any other
        // structure keeps its own text instead of failing the cast.
        if (loadEndTip != null && holder.endView.getChildCount() > 0
                && holder.endView.getChildAt(0) instanceof TextView) {
            ((TextView) holder.endView.getChildAt(0)).setText(loadEndTip);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(FooterViewHolder holder, LoadState loadState) {
        boolean loading = loadState instanceof LoadState.Loading;
        boolean failed = loadState instanceof LoadState.Error;
        boolean notLoading = loadState instanceof LoadState.NotLoading;
        // Only NotLoading with endOfPaginationReached counts as the end; Loading and Error never
        // do.
        boolean end = notLoading && loadState.getEndOfPaginationReached();
        // Each view is set VISIBLE or GONE on every bind so a reused holder keeps nothing from its
        // last state; e.g. NotLoading with end false shows only the complete view.
        holder.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        holder.failView.setVisibility(failed ? View.VISIBLE : View.GONE);
        holder.completeView.setVisibility(notLoading && !end ? View.VISIBLE : View.GONE);
        holder.endView.setVisibility(end ? View.VISIBLE : View.GONE);
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        final View loadingView;
        final View failView;
        final View completeView;
        final ViewGroup endView;

        FooterViewHolder(View itemView) {
            super(itemView);
            loadingView = itemView.findViewById(R.id.load_more_loading_view);
            failView = itemView.findViewById(R.id.load_more_load_fail_view);
            completeView = itemView.findViewById(R.id.load_more_load_complete_view);
            endView = itemView.findViewById(R.id.load_more_load_end_view);
        }
    }
}
