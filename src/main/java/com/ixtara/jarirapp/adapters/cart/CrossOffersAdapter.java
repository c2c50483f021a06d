/*
 * Lists cross-offer products as rows showing a title, a struck-through old price, a special price
 * and an image, and lets the user toggle each product into a selection. setCrossOffers must run
 * before binding, because it supplies the list and sizes the mAdded flag array, and row positions
 * index both. A tap on a row's add area flips its flag, tells AddCrossOfferListener, swaps the
 * icon and adds the product to mSelectedProducts or removes it. A tap on the image passes the
 * product and the whole flag array to OpenCrossOfferListener. Both listeners come from chained
 * setters and are called without null checks.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.images.DensityHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.models.shop.Product;

import java.util.ArrayList;
import java.util.List;

public class CrossOffersAdapter extends RecyclerView.Adapter<CrossOffersAdapter.ItemViewHolder> {
    private static final String TAG = CrossOffersAdapter.class.getSimpleName();

    private Activity mContext;
    private ArrayList<Product> mCrossOffers = new ArrayList<>();
    private OpenCrossOfferListener mOpenListener;
    private AddCrossOfferListener mAddListener;
    /**
     * One flag per offer, indexed by position; setCrossOffers and setAdded replace it, and bind
     * and clearSelected need it to be at least as long as the list.
     */
    private boolean mAdded[];
    private List<Product> mSelectedProducts = new ArrayList<>();

    public void setAdded(boolean mAdded[]) {
        this.mAdded = mAdded;
    }

    public CrossOffersAdapter setAddListener(AddCrossOfferListener addListener) {
        mAddListener = addListener;
        return this;
    }

    public CrossOffersAdapter setOpenListener(OpenCrossOfferListener openListener) {
        mOpenListener = openListener;
        return this;
    }

    public List<Product> getSelectedProducts() {
        return mSelectedProducts;
    }

    /**
     * The product argument is not stored, so rows stay empty until setCrossOffers is called.
     */
    public CrossOffersAdapter(Activity nContext, Product product) {
        mContext = nContext;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.accessories_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        if (holder != null || getItemCount() > 0 || position < getItemCount()) {
            holder.bind(mCrossOffers.get(position), position);
        }
    }

    /**
     * The flags and mSelectedProducts are reset. Icons already bound change only when rows
     * are rebound or toggled.
     */
    public void clearSelected() {
        for (int i = 0; i < mCrossOffers.size(); i++)
            mAdded[i] = false;
        mSelectedProducts.clear();
    }

    @Override
    public int getItemCount() {
        return mCrossOffers == null ? 0 : mCrossOffers.size();
    }

    public void setCrossOffers(List<Product> crossOffers) {
        // The cast needs an ArrayList, and any other List throws ClassCastException; the flags
        // restart all false, so 4 offers give four unselected rows.
        mCrossOffers = (ArrayList<Product>) crossOffers;
        mAdded = new boolean[mCrossOffers.size()];
    }


    protected class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvNewPrice, tvOldPrice;
        ImageView ivImg, ivAdd;
        Product mCrossOfferItem;
        int mPosition;

        public ItemViewHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvNewPrice = itemView.findViewById(R.id.tvNewPrice);
            tvOldPrice = itemView.findViewById(R.id.tvOldPrice);
            ivImg = itemView.findViewById(R.id.ivImg);
            ivAdd = itemView.findViewById(R.id.ivAdd);
            ivAdd.setImageResource(R.drawable.accessorie_add);
            // Sets the strike-through bit once per holder and keeps the other paint flags.
            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOpenListener.onOpen(mCrossOfferItem, mAdded);
                }
            });

            itemView.findViewById(R.id.add_cross_offer_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag at the position saved by bind, then uses the holder's current
                    // layout position to pick the product; removal drops the first product that is
                    // equal to it.
                    mAdded[mPosition] = !mAdded[mPosition];
                    mAddListener.onAdd(mCrossOfferItem, mAdded[mPosition]);
                    ivAdd.setImageResource(mAdded[mPosition] ? R.drawable.accessories_added : R.drawable.accessorie_add);
                    if (mAdded[getLayoutPosition()]) {
                        mSelectedProducts.add(mCrossOffers.get(getLayoutPosition()));
                    } else {
                        mSelectedProducts.remove(mCrossOffers.get(getLayoutPosition()));
                    }
                }
            });
        }

        void bind(Product crossOfferItem, int position) {
            mPosition = position;
            mCrossOfferItem = crossOfferItem;
            tvTitle.setText(mCrossOffers.get(position).getName());


            // The old price is the first sub-price of the first price entry, and a null or empty
            // price list clears the text.
            if (mCrossOffers.get(position).getPrices() != null && !mCrossOffers.get(position).getPrices().isEmpty()) {
                tvOldPrice.setText(mCrossOffers.get(position).getPrices().get(0).getSubPrices()
                        .get(0).getFormattedValue());
            } else {
                tvOldPrice.setText("");
            }

            tvNewPrice.setText(mCrossOffers.get(position).getOffer_special_price());
            GlideHelper.provideGlideSettings(mContext,
                    DensityHelper.getInstance(mContext).getBestDensityProductImgUrl(mCrossOffers.get(position).getImages(),
                            true)).into(ivImg);

            // The icon follows the stored flag, so a reused holder shows this row's state rather
            // than the last one.
            ivAdd.setImageResource(mAdded[mPosition] ? R.drawable.accessories_added : R.drawable.accessorie_add);
            AppConfigHelper.changeDirectionText(mContext, tvTitle);
        }
    }

    public interface OpenCrossOfferListener {
        public void onOpen(Product product, boolean[] mAdded);
    }

    public interface AddCrossOfferListener {
        public void onAdd(Product product, boolean add);
    }

}
