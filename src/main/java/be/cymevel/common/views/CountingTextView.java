/*
 * TextView that animates its text from 0% to a target percentage, rewriting it on every animator
 * frame.
 */
package be.cymevel.common.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that counts up to a percentage.
 */
public class CountingTextView extends AppCompatTextView {

    public CountingTextView(Context context) {
        super(context);
    }

    public CountingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows 0% then counts up to value% over duration milliseconds. */
    public void animateFromZero(int value, int duration) {
        // An integer animator, so only whole numbers are shown; a negative value counts down from
        // 0 instead.
        ValueAnimator animator = ValueAnimator.ofInt(0, value);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(animation.getAnimatedValue() + "%");
            }
        });
        // Set before start so 0% shows at once rather than after the first frame; a call while an
        // earlier animator still runs leaves both writing the text.
        setText("0%");
        animator.start();
    }
}
