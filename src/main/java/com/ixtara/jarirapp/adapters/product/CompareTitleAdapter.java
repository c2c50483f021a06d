/*
 * Shows a list of MainResponse entries as title rows, each drawn with one of two layouts picked by
 * the entry's own view type: 0 gives the product layout and any other value gives the attribute
 * layout. onCreateViewHolder inflates the matching binding into a shared field and then builds the
 * holder straight away, because the holder's field initializers read that field. Inflation must
 * therefore come before construction. onBindViewHolder works out the view type again for the
 * position, casts the holder to the matching class and passes the entry to its bind, which writes
 * the category id as the title. Exceptions thrown while binding are printed and swallowed.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.databinding.CompareTitleAttributeTypeLayoutBinding;
import com.ixtara.jarirapp.databinding.CompareTitleProductTypeLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.MainResponse;

import java.util.List;

public class CompareTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference and its size is the item count, so it must not be null.
     */
    private List<MainResponse> mMainResponse;
    public static final int VIEW_TYPE_PRODUCT = 0;
    public static final int VIEW_TYPE_ATTRIBUTE = 1;
    /**
     * Each onCreateViewHolder call writes this field, and only the holder built right after reads
     * it. A later inflation overwrites it, so each holder keeps the views it captured at
     * construction.
     */
    private CompareTitleProductTypeLayoutBinding productBind;
    private CompareTitleAttributeTypeLayoutBinding attributeBind;
    private Activity mContext;

    public CompareTitleAdapter(Activity mContext, List<MainResponse> mMainResponses) {
        this.mContext=mContext;
        this.mMainResponse=mMainResponses;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Stops binds for positions past the end, e.g. a stale bind asking for position 4
            // after the list has shrunk from 5 items to 3.
            if (holder == null || getItemCount() <= 0 || position >= getItemCount())
                return;

            //For All View Types
            if (getItemViewType(position)==VIEW_TYPE_PRODUCT)
            {
                // The cast matches because onCreateViewHolder built this holder for the same view
                // type. A mismatch would throw and be caught below.
                ProductTypeViewHolder productHolder = (ProductTypeViewHolder)holder;
                productHolder.bind(mMainResponse.get(position),position);
            }else
            {
                AttributeTypeViewHolder attributeHolder = (AttributeTypeViewHolder)holder;
                attributeHolder.bind(mMainResponse.get(position),position);
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Any position outside the list falls back to the product layout (type 0).
        if (position < mMainResponse.size())
            return mMainResponse.get(position).getViewType();

        return 0;
    }

    @Override
    public int getItemCount() {
        return mMainResponse.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PRODUCT) {
            productBind = CompareTitleProductTypeLayoutBinding.inflate(LayoutInflater.from(mContext), parent,false);
            return new ProductTypeViewHolder(productBind.getRoot(),mContext);
        } else {
            attributeBind = CompareTitleAttributeTypeLayoutBinding.inflate(LayoutInflater.from(mContext), parent,false);
            return new AttributeTypeViewHolder(attributeBind.getRoot(), mContext);
        }
    }

    public class ProductTypeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run before the constructor body, so these read the binding that
         * onCreateViewHolder inflated just before it called the constructor.
         */
        private TextView tvProductTitle = productBind.tvProductTitle;
        private View lyContainer= productBind.lyContainer;

        ProductTypeViewHolder(View view,Activity context) {
            super(view);
        }

        public void bind(MainResponse item, int index)
        {
            try {
                // A product row with no valid category id is collapsed entirely rather than shown
                // blank.
                if (AppConfigHelper.isValid(item.getCategoryId())) {
                    lyContainer.setVisibility(View.VISIBLE);
                    tvProductTitle.setText(item.getCategoryId());
                }
                else{
                    lyContainer.setVisibility(View.GONE);
                }

            }catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    public class AttributeTypeViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAttributeTitle = attributeBind.tvAttributeTitle;
        private View lyContainer= attributeBind.getRoot();

        AttributeTypeViewHolder(View view, Activity context) {
            super(view);
        }
        public void bind(MainResponse item, int index)
        {
            try {
                // An attribute row stays visible even when the id is invalid, but its text is
                // cleared so a recycled holder does not keep an earlier row's title.
                if (AppConfigHelper.isValid(item.getCategoryId())){
                    lyContainer.setVisibility(View.VISIBLE);
                    tvAttributeTitle.setText(item.getCategoryId());
                }
                else{
                    lyContainer.setVisibility(View.VISIBLE);
                    tvAttributeTitle.setText("");
                }



            }catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }
}
