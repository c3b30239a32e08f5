package be.cymevel.common.utils.menu;

/**
 * Colours of the badge shown on a drawer entry.
 */
public class Pastille {

    private final int mTextColor;
    private final int mBackgroundColor;

    public Pastille(int textColor, int backgroundColor) {
        mTextColor = textColor;
        mBackgroundColor = backgroundColor;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }
}
