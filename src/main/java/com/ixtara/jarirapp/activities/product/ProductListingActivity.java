/*
 * Opens a category or product-listing screen. Each static factory fills a set of extras: color,
 * name, category id, some boolean flags, and an optional category code taken from the first
 * vararg. onCreate reads every key back, with absent booleans defaulting to false. It configures
 * an ElasticProductListingFragment through a chain of setters and places it in fragmentContainer.
 * A fragment is built only when KEY_SUB_CATEGORY is present, and every factory here sets it. Any
 * exception during setup is printed, and the screen is left without a listing. The login
 * bottom-sheet callback does nothing.
 */
package com.ixtara.jarirapp.activities.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ActivityDetailsDrawerBinding;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.fragment.product.ElasticProductListingFragment;
import com.ixtara.jarirapp.helpers.assets.LanguageManger;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.viewmodel.HomeViewModel;

import java.util.HashMap;

public class ProductListingActivity extends AppCompatActivity implements LoginBottomSheetDialog.BottomSheetListener {
    /**
     * Data binding for the drawer layout, created in onCreate.
     */
    ActivityDetailsDrawerBinding bind;

    HomeViewModel homeViewModel;

    /**
     * Extra keys shared by the factories and onCreate. KEY_FROM_SEARCH_CATEGORY is read in
     * onCreate, but no factory in this class sets it, so through these factories it arrives as
     * null.
     */
    public static final String EXTRA_CATEGORY_MODEL ="category_model";
    public static final String KEY_CATEGORY_CODE ="category_code";
    public static final String KEY_FROM_SEARCH_CATEGORY ="search_from_category";
    public static final String KEY_PARENT_CATEGORY_ID ="parent_id";
    public static final String EXTRA_CHANGE_LABEL ="EXTRA_CHANGE_LABEL";
    public static final String EXTRA_FILTERS ="EXTRA_FILTERS";
    public static final String EXTRA_IS_SHOP_BY_BRAND ="EXTRA_IS_SHOP_BY_BRAND";
    public static final String EXTRA_IS_SEARCH ="EXTRA_IS_SEARCH";
    public static final String KEY_COLOR = "KEY_COLOR";
    public static final String KEY_SUB_CATEGORY = "KEY_SUB_CATEGORY";
    public static final String KEY_CATEGORY_ID = "KEY_CATEGORY_ID";
    public static final String KEY_CATEGORY_WITH_VIEW_ALL="CATEGORY_WITH_VIEW_ALL";
    public static final String KEY_CATEGORY_WITH_FILTER="CATEGORY_WITH_FILTER";
    public static final String KEY_CATEGORY_COLRED_TOOLBAR="CATEGORY_COLRED_TOOLBAR";
    public static final String KEY_SIMPLE_CATEGORY_ID = "KEY_SIMPLE_CATEGORY_ID";


    private boolean toggleShowCatgeory;

