/*
 * Bottom sheet that lets the user report a problem with a product. When its view is created, it
 * loads report reasons from ProductViewModel and lists the options of the first field's reason in
 * a RecyclerView. Tapping an option stores it, shows its label and closes the list. Submit needs a
 * chosen option; it sends that option's value and the comment text through reportProduct. On a
 * true status the form is replaced by a thank-you layout. The arrow and the dropdown row share the
 * same toggle, so the arrow's rotation stays in step with the list's visibility.
 */
package com.ixtara.jarirapp.dialogs;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.product.ReportOptionAdapter;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.PdpReportBottomSheetDialogBinding;
import com.ixtara.jarirapp.models.MainFields;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.List;

public class PdpReportBottomSheetDialog extends BottomSheetDialogFragment implements ReportOptionAdapter.OnItemClickListener {

    private PdpReportBottomSheetDialogBinding bind;
    private ElasticProduct selectedProduct;
    private MainFields.Option selectedOption;
    private ProductViewModel productViewModel;

    public static PdpReportBottomSheetDialog newInstance(ElasticProduct elasticProduct) {
        PdpReportBottomSheetDialog dialog = new PdpReportBottomSheetDialog();
        dialog.selectedProduct = elasticProduct;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so back presses and taps outside do not close the sheet; only the close
        // button dismisses it.
        setStyle(STYLE_NORMAL, R.style.DialogStyle3);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        bind = DataBindingUtil.inflate(inflater, R.layout.pdp_report_bottom_sheet_dialog, container, false);
        bind.executePendingBindings();
        // Scoped to this fragment, unlike the activity-scoped view models in the other dialogs.
        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        productViewModel.setActivity(getActivity());
        // Both calls use the binding, so they must run after the inflate above.
        getProductReasons();
        initView();
        return bind.getRoot();
    }

    private void initView() {
        // Initial state: the form and submit button are visible and the thank-you layout is
        // hidden.
        bind.reportIssueContainer.setVisibility(View.VISIBLE);
        bind.submit.setVisibility(View.VISIBLE);
        bind.lyThanks.setVisibility(View.GONE);
        bind.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        bind.arrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible list hides and turns the arrow from 180 to 0 degrees; a hidden list
                // shows and turns it from 0 to 180, so 180 degrees means open.
                if (bind.rvOptions.getVisibility() == View.VISIBLE) {
                    rotateArrowSubtotal(bind.arrowButton, 180f, 0f);
                    bind.rvOptions.setVisibility(View.GONE);
                } else {
                    rotateArrowSubtotal(bind.arrowButton, 0f, 180f);
                    bind.rvOptions.setVisibility(View.VISIBLE);
                }
            }
        });

        // The row repeats the arrow's toggle. onItemClick clicks this row to close the list after
        // a choice.
        bind.lyOptionDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bind.rvOptions.getVisibility() == View.VISIBLE) {
                    rotateArrowSubtotal(bind.arrowButton, 180f, 0f);
                    bind.rvOptions.setVisibility(View.GONE);
                } else {
                    rotateArrowSubtotal(bind.arrowButton, 0f, 180f);
                    bind.rvOptions.setVisibility(View.VISIBLE);
                }
            }
        });

        bind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a chosen option, no request is sent; an error is shown on the dropdown
                // text instead.
                if (selectedOption != null) {
                    bind.optionDropdownText.setError(null);
                    bind.submit.setState(StateMaterialDesignButton.STATE_LOADING);
                    productViewModel.reportProduct(selectedProduct, selectedOption.getValue(), bind.commentText.getText()).observe(getViewLifecycleOwner(), new Observer<ObjectBaseResponse>() {
                        @Override
                        public void onChanged(ObjectBaseResponse response) {
                            // A null response or a false status leaves the form in place; the
                            // button is reset in every case.
                            if (response != null) {
                                if (response.getStatus()){
                                    bind.reportIssueContainer.setVisibility(View.GONE);
                                    bind.submit.setVisibility(View.GONE);
                                    bind.lyThanks.setVisibility(View.VISIBLE);
                                }
                            }
                            bind.submit.setState(StateMaterialDesignButton.STATE_NORMAL);
                        }
                    });
                } else {
                    bind.optionDropdownText.setError(getResources().getString(R.string.choose_option));
                }
            }
        });
    }
    private void getProductReasons() {
        // Observed with the fragment as owner rather than the view lifecycle.
        productViewModel.getProductReasons().observe(this, new Observer<ObjectBaseResponse<MainFields>>() {
            @Override
            public void onChanged(ObjectBaseResponse<MainFields> response) {
                if (response != null) {
                    MainFields reportReason = response.getResponse();
                    // The chain checks each level in turn. When no reason options arrive, the list
                    // gets no adapter, nothing can be chosen, and submit keeps showing the
                    // choose-option error.
                    if (reportReason != null && reportReason.getFields() != null
                            && !reportReason.getFields().isEmpty()
                            && reportReason.getFields().get(0).getFields() != null
                            && reportReason.getFields().get(0).getFields().getReason() != null
                            && !reportReason.getFields().get(0).getFields().getReason().getOptions().isEmpty()) {
                        // Only the reason options of the first field are used.
                        List<MainFields.Option> options = reportReason.getFields().get(0).getFields().getReason().getOptions();
                        bind.rvOptions.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                        ReportOptionAdapter adapter = new ReportOptionAdapter(getContext(), options, PdpReportBottomSheetDialog.this);
                        bind.rvOptions.setAdapter(adapter);
                    }
                }
            }
        });
    }
    /**
     * Animates the view's rotation property from one angle to the other over 400 ms; any error is
     * only printed.
     */
    private void rotateArrowSubtotal(View view, float fromDegree, float toDegree) {
        try {
            ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "rotation",
                    fromDegree,
                    toDegree);
            rotate.setDuration(400);
            rotate.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(MainFields.Option selectedOption) {
        this.selectedOption = selectedOption;
        bind.optionDropdownText.setText(this.selectedOption.getLabel());
        // The list is visible whenever an item is clicked, so this click takes the visible branch:
        // it hides the list and turns the arrow back.
        bind.lyOptionDropdown.performClick();
        bind.optionDropdownText.setError(null);
    }
}
