/*
 * Shows the signed-in user's orders, filtered by a four-entry spinner, or shows a guest
 * order-tracking fragment when no one is signed in. Static factories build the launch intents, and
 * their boolean extras decide which spinner entry process() selects first. Each selection replaces
 * the fragment in the orders frame with a MyOrderFragment for that position and title. The
 * TAB_POSITION constants, the spinner list built in onCreate and getPageTitle all share one order,
 * so the three must change together.
 */
package com.ixtara.jarirapp.activities.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.BaseActivity;
import com.ixtara.jarirapp.adapters.cart.MyOrderSpinnerAdapter;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.fragment.cart.MyOrderFragment;
import com.ixtara.jarirapp.fragment.cart.TrackOrderGuestFragment;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;

import java.util.ArrayList;

/*
 * My order screen
 */
public class MyOrderActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = MyOrderActivity.class.getSimpleName();
    private View mProgressBar;
    private FrameLayout fragmentOrders, fragmentGuest;
    private MyOrderSpinnerAdapter myOrdersSpinnerAdapter;
    private Spinner myOrdersSpinner;

    /**
     * Spinner indices, which must match the order in which onCreate adds the labels to the list.
     */
    public static final int TAB_POSITION_ALL_ORDERS = 0;
    public static final int TAB_POSITION_DELIVERED = 1;
    public static final int TAB_POSITION_ACTIVE = 2;
    public static final int TAB_POSITION_CANCELED = 3;

    /**
     * Extra keys read only in onCreate, each carrying a boolean that picks the first spinner
     * entry.
     */
    public static String IS_CURRENT_INTENT = "isCurrent";

    public static String IS_Cancel_INTENT = "isCancel";

    private boolean isCurrent;
    private boolean isCancel;

    Toolbar toolbar;
    TajwalBold toolbar_title;

    public static Intent getOrderIntent(Context context) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        return intent;
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an instance already on the back stack has the activities above
     * it removed instead of a second copy being stacked on top.
     */
    public static Intent getOrderIntentClearTop(Context context) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Passing true opens on the Active entry; the extra is read only in onCreate, so it takes
     * effect when this launch creates the activity.
     */
    public static Intent getActiveOrder(Context context, boolean isCurrent) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra(IS_CURRENT_INTENT, isCurrent);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent getCancelOrder(Context context) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra(IS_Cancel_INTENT, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Clearing the built-in title leaves the custom toolbar_title view as the only heading
        // shown.
        setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.pdp_back_arrow);

        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText(getResources().getString(R.string.lblorders));

        fragmentGuest = findViewById(R.id.fragmentGuest);
        fragmentOrders = (FrameLayout) findViewById(R.id.fragmentOrders);

        // Without the extra the flag keeps its default of false, so a plain getOrderIntent launch
        // opens on All orders.
        if (getIntent().hasExtra(IS_CURRENT_INTENT))
            isCurrent = getIntent().getBooleanExtra(IS_CURRENT_INTENT, false);

        if (getIntent().hasExtra(IS_Cancel_INTENT))
            isCancel = getIntent().getBooleanExtra(IS_Cancel_INTENT, false);

        // Labels in index order 0 to 3, matching TAB_POSITION_ALL_ORDERS through
        // TAB_POSITION_CANCELED.
        ArrayList<String> list = new ArrayList<>();
        list.add(getContext().getString(R.string.lblallorders));
        list.add(getContext().getString(R.string.delivered));
        list.add(getContext().getString(R.string.lblactive));
        list.add(getContext().getString(R.string.lblcanceled2));

        myOrdersSpinnerAdapter = new MyOrderSpinnerAdapter(getContext(), list);
        myOrdersSpinner = (Spinner) findViewById(R.id.spinnerMyOrders);
        mProgressBar = findViewById(R.id.progress_bar);

        // Signed-in users get the spinner and the orders frame, with the progress view shown until
        // process() hides it; guests get only the tracking fragment, added to the guest frame.
        if (SharedPreferencesManger.getInstance(this).isLogin()) {
            myOrdersSpinner.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
            fragmentOrders.setVisibility(View.VISIBLE);
            fragmentGuest.setVisibility(View.GONE);
            process();
        } else {
            fragmentGuest.setVisibility(View.VISIBLE);
            fragmentOrders.setVisibility(View.GONE);
            myOrdersSpinner.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentGuest, new TrackOrderGuestFragment())
                    .commit();
        }

    }

    @Override
    protected void onConnectionFailed() {

    }

    @Override
    protected void onConnectionSuccess() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_orders;
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.lblorders);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning result, whatever its codes, re-runs process(), which reinstalls the
        // adapter and listener and moves the selection back to the tab picked by the launch
        // extras.
        super.onActivityResult(requestCode, resultCode, data);
        process();
    }

    /*
    @param   FILER ORDERS SPINNER
    *
    */
    private void process() {
        try {
            myOrdersSpinner.setAdapter(myOrdersSpinnerAdapter);
            myOrdersSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Each selection builds a new MyOrderFragment and replaces whatever the orders
                    // frame held, so only the current filter's fragment stays attached.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragmentOrders,
                                    new MyOrderFragment()
                                            .setPosition(position)
                                            .setOrderType(getPageTitle(position)))
                            .commit();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            mProgressBar.setVisibility(View.GONE);

            // isCurrent is checked first, so an intent carrying both extras as true opens on
            // Active (index 2) rather than Canceled (index 3).
            if (isCurrent) {
                myOrdersSpinner.setSelection(TAB_POSITION_ACTIVE);
            } else if (isCancel) {
                myOrdersSpinner.setSelection(TAB_POSITION_CANCELED);
            } else {
                myOrdersSpinner.setSelection(TAB_POSITION_ALL_ORDERS);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
   @param   FILER ORDERS Title
   *
   */
    public String getPageTitle(int position) {
        // Returns the same label the spinner shows at that index; for example, position 2 gives
        // lblactive, and any index outside 0 to 3 falls back to the All orders label.
        switch (position) {
            case TAB_POSITION_ALL_ORDERS:
                return getString(R.string.lblallorders);
            case TAB_POSITION_DELIVERED:
                return getString(R.string.delivered);
            case TAB_POSITION_ACTIVE:
                return getString(R.string.lblactive);
            case TAB_POSITION_CANCELED:
                return getString(R.string.lblcanceled2);
        }
        return getString(R.string.lblallorders);
    }

    /**
     * Any view given this activity as its click listener acts as a back press.
     */
    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    /**
     * An IllegalArgumentException thrown while handling the touch is logged, and the event is
     * reported as not consumed instead of propagating.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same guard at the dispatch level, covering touches bound for every child view.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}
