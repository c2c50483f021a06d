/*
 * Hosts the cancel survey as a single row, because getItemCount always returns 1 and so only
 * position 0 is bound. That row shows a fixed label and a nested SurveyAnswersAdapter over the
 * same list. Choosing or typing an answer stores it and reveals the place order button. Tapping
 * the button passes the stored answer to OnSubmitListener. The stored answer lives on the outer
 * adapter, so it survives rebinds and keeps the button visible.
 */
package com.ixtara.jarirapp.adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.models.genral.CancelSurvey;

import java.util.ArrayList;
import java.util.List;

public class SurveyQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * LAST_POSITION is returned only when the position equals the list size. With a count of 1,
     * that happens only for an empty list at position 0.
     */
    private static final int LAST_POSITION = 1;
    private static final int QUESTION = 2;
    private static final String TAG = "SurveyQuestionsAdapter";
    private Context mContext;
    private List<CancelSurvey> mList;
    private CancelSurvey mSelectedAnswer;
    private List<String> mSelectedAnswersList = new ArrayList<>();
    private List<String> mAnsweredQuestionsIds = new ArrayList<>();
    private OnSubmitListener mOnSubmitListener;

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        mOnSubmitListener = onSubmitListener;
    }

    public SurveyQuestionsAdapter(Context context, List<CancelSurvey> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new QuestionsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.survey_question_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {

        if (holder == null && getItemCount() <= 0 && pos >= getItemCount()) return;

        // For an empty list, position 0 equals the size, so nothing is bound and the row keeps its
        // layout defaults.
        if (pos != mList.size()) {
            CancelSurvey item = mList.get(pos);
            ((QuestionsViewHolder) holder).bind(item);
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (position == mList.size()) return LAST_POSITION;

        return QUESTION;
    }

    @Override
    public int getItemCount() {
        // The survey is always drawn as one row, whatever the list size.
        return 1;
    }

    class QuestionsViewHolder extends RecyclerView.ViewHolder {
        TextView mQuestionTv;
        private RecyclerView mAnswersRecycler;
        private SurveyAnswersAdapter mAnswersAdapter;
        private TextView placeOrderButton;

        QuestionsViewHolder(View itemView) {
            super(itemView);
            mQuestionTv = itemView.findViewById(R.id.question);
            mAnswersRecycler = itemView.findViewById(R.id.answers_list);
            placeOrderButton = itemView.findViewById(R.id.place_order_button);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            layoutManager.setSmoothScrollbarEnabled(true);
            mAnswersRecycler.setLayoutManager(layoutManager);
            // Fixed size tells RecyclerView that changes to the nested list's contents do not
            // alter the list's own size.
            mAnswersRecycler.setHasFixedSize(true);
        }

        public void bind(CancelSurvey item) {
            mQuestionTv.setText(mContext.getResources().getString(R.string.cancel_survey_lbl));
            // A new nested adapter is created on every bind, so its checked row starts again from
            // nothing. It shares mList, so free-text written into an entry is visible here too.
            mAnswersAdapter = new SurveyAnswersAdapter(mContext, mList);
            mAnswersRecycler.setAdapter(mAnswersAdapter);
            // The button's visibility follows the answer kept from earlier selections, not the new
            // nested adapter's state.
            if (mSelectedAnswer != null) {
                placeOrderButton.setVisibility(View.VISIBLE);
            } else {
                placeOrderButton.setVisibility(View.GONE);
            }
            mAnswersAdapter.setOnSelectAnswerListener(new SurveyAnswersAdapter.OnSelectAnswerListener() {
                @Override
                public void onSelect(CancelSurvey answer) {
                    mSelectedAnswer = answer;
                    placeOrderButton.setVisibility(View.VISIBLE);
                }
            });

            placeOrderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mSelectedAnswer != null) {
                        // mOnSubmitListener must be set before the user taps the button, because
                        // it is called without a null check.
                        mOnSubmitListener.onSubmit(mSelectedAnswer);
                    }
                }
            });
        }

    }

    public interface OnSubmitListener {
        public void onSubmit(CancelSurvey answer);
    }
}
