/*
 * Dialog error for match ratings. A type of 1, 2 or 3 selects, respectively, the
 * no-player-selected, no-rating or rating-locked string from the application's resources. Any
 * other type uses the parent's message, and the title is always empty.
 */
package be.cymevel.appsupporter.exception;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;

public class RatingException extends SupporterDialogException {

    public static final int PLAYER_OF_THE_MATCH_NOT_SELECTED = 1;
    public static final int RATING_NOT_DONE = 2;
    public static final int CAN_NOT_BE_RATED_YET = 3;

    public RatingException(int aType) {
        super(aType);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getMessage() {
        // Same dispatch pattern as the prognostic error. The constant values overlap with it, so a
        // type number only has meaning together with its class.
        switch (getType()) {
            case PLAYER_OF_THE_MATCH_NOT_SELECTED:

                return SupporterApplication.getInstance().getBaseContext().getResources().getString(R.string.rating_alert_no_player_selected);
            case RATING_NOT_DONE:

                return SupporterApplication.getInstance().getBaseContext().getResources().getString(R.string.rating_alert_no_rating);
            case CAN_NOT_BE_RATED_YET:

                return SupporterApplication.getInstance().getBaseContext().getResources().getString(R.string.rating_lock_alert_old);
            default:
                return super.getMessage();
        }
    }

}
