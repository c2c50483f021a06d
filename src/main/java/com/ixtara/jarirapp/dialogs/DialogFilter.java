/*
 * Bottom-sheet popup for narrowing a product list by price range and rating, with a list of filter
 * groups that the caller supplies as one of two adapter types. The caller builds it with a
 * newInstance factory, feeds price bounds, steps, rate and results count through setters, and may
 * later swap in an adapter, which rebuilds the views through initViews. The user's chosen
 * sub-range lives in minPrice2/maxPrice2, where 0/0 means none, and is sent to the listener when a
 * thumb is released and on the results button. Each close path handled here (back icon, results,
 * clear-all, dragging hidden, cancel) calls onDismiss on the listener.
 */
package com.ixtara.jarirapp.dialogs;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.product.ElasticFilterAdapterExpandable;
import com.ixtara.jarirapp.adapters.product.FilterAdapter;
import com.ixtara.jarirapp.databinding.DialogFilterLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.elastic.ElasticFilterParentModel;

import java.util.ArrayList;
import java.util.List;

public class DialogFilter extends BottomSheetDialogFragment implements View.OnClickListener {
    private OnFilterItemsListeners mListener;
    DialogFilterLayoutBinding bind;
    /**
     * Mirrors the progress bar state; it is written through setShowLoader so the bar and the
     * list's enabled state stay in step.
     */
    boolean showLoader;
    /*BottomSheetBehavior*/
    private FrameLayout bottomSheet;
    private BottomSheetBehavior mBehavior;

    /**
     * Visibility toggles for the rating and price sections. Each flag is inverted inside the
     * delayed runnable of its rotate method, so once that runnable has run, true means the section
     * is shown.
     */
    boolean isShowRate, isShowPrice;
    private boolean isShowClearAll;
    private List<ElasticFilterParentModel> parentModelFilters = new ArrayList<>();
    private FilterAdapter filterAdapter;
    /**
     * Results count from the caller; a value above zero turns the clear-all link on.
     */
    private int resultsProducts = 0;
    /**
     * minPrice/maxPrice are the full slider bounds and minPrice2/maxPrice2 the user's chosen
     * sub-range, with 0/0 meaning nothing chosen. rangePrice is the slider step count and rate the
     * starting rating value.
     */
    private float minPrice = 0,
            maxPrice = 0, minPrice2 = 0,
            maxPrice2 = 0,
            rangePrice = 0, rate = 0;

    public ElasticFilterAdapterExpandable getElasticFilterAdapterExpandable() {
        return elasticFilterAdapterExpandable;
    }

    public float getMinPrice2() {
        return minPrice2;
    }

    public float getMaxPrice2() {
        return maxPrice2;
    }

    /**
     * Replaces the expandable adapter and redraws everything. bind must already exist, so this
     * only works after onCreateView; afterwards clear-all is forced visible and the loader hidden.
     */
    public void setElasticFilterAdapterExpandable(ElasticFilterAdapterExpandable elasticFilterAdapterExpandable) {
        this.elasticFilterAdapterExpandable = elasticFilterAdapterExpandable;
        // The stored adapter becomes the one returned by getCollapsed on the argument; the next
        // two lines copy the argument's selected filters and search listener onto that stored
        // adapter.
        this.elasticFilterAdapterExpandable = elasticFilterAdapterExpandable.getCollapsed();
        this.elasticFilterAdapterExpandable.setSelectedFilters(elasticFilterAdapterExpandable.getSelectedFilters());
        this.elasticFilterAdapterExpandable.setSearchListener(elasticFilterAdapterExpandable.getOnSearchFilter());
        initViews();
        bind.tvClearAll.setVisibility(View.VISIBLE);
        setShowLoader(false);
    }

    private ElasticFilterAdapterExpandable elasticFilterAdapterExpandable;
    /**
     * Same flow for the flat adapter; because initViews prefers filterAdapter, setting it takes
     * over the list even when an expandable adapter is also set.
     */
    public void setFilterAdapter(FilterAdapter filterAdapter) {
        this.filterAdapter = filterAdapter;
        initViews();
        bind.tvClearAll.setVisibility(View.VISIBLE);
        setShowLoader(false);
    }
    public boolean isShowLoader() {
        return showLoader;
    }

