/*
 * Presents a filterable list of ResultCountry entries in a bottom sheet and hands the tapped entry
 * to an OnSelectListener. Callers configure it through chained setters before it is shown;
 * onCreateView then builds DialogListAdapter over mDialogListSearch, the working list that the
 * search box rewrites. Typing filters mDialogList by Arabic or English name into that list and
 * refreshes the adapter, and each row shows the localized name with a flag for its country code.
 * Selecting a row or pressing the back arrow dismisses the sheet.
 */
package com.ixtara.jarirapp.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultCountry;
import com.ixtara.jarirapp.helpers.payment.data.ResultDeliveryEstimate;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.genral.Branch;

import java.util.ArrayList;
import java.util.List;

public class DialogCountryList extends BottomSheetDialogFragment {

    /**
     * Values for mType, which bindText switches on; the typed setDialogList sets it, and the
     * default 0 falls to the default case.
     */
    public static final int TYPE_BRANCH_CITY = 1;
    public static final int TYPE_BRANCH_NAME = 2;
    public static final int TYPE_DELIVER_CITY = 3;
    public static final int TYPE_COUNTRY = 4;
    private boolean isShowRoom;
    private RecyclerView recyclerView;
    private ImageView back_arrow;
    private OnSelectListener mListener;
    private int mType = 0;

    private String mTitleString;
    /**
     * mDialogList keeps the caller's list by reference, while mDialogListSearch holds the rows
     * currently displayed and is the list the adapter shares.
     */
    private List<ResultCountry> mDialogList = new ArrayList<>();
    private List<ResultCountry> mDialogListSearch = new ArrayList<>();

    public DialogCountryList() {
    }

    public interface OnSelectListener {
        void onSelect(ResultCountry result);
    }

    public DialogCountryList setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Copies the entries into the displayed list with addAll, so calling either overload twice
     * shows both lists' entries one after the other.
     */
    public DialogCountryList setDialogList(List<ResultCountry> list) {
        mDialogList = list;
        mDialogListSearch.addAll(list);
        return this;
    }

    public DialogCountryList setDialogList(List<ResultCountry> list, int type) {
        mDialogList = list;
        mDialogListSearch.addAll(list);
        mType = type;
        return this;
    }

    public DialogCountryList setTitle(String title) {
        mTitleString = title;
        return this;
    }

    DialogListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Country PopUp");
        View view = inflater.inflate(R.layout.dialog_city_layout, container);

        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        TextView dialog_title = view.findViewById(R.id.dialog_title);
        dialog_title.setText(mTitleString);

        recyclerView = (RecyclerView) view.findViewById(R.id.cities_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Replaces a null list with an empty one so the search loop below can iterate it.
        if (mDialogList == null || mDialogList.isEmpty()) {
            mDialogList = new ArrayList<>();
        }

        // The adapter shares mDialogListSearch, so the filter below changes the rows by mutating
        // that list and calling notifyDataSetChanged.
        adapter = new DialogListAdapter(mDialogListSearch);
        recyclerView.setAdapter(adapter);

        // The error view is chosen once here from the initial count; a later filter that matches
        // nothing does not show it.
        if (adapter.getItemCount() == 0) {
            // the list is empty, show the error view
            view.findViewById(R.id.error_message).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.error_message).setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        back_arrow = view.findViewById(R.id.back_arrow);
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

        EditText search_view = view.findViewById(R.id.search_view);
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Case-insensitive substring match on the Arabic name, then on the English one;
                // the else-if adds each entry at most once, e.g. "ku" keeps an entry whose English
                // name is Kuwait.
                if (s.length() != 0) {
                    mDialogListSearch.clear();
                    for (int i = 0; i < mDialogList.size(); i++) {
                        if (mDialogList.get(i).getName_ar().toLowerCase().contains(s.toString().toLowerCase())) {
                            mDialogListSearch.add(mDialogList.get(i));
                        } else if (mDialogList.get(i).getName_en().toLowerCase().contains(s.toString().toLowerCase())) {
                            mDialogListSearch.add(mDialogList.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    mDialogListSearch.clear();
                    mDialogListSearch.addAll(mDialogList);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        return view;
    }

    /**
     * Binds each ResultCountry to an item_city_layout row; its list is the same object as
     * mDialogListSearch.
     */
    private class DialogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<ResultCountry> list;

        public DialogListAdapter(List<ResultCountry> text) {
            list = text;
        }

        public class DialogViewHolder extends RecyclerView.ViewHolder {

            private final TextView textView;
            private Object item;
            private int position;
            private LinearLayout frame;
            private AppCompatImageView image;

            DialogViewHolder(View view) {
                super(view);

                textView = (TextView) view.findViewById(R.id.city_name_text);
                image = (AppCompatImageView) view.findViewById(R.id.image);
                frame = (LinearLayout) view.findViewById(R.id.frame);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a listener, a tap only closes the sheet.
                        if (mListener == null) {
                            dismiss();
                            return;
                        }
                        // getLayoutPosition indexes the filtered list, so the entry passed on is
                        // the one shown in the tapped row.
                        mListener.onSelect(list.get(getLayoutPosition()));
                        dismiss();
                    }
                });
            }

            /**
             * onBindViewHolder passes the name string as item; TYPE_COUNTRY and the default show
             * its toString, while the other cases cast item to the type named in that case.
             */
            private void bindText(Object item, int position) {
                this.item = item;
                this.position = position;
                switch (mType) {
                    case TYPE_BRANCH_CITY:
                        textView.setText(((Branch) item).getDefault_centre_name());
                        break;
                    case TYPE_BRANCH_NAME:
                        textView.setText(((Branch) item).toString());

                        break;
                    case TYPE_DELIVER_CITY:
                        textView.setText(App.sLanguage.equals("ar") ? ((ResultDeliveryEstimate) item).city_ara : ((ResultDeliveryEstimate) item).city_eng);
                        break;
                    case TYPE_COUNTRY:
                        textView.setText(item.toString());
                        break;
                    default:
                        textView.setText(item.toString());
                        break;
                }
            }

            /**
             * Maps the codes SA, KW, AE, BH and QA to their own flag drawables and any other code
             * to the globe drawable; a switch on a null String throws NullPointerException.
             */
            private void bindCountriesFlags(String countryCode) {

                switch (countryCode) {
                    case "SA":
                        image.setBackgroundResource(R.drawable.ic_flag_sa);
                        break;
                    case "KW":
                        image.setBackgroundResource(R.drawable.ic_kuwait);
                        break;
                    case "AE":
                        image.setBackgroundResource(R.drawable.ic_uae_flag);
                        break;
                    case "BH":
                        image.setBackgroundResource(R.drawable.ic_bahrain_flag);
                        break;
                    case "QA":
                        image.setBackgroundResource(R.drawable.ic_qatar_flag);
                        break;
                    default:
                        image.setBackgroundResource(R.drawable.ic_globel_flag);
                }

            }
        }

        @NonNull
        @Override
        public DialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DialogViewHolder(LayoutInflater.from(getActivity())
                    .inflate(R.layout.item_city_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Reads the saved language on every bind to pick the Arabic or English name.
            if (SharedPreferencesManger.getInstance(getActivity()).isArabic())
                ((DialogListAdapter.DialogViewHolder) holder).bindText(list.get(position).getName_ar(), position);
            else
                ((DialogListAdapter.DialogViewHolder) holder).bindText(list.get(position).getName_en(), position);

            ((DialogListAdapter.DialogViewHolder) holder).bindCountriesFlags(list.get(position).getCode());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
