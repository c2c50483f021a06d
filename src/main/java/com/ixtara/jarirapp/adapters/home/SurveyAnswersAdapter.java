/*
 * Shows CancelSurvey choices as radio rows. The last row also shows an EditText for a free-text
 * answer. Tapping a row stores its position, redraws every row so that only that row is checked,
 * and reports the entry to the listener. Typing in the free-text field is debounced. Each change
 * cancels the pending check, and each non-empty edit schedules a new check one second later. That
 * check writes the typed text into the entry's choice and reports the entry. The listener must be
 * set before any tap or edit, because it is called without a null check.
 */
package com.ixtara.jarirapp.adapters.home;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.models.genral.CancelSurvey;

import java.util.List;

public class SurveyAnswersAdapter extends RecyclerView.Adapter<SurveyAnswersAdapter.AnswerViewHolder> {

    /**
     * View type constants. OTHER_ANSWER is returned only for the final position.
     */
    private static final int OTHER_ANSWER = 1;
    private static final int ANSWER = 2;
    private static final String TAG = "SurveyAnswersAdapter";
    private List<CancelSurvey> mAnswers;
    private Context mContext;
    /**
     * The first answer bound while this is null becomes the stored selection inside bind.
     */
    private CancelSurvey mSelectedAnswer;
    /**
     * -1 means no row has been tapped. onBindViewHolder checks the radio only on the row at this
     * position.
     */
    private int mSelectedItem = -1;
    private OnSelectAnswerListener mOnSelectAnswerListener;

    public void setOnSelectAnswerListener(OnSelectAnswerListener onSelectAnswerListener) {
        mOnSelectAnswerListener = onSelectAnswerListener;
    }


    public SurveyAnswersAdapter(Context context, List<CancelSurvey> answers) {
        mAnswers = answers;
        mContext = context;
    }

    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        return new AnswerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.survey_answer_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerViewHolder answerViewHolder, int pos) {

        if (answerViewHolder == null && getItemCount() <= 0 && pos >= getItemCount()) return;
        answerViewHolder.bind(mAnswers.get(pos), getItemViewType(pos));
        // This runs after bind and overrides the check that bind may set. Before any tap,
        // mSelectedItem is -1, so every radio ends up unchecked. Afterwards, only the tapped row
        // is checked.
        answerViewHolder.mRadioButton.setChecked(pos == mSelectedItem);

    }

    @Override
    public int getItemCount() {
        return mAnswers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With a one-element list, the only row is the free-text row.
        if (position == mAnswers.size() - 1) return OTHER_ANSWER;
        return ANSWER;
    }

    class AnswerViewHolder extends RecyclerView.ViewHolder {
        private final EditText mOtherEditText;
        private TextView mAnswer;
        private RadioButton mRadioButton;

        long mDelay = 1000L; // 1 second after user stops typing
        long mLastTextEdit = 0;
        /**
         * The no-argument Handler posts to the looper of the thread that creates the holder.
         */
        Handler mHandler = new Handler();

        private Runnable input_finish_checker = new Runnable() {

            public void run() {
                // The runnable is posted mDelay after the last non-empty edit and is removed on
                // every change, so when it runs the test usually passes. For example, an edit at
                // 10000 ms runs near 11000 ms, and 11000 > 10500.
                if (System.currentTimeMillis() > (mLastTextEdit + mDelay - 500)) {
                    // This replaces the entry's choice text with what was typed, so the label set
                    // from getChoice shows the typed text on the next bind.
                    mAnswers.get(getLayoutPosition()).setChoice(mOtherEditText.getText().toString());
                    mOnSelectAnswerListener.onSelect(mAnswers.get(getLayoutPosition()));
                }
            }
        };


        AnswerViewHolder(View itemView) {
            super(itemView);
            mAnswer = itemView.findViewById(R.id.answer);
            mRadioButton = itemView.findViewById(R.id.answer_item_radio_botton);
            mOtherEditText = itemView.findViewById(R.id.other_et);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter position is stored for the checked state. The entry itself is
                    // read at the layout position.
                    mSelectedItem = getAdapterPosition();
                    // Rebinding every row clears the radio of the previously tapped row.
                    notifyDataSetChanged();
                    mSelectedAnswer = mAnswers.get(getLayoutPosition());
                    mOnSelectAnswerListener.onSelect(mAnswers.get(getLayoutPosition()));
                }
            });

            mOtherEditText.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any keystroke cancels the pending report, so only a pause of mDelay after
                    // the last edit reports.
                    mHandler.removeCallbacks(input_finish_checker);

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Clearing the field schedules nothing, so an empty text is never written back
                    // or reported.
                    if (s.length() > 0) {
                        mLastTextEdit = System.currentTimeMillis();
                        mHandler.postDelayed(input_finish_checker, mDelay);
                    }
                }
            });
        }

        public void bind(CancelSurvey answer, int itemViewType) {
            // Visibility is set in both branches because holders are recycled between the last row
            // and the other rows.
            if (itemViewType == OTHER_ANSWER) {
                mOtherEditText.setVisibility(View.VISIBLE);
            } else {
                mOtherEditText.setVisibility(View.GONE);
            }

            mAnswer.setText(answer.getChoice());

            // The first entry bound becomes the default selection, so later binds match entries
            // against it by reference.
            if (mSelectedAnswer == null) {
                mRadioButton.setChecked(true);
                mSelectedAnswer = answer;
            } else {
                if (answer == mSelectedAnswer) {
                    mRadioButton.setChecked(true);
                }
            }


        }
    }

    public interface OnSelectAnswerListener {
        public void onSelect(CancelSurvey answer);
    }
}
