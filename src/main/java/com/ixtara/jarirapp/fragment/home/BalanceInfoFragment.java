/*
 * Shows the user's balance transaction history and current balance, and lets the user redeem a
 * coupon or ask for a refund on a transaction. onCreateView looks up the views and calls
 * getBalanceInfo, whose observer refills the shared transactions list, sorts it and calls bindList
 * to fill the RecyclerView and the balance text. The coupon dialog leads to applyingCoupon, which
 * reloads the balance on success; each row's refund link calls refund. Each network call shows the
 * shared progress layout, and its observer hides it again.
 */
package com.ixtara.jarirapp.fragment.home;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.model.user.BalanceTransaction;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.Collections;

public class BalanceInfoFragment extends GtmTrackableFragment {
    private static final String TAG = "BalanceInfoFragment";

    private RecyclerView recyclerView;
    private TextView couponTxt, currBalanceTxt, noDataTxt;
    private LinearLayout mProgressBar;

    /**
     * Created once in the constructor and refilled in place by getBalanceInfo; every
     * TransactionsAdapter gets this same list object. After Collections.sort, BalanceTransaction's
     * natural order decides the row order and which entry bindList reads as the current balance.
     */
    private ArrayList<BalanceTransaction> transactions;

    private CartViewModel cartViewModel;
    UserViewModel userViewModel;
    /**
     * Starts as "English" and is overwritten in onCreateView from the saved language preference;
     * it is only sent along with the two coupon Firebase events.
     */
    private String languageCD = "English";

    public BalanceInfoFragment() {
        transactions = new ArrayList<>();
    }

    public static BalanceInfoFragment newInstance() {
        return new BalanceInfoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() != null) {
            getActivity().setTitle(R.string.balance_information);
        }
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Balance Information Screen");