    /**
     * Only args[0] is used as the category code; any later varargs are ignored. With no varargs
     * the code extra is absent, and onCreate passes null. Example: calling
     * goToProductListingPage(ctx, color, "Laptops", "12", "LAP", "x") stores "LAP" as the code.
     */
    public static Intent goToProductListingPage(Context context, int categoryColor, String categoryName, String categoryId, String... args) {
        Intent intent = new Intent(context, ProductListingActivity.class);
        intent.putExtra(KEY_COLOR, categoryColor);
        intent.putExtra(KEY_SUB_CATEGORY, categoryName);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);
        intent.putExtra(KEY_CATEGORY_WITH_VIEW_ALL,true);
        if (args != null && args.length > 0)
            intent.putExtra(KEY_CATEGORY_CODE, args[0]);
        return intent;
    }

    /**
     * Puts the same extras as the first goToProductListingPage overload, only in a different
     * order, so the resulting intent is equivalent.
     */
    public static Intent goToProductListingPageWithViewAll(Context context, int categoryColor, String categoryName, String categoryId, String... args) {
        Intent intent = new Intent(context, ProductListingActivity.class);
        intent.putExtra(KEY_COLOR, categoryColor);
        intent.putExtra(KEY_SUB_CATEGORY, categoryName);
        intent.putExtra(KEY_CATEGORY_WITH_VIEW_ALL,true);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);
        if (args != null && args.length > 0)
            intent.putExtra(KEY_CATEGORY_CODE, args[0]);
        return intent;
    }

    /**
     * Sets no view-all or filter flag, so onCreate passes false for both. This is the only factory
     * that supplies a CategoryModel; for the others, setCategoryModel receives null.
     */
    public static Intent goToCategoryLandingPage(Context context, int categoryColor, String categoryName, String categoryId, CategoryModel categoryModel) {
        Intent intent = new Intent(context, ProductListingActivity.class);
        intent.putExtra(KEY_COLOR, categoryColor);
        intent.putExtra(KEY_SUB_CATEGORY, categoryName);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);
        intent.putExtra(KEY_SIMPLE_CATEGORY_ID, true);
        intent.putExtra(EXTRA_CATEGORY_MODEL, categoryModel);
        return intent;
    }

    /**
     * This is the only factory that sets the parent category id and the colored-toolbar flag.
     */
    public static Intent goToProductListingPageWithFilter(Context context, int categoryColor, String categoryName, String categoryId
    , String parentId,String... args) {
        Intent intent = new Intent(context, ProductListingActivity.class);
        intent.putExtra(KEY_COLOR, categoryColor);
        intent.putExtra(KEY_SUB_CATEGORY, categoryName);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);
        intent.putExtra(KEY_PARENT_CATEGORY_ID, parentId);
        intent.putExtra(KEY_CATEGORY_WITH_FILTER,true);
        intent.putExtra(KEY_CATEGORY_COLRED_TOOLBAR,true);
        intent.putExtra(KEY_CATEGORY_WITH_VIEW_ALL,true);
        if (args != null && args.length > 0)
            intent.putExtra(KEY_CATEGORY_CODE, args[0]);
        return intent;
    }

    /**
     * Differs from the overload above by the boolean isBrand parameter. Java picks this overload
     * when a boolean is passed after the category id.
     */
    public static Intent goToProductListingPage(Context context, int categoryColor, String categoryName, String categoryId, boolean isBrand, String... args) {
        Intent intent = new Intent(context, ProductListingActivity.class);
        intent.putExtra(KEY_COLOR, categoryColor);
        intent.putExtra(KEY_SUB_CATEGORY, categoryName);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_IS_SHOP_BY_BRAND, isBrand);
        intent.putExtra(KEY_CATEGORY_WITH_VIEW_ALL,true);
        if (args != null && args.length > 0)
            intent.putExtra(KEY_CATEGORY_CODE, args[0]);
        return intent;
    }

    /**
     * The boolean here is stored as the change-label flag, not the brand flag, even though the
     * parameter list matches the brand overload.
     */
    public static Intent goToProductListingPageByLinkType(Context context, int categoryColor, String categoryName, String categoryId, boolean isChangeLabel, String... args) {
        Intent intent = new Intent(context, ProductListingActivity.class);
        intent.putExtra(KEY_COLOR, categoryColor);
        intent.putExtra(KEY_SUB_CATEGORY, categoryName);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_CHANGE_LABEL, isChangeLabel);
        intent.putExtra(KEY_CATEGORY_WITH_VIEW_ALL,true);
        if (args != null && args.length > 0)
            intent.putExtra(KEY_CATEGORY_CODE, args[0]);
        return intent;
    }

    /**
     * The filter map is stored as a Serializable HashMap, and onCreate reads it back with
     * getSerializableExtra. Filters are set only through this factory.
     */
    public static Intent goToFilteredProductListingPageByLinkType(Context context, int categoryColor, String categoryName, String categoryId, boolean isChangeLabel, HashMap<String, String> filters, String... args) {
        Intent intent = new Intent(context, ProductListingActivity.class);
        intent.putExtra(KEY_COLOR, categoryColor);
        intent.putExtra(KEY_SUB_CATEGORY, categoryName);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_CHANGE_LABEL, isChangeLabel);
        intent.putExtra(KEY_CATEGORY_WITH_FILTER, true);
        intent.putExtra(KEY_CATEGORY_WITH_VIEW_ALL,true);
        intent.putExtra(EXTRA_FILTERS, filters);
        if (args != null && args.length > 0)
            intent.putExtra(KEY_CATEGORY_CODE, args[0]);
        return intent;
    }

    /**
     * No separate id is taken: the category name is stored as both the title and the category id.
     */
    public static Intent goToProductListingPage(Context context, int categoryColor, String categoryName, boolean isBrand, String... args) {
        Intent intent = new Intent(context, ProductListingActivity.class);
        intent.putExtra(KEY_COLOR, categoryColor);
        intent.putExtra(KEY_SUB_CATEGORY, categoryName);
        intent.putExtra(KEY_CATEGORY_ID, categoryName);
        intent.putExtra(EXTRA_IS_SHOP_BY_BRAND, isBrand);
        intent.putExtra(KEY_CATEGORY_WITH_VIEW_ALL,true);
        if (args != null && args.length > 0)
            intent.putExtra(KEY_CATEGORY_CODE, args[0]);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // super.onCreate sits inside the try, so a failure there is also swallowed, leaving a
            // partly created activity.
            super.onCreate(savedInstanceState);
            bind = DataBindingUtil.setContentView(this, R.layout.activity_details_drawer);
            // Applies pending binding changes immediately instead of waiting for the next frame.
            bind.executePendingBindings();
            LanguageManger.setLocale(this);
            homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
            // getExtras() is null for an intent with no extras. The resulting NullPointerException
            // is caught below and no fragment is shown.
            if (getIntent().getExtras().containsKey(KEY_SUB_CATEGORY)) {
                String categoryTitle = getIntent().getStringExtra(KEY_SUB_CATEGORY);
                // Each setter takes one extra. Absent booleans become false, absent strings and
                // objects become null, and an absent color falls back to colorAccent. The chain
                // depends on each setter returning the fragment.
                ElasticProductListingFragment mockTaskListFragment = new ElasticProductListingFragment()
                        .setShopByBrand(getIntent().getBooleanExtra(EXTRA_IS_SHOP_BY_BRAND,false))
                        .setChangeLabel(getIntent().getBooleanExtra(EXTRA_CHANGE_LABEL,false))
                        .setCategoryId(getIntent().getStringExtra(KEY_CATEGORY_ID))
                        .setWithFilter(getIntent().getBooleanExtra(KEY_CATEGORY_WITH_FILTER,false))
                        .setWithViewAll(getIntent().getBooleanExtra(KEY_CATEGORY_WITH_VIEW_ALL,false))
                        .setColoredMainCagehory(getIntent().getBooleanExtra(KEY_CATEGORY_COLRED_TOOLBAR,false))
                        .setParentCategoryId(getIntent().getStringExtra(KEY_PARENT_CATEGORY_ID))
                        .setCategoryColor(getIntent().getIntExtra(KEY_COLOR, ContextCompat.getColor(this, R.color.colorAccent)))
                        .setCategoryName(categoryTitle)
                        .setSearchCategoryName(getIntent().getStringExtra(KEY_FROM_SEARCH_CATEGORY))
                        .setCmsFilterString((HashMap<String, String>)getIntent().getSerializableExtra(EXTRA_FILTERS))
                        .setCategoryModel((CategoryModel) getIntent().getExtras().get(EXTRA_CATEGORY_MODEL))
                        .setCategoryCode(getIntent().getStringExtra(KEY_CATEGORY_CODE));
                // Replacing keeps a single listing fragment in the container. This runs on every
                // onCreate, including after recreation, so a restored fragment is replaced by a
                // freshly configured one.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, mockTaskListFragment).commit();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void loginOnClicked(boolean login) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Any exception during touch dispatch is swallowed, and the event is reported as
            // consumed.
            return super.dispatchTouchEvent(event);
        }catch (Exception e){
            return true;
        }
    }
}
