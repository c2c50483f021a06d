/*
 * Shows the customer's saved addresses as checkout cards and records the one the user taps.
 * Binding a row gives it a border when its address is flagged as default shipping, and copies that
 * address into the fragment's selectedAddress. A tap moves the default flag to the tapped address
 * only, builds an order address from it and stores that in the shared checkout cache. The listener
 * is then told, or, if no listener is set, the checkout activity switches fragment. The adapter
 * keeps the caller's list by reference, so these flag changes show up in the caller's models too.
 */
package com.ixtara.jarirapp.adapters.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.databinding.CheckoutMyAddressesItemBinding;
import com.ixtara.jarirapp.fragment.checkout.ChooseAddressFragment;
import com.ixtara.jarirapp.helpers.AddressHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.checkout.CreateOrderModel;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;

import java.util.ArrayList;

public class MyAddressCheckoutAdapter extends RecyclerView.Adapter<MyAddressCheckoutAdapter.ViewHolder > {

    /**
     * Rows in display order. Taps change the default-shipping flags of these models in place.
     */
    ArrayList<AddressResponse.AddressModel> arrayList;
    Context context;
    ChooseAddressFragment chooseAddressFragment;
    /**
     * Optional callback. When it is null, a tap falls back to the activity's fragment switch.
     */
    private onSelectAddressListener mListener;

    public onSelectAddressListener getAddressListener() {
        return mListener;
    }

    public void setAddressListener(onSelectAddressListener listener) {
        this.mListener = listener;
    }
    /**
     * Called with the tapped address after the checkout cache has been updated.
     */
    public interface onSelectAddressListener {
        void onSelectedAddress(AddressResponse.AddressModel address);
    }
    public MyAddressCheckoutAdapter(ArrayList<AddressResponse.AddressModel> arrayList, ChooseAddressFragment chooseAddressFragment)
    {
        this.arrayList = arrayList;
        this.chooseAddressFragment = chooseAddressFragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckoutMyAddressesItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.checkout_my_addresses_item, parent, false);
        return new ViewHolder(binding);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        AddressResponse.AddressModel address = arrayList.get(position);
        holder.binding.savedAddressContainer.setVisibility(View.VISIBLE);

        holder.binding.addressTitleText.setText(AddressHelper.getAddressTitleBuilder(address));
        // Arabic aligns the title right and any other language aligns it left. The setting is read
        // through the fragment's activity, so the fragment must be attached while rows bind.
        if (SharedPreferencesManger.getInstance(chooseAddressFragment.getActivity()).isArabic())
            holder.binding.addressTitleText.setGravity(Gravity.RIGHT);
        else
            holder.binding.addressTitleText.setGravity(Gravity.LEFT);
        holder.binding.addressNameText.setText(AddressHelper.getAddressNameBuilder(address));

        holder.binding.addressPhoneText.setText(address.getTelephone());

        // Rows are recycled, so both branches must set the background. Otherwise a reused row
        // would keep an earlier border.
        if (address.isDefault_shipping())
        {
            holder.binding.container.setBackgroundResource(R.drawable.blue_border_bg);
            // selectedAddress changes only as a side effect of binding, so it reflects the last
            // bound row whose flag was set.
            chooseAddressFragment.selectedAddress = arrayList.get(position);
        }
        else
        {
            holder.binding.container.setBackground(null);
        }

        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag before setting the tapped one leaves at most one address
                // marked as default.
                for (int i =0;i<arrayList.size();i++) {
                    arrayList.get(i).setDefault_shipping(false);
                }
                address.setDefault_shipping(true);

                // Only the id, country, city and location of the address are copied into the order
                // address.
                CreateOrderModel.AddressInformation.AddressBean addressBean=  new CreateOrderModel.AddressInformation.AddressBean();
                addressBean.setCustomer_address_id(address.getId());
                addressBean.setCountry_id( address.getCountry_id());
                addressBean.setCity(address.getCity());
                addressBean.getExtension_attributes().getJarir_address().setLocation(address.getLocation());

                CheckoutCacheManger.getInstance().setSelectedAddress(addressBean);

                // With no listener, control moves on through switchFragment(6) only when the host
                // is a NewCheckoutActivity. In any other host the tap ends here.
                if(mListener==null){
                    if(chooseAddressFragment.getActivity() instanceof NewCheckoutActivity)
                        ((NewCheckoutActivity)chooseAddressFragment.getActivity()).switchFragment(6);
                }else {
                    mListener.onSelectedAddress(address);
                }
            }
        });


        // Binding the first row fires a click on it unless it is also the last row. With three
        // addresses, binding position 0 clicks it, but a single address is never clicked this way.
        if(position==0&&position!=getItemCount()-1)
            holder.binding.getRoot().performClick();
    }
    @Override
    public int getItemCount() {
        return arrayList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        public CheckoutMyAddressesItemBinding binding;

        public ViewHolder(CheckoutMyAddressesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
