/*
 * Binds the user's comments to rows showing the game's icon and name, time, HTML content, an
 * optional image grid and a praise count. Tapping the icon opens that game's detail page when the
 * comment carries app info. Every field is reset when its value is missing, so recycled rows do
 * not show stale data.
 */
package app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.CommentInfo;
import com.ixtero.framework.base.BaseApplication;

import app.core2.JumpNavigator;
import app.databinding.MyCommentItemBinding;

public class MyCommentAdapter extends BindingAdapter<CommentInfo, MyCommentItemBinding> {

    public MyCommentAdapter() {
        // Only the icon is clickable. Comments without app info ignore the tap.
        setChildClickListener(com.ixtero.android.R.id.iv_app_icon, MyCommentAdapter::onIconClick);
    }

    private static void onIconClick(View v, int pos, CommentInfo data) {
        if (data == null)
            return;
        AppInfo app = data.getAppInfo();
        if (app == null)
            return;
        JumpNavigator.openGameDetail(app.getAppId());
    }

    @Override
    public void bindItem(MyCommentItemBinding binding, CommentInfo data, int pos) {
        if (data == null)
            return;
        AppInfo app = data.getAppInfo();
        if (app != null) {
            // Glide is tied to the application instance here, not to the hosting screen's
            // lifecycle. The default icon covers both loading and errors.
            Glide.with(BaseApplication.getInstance()).asBitmap().load(app.getIcon())
                    .placeholder(com.ixtero.android.R.drawable.app_img_default_icon)
                    .error(com.ixtero.android.R.drawable.app_img_default_icon)
                    .centerCrop().into(binding.ivAppIcon);
            binding.tvAppName.setText(app.getAppName());
        } else {
            // Cancels any pending icon load and resets the row so a recycled row does not keep a previous game.
            Glide.with(BaseApplication.getInstance()).clear(binding.ivAppIcon);
            binding.ivAppIcon.setImageResource(com.ixtero.android.R.drawable.app_img_default_icon);
            binding.tvAppName.setText(null);
        }
        binding.tvTime.setText(data.getCreateTime());
        // Empty content clears the text rather than passing it to Html.fromHtml.
        if (!TextUtils.isEmpty(data.getContent())) {
            binding.etvContent.setText(Html.fromHtml(data.getContent()));
        } else {
            binding.etvContent.setText(null);
        }

        // The photo grid is shown only for a non-empty image list, and a null list hides it like
        // an empty one.
        if (data.getImageList() != null && data.getImageList().size() > 0) {
            binding.viewNinePhoto.setVisibility(View.VISIBLE);
            binding.viewNinePhoto.setImagesData(data.getImageList());
        } else {
            binding.viewNinePhoto.setVisibility(View.GONE);
        }
        // The count is wrapped in full-width brackets, for example 12 becomes "（12）".
        binding.tvPraiseNum.setText("（" + data.getPraiseNum() + "）");
    }
}
