/*
 * Shows the user's saved addresses as one default card plus a recycler list of the rest, and lets
 * the user edit, delete or add addresses. Each onStart fetches the addresses through
 * UserViewModel. The reply fills mAllAddresses, and getDefaultAddress copies it into
 * adapterListAddresses without the default entry. chooseLayout then picks the empty, single or
 * multi layout and pushes the list into CheckoutCacheManger. When no address is flagged as default
 * shipping, the first one is promoted by an edit request, whose success reply runs
 * getDefaultAddress again. Deletes pass through a confirmation dialog to one shared reply
 * observer, which takes the default-card path or the list path depending on isFromDeleteDefault.
 */
package com.ixtara.jarirapp.fragment.user;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.adapters.cart.MyAddressAdapter;
import com.ixtara.jarirapp.databinding.AddressBookFragmentBinding;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.UserViewModel;
import com.ixtara.jarirapp.viewmodel.ui.AddressViewModel;

import java.util.ArrayList;
import java.util.List;

public class AddressBookFragment extends GtmTrackableFragment {

    private static final String TAG = "AddressBookFragment";
    /**
     * Full list from the last successful fetch, in server order; it is the source for the default
     * lookup, both delete paths and the checkout cache.
     */
    private List<AddressResponse.AddressModel> mAllAddresses = new ArrayList<>();
    /**
     * Copy of mAllAddresses without the default entry, handed to MyAddressAdapter; deletePosition
     * indexes into this list, not into mAllAddresses.
     */
    private List<AddressResponse.AddressModel> adapterListAddresses = new ArrayList<>();
    AddressBookFragmentBinding binding;
    private UserViewModel userViewModel;
    private AddressViewModel addressViewModel;
    /**
     * Address shown on the top card and acted on by its edit and delete buttons; assigned by
     * getDefaultAddress and setDefaultAddress.
     */
    AddressResponse.AddressModel defaultAddress;
    private MyAddressAdapter addressAdapter;
    /**
     * Index of the default entry within mAllAddresses, or -1 when the last scan of
     * getDefaultAddress found none.
     */
    int defaultPosition;
    boolean isFormDefault = false;
    /**
     * Set by the default card's delete button so the shared delete callback removes
     * defaultAddress instead of looking up deletePosition.
     */
    boolean isFromDeleteDefault = false;

    /**
     * Builds both view models scoped to this fragment and wires the views, but leaves the address
     * fetch to onStart so it repeats each time the screen comes back into view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Address Book Screen");

        binding = AddressBookFragmentBinding.inflate(inflater, container, false);

        userViewModel = new ViewModelProvider(this,
                        new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(UserViewModel.class);

        userViewModel.setActivity(getActivity());

        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);

        init();

        initListener();

        return binding.getRoot();
    }

    private void initListener() {
        // Editing happens on another screen; the list here is refreshed by the fetch in onStart
        // when the user returns.
        binding.editButton.setOnClickListener(v -> {
            if (defaultAddress != null)
                startActivity(UserAccountActivity.getEditAddressIntent(getActivity(), defaultAddress));
        });

        binding.deleteButton.setOnClickListener(v -> {
            if (defaultAddress == null)
                return;
            deleteAddress(defaultAddress, defaultPosition);
            // Set after the call because deleteAddress clears it for list deletes.
            isFromDeleteDefault = true;
        });

        // The add screen replaces this one: the hosting activity is finished right after starting
        // it, so going back does not return to this list.
        binding.addAddressButton.setOnClickListener(v -> {
            startActivity(UserAccountActivity.getAddNewAddressIntent(getContext()));
            getActivity().finish();
        });
    }

    /**
     * Index into adapterListAddresses of the row awaiting a delete reply; set when the user
     * confirms and reset to -1 after a successful reply.
     */
    int deletePosition = -1;

