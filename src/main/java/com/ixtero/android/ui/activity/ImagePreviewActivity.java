/*
 * Full-screen pager over the GameImageInfo list passed as "IMAGE_INFOS", opened at "CURRENT_ITEM".
 * A label shows the one-based position over the total count and follows page swipes.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseActivity;
import com.ixtero.android.data.entity.GameImageInfo;

import app.adapter.ImagePreviewAdapter;

import java.util.List;

public class ImagePreviewActivity extends BaseActivity {

    private ImagePreviewAdapter pagerAdapter;
    private List<GameImageInfo> images;
    /**
     * Zero-based index of the shown page; the label adds one to it.
     */
    private int currentIndex;

    @Override
    protected int getLayoutResId() {
        return R.layout.app_activity_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        final ViewPager contentPager = findViewById(R.id.viewPager);
        TextView pageIndexView = findViewById(R.id.tv_pageIndex);

        Intent intent = getIntent();
        images = (List<GameImageInfo>) intent.getSerializableExtra("IMAGE_INFOS");
        currentIndex = intent.getIntExtra("CURRENT_ITEM", 0);

        pagerAdapter = new ImagePreviewAdapter(ImagePreviewActivity.this, images);
        contentPager.setAdapter(pagerAdapter);
        contentPager.setCurrentItem(currentIndex);
        contentPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // Example: position 2 of 5 images shows "3/5".
                pageIndexView.setText(String.format("%1$d/%2$d", currentIndex + 1, images.size()));
            }
        });

        // The listener is added after setCurrentItem, so the first label must be set here by hand.
        pageIndexView.setText(String.format("%1$d/%2$d", currentIndex + 1, images.size()));
    }
}
