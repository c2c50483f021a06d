/*
 * Shows the signed-in user's discount card progress and invoices, and lets them add or delete
 * invoices. onCreateView builds the binding and a fragment-scoped UserViewModel, then loadInvoices
 * observes the fetch result and hands it to bindInvoices or bindNoInvoices. Adding goes through a
 * dialog whose result is observed in addInvoice, and deleting is started from each adapter row. A
 * successful delete reloads the invoices, and so does the
 * COMMERCE_DISCOUNT_CARD_CHECK_STATUS_ADD_INV result from adding. Every observer is tied to the
 * view lifecycle and returns early when the fragment is no longer added, so the shared binding is
 * touched only while attached.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.ElasticCmsActivity;
import com.ixtara.jarirapp.databinding.AddInvoiceDialogBinding;
import com.ixtara.jarirapp.databinding.FragmentPurchasesNeededBinding;
import com.ixtara.jarirapp.databinding.InvoicesListItemBinding;
import com.ixtara.jarirapp.helpers.cms.DiscountCardNavigator;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.DiscountInvoices;
import com.ixtara.jarirapp.models.genral.Invoice;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.UserViewModel;

import java.util.ArrayList;

/**
 * Listens for clicks on its own views, and hands card linking and the main card view to the host
 * activity when that activity implements DiscountCardNavigator.
 */
