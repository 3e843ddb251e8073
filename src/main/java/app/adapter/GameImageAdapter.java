/*
 * Shows game screenshots, each drawn at a fixed height with its width following the image's aspect
 * ratio. The first bind of a URL makes loadImage fetch the bitmap only to measure it, store the
 * display size in sizeCache and then call loadImageSized for the real load; later binds of that
 * URL go straight to loadImageSized. boundUrls lets a late measurement skip a row that was already
 * reused for another image.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.GameImageInfo;

import java.util.HashMap;
import java.util.WeakHashMap;

import com.bumptech.glide.request.RequestOptions;

import app.databinding.GameDetailShortcupBinding;
import app.transform.ImageTransform;
import app.util2.AppUtils;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class GameImageAdapter extends BindingAdapter<GameImageInfo, GameDetailShortcupBinding> {

    /**
     * Maps an image URL to its display size {width, height} in pixels; it is filled by loadImage,
     * read on later binds and never has entries removed.
     */
    private HashMap<String, int[]> sizeCache = new HashMap<>();

    /**
     * Image URL each row is currently bound to.
     */
    private final WeakHashMap<GameDetailShortcupBinding, String> boundUrls = new WeakHashMap<>();

    private void loadImage(GameDetailShortcupBinding b, GameImageInfo datas) {
        if(sizeCache != null && sizeCache.containsKey(datas.getImgUrl())){
            loadImageSized(b, datas.getImgUrl(), sizeCache.get(datas.getImgUrl()));
            return;
        }
        Glide.with(getContext())
                .asBitmap()
                .load(datas.getImgUrl())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    // Scale to a 180dp height, keeping the aspect ratio
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int w = resource.getWidth(); // 获取资源图片长度
                        int h = resource.getHeight(); // 获取资源图片高度
                        int defaultH = AppUtils.dpToPx(180f);
                        // defaultH divided by the height-to-width ratio; e.g. an 800x600 image
                        // with defaultH 360 gives 360 / 0.75 = 480, or 460 for type 1 items if
                        // dpToPx(10f) gives 20.
                        int defaultW = (int) (defaultH / ((float) h / (float) w));
                        if (datas.getType() == 1) {
                            defaultW = defaultW - AppUtils.dpToPx(10f);
                        }
                        int[] sizes = new int[2];
                        datas.setH(h);
                        datas.setW(w);
                        sizes[0] = defaultW;
                        sizes[1] = defaultH;

                        if(sizeCache != null){
                            sizeCache.put(datas.getImgUrl(), sizes);
                        }
                        // Checked after caching, so the size is kept even when this row now shows
                        // a different URL.
                        if (!TextUtils.equals(boundUrls.get(b), datas.getImgUrl())) {
                            return;
                        }
                        loadImageSized(b, datas.getImgUrl(), sizes);
                    }
                });
    }

    /**
     * override forces the computed size, DATA keeps the downloaded source in the disk cache, and
     * ImageTransform is applied to the bitmap.
     */
    private void loadImageSized(GameDetailShortcupBinding b, String url, int[] sizes){
        Glide.with(getContext()).load(url)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .override(sizes[0], sizes[1])
                .placeholder(R.drawable.app_img_default_image)
                .apply(RequestOptions.bitmapTransform(new ImageTransform(20, 0)))
                .into(b.ivShortcut);
    }

    @Override
    public void bindItem(GameDetailShortcupBinding b, GameImageInfo datas, int position) {
        if (datas != null) {
            // Recorded before loading so the measurement callback can tell whether this binding
            // still belongs to the same URL.
            boundUrls.put(b, datas.getImgUrl());
            if (!TextUtils.isEmpty(datas.getImgUrl())) {
                loadImage(b, datas);
            }

            // Only the last row shows the padding view; every other row hides it.
            b.viewPadding.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
        }
    }
}
