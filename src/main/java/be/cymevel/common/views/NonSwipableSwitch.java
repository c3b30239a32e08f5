package be.cymevel.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Switch that changes on a tap only, not on a swipe of its thumb.
 */
public class NonSwipableSwitch extends SwitchCompat {

    public NonSwipableSwitch(Context context) {
        super(context);
    }

    public NonSwipableSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
