/*
 * Shows a dialog with no title bar holding a title, agree and cancel buttons and a scrolling list
 * of RenewalModel rows, each drawn as text or as a Glide-loaded image. Callers set the strings,
 * flag, rows and listener before the view is created, because onCreateView reads those fields once
 * to fill the views and build the adapter. The adapter reads mDialogList directly and picks each
 * row's layout from the model's type string. Agree and cancel clicks dismiss the dialog and then
 * notify the listener. Text-row clicks report the row's string and position. Showing the view also
 * records a screen-tracking name.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.FullWidthImageTransformer;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.RenewalModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DialogFragmentRenewal extends GtmTrackableDialogFragment implements View.OnClickListener {
    private static final String TAG = "DialogFragmentRenewal";

    private String mTitleString;
    private String mPositiveString;
    private String mNegativeString;
    /**
     * When true, onCreateView appends one empty description row after the caller's rows.
     */
    private boolean isRenewal;
    /**
     * Starts as an empty list so that setDialogListExpotide can append to it without setDialogList
     * being called first.
     */
    List<RenewalModel> mDialogList = new ArrayList<>();
    TextView mTitle;

    public interface onDialogInteraction{
        void onAgreeClicked();
        void onCancelClicked();
        void onListItemClicked(String data, int pos);
    }



    /**
     * May stay null, and every callback site checks for that before calling it.
     */
    private onDialogInteraction mListener;

    /**
     * Returns this so the call can be chained with setTitle.
     */
    public DialogFragmentRenewal setOnSelectListener(onDialogInteraction _l) {
        mListener = _l;
        return this;
    }

    public void setTitleString(String s) {
        mTitleString = s;
    }

    public void setPositiveString(String s) {
        mPositiveString = s;
    }

    public void setNegativeString(String s) {
        mNegativeString = s;
    }
    public void setRenewal(boolean s) {
        isRenewal = s;
    }

    /**
     * Keeps the caller's list object rather than a copy, so rows appended later by this fragment
     * go into that same list.
     */
    public void setDialogList(List<RenewalModel> list) {
        mDialogList = list;

        for(RenewalModel model: list){
        }

    }
    /**
     * Wraps each string as a description row appended after any existing rows; for example,
     * ["a","b"] adds two text rows.
     */
    public void setDialogListExpotide(List<String> list){
        for(int i=0;i<list.size();i++){
            mDialogList.add(new RenewalModel(list.get(i),"description"));
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Renewal Dialog");

        View v = inflater.inflate(
                R.layout.dialog_renewal, container);
        // Must run before the dialog's content is set, which DialogFragment does only after
        // onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mTitle = (TextView) v.findViewById(R.id.dialog_title);
        TextView cancel = (TextView) v.findViewById(R.id.dialog_cancel);
        TextView agree = (TextView) v.findViewById(R.id.dialog_agree);



        // ORs the flag into the existing paint flags so the other text settings are kept while an
        // underline is added.
        cancel.setPaintFlags(cancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        cancel.setOnClickListener(this);
        agree.setOnClickListener(this);


        // A null or empty title falls back to the R.string.ok text, so the title view is never
        // left blank.
        mTitle.setText((mTitleString != null && !mTitleString.isEmpty()) ? mTitleString : getString(R.string.ok));
        // A null string keeps the layout's own label, but an empty string would blank the button.
        if (mPositiveString != null) {
            agree.setText(mPositiveString);
        }
        if (mNegativeString != null) {
            cancel.setText(mNegativeString);
        }

        RecyclerView list = v.findViewById(R.id.list);

        // This runs on every view creation, so each rebuild of the view appends one more empty
        // row.
        if(isRenewal)
            mDialogList.add(new RenewalModel("","description"));


        // The adapter holds no copy of its own and reads mDialogList on every count, type and
        // bind.
        list.setAdapter(new DialogAdapter());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));

        return v;
    }


    public DialogFragmentRenewal setTitle(String _t) {
        mTitleString = _t;
        return this;
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.dialog_agree:
                // Dismisses only while the fragment is attached and its activity is not finishing,
                // but the listener is notified in both cases.
                if (isAdded() && getActivity() != null && !getActivity().isFinishing())
                    Objects.requireNonNull(getDialog()).dismiss();
                if (mListener != null)
                    mListener.onAgreeClicked();
                break;

            case R.id.dialog_cancel:
                if (isAdded() && getActivity() != null && !getActivity().isFinishing())
                    Objects.requireNonNull(getDialog()).dismiss();
                if (mListener != null)
                    mListener.onCancelClicked();
                break;


        }
    }

    private class DialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int IMAGE_VIEW_TYPE = 1;
        private static final int DESCRIPTION_VIEW_TYPE = 2;


        /**
         * Maps the model's type string to a view type. Any other string gives 0, which
         * onCreateViewHolder builds as a text row and onBindViewHolder leaves unbound.
         */
        @Override
        public int getItemViewType(int position) {
            switch (mDialogList.get(position).getType()){
                case "description":
                    return DESCRIPTION_VIEW_TYPE;
                case "image":
                    return IMAGE_VIEW_TYPE;
                default:
                    return 0;
            }
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(
                @NonNull ViewGroup parent,
                int viewType
        ) {

            // Only "image" rows get the image layout, and every other type gets the text layout.
            if(viewType==IMAGE_VIEW_TYPE){
                View itemView = LayoutInflater.from(getActivity())
                        .inflate(R.layout.dialog_list_item_renewal_img_view, parent, false);
                return new DialogFragmentRenewal.DialogAdapter.ImageViewHolder(itemView);

            }else{
                View itemView = LayoutInflater.from(getActivity())
                        .inflate(R.layout.dialog_list_item_renewal_text_view, parent, false);
                return new DialogFragmentRenewal.DialogAdapter.StringViewHolder(itemView);

            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Recomputes the type from the model so that each holder is cast to the class
            // onCreateViewHolder built for that same type.
            int viewType = getItemViewType(position);
            switch (viewType) {
                case DESCRIPTION_VIEW_TYPE:
                    ((StringViewHolder) holder).bind(mDialogList.get(position).getString());
                    break;
                case IMAGE_VIEW_TYPE:
                    ((ImageViewHolder) holder).bind(mDialogList.get(position).getString());
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return mDialogList.size();
        }


        class StringViewHolder extends RecyclerView.ViewHolder {
            private final TextView textView;

            StringViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tvText);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position when the click happens, so the string and index
                        // passed on match the row currently shown rather than the row at bind
                        // time.
                        if(mListener!=null)
                            mListener.onListItemClicked(mDialogList.get(getLayoutPosition()).getString(),getLayoutPosition());
                    }
                });
            }

            public void bind(String s) {
                textView.setText(s);
            }
        }


        class ImageViewHolder extends RecyclerView.ViewHolder {
            private final ImageView mImage;

            ImageViewHolder(View itemView) {
                super(itemView);
                mImage = itemView.findViewById(R.id.img);
            }

            public void bind(String url) {
                // Skips the fade-in and disk caching, so each bind fetches the image again unless
                // it is still in memory.
                RequestOptions options = new RequestOptions()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                options = options.transform(new FullWidthImageTransformer(getActivity()));

                // Binding the load to the activity lets Glide stop the request when that
                // activity's lifecycle ends.
                Glide.with(getActivity())
                        .load(url)
                        .apply(options)
                        .into(mImage);
            }
        }





    }

}
