/*
 * Hosts one account-related screen per launch inside a single fragment container. Callers build an
 * Intent through one of the static factories, which stores a screen type under the "type" extra
 * and, for some screens, a serialized address, order or service order. onCreate sets up the
 * toolbar, then goToFragment reads that type back and adds the matching fragment once. The chosen
 * fragment is kept in mFragment so that activity results can be forwarded to it. Exceptions thrown
 * during touch dispatch are swallowed here.
 */
package com.ixtara.jarirapp.activities.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.BaseActivity;
import com.ixtara.jarirapp.fragment.cart.PaymentInformationFragment;
import com.ixtara.jarirapp.fragment.home.BalanceInfoFragment;
import com.ixtara.jarirapp.fragment.home.FavoriteListFragment;
import com.ixtara.jarirapp.fragment.product.MyReviewsFragment;
import com.ixtara.jarirapp.fragment.serviceorder.ServiceOrderDetailsFragment;
import com.ixtara.jarirapp.fragment.serviceorder.ServiceOrderFragment;
import com.ixtara.jarirapp.fragment.user.AccountFragment;
import com.ixtara.jarirapp.fragment.user.AddNewAddressFragment;
import com.ixtara.jarirapp.fragment.user.AddressBookFragment;
import com.ixtara.jarirapp.fragment.user.DeleteAccountFragment;
import com.ixtara.jarirapp.fragment.user.EditAccountInformationFragment;
import com.ixtara.jarirapp.fragment.user.RefundRequestsFragment;
import com.ixtara.jarirapp.fragment.user.TpsSellFragment;
import com.ixtara.jarirapp.models.afs.JobOrderDetails;
import com.ixtara.jarirapp.models.newapi.OrderList;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;

public class UserAccountActivity extends BaseActivity {
    private static final String TAG = "UserAccountActivity";

    Toolbar toolbar;
    /**
     * Intent extra keys shared by the factories below and by goToFragment; a value written by a
     * factory must be read back under the same constant, or the fragment receives null.
     */
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_ORDER = "order_details";
    private static final String EXTRA_MY_ADDRESS = "my_address";
    private static final String EXTRA_SERVICE_DETAILS = "service_order_details";
    private static final String EXTRA_SERVICE_ORDER_ID = "service_order_id";
    /**
     * Screen selectors stored under EXTRA_TYPE; each factory writes one of these and goToFragment
     * switches on the same constant, so the numbers only need to differ from one another.
     */
    private static final int TYPE_ACCOUNT = 1;
    private static final int TYPE_ADDRESS_BOOK = 2;
    private static final int TYPE_ADD_NEW_ADDRESS = 3;
    private static final int TYPE_EDIT_ADDRESS = 4;
    private static final int TYPE_ACCOUNT_INFORMATION = 5;
    private static final int TYPE_MY_REVIEWS = 7;
    private static final int TYPE_MY_FAVORITES = 8;
    private static final int TYPE_SETTINGS = 9;
    private static final int TYPE_EDIT_ACCOUNT_INFORMATION = 11;
    private static final int TYPE_PAYMENT_INFORMATION = 12;
    private static final int TYPE_BALANCE_INFORMATION = 14;
    private static final int TYPE_EDIT_ORDER_ADDRESS = 15;
    private static final int TYPE_REFUND_REQUESTS = 16;
    private static final int TYPE_SERVICE_ORDER = 17;
    private static final int TYPE_SERVICE_ORDER_DETAILS = 18;
    private static final int TYPE_TPS = 19;
    private static final int TYPE_MAP_ADDRESS = 20;
    private static final int TYPE_DELETE_ACCOUNT = 21;

    /**
     * The single fragment shown in the container, either restored by the FragmentManager or
     * created in goToFragment; it stays null when the type selects no fragment, and
     * onActivityResult relies on that null check.
     */
    private Fragment mFragment;

