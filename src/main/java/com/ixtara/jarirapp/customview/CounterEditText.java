/*
 * Builds a horizontal widget with a number field between a minus image and a plus image, all
 * inflated from one layout. Each tap reads the field, steps its number by the threshold (10 unless
 * changed), writes the result back and then calls the optional listener. Both images share this
 * view's onClick, which tells them apart by id.
 */
package com.ixtara.jarirapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixtara.jarirapp.R;

/*
    CounterEditText Custom View
    interface: OnButtonsClickListener
 */
public class CounterEditText extends LinearLayout implements View.OnClickListener {
    private EditText editText;
    private ImageView ivMinus, ivAdd;
    private Integer counter;
    private Context mContext;
    private OnButtonsClickListener mListener;
    /**
     * Step size for both buttons, so with the default a field showing 15 becomes 25 on plus and 5
     * on minus.
     */
    private int mIncDecThreshold = 10;

    /**
     * With this constructor initView is run as well, so editText, ivAdd and ivMinus are set.
     */
    public CounterEditText(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public CounterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    public ImageView getIvMinus() {
        return ivMinus;
    }

    /**
     * Only replaces the reference held here; the click listener set in initView stays on the
     * inflated image.
     */
    public void setIvMinus(ImageView ivMinus) {
        this.ivMinus = ivMinus;
    }

    public ImageView getIvAdd() {
        return ivAdd;
    }

    public void setIvAdd(ImageView ivAdd) {
        this.ivAdd = ivAdd;
    }

    public void setOnButtonsClickListener(OnButtonsClickListener mListener) {
        this.mListener = mListener;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setIncDecThreshold(int mIncDecThreshold) {
        this.mIncDecThreshold = mIncDecThreshold;
    }

    /*
        Instantiate the View, EditText, ImageView
     */
    private void initView(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the layout's children are added to this view, and the returned
        // view is this layout, so the lookups below search those children.
        View view = inflater.inflate(R.layout.counter_edittext, this, true);
        editText = (EditText) view.findViewById(R.id.editText);
        ivAdd = (ImageView) view.findViewById(R.id.ivAdd);
        ivMinus = (ImageView) view.findViewById(R.id.ivMinus);
        ivMinus.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //checking if editText is empty or not
        try {
            // Empty text counts as 0, and text that Integer.valueOf rejects, such as "abc", also
            // ends as 0 through the catch below.
            if (!editText.getText().toString().isEmpty())
                counter = Integer.valueOf(editText.getText().toString());
            else
                counter = 0;
        } catch (Exception e) {
            e.printStackTrace();
            counter = 0;
        }
        switch (v.getId()) {
            case R.id.ivAdd:
                counter = counter + mIncDecThreshold;
                editText.setText(String.valueOf(counter));
                break;
            case R.id.ivMinus:
                // Minus acts only above zero and clamps at 0: 15 gives 5, 5 gives 0, and 0 or
                // empty text is left untouched.
                if (counter > 0) {
                    counter = Math.max(0, counter - mIncDecThreshold);
                    editText.setText(String.valueOf(counter));
                }
                break;
        }
        // The listener runs after either button, even when minus changed nothing.
        if (mListener != null)
            mListener.onButtonsClick();
    }

    /**
     * Callback with no arguments; the new value is read through getEditText.
     */
    public interface OnButtonsClickListener {
        void onButtonsClick();
    }
}
