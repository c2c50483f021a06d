/*
 * Lists a user's saved addresses on the address-book screen and sends each row's actions back to
 * the owning fragment. Each bind fills the name, title and masked phone text and aligns the title
 * by language. It then wires the default, edit and delete buttons to the fragment, passing the
 * row's address. The list is kept by reference and not copied, so changes the caller makes show up
 * after a notify call.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.databinding.EditMyAddressesItemBinding;
import com.ixtara.jarirapp.fragment.user.AddressBookFragment;
import com.ixtara.jarirapp.helpers.AddressHelper;
import com.ixtara.jarirapp.helpers.MobileMask;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;

import java.util.ArrayList;
import java.util.List;

public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.ViewHolder> {

    private static final String TAG = MyAddressAdapter.class.getSimpleName();
    private static final String KEY_DISTRICT = "district";
    /**
     * The empty starting list is always replaced by the constructor's list.
     */
    private List<AddressResponse.AddressModel> mList = new ArrayList<>();
    AddressBookFragment addressBookFragment;


    public MyAddressAdapter(AddressBookFragment addressBookFragment, List<AddressResponse.AddressModel> addressModels) {
        this.mList = addressModels;
        this.addressBookFragment = addressBookFragment;
    }


    @Override
    public MyAddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EditMyAddressesItemBinding viewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.edit_my_addresses_item,
                parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(MyAddressAdapter.ViewHolder holder, int position) {
        // Declared final so the click listeners below can capture it.
        final AddressResponse.AddressModel address = mList.get(position);
        holder.custmerBinding.savedAddressContainer.setVisibility(View.VISIBLE);
        holder.custmerBinding.addressNameText.setText(AddressHelper.getAddressNameBuilder(address));
        holder.custmerBinding.addressTitleText.setText(AddressHelper.getAddressTitleBuilder(address));
        // Title alignment follows the stored language setting: right for Arabic, left otherwise.
        if (SharedPreferencesManger.getInstance(addressBookFragment.getActivity()).isArabic()) {
            holder.custmerBinding.addressTitleText.setGravity(Gravity.RIGHT);
        } else {
            holder.custmerBinding.addressTitleText.setGravity(Gravity.LEFT);
        }

        // A missing custom-attributes object gives an empty phone text instead of a crash; the
        // mask is applied after the text is set.
        holder.custmerBinding.addressPhoneText.setText(address.getCustom_attributes() != null ?
                address.getCustom_attributes().getMobile() : "");
        MobileMask.applyMask(holder.custmerBinding.addressPhoneText);
        holder.custmerBinding.defaultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressBookFragment.setDefaultAddress(address);
            }
        });

        holder.custmerBinding.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the edit screen from the fragment, carrying this row's address.
                addressBookFragment.startActivity(UserAccountActivity.getEditAddressIntent(addressBookFragment.getActivity(), address));
            }
        });

        holder.custmerBinding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position this row had when it was bound, together with its address.
                addressBookFragment.deleteAddress(address, position);
            }
        });

        // Clicks the first row's root view, but only when the list has more than one item: with
        // one address getItemCount() - 1 is 0, so the test fails.
        if (position == 0 && position != getItemCount() -1) {
            holder.custmerBinding.getRoot().performClick();
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated data-binding object for the row layout; every view is reached through it.
         */
        public EditMyAddressesItemBinding custmerBinding;

        public ViewHolder(EditMyAddressesItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.custmerBinding = viewBinding;
        }
    }

}
