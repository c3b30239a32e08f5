/*
 * Represents a timeline entry made of text and a minute that wraps no underlying action. It keeps
 * its own minute and text, and hard-codes the team flag, action type, minute-bubble visibility,
 * layout and icon instead of delegating.
 */
package be.cymevel.appsupporter.api.models.match;

import be.cymevel.appsupporter.R;

public class SupporterActionEventTime extends SupporterAction {
//region Fields
    private int mMinute;
    private String mText;
//endregion

//region Constructor
    public SupporterActionEventTime(String text, int minute) {
        // No action is wrapped, so callers should rely only on the members overridden here.
        super(null);
        mText = text;
        mMinute = minute;
    }

    public SupporterActionEventTime(String text) {
        // When no minute is given, the entry reports minute 0.
        this(text, 0);
    }
//endregion

//region Public Methods
    @Override
    public boolean isLocalTeam() {
        return true;
    }

    @Override
    public int getActionType() {
        return 4;
    }

    @Override
    public boolean hasToShowMinuteView() {
        return true;
    }

    @Override
    public int getActionLayout() {
        return R.layout.live_event_simple_layout;
    }

    @Override
    public int getIconId() {
        return R.drawable.event_time_icon;
    }
//endregion

//region Getters&Setters
    @Override
    public int getMinute() {
        return mMinute;
    }

    public String getText() {
        return mText;
    }
//endregion
}
