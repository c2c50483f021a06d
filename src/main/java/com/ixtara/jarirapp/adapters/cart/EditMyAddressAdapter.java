/*
 * Shows a list of address models, each row with an edit button and a checkable default button.
 * Pressing edit starts the intent that UserAccountActivity.getEditAddressIntent builds for that
 * row's address. The owner supplies the data through setList and the default row through
 * setSelectedItem. Neither call notifies the RecyclerView, so the owner must trigger a refresh
 * before a change shows. The checked state is worked out again on every bind from the row
 * position.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.models.model.user.Address;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists addresses with a checkable default button that is checked only on the row whose position
 * equals mSelectedItem.
 */
public class EditMyAddressAdapter extends RecyclerView.Adapter<EditMyAddressAdapter.EditMyAddressViewHolder> {

    private static final String TAG = "EditMyAddressAdapter";
    private Context mContext;
    private List<AddressResponse.AddressModel> mList = new ArrayList<>();
    /**
     * -1 matches no adapter position, so until setSelectedItem is called no row is checked.
     */
    private int mSelectedItem = -1;

    public EditMyAddressAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    public void setList(List<AddressResponse.AddressModel> list) {
        // Keeps the caller's list object itself, so changes the caller makes to it and calls to
        // removeFromList act on the same list.
        this.mList = list;
    }

    public void setSelectedItem(int pos) {
        mSelectedItem = pos;
    }

    @NonNull
    @Override
    public EditMyAddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_my_addresses_item, parent, false);
        return new EditMyAddressViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull EditMyAddressViewHolder holder, int position) {
        if (holder == null && getItemCount() <= 0 && position >= getItemCount())
            return;

        AddressResponse.AddressModel address = mList.get(position);
        // The listener captures this row's address and is replaced on every bind, so a recycled
        // row opens the address it currently shows.
        holder.mEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(UserAccountActivity.getEditAddressIntent(mContext, address)  );
            }
        });

        // Set on every bind so a recycled row does not keep an earlier row's checked state; with
        // mSelectedItem 2, only row 2 is checked and rows 0, 1 and 3 are not.
        holder.mDefault.setChecked(position == mSelectedItem);
        holder.bind(address, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<AddressResponse.AddressModel> getList() {
        return mList;
    }

    public void removeFromList(int position) {
        // This only changes the backing list and does not notify the adapter; later rows shift
        // down by one, so mSelectedItem may then match a different address until it is set again.
        mList.remove(position);
    }

    class EditMyAddressViewHolder extends RecyclerView.ViewHolder {

        private Address mAddress;
        private TextView mAddressTv;
        private MaterialButton mDefault;
        private ImageView mRemove;
        private TextView mEditButton;
        private int mPosition;

        EditMyAddressViewHolder(View itemView) {
            super(itemView);
            mEditButton = itemView.findViewById(R.id.edit_button);
            mDefault = itemView.findViewById(R.id.default_button);
            // Made checkable once per holder because MaterialButton ignores setChecked on a button
            // that is not checkable.
            mDefault.setCheckable(true);
        }

        public void bind(AddressResponse.AddressModel address, int position) {
        }
    }
}
