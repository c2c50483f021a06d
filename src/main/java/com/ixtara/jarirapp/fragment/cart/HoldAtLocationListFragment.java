/*
 * Shows hold-at-location stores as a horizontally paged, snapping list, and lets the user search
 * by name, keep only the brand's own stores, and sort by cost or arrival time. The caller passes
 * in the full store list and a selection listener through the chained setters before the view is
 * built, and onCreateView fills the adapter from that list and wires every control. Search and the
 * sort dialog callback build new lists from the full list rather than reordering it in place. A
 * one-element position array, shared by the scroll listener and both arrow buttons, tracks the
 * page shown and sets the arrows' visibility.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.cart.HoldAtLocationListAdapter;
import com.ixtara.jarirapp.events.LocationSelectEvent;
import com.ixtara.jarirapp.fragment.product.SortDialogFragment;
import com.ixtara.jarirapp.helpers.cms.LinePagerIndicatorDecoration;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.genral.ShowRooms;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class HoldAtLocationListFragment extends GtmTrackableFragment implements SortDialogFragment.OnFilterClickedListener {

    private static final String TAG =
            HoldAtLocationListFragment.class.getSimpleName();

    /**
     * Full store list given by the caller, used as the source for search, filter and sort;
     * onCreateView and performSearch read it, so it has to be set before the view is created.
     */
    private List<ShowRooms> mCollectionLocations;

    private HoldAtLocationListAdapter mLocationsAdapter;

    private PickupLocationsFragment.OnLocationSelectedListener mListener;

    private EditText mSearchEt;

    private ImageView mSearchIcon, mCancelSearchIcon, mNextPageIcon,
            mPrevPageIcon;

    private Location mUserLocation;

    /**
     * Matches from the most recent search that found anything; it is replaced by a fresh list on
     * each search.
     */
    private List<ShowRooms> mFilteredAfterSearchList = new ArrayList<>();

    /**
     * Orders stores by ascending cost; for costs 10 and 25 it returns -1, so the cost-10 store
     * comes first, and equal costs return 0.
     */
    private Comparator<ShowRooms> cheapestComparator =
            new Comparator<ShowRooms>() {
                @Override
                public int compare(ShowRooms store1,
                                   ShowRooms store2) {

                    float firstCost = store1.getCost();
                    float secondCost = store2.getCost();

                    if (firstCost > secondCost) {
                        return 1;
                    } else if (secondCost > firstCost) {
                        return -1;
                    }
                    return 0;
                }
            };

    /**
     * Orders stores by earliest ETA, parsed with a 12-hour clock plus AM/PM marker; if either
     * string fails to parse, the pair compares as equal and keeps its relative order.
     */
    private Comparator<ShowRooms> shortestComparator =
            new Comparator<ShowRooms>() {
                @Override
                public int compare(ShowRooms store1,
                                   ShowRooms store2) {

                    // A new formatter is built on every comparison because SimpleDateFormat holds
                    // mutable parse state.
                    SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
                    try {
                        Date firstDate = dateFormatter.parse(store1.getEta_datetime());
                        Date secondDate = dateFormatter.parse(store2.getEta_datetime());

                        if (firstDate.after(secondDate)) {
                            return 1;
                        } else if (firstDate.before(secondDate)) {
                            return -1;
                        }
                    } catch (Exception ignored) {

                    }
                    return 0;
                }
            };

    public HoldAtLocationListFragment() {
        // Required empty public constructor
    }

    /**
     * Returns this so it can be chained with setOnLocationSelectedListener when the fragment is
     * built.
     */
    public HoldAtLocationListFragment setCollectionLocations(List<ShowRooms> collectionLocations) {
        this.mCollectionLocations = collectionLocations;
        return this;
    }

    public HoldAtLocationListFragment setOnLocationSelectedListener(PickupLocationsFragment.OnLocationSelectedListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.hal_list_layout,
                container, false);

        ScreenTrackHelper.getInstance().setUpScreenTrackName(this.getActivity(),
                "Hold at Location List Screen");

        final RecyclerView locationsRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler);
        mSearchEt = (EditText) rootView.findViewById(R.id.search_et);
        mSearchIcon = (ImageView) rootView.findViewById(R.id.search_icon);
        mCancelSearchIcon = (ImageView) rootView.findViewById(R.id.cancel_icon);
        mNextPageIcon = (ImageView) rootView.findViewById(R.id.next_page);
        mPrevPageIcon = (ImageView) rootView.findViewById(R.id.previous_page);

        mLocationsAdapter = new HoldAtLocationListAdapter(getContext());
        // The adapter starts with the full list in the order it was given; setDistanceAndSort may
        // replace it below.
        mLocationsAdapter.setList(mCollectionLocations);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);

        locationsRecyclerView.setAdapter(mLocationsAdapter);
        locationsRecyclerView.setLayoutManager(linearLayoutManager);

        // Snapping makes each swipe settle on exactly one store card, so the first visible
        // position equals the current page.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(locationsRecyclerView);
        locationsRecyclerView.addItemDecoration(new LinePagerIndicatorDecoration());

        // A stored last location is only read when the user is not on the default location, so
        // mUserLocation stays null otherwise and setDistanceAndSort is skipped.
        if (!SharedPreferencesManger.getInstance(getContext()).isDefaultLocation()) {

            mUserLocation = SharedPreferencesManger
                    .getInstance(getContext())
                    .getLastLocation();
        }

        if (mUserLocation != null) {
            setDistanceAndSort();
        }

        mLocationsAdapter.setOnSelectLocationListener(new HoldAtLocationListAdapter.OnSelectLocationListener() {
            @Override
            public void onSelect(ShowRooms location) {
                // The selection is posted as a sticky event first, so subscribers that register
                // later still receive it; the direct listener is then called only if one was set.
                EventBus.getDefault().postSticky(new LocationSelectEvent(location));
                if (mListener != null) {
                    mListener.onLocationSelected(location);
                }
            }
        });

        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search; any other action returns false
                // so the editor handles it normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    HoldAtLocationListFragment.this.performSearch();
                    return true;
                }
                return false;
            }
        });

        mCancelSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the list the adapter currently holds and then restores the full store
                // list, which also drops any filter or sort order set from the dialog.
                mLocationsAdapter.getList().clear();
                mLocationsAdapter.setList(mCollectionLocations);
                mLocationsAdapter.notifyDataSetChanged();
                mCancelSearchIcon.setVisibility(View.GONE);
                mSearchIcon.setVisibility(View.VISIBLE);
            }
        });

        mSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchEt.requestFocus();

                // Focusing the field alone does not open the keyboard, so it is requested
                // explicitly.
                InputMethodManager imgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.showSoftInput(mSearchEt, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        rootView.findViewById(R.id.filter_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSortDialog();
            }
        });

        // A one-element array lets the anonymous listeners below share and change the same page
        // index, because captured locals must be effectively final.
        final int[] position = {0};

        locationsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // With 5 stores, settling on index 4 hides the next arrow and shows the
                        // previous arrow, and settling on 0 hides the previous arrow and shows the
                        // next one.
                        position[0] = linearLayoutManager.findFirstVisibleItemPosition();
                        if (position[0] == mLocationsAdapter.getItemCount() - 1)
                            mNextPageIcon.setVisibility(View.INVISIBLE);

                        if (position[0] > 0)
                            mPrevPageIcon.setVisibility(View.VISIBLE);

                        if (position[0] == 0)
                            mPrevPageIcon.setVisibility(View.INVISIBLE);

                        if (position[0] < mLocationsAdapter.getItemCount() - 1)
                            mNextPageIcon.setVisibility(View.VISIBLE);

                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                }
            }
        });

        mNextPageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one page forward and updates the shared index without waiting for a scroll
                // event; from index 3 of 5 it goes to 4, which hides the next arrow.
                int pos = position[0] + 1;
                locationsRecyclerView.scrollToPosition(pos);
                position[0]++;

                if (position[0] == mLocationsAdapter.getItemCount() - 1)
                    mNextPageIcon.setVisibility(View.INVISIBLE);

                if (position[0] > 0)
                    mPrevPageIcon.setVisibility(View.VISIBLE);

            }
        });

        mPrevPageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one page back and mirrors the next-arrow logic; reaching index 0 hides the
                // previous arrow.
                int pos = position[0] - 1;
                locationsRecyclerView.scrollToPosition(pos);

                position[0]--;

                if (position[0] == 0)
                    mPrevPageIcon.setVisibility(View.INVISIBLE);

                if (position[0] < mLocationsAdapter.getItemCount() - 1)
                    mNextPageIcon.setVisibility(View.VISIBLE);
            }
        });

        return rootView;
    }

    private void showSortDialog() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        SortDialogFragment sortDialog = new SortDialogFragment();
        // This fragment is the dialog's callback, so the chosen option arrives in onFilterClicked.
        sortDialog.setOnFilterClickedListener(this)
                .show(fragmentManager, "sortDialog");
    }

    private void performSearch() {

        // Matching is a case-insensitive substring test on the store name, always run against the
        // full list rather than earlier results; an empty query matches every name.
        String value = mSearchEt.getText().toString();

        mFilteredAfterSearchList = new ArrayList<>();
        for (int i = 0; i < mCollectionLocations.size(); i++) {
            ShowRooms item = mCollectionLocations.get(i);
            if (item.getName().toLowerCase().contains(value.toLowerCase())) {
                mFilteredAfterSearchList.add(mCollectionLocations.get(i));
            }
        }

        // When nothing matches, only a toast is shown and the adapter keeps whatever it was
        // displaying, with the search and cancel icons unchanged.
        if (mFilteredAfterSearchList.isEmpty()) {
            Toast.makeText(getContext(), getString(R.string.no_results_found),
                    Toast.LENGTH_SHORT).show();
        } else {

            mSearchIcon.setVisibility(View.GONE);
            mCancelSearchIcon.setVisibility(View.VISIBLE);

            mLocationsAdapter.setList(mFilteredAfterSearchList);
            mLocationsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies every store into a new list in its original order and hands that to the adapter; a
     * latitude or longitude that is not numeric makes Double.parseDouble throw
     * NumberFormatException.
     */
    public void setDistanceAndSort() {

        ArrayList<ShowRooms> finalList = new ArrayList<>();

        for (ShowRooms location : mCollectionLocations) {

            LatLng startLatLng = new LatLng(
                    Double.parseDouble(location.getLatitude()),
                    Double.parseDouble(location.getLongitude()));

            double latFrom = Double
                    .parseDouble(String.valueOf(startLatLng.latitude));
            double longFrom = Double
                    .parseDouble(String.valueOf(startLatLng.longitude));

            Location locationFrom = new Location("location");
            locationFrom.setLatitude(latFrom);
            locationFrom.setLongitude(longFrom);

            finalList.add(location);
        }
        prepossessAdapter(finalList);
    }

    private void prepossessAdapter(ArrayList<ShowRooms> list) {
        mLocationsAdapter.setList(list);
        mLocationsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFilterClicked(int i, boolean brandOnly) {

        // This is the same list object as the full list, not a copy, but sorting below happens
        // only on tempHalList, so the full list's order is kept.
        List<ShowRooms> tempCollectionLocations = mCollectionLocations;

        List<ShowRooms> tempHalList = new ArrayList<>();

        if (brandOnly) {
            for (ShowRooms location : tempCollectionLocations) {
                // The brand test checks the store's toString output for either the Latin or the
                // Arabic spelling, ignoring case.
                if (StringUtils.containsIgnoreCase(location.toString(), "jarir")
                        || StringUtils.containsIgnoreCase(location.toString(), "جرير")) {
                    tempHalList.add(location);
                }
            }
        } else {
            tempHalList.addAll(tempCollectionLocations);
        }

        // Collections.sort is stable, so stores that compare equal keep their filtered order; any
        // other option value leaves that order unchanged.
        if (i == SortDialogFragment.SORT_OPTION_CHEAPEST) {
            Collections.sort(tempHalList, cheapestComparator);
        } else if (i == SortDialogFragment.SORT_OPTION_SHORTEST_TIME) {
            Collections.sort(tempHalList, shortestComparator);
        }

        mLocationsAdapter.setList(tempHalList);
        mLocationsAdapter.notifyDataSetChanged();
    }

    /**
     * The availability flag is ignored; the body is empty.
     */
    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }
}