public class PurchasesNeededFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView and used by every callback and by the inner adapter. It must exist
     * before loadInvoices runs, because that method writes to the progress bar at once.
     */
    private FragmentPurchasesNeededBinding binding;
    private UserViewModel userViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentPurchasesNeededBinding.inflate(inflater, container, false);
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Purchases Needed Screen");

        // The ViewModel is scoped to this fragment, so it is rebuilt when the fragment is, and
        // the observers below are bound to the fragment's view.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // The activity is handed to the ViewModel before any request is made, so the fetch, add
        // and delete calls below all run after it.
        userViewModel.setActivity(getActivity());

        // Must come after the ViewModel is created, since loadInvoices calls userViewModel
        // straight away.
        loadInvoices();

        binding.addInvoiceLabel.setOnClickListener(this);
        binding.linkCard.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Does nothing when the user is not logged in, which leaves the progress bar and card views in
     * their layout state. It is also called again after a successful delete and after an add that
     * returns COMMERCE_DISCOUNT_CARD_CHECK_STATUS_ADD_INV.
     */
    private void loadInvoices() {
        if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The observer follows the fragment view's lifecycle, so it is removed when the view
            // is destroyed. Every call registers another observer.
            userViewModel.fetchInvoices().observe(getViewLifecycleOwner(), new Observer<ArrayBaseResponse<DiscountInvoices>>() {
                @Override
                public void onChanged(ArrayBaseResponse<DiscountInvoices> invoices) {
                    // The callback can arrive after the fragment is detached, and getString below
                    // would then fail, so it stops here.
                    if (!isAdded())
                        return;
                    binding.progressBar.setVisibility(View.GONE);

                    if (invoices != null && invoices.getStatus() != null && invoices.getType() != null) {
                        // Only the success type binds the first response element. Any other type
                        // with a non-null status falls back to the empty state. A null response,
                        // null status or null type shows the generic error.
                        if (invoices.getType().equals("COMMERCE_DISCOUNT_CARD_GET_INVOICES_SUCCESS"))
                            bindInvoices(invoices.getResponse().get(0));
                        else
                            bindNoInvoices();
                    } else
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
                }
            });
        }
    }

    /**
     * The id comes from the tapped row. Only COMMERCE_DISCOUNT_CARD_INVOICE_DELETED reloads the
     * list. The other known types show the server message at info or error level and leave the
     * list as it is, and anything unknown shows the generic error.
     */
    private void deleteInvoice(String id) {
        binding.progressBar.setVisibility(View.VISIBLE);
        userViewModel.deleteInvoice(id).observe(getViewLifecycleOwner(), new Observer<ObjectBaseResponse>() {
            @Override
            public void onChanged(ObjectBaseResponse invoices) {
                if (!isAdded())
                    return;
                binding.progressBar.setVisibility(View.GONE);
                if (invoices != null && invoices.getStatus() != null && invoices.getType() != null) {

                    if (invoices.getType().equals("COMMERCE_DISCOUNT_CARD_INVOICE_DELETED")) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", invoices.getMessage());
                        // Reloading rebinds the progress and builds a new adapter, which is how
                        // the deleted row disappears.
                        loadInvoices();
                    } else if (invoices.getType().equals("COMMERCE_DISCOUNT_CARD_INVOICE_DOES_NOT_EXIST")) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "info", invoices.getMessage());
                    } else if (invoices.getType().equals("COMMERCE_DISCOUNT_CARD_INVOICE_DEL_ERROR")) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", invoices.getMessage());
                    } else
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
                } else
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
            }
        });
    }

    /**
     * Used for any non-success response type. It hides the list, resets the bar to zero and fills
     * the spend text with the fixed amount 500.0.
     */
    private void bindNoInvoices() {
        binding.invoicesCard.setVisibility(View.GONE);
        binding.amountProgress.setProgress(0);
        binding.spendText.setText(getString(R.string.spend_earn_discount, 500.0));
    }

    /**
     * Only the progress and text updates are inside the try, so a failure there, such as a format
     * mismatch, still lets the list below be bound.
     */
    private void bindInvoices(DiscountInvoices invoices) {
        try {
            // The cast drops the fraction, so an amount of 349.99 sets the progress to 349.
            binding.amountProgress.setProgress((int) invoices.getInvoice_amount());
            binding.spendText.setText(getString(R.string.spend_earn_discount, invoices.getInvoice_remain()));
            // For example, an amount of 12.5 is shown as "12.50".
            binding.spentText.setText(String.format("%.2f", invoices.getInvoice_amount()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null list and an empty list are treated the same: the invoices card is hidden and the
        // old adapter stays attached.
        if (invoices.getInvoices() == null || invoices.getInvoices().isEmpty()) {
            binding.invoicesCard.setVisibility(View.GONE);
        } else {
            binding.invoicesCard.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            // A new adapter and layout manager are made on every bind, replacing whatever the
            // recycler held before.
            InvoicesAdapter adapter = new InvoicesAdapter(invoices.getInvoices());
            binding.invoicesRecycler.setLayoutManager(layoutManager);
            binding.invoicesRecycler.setAdapter(adapter);

        }
    }

    /**
     * Builds the add-invoice dialog from its own binding. builder.show both creates and displays
     * it, and the returned dialog is kept so the buttons can dismiss it.
     */
    private void showAddInvoiceDialog() {
        AddInvoiceDialogBinding dialogBinding = AddInvoiceDialogBinding.inflate(LayoutInflater.from(getActivity()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
        builder.setView(dialogBinding.getRoot());

        final AlertDialog dialog = builder.show();

        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialogBinding.addInvoiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the dialog binding and the dialog are passed on, so the async result can
                // hide the dialog's progress bar and close it.
                addInvoice(dialogBinding, dialog);
            }
        });
    }

    /**
     * The invoice number and amount are sent exactly as typed, with no parsing here. If the user
     * is not logged in nothing is sent and the dialog stays open. The outer try catches failures
     * while the request is being started.
     */
    private void addInvoice(AddInvoiceDialogBinding dialogBinding, AlertDialog dialog) {
        try {
            if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
                dialogBinding.progressBar.setVisibility(View.VISIBLE);
                userViewModel.addInvoice(dialogBinding.invoiceNumberText.getText().toString(), dialogBinding.amountText.getText().toString()).observe(getViewLifecycleOwner(), new Observer<ObjectBaseResponse>() {
                    @Override
                    public void onChanged(ObjectBaseResponse invoices) {
                        // When the fragment is detached, the dialog is left open and no message is
                        // shown.
                        if (!isAdded())
                            return;
                        try {
                            dialogBinding.progressBar.setVisibility(View.GONE);
                            // A null type falls through to the generic error, which closes the
                            // dialog.
                            if (invoices != null && invoices.getStatus() != null && invoices.getType() != null) {
                                // In every branch the dialog is closed only while the activity is
                                // present and not finishing, and it is closed before the message
                                // is sent. The three error types before the success cases show the
                                // server's own message.
                                if (invoices.getType().equals("COMMERCE_DISCOUNT_CARD_INVOICE_DOES_NOT_EXIST")) {
                                    if (isAdded())
                                        if (getActivity() != null && !getActivity().isFinishing())
                                            dialog.dismiss();
                                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", invoices.getMessage());
                                } else if (invoices.getType().equals("COMMERCE_DISCOUNT_CARD_CREATE_ERROR")) {
                                    if (isAdded())
                                        if (getActivity() != null && !getActivity().isFinishing())
                                            dialog.dismiss();
                                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", invoices.getMessage());
                                } else if (invoices.getType().equals("COMMERCE_DISCOUNT_CARD_INVOICE_ALREADY_USED")) {
                                    if (isAdded())
                                        if (getActivity() != null && !getActivity().isFinishing())
                                            dialog.dismiss();
                                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", invoices.getMessage());
                                } else if (invoices.getType().equals("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_ADD_INV")) {
                                    if (isAdded())
                                        if (getActivity() != null && !getActivity().isFinishing())
                                            dialog.dismiss();
                                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", invoices.getMessage());
                                    loadInvoices();
                                } else if (invoices.getType().equals("COMMERCE_DISCOUNT_CARD_APP_SUCCESS")) {
                                    if (isAdded())
                                        if (getActivity() != null && !getActivity().isFinishing())
                                            dialog.dismiss();
                                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", invoices.getMessage());
                                    if (getActivity() instanceof DiscountCardNavigator)
                                        ((DiscountCardNavigator) getActivity()).showMainCardView(false);
                                } else {
                                    if (isAdded())
                                        if (getActivity() != null && !getActivity().isFinishing())
                                            dialog.dismiss();
                                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
                                }
                            } else {
                                if (isAdded())
                                    if (getActivity() != null && !getActivity().isFinishing())
                                        dialog.dismiss();
                                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unmatched ids fall through with no action. The link_card case does nothing when the host is
     * not a DiscountCardNavigator.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.link_card:
                if (getActivity() instanceof DiscountCardNavigator) {
                    ((DiscountCardNavigator) getActivity()).showLinkCardView();
                }
                break;
            case R.id.benefits_card:
                // Opens the CMS screen for the page key "jarir-discount-card".
                startActivity(ElasticCmsActivity.getCmsIntent(getContext(), "jarir-discount-card"));
                break;
            case R.id.add_invoice_label:
                showAddInvoiceDialog();
                break;
        }
    }

    /**
     * Holds the list passed in by bindInvoices by reference and reads it by position in every bind
     * and every remove click.
     */
    class InvoicesAdapter extends RecyclerView.Adapter<InvoicesAdapter.InvoiceViewHolder> {
        private ArrayList<Invoice> invoicesMap;
        private String[] keys;

        InvoicesAdapter(ArrayList<Invoice> invoicesMap) {
            this.invoicesMap = invoicesMap;
        }

        @NonNull
        @Override
        public InvoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new InvoiceViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.invoices_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull InvoiceViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows rather than an exception.
            return invoicesMap == null ? 0 : invoicesMap.size();
        }

        class InvoiceViewHolder extends RecyclerView.ViewHolder {

            private InvoicesListItemBinding itemBinding;

            public InvoiceViewHolder(@NonNull View itemView) {
                super(itemView);
                itemBinding = InvoicesListItemBinding.bind(itemView);
            }

            /**
             * The amount is turned into a string and split. For example, "150.5|online" gives the
             * text "150.50" and an invoice label of "<id>-online", while a plain "150.5" gives
             * "150.50" and no suffix.
             */
            public void bind(int position) {
                String[] amountTypePair = getAmountTypePair("" + invoicesMap.get(position).getInvoice_amount());
                itemBinding.invoiceNumberText.setText(invoicesMap.get(position).getInvoice_id());
                if (!amountTypePair[1].isEmpty()) {
                    itemBinding.invoiceNumberText.append("-");
                    itemBinding.invoiceNumberText.append(amountTypePair[1]);
                }
                // Direction is set on every bind because recycled views keep what the last
                // language setting gave them.
                if (App.sLanguage.equals("ar")) {
                    itemBinding.invoiceNumberText.setTextDirection(View.TEXT_DIRECTION_RTL);
                    itemBinding.invoiceNumberText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                } else {
                    itemBinding.invoiceNumberText.setTextDirection(View.TEXT_DIRECTION_LTR);
                    itemBinding.invoiceNumberText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                }
                itemBinding.amountText.setText(amountTypePair[0]);

                // The click uses the position captured when this row was bound. After a successful
                // delete, the reload replaces the adapter and its positions.
                itemBinding.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteInvoice(invoicesMap.get(position).getInvoice_id());
                    }
                });

            }

            // Splits "amount|type" into a formatted amount and an optional (localized) purchase type.
            private String[] getAmountTypePair(String s) {
                // Defaults to the raw string and an empty type, so when parsing fails the raw text
                // is shown as the amount and no suffix is added.
                String[] result = {s, ""};
                try {
                    String[] split = s.split("\\|");
                    // A non-numeric first part throws, and the catch leaves result[0] as the raw
                    // input string.
                    result[0] = String.format("%.2f", Float.parseFloat(split[0]));
                    if (split.length > 1) {
                        String type = split[1];
                        // Only in Arabic, "showroom" and "online" are matched without regard to
                        // case and replaced with fixed Arabic labels. Any other type is passed
                        // through unchanged.
                        if (App.sLanguage.equals("ar")) {
                            if (type.equalsIgnoreCase("showroom"))
                                type = "معرض";
                            else if (type.equalsIgnoreCase("online"))
                                type = "أونلاين";
                        }
                        result[1] = type;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        }
    }
}
