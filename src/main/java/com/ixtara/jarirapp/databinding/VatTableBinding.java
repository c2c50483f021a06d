/*
 * Wraps the vat_table layout so callers get typed references to its twelve text cells and to the
 * row container without repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind can also be called directly on a tree inflated elsewhere. It looks up each child
 * by id in a fixed order and hands the results to the private constructor, which stores them once
 * in final fields. That ties each binding to exactly one view tree. Lookups stop at the first
 * absent child, so a failure names only that one id even when several are missing.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class VatTableBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it holds the same object as taxTable, so either reference
     * reaches the container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TajwalRegular nonTaxableInfoCode;

    @NonNull
    public final TajwalRegular nonTaxableInfoExTax;

    @NonNull
    public final TajwalRegular nonTaxableInfoIncTax;

    @NonNull
    public final TajwalRegular nonTaxableInfoTaxAmount;

    /**
     * Not a child lookup: bind casts the root view itself into this field, so it is identical to
     * getRoot().
     */
    @NonNull
    public final LinearLayout taxTable;

    @NonNull
    public final TajwalRegular taxableInfoCode;

    @NonNull
    public final TajwalRegular taxableInfoExTax;

    @NonNull
    public final TajwalRegular taxableInfoIncTax;

    @NonNull
    public final TajwalRegular taxableInfoTaxAmount;

    @NonNull
    public final TajwalBold totalTaxCode;

    @NonNull
    public final TajwalBold totalTaxExTax;

    @NonNull
    public final TajwalBold totalTaxIncTax;

    @NonNull
    public final TajwalBold totalTaxTaxAmount;

    private VatTableBinding(@NonNull LinearLayout rootView, @NonNull TajwalRegular nonTaxableInfoCode,
            @NonNull TajwalRegular nonTaxableInfoExTax, @NonNull TajwalRegular nonTaxableInfoIncTax,
            @NonNull TajwalRegular nonTaxableInfoTaxAmount, @NonNull LinearLayout taxTable,
            @NonNull TajwalRegular taxableInfoCode, @NonNull TajwalRegular taxableInfoExTax,
            @NonNull TajwalRegular taxableInfoIncTax, @NonNull TajwalRegular taxableInfoTaxAmount,
            @NonNull TajwalBold totalTaxCode, @NonNull TajwalBold totalTaxExTax,
            @NonNull TajwalBold totalTaxIncTax, @NonNull TajwalBold totalTaxTaxAmount) {
        this.rootView = rootView;
        this.nonTaxableInfoCode = nonTaxableInfoCode;
        this.nonTaxableInfoExTax = nonTaxableInfoExTax;
        this.nonTaxableInfoIncTax = nonTaxableInfoIncTax;
        this.nonTaxableInfoTaxAmount = nonTaxableInfoTaxAmount;
        this.taxTable = taxTable;
        this.taxableInfoCode = taxableInfoCode;
        this.taxableInfoExTax = taxableInfoExTax;
        this.taxableInfoIncTax = taxableInfoIncTax;
        this.taxableInfoTaxAmount = taxableInfoTaxAmount;
        this.totalTaxCode = totalTaxCode;
        this.totalTaxExTax = totalTaxExTax;
        this.totalTaxIncTax = totalTaxIncTax;
        this.totalTaxTaxAmount = totalTaxTaxAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no layout params from a container are applied and the returned
     * root is detached until the caller adds it.
     */
    @NonNull
    public static VatTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VatTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so bind receives the inflated root itself in
        // both cases; attaching is done by hand just below. If attachToParent is true while parent
        // is null, addView throws a NullPointerException after inflation.
        View root = inflater.inflate(R.layout.vat_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VatTableBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each step assigns id before its lookup, so a break out of this block leaves id holding
        // the view that was just found missing. For example, if taxable_info_code is absent, id
        // equals R.id.taxable_info_code when control reaches the error below.
        missingId: {
            id = R.id.non_taxable_info_code;
            TajwalRegular nonTaxableInfoCode = ViewBindings.findChildViewById(rootView, id);
            if (nonTaxableInfoCode == null) {
                break missingId;
            }

            id = R.id.non_taxable_info_ex_tax;
            TajwalRegular nonTaxableInfoExTax = ViewBindings.findChildViewById(rootView, id);
            if (nonTaxableInfoExTax == null) {
                break missingId;
            }

            id = R.id.non_taxable_info_inc_tax;
            TajwalRegular nonTaxableInfoIncTax = ViewBindings.findChildViewById(rootView, id);
            if (nonTaxableInfoIncTax == null) {
                break missingId;
            }

            id = R.id.non_taxable_info_tax_amount;
            TajwalRegular nonTaxableInfoTaxAmount = ViewBindings.findChildViewById(rootView, id);
            if (nonTaxableInfoTaxAmount == null) {
                break missingId;
            }

            // A cast rather than a lookup, so it cannot break out of the block; a root that is not
            // a LinearLayout fails here with a ClassCastException instead.
            LinearLayout taxTable = (LinearLayout) rootView;

            id = R.id.taxable_info_code;
            TajwalRegular taxableInfoCode = ViewBindings.findChildViewById(rootView, id);
            if (taxableInfoCode == null) {
                break missingId;
            }

            id = R.id.taxable_info_ex_tax;
            TajwalRegular taxableInfoExTax = ViewBindings.findChildViewById(rootView, id);
            if (taxableInfoExTax == null) {
                break missingId;
            }

            id = R.id.taxable_info_inc_tax;
            TajwalRegular taxableInfoIncTax = ViewBindings.findChildViewById(rootView, id);
            if (taxableInfoIncTax == null) {
                break missingId;
            }

            id = R.id.taxable_info_tax_amount;
            TajwalRegular taxableInfoTaxAmount = ViewBindings.findChildViewById(rootView, id);
            if (taxableInfoTaxAmount == null) {
                break missingId;
            }

            id = R.id.total_tax_code;
            TajwalBold totalTaxCode = ViewBindings.findChildViewById(rootView, id);
            if (totalTaxCode == null) {
                break missingId;
            }

            id = R.id.total_tax_ex_tax;
            TajwalBold totalTaxExTax = ViewBindings.findChildViewById(rootView, id);
            if (totalTaxExTax == null) {
                break missingId;
            }

            id = R.id.total_tax_inc_tax;
            TajwalBold totalTaxIncTax = ViewBindings.findChildViewById(rootView, id);
            if (totalTaxIncTax == null) {
                break missingId;
            }

            id = R.id.total_tax_tax_amount;
            TajwalBold totalTaxTaxAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalTaxTaxAmount == null) {
                break missingId;
            }

            // Every lookup succeeded; the root is cast again for rootView and is the same instance
            // already held in taxTable.
            return new VatTableBinding((LinearLayout) rootView, nonTaxableInfoCode, nonTaxableInfoExTax,
                    nonTaxableInfoIncTax, nonTaxableInfoTaxAmount, taxTable, taxableInfoCode, taxableInfoExTax,
                    taxableInfoIncTax, taxableInfoTaxAmount, totalTaxCode, totalTaxExTax, totalTaxIncTax,
                    totalTaxTaxAmount);
        }
        // getResourceName returns the qualified name, so a missing total_tax_code yields a message
        // ending in a name of the form package:id/total_tax_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
