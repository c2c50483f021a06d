/*
 * Builds every row of a search screen in one RecyclerView: each row is a SearchModel whose view
 * type picks the holder that draws it. setPopular fills the idle screen with a recent-searches
 * strip, a popular-searches strip and an all-categories grid. setKlevuSuggestions replaces those
 * rows with matching cached categories and autocomplete terms, each group under a section label.
 * The recent, suggested and popular terms live in shared Spanned arrays that holders read when
 * they bind, so the arrays are filled before notifyDataSetChanged. Taps on a term go back through
 * EventsListener.search, and taps on a category row open a category screen through LinkTypeHelper.
 */
package com.ixtara.jarirapp.adapters.home;

import android.app.Activity;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.product.ProductMainCategoryAdapter;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.api.search.KlevuSuggestions;
import com.ixtara.jarirapp.helpers.api.search.SearchModel;
import com.ixtara.jarirapp.helpers.assets.FontManager;
import com.ixtara.jarirapp.helpers.cms.LinkTypeHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.SearchRecent;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.viewmodel.CategoryViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "SearchSuggestionsAdapter";
    /**
     * Receives every term the user taps in any row type; all holders share this one instance.
     */
    private final EventsListener mListener;
    private Activity mContext;
    /**
     * Raw popular terms as passed to setPopular; addPopularSearch copies them into itemPopular for
     * the popular strip.
     */
    private List<String> mPopular = new ArrayList<>();
    /**
     * Row models behind the adapter: a row's index here is its adapter position, and
     * getItemViewType and getItemCount read this list directly.
     */
    private List<SearchModel> mList = new ArrayList<>();
    /**
     * Categories shown by the grid row; setPopular loads them from SharedPreferencesManger before
     * it adds that row.
     */
    private List<CategoryModel> mMainCategory = new ArrayList<>();

    /**
     * Passed to each ProductMainCategoryAdapter that the grid holder builds, so it must be set
     * before the grid row binds.
     */
    private CategoryViewModel categoryViewModel;
    /**
     * Forwarded to the category grid adapter on each bind; defaults to an empty string.
     */
    private String pageType = "";
    public void setCategoryViewModel(CategoryViewModel categoryViewModel){
        this.categoryViewModel = categoryViewModel;
    }


    /**
     * Stores the suggestions object only; unlike setKlevuSuggestions, setKlevueData does not
     * rebuild the rows.
     */
    private KlevuSuggestions klevueData;
    public void setKlevueData(KlevuSuggestions klevueData) {
        this.klevueData = klevueData;
    }

    public List<CategoryModel> getmMainCategory() {
        return mMainCategory;
    }

    public void setmMainCategory(List<CategoryModel> mMainCategory) {
        this.mMainCategory = mMainCategory;
    }

    /**
     * When non-null, each suggestion row reads "term in categoryName", with the category part
     * drawn through MySpan.
     */
    private String categoryName;
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Read by searchSuggestedCategory, so it must be set before setKlevuSuggestions for matching
     * categories to be listed.
     */
    private String query;
    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Callback through which the adapter hands a chosen search term back to the screen that owns
     * it.
     */
    public interface EventsListener {
        void search(String query);
    }

    public SearchSuggestionsAdapter(Activity context, EventsListener listener) {
        mContext = context;
        mListener = listener;

        mPopular = new ArrayList<>();
        mList = new ArrayList<>();
    }

    /**
     * Codes stored in each SearchModel and mapped to layouts in onCreateViewHolder; each code must
     * stay distinct, since it alone decides which holder class a row is cast to.
     */
    private static final int VIEW_TYPE_HEADER_SUGGESTED = 1;
    private static final int VIEW_TYPE_HEADER_RECENT = 2;
    private static final int VIEW_TYPE_SUGGESTION_RESULT = 3;
    private static final int VIEW_TYPE_RECENT_RESULT = 4;
    private static final int VIEW_TYPE_HEADER_POPULAR = 5;
    private static final int VIEW_TYPE_HEADER_PRODUCT = 8;
    private static final int VIEW_TYPE_POPULAR_RESULT = 7;
    private static final int VIEW_TYPE_ALL_CATEGORIES = 9;
    private static final int VIEW_TYPE_SUGGESTION_CATEGORY = 10;

    /**
     * Terms per section as Spanned; the single recent and popular rows carry no terms themselves,
     * their holders read these arrays when bound.
     */
    private Spanned[] itemRecent;
    private Spanned[] itemSuggest;
    private Spanned[] itemPopular;
    /**
     * Rebuilds the rows for a typed query. With query "pen", two matching categories and three
     * terms, searchSuggestedCategory yields [catHeader, C1, C2], the terms are inserted at 0..2
     * giving [S1, S2, S3, catHeader, C1, C2], and the final header makes [lookHeader, S1, S2, S3,
     * catHeader, C1, C2]. If the data or its autoComplete array is null, nothing changes and no
     * refresh is sent.
     */
    public void setKlevuSuggestions(KlevuSuggestions klevuData){
        this.klevueData = klevuData;
        if(klevuData != null && klevuData.autoComplete != null){
            itemSuggest = klevuData.autoComplete;
            // Drops the idle-screen or earlier suggestion rows so that only this query's rows
            // remain.
            mList.clear();
            if (itemSuggest.length != 0){
                searchSuggestedCategory();
                for(int i=0;i<itemSuggest.length;i++){
                    SearchModel searchModel = new SearchModel();
                    searchModel.setViewType(VIEW_TYPE_SUGGESTION_RESULT);
                    searchModel.setSpanned(itemSuggest[i]);
                    // Inserting at index i places the terms ahead of the category section already
                    // added to mList.
                    mList.add(i, searchModel);
                }
                // Added last at index 0, so this label sits above the autocomplete terms and not
                // above the categories.
                addHeader(VIEW_TYPE_HEADER_SUGGESTED, mContext.getResources().getString(R.string.lbllookkingfor), 0);
            }
            // Sent even when autoComplete is empty, in which case mList was just cleared and the
            // list shows no rows.
            notifyDataSetChanged();
        }
    }

    // Appends up to three cached categories whose name contains the query, under a categories header.
    private void searchSuggestedCategory() {
        // When AppConfigHelper.isValid rejects the query, no category rows and no categories
        // header are added.
        if (!AppConfigHelper.isValid(query))
            return;

        // Limit on matches; currentIndex counts them, and the loop stops as soon as it reaches
        // three.
        int total = 3;
        int currentIndex = 0;
        boolean isHeaderAdded = false;
        ArrayList<CategoryModel> allCategories = SharedPreferencesManger.getInstance(mContext).getAllCategories();
        if (allCategories != null && allCategories.size() > 0) {
            for (int i = 0; i < allCategories.size(); i++) {
                // Case-insensitive substring test: both sides are lowercased, so query "Pen"
                // matches a category named "Pens and Pencils".
                if (allCategories.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                    currentIndex = currentIndex + 1;
                    isHeaderAdded = true;
                    SearchModel searchModel = new SearchModel();
                    searchModel.setViewType(VIEW_TYPE_SUGGESTION_CATEGORY);
                    searchModel.setCategoryModel(allCategories.get(i));
                    mList.add(searchModel);
                    if (currentIndex == total)
                        break;
                }
            }
        }
        // The header goes in at index 0, before the matches; setKlevuSuggestions later inserts its
        // terms in front of it.
        if (isHeaderAdded) {
            addHeader(VIEW_TYPE_HEADER_SUGGESTED, mContext.getResources().getString(R.string.lblcategories), 0);
        }
    }

    /**
     * Converts mPopular into itemPopular and adds one row for the whole popular strip. In
     * setPopular the list is [recent, allCategories] at this point, so index 1 gives [recent,
     * popular, allCategories]; with only the grid row it gives [allCategories, popular], and with
     * no rows just [popular].
     */
    private void addPopularSearch() {
        SearchModel searchModel = new SearchModel();
        searchModel.setViewType(VIEW_TYPE_POPULAR_RESULT);
        // Rebuilt on each call, so its length always matches the latest mPopular; an empty list
        // gives an empty array, which the popular holder treats as hidden.
        itemPopular = new Spanned[mPopular.size()];
        for (int i = 0; i < mPopular.size(); i++) {
            itemPopular[i] = new SpannableStringBuilder(mPopular.get(i));
        }
        if (mList.size() > 0) {
            mList.add(1, searchModel);
        } else {
            mList.add(0, searchModel);
        }
    }

    /**
     * Inserts a label row at the given index; the text is stored on the model and read back only
     * by makeSuggestedHeader.
     */
    private void addHeader(int viewType, String text, int index) {
        SearchModel searchModel = new SearchModel();
        searchModel.setViewType(viewType);
        searchModel.setText(text);
        mList.add(index, searchModel);
    }


    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Rebuilds the idle screen from scratch: the grid row goes in first, the recent strip is
     * inserted at 0 ahead of it, and the popular strip is then placed at index 1. itemRecent and
     * itemPopular are filled before notifyDataSetChanged so holders bind the new terms.
     */
    public void setPopular(List<String> mPopular) {
        this.mPopular = mPopular;
        mList.clear();
        // The grid row is only added when the cached category list exists and is non-empty;
        // otherwise mMainCategory keeps its previous value.
        if (SharedPreferencesManger.getInstance(mContext).getAllCategories() != null) {
            if (!SharedPreferencesManger.getInstance(mContext).getAllCategories().isEmpty()) {
                setmMainCategory(SharedPreferencesManger.getInstance(mContext).getAllCategories());
                addHeader(VIEW_TYPE_ALL_CATEGORIES, mContext.getResources().getString(R.string.lblallcategories), 0);
            }
        }


        if (SharedPreferencesManger.getInstance(mContext).getSharedRecentSearch() != null) {
            // The stored value is cast to SearchRecent, so it is expected to hold that type
            // whenever it is non-null.
            SearchRecent mRecent2 = (SearchRecent) SharedPreferencesManger.getInstance(mContext).getSharedRecentSearch();
            List<String> arrRecents = mRecent2.getArrRecent();

            SearchModel searchModel = new SearchModel();
            searchModel.setisRecent(true);
            searchModel.setViewType(VIEW_TYPE_RECENT_RESULT);
            // Each recent term is wrapped in a SpannableStringBuilder so that RecentSearchAdapter
            // receives Spanned items.
            itemRecent = new Spanned[arrRecents.size()];
            for (int i = 0; i < arrRecents.size(); i++) {
                itemRecent[i] = new SpannableStringBuilder(arrRecents.get(i));
            }
            // Added at the top, pushing the categories grid row down to index 1.
            mList.add(0, searchModel);
        }
        addPopularSearch();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Recent and popular strips share one layout but use different holders. The four header
        // codes share SectionLabelViewHolder, and onBindViewHolder picks which make method styles
        // each one.
        switch (viewType) {
            case VIEW_TYPE_RECENT_RESULT: {
                return new RecentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.search_recent_search_list_item2, parent, false));
            }

            case VIEW_TYPE_SUGGESTION_RESULT: {
                return new SuggestionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.search_suggest_search_list_item, parent, false));
            }

            case VIEW_TYPE_POPULAR_RESULT: {
                return new PopularViewHolder(LayoutInflater.from(mContext).inflate(R.layout.search_recent_search_list_item2, parent, false));
            }

            case VIEW_TYPE_HEADER_SUGGESTED:
            case VIEW_TYPE_HEADER_RECENT:
            case VIEW_TYPE_HEADER_POPULAR:
            case VIEW_TYPE_HEADER_PRODUCT: {
                return new SectionLabelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.search_section_list_item, parent, false));
            }

            case VIEW_TYPE_ALL_CATEGORIES: {
                return new AllCategoreisViewHolder(LayoutInflater.from(mContext).inflate(R.layout.search_all_categoreis_list_item, parent, false));
            }

            case VIEW_TYPE_SUGGESTION_CATEGORY: {
                return new SuggestionCategoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.search_suggest_category_list_item, parent, false));
            }
        }

        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder != null || getItemCount() > 0 || position < getItemCount()) {
            // Each case casts the holder to the class created for the same code in
            // onCreateViewHolder, so the two switches must stay in step.
            switch (getItemViewType(position)) {
                case VIEW_TYPE_RECENT_RESULT: {
                    ((RecentViewHolder) holder).bind();
                    break;
                }

                case VIEW_TYPE_SUGGESTION_RESULT: {
                    ((SuggestionViewHolder) holder).bind(mList.get(position).getSpanned());
                    break;
                }

                case VIEW_TYPE_POPULAR_RESULT: {
                    ((PopularViewHolder) holder).bind();
                    break;
                }

                case VIEW_TYPE_HEADER_SUGGESTED: {
                    ((SectionLabelViewHolder) holder).makeSuggestedHeader(mList.get(position).getText());
                    break;
                }
                case VIEW_TYPE_HEADER_RECENT: {
                    ((SectionLabelViewHolder) holder).makeRecentHeader();
                    break;
                }
                case VIEW_TYPE_HEADER_POPULAR: {
                    ((SectionLabelViewHolder) holder).makePopularHeader();
                    break;
                }

                case VIEW_TYPE_HEADER_PRODUCT: {
                    ((SectionLabelViewHolder) holder).makeProductHeader();
                    break;
                }

                case VIEW_TYPE_ALL_CATEGORIES: {
                    ((AllCategoreisViewHolder) holder).bind();
                    break;
                }
                case VIEW_TYPE_SUGGESTION_CATEGORY: {
                    ((SuggestionCategoryViewHolder) holder).bind(mList.get(position).getCategoryModel());
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holder for one autocomplete term. mSuggestion keeps the term's plain text; it is null before
     * the first bind, so taps before then are ignored.
     */
    private class SuggestionViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvSearch;
        private String mSuggestion;

        public SuggestionViewHolder(View itemView) {
            super(itemView);
            tvSearch = (TextView) itemView.findViewById(R.id.tvSearch);
            // The row and the text view get the same handler, so a tap on either sends the current
            // term.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSuggestion == null)
                        return;
                    mListener.search(mSuggestion);
                }
            });
            tvSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSuggestion == null)
                        return;
                    mListener.search(mSuggestion);
                }
            });
        }

        /**
         * Shows the term with its spans kept, while search sends only the plain text from
         * toString. With categoryName "Laptops" and term "mac", the row shows "mac", then the
         * R.string.in word, then "Laptops" in MySpan styling, but the search still sends only
         * "mac".
         */
        public void bind(Spanned suggestion) {
            try {
                mSuggestion = suggestion.toString();
                tvSearch.setText("");
                if (categoryName != null) {
                    tvSearch.append(suggestion);
                    tvSearch.append(" " + mContext.getString(R.string.in) + " ");
                    SpannableString ss2 = new SpannableString(categoryName);
                    MySpan myClickableSpan = new MySpan(R.color.dark_blue2, false);
                    // The span covers the whole category name; SPAN_INCLUSIVE_EXCLUSIVE means text
                    // typed right after the name would not take the styling.
                    ss2.setSpan(myClickableSpan, 0, ss2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvSearch.append(ss2);
                } else {
                    tvSearch.append(suggestion);
                }

                // LinkMovementMethod routes touches on the text to ClickableSpans; MySpan's
                // onClick is empty, so the span adds styling only.
                tvSearch.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * String version of bind with the same output; it appends mSuggestion, which here equals
         * the given string.
         */
        public void bind(String suggestion) {
            try {
                mSuggestion = suggestion;
                tvSearch.setText("");
                if (categoryName != null) {
                    tvSearch.append(suggestion);
                    tvSearch.append(" " + mContext.getString(R.string.in) + " ");
                    SpannableString ss2 = new SpannableString(categoryName);
                    MySpan myClickableSpan = new MySpan(R.color.dark_blue2, false);
                    ss2.setSpan(myClickableSpan, 0, ss2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvSearch.append(ss2);
                } else {
                    tvSearch.append(mSuggestion);
                }

                tvSearch.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holder for one matching category; tapping the row opens that category through
     * LinkTypeHelper.
     */
    private class SuggestionCategoryViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvSearch;
        private View lySuggestedCategory, lyContainer;

        public SuggestionCategoryViewHolder(View itemView) {
            super(itemView);
            tvSearch = (TextView) itemView.findViewById(R.id.tvSearch);
            lyContainer = itemView.findViewById(R.id.lyContainer);
            lySuggestedCategory = itemView.findViewById(R.id.lySuggestedCategory);
        }

        public void bind(CategoryModel cModel) {
            try {
                // A null model hides the row's content instead of showing stale text from a reused
                // holder.
                if (cModel == null) {
                    lyContainer.setVisibility(View.GONE);
                } else {
                    if (AppConfigHelper.isValid(cModel.getName())) {
                        lyContainer.setVisibility(View.VISIBLE);
                        // The name is parsed as HTML, so an entity such as &amp; shows as "&".
                        tvSearch.setText(Html.fromHtml(cModel.getName()));
                    } else
                        lyContainer.setVisibility(View.GONE);
                    // The listener is set for any non-null model, even one whose container was
                    // hidden; it passes the type "category", the name and the id as a string.
                    lySuggestedCategory.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinkTypeHelper.configureBestActivity(mContext, "category", cModel.getName(), String.valueOf(cModel.getId()));
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Label row shared by all header types. tvClear is shown only in the recent header; INVISIBLE
     * keeps its space in the others, while GONE removes the category text entirely.
     */
    private class SectionLabelViewHolder extends RecyclerView.ViewHolder {
        TextView tvText;
        TextView tvTextCategory;

        TextView tvClear;

        SectionLabelViewHolder(View view) {
            super(view);
            tvText = (TextView) view.findViewById(R.id.tvText);
            tvTextCategory = (TextView) view.findViewById(R.id.tvText_Category);
            tvClear = (TextView) view.findViewById(R.id.tvClear);
        }

        void makeRecentHeader() {
            tvTextCategory.setVisibility(View.GONE);
            tvClear.setVisibility(View.VISIBLE);
            tvText.setText(R.string.lblrecentsearch);
        }

        void makeSuggestedHeader(String title) {
            tvClear.setVisibility(View.INVISIBLE);
            tvTextCategory.setVisibility(View.GONE);
            // Sets the default first; a valid title then replaces it, otherwise the default is set
            // again.
            tvText.setText(R.string.suggestion);
            if (AppConfigHelper.isValid(title)) {
                tvText.setText(title);
            } else {
                tvText.setText(R.string.suggestion);
            }
        }

        public void makePopularHeader() {
            tvTextCategory.setVisibility(View.GONE);
            tvClear.setVisibility(View.INVISIBLE);
            tvText.setText(R.string.lblpopularsearch);
        }

        public void makeProductHeader() {
            tvTextCategory.setVisibility(View.GONE);
            tvClear.setVisibility(View.INVISIBLE);
            tvText.setText(R.string.products);
        }
    }

    /**
     * Horizontal strip of recent terms from itemRecent, with this holder as the listener for taps
     * on each term.
     */
    public class RecentViewHolder extends RecyclerView.ViewHolder implements OnSearchItemListener {
        private LinearLayout view_foreground;
        private TajwalBold tvRecentSearches;
        private RecyclerView rvSearch;
        private RecentSearchAdapter adapter;
        private LinearLayoutManager manager;

        RecentViewHolder(View v) {
            super(v);
            view_foreground = (LinearLayout) v.findViewById(R.id.view_foreground);
            // Hidden until bind, so an unbound strip takes no space.
            view_foreground.setVisibility(View.GONE);
            tvRecentSearches = (TajwalBold) v.findViewById(R.id.tvRecentSearches);
            tvRecentSearches.setText(mContext.getResources().getString(R.string.lblrecentsearch));
            rvSearch = (RecyclerView) v.findViewById(R.id.rvSearch);
            manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);


            rvSearch.setLayoutManager(manager);
            manager.scrollToPosition(0);
            // Built from itemRecent as it is now; bind builds a fresh adapter, so later changes to
            // the array still show.
            adapter = new RecentSearchAdapter(mContext, itemRecent, this);
            rvSearch.setAdapter(adapter);

            // Keeps horizontal drags inside the nested list instead of the parent list.
            RecyclerView.OnItemTouchListener disablelistener = new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    // Only drags make the parent stop intercepting; returning false still lets the
                    // nested list handle every event itself.
                    if (e.getAction() == MotionEvent.ACTION_MOVE) {
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView v, MotionEvent event) {
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean b) {
                }
            };
            rvSearch.addOnItemTouchListener(disablelistener);

        }

        /**
         * Rebuilds the nested adapter because a holder can be reused after setPopular has replaced
         * itemRecent. The strip stays visible when the list is empty; only its label is hidden.
         */
        void bind() {
            try {
                adapter = new RecentSearchAdapter(mContext, itemRecent, this);
                rvSearch.setAdapter(adapter);
                view_foreground.setVisibility(View.VISIBLE);
                if (adapter.getItemCount() > 0)
                    tvRecentSearches.setVisibility(View.VISIBLE);
                else {
                    tvRecentSearches.setVisibility(View.GONE);
                }
                manager.scrollToPosition(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Forwards a tapped recent term to the screen; any exception from the listener is printed
         * and does not reach the list.
         */
        @Override
        public void onSearchItem(String text) {
            try {
                mListener.search(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same strip as RecentViewHolder but fed from itemPopular; an empty array hides the whole
     * strip instead of just its label.
     */
    private class PopularViewHolder extends RecyclerView.ViewHolder implements OnSearchItemListener {
        private LinearLayout view_foreground;
        private TajwalBold tvRecentSearches;
        private RecyclerView rvSearch;
        private RecentSearchAdapter adapter;
        private LinearLayoutManager manager;

        public PopularViewHolder(View v) {
            super(v);

            view_foreground = (LinearLayout) v.findViewById(R.id.view_foreground);
            view_foreground.setVisibility(View.GONE);
            tvRecentSearches = (TajwalBold) v.findViewById(R.id.tvRecentSearches);
            tvRecentSearches.setText(mContext.getResources().getString(R.string.lblpopularsearch));
            rvSearch = (RecyclerView) v.findViewById(R.id.rvSearch);
            manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            manager.scrollToPosition(0);
            rvSearch.setLayoutManager(manager);


            // The adapter is attached here only for a non-empty array; bind attaches it again on
            // every bind.
            if (itemPopular != null) {
                if (itemPopular.length > 0) {
                    adapter = new RecentSearchAdapter(mContext, itemPopular, this);
                    rvSearch.setAdapter(adapter);
                    view_foreground.setVisibility(View.VISIBLE);
                    tvRecentSearches.setVisibility(View.VISIBLE);
                } else {
                    tvRecentSearches.setVisibility(View.GONE);
                }
            } else {
                tvRecentSearches.setVisibility(View.GONE);
            }

            // Keeps horizontal drags inside the nested list instead of the parent list.
            RecyclerView.OnItemTouchListener disablelistener = new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    if (e.getAction() == MotionEvent.ACTION_MOVE) {
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView v, MotionEvent event) {
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean b) {
                }
            };
            rvSearch.addOnItemTouchListener(disablelistener);

        }

        /**
         * Unlike the empty case, a null itemPopular hides only the label, so the strip keeps
         * whatever visibility and adapter it had before.
         */
        void bind() {
            try {
                if (itemPopular != null) {
                    if (itemPopular.length > 0) {
                        adapter = new RecentSearchAdapter(mContext, itemPopular, this);
                        rvSearch.setAdapter(adapter);
                        view_foreground.setVisibility(View.VISIBLE);
                        tvRecentSearches.setVisibility(View.VISIBLE);
                    } else {
                        rvSearch.setAdapter(null);
                        view_foreground.setVisibility(View.GONE);
                        tvRecentSearches.setVisibility(View.GONE);
                    }
                } else {
                    tvRecentSearches.setVisibility(View.GONE);
                }

                // Returns a reused strip to its first item, so it does not keep an old scroll
                // offset.
                manager.scrollToPosition(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Forwards a tapped popular term to the screen, printing any exception thrown by the
         * listener.
         */
        @Override
        public void onSearchItem(String text) {
            try {
                mListener.search(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Styles a span with a colour resource id, which is resolved when drawn, plus the regular or
     * bold typeface from FontManager, with no underline.
     */
    class MySpan extends ClickableSpan {
        int color;
        boolean isRegular = false;

        public MySpan(final int color, boolean isRegular) {
            this.color = color;
            this.isRegular = isRegular;
        }

        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(final TextPaint ds) {
            // The base class first applies link colour and underline, so the lines after it
            // override both.
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mContext, this.color));
            ds.setUnderlineText(false);
            if (isRegular) {
                ds.setTypeface(FontManager.getInstance(mContext).tajawalRegular);
            } else {
                ds.setTypeface(FontManager.getInstance(mContext).tajawalBold);
            }
        }
    }

    /**
     * Grid row that shows mMainCategory through ProductMainCategoryAdapter, passing it the current
     * view model and page type.
     */
    public class AllCategoreisViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout lyAllCategories;
        private final TextView tvAllCategory;
        private final RecyclerView rvCategory;
        private ProductMainCategoryAdapter adapter;
        private GridLayoutManager manager;

        AllCategoreisViewHolder(View v) {
            super(v);
            lyAllCategories = (LinearLayout) v.findViewById(R.id.lyAllCategories);
            tvAllCategory = (TextView) v.findViewById(R.id.tvAllCategory);
            rvCategory = (RecyclerView) v.findViewById(R.id.rvCategory);

            // Lays the category tiles out three per row.
            manager = new GridLayoutManager(mContext, 3);
            rvCategory.setLayoutManager(manager);
            // Both the constructor and bind build the adapter; with an empty category list, the
            // row keeps its previous adapter or has none.
            if (!getmMainCategory().isEmpty()) {
                adapter = new ProductMainCategoryAdapter(mContext, mMainCategory, true);
                adapter.setCategoryViewModel(categoryViewModel);
                adapter.setPageType(pageType);
                rvCategory.setAdapter(adapter);
            }
        }

        /**
         * Builds a new adapter on each bind so that changes to categoryViewModel, pageType or
         * mMainCategory since creation take effect.
         */
        void bind() {
            if (!getmMainCategory().isEmpty()) {
                adapter = new ProductMainCategoryAdapter(mContext, mMainCategory, true);
                adapter.setCategoryViewModel(categoryViewModel);
                adapter.setPageType(pageType);
                rvCategory.setAdapter(adapter);
            }
        }
    }
}