        // Built with this fragment as the ViewModelStoreOwner, so the UserViewModel belongs to
        // this fragment, while the CartViewModel below is scoped to the activity and is shared
        // with other fragments of the same activity.
        userViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());

        cartViewModel = ViewModelProviders.of(getActivity()).get(CartViewModel.class);
        cartViewModel.setActivity(getActivity());

        View view = inflater.inflate(R.layout.fragment_balance_info, container, false);

        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";

        recyclerView = view.findViewById(R.id.transactions_recycler);
        currBalanceTxt = view.findViewById(R.id.current_balance_text);
        couponTxt = view.findViewById(R.id.coupon_text);
        mProgressBar = view.findViewById(R.id.progress_bar_layout);
        noDataTxt = view.findViewById(R.id.no_data);

        couponTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseEventHelper.FirebaseTrackingEventWithLang("add",
                        "Balance Information Screen".toLowerCase(),
                        languageCD, FirebaseEventHelper.Coupon_Add);
                showCouponDialog();
            }
        });

        // Called only after mProgressBar and the other views are assigned, because getBalanceInfo
        // and bindList use them.
        getBalanceInfo();

        return view;
    }

    /**
     * shows a custom dialog that contains edit text for coupon number
     **/
    private void showCouponDialog() {

        // Inflated with no parent, and the AlertDialog lays the view out itself once it is set
        // with setView.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.input_dialog, null);
        EditText input = dialogView.findViewById(R.id.input_text);
        TextView titleTxt = dialogView.findViewById(R.id.dialog_title);
        TextView messageTxt = dialogView.findViewById(R.id.input_message);

        titleTxt.setText(R.string.redeem_coupon);
        messageTxt.setText(R.string.lbladdcouponph);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyAlertDialog);
        builder.setView(dialogView);
        builder.setPositiveButton(R.string.lblapplycoupon, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String couponCode = input.getText().toString();
                // An empty code closes the dialog without sending a request or showing a message.
                if (couponCode.isEmpty()) return;
                // The progress layout shown here is hidden by applyingCoupon when offline, or in the
                // coupon response callback.
                mProgressBar.setVisibility(View.VISIBLE);
                applyingCoupon(couponCode);
            }
        });
        builder.setNegativeButton(R.string.lblcancel, null);
        builder.show();
    }

    private void bindList() {
        // An empty or null list shows the no-data text and returns before currBalanceTxt is set,
        // so that text keeps whatever it showed before.
        if (transactions == null || transactions.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            noDataTxt.setVisibility(View.VISIBLE);
            return;
        }
        noDataTxt.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        DividerItemDecoration divider = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());

        // Each bind creates a new divider, but it is added only when none is present, so reloading
        // after a coupon does not stack dividers.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(layoutManager);

        // A new adapter is set on every bind rather than notifying the old one, so the whole list
        // redraws from the sorted transactions.
        TransactionsAdapter transactionsAdapter = new TransactionsAdapter(transactions);
        recyclerView.setAdapter(transactionsAdapter);

        // The balance of the first sorted transaction is treated as the current one; with currency
        // "X" and balance 150, the text becomes the label followed by " X 150, ".
        StringBuilder currBalance = new StringBuilder(getString(R.string.current_balance));
        currBalance.append(" " + SharedPreferencesManger.getInstance(getActivity()).getCurrency()
                + " ").append(transactions.get(0).getBalance()).append(", ");

        currBalanceTxt.setText(currBalance.toString());
    }

    private void refund(String historyId) {
        // When offline this returns before showing progress and without any message to the user.
        if (!ResourceUtil.isNetworkAvailable(getActivity())) return;
        mProgressBar.setVisibility(View.VISIBLE);
        // Observed with the activity as lifecycle owner, so the callback can still fire after this
        // fragment is detached, and the isAdded check drops it then.
        userViewModel.createRefundRequest(historyId).observe(getActivity(), new Observer<ObjectBaseResponse>() {
            @Override
            public void onChanged(ObjectBaseResponse objectBaseResponse) {
                if (!isAdded())
                    return;
                mProgressBar.setVisibility(View.GONE);


                // A non-null response shows its server message as success or error depending on
                // getStatus; the list is not reloaded after a refund.
                if (objectBaseResponse != null) {
                    if (objectBaseResponse.getStatus()) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", objectBaseResponse.getMessage());
                        return;
                    }

                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", objectBaseResponse.getMessage());

                } else
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getActivity().getResources().getString(R.string.error_try));

            }
        });
    }

    private void getBalanceInfo() {
        // When offline the request is skipped silently and the list on screen stays as it is.
        if (!ResourceUtil.isNetworkAvailable(getActivity()))
            return;

        mProgressBar.setVisibility(View.VISIBLE);
        // Observed with this fragment as lifecycle owner; the isAdded check below guards callbacks
        // that arrive after detachment.
        userViewModel.getBalanceInfo().observe(this, new Observer<ArrayBaseResponse<BalanceTransaction>>() {
            @Override
            public void onChanged(ArrayBaseResponse<BalanceTransaction> balanceTransactionArrayBaseResponse) {
                if (!isAdded())
                    return;

                mProgressBar.setVisibility(View.GONE);
                // A null response hides the progress but keeps the list that was already shown.
                if (balanceTransactionArrayBaseResponse == null)
                    return;

                // The list is cleared and refilled rather than replaced, so the object held by the
                // adapter and by bindList stays the same.
                transactions.clear();
                transactions.addAll(balanceTransactionArrayBaseResponse.getResponse());
                Collections.sort(transactions);
                bindList();
            }
        });
    }

    private void applyingCoupon(String couponCode) {
        if (!ResourceUtil.isNetworkAvailable(getActivity())) {
            mProgressBar.setVisibility(View.GONE);
            return;
        }

        // Observed with the activity as lifecycle owner; the progress is hidden before the null
        // and isAdded checks, so it goes away in every case.
        cartViewModel.applyCoupon(couponCode).observe(getActivity(), new Observer<ObjectBaseResponse>() {
            @Override
            public void onChanged(ObjectBaseResponse objectBaseResponse) {
                mProgressBar.setVisibility(View.GONE);
                if (objectBaseResponse == null)
                    return;

                if (!isAdded())
                    return;

                if (objectBaseResponse.getStatus()) {
                    // A success with no response body shows no message and does not reload the
                    // balance.
                    if (objectBaseResponse.getResponse() == null)
                        return;

                    FirebaseEventHelper.FirebaseTrackingEventWithLang("apply coupon",
                            "Balance Information Screen".toLowerCase(),
                            languageCD, FirebaseEventHelper.Coupon_Apply);

                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", objectBaseResponse.getMessage());
                    // Reloads the balance so the redeemed coupon's transaction and the new balance
                    // appear.
                    getBalanceInfo();
                } else
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", objectBaseResponse.getMessage());

            }
        });

    }


    @Override
    public void setIsAvailable(Boolean available) {
    }

    /**
     * Reads each row straight from the list passed in, which is the fragment's transactions list.
     */
    class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.TransactionViewHolder> {

        ArrayList<BalanceTransaction> infos;
        LayoutInflater inflater;

        TransactionsAdapter(ArrayList<BalanceTransaction> infos) {
            this.infos = infos;
            inflater = LayoutInflater.from(getContext());
        }

        @Override
        public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TransactionViewHolder(inflater.inflate(R.layout.balance_history_item, parent, false));
        }

        @Override
        public void onBindViewHolder(TransactionViewHolder holder, int position) {
            final BalanceTransaction info = infos.get(position);

            // Odd positions get the grey background and even ones get a transparent one; for
            // example, position 3 gives 3 % 2 = 1, which is grey. Both branches set a colour
            // because recycled views keep the last background.
            if (position % 2 > 0)
                holder.mainLayout.setBackgroundColor(getResources().getColor(R.color.pale_grey_three));
            else
                holder.mainLayout.setBackgroundColor(Color.TRANSPARENT);

            holder.actionTxt.setText(info.getAction());
            holder.balanceTxt.setText(SharedPreferencesManger.getInstance(getActivity()).getCurrency() + " " + info.getBalance());
            holder.infoTxt.setText(info.getAdditionalInfo());
            holder.changesTxt.setText(SharedPreferencesManger.getInstance(getActivity()).getCurrency() + " " + info.getBalanceChange());
            holder.dateTxt.setText(info.getUpdatedAt());

            // Both branches set visibility so a recycled row does not keep a refund link from
            // another transaction.
            if (info.isShow_refund_request_link())
                holder.refundTxt.setVisibility(View.VISIBLE);
            else
                holder.refundTxt.setVisibility(View.GONE);

            // The listener is set again on each bind so it captures this row's info and sends its
            // history id.
            holder.refundTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refund(info.getHistoryId());
                }
            });
        }

        @Override
        public int getItemCount() {
            if (infos == null) return 0;
            return infos.size();
        }

        class TransactionViewHolder extends RecyclerView.ViewHolder {
            TextView actionTxt, infoTxt, balanceTxt, changesTxt, dateTxt, refundTxt;
            LinearLayout mainLayout;

            public TransactionViewHolder(View itemView) {
                super(itemView);

                actionTxt = itemView.findViewById(R.id.item_action);
                infoTxt = itemView.findViewById(R.id.item_info);
                refundTxt = itemView.findViewById(R.id.refund_text);
                balanceTxt = itemView.findViewById(R.id.item_balance);
                changesTxt = itemView.findViewById(R.id.item_balance_change);
                dateTxt = itemView.findViewById(R.id.item_date);
                mainLayout = itemView.findViewById(R.id.main_layout);

            }
        }
    }
}
