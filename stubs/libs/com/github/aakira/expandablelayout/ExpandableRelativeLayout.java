// Stand-in for expandable-layout's ExpandableRelativeLayout: a RelativeLayout that opens and closes
// at once by its visibility (expanded while VISIBLE), telling its listener each step.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Opens and closes at once by switching visibility, calling the listener in order with no
 * animation, unlike the library, which animates its size.
 */
public class ExpandableRelativeLayout extends RelativeLayout {
    private ExpandableLayoutListener listener;

    public ExpandableRelativeLayout(Context context) {
        super(context);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return getVisibility() == VISIBLE;
    }

    public void toggle() {
        setExpanded(!isExpanded());
    }

    public void setExpanded(boolean expanded) {
        if (expanded == isExpanded()) {
            return;
        }
        if (listener != null) {
            if (expanded) {
                listener.onPreOpen();
            } else {
                listener.onPreClose();
            }
            listener.onAnimationStart();
        }
        setVisibility(expanded ? VISIBLE : GONE);
        if (listener != null) {
            listener.onAnimationEnd();
            if (expanded) {
                listener.onOpened();
            } else {
                listener.onClosed();
            }
        }
    }
}
