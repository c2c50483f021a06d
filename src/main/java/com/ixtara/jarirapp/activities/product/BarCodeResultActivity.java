/*
 * Shows the results screen for a scanned barcode. goToBarcodePage packs the code into an intent
 * extra. onCreate registers screen tracking and wires the toolbar, the list with its
 * BarCodeAdapter and the loading dialog. It then reads the extra back and hands it to
 * searchBarcode, which normalizes the code into a SearchRequest while toggling the dialog and
 * hiding the inline progress view.
 */
package com.ixtara.jarirapp.activities.product;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.BaseActivity;
import com.ixtara.jarirapp.adapters.home.BarCodeAdapter;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.model.request.SearchRequest;
import com.ixtara.jarirapp.models.shop.CategoryModificators;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

public class BarCodeResultActivity extends BaseActivity {

    private BarCodeAdapter mAdapter;
    private ProgressDialog mProgressDialog;
    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is absent;
     * searchBarcode handles that null case.
     */
    private String barCode = "";
    /**
     * Shared key between goToBarcodePage and onCreate; both sides must use it for the code to
     * arrive.
     */
    private static final String EXTRA_BARCODE = "EXTRA_BARCODE";
    private View mSimilarProgress;
    private ProductViewModel productViewModel;

    @Override
    protected void onConnectionSuccess() {

    }

    @Override
    protected void onConnectionFailed() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bar_code;
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.scanned);
    }

    /**
     * Builds the intent but does not start it; the caller passes it to startActivity. A null
     * barCode later leads to the empty view in searchBarcode.
     */
    public static Intent goToBarcodePage(Context fromContext, String barCode) {
        Intent intent = new Intent(fromContext, BarCodeResultActivity.class);
        intent.putExtra(EXTRA_BARCODE, barCode);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTrackHelper.getInstance().setUpScreenTrackName(this,"Bar Code Result Screen");
        productViewModel = ViewModelProviders.of(this).get(ProductViewModel.class);
        productViewModel.setActivity(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        mSimilarProgress = findViewById(R.id.qrProgress);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BarCodeAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // The dialog has to exist before searchBarcode is called below, because searchBarcode
        // shows it.
        initProgressDialog();
        barCode = getIntent().getStringExtra(EXTRA_BARCODE);
        searchBarcode(barCode);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void initProgressDialog() {
        mProgressDialog = new ProgressDialog(this, ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setIndeterminate(true);
    }

    public void searchBarcode(String bar_code) {
        try {
            // With no code there is nothing to search, so the adapter switches to its empty state
            // and the dialog is never shown.
            if (bar_code == null) {
                mAdapter.setEmptyView();
                return;
            }
            mProgressDialog.show();
            // 8-digit numeric codes are padded with four leading zeros
            String barcodeStr = bar_code;
            // For example, "12345678" becomes "000012345678", twelve digits. A seven-digit code,
            // or one containing letters, is left unchanged.
            if (TextUtils.isDigitsOnly(bar_code) && bar_code.length() == 8)
                barcodeStr = "0000" + bar_code;

            SearchRequest request = new SearchRequest(barcodeStr);
            request.setModificators(new CategoryModificators());
            // Dismissal is skipped when the activity is finishing or destroyed, since its window
            // may already be going away.
            if ((!isFinishing()) && (!isDestroyed()))
                mProgressDialog.dismiss();
            mSimilarProgress.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Exceptions thrown while dispatching a touch are swallowed, and the event is reported as
        // consumed.
        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception exception) {
            return true;
        }
    }

}
