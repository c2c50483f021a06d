/*
 * Shows the shopping guide. On create it asks an activity-scoped GeneralViewModel for the guide as
 * a JSON string. Its observer parses that string into a ServerResponse, casts each data element to
 * ResultShoppingGuide and hands the array to a ShoppingGuideFragment placed in the fragmentGuest
 * container. The progress bar is hidden on every emission, whatever the outcome, and parse or cast
 * failures end in a connection error message. A nested pager adapter maps a two-level array of
 * guide entries to one fragment per page, with fixed tab titles.
 */
package com.ixtara.jarirapp.activities.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.fragment.home.ShoppingGuideFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultShoppingGuide;
import com.ixtara.jarirapp.helpers.payment.data.ServerResponse;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.viewmodel.GeneralViewModel;

import org.json.JSONObject;

public class ShoppingGuideActivity extends BaseActivity {
    private static final String TAG = "ShoppingGuideActivity";
    private GeneralViewModel generalViewModel;

    /**
     * Callers open this screen through this intent, which carries no extras.
     */
    public static Intent getShoppingGuideIntent(Context context) {
        return new Intent(context, ShoppingGuideActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shopping_guide;
    }

    @Override
    protected void onConnectionFailed() {

    }

    @Override
    protected void onConnectionSuccess() {

    }
    @Override
    protected String getToolBarTitle() {
        return getString(R.string.shopping_guide);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTrackHelper.getInstance().setUpScreenTrackName(this, "Shopping Guid Screen");

        TextView tvTitle = findViewById(R.id.toolbar_title);
        tvTitle.setText(getResources().getString(R.string.menu_lblcatalogues));
        // The progress bar is captured here so the observer below can hide it once a value
        // arrives.
        View progressBar = findViewById(R.id.progress_bar);

        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // survives configuration changes. setActivity hands it this activity.
        generalViewModel = ViewModelProviders.of(this).get(GeneralViewModel.class);
        generalViewModel.setActivity(this);

        // The observer is bound to this activity's lifecycle, so it gets values only while the
        // activity is at least started and is removed on destroy. A string that fails
        // AppConfigHelper.isValid produces no fragment and no message, only the hidden progress
        // bar.
        generalViewModel.getShoppingGuide().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                progressBar.setVisibility(View.GONE);
                try {
                    if (AppConfigHelper.isValid(s)) {
                        // The null guard keeps JSONObject from receiving null. An empty or
                        // malformed string throws JSONException, which the catch below logs and reports.
                        ServerResponse serverResponse = new ServerResponse(new JSONObject(s == null ? "" : s), "normal");

                        // A non-200 status ends silently. An empty data array shows the
                        // connection error message.
                        if (!serverResponse.status_code.equals("200")) {
                            return;
                        }
                        if (serverResponse.data.length == 0) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(ShoppingGuideActivity.this, "error", ShoppingGuideActivity.this.getString(R.string.connecton_error));
                            return;
                        }

                        // Each element is cast to ResultShoppingGuide. An element of another type
                        // throws ClassCastException, which is caught, logged and reported, and then no
                        // fragment is added.
                        ResultShoppingGuide[] books = new ResultShoppingGuide[serverResponse.data.length];

                        for (int i = 0; i < serverResponse.data.length; i++) {
                            books[i] = (ResultShoppingGuide) serverResponse.data[i];
                        }

                        FragmentManager sfragmentmanger = getSupportFragmentManager();
                        FragmentTransaction transaction = sfragmentmanger.beginTransaction();
                        // This uses replace, so a further successful emission or a restored fragment
                        // is swapped out instead of stacking in fragmentGuest.
                        transaction.replace(R.id.fragmentGuest, new ShoppingGuideFragment().setBooks(books));
                        transaction.commit();
                        progressBar.setVisibility(View.GONE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorMessagesManger.getInstance().sendSystemMessage(ShoppingGuideActivity.this, "error", ShoppingGuideActivity.this.getString(R.string.connecton_error));
                }
            }
        });

    }

    /**
     * Each row of mBooks becomes one page, and getCount is the number of rows. For example, a
     * books array with 3 rows gives three pages, each a ShoppingGuideFragment fed its own row.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {


        private final ResultShoppingGuide[][] mBooks;

        SectionsPagerAdapter(FragmentManager fragmentManager, ResultShoppingGuide[][] books) {
            super(fragmentManager);
            mBooks = books;
        }

        @Override
        public Fragment getItem(int i) {

            // getItem is called to instantiate the fragment for the given page.
            return new ShoppingGuideFragment().setBooks(mBooks[i]);
        }

        @Override
        public int getCount() {
            return mBooks.length;
        }

        /**
         * Titles are indexed by page position: position 0 shows the all label and position 3 the
         * catalogues label.
         */
        private final int[] mLabelResIds = {R.string.all, R.string.shopping_guide, R.string.fliers, R.string.catalogues};

        @Override
        public CharSequence getPageTitle(int position) {
            // A position outside 0..3, such as a fifth row in mBooks, gets an empty title instead
            // of an array index error.
            if ((position < 0) || (position >= mLabelResIds.length)) {
                return "";
            }
            return ShoppingGuideActivity.this.getString(mLabelResIds[position]);
        }
    }

    /**
     * Any exception thrown by the normal dispatch is caught and discarded, and the event is then
     * reported as handled by returning true.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {

        }

        return true;
    }
}
