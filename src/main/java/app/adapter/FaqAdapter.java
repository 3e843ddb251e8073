/*
 * Binds FAQ entries as collapsible rows: the question is always shown and the HTML answer is
 * hidden on bind. Tapping the question layout toggles the answer and swaps the arrow icon. The
 * toggle reaches the row's views through the binding stored as the layout's tag in bindItem.
 */
package app.adapter;

import android.text.Html;
import android.view.View;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.FaqInfo;

import app.databinding.RebateFaqBinding;

public class FaqAdapter extends BindingAdapter<FaqInfo, RebateFaqBinding> {
    public FaqAdapter() {
        setChildClickListener(com.ixtero.android.R.id.layout_question, FaqAdapter::toggleAnswer);
    }

    private static void toggleAnswer(View view, int pos, FaqInfo data) {
        // The tag is set in bindItem. A click before binding would find no binding here.
        final RebateFaqBinding holder = (RebateFaqBinding) view.getTag();
        // Toggling reads the current visibility, so no expanded state is kept in the adapter.
        if (holder.answerText.getVisibility() == View.VISIBLE) {
            holder.answerText.setVisibility(View.GONE);
            holder.expandIcon.setImageResource(com.ixtero.android.R.drawable.app_ic_arrow_down);
        } else {
            holder.answerText.setVisibility(View.VISIBLE);
            holder.expandIcon.setImageResource(com.ixtero.android.R.drawable.app_ic_arrow_up);
        }
    }

    @Override
    public void bindItem(RebateFaqBinding holder, FaqInfo data, int position) {
        if (data == null) {
            return;
        }
        holder.questionText.setText(data.getTitle());
        holder.answerText.setText(Html.fromHtml(data.getContent()));
        holder.questionLayout.setTag(holder);
        // Every bind collapses the row, so a row that is rebound or recycled loses its expanded
        // state.
        holder.answerText.setVisibility(View.GONE);
        holder.expandIcon.setImageResource(com.ixtero.android.R.drawable.app_ic_arrow_down);
    }
}
