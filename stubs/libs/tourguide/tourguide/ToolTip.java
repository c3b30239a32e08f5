// Stand-in for TourGuide's ToolTip: the title and text shown next to the target view.
package tourguide.tourguide;

import android.view.animation.Animation;

public class ToolTip {
    String title;
    String description;
    /**
     * Unset colours stay 0, which is transparent, in this stub; the library's ToolTip starts with
     * visible default text and background colours.
     */
    int textColor;
    int backgroundColor;
    boolean shadow;
    int gravity;
    Animation enterAnimation;

    public ToolTip setTitle(String title) {
        this.title = title;
        return this;
    }

    public ToolTip setDescription(String description) {
        this.description = description;
        return this;
    }

    public ToolTip setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ToolTip setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public ToolTip setShadow(boolean shadow) {
        this.shadow = shadow;
        return this;
    }

    public ToolTip setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public ToolTip setEnterAnimation(Animation enterAnimation) {
        this.enterAnimation = enterAnimation;
        return this;
    }
}
