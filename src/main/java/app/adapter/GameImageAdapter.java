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

import m1.h_2;

import app.databinding.GameDetailShortcupBinding;
import app.transform.ImageTransform;
import app.util2.AppUtils;

import n1.c_2;
import o1.b_2;

public class GameImageAdapter extends BindingAdapter<GameImageInfo, GameDetailShortcupBinding> {

    /**
     * Display sizes keyed by image URL, so a row bound again skips decoding the bitmap.
     */
    private HashMap<String, int[]> sizeCache = new HashMap<>();

    /**
     * The first load decodes the bitmap only to learn its aspect ratio, then loads again at the
     * computed size.
     */
    private void loadImage(GameDetailShortcupBinding b, GameImageInfo datas) {
        if(sizeCache != null && sizeCache.containsKey(datas.getImgUrl())){
            loadImageSized(b, datas.getImgUrl(), sizeCache.get(datas.getImgUrl()));
            return;
        }
        Glide.with(getContext())
                .asBitmap()
                .load(datas.getImgUrl())
                .into(new c_2<Bitmap>() {
                    @Override
                    public void h(Drawable placeholder) {
                    }

                    // Scale to a 180dp height, keeping the aspect ratio
                    @Override
                    public void d(Bitmap resource, b_2<? super Bitmap> transition) {
                        int w = resource.getWidth(); // 获取资源图片长度
                        int h = resource.getHeight(); // 获取资源图片高度
                        int defaultH = AppUtils.dpToPx(180f);
                        // Float division keeps the ratio; integer h / w would truncate 1920/1080
                        // to 1. With w 1080, h 1920 and 180dp = 540px, the width is 540 / 1.78 =
                        // 303px.
                        int defaultW = (int) (defaultH / ((float) h / (float) w));
                        if (datas.getType() == 1) {
                            // Type 1 images are made 10dp narrower, e.g. 303 - 30 = 273px at that
                            // density.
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
                        loadImageSized(b, datas.getImgUrl(), sizes);
                    }
                });
    }

    private void loadImageSized(GameDetailShortcupBinding b, String url, int[] sizes){
        Glide.with(getContext()).load(url)
                .h(w0.j_2.c)
                .override(sizes[0], sizes[1])
                .X(R.drawable.app_img_default_image)
                .a(h_2.m0(new ImageTransform(20, 0)))
                .into(b.ivShortcut);
    }

    @Override
    public void bindItem(GameDetailShortcupBinding b, GameImageInfo datas, int position) {
        if (datas != null) {
            if (!TextUtils.isEmpty(datas.getImgUrl())) {
                loadImage(b, datas);
            }

            // The extra padding view shows only after the last image.
            b.viewPadding.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
        }
    }
}
