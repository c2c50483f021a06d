/*
 * Shows a single order, or one package of an order, and also hosts the order cancellation survey
 * and the product review forms, chosen by the integer type extra in init. In detail mode, process
 * reads the order from the intent or loads it by number through OrderViewModel. fillData then
 * binds addresses, amounts, payment method, products, status timeline, barcode and invoice links,
 * and bindVat fills the VAT table. The fields mPackageChild and isPending are set early on that
 * path and steer later steps, so the order of calls inside fillData matters. Action buttons start
 * network calls for reordering and for paying a pending order. The invoice links enqueue
 * DownloadManager jobs, and a receiver registered while the screen is resumed matches each
 * completion against downloadId.
 */
package com.ixtara.jarirapp.activities.cart;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.BaseActivity;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.adapters.cart.OrderDetailsShipmentAdapter;
import com.ixtara.jarirapp.adapters.cart.OrderStatusAdapter;
import com.ixtara.jarirapp.adapters.cart.SubOrderAdapter;
import com.ixtara.jarirapp.adapters.cart.VatItemAdapter;
import com.ixtara.jarirapp.adapters.product.OrderDetailsProductAdapter;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.databinding.ActivityOrderDetailBinding;
import com.ixtara.jarirapp.fragment.cart.OrderCancellationSurveyFragment;
import com.ixtara.jarirapp.fragment.cart.WriteReviewFragment;
import com.ixtara.jarirapp.helpers.AddressHelper;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.DateHelper;
import com.ixtara.jarirapp.helpers.OrderStatusHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.assets.BarcodeMaker;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.OrderStatusModel;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.internal.checkout.Shipment;
import com.ixtara.jarirapp.models.internal.shop.UserReview;
import com.ixtara.jarirapp.models.model.GeneralResponse;
import com.ixtara.jarirapp.models.model.cart.VatModel;
import com.ixtara.jarirapp.models.model.user.OrderDetails;
import com.ixtara.jarirapp.models.model.user.OrderProduct;
import com.ixtara.jarirapp.models.newapi.OrderList;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.HomeViewModel;
import com.ixtara.jarirapp.viewmodel.OrderViewModel;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * onClick serves the cancel button, which init and process register with this activity; other
 * views get anonymous listeners.
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * process reads EXTRA_ORDER only when no "model" extra is present, so it is a fallback for the
     * first getOrderDetailIntent.
     */
    public static final String EXTRA_ORDER = "EXTRA_ORDER";
    public static final String EXTRA_ORDER_DETAILS = "EXTRA_ORDER_details";

    private static String EXTRA_ORDER_NUMBER = "order_number";

    private static final String TAG = "OrderDetailActivity";
    private static final String EXTRA_AFTER_PAVEMENT = "EXTRA_AFTER_PAVEMENT";
    private static final String EXTRA_IS_SHOW_VAT = "isShowVat";
    private static final String EXTRA_ORDER_ID = "ORDER_ID";
    private static final String EXTRA_TYPE = "type";
    /**
     * These are values of the "type" extra, checked in init. Any other value, including the
     * default 0 when the extra is absent, leads to process and the detail view.
     */
    private static final int TYPE_CANCELATION = 2;
    private static final int TYPE_WRITE_REVIEW_ORDER = 4;
    private static final int TYPE_EDIT_REVIEW_ORDER = 5;
    private static final String EXTRA_REVIEWS = "extra_reviews";
    private static final String EXTRA_PRODUCT_ID = "product_id";
    private static final int TYPE_EDIT_ORDER = 3;
    /**
     * This request code is passed to requestPermissions and checked again in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_STORAGE = 1;
    private static final int REQ_PERMISSION = 5;
    private static String EXTRA_SHIPMENT_INFO = "shipmentInfo";

    OrderStatusAdapter orderStatusAdapter;
    FirebaseAnalytics firebaseAnalytics;
    LinearLayoutManager layoutManager;
    private OrderViewModel viewModel;
    private OrderDetailsProductAdapter mAdapter;
    /**
     * Set from the after-payment extra in process. When true, the up button is removed and back
     * restarts MainActivity instead of popping to the previous activity.
     */
    private boolean mIsAfterPayment;

    private ProgressDialog mProgressDialog;
    private static String EXTRA_OTP_ID = "otp_id";
    /**
     * Copied from the intent in process and passed on to the cancellation intents that onClick
     * starts.
     */
    private String mOtpId;
    /**
     * Holds the order increment id, or the raw id extra until getOrderDetails replaces it.
     * fillData uses it for both titles and the barcode, and onClick uses it for cancellation.
     */
    private String mOrderNumber;

    private TajwalBold toolbar_title;
    private ImageView closeImageView;
    private String currency;

    /**
     * Prefix for invoice downloads when the stored path is not a full URL; downloadPdf appends the
     * URL-encoded path to it.
     */
    private static String DOWNLOAD_ZATCA_ULR = "https://www.jarir.com/print-order-pdf?id=";

    private DownloadManager downloadManager;
    /**
     * Id of the most recent enqueue. The receiver reports completion only for this id, so when an
     * earlier download ends after a newer one was queued, no message appears.
     */
    private long downloadId;
    /**
     * Both paths are read from the order in downloadZatcaFiles and kept here, so
     * onRequestPermissionsResult can still start the right download after the permission dialog
     * returns.
     */
    private String invoiceSummaryPDF;
    private String zatacInvociePDF;
    /**
     * Records which of the two links was tapped last; it is set before the permission request is
     * made.
     */
    private boolean isZatacLink;
    private RecyclerView shipmentRecycler;
    /**
     * Toggled by rotateArrow after each animation. It starts false, so the first tap on the arrow
     * hides the VAT sub title and table, and the second tap shows them again.
     */
    private boolean isShowVat;
    private ShoppingPreference shoppingPreference;
    /**
     * Set by bindPaymentMethods from the frontend status. processShowroomDescription and
     * processShowRoom return at once unless it is true.
     */
    private boolean isPending;

    ArrayList<OrderStatusModel> orderStatusArrayList = new ArrayList<>();
    ActivityOrderDetailBinding bind;
    /**
     * Passed to the product adapter in init. fillData appends package items and catalog products
     * to these lists and then notifies the adapter.
     */
    private List<OrderProduct> productsArrayList = new ArrayList<>();
    private List<ElasticProduct> elasticArrayList = new ArrayList<>();
    /**
     * Non-null when the screen shows one package of an order. In that case the titles, dates,
     * addresses, shipping method, item count, status timeline and VAT block all follow the package
     * instead of the whole order.
     */
    private OrderList.Packages mPackageChild;
    /**
     * Guards register and unregister so the download receiver is registered at most once at a
     * time.
     */
    private boolean isReceiverRegistered = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onConnectionSuccess() {

    }

    @Override
    protected String getToolBarTitle() {
        return "";
    }

    @Override
    protected void onConnectionFailed() {

    }

    /**
     * Builds the intent for a freshly placed order: the order, the after-payment flag and a list
     * of Shipment parcelables that init turns into the shipment list.
     */
    public static Intent getOrderDetailIntent(Context context, OrderList.OrderItem order, OrderDetails orderDetails, boolean mIsAfterPayment, ArrayList<Parcelable> shipments) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER, order);
        intent.putExtra(EXTRA_AFTER_PAVEMENT, mIsAfterPayment);
        intent.putExtra(EXTRA_ORDER_DETAILS, orderDetails);
        intent.putParcelableArrayListExtra(EXTRA_SHIPMENT_INFO, shipments);
        return intent;
    }

    /**
     * Only the id is passed. process then loads the order over the network through
     * getOrderDetails.
     */
    public static Intent getOrderDetailByIdIntent(Context context, String orderID) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderID);
        return intent;
    }

    /**
     * Opens this activity in cancellation mode for a whole order; init hosts the survey fragment
     * instead of the details.
     */
    public static Intent getOrderCancellationIntent(Context context, String orderNumber, String o_id) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_CANCELATION);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        intent.putExtra(EXTRA_OTP_ID, o_id);
        return intent;
    }

    /**
     * Same as the three-argument version, but it also passes a package number, which init forwards
     * to the survey fragment with setSubOrderNumber.
     */
    public static Intent getOrderCancellationIntent(Context context, String order_number, String subOrderNumber, String o_id) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_CANCELATION);
        intent.putExtra(EXTRA_ORDER_NUMBER, order_number);
        intent.putExtra(EXTRA_SUBORDER_NUMBER, subOrderNumber);
        intent.putExtra(EXTRA_OTP_ID, o_id);
        return intent;
    }

    /**
     * Static initialisers run before any factory method can be called, so declaring this key after
     * its first use still gives the factories its value.
     */
    private static String EXTRA_SUBORDER_NUMBER = "sub_order_number";

    /**
     * In review mode "model" holds an OrderProduct, which init casts back. The detail factories
     * put an OrderItem under the same key.
     */
    public static Intent getWriteReviewIntentFromOrder(Context context,boolean fromOrder,OrderProduct orderProduct) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_WRITE_REVIEW_ORDER);
        intent.putExtra("fromOrder", fromOrder);
        intent.putExtra("model", orderProduct);
        return intent;
    }


    /**
     * Edit mode adds the existing UserReview under "review" for WriteReviewFragment.setEditReview.
     */
    public static Intent getEditReviewIntentFromOrder(Context context,boolean fromOrder,OrderProduct orderProduct, UserReview userReview) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_EDIT_REVIEW_ORDER);
        intent.putExtra("fromOrder", fromOrder);
        intent.putExtra("model", orderProduct);
        intent.putExtra("review", userReview);
        return intent;
    }

    /**
     * Detail intents put the order under "model". CLEAR_TOP removes activities above an existing
     * instance, and NEW_TASK allows the start from a non-activity context.
     */
    public static Intent getOrderDetailIntent(Context context, OrderList.OrderItem order) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("model", order);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * The guest variant also carries the o_id that onClick later passes into cancellation intents.
     */
    public static Intent getOrderDetailFromGuestIntent(Context context, OrderList.OrderItem order,String o_id) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("model", order);
        intent.putExtra(EXTRA_OTP_ID, o_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * The Packages extra makes the screen show that single package; see mPackageChild.
     */
    public static Intent getOrderDetailIntent(Context context, OrderList.OrderItem order, OrderList.Packages packages) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("model", order);
        intent.putExtra("childModel", packages);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * bindVat checks only whether this key exists, so passing false hides the VAT block just as
     * true does.
     */
    public static Intent getOrderDetailIntent(Context context, OrderList.OrderItem order, boolean isShowVat) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("model", order);
        intent.putExtra(EXTRA_IS_SHOW_VAT, isShowVat);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenTrackHelper.getInstance().setUpScreenTrackName(this, "Order Details Screen");

        // The layout is inflated through data binding, and bind is used for nearly every view
        // after this point.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);

        // The view model, toolbar title and back image must exist before init, because init may
        // run process and fillData straight away.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(OrderViewModel.class);
        viewModel.setActivity(this);
        toolbar_title = findViewById(R.id.toolbar_title);
        closeImageView = findViewById(R.id.imageBack);
        initProgress();
        init();
        initListener();
    }

    /**
     * Sets up the status and product lists and the optional shipment list, then picks the mode
     * from the type extra. Cancellation and review modes hide the detail layout and add a fragment
     * to fragmentContainer; any other value runs process.
     */
    private void init() {
        currency = AppConfigHelper.getCurrency(getActivity());
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        bind.statusRecycler.setLayoutManager(layoutManager);
        bind.cancelOrder.setOnClickListener(this);

        bind.recycleReviewOrder.setLayoutManager(new LinearLayoutManager(this));
        bind.recycleReviewOrder.setNestedScrollingEnabled(false);
        mAdapter = new OrderDetailsProductAdapter(productsArrayList, elasticArrayList, this);
        bind.recycleReviewOrder.setAdapter(mAdapter);
        // The product list and its heading stay hidden until process finds a package extra.
        bind.recycleReviewOrder.setVisibility(View.GONE);
        bind.itemProductsText.setVisibility(View.GONE);

        // Each item is cast to Shipment, so a Parcelable of another type in this extra throws
        // ClassCastException here, outside any catch.
        ArrayList<Parcelable> shipments = getIntent()
                .getParcelableArrayListExtra(EXTRA_SHIPMENT_INFO);
        // The shipment list is set up only when the extra exists and holds at least one item;
        // otherwise shipmentRecycler stays null.
        if(shipments != null)
            if(!shipments.isEmpty()) {
                ArrayList<Shipment> shipmentsList = new ArrayList<>(shipments.size());

                for(Parcelable parcelable: shipments) {
                    shipmentsList.add((Shipment) parcelable);
                }

                shipmentRecycler =
                        findViewById(R.id.shipment_recycler);
                LinearLayoutManager shipmentLayoutManager =
                        new LinearLayoutManager(OrderDetailActivity.this,
                                LinearLayoutManager.VERTICAL, false);
                OrderDetailsShipmentAdapter adapter =
                        new OrderDetailsShipmentAdapter(OrderDetailActivity.this,
                                shipmentsList);

                shipmentRecycler.setLayoutManager(shipmentLayoutManager);
                shipmentRecycler.setAdapter(adapter);

            }


        FragmentManager fragmentManager = getSupportFragmentManager();

        // The type extra is read once per branch with a default of 0, so an intent without it
        // falls through to process.
        if(getIntent().getIntExtra(EXTRA_TYPE, 0) == TYPE_CANCELATION) {
            findViewById(R.id.order_dtails_layout).setVisibility(View.GONE);
            setTitle(getString(R.string.lblcancelorder));

            if(getIntent().hasExtra(EXTRA_SUBORDER_NUMBER))
                fragmentManager
                        .beginTransaction()
                        .add(R.id.fragmentContainer,
                                new OrderCancellationSurveyFragment().setOrderNumber(
                                        getIntent().getStringExtra(EXTRA_ORDER_NUMBER)).setSubOrderNumber(
                                        getIntent().getStringExtra(EXTRA_SUBORDER_NUMBER)).setOtpId(
                                        getIntent().getStringExtra(EXTRA_OTP_ID)))
                        .commit();
            else
                fragmentManager
                        .beginTransaction()
                        .add(R.id.fragmentContainer,
                                new OrderCancellationSurveyFragment().setOrderNumber(
                                        getIntent().getStringExtra(EXTRA_ORDER_NUMBER)).setOtpId(
                                                getIntent().getStringExtra(EXTRA_OTP_ID)))
                        .commit();
        } else if (getIntent().getIntExtra(EXTRA_TYPE, 0) == TYPE_WRITE_REVIEW_ORDER) {
            // Both review modes hide the detail layout, make the status line transparent and use
            // the new-review title.
            findViewById(R.id.order_dtails_layout).setVisibility(View.GONE);
            findViewById(R.id.status_Line).setBackgroundColor(Color.TRANSPARENT);
            toolbar_title.setText(getResources().getString(R.string.lbladdnewreview));
            fragmentManager
                    .beginTransaction()
                    .add(R.id.fragmentContainer,
                            new WriteReviewFragment().setOrderProduct(
                                    getIntent().getBooleanExtra("fromOrder",false),
                                    (OrderProduct) getIntent().getSerializableExtra("model")))
                    .commit();
        } else if (getIntent().getIntExtra(EXTRA_TYPE, 0) == TYPE_EDIT_REVIEW_ORDER) {
            findViewById(R.id.order_dtails_layout).setVisibility(View.GONE);
            findViewById(R.id.status_Line).setBackgroundColor(Color.TRANSPARENT);
            toolbar_title.setText(getResources().getString(R.string.lbladdnewreview));
            fragmentManager
                    .beginTransaction()
                    .add(R.id.fragmentContainer,
                            new WriteReviewFragment().setEditReview(
                                    getIntent().getBooleanExtra("fromOrder",false),
                                    (OrderProduct) getIntent().getSerializableExtra("model"),
                                    (UserReview) getIntent().getSerializableExtra("review")))
                    .commit();
        } else {
            process();
        }
    }

    private void initListener() {
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Tapping the showroom note opens the branch locator through MainActivity.
        bind.showroomDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MainActivity.getShowBranchLocatorIntent(OrderDetailActivity.this));
            }
        });
        bind.buttonReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 is the one onClick uses for cancellation, so returning from a
        // cancellation closes this screen. Any other result runs process again to rebind the
        // order.
        if(requestCode == 111) { // special case of cancel order
            finish();
        } else {
            process();
        }
    }

    /**
     * Reads the extras and fills the screen. A "model" order takes priority, EXTRA_ORDER is the
     * fallback, and EXTRA_ORDER_ID triggers a network load. If none of the three keys is present,
     * the layout stays unfilled.
     */
    private void process() {
        mIsAfterPayment = getIntent().getBooleanExtra(EXTRA_AFTER_PAVEMENT, false);

        OrderList.OrderItem order = null;

        if (getIntent().hasExtra("model")) {
            order = (OrderList.OrderItem) getIntent().getSerializableExtra("model");
        }

        // The product list is shown only for a package view; for a whole order, fillData shows the
        // sub order list instead.
        if(getIntent().hasExtra("childModel")) {
            mPackageChild = (OrderList.Packages) getIntent().getSerializableExtra("childModel");
            if(mPackageChild != null) {
                bind.recycleReviewOrder.setVisibility(View.VISIBLE);

                bind.itemProductsText.setVisibility(View.VISIBLE);
            }
        }

        if(getIntent().hasExtra(EXTRA_OTP_ID))
            mOtpId = getIntent().getStringExtra(EXTRA_OTP_ID);


        // With an order in hand, mOrderNumber is set before fillData because fillData builds both
        // titles and the barcode from it; bindVat runs last.
        if (order != null) {
            bind.orderProgress.setVisibility(View.GONE);
            mOrderNumber = order.getIncrement_id();
            setTitle(mOrderNumber);
            fillData(order);

            processStoreCredit(order);


            bindVat(order.getVat_summary());


        } else if (getIntent().getExtras().containsKey(EXTRA_ORDER)) {
            OrderList.OrderItem order1 = (OrderList.OrderItem) getIntent().getSerializableExtra(EXTRA_ORDER);
            if (order1 == null) {
                if (order == null) {
                    finish();
                    Toast.makeText(this, R.string.error_try, Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                fillData(order1);
            }

        } else if (getIntent().getExtras().containsKey(EXTRA_ORDER_ID)) {
            mOrderNumber = getIntent().getStringExtra(EXTRA_ORDER_ID);
            getOrderDetails();
        }
        bind.cancelOrder.setOnClickListener(this);

        initProgress();

        // After a payment the up arrow is removed, leaving onBackPressed as the way out.
        if (mIsAfterPayment) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }


    }

    private void processStoreCredit(OrderList.OrderItem orderDetails) {
    }

    /**
     * Builds a loading dialog that back presses and outside touches cannot cancel.
     */
    private void initProgress() {
        mProgressDialog = new ProgressDialog(this, 0);
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCancelable(false);
    }

    @Override
    public void onBackPressed() {
        // After a payment, back restarts the home flow through MainActivity and closes this screen
        // instead of popping to the previous activity.
        if (mIsAfterPayment) {
            startActivity(MainActivity.getRestartIntent(this));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }

    /**
     * Observes the view model for mOrderNumber and binds the first returned order, following the
     * same steps as the "model" path in process. An empty order list posts an info message and
     * closes the screen.
     */
    public void getOrderDetails() {
        viewModel.getOrderItem(mOrderNumber).observe(this, new Observer<ObjectBaseResponse<OrderList>>() {
            @Override
            public void onChanged(ObjectBaseResponse<OrderList> orderListObjectBaseResponse) {
                final OrderList response = orderListObjectBaseResponse.getResponse();
                if (!response.getOrders().isEmpty()) {
                    bind.orderProgress.setVisibility(View.GONE);
                    // The increment id from the response replaces the id that was passed in, so
                    // titles and the barcode use the server's value.
                    mOrderNumber = response.getOrders().get(0).getIncrement_id();
                    setTitle(mOrderNumber);
                    fillData(response.getOrders().get(0));
                    processStoreCredit(response.getOrders().get(0));
                    bindVat(response.getOrders().get(0).getVat_summary());
                } else {
                    ErrorMessagesManger.getInstance().sendSystemMessage(OrderDetailActivity.this, "info", getResources().getString(R.string.error_no_data_found));
                    finish();
                }
            }
        });
    }

    /**
     * Binds one order to the screen, reading package fields instead of order fields wherever
     * mPackageChild is set. The whole body sits in one try block, so an exception at any step is
     * only printed, and every later step is skipped, including the timeline and the invoice links.
     */
    private void fillData(OrderList.OrderItem order) {

        if (order == null)
            return;

        try {
            currency = AppConfigHelper.getCurrency(this);
            if(mPackageChild != null) {
                bind.orderNumber.setText(getResources().getString(R.string.shipment_number) + " " + mOrderNumber);
                toolbar_title.setText(getResources().getString(R.string.lblshipment) + mOrderNumber);
                // Stores a package-view flag in SharedPreferencesManger for code outside this
                // class; nothing here reads it back.
                SharedPreferencesManger.getInstance(getContext()).setmIsPackageChild(true);

            } else {
                bind.orderNumber.setText(getResources().getString(R.string.order_number) + " " + mOrderNumber);
                toolbar_title.setText(getResources().getString(R.string.lblorder) + mOrderNumber);
            }
            // First barcode pass. isPending still holds its value from before bindPaymentMethods
            // runs further down; see the second call.
            processBarcodeImage(mOrderNumber);
            // The sub order list appears only for a whole order that has at least one package.
            if (order.getPackages().isEmpty() || mPackageChild != null){
                bind.itemSubordersText.setVisibility(View.GONE);
                bind.recycleReviewSubOrders.setVisibility(View.GONE);
            } else {
                bind.itemSubordersText.setVisibility(View.VISIBLE);
                bind.recycleReviewSubOrders.setVisibility(View.VISIBLE);
                processSubOrders(order);
            }

            // A package shows its creation date and a whole order its delivery date. If DateHelper
            // does not return valid text, the raw value is shown instead, and the date row is
            // hidden when the final text fails isValid.
            String createDate =  null;
            if(mPackageChild != null) {
                createDate = DateHelper.parseDate(mPackageChild.getCreated_at());
            } else {
                createDate = DateHelper.parseDate(order.getDeliveryDate());
            }
            if (AppConfigHelper.isValid(createDate)) {
                bind.textDate.setText(createDate);
            } else {
                if(mPackageChild != null) {
                    bind.textDate.setText(mPackageChild.getCreated_at());
                } else {
                    bind.textDate.setText(order.getDeliveryDate());
                }
            }if (AppConfigHelper.isValid(bind.textDate.getText().toString())) {
                bind.lyDate.setVisibility(View.VISIBLE);
            } else {
                bind.lyDate.setVisibility(View.GONE);
            }


            // A showroom address type, matched without regard to case, switches the heading to the
            // pickup location label; other types keep the layout heading.
            if(mPackageChild != null) {
                if(mPackageChild.getAddress() != null) {
                    if (AppConfigHelper.isValid(mPackageChild.getAddress().getAddress_type()) && mPackageChild.getAddress().getAddress_type().equalsIgnoreCase("showroom")) {
                            bind.shippingTitle.setText(getResources().getString(R.string.pickup_location));
                        }

                }
            } else {
                if (order.getAddress() != null) {
                    if (AppConfigHelper.isValid(order.getAddress().getAddress_type()) && order.getAddress().getAddress_type().equalsIgnoreCase("showroom")) {
                        bind.shippingTitle.setText(getResources().getString(R.string.pickup_location));
                    }
                }
            }

            // The row is shown only when generateShippingAddress, given both the order and the
            // package, returns valid text. The text is built twice with the same arguments.
            if (AppConfigHelper.isValid(AddressHelper.generateShippingAddress(order, mPackageChild))) {
                bind.lyShipTo.setVisibility(View.VISIBLE);
                bind.shippingAddress.setText(AddressHelper.generateShippingAddress(order, mPackageChild));
            } else {
                bind.lyShipTo.setVisibility(View.GONE);
            }

            // Any valid is_virtual value, "0" included, forces the ship-to row visible. A value
            // other than "0" shows the address email, when present, and sets the method row to
            // email delivery with its icon removed. The shipping description block below can still
            // replace that method text.
            if (AppConfigHelper.isValid(order.getIs_virtual())) {
                bind.lyShipTo.setVisibility(View.VISIBLE);
                if (!order.getIs_virtual().equals("0")) {
                    if (order.getAddress() != null) {
                        if (AppConfigHelper.isValid(order.getAddress().getEmail())) {
                            bind.shippingAddress.setText(order.getAddress().getEmail());
                        }
                    }
                    bind.lyShipMethod.setVisibility(View.VISIBLE);
                    bind.textShippingMethod.setText(getResources().getString(R.string.lblemaildelivery));
                    bind.textShippingMethod.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
            // Text alignment follows the app's language flag: right for Arabic, left otherwise.
            if (SharedPreferencesManger.getInstance(this).isArabic()) {
                bind.shippingAddress.setGravity(Gravity.RIGHT);
            } else {
                bind.shippingAddress.setGravity(Gravity.LEFT);
            }

            // The receiver name is shown only when both first and last names are valid. For
            // example, a valid first name with an empty last name hides the row.
            if (mPackageChild != null) {
                if (mPackageChild.getAddress() != null) {
                    if (AppConfigHelper.isValid(mPackageChild.getAddress().getReceiver_firstname())
                            && AppConfigHelper.isValid(mPackageChild.getAddress().getReceiver_lastname())) {
                        bind.lyReceiverInfo.setVisibility(View.VISIBLE);
                        bind.textUserName.setText(mPackageChild.getAddress().getReceiver_firstname()
                                + " "
                                + mPackageChild.getAddress().getReceiver_lastname());
                    } else {
                        bind.lyReceiverInfo.setVisibility(View.GONE);
                    }
                } else {
                    bind.lyReceiverInfo.setVisibility(View.GONE);
                }
            } else {
                if (order.getAddress() != null) {
                    if (AppConfigHelper.isValid(order.getAddress().getReceiver_firstname())
                            && AppConfigHelper.isValid(order.getAddress().getReceiver_lastname())) {
                        bind.lyReceiverInfo.setVisibility(View.VISIBLE);
                        bind.textUserName.setText(order.getAddress().getReceiver_firstname()
                                + " "
                                + order.getAddress().getReceiver_lastname());
                    } else {
                        bind.lyReceiverInfo.setVisibility(View.GONE);
                    }
                } else {
                    bind.lyReceiverInfo.setVisibility(View.GONE);
                }
            }


            // The edit button is only ever made visible here. It opens the address editor in
            // UserAccountActivity for this order.
            if (order.isCan_modify()) {
                bind.editButton.setVisibility(View.VISIBLE);
                bind.editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(UserAccountActivity.getEditOrderAddressIntent(getActivity(), order));
                    }
                });
            }

            // For a package, a missing description hides the method row. For a whole order it
            // leaves the row as set earlier, which keeps the email-delivery text of virtual
            // orders.
            if (mPackageChild != null) {
                if (mPackageChild.getShipping() != null) {
                    if (AppConfigHelper.isValid(mPackageChild.getShipping().getShipping_description())) {
                        bind.lyShipMethod.setVisibility(View.VISIBLE);
                        bind.textShippingMethod.setText(mPackageChild.getShipping().getShipping_description());
                    } else {
                        bind.lyShipMethod.setVisibility(View.GONE);
                    }
                } else {
                    bind.lyShipMethod.setVisibility(View.GONE);
                }
            } else {
                if (order.getShipping() != null) {
                    if (AppConfigHelper.isValid(order.getShipping().getShipping_description())) {
                        bind.lyShipMethod.setVisibility(View.VISIBLE);
                        bind.textShippingMethod.setText(order.getShipping().getShipping_description());
                    }
                }
            }



            // The item count comes from the package items or the order products; a count of zero
            // leaves the label unchanged.
            int size = 0;
            if(mPackageChild != null) {
                size = mPackageChild.getItems().size();
            } else {
                size = order.getProducts().size();
            }
            if (size != 0) {
                bind.textItems.setText(getActivity().getResources().getString(R.string.lblitems)
                        + " (" + size + ")");
            }

            // Amounts start as the text "0" and take the order value only when it passes isValid.
            // The zero checks below compare exact text, so "0" hides a row while "0.00" is
            // displayed as an amount.
            String subTotal = "0";
            String shippingMoney = "0";
            String customDuties = "0";
            String freeShipping = "0";
            String discount = "0";
            String paymentCharges = "0";
            String grandTotal = "0";

            if (AppConfigHelper.isValid(order.getSubtotal())) {
                subTotal = order.getSubtotal();
            }
            if (AppConfigHelper.isValid(order.getShipping_amount())) {
                shippingMoney = order.getShipping_amount();
            }

            if (AppConfigHelper.isValid(order.getCustomDuty())) {
                customDuties = order.getCustomDuty();
            }

            // freeShipping holds the same shipping amount under a second name; it only decides
            // whether the Free label replaces the price.
            if (AppConfigHelper.isValid(order.getShipping_amount())) {
                freeShipping = order.getShipping_amount();
            }

            if (AppConfigHelper.isValid(order.getDiscount_amount())) {
                discount = order.getDiscount_amount();
            }

            if (AppConfigHelper.isValid(order.getPayment_charges())) {
                paymentCharges = order.getPayment_charges();
            }

            if (AppConfigHelper.isValid(order.getGrand_total())) {
                grandTotal = order.getGrand_total();
            }

            bind.currencyPrice.setText(currency);
            bind.currencyShipping.setText(currency);
            bind.currencyDiscount.setText(currency);
            bind.currencyCustomDuties.setText(currency);
            bind.currencyPaymentCharges.setText(currency);
            bind.currencySubTotal.setText(currency);
            bind.currencySaved.setText(currency);

            bind.textPrice.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(subTotal)));

            // A zero shipping amount shows the Free label in green and hides the shipping
            // currency.
            if (freeShipping.equals("0")) {
                bind.textShipping.setText(getString(R.string.lblfree));
                bind.textShipping.setTextColor(getResources().getColor(R.color.green_added_to_cart));
                bind.currencyShipping.setVisibility(View.GONE);
            } else {
                bind.textShipping.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(shippingMoney)));
            }


            if (discount.equals("0")) {
                bind.discountContainer.setVisibility(View.GONE);
            } else {
                bind.textDiscount.setText(AppConfigHelper.getPriceDecimalValue(discount));
            }

            if (customDuties.equals("0")) {
                bind.customDutiesContainer.setVisibility(View.GONE);
            } else {
                bind.textCustomDuties.setText(AppConfigHelper.getPriceDecimalValue(customDuties));
            }

            if (discount.equals("0")) {
                bind.discountContainer.setVisibility(View.GONE);
            } else {
                bind.textDiscount.setText(AppConfigHelper.getPriceDecimalValue(discount));
            }

            if (paymentCharges.equals("0")) {
                bind.paymentChargesContainer.setVisibility(View.GONE);
            } else {
                bind.textPaymentCharges.setText(AppConfigHelper.getPriceDecimalValue(paymentCharges));
            }


            // The grand total is shown as received, without the getPriceDecimalValue formatting
            // used for the other amounts.
            bind.textSubTotal.setText(String.valueOf(grandTotal));

            // Sets isPending, which both showroom steps further down depend on.
            bindPaymentMethods(order);


            if (!order.isCan_cancel()) {
                bind.cancelOrder.setVisibility(View.GONE);
            } else {
                bind.cancelOrder.setVisibility(View.VISIBLE);
            }

            // Pay now is offered when getStatus is pending or pending_payment, ignoring case.
            // bindPaymentMethods reads getFrontend_status instead, so the two can differ.
            if (order.getStatus().equalsIgnoreCase("pending") || order.getStatus().equalsIgnoreCase("pending_payment")) {
                bind.payNowButton.setVisibility(View.VISIBLE);
                bind.payNowButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOrderCheckoutDetails(order);
                    }
                });
            } else {
                bind.payNowButton.setVisibility(View.GONE);
            }



            // Reorder is offered only to signed-in users on canceled, delivered or
            // partial_delivered orders. The button is never hidden here, so otherwise it keeps its
            // layout visibility.
            UserResponse userResponse = SharedPreferencesManger.getInstance(this).getUser();
            if(userResponse != null && userResponse.isLoggedIn()) {
                if(order.getStatus().equalsIgnoreCase("canceled") ||
                        order.getStatus().equalsIgnoreCase("delivered") ||
                        order.getStatus().equalsIgnoreCase("partial_delivered")) {
                    bind.reOrderButton.setVisibility(View.VISIBLE);
                    bind.reOrderButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reOrder(order);
                        }
                    });
                }
            }

            // Products are filled only when the order has packages. A package view takes its own
            // items, and a whole order takes the items of every package in order.
            if(!order.getPackages().isEmpty()) {
                if (mPackageChild != null)
                    productsArrayList.addAll(mPackageChild.getItems());
                else {
                    if(!order.getPackages().isEmpty()) {
                        for (int i = 0; i < order.getPackages().size(); i++)
                            productsArrayList.addAll(order.getPackages().get(i).getItems());
                    } else return;
                }

                // Catalog products from the order are added alongside, and the adapter also
                // receives the frontend status before it is refreshed.
                elasticArrayList.addAll(order.getProducts());

                mAdapter.setStatus(order.getFrontendStatus());
                mAdapter.notifyDataSetChanged();
            }

            // The products heading is hidden when no items were collected.
            if(productsArrayList.size() == 0) bind.itemProductsText.setVisibility(View.GONE);



            // Second barcode pass. bindPaymentMethods has now set isPending for this order, so
            // processShowroomDescription can show the showroom note.
            processBarcodeImage(mOrderNumber);

            // Runs after the note above. When a payment deadline is present, it replaces the
            // coloured text with the plain description followed by the deadline.
            processShowRoom(order);
            setOrderStatus(order);


            // Uses the shared helper to fill the inclusive VAT label.
            AppConfigHelper.setVatLabel(this, bind.inclusiveVatLabel);

            // Runs last, so any earlier exception in this try block also leaves the invoice links
            // hidden or without listeners.
            downloadZatcaFiles(order);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends every SKU from every package under "items" together with the order increment id. For
     * example, packages with SKUs A, B and C give {"commerce_order_id": id, "items":
     * ["A","B","C"]}. A response with status true loads the cart and opens it; any other outcome
     * posts the server message or a generic error.
     */
    private void reOrder(OrderList.OrderItem order) {
        bind.reOrderButton.setState(StateMaterialDesignButton.STATE_LOADING);
        JsonArray array = new JsonArray();
        for(OrderList.Packages s: order.getPackages()) {
            for(OrderProduct orderProduct: s.getItems())
                array.add(orderProduct.getSku());
        }
        JsonObject object = new JsonObject();
        object.addProperty("commerce_order_id", order.getIncrement_id());
        object.add("items", array);
        bind.reOrderButton.setState(StateMaterialDesignButton.STATE_LOADING);
        HomeViewModel viewModelAddRemoveCart = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(HomeViewModel.class);

        viewModel.reOrder(object).observe(this, new Observer<ObjectBaseResponse<GeneralResponse>>() {
            @Override
            public void onChanged(ObjectBaseResponse<GeneralResponse> generalResponseObjectBaseResponse) {
                // The button returns to normal before the result is checked, so every outcome
                // re-enables it.
                bind.reOrderButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                if (generalResponseObjectBaseResponse != null && generalResponseObjectBaseResponse.getResponse() != null) {
                    if (generalResponseObjectBaseResponse.getResponse().getStatus()) {
                        getCartInfo();
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", generalResponseObjectBaseResponse.getMessage());

                    }
                } else {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", generalResponseObjectBaseResponse != null ? generalResponseObjectBaseResponse.getMessage() : getResources().getString(R.string.error_try));

                }
            }
        });
    }

    /**
     * Runs only when a network is available; otherwise nothing happens and the user stays here. A
     * response with a body opens the cart in MainActivity with a slide animation and closes this
     * screen. A body-less response posts its message, and a null wrapper is ignored.
     */
    private void getCartInfo() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            CartViewModel viewModel = ViewModelProviders.of(this).get(CartViewModel.class);
            viewModel.setActivity(this);
            viewModel.getCart().observe(this, new Observer<ObjectBaseResponse<CartResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<CartResponse> cartResponseObjectBaseResponse) {
                    if (cartResponseObjectBaseResponse != null) {
                        if (cartResponseObjectBaseResponse.getResponse() != null && cartResponseObjectBaseResponse != null) {
                            startActivity(MainActivity.getShowCartIntent(getActivity()));
                            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            getActivity().finish();
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", cartResponseObjectBaseResponse.getMessage());

                        }
                    }


                }
            });
        }
    }

    /**
     * Requests checkout data for a pending order, using its real order id and its mobile number
     * and code. On success the response is cached in CheckoutCacheManger before
     * NewCheckoutActivity opens at the payment step. A null wrapper or body posts the message or a
     * generic error.
     */
    private void getOrderCheckoutDetails(OrderList.OrderItem order) {
        bind.payNowButton.setState(StateMaterialDesignButton.STATE_LOADING);
        JsonObject object = new JsonObject();
        object.addProperty("orderId",order.getRealOrderId());
        object.addProperty("mobile_number",order.getMobileNumber());
        object.addProperty("mobile_code",order.getIsdCode());

        viewModel.getOrderCheckoutDetails(object).observe(this, new Observer<ObjectBaseResponse<OrderModelResponse>>() {
            @Override
            public void onChanged(ObjectBaseResponse<OrderModelResponse> orderModelResponseObjectBaseResponse) {
                bind.payNowButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                if(orderModelResponseObjectBaseResponse == null ||orderModelResponseObjectBaseResponse.getResponse() == null){
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", orderModelResponseObjectBaseResponse != null ? orderModelResponseObjectBaseResponse.getMessage() : getResources().getString(R.string.error_try));
                }else {
                    CheckoutCacheManger.getInstance().setCachedOrderModel(orderModelResponseObjectBaseResponse.getResponse());
                    startActivity(NewCheckoutActivity.getPaymentIntentFromCart(getActivity(), false));
                }
            }
        });
    }

    /**
     * A frontend status of pending_payment, in any case, hides the pay-with section and sets
     * isPending. Otherwise the section appears when a payment method exists, and a customer
     * balance other than "0" shows the warning card with that amount. Known method codes map to
     * fixed labels, qitaf hides the label and writes to the warning text, and free with no card
     * hides the label. A card with last four digits goes to bindPaymentWithCard, and any other
     * code is shown as is.
     */
    private void bindPaymentMethods(OrderList.OrderItem orderModelResponseObjectBaseResponse) {
        if (orderModelResponseObjectBaseResponse.getFrontend_status().toLowerCase().equals("pending_payment")) {
            bind.payWithLinear.setVisibility(View.GONE);
            bind.payLine.setVisibility(View.GONE);
            isPending = true;
        } else {
            isPending = false;
            if (orderModelResponseObjectBaseResponse.getPayment() != null && orderModelResponseObjectBaseResponse.getPayment().getMethod() != null) {
                bind.payWithLinear.setVisibility(View.VISIBLE);
                bind.payLine.setVisibility(View.VISIBLE);
                if (AppConfigHelper.isValid(orderModelResponseObjectBaseResponse.getCustomer_balance_amount()) && !orderModelResponseObjectBaseResponse.getCustomer_balance_amount().equalsIgnoreCase("0")){
                    bind.warningCard.setVisibility(View.VISIBLE);
                    bind.warningCurrencyText.setText(currency);
                    bind.warningValueText.setText(orderModelResponseObjectBaseResponse.getCustomer_balance_amount());
                }
                if (orderModelResponseObjectBaseResponse.getPayment().getMethod().equalsIgnoreCase("cashondelivery")) {
                    bind.textPayWith.setText(getString(R.string.pay_with_cash));
                } else if (orderModelResponseObjectBaseResponse.getPayment().getMethod().equalsIgnoreCase("jbshowroom")) {
                    bind.textPayWith.setText(getString(R.string.pay_at_showroom));
                } else if (orderModelResponseObjectBaseResponse.getPayment().getMethod().equalsIgnoreCase("cashoncollection")) {
                    bind.textPayWith.setText(getString(R.string.pay_on_collection));
                } else if (orderModelResponseObjectBaseResponse.getPayment().getMethod().equalsIgnoreCase("pms")) {
                    bind.textPayWith.setText(getString(R.string.pay_in_store));
                } else if (orderModelResponseObjectBaseResponse.getPayment().getMethod().equalsIgnoreCase("qitaf")) {
                    bind.textPayWith.setVisibility(View.GONE);
                    bind.payWithWarningText.setText(getString(R.string.checkout_paywithqitaf));
                } else {
                    if (orderModelResponseObjectBaseResponse.getPayment().getCc_last_4() == null || orderModelResponseObjectBaseResponse.getPayment().getCc_last_4().isEmpty()) {
                        if (orderModelResponseObjectBaseResponse.getPayment().getMethod().equalsIgnoreCase("free")) {
                            bind.textPayWith.setVisibility(View.GONE);
                        } else {
                            bind.textPayWith.setText(orderModelResponseObjectBaseResponse.getPayment().getMethod() != null ? orderModelResponseObjectBaseResponse.getPayment().getMethod() : "");
                        }
                    } else {
                        bindPaymentWithCard(orderModelResponseObjectBaseResponse);
                    }

                }
            }
        }

    }

    /**
     * Shows the card label and a masked number, for example "**** **** **** 4242" for last four
     * "4242". The icon is picked by the upper-cased card type, so "visa" matches VISA; unlisted
     * types leave the icon view visible with its current drawable.
     */
    private void bindPaymentWithCard(OrderList.OrderItem orderDetails) {
        bind.textPayWith.setText(getString(R.string.checkout_lblcreditcard2));
        bind.cardNumber.setVisibility(View.VISIBLE);
        bind.cardImage.setVisibility(View.VISIBLE);
        bind.cardNumber.setText("**** **** **** " + orderDetails.getPayment().getCc_last_4());
        if (orderDetails.getPayment().getCc_type() != null) {
            bind.cardTypeImage.setVisibility(View.VISIBLE);
            switch (orderDetails.getPayment().getCc_type().toUpperCase()) {
                case "MASTER":
                    bind.cardTypeImage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_master_card));
                    bind.cardTypeImage.setVisibility(View.VISIBLE);
                    break;
                case "MADA":
                    bind.cardTypeImage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_master_card));
                    bind.cardTypeImage.setVisibility(View.VISIBLE);
                    break;
                case "VISA":
                    bind.cardTypeImage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_visa));
                    bind.cardTypeImage.setVisibility(View.VISIBLE);
                    break;
                case "MEEZA":
                    bind.cardTypeImage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_mada));
                    bind.cardTypeImage.setVisibility(View.VISIBLE);
                    break;
                case "AMEX":
                    bind.cardTypeImage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_amex));
                    bind.cardTypeImage.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The whole order is handed to SubOrderAdapter, and any setup error is printed and ignored.
     */
    private void processSubOrders(OrderList.OrderItem response) {
        try {
            bind.recycleReviewSubOrders.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            SubOrderAdapter subOrderAdapter = new SubOrderAdapter(getActivity(), response);
            bind.recycleReviewSubOrders.setAdapter(subOrderAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The barcode container is made visible before the number is checked, so an invalid number
     * leaves it visible with no image and skips the showroom note.
     */
    private void processBarcodeImage(String orderNumber) {

        try {
            bind.barcodeContainer.setVisibility(View.VISIBLE);

            if (!AppConfigHelper.isValid(orderNumber)) {
                return;
            }
            Bitmap bitmap = BarcodeMaker.processBarcodeImage(orderNumber,1);
            bind.imageBarCode.setImageBitmap(bitmap);
            processShowroomDescription();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the showroom text with the click-here phrase inserted and colours it blue from the
     * phrase's start to one character before the end. If the phrase is not found in the rendered
     * text, indexOf gives -1 and setSpan throws. The catch in processBarcodeImage then leaves the
     * uncoloured text in place.
     */
    private void processShowroomDescription() {
        if (!isPending) return;

        bind.showroomDescription.setVisibility(View.VISIBLE);

        String click_here = getString(R.string.click_here_showroom);

        bind.showroomDescription.setText(Html.fromHtml(getString(R.string.lbl_showroomdesc2, click_here)));
        String finalString = bind.showroomDescription.getText().toString();
        int startPosition = finalString.indexOf(click_here);
        // The span ends at length minus one, so the final character stays uncoloured; a text
        // ending in "click here." leaves the period in the default colour.
        int endPosition = finalString.length() - 1;

        Spannable WordtoSpan = new SpannableString(finalString);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        bind.showroomDescription.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
    }

    /**
     * Replaces the list and adapter on every call. Only a package view fills the timeline through
     * OrderStatusHelper, so a whole order shows an empty status list.
     */
    private void setOrderStatus(final
                                OrderList.OrderItem orderDetailsList) {
        orderStatusArrayList = new ArrayList<>();
        orderStatusAdapter = new OrderStatusAdapter(orderStatusArrayList, this);
        bind.statusRecycler.setAdapter(orderStatusAdapter);
        if(mPackageChild != null) {
            OrderStatusHelper helper = OrderStatusHelper.getInstance();
            helper.setOrderStatus(this, orderDetailsList, mPackageChild, orderStatusArrayList, orderStatusAdapter, bind.statusLine);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (view.getId() == R.id.cancelOrder){
            // Cancellation uses request code 111, which onActivityResult treats as the signal to
            // close. A package view also passes its package number as the sub order extra.
            if (mPackageChild != null)
                startActivityForResult(getOrderCancellationIntent(getContext(), mOrderNumber, mPackageChild.getPackage_no(), mOtpId), 111);

            else
                startActivityForResult(getOrderCancellationIntent(getContext(), mOrderNumber, mOtpId), 111);

        }
    }


    /**
     * Acts only for pending orders with a valid payment deadline. Joining the Spanned from
     * Html.fromHtml with a String produces a plain String, so styling is lost and the deadline
     * follows the description directly.
     */
    private void processShowRoom(OrderList.OrderItem orderDetails) {
        if (!isPending)
            return;

        String address = orderDetails.getPayment().getPayment_deadline();

        if (!AppConfigHelper.isValid(address))
            return;

        bind.showroomDescription.setVisibility(View.VISIBLE);

        bind.showroomDescription.setText(Html.fromHtml(getString(R.string.lbl_showroomdesc2, getString(R.string.click_here_showroom))) + address);
    }


    /**
     * Spins the arrow over 400 ms, then after the same delay toggles the VAT sub title and table
     * and their colours and flips isShowVat. The direction is chosen from isShowVat at tap time,
     * but the flag changes only after the delay. So two taps within 400 ms rotate the same way
     * twice, while their two toggles cancel each other out.
     */
    private void rotateArrow(View v, float start, float end) {

        try {
            ObjectAnimator anim = ObjectAnimator.ofFloat(v, "rotation", start, end);
            anim.setDuration(400).start();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isShowVat) {
                        bind.vatLayout.lyVatSubTitle.setVisibility(View.GONE);
                        bind.vatLayout.lyVatTable.setVisibility(View.GONE);
                        bind.vatLayout.vatTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                        bind.vatLayout.varSubtitle1.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                        bind.vatLayout.varSubtitle2.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                        bind.vatLayout.ivArrow.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), android.graphics.PorterDuff.Mode.SRC_IN);

                    } else {
                        bind.vatLayout.lyVatSubTitle.setVisibility(View.VISIBLE);
                        bind.vatLayout.lyVatTable.setVisibility(View.VISIBLE);
                        bind.vatLayout.vatTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.slate));
                        bind.vatLayout.varSubtitle1.setTextColor(ContextCompat.getColor(getActivity(), R.color.slate));
                        bind.vatLayout.varSubtitle2.setTextColor(ContextCompat.getColor(getActivity(), R.color.slate));
                        bind.vatLayout.ivArrow.setColorFilter(ContextCompat.getColor(getActivity(), R.color.slate), android.graphics.PorterDuff.Mode.SRC_IN);
                    }
                    isShowVat = !isShowVat;
                }
            }, 400);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the VAT block for a null summary, when the isShowVat extra exists, for a package view,
     * or when the saved second country passes checkValidCountry; that last case hides the root
     * view rather than mainLayout. Otherwise it fills a horizontal per-rate table from
     * getVat_amount, plus fixed rows for non-VAT and totals, all in the current currency.
     */
    private void bindVat(VatModel vatModel) {
        if (vatModel == null){
            bind.vatLayout.mainLayout.setVisibility(View.GONE);
            return;
        }
        if (getIntent().getExtras().containsKey(EXTRA_IS_SHOW_VAT)) {
            bind.vatLayout.mainLayout.setVisibility(View.GONE);
            return;
        }

        if(mPackageChild != null) {
            bind.vatLayout.mainLayout.setVisibility(View.GONE);
            return;
        }

        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        if (shoppingPreference != null) {
            if (ShoppingPreferenceHelper.checkValidCountry(shoppingPreference.getSecondCountry())) {
                bind.vatLayout.getRoot().setVisibility(View.GONE);
                return;

            }
        }

        bind.vatLayout.mainLayout.setVisibility(View.VISIBLE);

        VatItemAdapter vatItemAdapter = new VatItemAdapter(vatModel.getVat_amount(), getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        bind.vatLayout.vatTable.setLayoutManager(layoutManager);
        bind.vatLayout.vatTable.setAdapter(vatItemAdapter);

        bind.vatLayout.nonVatItem.beforeTaxCurrency.setText(currency);
        bind.vatLayout.nonVatItem.taxAmountCurrrency.setText(currency);
        bind.vatLayout.nonVatItem.withTaxCurrency.setText(currency);

        bind.vatLayout.totalVatItem.beforeTaxCurrency.setText(currency);
        bind.vatLayout.totalVatItem.taxAmountCurrrency.setText(currency);
        bind.vatLayout.totalVatItem.withTaxCurrency.setText(currency);

        if (AppConfigHelper.isValid(vatModel.getNon_vat_code())) {
            // The code is wrapped in double quotes, so a code Z appears as "Z"; an invalid code
            // leaves the layout text.
            bind.vatLayout.nonVatItem.codeLabel.setText("\"" + vatModel.getNon_vat_code() + "\"");
        }

        bind.vatLayout.nonVatItem.codeDescLabel.setText(R.string.lblnotapplicablevat);
        bind.vatLayout.nonVatItem.beforeTaxValue.setText(AppConfigHelper.getPriceDecimalValue(vatModel.getNonvat_excl_amount()));
        bind.vatLayout.nonVatItem.taxAmountValue.setText(AppConfigHelper.getPriceDecimalValue(vatModel.getNonvat_tax_amount()));
        bind.vatLayout.nonVatItem.withTaxValue.setText(AppConfigHelper.getPriceDecimalValue(vatModel.getNonvat_incl_amount()));

        bind.vatLayout.totalVatItem.vatCodeLabel.setText(R.string.lbltotal);
        bind.vatLayout.totalVatItem.codeLabel.setText("");
        // INVISIBLE rather than GONE keeps the space the description takes, so the total row lines
        // up with the others.
        bind.vatLayout.totalVatItem.codeDescLabel.setVisibility(View.INVISIBLE);
        bind.vatLayout.totalVatItem.beforeTaxValue.setText(AppConfigHelper.getPriceDecimalValue(vatModel.getTotal_excl_amount()));
        bind.vatLayout.totalVatItem.taxAmountValue.setText(AppConfigHelper.getPriceDecimalValue(vatModel.getTotal_tax_amount()));
        bind.vatLayout.totalVatItem.withTaxValue.setText(AppConfigHelper.getPriceDecimalValue(vatModel.getTotal_incl_amount()));

        // The listener is attached only when the block is shown; each tap starts one rotateArrow
        // cycle.
        bind.vatLayout.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isShowVat) {
                    rotateArrow(view, 0f, 180f);

                } else {
                    rotateArrow(view, 180f, 0f);
                }
            }
        });

    }

    /**
     * Any exception thrown while delivering a touch is swallowed and the event is reported as
     * consumed, so no other handler receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception ignored) {
            return true;
        }
    }

    /**
     * Each link appears only when its path is valid. The handlers record which link was tapped in
     * isZatacLink before asking for permission, since the permission callback carries no URL.
     */
    private void downloadZatcaFiles(OrderList.OrderItem order) {

        invoiceSummaryPDF = order.getOrder_summary_pdf_path();
        zatacInvociePDF = order.getZatca_invoice_pdf_path();

        if (!AppConfigHelper.isValid(invoiceSummaryPDF)) {
            bind.orderSummaryText.setVisibility(View.GONE);
        } else {
            bind.orderSummaryText.setVisibility(View.VISIBLE);
        }

        if (!AppConfigHelper.isValid(zatacInvociePDF)) {
            bind.zatcaInvoiceText.setVisibility(View.GONE);
        } else {
            bind.zatcaInvoiceText.setVisibility(View.VISIBLE);
        }


        bind.orderSummaryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isZatacLink = false;
                enablePermissions(invoiceSummaryPDF);
            }
        });
        bind.zatcaInvoiceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isZatacLink = true;
                enablePermissions(zatacInvociePDF);
            }
        });
    }

    /**
     * On API 23 and above, asks for WRITE_EXTERNAL_STORAGE when it is not granted and leaves the
     * download to onRequestPermissionsResult. With the permission held, or below API 23, it
     * downloads at once.
     */
    private void enablePermissions(String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_STORAGE);
            } else {
                downloadPdf(url);
            }
        } else downloadPdf(url);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_STORAGE
                && ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {

            downloadPdf(isZatacLink ? zatacInvociePDF : invoiceSummaryPDF);

        } else {
            ErrorMessagesManger.getInstance().sendSystemMessage(this, "error", getResources().getString(R.string.enable_permission_for_downlaod));
        }


    }

    /**
     * Uses RECEIVER_EXPORTED, so the completion broadcast sent by the download provider reaches the
     * receiver. The flag keeps onResume and downloadPdf from registering twice.
     */
    private void registerDownloadReceiver() {
        if (!isReceiverRegistered) {
            if (downloadCompleteReceiver != null) {
                // The filter admits only download-complete broadcasts, and onReceive narrows them
                // further to downloadId.
                registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
                isReceiverRegistered = true;
            }
        }
    }

    /**
     * The flag is cleared only after unregisterReceiver returns, so onPause followed by onDestroy
     * unregisters once; a failure is printed and ignored.
     */
    private void unregisterDownloadReceiver() {
        try {
            if (isReceiverRegistered && downloadCompleteReceiver != null) {
                unregisterReceiver(downloadCompleteReceiver);
                isReceiverRegistered = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens only on API 26 and above, both here and in downloadPdf, so below
        // that no completion message is ever shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerDownloadReceiver();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering on pause means a download that ends while the screen is not in front shows
        // no message here. The system notification still appears because of
        // VISIBILITY_VISIBLE_NOTIFY_COMPLETED.
        unregisterDownloadReceiver();
    }

    /**
     * A path that URLUtil does not accept as a URL is URL-encoded as UTF-8 and appended to
     * DOWNLOAD_ZATCA_ULR; for example, a space becomes "+". The file goes to the public Downloads
     * folder under a random UUID name with a .pdf extension, so repeated downloads do not
     * overwrite each other. Errors, including a null path, are printed and ignored.
     */
    private void downloadPdf(String fileURL) {
        try {

            if (!URLUtil.isValidUrl(fileURL)) {

                fileURL = DOWNLOAD_ZATCA_ULR + URLEncoder.encode(fileURL, StandardCharsets.UTF_8.toString());
            }
            downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileURL));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, UUID.randomUUID().toString() + ".pdf");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle(getResources().getString(R.string.dowloading_file));
            request.setDescription(getResources().getString(R.string.dowloading_from) + " " + fileURL);
            // Only the latest id is kept, and the receiver compares each broadcast against it.
            downloadId = downloadManager.enqueue(request);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerDownloadReceiver();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterDownloadReceiver();
    }

    /**
     * Created as a field initialiser along with the activity, so it exists before onResume first
     * registers it. Only a broadcast whose id equals downloadId posts the success message.
     */
    private BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (id == downloadId) {
                ErrorMessagesManger.getInstance().sendSystemMessage(OrderDetailActivity.this, "success", getResources().getString(R.string.download_complete));
            }
        }
    };

    /**
     * Returns this, for anonymous listeners and callbacks that need the activity as a Context.
     */
    private Activity getActivity() {
        return this;
    }
}
