/*
 * Displays the wishlist in a single-column RecyclerView and lets the user remove items (by swipe
 * or button, after a confirmation dialog), move one or all items to the cart, add or edit notes,
 * and share the list. Loading runs in two steps: process() asks for a small first page only to
 * read the item count, then setDataToUI() asks for that many items and refills the adapter.
 * Removals and cart additions go through the activity-scoped WishlistViewModel and CartViewModel,
 * whose LiveData results are observed with the host activity as lifecycle owner. A successful
 * removal reloads the whole list through process(), and a successful cart add removes the product
 * from the wishlist. choseView() switches between the empty-state layout and the list after each
 * step.
 */
package com.ixtara.jarirapp.fragment.home;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.product.FavouriteAdapter;
import com.ixtara.jarirapp.dialogs.AddNoteWishlistDialog;
import com.ixtara.jarirapp.dialogs.ShareWishlistDialog;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.helpers.api.ApiErrorHandel;
import com.ixtara.jarirapp.helpers.managers.AddToWishListManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.helpers.views.RecyclerItemTouchHelper;
import com.ixtara.jarirapp.helpers.views.RecyclerItemView;
import com.ixtara.jarirapp.models.MainResponse;
import com.ixtara.jarirapp.models.WishListData;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.WishlistViewModel;

import java.util.ArrayList;
import java.util.List;

