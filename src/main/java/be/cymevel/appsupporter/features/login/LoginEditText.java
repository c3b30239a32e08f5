/*
 * An EditText that tints its compound drawables, and sometimes its text, to show whether it is
 * empty, filled or marked invalid. initView registers the view as its own TextWatcher and keeps
 * the drawables present at construction, and initAttrs reads the three colors from XML. Every text
 * change recomputes the empty flag and reapplies the normal style, so setErrorStyle lasts only
 * until the next edit.
 */
package be.cymevel.appsupporter.features.login;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import be.cymevel.appsupporter.R;

public class LoginEditText extends EditText implements TextWatcher {

    private static final int EXTRA_STATES = 2;

    private boolean mIsValid;
    private boolean mIsEmpty;

    private int mColorEmpty;
    private int mColorNotEmpty;
    private int mColorInvalid;

    /**
     * Captured once in initView, so drawables set after construction are neither mutated nor
     * tinted.
     */
    private Drawable[] mDrawables;


    public LoginEditText(Context context) {
        super(context);
        initView();
    }

    public LoginEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LoginEditText);
        // Each color falls back to club_primary_color when the attribute is absent. Index 0 is the
        // empty color, 2 the filled one and 1 the invalid one.
        mColorEmpty = typedArray.getColor(0, getResources().getColor(R.color.club_primary_color));
        mColorNotEmpty = typedArray.getColor(2, getResources().getColor(R.color.club_primary_color));
        mColorInvalid = typedArray.getColor(1, getResources().getColor(R.color.club_primary_color));
        typedArray.recycle();

        setHintTextColor(mColorEmpty);
    }

    private void initView() {
        addTextChangedListener(this);
        mDrawables = getCompoundDrawables();
        for (int i = 0; i < mDrawables.length; i++) {
            if (mDrawables[i] != null) {
                // mutate() gives this view its own drawable state, so the color filter applied in
                // format does not spread to other views sharing the drawable.
                mDrawables[i].mutate();
            }
        }
    }

    /**
     * Text color is set only inside the loop over non-null drawables, so a field without compound
     * drawables never changes its text color. In the empty state only the tint changes, and the
     * text keeps the color of the last filled or invalid state.
     */
    private void format(boolean isInvalid) {
        if (mDrawables != null) {
            for (int i = 0; i < mDrawables.length; i++) {
                if (mDrawables[i] != null) {
                    if (isInvalid) {
                        mDrawables[i].setColorFilter(mColorInvalid, PorterDuff.Mode.MULTIPLY);
                        setTextColor(mColorInvalid);
                    } else if (mIsEmpty) {
                        mDrawables[i].setColorFilter(mColorEmpty, PorterDuff.Mode.MULTIPLY);
                    } else {
                        mDrawables[i].setColorFilter(mColorNotEmpty, PorterDuff.Mode.MULTIPLY);
                        setTextColor(mColorNotEmpty);
                    }
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The same signature overrides TextView.onTextChanged and implements the TextWatcher
        // callback. The body only recomputes state, so reaching it both ways gives the same
        // result.
        super.onTextChanged(s, start, before, count);
        if (s.length() > 0) {
            mIsEmpty = false;
        } else {
            mIsEmpty = true;
        }
        format(false);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setErrorStyle() {
        format(true);
    }

}
