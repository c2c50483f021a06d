/*
 * Shows product images full-screen in a ViewPager, with a row of dots marking the current page.
 * The image list arrives as a serializable intent extra and is turned into URL strings; the inner
 * pager adapter then gives each URL its own ImageFragment. The activity listens to page changes to
 * move the highlighted dot, and the exit button finishes it.
 */
package com.ixtara.jarirapp.activities.product;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.BaseActivity;
import com.ixtara.jarirapp.fragment.product.ImageFragment;
import com.ixtara.jarirapp.helpers.images.DensityHelper;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;

import java.util.List;

public class GalleryActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Key for a serializable List of Image models; onCreate casts the extra to that type.
     */
    public final static String EXTRA_RESOURCES = "resources";
    private LinearLayout mPagerIndicator;
    private int dotsCount;
    private ImageView[] dots;
    private GalleryAdapter adapter;
    FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onConnectionSuccess() {

    }

    @Override
    protected void onConnectionFailed() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_gellary;
    }

    @Override
    protected String getToolBarTitle() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure while reading the extra or building the pager is only logged, which leaves
        // the screen without images.
        try {
            ScreenTrackHelper.getInstance().setUpScreenTrackName(this,"Gallery Screen");
            List<com.ixtara.jarirapp.models.shop.Image> resources = (List<com.ixtara.jarirapp.models.shop.Image>) getIntent().getSerializableExtra(EXTRA_RESOURCES);
            ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
            mPagerIndicator = findViewById(R.id.pager_indicator);
            findViewById(R.id.exit_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // DensityHelper turns the Image models into URL strings before paging, so the adapter
            // only ever holds strings.
            adapter = new GalleryAdapter(getSupportFragmentManager(), DensityHelper.getInstance(this).getProductMainImagesUrlList(resources));
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(this);
            setUiPageViewController();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUiPageViewController() {
        // The page count comes straight from the adapter's URL list.
        dotsCount = adapter.getCount();
        dots = new ImageView[dotsCount];
        // Dots are created only when there is more than one page. With zero or one page the
        // indicator is hidden.
        if (dotsCount > 1) {
            mPagerIndicator.setVisibility(View.VISIBLE);
            for (int i = 0; i < dotsCount; i++) {

                dots[i] = new ImageView(this);
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.non_selected_item_dot));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // setMargins takes pixels, so the gap is 4 px on each side regardless of screen
                // density.
                params.setMargins(4, 0, 4, 0);

                mPagerIndicator.addView(dots[i], params);
            }
            // The first dot is marked here because the pager does not call onPageSelected for the
            // page shown at start.
            dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selected_item_dot));
        } else {
            mPagerIndicator.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Resets every dot, then highlights the current one. With four pages, selecting position 2
        // leaves only dots[2] selected.
        for (int i = 0; i < dotsCount; i++) {
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.non_selected_item_dot));
        }

        dots[position].setImageDrawable(getResources().getDrawable(R.drawable.selected_item_dot));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
    }


    /**
     * Creates one ImageFragment per URL when the pager requests that position, and reports the URL
     * count as its page count.
     */
    private class GalleryAdapter extends FragmentPagerAdapter {

        private List<String> mResources;

        GalleryAdapter(FragmentManager fm, List<String> resources) {
            super(fm);
            mResources = resources;
        }

        @Override
        public int getCount() {
            return mResources.size();
        }

        @Override
        public Fragment getItem(int position) {
            ImageFragment fragment = new ImageFragment();
            fragment.setImageResource(mResources.get(position));
            return fragment;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An IndexOutOfBoundsException from touch handling is logged and the event is reported as
        // unhandled; any other exception propagates.
        try {
            return super.onTouchEvent(event);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Here any exception is swallowed and the event is treated as consumed, unlike in
        // onTouchEvent above.
        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception exception) {
            return true;
        }
    }

}
