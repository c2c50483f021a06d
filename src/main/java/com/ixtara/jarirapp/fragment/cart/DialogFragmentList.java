/*
 * Dialog that shows a list of objects in a RecyclerView, filters it as the user types, and reports
 * the tapped item. The chained setters store the title, items and type, and onCreateView reads
 * them, so they must be called before the view is created. mType decides both how each row is
 * labelled and which text the search matches. Each text change builds a new adapter over a
 * filtered list, or over the full list when the text is rejected. A tap passes the item and its
 * row index to the listener, then dismisses the dialog.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.SpinnerEditText;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.payment.data.ResultDeliveryEstimate;
import com.ixtara.jarirapp.models.genral.Branch;

import java.util.ArrayList;
import java.util.List;

public class DialogFragmentList extends DialogFragment {
    /**
     * Shown in the dialog_title view; it stays unset unless setTitle runs before onCreateView.
     */
    private String mTitleString;

    public static final int TYPE_BRANCH_CITY=1;
    public static final int TYPE_BRANCH_NAME=2;
    public static final int TYPE_DELIVER_CITY=3;
    public static final int TYPE_COUNTRY =4;
    /**
     * 0 matches none of the TYPE constants, so both filtering and labels fall to the toString
     * branch.
     */
    private int mType=0;
    /**
     * Items must be Branch for the two branch types and ResultDeliveryEstimate for
     * TYPE_DELIVER_CITY, because filter and bind cast them to those classes.
     */
    private List<?> mDialogList=new ArrayList<>();
    /**
     * One list reused for every search pass; it is cleared at the start of each pass, and each
     * filtered adapter wraps this same instance.
     */
    private List<Object> mDialogListSearch=new ArrayList<>();

    /**
     * Interface to be implemented by the caller to receive selected items.
     */
    public interface OnSelectListener {
        /**
         * position is the row index within the list currently shown. After filtering, that is the
         * index in the filtered list, not in the original items.
         */
        void onSelect(Object item, int position);
    }

    /**
     * May stay null; a tap then only dismisses the dialog.
     */
    private OnSelectListener mListener;

    public DialogFragmentList setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Leaves mType as it was, so a type set earlier still applies.
     */
    public DialogFragmentList setDialogList(List<?> items) {
        mDialogList = items;
        return this;
    }
    public DialogFragmentList setDialogList(List<?> items,int type) {
        mDialogList = items;
        mType=type;
        return this;
    }

    public DialogFragmentList setTitle(String title) {
        mTitleString = title;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_fragment, container);

        // Remove dialog title bar
        if (getDialog().getWindow() != null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        ((TextView) v.findViewById(R.id.dialog_title)).setText(mTitleString);

        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.list);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Fall back to an empty list when nothing was given
        if (mDialogList == null || mDialogList.isEmpty())
            mDialogList = new ArrayList<>();
        final DialogListAdapter adapter = new DialogListAdapter(mDialogList);
        recyclerView.setAdapter(adapter);

        // Display proper message if there are no items available
        if (adapter.getItemCount() == 0) {
            v.findViewById(R.id.error_message).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            v.findViewById(R.id.error_message).setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // Filter the list by the search text
        final SpinnerEditText edtSearch = (SpinnerEditText) v.findViewById(R.id.edtSearch);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s1, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s1, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters only when AppConfigHelper.isValid accepts the text; otherwise the else
                // branch shows the full list again.
                if (AppConfigHelper.isValid(s.toString())) {
                    mDialogListSearch.clear();
                    switch (mType)
                    {
                        case TYPE_BRANCH_CITY:
                            // Case-insensitive substring match on the centre name; for example,
                            // typing "RI" lowercases to "ri" and keeps a centre named "Riyadh".
                            for (int i=0;i<mDialogList.size();i++)
                                if(((Branch)mDialogList.get(i)).getDefault_centre_name().toLowerCase().contains(s.toString().toLowerCase()))
                                    mDialogListSearch.add(mDialogList.get(i));
                            break;
                        case TYPE_BRANCH_NAME:
                            for (int i=0;i<mDialogList.size();i++)
                                if(((Branch)mDialogList.get(i)).toString().toLowerCase().contains(s.toString().toLowerCase()))
                                    mDialogListSearch.add(mDialogList.get(i));
                            break;
                        case TYPE_DELIVER_CITY:
                            for (int i=0;i<mDialogList.size();i++) {
                                ResultDeliveryEstimate estimate = (ResultDeliveryEstimate) mDialogList.get(i);
                                // Matches the Arabic city name when App.sLanguage is "ar" and the
                                // English one otherwise, the same field the row shows; a null city
                                // never matches.
                                String city = App.sLanguage.equals("ar") ? estimate.city_ara : estimate.city_eng;
                                if(city != null && city.toLowerCase().contains(s.toString().toLowerCase()))
                                    mDialogListSearch.add(mDialogList.get(i));
                            }
                            break;
                        default:
                            // Covers TYPE_COUNTRY and the unset type 0, matching on each item's
                            // toString.
                            for (int i=0;i<mDialogList.size();i++)
                                if(mDialogList.get(i).toString().toLowerCase().contains(s.toString().toLowerCase()))
                                    mDialogListSearch.add(mDialogList.get(i));
                            break;
                    }
                    // A fresh adapter per pass resets row positions to the filtered list, which is
                    // what the click handler reports.
                    final DialogListAdapter adapter = new DialogListAdapter(mDialogListSearch);
                    recyclerView.setAdapter(adapter);
                } else {
                    final DialogListAdapter adapter = new DialogListAdapter(mDialogList);
                    recyclerView.setAdapter(adapter);
                }
            }
        });
        return v;
    }

    /**
     * Keeps the list it is given rather than a copy, and binds each row by index.
     */
    private class DialogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List list;

        DialogListAdapter(List objects) {
            list = objects;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DialogViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.dialog_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((DialogViewHolder) holder).bindText(list.get(position), position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        private class DialogViewHolder extends RecyclerView.ViewHolder {

            private final TextView textView;
            /**
             * Reset on every bind because RecyclerView reuses holders; the click listener reads
             * these fields at tap time, so it reports whatever row the holder last showed.
             */
            private Object item;
            private int position;

            DialogViewHolder(View view) {
                super(view);
                textView = (TextView) view.findViewById(R.id.tvText);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener == null) {
                            dismiss();
                            return;
                        }
                        // The listener runs before dismiss, so it receives the selection while the
                        // dialog is still attached.
                        mListener.onSelect(item, position);
                        dismiss();
                    }
                });
            }

            private void bindText(Object object, int position) {
                item = object;
                this.position = position;

                // Row text per type mirrors the text the search matches, except TYPE_BRANCH_CITY,
                // which shows and matches the centre name.
                switch (mType){
                    case TYPE_BRANCH_CITY:
                        textView.setText(((Branch)item).getDefault_centre_name());
                        break;
                    case TYPE_BRANCH_NAME:
                        textView.setText(((Branch)item).toString());
                        break;
                    case TYPE_DELIVER_CITY:
                        textView.setText((App.sLanguage.equals("ar")?(((ResultDeliveryEstimate)item).city_ara):(((ResultDeliveryEstimate)item).city_eng)));
                        break;
                    case TYPE_COUNTRY:
                        textView.setText(item.toString());
                        break;
                    default:
                        textView.setText(item.toString());
                        break;
                }
            }
        }
    }
}
