/*
 * Full-screen photo viewer. start packs a list of image URLs and a starting index into the Intent,
 * and onCreate reads them back to fill a ViewPager whose pages are plain ImageViews loaded through
 * ImageLoader. The tvIndex label shows a one-based "current / total" counter. The page-change
 * listener updates it, and it is also set once after the first page is chosen. Tapping the back
 * icon or any photo closes the activity.
 */
package com.raldaro.commonbusiness.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raldaro.commonbusiness.R;
import com.raldaro.commonbusiness.databinding.ActivityPhotoBrowseBinding;
import com.raldaro.commonbusiness.util.ImageLoader;
import com.raldaro.comonbase.activity.DataBingActivity;

import java.util.ArrayList;

/**
 * @description: 照片预览
 */

public class PhotoBrowseActivity extends DataBingActivity<ActivityPhotoBrowseBinding> {


    private static final String KEY_PHOTOS = "photos";

    public static void start(Context context, int position, ArrayList<String> photos) {
        Intent intent = new Intent(context, PhotoBrowseActivity.class);
        intent.putExtra(KEY_PHOTOS, photos);
        // The start index is stored under the app's package name as its key, so onCreate must read
        // it back with getPackageName(). It falls back to 0 when absent.
        intent.putExtra(context.getPackageName(), position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding.ivBack.setOnClickListener(v -> finish());
        int selectPosition = getIntent().getIntExtra(getPackageName(), 0);
        ArrayList<String> photos = getIntent().getStringArrayListExtra(KEY_PHOTOS);
        mViewBinding.vpContent.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                // photos is taken from the Intent with no null check, so the activity relies on
                // start having supplied the list.
                return photos.size();
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotoBrowseActivity.this);
                ImageLoader.load(imageView, photos.get(position));
                // Pages are built on demand and removed in destroyItem, and the ImageView itself
                // is the key object that isViewFromObject compares against.
                container.addView(imageView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                imageView.setOnClickListener(v -> finish());
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }
        });

        mViewBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mViewBinding.tvIndex.setText((position + 1) + " / " + photos.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewBinding.vpContent.setCurrentItem(selectPosition);
        // Set by hand because onPageSelected does not fire when the item does not change, as for
        // position 0. Reading getCurrentItem shows the index ViewPager actually kept, so
        // selectPosition 2 with 5 photos shows "3 / 5".
        mViewBinding.tvIndex.setText((mViewBinding.vpContent.getCurrentItem() + 1) + " / " + photos.size());
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_photo_browse;
    }
}
