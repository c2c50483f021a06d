/*
 * Builds a labelled checkout input field from an inflated layout binding whose central view is an
 * auto-complete text field, with a floating label, status icons, a progress indicator and up to
 * five message lines. Every constructor calls init, which only when an AttributeSet is supplied
 * reads the styled attributes, inflates the binding and then runs bind to push those values into
 * the child views. With the single-Context constructor, binding stays null, so every method that
 * touches it needs one of the attribute-set constructors. After bind, the public setters change
 * the stored fields and the matching child views directly.
 */
package com.ixtara.jarirapp.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.CheckoutInputFieldBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;

/**
 * Children are inflated and attached to this FrameLayout, so callers talk to the inner edit text
 * only through the wrappers below.
 */
public class CheckoutInputField extends FrameLayout {
    private CheckoutInputFieldBinding binding;
    private Drawable backgroundDrawable;
    private float hintTextSize;
    private float editTextSize;
    private float editTextPaddingTop;
    private float editTextPaddingEnd;
    private float editTextPaddingBottom;
    private float editTextPaddingStart;
    /**
     * Drives correctImage visibility, and setCorrectDirection does nothing while it is false.
     */
    private boolean isCorrect;
    /**
     * Read again each time the edit text gains focus, so changing it later through setDropDown or
     * showDropDown(boolean) changes whether focus opens the suggestion list.
     */
    private boolean isDropDown;
    private int hintColor;
    private int textColor;
    private String text;
    private String hintText;
    private String innerHintText;
    /**
     * Decides whether toggleInnerHint shows the label row; only setInnerHintText changes it.
     */
    private boolean isShowInnerHint = true;
    private boolean allCaps = false;
    /**
     * Selects a case in bind's input-type switch; the default 3 gives plain text.
     */
    private int inputType = 3;
    private int imeOption;
    private int nextFocus;
    private int textDirection;
    private boolean focusable;
    private boolean isMandatory;
    private boolean isInfo;
    private Typeface font;
    /**
     * Replaced in init by the screen width or 850 when attributes are present; the list is given
     * 80% of it.
     */
    private int drowpDownWidth = 500;
    /**
     * Only stored here; the width is pushed to the view immediately only when this is true.
     */
    private boolean makeChange = false;


    public CheckoutInputField(Context context) {
        super(context);
        init(context, null);
    }

    public CheckoutInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CheckoutInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CheckoutInputField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Only sets a click listener; whether the icon shows depends on isInfo from the attributes.
     */
    public void setInfoListener(OnClickListener listener) {
        binding.infoImage.setOnClickListener(listener);
    }

    /**
     * Reads attributes by styleable index, falling back to the literal defaults given, then
     * inflates and binds; with a null set nothing at all is inflated or bound.
     */
    private void init(Context context, AttributeSet set) {
        if (null != set) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(set, R.styleable.CheckoutInputField, 0, 0);
            try {
                backgroundDrawable = typedArray.getDrawable(1);
                // getDimension returns pixels, so the defaults 12 and 15 are raw pixels, not sp;
                // bind later applies them with COMPLEX_UNIT_PX.
                hintTextSize = typedArray.getDimension(12, 12);
                editTextSize = typedArray.getDimension(7, 15);
                editTextPaddingStart = typedArray.getDimensionPixelSize(6, 0);
                editTextPaddingEnd = typedArray.getDimensionPixelSize(5, 0);
                isCorrect = typedArray.getBoolean(2, false);
                isDropDown = typedArray.getBoolean(3, false);
                isMandatory = typedArray.getBoolean(16, false);
                focusable = typedArray.getBoolean(9, true);
                isInfo = typedArray.getBoolean(14, false);
                hintColor = typedArray.getColor(11, Color.parseColor("#42526e"));
                textColor = typedArray.getColor(8, Color.parseColor("#1f2d3d"));
                text = typedArray.getString(18);
                hintText = typedArray.getString(10);
                innerHintText = typedArray.getString(15);
                inputType = typedArray.getInt(4, 3);
                imeOption = typedArray.getInt(13, 1);
                // Zero means no next-focus target and is skipped in bind.
                nextFocus = typedArray.getResourceId(17, 0);
                textDirection = typedArray.getInt(19, 4);
                allCaps = typedArray.getBoolean(0, false);

                // if activity then use device width, else use fixed 850
                if (context instanceof Activity) {
                    // Example: an activity on a 1080-pixel-wide screen gives 1080 here, and bind
                    // sets a drop-down width of 864.
                    drowpDownWidth = AppConfigHelper.screenDimensions((Activity) context).x;
                } else {
                    drowpDownWidth = 850;
                }

            } finally {
                // recycle sits in finally so the TypedArray is returned even if reading an
                // attribute throws.
                typedArray.recycle();
            }

            // Inflation follows attribute reading because bind and the gravity code below need the
            // child views.
            binding = CheckoutInputFieldBinding.inflate(LayoutInflater.from(context), this, true);
            // In Arabic the edit text is right-aligned except for input type 1, where no gravity
            // is set here; bind can still change gravity through its drop-down and text-direction
            // branches.
            if (SharedPreferencesManger.getInstance(context).isArabic()) {
                binding.hintText.setGravity(Gravity.RIGHT);
                if (inputType != 1)
                    binding.editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            } else {
                binding.hintText.setGravity(Gravity.LEFT);
                binding.editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
            // The font is loaded for every field but is applied only in the password case of bind.
            font = Typeface.createFromAsset(context.getAssets(), "tajwal_regular.ttf");
            bind();
        }
    }

