package com.ixtara.jarirapp.activities.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ActivityAddressMapBinding;
import com.ixtara.jarirapp.fragment.checkout.ChooseAddressOnMapFragment;

/**
 * Lets the user pick an address on the map outside checkout (address book). It hosts
 * ChooseAddressOnMapFragment, which hands the confirmed address to the listener given to the
 * intent factory and then finishes this screen.
 */
public class AddressMapActivity extends AppCompatActivity {
    /**
     * A listener can't travel in an Intent, so the one of the last factory call is kept here
     * until this screen is created.
     */
    private static ChooseAddressOnMapFragment.OnMapAddressSelected sListener;

    private ActivityAddressMapBinding binding;

    public static Intent getAddressMapActivity(Context context, ChooseAddressOnMapFragment.OnMapAddressSelected listener) {
        sListener = listener;
        return new Intent(context, AddressMapActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_map);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new ChooseAddressOnMapFragment(true, sListener))
                    .commit();
        }
        sListener = null;
    }
}
