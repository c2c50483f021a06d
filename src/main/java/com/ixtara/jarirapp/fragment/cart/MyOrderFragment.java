/*
 * Shows a paged list of orders filtered by a tab position, fetching pages through OrderViewModel
 * and drawing them with MyOrderAdapter. The caller sets the position and order type with the
 * chained setters before the view is created, and onCreateView then builds the list and requests
 * the first page. Every response goes to one observer, which fills the first page, shows the empty
 * message, or finishes a load-more. The scroll listener is attached after a response, removed once
 * it has requested the next page, and attached again when that page arrives.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.cart.MyOrderAdapter;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.views.EndlessLoaderScrollListener;
import com.ixtara.jarirapp.models.model.request.OrderHistoryRequest;
import com.ixtara.jarirapp.models.newapi.OrderList;
import com.ixtara.jarirapp.viewmodel.OrderViewModel;

public class MyOrderFragment extends GtmTrackableFragment {

    private static final String TAG = "MyOrderFragment";

    private OrderViewModel viewModel;

    private RecyclerView mRecyclerView;
    private View mProgress;
    private MyOrderAdapter mOrderAdapter;
    /**
     * Tab index that selects the order type filter; it must be set through setPosition before
     * onCreateView, because the first request already uses it.
     */
    private int mPosition;
    /**
     * Sent as the request offset; it starts at page 1 and grows by one for each load-more.
     */
    private int mPageNumber = 1;
    private LoadMoreListener mListener;
    /**
     * True from the moment a load-more is triggered until its response is handled; it picks which
     * branch of the observer runs.
     */
    private boolean mIsLoadMore;
    private TextView mNoOrderTextView;
    private View mNoOrderEmptyView;
    private String mOrderType;
    FirebaseAnalytics firebaseAnalytics;

    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "My Orders Screen");
        // The view model is scoped to this fragment, so each tab fragment keeps its own order
        // data.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(OrderViewModel.class);
        viewModel.setActivity(getActivity());
        View view = inflater.inflate(R.layout.fragment_my_order, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.orderRecycler);
        mNoOrderTextView = (TextView) view.findViewById(R.id.no_order_text_view);
        mNoOrderEmptyView = view.findViewById(R.id.no_order_empty_view);
        mProgress = view.findViewById(R.id.orderProgress);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOrderAdapter = new MyOrderAdapter(getActivity());
        mRecyclerView.setAdapter(mOrderAdapter);
        // The listener is only created here; it is attached in the observer after the first
        // response arrives.
        mListener = new LoadMoreListener((LinearLayoutManager) mRecyclerView.getLayoutManager());
        // The spinner stays visible until the first response reaches the observer.
        mProgress.setVisibility(View.VISIBLE);
        getOrderHistory(mPosition);

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    public MyOrderFragment setPosition(int pos) {
        this.mPosition = pos;
        return this;
    }


    /**
     * Maps the tab position to the order type filter: pos 2 sends "active", while 0 and any
     * unknown position send an empty type.
     */
    public void getOrderHistory(int pos) {
        OrderHistoryRequest request = new OrderHistoryRequest();
        switch (pos) {
            case 0:
                request.setOrderType("");
                break;
            case 1:
                request.setOrderType("delivered");
                break;
            case 2:
                request.setOrderType("active");
                break;
            case 3:
                request.setOrderType("canceled");
                break;
            default:
                request.setOrderType("");
                break;
        }
        request.setOffset(mPageNumber);
        // Observed with the activity as lifecycle owner, so a response can arrive after this
        // fragment is detached; the observer checks isAdded for that case.
        viewModel.getOrderHistory(request).observe(getActivity(), orderListObserver);
    }

    private Observer<OrderList> orderListObserver = new Observer<OrderList>() {
        @Override
        public void onChanged(OrderList orderList) {
            if (!isAdded()) {
                return;
            }
            mProgress.setVisibility(View.GONE);
            // Goes on when there is a response or rows are already shown; only a null response
            // with an empty list falls through to the empty message.
            if (orderList != null || mOrderAdapter.getItemCount() != 0) {
                // First page: replaces the adapter list and shows the empty message, filled with
                // mOrderType, when the server returns no orders.
                if (!mIsLoadMore && orderList != null) {
                    mOrderAdapter.setProductList(orderList.getOrders());
                    mOrderAdapter.notifyDataSetChanged();
                    if (orderList.getOrders().isEmpty()) {
                        mNoOrderEmptyView.setVisibility(View.VISIBLE);
                        mNoOrderTextView.setText(
                                getActivity().getResources().getString(R.string.empty_order_text_view, mOrderType));
                    }
                } else if (mIsLoadMore) {
                    // Load-more result: the footer spinner row is removed before the new data is
                    // applied, and the flag is reset so the next response is handled as a fresh
                    // load.
                    mOrderAdapter.removeLoadMoreProgress();
                    if (orderList != null) {
                        mOrderAdapter.setProductList(orderList.getOrders());
                    }
                    mOrderAdapter.notifyDataSetChanged();
                    mProgress.setVisibility(View.GONE);
                    mIsLoadMore = false;
                }
                // Attaches the scroll listener again, because onLoadMore cleared every scroll
                // listener when it asked for this page.
                mRecyclerView.addOnScrollListener(mListener);

            }
            else {
                mNoOrderEmptyView.setVisibility(View.VISIBLE);
                mNoOrderTextView.setText(
                        getActivity().getResources().getString(R.string.empty_order_text_view, mOrderType));

            }
        }
    };

    private class LoadMoreListener extends EndlessLoaderScrollListener {

        protected LoadMoreListener(LinearLayoutManager linearLayoutManager) {
            super(linearLayoutManager);
        }

        @Override
        public void onLoadMore() {
            // With fewer than 10 rows shown, no further page is requested.
            if (mOrderAdapter.getItemCount() < 10)
                return;

            // Posting defers the adapter change and the request until the current scroll callback
            // has returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mIsLoadMore = true;
                    mPageNumber++;
                    mOrderAdapter.addLoadMoreProgress();
                    getOrderHistory(mPosition);
                    // Removing the listeners stops further scroll triggers until the observer adds
                    // the listener back.
                    mRecyclerView.clearOnScrollListeners();
                }
            });
        }
    }

    /**
     * The type text is only used inside the empty-list message.
     */
    public MyOrderFragment setOrderType(String type){
        this.mOrderType=type;
        return this;
    }
}
