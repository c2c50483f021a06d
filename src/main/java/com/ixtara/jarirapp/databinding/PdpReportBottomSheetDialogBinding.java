/*
 * Abstract binding for a report bottom-sheet layout. It exposes 13 public final view references:
 * image views, text views, linear and relative layouts, a scroll view, a recycler, a custom input
 * field and a custom button. Static inflate and bind overloads route into inflateInternal or
 * ViewDataBinding.bind with this layout id, and cast the result to this type. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The concrete subclass finds the
 * views in the inflated tree and passes them to the constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PdpReportBottomSheetDialogBinding extends ViewDataBinding {

    /**
     * Every field is assigned once in the constructor and is never replaced, so callers can cache
     * these references for the life of the binding.
     */
    @NonNull
    public final android.widget.ImageView arrowButton;

    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final com.ixtara.jarirapp.customview.CheckoutInputField commentText;

    @NonNull
    public final android.widget.RelativeLayout lyOptionDropdown;

    @NonNull
    public final android.widget.LinearLayout lyThanks;

    @NonNull
    public final android.widget.TextView optionDropdownText;

    @NonNull
    public final com.ixtara.jarirapp.customview.TajwalBold registerBusinessButton;

    @NonNull
    public final android.widget.LinearLayout reportIssueContainer;

    /**
     * This is a RecyclerView reference only. Its adapter and layout manager must be set by whoever
     * uses the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOptions;

    @NonNull
    public final android.widget.ScrollView scroll;

    @NonNull
    public final com.ixtara.jarirapp.customview.StateMaterialDesignButton submit;

    @NonNull
    public final com.ixtara.jarirapp.customview.TajwalBold thanksText;

    @NonNull
    public final com.ixtara.jarirapp.customview.TajwalBold title;

    /**
     * Parameters come in alphabetical order of field name, not layout order. For example,
     * arrowButton comes first and title last, and the subclass must pass its slots in this same
     * order.
     */
    protected PdpReportBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowButton // 0
        , android.widget.ImageView closeButton // 1
        , com.ixtara.jarirapp.customview.CheckoutInputField commentText // 2
        , android.widget.RelativeLayout lyOptionDropdown // 3
        , android.widget.LinearLayout lyThanks // 4
        , android.widget.TextView optionDropdownText // 5
        , com.ixtara.jarirapp.customview.TajwalBold registerBusinessButton // 6
        , android.widget.LinearLayout reportIssueContainer // 7
        , androidx.recyclerview.widget.RecyclerView rvOptions // 8
        , android.widget.ScrollView scroll // 9
        , com.ixtara.jarirapp.customview.StateMaterialDesignButton submit // 10
        , com.ixtara.jarirapp.customview.TajwalBold thanksText // 11
        , com.ixtara.jarirapp.customview.TajwalBold title // 12
    ) {
        // The base class is set up before any field is assigned, since it records the root and the
        // number of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowButton = arrowButton;
        this.closeButton = closeButton;
        this.commentText = commentText;
        this.lyOptionDropdown = lyOptionDropdown;
        this.lyThanks = lyThanks;
        this.optionDropdownText = optionDropdownText;
        this.registerBusinessButton = registerBusinessButton;
        this.reportIssueContainer = reportIssueContainer;
        this.rvOptions = rvOptions;
        this.scroll = scroll;
        this.submit = submit;
        this.thanksText = thanksText;
        this.title = title;
    }

    @NonNull
    public static PdpReportBottomSheetDialogBinding inflate(android.view.LayoutInflater inflater) {
        // Fills in the default component and then follows the detached path below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdpReportBottomSheetDialogBinding inflate(android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Null parent and attach false: the caller gets a root with no parent and must attach it,
        // for example to a dialog, itself.
        return inflate(inflater, null, false, _bindingComponent);
    }

    @NonNull
    public static PdpReportBottomSheetDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdpReportBottomSheetDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Every inflate overload ends here. inflateInternal inflates the layout and builds its
        // binding, and the cast depends on this layout id being bound to this type.
        return ((PdpReportBottomSheetDialogBinding) inflateInternal(inflater, com.ixtara.jarirapp.R.layout.pdp_report_bottom_sheet_dialog, root, attachToRoot, _bindingComponent));
    }

    @NonNull
    public static PdpReportBottomSheetDialogBinding bind(@NonNull View view) {
        // For a view that is already inflated, typically one whose binding was not created at
        // inflate time.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdpReportBottomSheetDialogBinding bind(@NonNull final View view, @Nullable Object _bindingComponent) {
        // bind checks the view against this layout id before returning its binding. The cast
        // assumes that binding is this type.
        return (PdpReportBottomSheetDialogBinding) bind(_bindingComponent, view, com.ixtara.jarirapp.R.layout.pdp_report_bottom_sheet_dialog);
    }

}