public class FavoriteListFragment extends GtmTrackableFragment implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
    private static final String TAG = "FavoriteListFragment";
    /**
     * Share button; each click rebuilds the SKU list for the analytics event before opening the
     * share dialog.
     */
    private View mShareWishlistButton;
    /**
     * Hidden in onCreateView; when clicked it starts the backwards add-all walk driven by finalI.
     */
    private View mAddAllToCartButton;
    private RecyclerView mProductRecycler;
    private FavouriteAdapter mAdapter;
    private GridLayoutManager mLayoutManager;
    private RecyclerItemView mRecyclerItemView;
    /**
     * Backing list handed to every new FavouriteAdapter; initAdapter reuses this same list each
     * time it rebuilds the adapter.
     */
    private List<MainResponse> mResponseArrayList;
    private ProgressDialog mProgressDialog;
    private Menu mMenu;

    private CartViewModel cartViewModel;
    private WishlistViewModel wishlistViewModel;

    /**
     * Last wishlist payload received; process() and setDataToUI() overwrite it, and the add-all
     * walk indexes into its items.
     */
    private WishListData data;
    private LinearLayout mProgressBar, lyViews;
    private LinearLayout mEmptyFavoritesList;

    private ElasticProduct addProduct;
    private ElasticProduct mRemovedProduct;
    /**
     * Items from the last full load, read only to build the comma-separated SKU string for the
     * share event.
     */
    private List<ElasticProduct> mAllWishListItems = new ArrayList<>();
    /**
     * Language label sent with every Firebase event; set to "Arabic" or "English" from the stored
     * preference in onCreateView.
     */
    private String languageCD = "English";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment for options-menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads the wishlist each time the fragment is reported visible, so the list is
        // refreshed when the user returns to this page.
        if (isVisibleToUser) {
            process();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_favorites_fragment, container, false);
        if (getActivity() != null) {
            getActivity().setTitle(getString(R.string.menu_lblwishlist));
        }
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "WishList Screen");
        InsiderHelper.sendEvent("wishlist_visited");
        // Both view models are scoped to the activity, so any other fragment in the same activity
        // that asks for them gets the same instances.
        wishlistViewModel = ViewModelProviders.of(getActivity())
                .get(WishlistViewModel.class);
        wishlistViewModel.setActivity(getActivity());

        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" :"English";

        cartViewModel = ViewModelProviders.of(getActivity())
                .get(CartViewModel.class);
        cartViewModel.setActivity(getActivity());

        mEmptyFavoritesList = view.findViewById(R.id.empty_favorites_list);
        mProgressBar = view.findViewById(R.id.progress_bar_layout);

        mProductRecycler = view.findViewById(R.id.favorites_recycler);
        // The recycler's size does not depend on its content, and nested scrolling is off so an
        // enclosing scroll container handles scrolling.
        mProductRecycler.setHasFixedSize(true);
        mProductRecycler.setNestedScrollingEnabled(false);

        mResponseArrayList = new ArrayList<>();

        // One shared progress dialog is used by the single-item and add-all cart flows and by
        // removals; later code shows and dismisses it from several callbacks.
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getString(R.string.loading));

        // Starts loading before the adapter exists; the observers reach mAdapter only when a
        // response arrives.
        process();
        // No drag directions and left swipe only; a left swipe calls onSwiped below, which asks
        // for confirmation before removing.
        RecyclerItemTouchHelper itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(mProductRecycler);

        lyViews = view.findViewById(R.id.lyViews);
        mAddAllToCartButton = view.findViewById(R.id.add_all_to_cart);
        mAddAllToCartButton.setVisibility(View.GONE);
        mAddAllToCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the last index so the walk runs backwards; with 3 items finalI
                // begins at 2 and goes 2, 1, 0, then -1 ends the walk.
                finalI = data.getItems().size() - 1;
                addAllToCart();
            }
        });

        mShareWishlistButton = view.findViewById(R.id.share_wishlist);
        mShareWishlistButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the SKUs with commas and no trailing separator, for example SKUs A, B and
                // C give "A,B,C".
                String list = "";
                if (mAllWishListItems != null && !mAllWishListItems.isEmpty()) {
                    for (int i = 0; i < mAllWishListItems.size(); i++) {
                        if (i == 0)
                            list = mAllWishListItems.get(i).getSku();
                        else list += "," + mAllWishListItems.get(i).getSku();
                    }

                    // The share event is logged only when there are items, but the share dialog
                    // below opens either way.
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("share wishlist", list ,languageCD,FirebaseEventHelper.Wishlist_Share);
                }

                // Removing any earlier dialog with the same tag keeps one share dialog on screen
                // at a time.
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                Fragment prev = getFragmentManager().findFragmentByTag(ShareWishlistDialog.mDialogName);
                if (prev != null) {
                    ft.remove(prev);
                }

                ShareWishlistDialog.newInstance().show(ft, ShareWishlistDialog.mDialogName);
            }
        });

        initAdapter();

        return view;
    }

    /**
     * Cursor for the add-all walk; it holds the index of the item being processed and is
     * decremented after each item, whether that item succeeded or failed.
     */
    int finalI = 0;

    /**
     * Processes the item at finalI. A sendable item starts one request, and the walk continues
     * from that request's callback. An item that cannot be sent shows an out-of-stock message and
     * recurses at once with finalI reduced by one. Walking from the end means a removal only
     * shifts positions above finalI, which have already been handled. Does nothing if no wishlist
     * has loaded.
     */
    private void addAllToCart() {
        try {
            if (data != null) {
                // A negative cursor means every item was visited, so the views are refreshed and
                // the progress dialog is closed if the activity is still alive.
                if (finalI >= 0) {
                    if (!mProgressDialog.isShowing())
                        mProgressDialog.show();

                    // A minimum sale quantity of zero or less is treated the same as out of stock;
                    // an in-stock item is requested with its minimum quantity.
                    if (data.getItems().get(finalI).getMinSaleQty() > 0) {
                        if (ProductHelper.isOutOfStockProduct(data.getItems().get(finalI).getDisplayButtonValue())) {
                            ErrorMessagesManger.getInstance().
                                    sendSystemMessage(getActivity(), "error", getResources().getString(R.string.product_out_of_stock_msg));

                            finalI--;
                            addAllToCart();
                        } else {
                            AddAllProductsToCart(String.valueOf(data.getItems().get(finalI).getSku()), data.getItems().get(finalI), String.valueOf(data.getItems().get(finalI).getMinSaleQty()));
                        }
                    } else {
                        ErrorMessagesManger.getInstance().
                                sendSystemMessage(getActivity(), "error", getResources().getString(R.string.product_out_of_stock_msg));

                        finalI--;
                        addAllToCart();
                    }
                } else {
                    choseView();
                    if (mProgressDialog.isShowing() && isAdded() && getActivity() != null && !getActivity().isFinishing())
                        mProgressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            // Any exception stops the walk here, because the recursive call is not reached.
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rebuilds the adapter and layout manager once the view exists. The new adapter wraps the
        // same mResponseArrayList and gets its listeners again from setFavoritesList().
        initAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity result reloads the list, whatever the request or result code.
        process();
    }

    /**
     * First step of the two-step load. It asks for page 0 with size 2 and an empty item list only
     * to learn items_count, then hands that count to setDataToUI(). On a failed status, a null
     * response or an exception, the spinner is hidden and choseView() decides what to show.
     */
    private void process() {
        try {
            mProgressBar.setVisibility(View.VISIBLE);
            // Each call registers a new observer whose lifetime follows the activity, not this
            // fragment's view.
            wishlistViewModel.getWishlist(0,2,new ArrayList<ElasticProduct>()).observe(getActivity(), new Observer<ObjectBaseResponse<WishListData>>()
            {
                @Override
                public void onChanged(final ObjectBaseResponse<WishListData> response) {
                    if (response != null) {
                        if (response.getStatus()) {
                            // A successful response replaces data before the second request, which
                            // passes data.getItems() back to the view model.
                            data = response.getResponse();
                            setDataToUI(data.getItems_count());
                       }
                        else {
                            mProgressBar.setVisibility(View.GONE);
                            choseView();
                            ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                        }
                    }
                    else {
                        mProgressBar.setVisibility(View.GONE);
                        choseView();
                    }
                }
            });
        } catch (Exception e) {
            mProgressBar.setVisibility(View.GONE);
            choseView();
            e.printStackTrace();
        }
    }

    /**
     * Second step of the load: requests page 0 sized to the full item count (for example 7 items
     * gives getWishlist(0, 7, items)). On success it clears the adapter, fills it from the new
     * payload and publishes the items to AddToWishListManger.
     */
    private void setDataToUI(int itemsCount) {
        try {
            mProgressBar.setVisibility(View.VISIBLE);
            // Keeps the spinner visible and returns without a request if no payload has been
            // stored yet.
            if (data == null) {
                return;
            }
            wishlistViewModel.getWishlist(0, itemsCount, data.getItems()).observe(getActivity(), new Observer<ObjectBaseResponse<WishListData>>() {
                @Override
                public void onChanged(final ObjectBaseResponse<WishListData> response) {
                    if (response != null) {
                        mProgressBar.setVisibility(View.GONE);
                        if (response.getStatus()) {
                            data = response.getResponse();
                            // The adapter's list is cleared first so setWishListProduct does not
                            // stack the new items onto the old ones.
                            mAdapter.getMainResponse().clear();
                            mAdapter.setWishListProduct(data);
                            mAllWishListItems = data.getItems();
                            mAdapter.notifyDataSetChanged();
                            // Shares the loaded items with AddToWishListManger, where other code
                            // can read the wishlist contents.
                            AddToWishListManger.getInstance().setWishlistProducts(data.getItems());
                        }

                        // Runs on both success and failure, so the empty state reflects whatever
                        // the adapter holds now.
                        choseView();
                    } else {
                        mProgressBar.setVisibility(View.GONE);
                        choseView();
                    }
                }
            });
        } catch (Exception e) {
            mProgressBar.setVisibility(View.GONE);
            choseView();
            e.printStackTrace();
        }
    }

    /**
     * Connects adapter callbacks for removal, single add-to-cart and notes; it must run after each
     * new adapter is created, which initAdapter does.
     */
    private void setFavoritesList() {
        mAdapter.setRemoveListener(new FavouriteAdapter.RemoveFromFavoritesListener() {
            @Override
            public void onRemove(final ElasticProduct product, final int position) {
                // The remove button asks for confirmation, while onRemoveFromWishList below
                // removes straight away; both paths end in deleteFromList with the progress dialog
                // shown.
                mRemovedProduct = product;
                new AlertDialog.Builder(getContext(), R.style.MyAlertDialog)
                        .setTitle(R.string.remove_from_favorites)
                        .setMessage(R.string.remove_favorite_message)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                deleteFromList(position, true);
                            }
                        })
                        .setNegativeButton(R.string.no, null).show();
            }

            @Override
            public void onRemoveFromWishList(final ElasticProduct product, int position) {
                deleteFromList(position, true);
            }

        });

        mAdapter.setOnAddToCartListener(new FavouriteAdapter.OnAddToCartListener() {
            @Override
            public void onAddedToCart(ElasticProduct product, int position) {
                if (product != null) {
                    try {
                        String price = String.valueOf(product.getPrice());
                        String final_price = String.valueOf(product.getFinalPrice());

                        addProduct = new ElasticProduct(product.getProductId(), product.getName(), "", product.getImage(), price, final_price);

                        // A minimum sale quantity of zero or less counts as out of stock, as does
                        // a display-button value that ProductHelper reports as out of stock;
                        // otherwise the product is added with its minimum quantity.
                        if (product.getMinSaleQty() > 0) {
                            if (product.getMinSaleQty() > 0) {
                                if (ProductHelper.isOutOfStockProduct(product.getDisplayButtonValue()))
                                    ErrorMessagesManger.getInstance().
                                            sendSystemMessage(getActivity(), "error", getResources().getString(R.string.product_out_of_stock_msg));
                                else {
                                    AddProductToCart(product.getSku(), product, String.valueOf(product.getMinSaleQty()));
                                    // Remembers the row so the cart callback in AddProductToCart
                                    // can remove that same row from the wishlist after a
                                    // successful add.
                                    added_pos = position;
                                }
                            }
                        } else {
                            ErrorMessagesManger.getInstance().
                                    sendSystemMessage(getActivity(), "error", getResources().getString(R.string.product_out_of_stock_msg));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        mAdapter.setNoteListener(new FavouriteAdapter.OnNoteProductListener() {
            @Override
            public void onShowNoteDialog(ElasticProduct product) {
                // Both note actions open the same dialog; the flag tells it whether an existing
                // note is being edited.
                showAddNoteDialog(product, false);
            }

            @Override
            public void onEditNoteDialog(ElasticProduct product) {
                showAddNoteDialog(product, true);
            }
        });
    }

    /**
     * Opens the note dialog for one product. When the dialog reports a saved note, the comment
     * event is logged and the whole list is reloaded so the note appears. Exceptions, such as a
     * missing fragment manager, are printed and the dialog is not shown.
     */
    private void showAddNoteDialog(ElasticProduct product, boolean isEdit) {
        try {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            Fragment prev = getFragmentManager().findFragmentByTag(AddNoteWishlistDialog.mDialogName);
            // Removing an existing dialog with the same tag keeps only one note dialog attached.
            if (prev != null) {
                ft.remove(prev);
            }

            AddNoteWishlistDialog.newInstance(product, new AddNoteWishlistDialog.OnAddNoteListener() {
                @Override
                public void onNoteAdded(ElasticProduct product) {

                    FirebaseEventHelper.FirebaseTrackingEventWithLang("comment" , product.getSku() ,languageCD,FirebaseEventHelper.Wishlist_Comment);

                    process();
                }
            }, isEdit).show(ft, AddNoteWishlistDialog.mDialogName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches between the empty-state layout and the list container from the adapter's current
     * item count; before any adapter exists, the list container is shown.
     */
    private void choseView() {
        if (mAdapter != null) {
            if (mAdapter.getItemCount() == 0) {
                mEmptyFavoritesList.setVisibility(View.VISIBLE);
                mEmptyFavoritesList.setGravity(Gravity.CENTER);
                lyViews.setVisibility(View.GONE);
            } else {
                mEmptyFavoritesList.setVisibility(View.GONE);
                lyViews.setVisibility(View.VISIBLE);
            }
        } else {
            // With no adapter yet, the empty message stays hidden.
            mEmptyFavoritesList.setVisibility(View.GONE);
            lyViews.setVisibility(View.VISIBLE);
        }
    }

    private GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        };
    }

    /**
     * Builds a fresh layout manager and adapter and attaches them to the recycler, then registers
     * the adapter callbacks.
     */
    private void initAdapter() {
        mLayoutManager = new GridLayoutManager(getActivity(), 2);

        mRecyclerItemView = RecyclerItemView.LIST;

        // The grid is created with two spans and then reduced to one, so items are laid out as a
        // single-column list.
        mLayoutManager.setSpanCount(1);
        // set icon
        if (mMenu != null)
            mMenu.getItem(0).setIcon(R.drawable.large_icon);
        // The adapter is built in LIST mode over the shared backing list and marked as a wishlist
        // adapter.
        mAdapter = new FavouriteAdapter(getActivity(), mResponseArrayList, mRecyclerItemView);
        mAdapter.setWishList(true);
        mProductRecycler.setLayoutManager(mLayoutManager);
        mProductRecycler.setAdapter(mAdapter);
        // set SpanSizeLookup
        if (mLayoutManager.getSpanCount() == 1) {
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        } else {
            mLayoutManager.setSpanSizeLookup(getSpanSizeLookup());
        }
        // Listeners must be set on each new adapter, since the previous adapter's listeners do not
        // carry over.
        setFavoritesList();

    }

    /**
     * Asks for confirmation after a left swipe. Choosing no, or dismissing the dialog, calls
     * notifyItemChanged so ItemTouchHelper redraws the swiped row back in place instead of leaving
     * it moved off-screen.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, final int position) {
        new AlertDialog.Builder(getContext(), R.style.MyAlertDialog)
                .setTitle(R.string.remove_from_favorites)
                .setMessage(R.string.remove_favorite_message)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        deleteFromList(position, true);
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        mAdapter.notifyItemChanged(position);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mAdapter.notifyItemChanged(position);
                    }
                })
                .show();
    }

    // remove from wish list
    private void deleteFromList(int position, boolean showProgress) {
        // Finds the product by adapter position and starts its removal. choseView() runs right
        // away, before the server answers, so it reflects the count before the row is removed; the
        // success path refreshes again through process().
        try {
            if (showProgress)
                mProgressDialog.show();

            // A position with no product returns null here, and then no request is made.
            ElasticProduct mElasticProduct = mAdapter.getProductByPosition(position);
            if (mElasticProduct != null) {
                removeFromWishList(mElasticProduct, position);
            }

            choseView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the removal request. On success it logs the Firebase, GTM and Adjust removal events,
     * removes the row from the adapter and reloads the list. On failure the response goes to
     * ApiErrorHandel.
     */
    private void removeFromWishList(ElasticProduct mElasticProduct, int position) {
        try {
            // The progress dialog is closed before the request starts, so no spinner is shown
            // while the removal is in flight.
            if (isAdded() && getActivity() != null && !getActivity().isFinishing())
                mProgressDialog.dismiss();

            // Without a network connection no request is sent and the product stays in the list.
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                wishlistViewModel.removeFromWishlist(mElasticProduct).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                    @Override
                    public void onChanged(ObjectBaseResponse response) {
                        if (response != null) {
                            if (response.getStatus()) {
                                FirebaseEventHelper.FirebaseTrackingEventWithLang("remove item" , mElasticProduct.getSku(),languageCD,FirebaseEventHelper.Wishlist_Remove_Item);
                                // Removes the row at the position captured when the removal
                                // started.
                                mAdapter.removeItem(position);
                                GtmHelper.trackWishlistRemove(getActivity(), String.valueOf(mElasticProduct.getProductId()));
                                AdjustHelper.trackWishListRemove(getActivity(), mElasticProduct);
                                // Reloads from the server after each removal so the adapter, data
                                // and AddToWishListManger match the server list.
                                process();
                            } else {
                                ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                            }
                        } else {
                            ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Row of the last single add-to-cart request, set by the add-to-cart listener and read by the
     * success callback.
     */
    int added_pos;

    /**
     * Adds one product to the cart with the "plp" source tag. Success is recognised only by the
     * response type string, shows the server message, and removes the product from the wishlist
     * without a progress dialog.
     */
    private void AddProductToCart(String sku, ElasticProduct product, String quantity) {
        try {
            // The shared progress dialog is closed first, since this single-item path does not
            // show it during the request.
            if (isAdded() && getActivity() != null && !getActivity().isFinishing())
                mProgressDialog.dismiss();

            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                cartViewModel.addToCart(getActivity(), sku, product, null, quantity, "plp").observe(getActivity(), new Observer<ObjectBaseResponse<CartResponse>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<CartResponse> response) {
                        if (response != null) {
                            try {
                                // A response with a null type throws here; the inner catch prints
                                // it and no message is shown.
                                if (response.getType().equals("COMMERCE_QUOTE_ITEM_ADD_SUCCESS")) {
                                    if (isAdded())
                                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());
                                    // Removing the wishlist row after the add makes adding to the
                                    // cart behave as a move from the wishlist.
                                    deleteFromList(added_pos, false);
                                    choseView();

                                } else {
                                    if (isAdded()) {
                                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions raised while starting the request are reported with a generic error
            // message if the fragment is still attached.
            if (isAdded()) {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.error_try));
            }

        }
    }

    /**
     * Sends one item for the add-all walk and moves the walk along from its callback. A non-null
     * response, success or not, decrements finalI and calls addAllToCart for the next item. A null
     * response or a missing network closes the dialog and does not call addAllToCart again, so the
     * walk stops there.
     */
    private void AddAllProductsToCart(String sku, final ElasticProduct product, String quantity) {
        try {
            // The dialog stays up across the whole walk and is closed when the walk ends or stops.
            mProgressDialog.show();
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                cartViewModel.addToCart(getActivity(), sku, product, null, quantity, "plp").observe(getActivity(), new Observer<ObjectBaseResponse<CartResponse>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<CartResponse> response) {
                        if (response != null) {
                            // Success needs both a payload and the success type; anything else
                            // shows the server message but the walk still goes on to the next
                            // item.
                            if (response.getResponse() != null && response.getType().equals("COMMERCE_QUOTE_ITEM_ADD_SUCCESS")) {
                                deleteFromList(finalI, true);
                            } else {
                                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                            }

                            // finalI is decremented after deleteFromList, which removes the row at
                            // the current index.
                            finalI--;
                            addAllToCart();
                        } else {
                            if (isAdded() && (getActivity() != null && !getActivity().isFinishing()))
                                mProgressDialog.dismiss();
                        }

                    }
                });
            } else if (isAdded() && (getActivity() != null && !getActivity().isFinishing())) {
                // With no network the cursor is not decremented and the walk ends here.
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            if (isAdded() && (getActivity() != null && !getActivity().isFinishing()))
                mProgressDialog.dismiss();

            if (isAdded()) {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.error_try));
            }

        }
    }

    /**
     * Shows the progress dialog when asked, starts the chained removal at the given index, and
     * refreshes the empty-state views at once, before any response arrives.
     */
    private void deleteAllFromList(List<ElasticProduct> elasticProducts, int position, boolean showProgress) {
        if (showProgress)
            mProgressDialog.show();

        if (elasticProducts != null) {
            removeAllFromWishList(elasticProducts, position);
        }

        choseView();
    }

    /**
     * Removes the product at position and, from the response callback, calls itself with position
     * + 1, so the list is processed one request at a time in index order.
     */
    private void removeAllFromWishList(List<ElasticProduct> elasticProducts, int position) {
        try {
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                wishlistViewModel.removeFromWishlist(elasticProducts.get(position)).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                    @Override
                    public void onChanged(ObjectBaseResponse response) {
                        if (response != null) {
                            if (response.getStatus()) {
                                mAdapter.removeItem(position);
                                GtmHelper.trackWishlistRemove(getActivity(), String.valueOf(elasticProducts.get(position).getProductId()));
                                AdjustHelper.trackWishListRemove(getActivity(), elasticProducts.get(position));
                                choseView();
                                // After the row is removed, if position equals the adapter's last
                                // index the dialog is closed and the list container hidden;
                                // otherwise the product is sent to the cart when it has a positive
                                // minimum quantity and is in stock, or an out-of-stock message is
                                // shown.
                                if (position == mAdapter.getItemCount() - 1) {
                                    if (isAdded() && (getActivity() != null && !getActivity().isFinishing()))
                                        mProgressDialog.dismiss();
                                    lyViews.setVisibility(View.GONE);

                                } else if (elasticProducts.get(position).getMinSaleQty() > 0) {
                                    if (elasticProducts.get(position).getMinSaleQty() > 0) {
                                        if (ProductHelper.isOutOfStockProduct(elasticProducts.get(position).getDisplayButtonValue()))
                                            ErrorMessagesManger.getInstance().
                                                    sendSystemMessage(getActivity(), "error", getResources().getString(R.string.product_out_of_stock_msg));
                                        else {
                                            AddAllProductsToCart(elasticProducts.get(position).getSku(), elasticProducts.get(position), String.valueOf(elasticProducts.get(position).getMinSaleQty()));
                                        }
                                    }
                                } else {
                                    ErrorMessagesManger.getInstance().
                                            sendSystemMessage(getActivity(), "error", getResources().getString(R.string.product_out_of_stock_msg));
                                }
                            } else {
                                if (isAdded() && (getActivity() != null && !getActivity().isFinishing()))
                                    mProgressDialog.dismiss();
                                ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                            }
                        } else {
                            if (isAdded() && (getActivity() != null && !getActivity().isFinishing()))
                                mProgressDialog.dismiss();
                            ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                        }
                        // The next index is requested whatever the result of this request, as long
                        // as position is below the list size.
                        if (position < elasticProducts.size())
                            removeAllFromWishList(elasticProducts, position + 1);
                    }
                });
            } else {
                // Without a connection the dialog is closed and a network warning is shown in
                // Arabic or English, depending on the stored language preference.
                if (isAdded() && (getActivity() != null && !getActivity().isFinishing()))
                    mProgressDialog.dismiss();
                ErrorMessagesManger.getInstance().
                        sendSystemMessage(getActivity(), "warning", !SharedPreferencesManger.getInstance(getActivity()).isArabic()
                                ? "Please check your network connection" : "تحقق من اتصالك بالإنترنت ");
            }
        } catch (Exception e) {
            if (isAdded() && (getActivity() != null && !getActivity().isFinishing()))
                mProgressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