    /**
     * Example: (1200, true) sets the list width to (int)(1200 * 0.80) = 960 at once; with false,
     * only the fields are updated.
     */
    public void setDropDownwidthAndChangeFlag(int drowpDownWidth, boolean makeChange) {
        this.makeChange = makeChange;
        this.drowpDownWidth = drowpDownWidth;
        if (makeChange && binding != null) {
            binding.editText.setDropDownWidth((int) (this.drowpDownWidth * 0.80));
        }
    }


    /**
     * The edit text always gets the hint; the label gets it only when the text stored from the
     * attributes is not valid, not when the current content is empty.
     */
    public void setHintText(String hintText) {
        this.hintText = hintText;
        binding.editText.setHint(this.hintText);
        if (!AppConfigHelper.isValid(this.text)) {
            binding.hintText.setHint(this.hintText);
        } else {
            binding.hintText.setHint("");
        }
    }


    /**
     * addRule adds to the existing layout rules without clearing the opposite alignment set
     * earlier, and -1 is RelativeLayout.TRUE.
     */
    public void setCorrectDirection(boolean bottomAlign, boolean endAlign) {
        if (isCorrect) {
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) binding.correctImage.getLayoutParams();
            rlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (endAlign)
                rlp.addRule(RelativeLayout.ALIGN_PARENT_START, -1);
            else
                rlp.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
            if (bottomAlign)
                rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
            else
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
            binding.correctImage.setLayoutParams(rlp);
        }
    }

    /**
     * Called once from init; the listeners, filters and layout params it installs stay until a
     * setter replaces them.
     */
    private void bind() {

        // Falls back to the bordered drawable when the attributes gave no background.
        if (null == backgroundDrawable) {
            backgroundDrawable = getResources().getDrawable(R.drawable.edit_border_login);
        }
        binding.rlContainer.setBackground(backgroundDrawable);
        binding.correctImage.setVisibility(isCorrect ? VISIBLE : INVISIBLE);
        binding.infoImage.setVisibility(isInfo ? VISIBLE : INVISIBLE);
        binding.mandatoryText.setVisibility(isMandatory ? VISIBLE : INVISIBLE);
        // The second call decides the row's state: visible when mandatory, invisible otherwise;
        // toggleInnerHint below can still override it in drop-down mode.
        binding.lyHint.setVisibility(View.GONE);
        binding.lyHint.setVisibility(isMandatory ? VISIBLE : INVISIBLE);

        // In drop-down mode, taps on the container, the outer layout, the label row or the edit
        // text all open the suggestion list.
        if (isDropDown) {
            toggleInnerHint(isShowInnerHint);
            binding.hintText.setText(hintText);
            binding.rlContainer.setClickable(true);
            binding.rlContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDropDown();
                }
            });
            binding.lyContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDropDown();
                }
            });
            binding.lyHint.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDropDown();
                }
            });
            binding.editText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDropDown();
                }
            });

            // The list gets 80% of the stored width, for example 500 * 0.80 = 400 when no
            // attributes were read.
            binding.editText.setDropDownWidth((int) (drowpDownWidth * 0.80));
            // Phone-type drop-downs are forced to left gravity even in Arabic.
            if (inputType == 1)
                binding.editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            // Autofill flags exist only from API 26, hence the version checks here and in the
            // input-type switch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.editText.setImportantForAutofill(2);
            }
        } else {
            binding.rlContainer.setClickable(false);
        }
        binding.editText.setFocusable(focusable);
        binding.hintText.setTextColor(hintColor);
        binding.hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize);
        binding.editText.setText(text);
        binding.editText.setHint(hintText);
        binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
        binding.editText.setTextColor(textColor);
        binding.editText.setHintTextColor(hintColor);
        // Same rule as setHintText: the label hint is cleared once the attribute text is valid.
        if (!AppConfigHelper.isValid(this.text)) {
            binding.hintText.setHint(hintText);
        } else {
            binding.hintText.setHint("");
        }
        // This watcher only hides the error views when text is present; nothing here shows them
        // again, so a new error needs setError.
        binding.editText.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    binding.errorMessage.setVisibility(View.GONE);
                    binding.errorLine.setVisibility(View.GONE);
                }
            }
        });
        // On focus loss an empty field hides the label and puts the hint back in the edit text; a
        // filled one keeps the label. On focus gain the hint moves to the label. The public
        // setOnFocusChangeListener and setFocus both replace this listener, because they set one
        // on the same edit text.
        binding.editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                try {
                    if (!b) {
                        if (binding.editText.getText().toString().length() == 0) {
                            toggleInnerHint(false);
                            binding.editText.setHint(hintText);
                        } else {
                            toggleInnerHint(isShowInnerHint);
                            binding.hintText.setText(hintText);
                        }
                    } else {
                        // Focus alone opens the list in drop-down mode, so keyboard navigation
                        // shows suggestions too.
                        if (isDropDown) {
                            binding.editText.showDropDown();
                        }
                        toggleInnerHint(isShowInnerHint);
                        binding.hintText.setText(hintText);
                        binding.editText.setHint("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        if (isDropDown) {
            binding.dropDownImage.setVisibility(View.VISIBLE);
            toggleInnerHint(isShowInnerHint);
            // With a threshold of 1, suggestions are filtered after one typed character.
            binding.editText.setThreshold(1);
        } else {
            binding.dropDownImage.setVisibility(View.INVISIBLE);
        }

        // Vertical padding is a fixed 4 pixels, while the start and end paddings come from the
        // attributes.
        binding.editText.setPaddingRelative((int) editTextPaddingStart, 4, (int) editTextPaddingEnd, 4);
        switch (inputType) {
            // Cases 1, 2 and 4 also set autofill hints on API 26 and later; cases 3, 5 and 6 set
            // none.
            case 1:
                binding.editText.setInputType(InputType.TYPE_CLASS_PHONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    binding.editText.setAutofillHints(View.AUTOFILL_HINT_PHONE);
                }
                break;
            case 2:
                binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    binding.editText.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS);
                }
                break;
            case 3:
                if (allCaps) {
                    binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                } else {
                    binding.editText.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                break;
            case 4:
                binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    binding.editText.setAutofillHints(View.AUTOFILL_HINT_PASSWORD);
                }
                // Applying the font after setInputType keeps it, because a password input type can
                // reset the typeface.
                binding.editText.setTypeface(font);
                break;

            case 5:
                // letters and spaces only, at most 50 characters
                InputFilter filter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Room left after the replaced range is removed. Example: dest holds 48
                        // characters and nothing is selected (dend == dstart), so keep = 50 - 48 =
                        // 2.
                        int keep = 50 - (dest.length() - (dend - dstart));
                        if (keep <= 0) {
                            return "";
                        } else if (keep >= end - start) {
                            for (int i = start; i < end; i++) {
                                if (!Character.isLetter(source.charAt(i)) && !Character.isSpaceChar(source.charAt(i))) {
                                    return "";
                                }
                            }
                            // Returning null tells the framework to accept the source text
                            // unchanged.
                            return null; // keep original
                        } else {
                            // keep turns from a count into an end index. Example: pasting "abc" at
                            // start 0 with keep 2 makes keep 2, and "ab" is returned if both are
                            // letters.
                            keep += start;
                            // If the cut would split a surrogate pair, the high surrogate is
                            // dropped as well; when that leaves nothing, the insertion is
                            // rejected.
                            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                                --keep;
                                if (keep == start) {
                                    return "";
                                }
                            }
                            for (int i = start; i < keep; i++) {
                                if (!Character.isLetter(source.charAt(i)) && !Character.isSpaceChar(source.charAt(i))) {
                                    return "";
                                }
                            }
                            return source.subSequence(start, keep);
                        }
                    }

                };
                // setFilters replaces any existing filters on the edit text rather than adding to
                // them.
                binding.editText.setFilters(new InputFilter[]{filter});
                break;
            case 6:
                // Only digits, the space and the slash can be typed; this key listener also sets
                // the field's input type.
                binding.editText.setKeyListener(DigitsKeyListener.getInstance("0123456789 /"));
                break;
        }

        // Both cases make the field single-line and set the keyboard action; other values leave
        // the defaults.
        switch (imeOption) {
            case 1:
                binding.editText.setMaxLines(1);
                binding.editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                break;
            case 2:
                binding.editText.setMaxLines(1);
                binding.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                break;
        }


        // Gives the IME next action a target view id.
        if (nextFocus != 0) {
            binding.editText.setNextFocusForwardId(nextFocus);
        }

        // Default 4 repeats the language-based gravity from init; case 1 also moves the icons to
        // the right edge.
        switch (textDirection) {
            case 1:
                binding.editText.setTextDirection(TEXT_DIRECTION_LTR);
                binding.editText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                // In Arabic the correct and info icons sit at the bottom; otherwise they are
                // vertically centred.
                rlp.addRule(App.sLanguage.equals("ar") ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.CENTER_VERTICAL, -1);
                binding.correctImage.setLayoutParams(rlp);

                // A new params object for each icon, because one object shared by several views
                // would carry the same rules to all of them.
                rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                rlp.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                binding.dropDownImage.setLayoutParams(rlp);

                rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                rlp.addRule(App.sLanguage.equals("ar") ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.CENTER_VERTICAL, -1);
                binding.infoImage.setLayoutParams(rlp);

                break;
            case 2:
                binding.editText.setTextDirection(TEXT_DIRECTION_RTL);
                binding.editText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                break;
            case 3:
                // Gravity.CENTER_VERTICAL alone gives no horizontal gravity, so start alignment
                // follows the locale direction.
                binding.editText.setGravity(Gravity.CENTER_VERTICAL);
                binding.editText.setTextDirection(TEXT_DIRECTION_LOCALE);
                binding.editText.setLayoutDirection(LAYOUT_DIRECTION_LOCALE);
                break;
            case 4:
                if (SharedPreferencesManger.getInstance(getContext()).isArabic()) {
                    if (inputType != 1)
                        binding.editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                } else {
                    binding.editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }
                break;
        }
    }

    /**
     * Stores the flag and applies it now; the focus listener and setText read the stored value
     * later.
     */
    public void setInnerHintText(boolean isShowInnerHint) {
        this.isShowInnerHint = isShowInnerHint;
        toggleInnerHint(this.isShowInnerHint);
    }

    /**
     * Shows or hides the label row and label text together, overriding the mandatory-based row
     * visibility set in bind.
     */
    private void toggleInnerHint(boolean show) {
        if (show) {
            binding.lyHint.setVisibility(VISIBLE);
            binding.hintText.setVisibility(VISIBLE);
        } else {
            binding.lyHint.setVisibility(GONE);
            binding.hintText.setVisibility(GONE);
        }
    }

    public void setCorrect(boolean isCorrect) {
        this.isCorrect = isCorrect;
        binding.correctImage.setVisibility(this.isCorrect ? VISIBLE : INVISIBLE);
    }

    public void setMandatory(boolean isMandatory) {
        this.isMandatory = isMandatory;
        binding.mandatoryText.setVisibility(this.isMandatory ? VISIBLE : INVISIBLE);
    }

    /**
     * Returns the live edit text content, not the text field read from the attributes.
     */
    public String getText() {
        return binding.editText.getText().toString();
    }

    /**
     * The false argument tells the auto-complete view not to filter, so setting text from code
     * does not open the list.
     */
    public void setText(String text) {
        binding.editText.setText(text, false);
        toggleInnerHint(isShowInnerHint);
    }

    public void append(CharSequence text) {
        binding.editText.append(text);
    }

    /**
     * A null error hides both the line and the message; any other value shows both in red.
     */
    public void setError(String error) {
        if (error == null) {
            binding.errorLine.setVisibility(GONE);
            binding.errorMessage.setVisibility(GONE);
        } else {
            binding.errorLine.setVisibility(VISIBLE);
            binding.errorMessage.setVisibility(VISIBLE);
            binding.errorMessage.setTextColor(getResources().getColor(R.color.fire_red));
            binding.errorMessage.setText(error);
        }
    }

    /**
     * Each message uses its own line and is hidden when null; its flag picks red (true) or green
     * (false). When the password is valid, every message with a false flag is then recoloured with
     * the delivered-status colour.
     */
    public void setPasswordHintMessagesAndColor(String passowrd, String message1, boolean isMessage1Coloured,
                                                String message2, boolean isMessage2Coloured, String message3, boolean isMessage3Coloured,
                                                String message4, boolean isMessage4Coloured, String message5, boolean isMessage5Coloured) {
        // A non-null first message does not make errorLine visible, so getError can return null
        // after this call.
        if (message1 == null) {
            binding.errorLine.setVisibility(GONE);
            binding.errorMessage.setVisibility(GONE);
        } else {
            binding.errorMessage.setVisibility(VISIBLE);
            if (isMessage1Coloured) {
                binding.errorMessage.setTextColor(getResources().getColor(R.color.fire_red));
            } else {
                binding.errorMessage.setTextColor(getResources().getColor(R.color.hint_green));
            }
            binding.errorMessage.setText(message1);
        }
        if (message2 == null) {
            binding.errorMessage1.setVisibility(GONE);
        } else {
            binding.errorMessage1.setVisibility(VISIBLE);
            if (isMessage2Coloured) {
                binding.errorMessage1.setTextColor(getResources().getColor(R.color.fire_red));
            } else {
                binding.errorMessage1.setTextColor(getResources().getColor(R.color.hint_green));
            }
            binding.errorMessage1.setText(message2);
        }
        if (message3 == null) {
            binding.errorMessage2.setVisibility(GONE);
        } else {
            binding.errorMessage2.setVisibility(VISIBLE);
            if (isMessage3Coloured) {
                binding.errorMessage2.setTextColor(getResources().getColor(R.color.fire_red));
            } else {
                binding.errorMessage2.setTextColor(getResources().getColor(R.color.hint_green));
            }
            binding.errorMessage2.setText(message3);
        }
        if (message4 == null) {
            binding.errorMessage3.setVisibility(GONE);
        } else {
            binding.errorMessage3.setVisibility(VISIBLE);
            if (isMessage4Coloured) {
                binding.errorMessage3.setTextColor(getResources().getColor(R.color.fire_red));
            } else {
                binding.errorMessage3.setTextColor(getResources().getColor(R.color.hint_green));
            }
            binding.errorMessage3.setText(message4);
        }
        if (message5 == null) {
            binding.errorMessage4.setVisibility(GONE);
        } else {
            binding.errorMessage4.setVisibility(VISIBLE);
            if (isMessage5Coloured) {
                binding.errorMessage4.setTextColor(getResources().getColor(R.color.fire_red));
            } else {
                binding.errorMessage4.setTextColor(getResources().getColor(R.color.hint_green));
            }
            binding.errorMessage4.setText(message5);
        }

        // The per-message checks below already recolour each uncoloured message, so this combined
        // check leaves no extra effect.
        if (!isMessage1Coloured && !isMessage2Coloured && !isMessage3Coloured && !isMessage4Coloured && !isMessage5Coloured && AppConfigHelper.isValid(passowrd)) {
            binding.errorMessage.setTextColor(getResources().getColor(R.color.status_delivered));
            binding.errorMessage1.setTextColor(getResources().getColor(R.color.status_delivered));
            binding.errorMessage2.setTextColor(getResources().getColor(R.color.status_delivered));
            binding.errorMessage3.setTextColor(getResources().getColor(R.color.status_delivered));
            binding.errorMessage4.setTextColor(getResources().getColor(R.color.status_delivered));
        }
        if (!isMessage1Coloured && AppConfigHelper.isValid(passowrd)) {
            binding.errorMessage.setTextColor(getResources().getColor(R.color.status_delivered));
        }
        if (!isMessage2Coloured && AppConfigHelper.isValid(passowrd)) {
            binding.errorMessage1.setTextColor(getResources().getColor(R.color.status_delivered));
        }
        if (!isMessage3Coloured && AppConfigHelper.isValid(passowrd)) {
            binding.errorMessage2.setTextColor(getResources().getColor(R.color.status_delivered));
        }
        if (!isMessage4Coloured && AppConfigHelper.isValid(passowrd)) {
            binding.errorMessage3.setTextColor(getResources().getColor(R.color.status_delivered));
        }
        if (!isMessage5Coloured && AppConfigHelper.isValid(passowrd)) {
            binding.errorMessage4.setTextColor(getResources().getColor(R.color.status_delivered));
        }
    }

    /**
     * The message text is reported only while errorLine is visible, which only setError makes
     * visible.
     */
    public CharSequence getError() {
        return binding.errorLine.getVisibility() == VISIBLE ? binding.errorMessage.getText() : null;
    }


    public void addTextChangedListener(TextWatcher watcher) {
        binding.editText.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        binding.editText.removeTextChangedListener(watcher);
    }

    /**
     * The bound generic requires an adapter that is both a list adapter and filterable, as
     * auto-complete filtering needs.
     */
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        binding.editText.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        binding.editText.setOnItemClickListener(listener);
    }

    /**
     * The field is clickable only when not focusable, so tap handling moves between the edit text
     * and this outer view.
     */
    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        binding.editText.setFocusable(focusable);
        binding.editText.setFocusableInTouchMode(focusable);
        binding.dropDownImage.setClickable(focusable);
        binding.dropDownImage.setFocusableInTouchMode(focusable);
        setClickable(!focusable);
    }

    /**
     * Turns the field into a tap target: the edit text cannot take focus, and a focus change on
     * any inner view, gained or lost, calls performClick on this field. It replaces bind's focus
     * listener, so the label and hint no longer switch on focus.
     */
    public void setFocus() {
        binding.editText.setFocusable(false);
        binding.editText.setClickable(true);
        binding.lyHint.setClickable(true);
        binding.rlContainer.setClickable(true);
        binding.lyContainer.setClickable(true);
        binding.editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                performClick();
            }
        });
        binding.lyHint.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                performClick();
            }
        });
        binding.rlContainer.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                performClick();
            }
        });
        binding.lyContainer.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                performClick();
            }
        });
    }

    /**
     * Enables or disables both this container and the inner edit text.
     */
    public void setEnable(boolean enable) {
        super.setEnabled(enable);
        binding.editText.setEnabled(enable);
    }

    /**
     * The inner edit text holds the actual focus, so it is cleared as well.
     */
    @Override
    public void clearFocus() {
        super.clearFocus();
        binding.editText.clearFocus();
    }


    public void requestFieldFocus() {
        binding.editText.requestFocus();
    }

    /**
     * Overridden to attach the listener to the inner edit text; this replaces the label and
     * drop-down handling installed in bind.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        binding.editText.setOnFocusChangeListener(listener);
    }

    public void showDropDown() {
        binding.editText.showDropDown();
    }

    /**
     * An index past the current text length makes setSelection throw; the exception is caught and
     * only logged.
     */
    public void setSelection(int index) {
        try {
            binding.editText.setSelection(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions are caught and only logged, so a layout without the progress view does not crash
     * the caller.
     */
    public void showLoader(boolean isVisible) {
        try {
            if (isVisible)
                binding.progress.setVisibility(View.VISIBLE);
            else binding.progress.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches drop-down mode at runtime: true routes focus to performClick through setFocus and
     * shows the arrow; false makes the field focusable again and removes the arrow from the
     * layout. The click listeners from bind are neither added nor removed.
     */
    public void showDropDown(boolean isVisible) {
        try {
            this.isDropDown = isVisible;
            setEnable(true);
            if (isVisible) {
                setFocus();
                this.setClickable(true);
                binding.dropDownImage.setVisibility(View.VISIBLE);
            } else {
                this.setFocusable(true);
                this.setClickable(true);
                binding.dropDownImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isDropDown() {
        return isDropDown;
    }

    /**
     * Only stores the flag; it does not touch views or listeners, but the bind focus listener
     * reads it on its next focus gain.
     */
    public void setDropDown(boolean dropDown) {
        isDropDown = dropDown;
    }
}
