/*
 * Builds one page view per image URL from the intent, loads each through GlideUtils and hands the
 * finished list to a ViewPager adapter. The indicator is set once by hand for the opening page and
 * afterwards by the page-change listener; images is kept as a field only so showIndicator can read
 * its size.
 */
package com.talnevo.bus.widget;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.cr.framework.utils.glide.GlideUtils;
import com.talnevo.bus.databinding.ActivityPicViewerBinding;
import com.talnevo.bus.databinding.FragmentPictureSlideBinding;
import com.talnevo.bus.ui.splash.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer for the "big_image" list, opened at "big_image_current_index". The indicator
 * shows the page as "n/total", and tapping a picture closes the viewer.
 */
public class PicViewerActivity extends AppCompatActivity {

    private ActivityPicViewerBinding binding;
    private ArrayList<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPicViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        images = getIntent().getStringArrayListExtra("big_image");
        int index = getIntent().getIntExtra("big_image_current_index", 0);

        // Every page is inflated and its image load started up front, not lazily as the pager
        // scrolls.
        List<View> pages = new ArrayList<>();
        for (String image : images) {
            FragmentPictureSlideBinding page = FragmentPictureSlideBinding.inflate(getLayoutInflater());
            GlideUtils.displayImage(this, page.ivMainPic, image);
            page.ivMainPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            pages.add(page.getRoot());
        }
        binding.viewpager.setAdapter(new ViewPagerAdapter(pages, this));
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // For index 0 the pager is already on that page and reports no selection, so the first
        // indicator text is set directly below.
        binding.viewpager.setCurrentItem(index);
        showIndicator(index);
    }

    private void showIndicator(int position) {
        // Pages count from 1 for the user: position 2 of 5 images shows "3/5".
        binding.tvIndicator.setText((position + 1) + "/" + images.size());
    }
}
