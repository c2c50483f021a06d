/*
 * Binds a list of CategoryModel entries to card rows and opens product pages when a card is
 * tapped. Each bound card shows the entry's name with HTML markup turned into plain text and cut
 * to 33 characters. A card is hidden when its entry is null or its name fails
 * AppConfigHelper.isValid. Tapping a card starts ProductListingActivity through one of two intent
 * builders, chosen by the entry's page type. Both builders receive the category colour, name and
 * id.
 */
package com.ixtara.jarirapp.adapters.home;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.ProductListingActivity;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.home.CategoryModel;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ItemViewHolder> {

    /**
     * Held as an Activity because the click handler calls startActivity on it, and it also
     * supplies the inflater for new rows.
     */
    private Activity mContext;
    private List<CategoryModel> subcategories;

    public SubCategoryAdapter(Activity context, List<CategoryModel> subcategories) {
        this.mContext = context;
        this.subcategories = subcategories;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.subcategory_item_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            final CategoryModel item = subcategories.get(position);
            if (item != null) {
                // Entries that fail this check are hidden rather than removed, so getItemCount and
                // positions still include them.
                if (AppConfigHelper.isValid(item.getName())) {
                    holder.card.setVisibility(View.VISIBLE);
                    // Converting from HTML first means entities and tags do not count toward the
                    // limit. For example, a 40-character plain name becomes its first 33
                    // characters plus "...", which is 36 characters.
                    String itemName = Html.fromHtml(item.getName()).toString();
                    if (itemName.length() > 33) {
                        holder.tvCategory.setText(itemName.substring(0, 33) + "...");

                    } else {
                        holder.tvCategory.setText(itemName);
                    }
                } else {
                    holder.card.setVisibility(View.GONE);
                }

            } else {
                holder.card.setVisibility(View.GONE);
            }

            // The listener is attached even to hidden cards, and the null check inside it repeats
            // the one above. It captures the final item of this bind, so a recycled holder gets a
            // new listener on each bind.
            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item != null) {
                        // The comparison ignores case, so "plp" also opens the filtered listing,
                        // which is the only branch that passes the parent id.
                        if (!item.getPageType().equalsIgnoreCase("PLP")) {
                            mContext.startActivity(ProductListingActivity.goToCategoryLandingPage(mContext,
                                    AppConfigHelper.getColor(mContext, item.getCategory_menu_color_hex()),
                                    item.getName(),
                                    String.valueOf(item.getId()),
                                    item));
                        } else {
                            mContext.startActivity(ProductListingActivity.goToProductListingPageWithFilter(mContext,
                                    AppConfigHelper.getColor(mContext, item.getCategory_menu_color_hex()),
                                    item.getName(),
                                    String.valueOf(item.getId()),
                                    String.valueOf(item.getParent_id())));
                        }
                    }
                }
            });
        } catch (Exception ex) {
            // This catches exceptions thrown while binding, such as a bad position. onClick runs
            // later, outside this try block.
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return subcategories.size();
    }

    /**
     * Looks up the name text and the card once per inflated row so that binding does not search
     * the view tree again.
     */
    protected class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tvCategory;
        CardView card;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvCategory = itemView.findViewById(R.id.tvCategory);
            card = itemView.findViewById(R.id.card);
        }
    }
}
