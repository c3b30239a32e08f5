/*
 * Compound counter view with a minus button, a number label and a plus button, inflated from a
 * layout. Its icons, text size, start value and maximum come from XML attributes. A click moves
 * the number by one within [mMin, mMax], refreshes the label and then notifies the optional
 * listener. The minimum is the XML start value, so minus clicks never take the counter below where
 * it started. setNumber bypasses both bounds and the listener.
 */
package be.cymevel.appsupporter.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.cymevel.appsupporter.R;

public class LinearNumberPicker extends LinearLayout implements View.OnClickListener {

    private ImageButton mMinusButton;
    private ImageButton mPlusButton;
    private TextView mNumberTV;
    private ILinearNumberPickerListener mListener;
    private int mNumber;
    private int mMin;
    private int mMax;

    /**
     * Without attributes the buttons get no click listener and mMin and mMax stay 0, so this
     * instance ignores clicks.
     */
    public LinearNumberPicker(Context context) {
        super(context);
        initView();
    }

    public LinearNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAttrs(attrs);
    }

    public LinearNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LinearNumberPicker);

        mMinusButton.setImageResource(typedArray.getResourceId(2, R.drawable.minus_red));
        mPlusButton.setImageResource(typedArray.getResourceId(3, R.drawable.plus_red));
        mNumberTV.setTextSize(typedArray.getInteger(4, 20));
        // Example: a start value of 3 and a max of 10 give a range of 3 to 10, with the counter
        // starting at its minimum.
        mNumber = typedArray.getInteger(1, 0);
        mMin = mNumber;
        mMax = typedArray.getInteger(0, 100);
        // Recycled after the last read; the array must not be used past this point.
        typedArray.recycle();

        mNumberTV.setText(String.valueOf(mNumber));

        mMinusButton.setOnClickListener(this);
        mPlusButton.setOnClickListener(this);
    }

    protected void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.linear_number_picker, this, true);

        /** Set up the UI **/
        mMinusButton = findViewById(R.id.linear_number_picker_minus_button);
        mPlusButton = findViewById(R.id.linear_number_picker_plus_button);
        mNumberTV = findViewById(R.id.linear_number_picker_number);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linear_number_picker_minus_button) {
            onMinusClick();
        } else if (v.getId() == R.id.linear_number_picker_plus_button) {
            onPlusClick();
        }
    }

    private void onMinusClick() {
        // A click at the bound does nothing and fires no callback; for example, at mMin 3 the
        // label stays 3.
        if (mNumber > mMin) {
            mNumber--;
            mNumberTV.setText(String.valueOf(mNumber));
            if (mListener != null) {
                mListener.onMinusClick();
            }
        }
    }

    private void onPlusClick() {
        if (mNumber < mMax) {
            mNumber++;
            mNumberTV.setText(String.valueOf(mNumber));
            if (mListener != null) {
                mListener.onPlusClick();
            }
        }
    }

    public int getNumber() {
        return mNumber;
    }

    public void setListener(ILinearNumberPickerListener newListener) {
        mListener = newListener;
    }

    /**
     * Unlike the buttons, there is no range check and no listener call. A value outside [mMin,
     * mMax] is shown as is, and later clicks can only move it back toward the range.
     */
    public void setNumber(int newNumber) {
        mNumberTV.setText(String.valueOf(newNumber));
        mNumber = newNumber;
    }

    public interface ILinearNumberPickerListener {
        void onPlusClick();

        void onMinusClick();
    }
}
