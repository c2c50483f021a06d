/*
 * Shows the user's saved payment cards, with one card in a header area and the rest in a
 * RecyclerView, and offers delete and make-default actions through UserViewModel LiveData
 * requests. getSavedCards loads the cards and builds the adapter. fillDefault then moves the
 * flagged default card (or, while hasDefault is false, the first card) out of savedCardsList into
 * the header through fillDataDefault. Deleting goes through a confirmation dialog and then
 * deleteCard, which updates both lists. Deleting the header card promotes the first remaining row
 * by calling setDefaultCard, whose observer calls fillDefault again. savedCardsList,
 * allSavesCardsList, defaultCard and deletedIndex are shared by all these callbacks and must stay
 * consistent with each other.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.user.MyPaymentCardAdapter;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.dialogs.DialogDeletePaymentMethod;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.SavedCardModel;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.UserViewModel;

import java.util.ArrayList;

public class PaymentInformationFragment extends GtmTrackableFragment {

    private static final String TAG = "AddressBookFragment";
    /**
     * Cards shown as recycler rows; fillDataDefault removes the header card from it. The adapter
     * is given this list object itself, and later code mutates it and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<SavedCardModel> savedCardsList = new ArrayList<>();
    /**
     * Every card from the last load, header card included; deleteCard uses its size, not
     * savedCardsList's, to decide which layouts stay visible.
     */
    private ArrayList<SavedCardModel> allSavesCardsList = new ArrayList<>();
    private ProgressDialog mProgressDialog;
    private MyPaymentCardAdapter cardsAdapter;
    UserViewModel userViewModel;
    /**
     * The card currently in the header. fillDataDefault puts the previous one back into
     * savedCardsList before replacing it, and deleteCard clears it first so a deleted header card
     * is not put back.
     */
    SavedCardModel defaultCard;

    private RelativeLayout mEmptyLayout;
    private LinearLayout mProgressBar, mExistedLayout;

    TajwalBold name_on_card, credit_card_number, expiry_date;
    LinearLayout default_card_layout, deleteButton;
    RecyclerView cardsRecycler;
    ImageView card_image;
    /**
     * Only ever set to true, so fillDefault's fallback to the first row applies only until some
     * card has been placed in the header.
     */
    boolean hasDefault = false;
    /**
     * defaultObserver is created once in setDefaultCard and reused for every make-default request.
     */
    Observer<ObjectBaseResponse> defaultObserver, deleteObserver;
    /**
     * Position in savedCardsList of a card deleted from a recycler row; -1 means the header card
     * is being deleted. It is set before deleteCard runs and is read when the server answers.
     */
    int deletedIndex = -1;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_edit, menu);
        // Clearing right after inflating leaves the menu empty.
        menu.clear();
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.payment_information_fragment, container, false);

        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Saved Payment Methods Screen");

        if (getActivity() != null) {
            getActivity().setTitle(R.string.lblpaymentmethod);
        }

        // The ViewModel is scoped to this fragment, but the delete and default-card observers use
        // the activity as lifecycle owner. They can therefore fire after the fragment is detached,
        // which is why they check isAdded().
        userViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());

        mEmptyLayout = rootView.findViewById(R.id.empty_payment_layout);
        mExistedLayout = rootView.findViewById(R.id.existed_layout);
        mProgressBar = rootView.findViewById(R.id.progress_bar_layout);
        name_on_card = rootView.findViewById(R.id.name_on_card);
        credit_card_number = rootView.findViewById(R.id.credit_card_number);
        expiry_date = rootView.findViewById(R.id.expiry_date);
        default_card_layout = rootView.findViewById(R.id.default_card_layout);
        deleteButton = rootView.findViewById(R.id.lyDelete);
        cardsRecycler = rootView.findViewById(R.id.recycler);
        card_image = rootView.findViewById(R.id.card_image);

        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
        layoutmanager.setOrientation(RecyclerView.VERTICAL);
        layoutmanager.setSmoothScrollbarEnabled(true);
        cardsRecycler.setLayoutManager(layoutmanager);
        cardsRecycler.setHasFixedSize(true);

        initProgress();

        getSavedCards();

        return rootView;
    }

    private void initProgress() {
        mProgressDialog = new ProgressDialog(getActivity(), 0);
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCancelable(false);
    }

    /**
     * Only zero versus non-zero changes the result; the one-card and many-card branches do the
     * same thing, and all three turn the options menu off. getSavedCards calls this before
     * fillDefault, so the count still includes the card that will move to the header.
     */
    private void choseLayout() {
        if (savedCardsList.size() == 0) {
            setHasOptionsMenu(false);
            mEmptyLayout.setVisibility(View.VISIBLE);
            default_card_layout.setVisibility(View.GONE);
            mExistedLayout.setVisibility(View.GONE);
        } else if (savedCardsList.size() == 1) {
            setHasOptionsMenu(false);
            mEmptyLayout.setVisibility(View.GONE);
            mExistedLayout.setVisibility(View.VISIBLE);
        } else {
            setHasOptionsMenu(false);
            mEmptyLayout.setVisibility(View.GONE);
            mExistedLayout.setVisibility(View.VISIBLE);
        }
    }

    private void getSavedCards() {
        // Both the inline progress layout and the blocking dialog are shown; each response path
        // hides both.
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressDialog.show();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            // Observed with the view lifecycle owner, so this observer goes away with the view,
            // unlike the delete and default observers.
            userViewModel.getSavedPaymentCards().observe(getViewLifecycleOwner(), new Observer<ArrayBaseResponse<SavedCardModel>>() {
                @Override
                public void onChanged(ArrayBaseResponse<SavedCardModel> savedCardModelArrayBaseResponse) {
                    mProgressBar.setVisibility(View.GONE);

                    // Dismissal is guarded so that a response arriving after the fragment is
                    // detached, or while the activity is finishing, does not touch the dialog.
                    if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                        mProgressDialog.dismiss();
                    }
                    // On a false status nothing else changes, and the previous lists and adapter
                    // stay in place.
                    if (savedCardModelArrayBaseResponse.getStatus()) {
                        // Cleared so that fillDataDefault does not push a card from the previous
                        // load back into the fresh list.
                        defaultCard = null;
                        savedCardsList = new ArrayList<>();
                        savedCardsList.addAll(savedCardModelArrayBaseResponse.getResponse());

                        allSavesCardsList = new ArrayList<>();
                        allSavesCardsList.addAll(savedCardModelArrayBaseResponse.getResponse());

                        choseLayout();

                        // removeCardInfo's index is the row position in savedCardsList. It is
                        // stored in deletedIndex only after the user confirms, and deleteCard's
                        // observer reads it when the server answers.
                        cardsAdapter = new MyPaymentCardAdapter(getActivity(), savedCardsList, new MyPaymentCardAdapter.CardInfoActionsListener() {
                            @Override
                            public void removeCardInfo(SavedCardModel card, int index) {
                                DialogDeletePaymentMethod.newInstance(new DialogDeletePaymentMethod.OnDeleteActionListener() {
                                    @Override
                                    public void onDelete() {
                                        deletedIndex = index;
                                        deleteCard(card);
                                    }
                                }).show(getFragmentManager(), "DialogDeletePaymentMethod");
                            }

                            @Override
                            public void makeDefaultCard(SavedCardModel card, int index) {
                                setDefaultCard(card);
                            }
                        });
                        cardsRecycler.setAdapter(cardsAdapter);

                        // fillDefault moves one card out of savedCardsList into the header, so the
                        // recycler shows one card fewer than was loaded. For example, if A, B and
                        // C load with B flagged, the header shows B and the rows show A and C.
                        if (savedCardsList.size() > 0) {
                            fillDefault();
                        }
                    }
                }
            });
        } else {
            mProgressBar.setVisibility(View.GONE);
            mProgressDialog.dismiss();
        }
    }


    private void deleteCard(SavedCardModel card) {
        mProgressDialog.show();

        if (deleteObserver == null) {
            userViewModel.deletePaymentCard(card.getId()).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(ObjectBaseResponse objectBaseResponse) {
                    if (!isAdded()) {
                        return;
                    }

                    if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                        mProgressDialog.dismiss();
                    }

                    if (objectBaseResponse.getStatus()) {

                        // delete it on saves cards list
                        if (deletedIndex != -1) {
                            ArrayList<SavedCardModel> list = new ArrayList<>();
                            for (int i = 0; i < allSavesCardsList.size(); i++) {
                                // Matches by id, so every entry in allSavesCardsList with the row
                                // card's id is collected. The id is read before
                                // savedCardsList.remove, while deletedIndex still points at that
                                // card.
                                if (savedCardsList.get(deletedIndex).getId().equals(allSavesCardsList.get(i).getId())) {
                                    list.add(allSavesCardsList.get(i));
                                }
                            }
                            allSavesCardsList.removeAll(list);
                            savedCardsList.remove(deletedIndex);
                            // Reset so that a later header deletion is not mistaken for a row
                            // deletion.
                            deletedIndex = -1;
                            cardsAdapter.notifyDataSetChanged();
                        } else {
                            // Header deletion: fillDataDefault already took this card out of
                            // savedCardsList, so only allSavesCardsList needs updating here.
                            ArrayList<SavedCardModel> list = new ArrayList<>();
                            for (int i = 0; i < allSavesCardsList.size(); i++) {
                                if (card.getId().equals(allSavesCardsList.get(i).getId())) {
                                    list.add(allSavesCardsList.get(i));
                                }
                            }
                            allSavesCardsList.removeAll(list);
                            if (savedCardsList.size() > 0) {
                                // defaultCard is cleared before promotion so that fillDataDefault
                                // will not re-add the deleted card. The first remaining row is
                                // flagged with setIs_default(1) and sent to setDefaultCard, whose
                                // success path calls fillDefault. For example, with header B and
                                // rows [A, C], if fillDefault then picks A at index 0, A goes to
                                // the header and the rows become [C].
                                defaultCard = null;
                                savedCardsList.get(0).setIs_default(1);
                                cardsAdapter.notifyDataSetChanged();
                                setDefaultCard(savedCardsList.get(0));
                            }
                        }

                        // Counts include the header card. With one card left, that card is or will
                        // become the header, so mExistedLayout is hidden.
                        if (allSavesCardsList.size() == 0) {
                            setHasOptionsMenu(false);
                            mEmptyLayout.setVisibility(View.VISIBLE);
                            default_card_layout.setVisibility(View.GONE);
                            mExistedLayout.setVisibility(View.GONE);
                        } else if (allSavesCardsList.size() == 1) {
                            mExistedLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // The failure text is shown only if AppConfigHelper.isValid accepts it;
                        // otherwise the only visible effect is the dialog closing.
                        if (AppConfigHelper.isValid(objectBaseResponse.getMessage())) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", objectBaseResponse.getMessage());
                        }
                    }
                }
            });
        }
    }

    private void setDefaultCard(SavedCardModel card) {
        mProgressDialog.show();

        // Built once and reused, so its body reads no card of its own and simply re-runs
        // fillDefault against the current fields.
        if (defaultObserver == null) {
            defaultObserver = new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(ObjectBaseResponse objectBaseResponse) {
                    if (!isAdded()) {
                        return;
                    }

                    if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                        mProgressDialog.dismiss();
                    }

                    if (objectBaseResponse.getStatus()) {

                        fillDefault();
                    }
                }
            };
        }

        // Without network the dialog is closed and no request is made, so the header and lists
        // stay as they are.
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            userViewModel.makeDefaultPaymentCard(card.getId()).observe(getActivity(), defaultObserver);
        } else {
            mProgressDialog.dismiss();
        }
    }

    /**
     * position must be a valid index in savedCardsList; the chosen card ends up in the header and
     * out of the list.
     */
    private void fillDataDefault(int position) {
        SavedCardModel savedCardModel = savedCardsList.get(position);

        // Each text is set only when its value is valid, so an invalid value leaves the text from
        // the previously shown card.
        if (AppConfigHelper.isValid(savedCardModel.getCard_holder_name())) {
            name_on_card.setText(savedCardModel.getCard_holder_name());
        }
        if (AppConfigHelper.isValid(savedCardModel.getLast4digits())) {
            credit_card_number.setText(savedCardModel.getLast4digits());
        }
        if (AppConfigHelper.isValid(savedCardModel.getExpiry_month()) && AppConfigHelper.isValid(savedCardModel.getExpiry_year())) {
            expiry_date.setText(savedCardModel.getExpiry_month());
            expiry_date.append("/");
            // Keeps the year from its third character on: month "07" and year "2027" give "07/27".
            // A year shorter than two characters makes substring throw.
            expiry_date.append(savedCardModel.getExpiry_year().substring(2));
        }

        // Matching is case-insensitive through toUpperCase; an unlisted type leaves the previous
        // image in place.
        switch(savedCardModel.getType().toUpperCase()) {
            case "MASTERCARD":
                card_image.setImageResource(R.drawable.ic_master_card);
                break;
            case "MADA":
                card_image.setImageResource(R.drawable.ic_mada);
                break;
            case "AMEX":
                card_image.setImageResource(R.drawable.ic_american_express);
                break;
            case "DISCOVER":
                card_image.setImageResource(R.drawable.ic_discover);
                break;
            case "VISA":
                card_image.setImageResource(R.drawable.ic_visa);
                break;
        }

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // defaultCard is read when the button is clicked, not when the listener is set, so
                // this always deletes whichever card is in the header at that moment. deletedIndex
                // is reset to -1, so deleteCard treats this as a header deletion.
                if (defaultCard != null) {
                    DialogDeletePaymentMethod.newInstance(new DialogDeletePaymentMethod.OnDeleteActionListener() {
                        @Override
                        public void onDelete() {
                            deletedIndex = -1;
                            deleteCard(defaultCard);
                        }
                    }).show(getFragmentManager(), "DialogDeletePaymentMethod");
                }
            }
        });

        // The old header card is unflagged and appended before remove(position), and appending at
        // the end keeps position pointing at the same card. For example, with rows [A, C], header
        // B and C chosen at 1, the list becomes [A, C, B] and then [A, B].
        if (defaultCard != null) {
            defaultCard.setIs_default(0);
            savedCardsList.add(defaultCard);
        }
        defaultCard = savedCardModel;
        savedCardsList.remove(position);
        cardsAdapter.notifyDataSetChanged();
    }

    private void fillDefault() {
        // The first flagged row wins. If none is flagged and hasDefault is still false, row 0
        // becomes the header.
        if (savedCardsList.size() > 0) {
            for (int i = 0; i < savedCardsList.size(); i++) {
                if (savedCardsList.get(i).is_default()){
                    fillDataDefault(i);
                    hasDefault = true;
                    break;
                }
            }
            if (!hasDefault) {
                fillDataDefault(0);
                hasDefault = true;
            }
        } else {
            // An empty list falls back to choseLayout, which shows the empty layout.
            choseLayout();
        }
    }

    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }
}
