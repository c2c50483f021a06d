/*
 * Lets the user pick one of nine fixed cancellation reasons, then cancels either a single
 * consignment or a whole order through OrderViewModel, and leaves the screen. Callers configure
 * the order number, sub-order number and OTP id through the chained setters before the view is
 * created. onCreateView sets up the list and the submit listener, which passes the chosen reason
 * text to continueCancellation. A sub-order number takes precedence over the order number.
 * Whole-order cancellation uses different view-model calls for logged-in users and for guests.
 * Non-null responses lead to redirectPage, which after a delay opens another screen and finishes
 * the host activity.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.MyOrderActivity;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.adapters.home.SurveyQuestionsAdapter;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.genral.CancelSurvey;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.OrderViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderCancellationSurveyFragment extends GtmTrackableFragment {

    private static final String TAG = "OrderCancellationSurveyFragment";

    private OrderViewModel orderViewModel;
    private ProgressDialog mProgressDialog;
    private View mProgressBar;
    /**
     * Read only when cancelling a whole order for a user who is not logged in.
     */
    private String otpId;
    private String mOrderNumber;
    /**
     * When this holds a valid value, only this consignment is cancelled, even if mOrderNumber is
     * also set.
     */
    private String mSubOrderNumber;
    RecyclerView mQuestionsRecyclerView;

    /**
     * Each setter returns the fragment so the values can be chained. continueCancellation reads
     * them at submit time, so they must be set before the user submits.
     */
    public OrderCancellationSurveyFragment setOrderNumber(String orderNumber) {
        mOrderNumber = orderNumber;
        return this;
    }

    public OrderCancellationSurveyFragment setSubOrderNumber(String mSubOrderNumber) {
        this.mSubOrderNumber = mSubOrderNumber;
        return this;
    }

    public OrderCancellationSurveyFragment setOtpId(String otpId) {
        this.otpId = otpId;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(),"Order Cancellation Survey Screen");

        View view = inflater.inflate(R.layout.order_cancelation_survey_fragment, container, false);
        // The view model is scoped to this fragment but built with the application-level factory.
        // setActivity hands it the host activity before any request is made.
        orderViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(OrderViewModel.class);
        orderViewModel.setActivity(getActivity());
        mQuestionsRecyclerView = view.findViewById(R.id.questions_list);
        mProgressBar = view.findViewById(R.id.orderProgress);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManager.setSmoothScrollbarEnabled(true);

        mQuestionsRecyclerView.setLayoutManager(mLayoutManager);
        // Declares that item changes do not alter the list's own size, so RecyclerView can skip
        // re-measuring itself.
        mQuestionsRecyclerView.setHasFixedSize(true);
        // The dialog must exist before a submit reaches continueCancellation, which calls show on
        // it without a null check.
        initProgress();

        getQuestioner();
        return view;
    }

    private void initProgress() {
        // A theme id of 0 selects the default dialog theme. Being cancelable means the user can
        // dismiss the spinner with back while a request is still running.
        mProgressDialog = new ProgressDialog(getActivity(), 0);
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCancelable(true);
    }

    private void getQuestioner() {
        try {
            // The nine reasons come from string resources in a fixed order. Only each item's
            // choice text is later sent to the server.
            List<CancelSurvey> choices = new ArrayList<>();
            CancelSurvey survey1 = new CancelSurvey();
            survey1.setChoice(getString(R.string.cancel_survey_choice1));
            choices.add(survey1);
            CancelSurvey survey2 = new CancelSurvey();
            survey2.setChoice(getString(R.string.cancel_survey_choice2));
            choices.add(survey2);
            CancelSurvey survey3 = new CancelSurvey();
            survey3.setChoice(getString(R.string.cancel_survey_choice3));
            choices.add(survey3);
            CancelSurvey survey4 = new CancelSurvey();
            survey4.setChoice(getString(R.string.cancel_survey_choice4));
            choices.add(survey4);
            CancelSurvey survey5 = new CancelSurvey();
            survey5.setChoice(getString(R.string.cancel_survey_choice5));
            choices.add(survey5);
            CancelSurvey survey6 = new CancelSurvey();
            survey6.setChoice(getString(R.string.cancel_survey_choice6));
            choices.add(survey6);
            CancelSurvey survey7 = new CancelSurvey();
            survey7.setChoice(getString(R.string.cancel_survey_choice7));
            choices.add(survey7);
            CancelSurvey survey8 = new CancelSurvey();
            survey8.setChoice(getString(R.string.cancel_survey_choice8));
            choices.add(survey8);
            CancelSurvey survey9 = new CancelSurvey();
            survey9.setChoice(getString(R.string.cancel_survey_choice9));
            choices.add(survey9);

            SurveyQuestionsAdapter adapter = new SurveyQuestionsAdapter(getActivity(), choices);

            // If the list view is missing, the adapter is never attached, so no submit can ever
            // happen.
            if (mQuestionsRecyclerView == null) return;
            mQuestionsRecyclerView.setAdapter(adapter);
            adapter.setOnSubmitListener(new SurveyQuestionsAdapter.OnSubmitListener() {
                @Override
                public void onSubmit(CancelSurvey currentItem) {
                    // A null item means nothing was selected. The user gets an error message and
                    // no cancellation request is sent.
                    if(currentItem == null){
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.please_add_remarks));
                    }else{
                        String reason = currentItem.getChoice();
                        continueCancellation(reason);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void continueCancellation(String reason){
                // The dialog is shown before the branch. If neither number is valid, no request is
                // made.
                mProgressDialog.show();
                if (AppConfigHelper.isValid(mSubOrderNumber)) {
                    String[] subArray = new String[1];
                    subArray[0] = mSubOrderNumber;
                    // This branch observes with the fragment as lifecycle owner, while the
                    // whole-order calls observe with the activity.
                    orderViewModel.cancelConsignment(mOrderNumber, subArray, reason).observe(this, new Observer<ObjectBaseResponse>() {
                        @Override
                        public void onChanged(ObjectBaseResponse objectBaseResponse) {
                            // A null result dismisses the spinner only while the fragment is still
                            // attached. The screen stays open, with no redirect.
                            if (objectBaseResponse == null) {
                                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                                    mProgressDialog.dismiss();
                                }
                                return;
                            }
                            redirectPage();
                        }
                    });
                } else if (AppConfigHelper.isValid(mOrderNumber)) {
                    UserResponse currentUser = SharedPreferencesManger.getInstance(getContext()).getUser();
                    // Login state comes from the user stored in shared preferences. Guests
                    // authorise the cancellation with otpId instead.
                    if (currentUser != null && currentUser.isLoggedIn()) {
                        orderViewModel.cancelOrder(mOrderNumber, reason).observe(getActivity(), new Observer<ArrayBaseResponse>() {
                            @Override
                            public void onChanged(ArrayBaseResponse response) {
                                cancelOrderResponse(response);
                            }
                        });
                    } else {
                        orderViewModel.cancelGuestOrder(mOrderNumber, otpId, reason).observe(getActivity(), new Observer<ArrayBaseResponse>() {
                            @Override
                            public void onChanged(ArrayBaseResponse response) {
                                cancelOrderResponse(response);
                            }
                        });
                    }
                }

    }

    private void cancelOrderResponse(ArrayBaseResponse response) {
        // Unlike the consignment path, a null result here still redirects after dismissing the
        // spinner.
        if (response == null) {
            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                if(mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }
            redirectPage();
            return;
        }
        // The server message is shown as a success notice only when AppConfigHelper.isValid
        // accepts it. The redirect happens either way.
        if (AppConfigHelper.isValid(response.getMessage())) {
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());
        }
        redirectPage();
    }

    private void redirectPage() {
        // The navigation runs 1500 ms later on the UI thread, posted through the progress bar's
        // view. Because the fragment may have detached during that wait, the activity and isAdded
        // checks are repeated inside the runnable.
        mProgressBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                try {
                    if (isAdded()) {
                        UserResponse currentUser = SharedPreferencesManger.getInstance(getContext()).getUser();
                        // Login state is read again at redirect time. Logged-in users go to the
                        // cancelled-orders screen; others get a fresh main screen with the task
                        // cleared.
                        if (currentUser != null && currentUser.isLoggedIn()) {
                            startActivity(MyOrderActivity.getCancelOrder(getActivity()));
                        } else {
                            startActivity(MainActivity.getMainIntentClearTask(getContext()));
                        }
                        // Finishing the host activity removes the survey from the back stack after
                        // the new screen starts.
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1500);
    }

    /**
     * Intentionally empty: availability changes have no effect on this screen.
     */
    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }
}
