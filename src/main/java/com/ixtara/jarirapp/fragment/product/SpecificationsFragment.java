/*
 * Shows a product's specification attributes in a vertical RecyclerView below the header added by
 * HeaderViewFragment. The product must be set through setProduct before the view is created.
 */
package com.ixtara.jarirapp.fragment.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.cart.SpecificationsAdapter;
import com.ixtara.jarirapp.fragment.cart.HeaderViewFragment;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.shop.Product;

/**
 * Shows the specification attributes of a product.
 */
public class SpecificationsFragment extends HeaderViewFragment {
    public Product mProduct;

    /**
     * Returns this so it can be chained after construction; the product is kept in a field, not in
     * the arguments.
     */
    public SpecificationsFragment setProduct(Product mProduct) {
        this.mProduct = mProduct;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Specifications Screen");
        View mView = inflater.inflate(R.layout.specifications_fragment, container, false);
        if (getActivity() != null) {
            getActivity().setTitle(getString(R.string.pdp_lblspecifications));
        }

        // Without a product, a generic error is shown and the host activity is finished; the view
        // is returned without a header or list.
        if (mProduct == null) {
            ErrorMessagesManger.showGenirecErrorMessage(getActivity());
            getActivity().finish();
            return mView;
        }

        addHeaderView(mView);
        mView.findViewById(R.id.header).setVisibility(View.VISIBLE);

        RecyclerView recyclerView = (RecyclerView) mView.findViewById(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes do not alter its own size.
        recyclerView.setHasFixedSize(true);

        // The product's attribute list is passed directly to SpecificationsAdapter.
        SpecificationsAdapter adapter = new SpecificationsAdapter(getContext(), mProduct.getAttributes(), true);
        recyclerView.setAdapter(adapter);
        return mView;
    }
}
