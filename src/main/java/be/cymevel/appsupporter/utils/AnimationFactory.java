package be.cymevel.appsupporter.utils;

import android.view.View;
import android.widget.ViewAnimator;

/**
 * View animations shared by the screens.
 */
public class AnimationFactory {

    /**
     * Which way a flip turns: LEFT_RIGHT turns the left edge towards the viewer.
     */
    public enum FlipDirection {
        LEFT_RIGHT,
        RIGHT_LEFT
    }

    /**
     * Turns the animator over like a card: the shown child rotates away over half the duration,
     * then the next child rotates in over the other half.
     */
    public static void flipTransition(final ViewAnimator viewAnimator, FlipDirection direction, long durationMs) {
        final View from = viewAnimator.getCurrentView();
        if (from == null) {
            return;
        }
        final float angle = direction == FlipDirection.LEFT_RIGHT ? 90f : -90f;
        final long half = durationMs / 2;
        from.animate().rotationY(angle).setDuration(half).withEndAction(new Runnable() {
            @Override
            public void run() {
                from.setRotationY(0f);
                viewAnimator.showNext();
                View to = viewAnimator.getCurrentView();
                to.setRotationY(-angle);
                to.animate().rotationY(0f).setDuration(half);
            }
        });
    }
}
