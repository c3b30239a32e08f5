/*
 * Attached to a RecyclerView, it blocks all scrolling and item taps while it stays attached.
 */
package be.cymevel.common.utils;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

// Intercepts every touch event so the RecyclerView ignores user interaction
public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returning true claims every gesture from its first event, so neither scrolling nor
        // children receive touches.
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
