/*
 * Lists professional reviews for a product, with a rating summary header and a paged list of
 * review cards. newInstance packs the product and a ResultProReview summary into the arguments.
 * onCreateView fills the header through initViews, then loads the first page from the summary's
 * pro URL through getProReviewsList. Each page arrives as a JSON string from the activity-scoped
 * GeneralViewModel and is added to ReviewsAdapter. When a page is full, its next URL is kept in
 * mLoadMoreUrl, and binding the second-to-last row requests that page, so loading continues as the
 * user scrolls.
 */
package com.ixtara.jarirapp.fragment.product;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.FragmentProReviewsBinding;
import com.ixtara.jarirapp.databinding.PdpReviewsTagsItemBinding;
import com.ixtara.jarirapp.databinding.ProReviewItemBinding;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultProReview;
import com.ixtara.jarirapp.helpers.payment.data.ResultProReviewsList;
import com.ixtara.jarirapp.helpers.payment.data.ServerResponse;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.viewmodel.GeneralViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public class ProReviewsFragment extends GtmTrackableFragment {

    private static final String PRODUCT_PARAM = "productParam";
    private static final String REVIEWS_PARAM = "reviewsParam";

    private ElasticProduct product;
    private ResultProReview reviews;
    private FragmentProReviewsBinding binding;
    /**
     * Next-page URL. It is set only when a page holds exactly 10 reviews and is cleared once the
     * adapter requests it; empty means no further page is pending.
     */
    private String mLoadMoreUrl = "";
    /**
     * Created in initViews. getProReviewsList adds to its list, so initViews must run first.
     */
    private ReviewsAdapter adapter;

    public ProReviewsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     *
     * @return A new instance of fragment ProReviewsFragment.
     */
    public static ProReviewsFragment newInstance(ElasticProduct product,ResultProReview reviews) {
        ProReviewsFragment fragment = new ProReviewsFragment();
        Bundle args = new Bundle();
        args.putSerializable(PRODUCT_PARAM,product);
        args.putSerializable(REVIEWS_PARAM,reviews);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            product = (ElasticProduct) getArguments().getSerializable(PRODUCT_PARAM);
            // Either value may be missing; a null reviews summary is handled in onCreateView.
            reviews = (ResultProReview) getArguments().getSerializable(REVIEWS_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //send gtm screen name.
        ScreenTrackHelper.getInstance()
                .setUpScreenTrackName(getActivity(),"Pro Reviews Screen");

        // Inflate the layout for this fragment
        binding  = FragmentProReviewsBinding.inflate(inflater,container,false);

        // Without the summary there is no URL to load, so a generic error is shown and the
        // activity finished. The root is still returned because onCreateView must return a view.
        if(reviews == null){
            ErrorMessagesManger.showGenirecErrorMessage(getActivity());
            getActivity().finish();
            return binding.getRoot();
        }

        // initViews must come before the load because the response handler uses the adapter it
        // creates.
        initViews();
        getProReviewsList(reviews.getProUrl());

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        return binding.getRoot();
    }

    /**
     * Initializes the UI with the reviews summary passed in the arguments.
     */
    private void initViews() {
        // Failures while filling the header or setting up the list are printed and swallowed,
        // which leaves the screen partly filled.
        try{
            binding.reviewsHeaderCountText.setText(
                    reviews.mProReviewCount + " "+ getString(R.string.pdp_reviews));

            // The score is halved to fit the five-star bar; for example, a score of 8.6 shows 4.3
            // stars and the text "4.3".
            binding.lyRatingBar.reviewsRatingBar.setRating((float) (reviews.mReviewScore/2.0));
            binding.lyRatingBar.ratingSummaryText.setText(String.format("%.1f", reviews.mReviewScore/2.0)); //display average of 5
            binding.lyRatingBar.reviewsCountText.setText(getString(R.string.pdp_basedon, (int)reviews.getProReviewCount()));

            adapter = new ReviewsAdapter();

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            // Rows are separated by the transparent_view_1x8 drawable used as the divider, which
            // gives spacing between cards.
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.transparent_view_1x8));
            binding.reviewsRecycler.setLayoutManager(layoutManager);
            binding.reviewsRecycler.addItemDecoration(itemDecoration);
            binding.reviewsRecycler.setAdapter(adapter);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Calls the backend API to get the Pro Reviews List data
     */
    private void getProReviewsList(String mUrl) {

        try{
            // A URL that AppConfigHelper.isValid rejects ends the load without a request, and the
            // progress view stays as it is.
            if(!AppConfigHelper.isValid(mUrl))
                return;

            // The view model is scoped to the activity, and the observer is tied to the activity's
            // lifecycle rather than the fragment's view.
            GeneralViewModel model = ViewModelProviders.of(getActivity()).get(GeneralViewModel.class);
            model.setActivity(getActivity());
            model.getProReviewsList(mUrl).observe(getActivity(), new Observer<String>() {
                @Override
                public void onChanged(String body) {

                    try{
                        // Bodies that AppConfigHelper.isValid rejects are ignored.
                        if(!AppConfigHelper.isValid(body))
                            return;

                        // ServerResponse is given the parsed body and the type name
                        // pro_reviews_list; its data array and next_url are used below.
                        ServerResponse response = new ServerResponse(
                                new JSONObject(body == null ? "" : body),"pro_reviews_list");

                        // An empty page, or a first item of another type, leaves the list and the
                        // progress view unchanged.
                        if( response.data.length == 0)
                            return;

                        else if( response.data[0] instanceof  ResultProReviewsList){

                            // Elements are cast one by one into a typed array so they can be
                            // appended or wrapped in a new list.
                            int length = response.data.length;
                            ResultProReviewsList[] mArray = new ResultProReviewsList[length];

                            for (int i = 0; i < length; i++) {
                                mArray[i] = ((ResultProReviewsList) response.data[i]);
                            }

                            // A page of exactly 10 reviews is taken as full, so another page may
                            // follow. A shorter page leaves mLoadMoreUrl empty and stops paging.
                            if(mArray.length == 10) //load more case
                                mLoadMoreUrl = response.next_url;

                            binding.reviewProgress.setVisibility(View.GONE);
                            // Later pages are appended to the existing list. When the list is null
                            // or empty, it is replaced with a new list holding this page.
                            if(adapter.getmProReviewsList()!=null && adapter.getmProReviewsList().size() > 0){
                                for (int i = 0; i < length; i++)
                                    adapter.getmProReviewsList().add(mArray[i]);

                                adapter.notifyDataSetChanged();
                            }
                            else{
                                ArrayList<ResultProReviewsList> mList = new ArrayList<>();
                                mList.addAll(Arrays.asList(mArray));
                                adapter.setmProReviewsList(mList);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        else
                            return;

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Empty GtmTrackableFragment hook; availability does not affect this screen.
     */
    @Override
    public void setIsAvailable(Boolean is_available) {

    }

    /**
     * Binds each review card from mProReviewsList and triggers the next page when the
     * second-to-last card is bound.
     */
    class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ViewHolder>{

        private ArrayList<ResultProReviewsList> mProReviewsList ;

        /**
         * Holds the binding inflated by the latest onCreateViewHolder. ViewHolder reads its views
         * from it in its field initializers, so it must be set just before each holder is built.
         */
        private ProReviewItemBinding itemBinding;

        public ReviewsAdapter(){
            mProReviewsList = new ArrayList<>();
        }

        public ArrayList<ResultProReviewsList> getmProReviewsList() {
            return mProReviewsList;
        }

        public void setmProReviewsList(ArrayList<ResultProReviewsList> mProReviewsList) {
            this.mProReviewsList = mProReviewsList;
        }

        @Override
        public ReviewsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // itemBinding is assigned before the ViewHolder is constructed because the holder's
            // fields copy views from it during construction.
            itemBinding = ProReviewItemBinding.inflate(LayoutInflater.from(getContext()),
                    parent, false);
            return new  ReviewsAdapter.ViewHolder(itemBinding.getRoot());
        }

        @Override
        public void onBindViewHolder(ReviewsAdapter.ViewHolder holder, int position) {
            ResultProReviewsList current = mProReviewsList.get(position);

            holder.timeTxt.setText(current.date);
            holder.titleTxt.setText(current.author);
            // Scores are halved for the five-star bar; a score of 7 shows 3.5 stars.
            holder.ratingBar.setRating((float) current.score / 2.0F);
            holder.reviewTxt.setText(current.extract);

            // Holders are recycled, so the report label, its flag and its default color are reset
            // on every bind. Setting the click listener also makes the label clickable again.
            holder.reportClickedtxt.setText(R.string.report_review_txt);
            holder.flag = 0;
            holder.reportClickedtxt.setTextColor(holder.reportDefaultColors);
            holder.reportClickedtxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        if (view.getId() == R.id.reportProReviewTxt) {

                            // The first tap marks the review as reported, turns the label green
                            // and stops further clicks; flag 1 records this for the holder.
                            if (holder.flag == 0) {

                                holder.reportClickedtxt.setText(R.string.successful_report_review_txt);
                                holder.flag = 1;
                                holder.reportClickedtxt.setTextColor(Color.GREEN);
                                holder.reportClickedtxt.setClickable(false);

                            }
                            if (holder.flag == 1)
                                holder.reportClickedtxt.setClickable(false);

                        }

                }
            });

            //set images
            GlideHelper.provideGlideSettings(getActivity(),current.logo)
                            .into(holder.logoImage);

            // Pros are hidden when null, empty or made of a single empty string. Otherwise a
            // wrapping flexbox row of tags is built for this card.
            if (current.pros == null ||
                    current.pros.length == 0 ||
                    (current.pros.length == 1 && current.pros[0].isEmpty() ) )
                holder.advantagesLayout.setVisibility(View.GONE);
            else{
                holder.advantagesLayout.setVisibility(View.VISIBLE);
                TagsAdapter tagsAdapter = new TagsAdapter(current.pros);
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                layoutManager.setFlexWrap(FlexWrap.WRAP);
                DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.transparent_view_1x8));

                holder.advantagesRecycler.setLayoutManager(layoutManager);
                // The spacing decoration is added only once per recycled holder, so repeated binds
                // do not stack extra gaps.
                if (holder.advantagesRecycler.getItemDecorationCount() == 0)
                    holder.advantagesRecycler.addItemDecoration(itemDecoration);
                holder.advantagesRecycler.setAdapter(tagsAdapter);
            }

            // Cons use the same rule as pros, written the other way round: they are shown unless
            // null, empty or a single empty string.
            if (current.cons != null &&
                    current.cons.length != 0  &&
                    (current.cons.length != 1 || (current.cons.length == 1 && !current.cons[0].isEmpty() ) ) ) {

                holder.disadvantagesLayout.setVisibility(View.VISIBLE);
                TagsAdapter tagsAdapter = new TagsAdapter(current.cons);
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                layoutManager.setFlexWrap(FlexWrap.WRAP);
                DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.transparent_view_1x8));

                holder.disadvantagesRecycler.setLayoutManager(layoutManager);
                if (holder.disadvantagesRecycler.getItemDecorationCount() == 0)
                    holder.disadvantagesRecycler.addItemDecoration(itemDecoration);
                holder.disadvantagesRecycler.setAdapter(tagsAdapter);

            }else
                holder.disadvantagesLayout.setVisibility(View.GONE);

            //load more data if there's any
            if (position == getItemCount() - 2 ) {
                // Binding the second-to-last row requests the stored next page once, and clearing
                // mLoadMoreUrl afterwards keeps rebinds from fetching the same page again. For
                // example, with 10 rows, binding position 8 loads the second page.
                if(!mLoadMoreUrl.isEmpty())
                    getProReviewsList(mLoadMoreUrl);
                mLoadMoreUrl = "";
            }
        }

        @Override
        public int getItemCount() {
            return mProReviewsList.size();
        }

        /**
         * Per-row holder. flag is 0 until the review is reported and 1 after, and
         * reportDefaultColors saves the label's original colors so they can be restored on rebind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            int flag = 0;

            private ImageView logoImage = itemBinding.logoImage;
            private TextView titleTxt = itemBinding.reviewTitle;
            private TextView reviewTxt = itemBinding.reviewText;
            private TextView timeTxt = itemBinding.timeText;
            private TextView reportClickedtxt = itemBinding.reportProReviewTxt;
            private ColorStateList reportDefaultColors = reportClickedtxt.getTextColors();

            private RatingBar ratingBar = itemBinding.ratingBar;
            private LinearLayout advantagesLayout = itemBinding.advantagesLayout;
            private LinearLayout disadvantagesLayout = itemBinding.disadvantagesLayout;
            private RecyclerView advantagesRecycler = itemBinding.advantagesRecycler;
            private RecyclerView disadvantagesRecycler = itemBinding.disadvantagesRecycler;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * Shows an array of pro or con strings as tags. Like the outer adapter, it stores the
         * latest binding so TagsViewHolder can read its label from it.
         */
        class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.TagsViewHolder> {

            String[] data;
            PdpReviewsTagsItemBinding tagsItemBinding;

            TagsAdapter(String[] data) {
                this.data = data;
            }


            @Override
            public TagsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                tagsItemBinding = PdpReviewsTagsItemBinding.inflate(LayoutInflater.from(getContext()),parent,false);
                return new TagsViewHolder(tagsItemBinding.getRoot());
            }

            @Override
            public void onBindViewHolder(TagsAdapter.TagsViewHolder holder, int position) {

                String current = data[position];
                if (current !=  null) {
                    // A blank tag shows the fixed text "Awesomeness, great" instead. A null entry
                    // leaves whatever text the recycled view already held.
                    holder.tagLabel.setText(current.trim().isEmpty() ? "Awesomeness, great" : current);
                }
            }

            @Override
            public int getItemCount() {
                // A null array counts as no tags.
                return data == null ? 0 : data.length;
            }

            class TagsViewHolder extends RecyclerView.ViewHolder {

                TextView tagLabel = tagsItemBinding.tagNameText;

                public TagsViewHolder(View itemView) {
                    super(itemView);

                }

            }


        }
    }
}
