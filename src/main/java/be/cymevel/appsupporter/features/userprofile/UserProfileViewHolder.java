/*
 * Binds one point-earning log to a list row for a plain RecyclerView: the points value, a title
 * chosen from the log type, and a text that states the points won. The seen flag turns the points
 * badge, the title and the text grey, and a tap on the row passes the bound log to
 * IUserProfileLogsClick. The views are looked up once in the constructor, and each call to
 * bindItem overwrites every value it sets, so a holder can be rebound freely.
 */
package be.cymevel.appsupporter.features.userprofile;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.logs.Log;

@Deprecated
public class UserProfileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private IUserProfileLogsClick mListener;
    private TextView mPoints, mTitle, mText;
    private LinearLayout mPointsLayout, mMainLayout;
    /**
     * Context kept for resource lookups, as a plain RecyclerView.ViewHolder does not supply one.
     */
    private Context mContext;
    private Log mLog;
    private ColorStateList mDefaultTextColors;


    public UserProfileViewHolder(Context context, View itemView, IUserProfileLogsClick listener) {
        super(itemView);
        this.mContext = context;
        this.mListener = listener;
        initView(itemView);
    }

    /**
     * Retrieve all view from layout
     * @param itemView - View of the layout (all the layout inflated)
     */
    private void initView(View itemView) {
        mPoints = itemView.findViewById(R.id.user_profile_event_points);
        mTitle = itemView.findViewById(R.id.user_profile_event_title);
        mText = itemView.findViewById(R.id.user_profile_event_text);
        // The text colours are captured before any bind changes them, so unseen logs can go back
        // to them after a seen log used this holder.
        mDefaultTextColors = mText.getTextColors();
        mPointsLayout = itemView.findViewById(R.id.user_profile_points_layout);
        mMainLayout = itemView.findViewById(R.id.user_profile_event_main_layout);
    }

    public void bindItem(Log item, boolean alreadySeen) {
        this.mLog = item;
        mPoints.setText(String.valueOf(item.getPoints()));

        // The points are placed into the points-won format string; only type 10 with 0 points
        // swaps in the failed-prognostic text.
        String text = String.format(mContext.getResources().getString(R.string.supporter_profile_points_won), item.getPoints());
        String title = "";
        // Types 2 and 10 share the prognostic title. Type 11 and any other type without a case
        // fall through to an empty title.
        switch(item.getType()) {
            case 2:
                title = mContext.getResources().getString(R.string.supporter_profile_prognostic_match);
                break;
            case 6:
                title = mContext.getResources().getString(R.string.supporter_profile_rating_match);
                break;
            case 7:
                title = mContext.getResources().getString(R.string.supporter_profile_rating_right_player);
                break;
            case 8:
                title = mContext.getResources().getString(R.string.supporter_profile_connected_to_wifi);
                break;
            case 9:
                title = mContext.getResources().getString(R.string.supporter_profile_app_instaled);
                break;
            case 10:
                title = mContext.getResources().getString(R.string.supporter_profile_prognostic_match);
                if(item.getPoints() == 0) {
                    text = mContext.getResources().getString(R.string.supporter_profile_prognostic_fail);
                }
                break;
        }
        mTitle.setText(title);
        mText.setText(text);

        // mutate() keeps the colour change on this row's background alone, instead of on the
        // drawable state shared by every row inflated from the same resource.
        GradientDrawable shape = (GradientDrawable) mPointsLayout.getBackground().mutate();
        shape.setColor(alreadySeen ?
            mContext.getResources().getColor(R.color.user_profile_log_already_seen) :
            mContext.getResources().getColor(R.color.club_primary_color));
        // Both colours are set on every bind, because a recycled holder keeps the colours of the
        // log it showed before.
        mTitle.setTextColor(alreadySeen ?
            mContext.getResources().getColor(R.color.user_profile_log_already_seen) :
            mContext.getResources().getColor(R.color.club_primary_color));
        if (alreadySeen) mText.setTextColor(mContext.getResources().getColor(R.color.user_profile_log_text_already_seen));
        else mText.setTextColor(mDefaultTextColors);

        // onClick reports mLog, which is the log from the latest bindItem call.
        mMainLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_profile_event_main_layout:
                // Nothing is reported when no log has been bound yet or when the holder was built
                // without a listener.
                if (mLog != null && mListener != null) mListener.onLogClick(mLog);
                break;
        }
    }

    public interface IUserProfileLogsClick {
        void onLogClick(Log log);
    }
}
