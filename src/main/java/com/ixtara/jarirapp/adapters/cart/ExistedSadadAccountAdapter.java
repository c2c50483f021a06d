/*
 * Shows saved SADAD accounts from a CardInfo list as RecyclerView rows, in one of three modes
 * fixed at construction: a remove icon, a selectable radio button, or neither. Each row also has
 * delete and make-default actions, which go to the CardInfoActionsListener passed to the
 * constructor. Remove-icon taps go to OnSadadRemoveListener, and row taps in radio mode go to
 * OnSadadSelectListener. Selection is held in the adapter as a row index plus the account from the
 * last tap. A tap rebinds the rows so that only the row at the stored index shows a checked radio.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.models.internal.shop.CardInfo;

import java.util.ArrayList;
import java.util.List;

public class ExistedSadadAccountAdapter extends RecyclerView.Adapter<ExistedSadadAccountAdapter
        .SadadAccountViewHolder> {
    private static final String TAG = "ExistedSadadAccountAdapter";
    /**
     * Mode keys compared with mType when each view holder is created; any other value leaves both
     * controls as the layout defines them, because the switch has no default branch.
     */
    public static final String TYPE_REMOVE_ICON = "remove_icon";
    public static final String TYPE_RADIO_BUTTON = "radio_button";
    public static final String TYPE_NON = "non";
    /**
     * Has no setter, so it stays fixed for the adapter's lifetime and decides which per-row
     * control is shown.
     */
    private String mType;
    /**
     * Starts empty; within this class it is filled only through the live reference that getList
     * returns.
     */
    private List<CardInfo> mList = new ArrayList<>();
    /**
     * Adapter position of the selected row, or -1 for none; in radio mode bindData checks the
     * radio whose position equals it.
     */
    private int mSelectedItem = -1;
    private OnSadadSelectListener mSelectListener;
    private OnSadadRemoveListener mRemoveListener;

    /**
     * Account stored by the last row tap; getSelectedAccount hides it while mSelectedItem is -1.
     */
    private CardInfo mSelectedAccount;
    private Context mContext;
    private CardInfoActionsListener mCardInfoActionsListener;

    public ExistedSadadAccountAdapter(Context context, CardInfoActionsListener cardInfoActionsListener, String type) {
        this.mContext = context;
        this.mCardInfoActionsListener = cardInfoActionsListener;
        this.mType = type;
    }

    public void setSelectListener(OnSadadSelectListener selectListener) {
        this.mSelectListener = selectListener;
    }

    public void setRemoveListener(OnSadadRemoveListener removeListener) {
        this.mRemoveListener = removeListener;
    }

    /**
     * Changes only the index, not mSelectedAccount. Rows rebound afterwards show this position as
     * checked, while getSelectedAccount still returns the account from the last tap, or null if
     * there was none.
     */
    public void setSelectedItem(int selectedItem) {
        this.mSelectedItem = selectedItem;
    }


    @Override
    public SadadAccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sadad_accounts_item,
                parent, false);
        return new SadadAccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SadadAccountViewHolder holder, int position) {
        if (getItemCount() <= 0 && position >= getItemCount())
            return;

        holder.bindData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the adapter's own list, not a copy, so edits through it change the rows; the
     * RecyclerView sees them only once it is notified.
     */
    public List<CardInfo> getList() {
        return mList;
    }

    /**
     * Makes no notify call and leaves mSelectedItem as it is. For example, with row 3 selected,
     * removing row 1 makes index 3 refer to the account that was at 4.
     */
    public void removeFromList(int position) {

        mList.remove(position);

    }

    public CardInfo getSelectedAccount() {
        return mSelectedItem == -1 ? null : mSelectedAccount;
    }

    class SadadAccountViewHolder extends RecyclerView.ViewHolder {
        private TextView mUserName;
        private RadioButton mRadioButton;
        /**
         * Adapter position from the last bind, passed to the remove listener together with the
         * account.
         */
        private int mPosition;
        private ImageView mRemoveButton;
        private CardInfo mSadadAccount;


        private TextView mDelete;
        private TextView mMakeDefault;

        private LinearLayout mDeleteLayout;
        private LinearLayout mMakeDefaultLayout;

        SadadAccountViewHolder(View itemView) {
            super(itemView);
            mUserName = itemView.findViewById(R.id.existed_sadad_account_username);
            mRadioButton = itemView.findViewById(R.id.sadad_radio_button);
            mRemoveButton = itemView.findViewById(R.id.remove_icon);


            mDelete = itemView.findViewById(R.id.delete);
            mMakeDefault = itemView.findViewById(R.id.makeDefault);

            mDeleteLayout = itemView.findViewById(R.id.lyDelete);
            mMakeDefaultLayout = itemView.findViewById(R.id.lyMakeDefault);

            // Runs once per holder, so the mode is applied when the row view is created, not on
            // each bind.
            switch (mType) {
                case TYPE_REMOVE_ICON:
                    mRadioButton.setVisibility(View.GONE);
                    mRemoveButton.setVisibility(View.VISIBLE);
                    mRemoveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the account and position stored by the last bindData call
                            // rather than reading the list at click time.
                            mRemoveListener.onRemove(mSadadAccount, mPosition);
                        }
                    });
                    break;

                case TYPE_RADIO_BUTTON:
                    mRemoveButton.setVisibility(View.GONE);
                    mRadioButton.setVisibility(View.VISIBLE);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The toggle only gives immediate feedback. notifyDataSetChanged below
                            // rebinds the rows and sets each radio to position == mSelectedItem,
                            // so tapping the selected row again leaves it checked.
                            mRadioButton.setChecked(!mRadioButton.isChecked());
                            mSelectedItem = getLayoutPosition();
                            notifyDataSetChanged();
                            // Read from mList at the tapped row's layout position, so the stored
                            // account matches the stored index.
                            mSelectedAccount = mList.get(getLayoutPosition());

                            // The select listener is optional; without one, a tap still updates
                            // the selection.
                            if (mSelectListener != null) {
                                mSelectListener.onSelect(getLayoutPosition());
                            }
                        }
                    });

                    break;

                case TYPE_NON:
                    mRemoveButton.setVisibility(View.GONE);
                    mRadioButton.setVisibility(View.GONE);
                    break;
            }
        }

        void bindData(final CardInfo sadadAccount, int position) {
            mPosition = position;
            mSadadAccount = sadadAccount;
            mUserName.setText(sadadAccount.getSadadUsername());
            // Only radio mode syncs the check state; in the other two modes the radio is hidden
            // and left untouched.
            if (TYPE_RADIO_BUTTON.equals(mType)) {
                mRadioButton.setChecked(position == mSelectedItem);
            }


            mDelete.setText(mContext.getText(R.string.addbook_lblvwdelete));
            mMakeDefault.setText(mContext.getText(R.string.lblmakedefaultpayment));

            // The make-default action is offered only for accounts that are not already the
            // default.
            if(sadadAccount.isDefaultCard()){
                mMakeDefaultLayout.setVisibility(View.GONE);
            }

            else{
                mMakeDefaultLayout.setVisibility(View.VISIBLE);
            }

            // The listeners are replaced on each bind so they capture this row's account; a
            // recycled holder therefore acts on the account it was last bound to.
            mDeleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCardInfoActionsListener.removeCardInfo(sadadAccount);
                }
            });

            mMakeDefaultLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCardInfoActionsListener.makeDefaultCard(sadadAccount);
                }
            });
        }
    }

    /**
     * Receives the adapter position of a row tapped in radio mode.
     */
    public interface OnSadadSelectListener {
        void onSelect(int position);
    }

    public interface OnSadadRemoveListener {
        void onRemove(CardInfo sadadAccount, int position);
    }


    /**
     * Receives delete and make-default taps; their listeners are set on every bind, whatever the
     * mode.
     */
    public interface CardInfoActionsListener {
        void removeCardInfo(CardInfo cardInfo);

        void makeDefaultCard(CardInfo cardInfo);
    }

}
