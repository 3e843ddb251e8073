/*
 * Pages through a list of images. Each page is inflated on demand with a zoomable photo view and a
 * loading indicator. The image is loaded with Glide, and the indicator is hidden when loading
 * ends, whether it succeeds or fails. Each page's view is its own key for the pager. A tap on any
 * photo closes the hosting ImagePreviewActivity with a fade.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.ixtero.android.data.entity.GameImageInfo;
import com.ixtero.android.ui.activity.ImagePreviewActivity;
import com.ixtero.android.ui.widget.LoadingView;
import com.ixtero.android.ui.widget.photoview.PhotoView;

import java.util.List;

import com.bumptech.glide.request.target.Target;

import photo.OnPhotoTapListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

public class ImagePreviewAdapter extends PagerAdapter implements OnPhotoTapListener {

    private List<GameImageInfo> imageList;
    private View currentView;
    private Context context;

    public ImagePreviewAdapter(Context context, List<GameImageInfo> imageList) {
        this.imageList = imageList;
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.app_item_photoview, container, false);
        final LoadingView loadingView = view.findViewById(R.id.pb_bar);
        PhotoView pv_pic = view.findViewById(R.id.pv);
        // position comes from the pager and is below getCount, so it indexes imageList directly.
        GameImageInfo info = imageList.get(position);
        pv_pic.setOnPhotoTapListener(this);
        loadingView.setVisibility(View.VISIBLE);

        Glide.with(context)
                .load(info.getImgUrl())
                .placeholder(R.drawable.app_img_default_image)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {

                    // Returning false lets Glide still put the image into the view. The listener
                    // only hides the indicator.
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        loadingView.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                        loadingView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(pv_pic);

        // The page has to be added to the container before it is returned. The pager later matches
        // it through isViewFromObject.
        container.addView(view);
        return view;

    }

    //记录当前view
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentView = (View) object;
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        ((ImagePreviewActivity) context).finish();
        ((ImagePreviewActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned for this page.
        View view=(View)object;
        container.removeView(view);
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
