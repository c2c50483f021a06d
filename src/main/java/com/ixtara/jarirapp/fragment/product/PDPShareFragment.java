/*
 * Shows a product share screen as a fragment that reports its screen name and closes its activity.
 * newInstance packs the product into the arguments as a Serializable, and onCreate unpacks it into
 * mProduct. onCreateView inflates the binding and wires the close button.
 */
package com.ixtara.jarirapp.fragment.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtara.jarirapp.databinding.FragmentPdpShareBinding;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;

public class PDPShareFragment extends GtmTrackableFragment {


    /**
     * Key for the serialized product; newInstance writes it and onCreate reads it back.
     */
    private static final String PRODUCT_PARAM = "productParam";

    private ElasticProduct mProduct;
    
    /**
     * Set in onCreateView and used to reach the close button and the root view.
     */
    FragmentPdpShareBinding binding;

    public PDPShareFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     *
     * @return A new instance of fragment PDPShareFragment.
     */
    public static PDPShareFragment newInstance(ElasticProduct product) {
        PDPShareFragment fragment = new PDPShareFragment();
        Bundle args = new Bundle();
        args.putSerializable(PRODUCT_PARAM,product);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the fragment is created through the empty
        // constructor, mProduct stays null.
        if (getArguments() != null) {
            mProduct = (ElasticProduct) getArguments().getSerializable(PRODUCT_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //send gtm screen name.
        ScreenTrackHelper.getInstance()
                .setUpScreenTrackName(getActivity(),"PDP Share Screen");

        // Inflate the layout for this fragment
        binding = FragmentPdpShareBinding.inflate(inflater,container,false);
        
        // Finishing the activity closes the whole screen that hosts this fragment.
        binding.closeButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        
        return binding.getRoot();
    }

    /**
     * Empty override of the GtmTrackableFragment hook; availability does not change this screen.
     */
    @Override
    public void setIsAvailable(Boolean is_available) {

    }
}
