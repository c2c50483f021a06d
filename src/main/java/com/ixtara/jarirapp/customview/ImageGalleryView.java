/*
 * Shows a product's gallery images as ViewPager pages, with a TabLayout as the page indicator. The
 * layout is inflated when the view is built. setProduct, setWidth and enableCirclePageIndicator
 * each store a value and call bind, which creates a new PhotosAdapter only when the product has a
 * non-empty gallery, links the tabs and narrows their margins. hideSlider then sets the tabs'
 * visibility. PhotosAdapter inflates one page per gallery entry and loads its image through Glide
 * from a URL made of a resize prefix, the width, a suffix, the preferences' image base URL and the
 * image path.
 */
package com.ixtara.jarirapp.customview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;

/**
 * PhotoGallery custom TabLayout & ViewPager with Adapter
 */

public class ImageGalleryView extends RelativeLayout {
    protected TabLayout tab;
    protected ViewPager pager;
    protected RelativeLayout rlContainerPager;
    protected ElasticProduct mProduct;
    /**
     * The prefix and suffix wrap the width, so a width of 100 gives
     * "...width=100,height=auto,quality=100,metadata=none/", which is followed by the base URL and
     * the image path.
     */
    public static String IMAGE_QUALITY_URL1 = "https://www.shop.example/cdn-cgi/image/fit=contain,width=";
    public static String IMAGE_QUALITY_URL2 = ",height=auto,quality=100,metadata=none/";
    protected View mAddToCartButtonContainer;
    protected Context mContext;
    /**
     * Pixel width written into the image URL; 100 unless setWidth changes it.
     */
    protected int width = 100;
    /**
     * When true the tabs are hidden whatever the gallery size.
     */
    protected boolean iShowIndicator;

    public ImageGalleryView(Context context) {
        super(context);
        init(context, null);
    }

    public ImageGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageGalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ImageGalleryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Each setter rebinds, so setProduct(p).setWidth(w) builds the adapter twice, and a setter
     * called before any product only updates tab visibility.
     */
    public ImageGalleryView setProduct(ElasticProduct mProduct) {
        this.mProduct = mProduct;
        bind();
        return this;
    }

    public ImageGalleryView setWidth(int width) {
        this.width = width;
        bind();
        return this;
    }

    public ImageGalleryView enableCirclePageIndicator(boolean aBoolean) {
        this.iShowIndicator = aBoolean;
        bind();
        return this;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * Runs from the constructors, so an override of getLayoutId runs before any subclass field is
     * assigned.
     */
    protected void init(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout must have views with the ids tabs and pager; otherwise bind fails in its
        // catch.
        mAddToCartButtonContainer = mInflater.inflate(getLayoutId(), this, true);
        tab = findViewById(R.id.tabs);
        pager = findViewById(R.id.pager);
        rlContainerPager = findViewById(R.id.rlContainerPager);
        // At construction the product is null, so this only sets the tabs' visibility.
        bind();
    }

    protected int getLayoutId() {
        return R.layout.image_gallery_layout;
    }

    protected void bind() {
        try {
            if (mProduct != null && (mProduct.getMediaGalleries() != null) && (!mProduct.getMediaGalleries().isEmpty())) {
                PagerAdapter adapter = new PhotosAdapter(mContext, mProduct, width);
                pager.setAdapter(adapter);
                pager.setCurrentItem(0);
                // Creates one tab per page of the new adapter.
                tab.setupWithViewPager(pager);
                for (int i = 0; i < tab.getTabCount(); i++) {
                    // The TabLayout's first child holds the tab views; each gets 2-pixel left and
                    // right margins.
                    View tabView = ((ViewGroup) tab.getChildAt(0)).getChildAt(i);
                    ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    p.setMargins(2, 0, 2, 0);
                    tabView.requestLayout();
                }

            }
            // Runs with or without images, so visibility follows the latest flag and product.
            hideSlider();
        } catch (Exception e) {
            // Any exception is printed and swallowed, and the view keeps its earlier state.
            e.printStackTrace();
        }
    }

    private void hideSlider() {
        // With the flag false the tabs show unless the gallery has fewer than two images: one
        // image hides them, three show them, and no product leaves them visible.
        if (iShowIndicator) {
            tab.setVisibility(GONE);
        } else {
            tab.setVisibility(VISIBLE);
        }
        if (mProduct != null && !iShowIndicator && mProduct.getMediaGalleries() != null && (!mProduct.getMediaGalleries().isEmpty())) {
            if (mProduct.getMediaGalleries().size() < 2)
                tab.setVisibility(GONE);
            else
                tab.setVisibility(VISIBLE);
        }

    }

    public static class PhotosAdapter extends PagerAdapter {
        ElasticProduct mProduct;
        private Context mContext;
        private LayoutInflater layoutInflater;
        private int width;

        PhotosAdapter(Context context, ElasticProduct mProduct, int width) {
            mContext = context;
            this.mProduct = mProduct;
            this.width = width;
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Safe to read only because bind creates the adapter after checking that the gallery
            // list is non-null and non-empty.
            return mProduct.getMediaGalleries().size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key is its own view, the one returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View itemView = layoutInflater.inflate(R.layout.image_gallery_item, container, false);
            ImageView ivImg = itemView.findViewById(R.id.ivImg);
            // A page whose image fails this check is still added, showing the item layout without
            // a loaded image.
            if (AppConfigHelper.isValid(mProduct.getMediaGalleries().get(position).getImage())) {
                String imageUrl = IMAGE_QUALITY_URL1 + (width) + IMAGE_QUALITY_URL2 + SharedPreferencesManger.getInstance(mContext).getImageBaseUrl() + mProduct.getMediaGalleries().get(position).getImage();
                // The context is cast to Activity, so a non-Activity context throws
                // ClassCastException here; the placeholder shows until the image loads.
                GlideHelper.provideGlideSettings((Activity) mContext, imageUrl)
                        .apply(new RequestOptions().placeholder(mContext.getResources().getDrawable(R.drawable.place_holder_plp))).into(ivImg);
            }

            container.addView(itemView);
            // Every page, with or without an image, is passed to ProductHelper.productClick with
            // the product.
            ProductHelper.productClick(mContext, mProduct, itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added.
            container.removeView((View) object);
        }
    }
}
