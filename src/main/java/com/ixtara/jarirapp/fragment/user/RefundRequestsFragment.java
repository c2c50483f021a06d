/*
 * Shows the user's refund requests as a striped list, or an empty-state view when there are none.
 * onCreateView inflates the binding and calls init, which sets the title, registers the screen
 * name for tracking and gets a fragment-scoped UserViewModel. It then requests the data only when
 * the network is available. Each emission from the view model hides the progress bar and replaces
 * the contents of requestsList. bindList then swaps between the empty view and a RecyclerView that
 * gets a new adapter over that same list.
 */
package com.ixtara.jarirapp.fragment.user;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.FragmentRefundRequestsBinding;
import com.ixtara.jarirapp.databinding.ItemRefundRequestBinding;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.user.RefundRequestModel;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.UserViewModel;

import java.util.ArrayList;

public class RefundRequestsFragment extends GtmTrackableFragment {

    /**
     * Assigned in onCreateView; init, the observer and bindList all read it, so none of them can
     * run before inflation.
     */
    FragmentRefundRequestsBinding binding;
    UserViewModel userViewModel;
    /**
     * One list instance is kept for the fragment's life, and every adapter created in bindList
     * holds this same reference.
     */
    private ArrayList<RefundRequestModel> requestsList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = FragmentRefundRequestsBinding.inflate(inflater, container, false);

        init();

        return binding.getRoot();
    }

    private void init(){
        if(getActivity() != null){
            getActivity().setTitle(R.string.lblrefundrequests);
        }

        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Refund Requests Screen");

        // Passing this as the owner scopes the view model to this fragment rather than the
        // activity; the factory supplies the Application it needs.
        userViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(
                getActivity().getApplication()))
                .get(UserViewModel.class);
        userViewModel.setActivity(getActivity());

        getRefundRequests();
    }

    private void getRefundRequests(){
        // With no network nothing is requested, so the progress bar, list and empty view all keep
        // their layout defaults.
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            binding.progressBarLayout.setVisibility(View.VISIBLE);
            // The observer is tied to the fragment's view lifecycle; the isAdded check guards
            // against emissions while the fragment is not attached.
            userViewModel.getRefundRequests().observe(getViewLifecycleOwner(), new Observer<ArrayBaseResponse<RefundRequestModel>>() {
                @Override
                public void onChanged(ArrayBaseResponse<RefundRequestModel> response) {
                    if(!isAdded())
                        return;

                    // The spinner is hidden before the null check, so a null response still stops
                    // it while leaving the current rows untouched.
                    binding.progressBarLayout.setVisibility(View.GONE);
                    if(response == null)
                        return;

                    // Clearing first makes each emission replace the rows rather than append: an
                    // emission of 3 items followed by one of 2 shows 2 rows.
                    requestsList.clear();
                    requestsList.addAll(response.getResponse());
                    bindList();
                }
            });
        }
    }

    private void bindList(){
        // An empty result shows the noData view and hides the recycler.
        if (requestsList == null || requestsList.size() == 0) {
            binding.refundRequestsRecycler.setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
            return;
        }

        binding.noData.setVisibility(View.GONE);
        binding.refundRequestsRecycler.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.refundRequestsRecycler.getContext(),
                layoutManager.getOrientation());
        // bindList runs on every emission, so without this check each refresh would stack another
        // divider under every row.
        if (binding.refundRequestsRecycler.getItemDecorationCount() == 0) {
            binding.refundRequestsRecycler.addItemDecoration(dividerItemDecoration);
        }
        binding.refundRequestsRecycler.setLayoutManager(layoutManager);

        // A fresh adapter and layout manager are set on each bind, so the whole list is redrawn
        // from position 0.
        TransactionsAdapter categoryAdapter = new TransactionsAdapter(requestsList);
        binding.refundRequestsRecycler.setAdapter(categoryAdapter);
    }

    @Override
    public void setIsAvailable(Boolean available) {

    }

    /**
     * Adapter that renders RefundRequestModel rows straight from the list it is given, without
     * copying it.
     */
    class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.ViewHolder> {

        LayoutInflater inflater;
        ArrayList<RefundRequestModel> requestItem;

        TransactionsAdapter(ArrayList<RefundRequestModel> items) {
            requestItem = items;
            inflater = LayoutInflater.from(getContext());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            ItemRefundRequestBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_refund_request,
                    parent, false);

            return new ViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            RefundRequestModel request = requestItem.get(position);

            // Odd positions get a pale grey fill and even ones restore the saved background. The
            // reset matters because holders are recycled: a holder used for position 3 (3 % 2 = 1,
            // grey) and reused for position 4 must lose the grey.
            if (position % 2 > 0) {
                holder.itemBinding.mainLayout.setBackgroundColor(getResources().getColor(R.color.pale_grey_three));
            } else {
                holder.itemBinding.mainLayout.setBackground(holder.defaultBackground);
            }

            holder.itemBinding.itemRefundId.setText(request.getRefundRequestId());
            holder.itemBinding.itemTransactionId.setText(request.getTransactionId());
            // A status of "1", matched case-insensitively, shows the open label; any other value
            // shows the closed label.
            String status = request.getStatus().equalsIgnoreCase("1") ?
                    getActivity().getResources().getString(R.string.refund_request_open) :
                    getActivity().getResources().getString(R.string.refund_request_closed);
            holder.itemBinding.itemStatus.setText(status);
            holder.itemBinding.itemRemarks.setText(request.getOtherRemark());
        }

        @Override
        public int getItemCount() {

            // A null list yields zero rows instead of an exception.
            return requestItem == null ? 0 : requestItem.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            public ItemRefundRequestBinding itemBinding;
            private final Drawable defaultBackground;

            public ViewHolder(ItemRefundRequestBinding view) {
                super(view.getRoot());

                itemBinding = view;
                // Captured at creation, before any striping, so even rows can be reset to the
                // layout's own background.
                defaultBackground = view.mainLayout.getBackground();
            }
        }
    }
}
