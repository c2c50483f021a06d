/*
 * Shows the user's saved addresses at checkout and tracks which one is chosen. An address is
 * chosen by a tap, or during binding when its id matches the address given to setSelectedAddress.
 * Both paths set its default shipping, default billing and selected flags, give its row a blue
 * border, and store an AddressBean with its id, country, city and location in the
 * CheckoutCacheManger singleton. Only a tap calls the onSelectAddressListener, and only when one
 * is set. The flags are written onto the models in the list itself, so callers holding that list
 * see the changes.
 */
package com.ixtara.jarirapp.adapters.Checkout;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.CheckoutMyAddressesItemBinding;
import com.ixtara.jarirapp.helpers.AddressHelper;
import com.ixtara.jarirapp.helpers.MobileMask;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.checkout.CreateOrderModel;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;

import java.util.List;

public class UserAddressCheckoutAdapter extends RecyclerView.Adapter<UserAddressCheckoutAdapter.ViewHolder> {

  public interface onSelectAddressListener {
        /**
         * Receives the tapped address after its flags and the cached AddressBean have been
         * updated.
         */
        void onSelectedAddress(AddressResponse.AddressModel address);
    }

    List<AddressResponse.AddressModel> arrayList;
    Context mContext;
    /**
     * Address whose id is matched during binding to pick the highlighted row. Only
     * setSelectedAddress assigns it; taps leave it unchanged.
     */
    private AddressResponse.AddressModel selectedAddress;
    /**
     * Container view that last received the blue border, kept so a later tap can clear it.
     */
    private View selectedContainer;

    public AddressResponse.AddressModel getSelectedAddress() {
        return selectedAddress;
    }

    /**
     * Doesn't refresh the list, so rows pick up the change on their next bind. Passing null clears
     * all three flags on every address. A non-null address only has its selected flag set, and the
     * other addresses keep theirs.
     */
    public void setSelectedAddress(AddressResponse.AddressModel selectedAddress) {
        this.selectedAddress = selectedAddress;

        if (selectedAddress == null) {

            for (int i = 0; i < arrayList.size(); i++) {
                arrayList.get(i).setDefault_shipping(false);
                arrayList.get(i).setDefault_billing(false);
                arrayList.get(i).setSelected(false);
            }
        } else
            selectedAddress.setSelected(true);
    }

    private onSelectAddressListener mListener;

    public onSelectAddressListener getAddressListener() {
        return mListener;
    }

    public void setAddressListener(onSelectAddressListener mListener) {
        this.mListener = mListener;
    }

    public UserAddressCheckoutAdapter(Context mContext, List<AddressResponse.AddressModel> arrayList, onSelectAddressListener mListener) {
        this.arrayList = arrayList;
        this.mContext = mContext;
        this.mListener = mListener;

    }

    @Override
    public UserAddressCheckoutAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckoutMyAddressesItemBinding customBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.checkout_my_addresses_item, parent, false);

        UserAddressCheckoutAdapter.ViewHolder viewHolder = new UserAddressCheckoutAdapter.ViewHolder(customBinding);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(UserAddressCheckoutAdapter.ViewHolder holder, int position) {
        final AddressResponse.AddressModel address = arrayList.get(position);


        holder.binding.savedAddressContainer.setVisibility(View.VISIBLE);
        holder.binding.addressTitleText.setText(AddressHelper.getAddressTitleBuilder(address));

        // Arabic aligns the title to the right and any other language to the left. This is reset
        // on every bind because rows are recycled.
        if (SharedPreferencesManger.getInstance(mContext).isArabic()) {
            holder.binding.addressTitleText.setGravity(Gravity.RIGHT);
        } else {
            holder.binding.addressTitleText.setGravity(Gravity.LEFT);
        }
        holder.binding.addressNameText.setText(AddressHelper.getAddressNameBuilder(address));
        holder.binding.addressPhoneText.setText(address.getCustom_attributes().getMobile());
        // The mask is applied after the text is set, so it formats the mobile number just shown.
        MobileMask.applyMask(holder.binding.addressPhoneText);

        if (selectedAddress != null) {
            // Matching is by id. A matching row is highlighted and cached through chooseAddress,
            // and every other row loses any border left over from recycling.
            if (selectedAddress.getId() == address.getId()) {
                chooseAddress(holder, address);
            } else {
                holder.binding.container.setBackground(null);
            }
        } else {
            holder.binding.container.setBackground(null);

        }


        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the flags on every address and removes the border from the previously
                // highlighted row.
                if (selectedContainer != null) {
                    selectedContainer.setBackground(null);
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.get(i).setDefault_shipping(false);
                    arrayList.get(i).setDefault_billing(false);
                    arrayList.get(i).setSelected(false);
                    holder.binding.container.setBackground(null);
                }
                address.setDefault_shipping(true);
                address.setDefault_billing(true);
                address.setSelected(true);
                //make current address default:
                CreateOrderModel.AddressInformation.AddressBean addressBean = new CreateOrderModel.AddressInformation.AddressBean();
                // The bean carries only the id, country, city and location. A missing
                // custom_attributes gives an empty location.
                addressBean.setCustomer_address_id(address.getId());
                addressBean.setCountry_id(address.getCountry_id());
                addressBean.setCity(address.getCity());
                addressBean.getExtension_attributes().getJarir_address().setLocation(address.getCustom_attributes() != null ? address.getCustom_attributes().getLocation(): "");
                CheckoutCacheManger.getInstance().setSelectedAddress(addressBean);
                // Without a listener, the flags and cache are still updated, but the row gets no
                // border and selectedContainer isn't moved.
                if (mListener != null) {
                    holder.binding.container.setBackgroundResource(R.drawable.blue_border_bg);
                    selectedContainer = holder.binding.container;
                    mListener.onSelectedAddress(address);
                }
            }
        });

        // With two or more addresses, binding row 0 performs a click on its root view; this runs
        // each time row 0 is bound. With a single address, 0 equals getItemCount() - 1, so nothing
        // is clicked.
        if (position == 0 && position != getItemCount() - 1)
            holder.binding.getRoot().performClick();
    }

    /**
     * Applies the same flag, border and cache updates as a tap, but does not call the listener.
     */
    private void chooseAddress(UserAddressCheckoutAdapter.ViewHolder holder, AddressResponse.AddressModel address) {
        holder.binding.container.setBackgroundResource(R.drawable.blue_border_bg);
        selectedContainer = holder.binding.container;
        address.setDefault_shipping(true);
        address.setDefault_billing(true);
        address.setSelected(true);
        CreateOrderModel.AddressInformation.AddressBean addressBean = new CreateOrderModel.AddressInformation.AddressBean();
        addressBean.setCustomer_address_id(address.getId());
        addressBean.setCountry_id(address.getCountry_id());
        addressBean.setCity(address.getCity());
        addressBean.getExtension_attributes().getJarir_address().setLocation(address.getCustom_attributes().getLocation());
        CheckoutCacheManger.getInstance().setSelectedAddress(addressBean);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public CheckoutMyAddressesItemBinding binding;

        public ViewHolder(CheckoutMyAddressesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
