// Stand-in for TourGuide: playOn shows the tooltip's title and text in a plain TextView over the
// activity's content (no overlay, pointer or animation); cleanUp removes it, and so does a tap on the
// target with the Click technique.
package tourguide.tourguide;

import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TourGuide {
    public enum Technique {
        Click
    }

    private final Activity activity;
    private Technique technique;
    private Overlay overlay;
    private ToolTip toolTip;
    private Pointer pointer;
    private View target;
    private TextView toolTipView;

    private TourGuide(Activity activity) {
        this.activity = activity;
    }

    public static TourGuide init(Activity activity) {
        return new TourGuide(activity);
    }

    public TourGuide with(Technique technique) {
        this.technique = technique;
        return this;
    }

    public TourGuide setOverlay(Overlay overlay) {
        this.overlay = overlay;
        return this;
    }

    public TourGuide setToolTip(ToolTip toolTip) {
        this.toolTip = toolTip;
        return this;
    }

    public TourGuide setPointer(Pointer pointer) {
        this.pointer = pointer;
        return this;
    }

    public TourGuide playOn(View target) {
        cleanUp();
        this.target = target;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (toolTip != null && content instanceof FrameLayout) {
            toolTipView = new TextView(activity);
            // Title and description share one TextView here; the library shows them in separate
            // title and description views.
            toolTipView.setText(toolTip.description == null ? toolTip.title : toolTip.title + "\n" + toolTip.description);
            toolTipView.setTextColor(toolTip.textColor);
            toolTipView.setBackgroundColor(toolTip.backgroundColor);
            // Any gravity but TOP, LEFT and RIGHT included, docks the text at the bottom of the
            // content, whereas the library places the tooltip next to the target.
            int gravity = (toolTip.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? Gravity.TOP : Gravity.BOTTOM;
            content.addView(toolTipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_HORIZONTAL));
        }
        if (technique == Technique.Click) {
            // The tap still reaches the target's own click listener.
            target.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_UP) cleanUp();
                return false;
            });
        }
        return this;
    }

    public void cleanUp() {
        if (toolTipView != null && toolTipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) toolTipView.getParent()).removeView(toolTipView);
        }
        toolTipView = null;
        if (target != null) target.setOnTouchListener(null);
        target = null;
    }
}