    /**
     * Asks for confirmation first, and nothing is sent on "no". position must index
     * adapterListAddresses unless the default card sets isFromDeleteDefault after this call.
     */
    public void deleteAddress(AddressResponse.AddressModel removedAddressAddress, int position) {
        // Cleared first so a list delete never inherits the flag from an earlier default-card tap;
        // the default card sets it again right after this returns, while the dialog is still open.
        isFromDeleteDefault = false;

        new AlertDialog.Builder(getContext(), R.style.MyAlertDialog)
                .setTitle(R.string.remove_address)
                .setMessage(R.string.remove_address_message)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The spinner stays up until deleteAddressObserver handles the reply, or
                        // is hidden at once by the network check in deleteAddressRequest.
                        binding.progressBarLayout.setVisibility(View.VISIBLE);
                        // Captured only on confirmation, so choosing "no" leaves any earlier value
                        // in place.
                        deletePosition = position;
                        deleteAddressRequest(removedAddressAddress.getId());

                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /**
     * The adapter is normally still null at this point; a real MyAddressAdapter is attached once
     * the fetch reply reaches getDefaultAddress or setAddressTypeList. The spinner shown here is
     * hidden by that reply or by the offline check.
     */
    private void init() {

        getActivity().setTitle(R.string.addbook_title);

        Glide.with(getContext())
                .load(R.drawable.empty_address)
                .into(binding.emptyAddressesImg);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        binding.addressesRecycler.setLayoutManager(layoutManager);
        binding.addressesRecycler.setHasFixedSize(true);
        binding.addressesRecycler.setAdapter(addressAdapter);

        binding.progressBarLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Picks the layout from the size of mAllAddresses and stores the list for checkout, storing
     * null rather than an empty list when there are no addresses. With exactly one address only
     * the empty state, header text and separator are hidden, so existedAddressesLayout and
     * defaultAddressesLayout keep whatever visibility they already had.
     */
    private void chooseLayout() {

        if (mAllAddresses.size() == 0) {

            binding.emptyAddressesLayout.setVisibility(View.VISIBLE);
            binding.existedAddressesLayout.setVisibility(View.GONE);
            binding.defaultAddressesLayout.setVisibility(View.GONE);
            CheckoutCacheManger.getInstance().setCachedAddresses(null);

        } else if (mAllAddresses.size() == 1) {

            binding.separatorLine.setVisibility(View.GONE);
            binding.allAddressText.setVisibility(View.GONE);
            binding.emptyAddressesLayout.setVisibility(View.GONE);

            if (addressAdapter != null) {
                addressAdapter.notifyDataSetChanged();
            }


            CheckoutCacheManger.getInstance().setCachedAddresses(mAllAddresses);


        } else {
            binding.emptyAddressesLayout.setVisibility(View.GONE);
            binding.existedAddressesLayout.setVisibility(View.VISIBLE);
            binding.defaultAddressesLayout.setVisibility(View.VISIBLE);
            binding.separatorLine.setVisibility(View.VISIBLE);
            binding.allAddressText.setVisibility(View.VISIBLE);


            CheckoutCacheManger.getInstance().setCachedAddresses(mAllAddresses);


        }
    }

    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }


    /**
     * Refetches on every start, so changes made on the add or edit screens show when the user
     * comes back.
     */
    @Override
    public void onStart() {
        super.onStart();
        getUserAddress();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Rebuilds adapterListAddresses from mAllAddresses without the entry flagged default shipping,
     * and fills the top card from that entry. Example: with three addresses and the second
     * flagged, the card shows index 1, defaultPosition becomes 1 and the adapter gets indexes 0
     * and 2. With none flagged, index 0 is flagged locally and sent through setDefaultAddress, and
     * that request's success reply calls this method again.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getDefaultAddress() {

        adapterListAddresses.clear();
        adapterListAddresses.addAll(mAllAddresses);

        defaultPosition = -1;
        if (mAllAddresses.size() != 0) {
            for (int i = 0; i < mAllAddresses.size(); i++) {

                if (mAllAddresses.get(i).isDefault_shipping()) {
                    adapterListAddresses.remove(i);
                    defaultAddress = mAllAddresses.get(i);
                    defaultPosition = i;

                    addressAdapter = new MyAddressAdapter(this, adapterListAddresses);
                    binding.addressesRecycler.setAdapter(addressAdapter);

                    addressViewModel.fillDefaultData(getActivity(), defaultAddress,
                            binding.addressTitleText,
                            binding.addressNameText,
                            binding.addressPhoneText);

                }
            }
            // No entry was flagged, so the first one is promoted; the list is non-empty inside
            // this branch, so index 0 exists.
            if (defaultPosition == -1) {
                mAllAddresses.get(0).setDefault_shipping(true);
                setDefaultAddress(mAllAddresses.get(0));
            }
        }
        chooseLayout();


    }

    /**
     * Attaches a fresh adapter after each fetch, so the list appears even when getDefaultAddress
     * found no default and built no adapter of its own.
     */
    private void setAddressTypeList() {
        addressAdapter = new MyAddressAdapter(this, adapterListAddresses);
        binding.addressesRecycler.setAdapter(addressAdapter);
        addressAdapter.notifyDataSetChanged();
    }

    /**
     * Marks model as the card's address before sending the request, so the success handler in
     * makeDefaultAddress can match it with equals.
     */
    public void setDefaultAddress(AddressResponse.AddressModel model) {
        defaultAddress = model;
        makeDefaultAddress(model);
    }

    /**
     * Offline, the spinner is hidden and the lists keep what the previous fetch left.
     */
    private void getUserAddress() {
        if (!ResourceUtil.isNetworkAvailable(getActivity())) {
            binding.progressBarLayout.setVisibility(View.GONE);
            return;
        }



        // Observed with the activity as lifecycle owner, so the isAdded check skips replies that
        // arrive after this fragment has been detached.
        userViewModel.getUserAddress().observe(getActivity(), new Observer<ArrayBaseResponse<AddressResponse>>() {
            @Override
            public void onChanged(ArrayBaseResponse<AddressResponse> response) {
                if (!isAdded())
                    return;

                binding.progressBarLayout.setVisibility(View.GONE);

                // A failed status leaves both lists unchanged, but the layout is still
                // recalculated and the cache rewritten below.
                if (response.getStatus()) {

                    if (response.getResponse() != null) {
                        mAllAddresses.clear();
                        // Only the first element of the response array is read; its addresses
                        // replace the previous list entirely.
                        mAllAddresses.addAll(response.getResponse().get(0).getAddresses());
                        getDefaultAddress();
                        setAddressTypeList();
                    }


                }


                chooseLayout();

                CheckoutCacheManger.getInstance().setCachedAddresses(mAllAddresses);

            }
        });

    }

    /**
     * Sends the whole address back as an edit, with default shipping set and address validation
     * skipped. On success every local entry's flag is cleared and set again only on the one equal
     * to defaultAddress, then getDefaultAddress rebuilds the card and the list. Offline, nothing
     * is sent and the flag set locally by getDefaultAddress stays.
     */
    private void makeDefaultAddress(AddressResponse.AddressModel model) {

        if (!ResourceUtil.isNetworkAvailable(getActivity()))
            return;

        model.setSkip_address_validation(true);
        model.setDefault_shipping(true);


        userViewModel.editUserAddress(
                model.getId(),
                AddNewAddressFragment.getAddressModelRequest(getContext(), model))
                .observe(getActivity(), new Observer<ObjectBaseResponse>() {
                    @Override
                    public void onChanged(ObjectBaseResponse response) {
                        if (!isAdded())
                            return;

                        binding.progressBarLayout.setVisibility(View.GONE);

                        if (response.getStatus()) {
                            for (int i = 0; i < mAllAddresses.size(); i++) {
                                mAllAddresses.get(i).setDefault_shipping(false);
                                if (mAllAddresses.get(i).equals(defaultAddress)) {
                                    mAllAddresses.get(i).setDefault_shipping(true);
                                }
                            }
                            getDefaultAddress();

                        }

                    }
                });
    }

    /**
     * Created once and reused for every delete request, so the handler reads deletePosition and
     * isFromDeleteDefault as they stand when the reply arrives.
     */
    Observer<ObjectBaseResponse> deleteAddressObserver;

    private void deleteAddressRequest(int id) {
        if (deleteAddressObserver == null) {
            deleteAddressObserver = new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(ObjectBaseResponse response) {
                    if (!isAdded())
                        return;

                    binding.progressBarLayout.setVisibility(View.GONE);

                    if (response.getStatus()) {
                        ErrorMessagesManger.getInstance()
                                .sendSystemMessage(getActivity(), "success", response.getMessage());

                        // Default-card path: the address is removed from mAllAddresses by equals
                        // and both lists are rebuilt, which promotes the first remaining address
                        // if none is flagged.
                        if (isFromDeleteDefault) {
                            mAllAddresses.remove(defaultAddress);
                            isFromDeleteDefault = false;
                            getDefaultAddress();
                        } else {

                            // List path: finds the entry in mAllAddresses equal to the deleted
                            // row, drops it from both lists and stops at the first match.
                            for (int i = 0; i < mAllAddresses.size(); i++) {

                                if (mAllAddresses.get(i).equals(adapterListAddresses.get(deletePosition))) {
                                    mAllAddresses.remove(i);
                                    adapterListAddresses.remove(deletePosition);
                                    addressAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }

                        deletePosition = -1;
                    }

                }
            };
        }

        // The observer is built before this check, so an offline confirmation only hides the
        // spinner the dialog showed and sends nothing.
        if (!ResourceUtil.isNetworkAvailable(getActivity())) {
            binding.progressBarLayout.setVisibility(View.GONE);
            return;
        }

        userViewModel.deleteUserAddress(id).observe(getActivity(), deleteAddressObserver);
    }


}
