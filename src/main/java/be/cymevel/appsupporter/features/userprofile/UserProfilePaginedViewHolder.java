/*
 * Binds one point-earning log to a list row: the points value, a title chosen from the log type,
 * and a text that states the points won. Logs already seen get the grey colours, new ones the club
 * colour, and a tap on the row passes the bound log to IUserProfileLogsClick.
 * UserProfilePaginedAdapter calls bindItem(Log, boolean) with the seen flag it works out.
 */
package be.cymevel.appsupporter.features.userprofile;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.logs.Log;
import be.cymevel.common.utils.pagination.PaginedViewHolder;

public class UserProfilePaginedViewHolder extends PaginedViewHolder<Log> implements View.OnClickListener {

    private IUserProfileLogsClick mListener;
    private TextView mPoints, mTitle, mText;
    private LinearLayout mPointsLayout, mMainLayout;
    private Log mLog;
    private ColorStateList mDefaultTextColors;

    public UserProfilePaginedViewHolder(Context context, View itemView, IUserProfileLogsClick listener) {
        super(itemView, context);
        this.mListener = listener;
    }

    @Override
    public void initView(View itemView) {
        mPoints = itemView.findViewById(R.id.user_profile_event_points);
        mTitle = itemView.findViewById(R.id.user_profile_event_title);
        mText = itemView.findViewById(R.id.user_profile_event_text);
        // The text colours are captured before any bind changes them, so a recycled row can go
        // back to them when it shows a new log.
        mDefaultTextColors = mText.getTextColors();
        mPointsLayout = itemView.findViewById(R.id.user_profile_points_layout);
        mMainLayout = itemView.findViewById(R.id.user_profile_event_main_layout);
    }

    /**
     * Unused, binding is done by bindItem(Log, boolean)
     */
    @Override
    protected void bindItem(Log item, int position) {}

    public void bindItem(Log item, boolean alreadySeen) {
        this.mLog = item;
        mPoints.setText(String.valueOf(item.getPoints()));

        // The default text puts the points into the points-won format string; only type 10 with 0
        // points replaces it.
        String text = String.format(getContext().getResources().getString(R.string.supporter_profile_points_won), item.getPoints());
        String title = "";
        // Types 2 and 10 share the prognostic title. Any type without a case keeps an empty title
        // but still shows the points text.
        switch(item.getType()) {
            case 2:
                title = getContext().getResources().getString(R.string.supporter_profile_prognostic_match);
                break;
            case 6:
                title = getContext().getResources().getString(R.string.supporter_profile_rating_match);
                break;
            case 7:
                title = getContext().getResources().getString(R.string.supporter_profile_rating_right_player);
                break;
            case 8:
                title = getContext().getResources().getString(R.string.supporter_profile_connected_to_wifi);
                break;
            case 9:
                title = getContext().getResources().getString(R.string.supporter_profile_app_instaled);
                break;
            case 10:
                title = getContext().getResources().getString(R.string.supporter_profile_prognostic_match);
                if(item.getPoints() == 0) {
                    text = getContext().getResources().getString(R.string.supporter_profile_prognostic_fail);
                }
                break;
            case 11:
                title = getContext().getString(R.string.supporter_profile_survey_answer);
                break;
        }
        mTitle.setText(title);
        mText.setText(text);

        // mutate() gives this row its own copy of the background drawable, so setting its colour
        // does not recolour other rows that share the same drawable resource.
        GradientDrawable shape = (GradientDrawable) mPointsLayout.getBackground().mutate();
        shape.setColor(alreadySeen ?
            getContext().getResources().getColor(R.color.user_profile_log_already_seen) :
            getContext().getResources().getColor(R.color.club_primary_color));
        // Both branches set a colour on every bind, since a recycled holder may still carry the
        // colours of a log it showed earlier.
        mTitle.setTextColor(alreadySeen ?
            getContext().getResources().getColor(R.color.user_profile_log_already_seen) :
            getContext().getResources().getColor(R.color.club_primary_color));
        if (alreadySeen) mText.setTextColor(getContext().getResources().getColor(R.color.user_profile_log_text_already_seen));
        else mText.setTextColor(mDefaultTextColors);

        // The listener is set again on every bind; onClick reads mLog, so it always reports the
        // log bound last.
        mMainLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_profile_event_main_layout:
                // No callback is made before the first bind or when no listener was given.
                if (mLog != null && mListener != null) mListener.onLogClick(mLog);
                break;
        }
    }

    public interface IUserProfileLogsClick {
        void onLogClick(Log log);
    }
}
