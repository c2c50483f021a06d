/*
 * Three-row VAT table (taxable, non-taxable, total), each row with a code, the amount excluding
 * tax, the tax amount and the amount including tax. init inflates the layout and looks up the
 * twelve text views. The cells keep the layout's text until setData stores the three summaries and
 * bindTax copies their string fields into the cells.
 */
package com.ixtara.jarirapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.models.internal.cart.VatSummary;

public class VatTableView extends LinearLayout {

    private static final String TAG = VatTableView.class.getSimpleName();
    /**
     * Named by row, then column; each group of four is filled from one VatSummary.
     */
    private TextView mTaxableInfoCode, mTaxableInfoExTax, mTaxableInfoTaxAmount, mTaxableInfoIncTax,
            mNonTaxableInfoCode, mNonTaxableInfoExTax, mNonTaxableInfoTaxAmount, mNonTaxableInfoIncTax,
            mTotalTaxCode, mTotalTaxExTax, mTotalTaxTaxAmount, mTotalTaxIncTax;
    /**
     * The last summaries passed to setData; any of them may be null.
     */
    private VatSummary mTaxableInfo, mNonTaxableInfo, mTotalTaxInfo;


    public VatTableView(Context context) {
        super(context);
        init(context);
    }

    public VatTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VatTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Only finds the views; nothing is bound until setData is called.
     */
    private void init(Context context) {

        LayoutInflater vatInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = vatInflater.inflate(R.layout.vat_table, this, true);
        mTaxableInfoCode = v.findViewById(R.id.taxable_info_code);
        mTaxableInfoExTax = v.findViewById(R.id.taxable_info_ex_tax);
        mTaxableInfoTaxAmount = v.findViewById(R.id.taxable_info_tax_amount);
        mTaxableInfoIncTax = v.findViewById(R.id.taxable_info_inc_tax);
        mNonTaxableInfoCode = v.findViewById(R.id.non_taxable_info_code);
        mNonTaxableInfoExTax = v.findViewById(R.id.non_taxable_info_ex_tax);
        mNonTaxableInfoTaxAmount = v.findViewById(R.id.non_taxable_info_tax_amount);
        mNonTaxableInfoIncTax = v.findViewById(R.id.non_taxable_info_inc_tax);
        mTotalTaxCode = v.findViewById(R.id.total_tax_code);
        mTotalTaxExTax = v.findViewById(R.id.total_tax_ex_tax);
        mTotalTaxTaxAmount = v.findViewById(R.id.total_tax_tax_amount);
        mTotalTaxIncTax = v.findViewById(R.id.total_tax_inc_tax);


    }

    /**
     * A null summary skips its row, so the row keeps whatever it showed before, either layout text
     * or an earlier setData. A null field within a summary blanks its cell instead. For example, a
     * taxable summary with a null vat code and an ex-tax of "100.00" gives an empty code cell and
     * "100.00" in the ex-tax cell.
     */
    private void bindTax() {
        if (mTaxableInfo != null) {
            mTaxableInfoCode.setText(mTaxableInfo.getVat_code() == null ? "" : mTaxableInfo.getVat_code());
            mTaxableInfoExTax.setText(mTaxableInfo.getEx_tax() == null ? "" : mTaxableInfo.getEx_tax());
            mTaxableInfoTaxAmount.setText(mTaxableInfo.getTax_amount() == null ? "" : mTaxableInfo.getTax_amount());
            mTaxableInfoIncTax.setText(mTaxableInfo.getInc_tax() == null ? "" : mTaxableInfo.getInc_tax());
        }
        if (mNonTaxableInfo != null) {
            mNonTaxableInfoCode.setText(mNonTaxableInfo.getVat_code() == null ? "" : mNonTaxableInfo.getVat_code());
            mNonTaxableInfoExTax.setText(mNonTaxableInfo.getEx_tax() == null ? "" : mNonTaxableInfo.getEx_tax());
            mNonTaxableInfoTaxAmount.setText(mNonTaxableInfo.getTax_amount() == null ? "" : mNonTaxableInfo.getTax_amount());
            mNonTaxableInfoIncTax.setText(mNonTaxableInfo.getInc_tax() == null ? "" : mNonTaxableInfo.getInc_tax());
        }
        if (mTotalTaxInfo != null) {
            mTotalTaxCode.setText(mTotalTaxInfo.getVat_code() == null ? "" : mTotalTaxInfo.getVat_code());
            mTotalTaxExTax.setText(mTotalTaxInfo.getEx_tax() == null ? "" : mTotalTaxInfo.getEx_tax());
            mTotalTaxTaxAmount.setText(mTotalTaxInfo.getTax_amount() == null ? "" : mTotalTaxInfo.getTax_amount());
            mTotalTaxIncTax.setText(mTotalTaxInfo.getInc_tax() == null ? "" : mTotalTaxInfo.getInc_tax());
        }

    }


    /**
     * Stores all three summaries, then rebinds at once, so each call rewrites every row whose
     * summary is non-null.
     */
    public void setData(VatSummary taxableInfo, VatSummary nonTaxableInfo, VatSummary totalTaxInfo) {
        this.mTaxableInfo = taxableInfo;
        this.mNonTaxableInfo = nonTaxableInfo;
        this.mTotalTaxInfo = totalTaxInfo;
        bindTax();

    }
}
