/*
 * Binds CommentInfo entries into cards with a white background with 10dp corners and 15dp top and
 * bottom padding. It loads the linked app's icon and fills three text views from the comment.
 */
package app.list.item;

import android.content.Context;
import android.view.ViewGroup;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.data.entity.CommentInfo;

import app.databinding.MineCommentItemBinding;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.ImageLoader;

//评论列表
public class CommentAdapter extends BindingAdapter<CommentInfo, MineCommentItemBinding> {
    public CommentAdapter(String listTag, boolean needLoadMore) {
        super(listTag, needLoadMore);
    }

    @Override
    public BindingViewHolder<MineCommentItemBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        BindingViewHolder<MineCommentItemBinding> holder = super.onCreateViewHolder(context, parent, viewType);
        holder.getBinding().getRoot().setBackground(DrawableUtils.createRoundRect(getContext().getResources().getColor(R.color.common_white),
                AppUtils.dpToPx(10)));
        // The layout's own left and right padding are read back so that only the top and bottom
        // change to 15dp.
        int paddingLeft = holder.getBinding().getRoot().getPaddingLeft();
        int paddingRight = holder.getBinding().getRoot().getPaddingRight();

        int dpToPx = AppUtils.dpToPx(15);

        holder.getBinding().getRoot().setPadding(paddingLeft, dpToPx, paddingRight, dpToPx);
        return holder;
    }

    void bindCommentInfo(MineCommentItemBinding binding, CommentInfo item) {
        if (item != null) {
            // When the comment has no AppInfo, both icon and name fall back to empty strings
            // rather than dereferencing null.
            String icon = item.getAppInfo() != null ? item.getAppInfo().getIcon() : "";
            String name = item.getAppInfo() != null ? item.getAppInfo().getAppName() : "";
            ImageLoader.loadRoundImage(getContext(), icon, binding.iconImage,
                    14);
            binding.timeText.setText(name);
            // Null content and creation time become empty strings, so a recycled view is
            // overwritten instead of keeping the old text.
            binding.nameText.setText(item.getContent() != null ? item.getContent() : "");
            binding.contentText.setText(item.getCreateTime() != null ? item.getCreateTime() : "");
        }
    }

    @Override
    public void bindItem(MineCommentItemBinding binding, CommentInfo item, int pos) {
        // Null items are skipped, which leaves the holder's previous content in place.
        if (item != null) {
            bindCommentInfo(binding, item);
        }
    }
}