    /**
     * Loading shows the progress bar and disables the filter list; otherwise the reverse. There is
     * no try/catch here, so bind must already be inflated.
     */
    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
        if (isShowLoader()) {
            bind.pgLoad.setVisibility(View.VISIBLE);
            bind.recyclerFilterSearch.setEnabled(false);
        } else {
            bind.pgLoad.setVisibility(View.GONE);
            bind.recyclerFilterSearch.setEnabled(true);
        }
    }

    public void setMinPrice2(float minPrice2) {
        this.minPrice2 = minPrice2;
    }

    public void setMaxPrice2(float maxPrice2) {
        this.maxPrice2 = maxPrice2;
    }

    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(float maxPrice) {
        try {
            this.maxPrice = maxPrice;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Applied by initViews only when above zero, cast to int, e.g. 5.7 gives 5 steps.
     */
    public void setRangePrice(float rangePrice) {
        this.rangePrice = rangePrice;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    /**
     * The field is stored before bind is touched, so a call made before the view exists is caught
     * and still sets the flag.
     */
    public void setShowClearAll(boolean showClearAll) {
        try {
            this.isShowClearAll = showClearAll;
            if (showClearAll) bind.tvClearAll.setVisibility(View.VISIBLE);
            else bind.tvClearAll.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Positive counts show clear-all through setShowClearAll; zero or negative hides it. Before
     * the view exists only the field changes.
     */
    public void setResultsProducts(int resultsProducts) {
        try {
            this.resultsProducts = resultsProducts;
            if (resultsProducts > 0) {
                setShowClearAll(true);
                if (resultsProducts > 0)
                    bind.tvClearAll.setVisibility(View.VISIBLE);
                else
                    bind.tvClearAll.setVisibility(View.GONE);

            } else bind.tvClearAll.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

    /**
     * Callback to the screen that opened the sheet. OnShowResult gets the chosen sub-range (0, 0
     * when none) and the rating bar value; OnClearItems asks the caller to drop its filters;
     * onDismiss follows each close handled here.
     */
    public interface OnFilterItemsListeners {
        void OnShowResult(float minPrice, float maxPrice, float rate);

        void OnClearItems();

        void onDismiss();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(v, savedInstanceState);
            // The listener is kept, so this runs on each global layout pass and each run
            // re-expands the sheet and resets its peek height and callback.
            v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        // Peek height is three quarters of the screen height, e.g. 2000 px gives
                        // 1500 px; the cast drops any fraction.
                        int height = (int) (AppConfigHelper.screenDimensions(getActivity()).y * 0.75);
                        BottomSheetDialog d = (BottomSheetDialog) getDialog();
                        // design_bottom_sheet is the Material container around this content;
                        // BottomSheetBehavior.from needs that view, not the inflated root.
                        bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                        mBehavior = BottomSheetBehavior.from(bottomSheet);
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        mBehavior.setPeekHeight(height);
                        mBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only the hidden state is handled: dragging the sheet fully down dismisses the fragment and
     * tells the listener, as that close never goes through onClick.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            try {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                    if (mListener != null) {
                        mListener.onDismiss();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    /**
     * Back press and a tap outside close the sheet without a state change, so the listener is
     * told here.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (mListener != null) {
            mListener.onDismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        //tracking screen
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Filter PopUp");

        bind = DataBindingUtil.inflate(inflater, R.layout.dialog_filter_layout, container, false);
        View v = bind.getRoot();
        initViews();
        // The spacer is screen height minus the three header heights. It is set after layout,
        // when those heights are known.
        v.post(new Runnable() {
            @Override
            public void run() {
                bind.space.getLayoutParams().height = AppConfigHelper.screenDimensions(getActivity()).y
                        - bind.topContainer.getHeight() - bind.header.getHeight() - bind.rlResul.getHeight();
                bind.space.requestLayout();
            }
        });
        return v;
    }


    /**
     * Factory for the expandable adapter. Results count, adapter and listener go straight into
     * fields, not into the arguments bundle; price bounds and rate must be supplied through the
     * setters.
     */
    public static DialogFilter newInstance(int results, ElasticFilterAdapterExpandable elasticFilterAdapterExpandable, OnFilterItemsListeners onFilterItemsListeners) {
        DialogFilter f = new DialogFilter();
        f.resultsProducts = results;
        f.elasticFilterAdapterExpandable = elasticFilterAdapterExpandable;
        f.mListener = onFilterItemsListeners;

        return f;
    }

    /**
     * Same as the other factory but for the flat FilterAdapter.
     */
    public static DialogFilter newInstance(int results, FilterAdapter filterAdapter, OnFilterItemsListeners onFilterItemsListeners) {
        DialogFilter f = new DialogFilter();
        f.resultsProducts = results;
        f.filterAdapter = filterAdapter;
        f.mListener = onFilterItemsListeners;

        return f;
    }

    /**
     * Builds all view state from the fields; it runs from onCreateView and again whenever an
     * adapter is swapped in, re-registering the listeners each time.
     */
    private void initViews() {
        try {
            // Collapses the price section when no sub-range is chosen and expands it when one is:
            // rotatePriceArrow reads this flag as currently shown and inverts it. E.g. 0/0 gives
            // true, so the runnable hides the slider and sets the flag to false.
            isShowPrice = (minPrice2 == 0 && maxPrice2 == 0);

            rotatePriceArrow(bind.ivArrowPrice, 180, 0);
            // isShowRate starts false, so the first run shows the rating bar and sets the flag to
            // true; a second initViews run flips it and hides the bar.
            rotateRateArrow(bind.ivArrowRate, 180, 0);

            // The slider is set up only for a real span: both bounds above zero and max above min.
            // E.g. 0..500 or 300..300 leave it unconfigured.
            if (minPrice > 0 && maxPrice > 0 && maxPrice > minPrice) {

                bind.range.setRange(minPrice, maxPrice);
                bind.range.setProgress(minPrice, maxPrice);
                if (rangePrice > 0) {
                    bind.range.setSteps((int) rangePrice);
                }

                bind.range.setIndicatorTextDecimalFormat("0");
                bind.range.setOnRangeChangedListener(new OnRangeChangedListener() {
                    @Override
                    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                        // Only user drags update the chosen sub-range, so setProgress calls made
                        // by this class do not overwrite minPrice2/maxPrice2.
                        if (isFromUser) {
                            // The lower value is rounded down and the upper up, so the end
                            // products stay in, e.g. 10.2-20.2 becomes 10-21.
                            minPrice2 = (float) Math.floor(leftValue);
                            maxPrice2 = (float) Math.ceil(rightValue);
                            // The thumb labels show the rounded values formatted by
                            // getPriceDecimalValue, not the raw float positions.
                            view.getLeftSeekBar().setIndicatorText(AppConfigHelper
                                    .getPriceDecimalValue(String.valueOf(minPrice2)));
                            view.getRightSeekBar().setIndicatorText(AppConfigHelper
                                    .getPriceDecimalValue(String.valueOf(maxPrice2)));
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                    }

                    @Override
                    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                        // Releasing a thumb reports the new range together with the current rating
                        // at once, without closing the sheet.
                        mListener.OnShowResult(minPrice2, maxPrice2, bind.rateBar.getRating());
                        // Clear links appear only for a usable sub-range; e.g. 0..50 or 40..40
                        // leave them as they were.
                        if (minPrice2 > 0 && maxPrice2 > minPrice2) {
                            bind.tvClearRange.setVisibility(View.VISIBLE);
                            bind.tvClearAll.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }
            bind.ivBack.setOnClickListener(this);
            bind.btnResult.setOnClickListener(this);
            bind.tvClearRange.setOnClickListener(this);
            bind.tvClearAll.setOnClickListener(this);
            bind.tvClearRating.setOnClickListener(this);
            bind.lyRangePrice.setOnClickListener(this);
            bind.ivArrowRate.setOnClickListener(this);
            bind.recyclerFilterSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
            // When both adapters are set, the flat FilterAdapter is used.
            bind.recyclerFilterSearch.setAdapter(filterAdapter != null ? filterAdapter : elasticFilterAdapterExpandable);
            bind.recyclerFilterSearch.setVisibility(View.VISIBLE);
            // The rating row stays hidden either way; a positive rate only preloads the bar's
            // value, while zero also hides clear-all.
            if (rate > 0) {
                bind.lyRate.setVisibility(View.GONE);
                bind.rateBar.setRating(rate);
            } else {
                bind.lyRate.setVisibility(View.GONE);
                bind.tvClearAll.setVisibility(View.GONE);
            }
            // Several steps below write clear-all and the last write wins: with 12 results, rate
            // 0, bounds 10..500 and no sub-range, the rate step hides it, this step shows it, and
            // nothing later hides it.
            if (resultsProducts > 0) {
                setShowClearAll(true);
            } else bind.tvClearAll.setVisibility(View.GONE);

            // Valid bounds show low and high labels as currency, a space and the formatted price;
            // otherwise the whole price row and clear-all are hidden.
            if (minPrice > 0 && maxPrice > 0 && maxPrice > minPrice) {
                bind.lyRangePrice.setVisibility(View.VISIBLE);
                bind.tvClearRange.setVisibility(View.GONE);
                bind.tvLowPrice.setText(AppConfigHelper.getCurrency(getActivity()) +
                        " " + AppConfigHelper.getPriceDecimalValue(String.valueOf(minPrice)));
                bind.tvHighPrice.setText(AppConfigHelper.getCurrency(getActivity()) +
                        " " + AppConfigHelper.getPriceDecimalValue(String.valueOf(maxPrice)));
            } else {
                bind.lyRangePrice.setVisibility(View.GONE);
                bind.tvClearAll.setVisibility(View.GONE);
            }

            // A sub-range chosen earlier is put back onto the slider and keeps clear-all visible.
            if (minPrice2 > 0 && maxPrice2 > 0 && minPrice2 < maxPrice2) {
                bind.tvClearAll.setVisibility(View.VISIBLE);
                bind.range.setProgress(minPrice2, maxPrice2);
            }
            bind.rateBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                    // Clear links are only shown here; moving the rating back to 0 does not hide
                    // them.
                    if (v > 0) {
                        bind.tvClearRating.setVisibility(View.VISIBLE);
                        bind.tvClearAll.setVisibility(View.VISIBLE);
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                try {
                    dismiss();
                    if (mListener != null) {
                        mListener.onDismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                break;
            case R.id.btnResult:
                try {
                    // Sends the chosen range and rating, then closes. If the callback or dismiss
                    // throws, the catch still closes and notifies, so the sheet does not stay
                    // open.
                    mListener.OnShowResult(minPrice2, maxPrice2, bind.rateBar.getRating());
                    dismiss();
                    if (mListener != null) {
                        mListener.onDismiss();
                    }
                } catch (Exception ex) {
                    dismiss();
                    if (mListener != null) {
                        mListener.onDismiss();
                    }
                    ex.printStackTrace();
                }
                break;
            case R.id.ivArrowRate:
                try {
                    // The arrow turns to 180 when the bar is hidden and back to 0 when shown; the
                    // flag itself flips later inside rotateRateArrow.
                    if (!isShowRate) {
                        rotateRateArrow(bind.ivArrowRate, 0, 180);
                    } else
                        rotateRateArrow(bind.ivArrowRate, 180, 0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case R.id.lyRangePrice:
                try {
                    if (!isShowPrice) {
                        rotatePriceArrow(bind.ivArrowPrice, 0, 180);
                    } else {
                        rotatePriceArrow(bind.ivArrowPrice, 180, 0);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;

            // Resets only the local sub-range and the slider to the full bounds; the listener is
            // not told, so the reset reaches the caller with the next OnShowResult.
            case R.id.tvClearRange:
                try {
                    minPrice2 = 0;
                    maxPrice2 = 0;
                    if (minPrice > 0 && maxPrice > 0) {
                        bind.range.setRange(minPrice, maxPrice);
                        bind.range.setProgress(minPrice, maxPrice);
                        if (rangePrice > 0) {
                            bind.range.setSteps((int) rangePrice);
                        }
                    }
                    bind.tvClearRange.setVisibility(View.GONE);
                    bind.range.setIndicatorTextDecimalFormat("0");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;

            case R.id.tvClearRating:
                try {
                    bind.tvClearRating.setVisibility(View.GONE);
                    bind.rateBar.setRating(0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            // Resets range and rating locally, asks the caller to clear its filters through
            // OnClearItems, then closes and reports onDismiss.
            case R.id.tvClearAll:
                try {
                    minPrice2 = 0;
                    maxPrice2 = 0;
                    mListener.OnClearItems();
                    bind.tvClearRating.setVisibility(View.GONE);
                    if (minPrice > 0 && maxPrice > 0) {
                        bind.range.setRange(minPrice, maxPrice);
                        bind.range.setProgress(minPrice, maxPrice);
                        if (rangePrice > 0) {
                            bind.range.setSteps((int) rangePrice);
                        }
                        bind.range.setIndicatorTextDecimalFormat("0");
                    }
                    bind.rateBar.setRating(0);
                    bind.tvClearRange.setVisibility(View.GONE);
                    bind.tvClearAll.setVisibility(View.GONE);
                    dismiss();

                    if (mListener != null) {
                        mListener.onDismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                break;
        }

    }

    /**
     * Animates the price arrow over 400 ms and, 100 ms later on the calling thread's looper, shows
     * or hides the slider from isShowPrice before inverting it. Two calls within those 100 ms both
     * read the same flag value.
     */
    private void rotatePriceArrow(View v, float arrowFrom, float arrowTo) {
        try {
            ObjectAnimator.ofFloat(v, View.ROTATION, arrowFrom, arrowTo).setDuration(400).start();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isShowPrice) {
                        bind.lyPriceRangeContainer.setVisibility(View.VISIBLE);
                        bind.range.setVisibility(View.VISIBLE);
                    } else {
                        bind.lyPriceRangeContainer.setVisibility(View.GONE);
                        bind.range.setVisibility(View.GONE);
                    }
                    isShowPrice = !isShowPrice;
                }
            }, 100);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same pattern for the rating bar with a 100 ms animation; only the bar is toggled, not the
     * lyRate row.
     */
    private void rotateRateArrow(View v, float arrowFrom, float arrowTo) {
        try {
            ObjectAnimator.ofFloat(v, View.ROTATION, arrowFrom, arrowTo).setDuration(100).start();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isShowRate) {
                        bind.rateBar.setVisibility(View.VISIBLE);

                    } else {
                        bind.rateBar.setVisibility(View.GONE);
                    }
                    isShowRate = !isShowRate;
                }
            }, 100);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