    public static Intent getUserAccountIntent(Context context) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_ACCOUNT);
        return intent;
    }

    public static Intent getAddressBookIntent(Context context) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_ADDRESS_BOOK);
        return intent;
    }

    /**
     * Opens the same screen as getAddressBookIntent. NEW_TASK lets it start from a non-activity
     * context, and CLEAR_TOP removes the activities above an existing instance of this activity in
     * the task instead of stacking another copy on top.
     */
    public static Intent getAddressBookFromEditIntent(Context context) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_ADDRESS_BOOK);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    public static Intent getAddNewAddressIntent(Context context) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_ADD_NEW_ADDRESS);
        return intent;
    }

    /**
     * Carries the address in the "my_address" extra like getEditAddressIntent, but selects
     * TYPE_MAP_ADDRESS, which goToFragment passes to setAddress with an extra true argument.
     */
    public static Intent getAddNewAddressMapActivityIntent(Context context, AddressResponse.AddressModel address) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_MAP_ADDRESS);
        intent.putExtra(EXTRA_MY_ADDRESS, address);
        return intent;
    }

    public static Intent getEditAddressIntent(Context context, AddressResponse.AddressModel address) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_EDIT_ADDRESS);
        intent.putExtra(EXTRA_MY_ADDRESS, address);
        return intent;
    }

    //Edit User Order Address
    public static Intent getEditOrderAddressIntent(Context context, OrderList.OrderItem orderItem) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_EDIT_ORDER_ADDRESS);
        intent.putExtra(EXTRA_ORDER, orderItem);
        return intent;
    }

    public static Intent getBalanceInformationIntent(Context context) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_BALANCE_INFORMATION);
        return intent;
    }
    public static Intent getEditAccountInformationIntent(Context context) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_EDIT_ACCOUNT_INFORMATION);
        return intent;
    }

    public static Intent getMyReviewsIntent(Context context) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_MY_REVIEWS);
        return intent;
    }

    public static Intent getMyFavoritesIntent(Context context) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_MY_FAVORITES);
        return intent;
    }

    public static Intent getSettingsIntent(Context context) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_SETTINGS);
        return intent;
    }

    public static Intent getPaymentInformationIntent(Context context) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_PAYMENT_INFORMATION);
        return intent;
    }

    public static Intent getRefundRequestsIntent(Context context) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_REFUND_REQUESTS);
        return intent;
    }

    public static Intent getServiceOrderIntent(Context context) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_SERVICE_ORDER);
        return intent;
    }

    /**
     * Two factories share TYPE_SERVICE_ORDER_DETAILS: this one sets only the details object and
     * getServiceOrderDetailsByIdIntent sets only the id, so the fragment always gets one value and
     * null for the other.
     */
    public static Intent getServiceOrderDetailsIntent(Context context, JobOrderDetails jobOrderDetails) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_SERVICE_ORDER_DETAILS);
        intent.putExtra(EXTRA_SERVICE_DETAILS, jobOrderDetails);
        return intent;
    }

    public static Intent getServiceOrderDetailsByIdIntent(Context context, String jobOrderId) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_SERVICE_ORDER_DETAILS);
        intent.putExtra(EXTRA_SERVICE_ORDER_ID, jobOrderId);
        return intent;
    }

    public static Intent getUserDeleteAccountIntent(Context context) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_DELETE_ACCOUNT);
        return intent;
    }

    //tps sell

    public static Intent getTpsIntent(Context context) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_TPS);
        return intent;
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_user_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init looks up views, so it has to come after super.onCreate, which is where
        // BaseActivity's own creation work runs.
        super.onCreate(savedInstanceState);

        init();

        // Runs after init so that a screen-specific title, such as the one the delete-account case
        // sets, is not wiped by init's setTitle("").
        goToFragment();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
    }

    private void goToFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // After a configuration change or process restore, the FragmentManager has already
        // re-added the previous fragment here. Returning early keeps a second copy out of the
        // container and leaves the intent extras unread.
        mFragment = fragmentManager.findFragmentById(R.id.fragmentContainer);

        if (mFragment != null) return;

        // A missing extra yields -1, which matches no case, so mFragment stays null and nothing is
        // added.
        switch (getIntent().getIntExtra(EXTRA_TYPE, -1)) {
            case TYPE_ACCOUNT:
                mFragment = new AccountFragment();
                break;
            case TYPE_MY_REVIEWS:
                mFragment = new MyReviewsFragment();
                break;
            case TYPE_MY_FAVORITES:
                mFragment = new FavoriteListFragment();
                break;
            case TYPE_ADDRESS_BOOK:
                mFragment = new AddressBookFragment();
                break;
            case TYPE_ADD_NEW_ADDRESS:
                mFragment = new AddNewAddressFragment();
                break;
            case TYPE_MAP_ADDRESS:
                // getSerializableExtra returns null when the extra is absent, so setAddress may
                // receive null; the cast requires the stored object to be an AddressModel.
                AddressResponse.AddressModel address = (AddressResponse.AddressModel) getIntent().getSerializableExtra(EXTRA_MY_ADDRESS);

                mFragment = new AddNewAddressFragment().setAddress(address, true);
                break;
            case TYPE_EDIT_ADDRESS:
                AddressResponse.AddressModel myaddress = (AddressResponse.AddressModel) getIntent().getSerializableExtra(EXTRA_MY_ADDRESS);

                mFragment = new AddNewAddressFragment().setAddress(myaddress);
                break;
            case TYPE_EDIT_ACCOUNT_INFORMATION:
                mFragment = new EditAccountInformationFragment();
                break;
            case TYPE_PAYMENT_INFORMATION:
                mFragment = new PaymentInformationFragment();
                break;
            case TYPE_REFUND_REQUESTS:
                mFragment = new RefundRequestsFragment();
                break;
            case TYPE_SETTINGS:
                break;
            case TYPE_BALANCE_INFORMATION:
                mFragment = com.ixtara.jarirapp.fragment.home.BalanceInfoFragment.newInstance();
                break;
            case TYPE_EDIT_ORDER_ADDRESS:
                OrderList.OrderItem orderItem = (OrderList.OrderItem) getIntent().getSerializableExtra(EXTRA_ORDER);
                mFragment = new AddNewAddressFragment().setOrder(orderItem);
                break;
            case TYPE_DELETE_ACCOUNT:
                // This is the one case that sets a toolbar title; the resource string replaces the
                // blank title applied in init.
                setTitle(getResources().getString(R.string.delete_account_title));
                mFragment = new DeleteAccountFragment();
                break;
            case TYPE_SERVICE_ORDER:
                mFragment = new ServiceOrderFragment();
                break;
            case TYPE_SERVICE_ORDER_DETAILS:
                JobOrderDetails jobOrderDetails = (JobOrderDetails) getIntent().getSerializableExtra(EXTRA_SERVICE_DETAILS);
                // Both extras are read whichever factory built the intent; the one that was not
                // set comes back null, and both values are chained into the fragment.
                String orderId = getIntent().getStringExtra(EXTRA_SERVICE_ORDER_ID);
                mFragment = new ServiceOrderDetailsFragment().setOrder(jobOrderDetails).setJobOrderId(orderId);
                break;
            //tps sell
            case TYPE_TPS:
                mFragment = new TpsSellFragment();
                break;
        }

        // Types that assign no fragment end here and leave the container empty.
        if (mFragment == null) return;
        // add is enough here, since the early return above means no fragment is held in the
        // container at this point.
        fragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, mFragment)
                .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result the activity receives is passed to the hosted fragment, whatever its
        // request code; the null check covers screens that add no fragment.
        if (mFragment == null) return;
        mFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected String getToolBarTitle() {
        // BaseActivity hook; returns an empty string, so no title text comes from here.
        return "";
    }

    /**
     * BaseActivity connectivity callbacks; this screen takes no action on either.
     */
    @Override
    protected void onConnectionSuccess() {

    }

    @Override
    protected void onConnectionFailed() {

    }

    /**
     * Any exception thrown while dispatching a touch to the view hierarchy is caught, and the
     * event is reported as handled by returning true, so the touch is dropped instead of crashing
     * the activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception ignored) {}
        return true;
    }

}
