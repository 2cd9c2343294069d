package com.talnevo.bus.widget;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cr.framework.utils.glide.GlideUtils;
import com.talnevo.bus.databinding.ActivityPicViewerBinding;
import com.talnevo.bus.databinding.FragmentPictureSlideBinding;

import java.util.ArrayList;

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

        binding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FragmentPictureSlideBinding page = FragmentPictureSlideBinding.inflate(getLayoutInflater(), container, true);
                GlideUtils.displayImage(PicViewerActivity.this, page.ivMainPic, images.get(position));
                page.ivMainPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        binding.viewpager.setCurrentItem(index);
        showIndicator(index);
    }

    private void showIndicator(int position) {
        binding.tvIndicator.setText((position + 1) + "/" + images.size());
    }
}
