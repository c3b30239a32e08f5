/*
 * Vertical view showing a team's logo above its bold, centred name, built in code rather than
 * inflated. setTeam loads the logo through the shared ImageLoader and sets the name. It colours
 * the name with the club's secondary colour when the preferences mark the team as the
 * application's own.
 */
package be.cymevel.appsupporter.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.common.api.models.match.Team;

import com.nostra13.universalimageloader.core.ImageLoader;

public class SmallTeamView extends LinearLayout
{
    private ImageView mLogoTeam;
    private TextView mNameTeam;
    
    public SmallTeamView(Context context)
    {
        super(context);
        init();
    }
    
    public SmallTeamView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }
    
    public SmallTeamView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    private void init()
    {
        setOrientation(LinearLayout.VERTICAL);
        mLogoTeam= new ImageView(getContext());
        mLogoTeam.setId(R.id.small_team_view_logo);
        // Weight 1 gives the logo the height left over after the name's wrap-content line.
        mLogoTeam.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        mNameTeam = new TextView(getContext());
        mNameTeam.setGravity(Gravity.CENTER);
        mNameTeam.setTypeface(null, Typeface.BOLD);
        this.addView(mLogoTeam);
        this.addView(mNameTeam);
    }
    
    public void setTeam(Team team)
    {
        // A null team leaves the previous logo and name in place.
        if (team == null)
        {
            return;
        }
        ImageLoader.getInstance().displayImage(team.getPicture(), mLogoTeam);
        mNameTeam.setText(team.getName());
        // The colour is only ever set here, never reset, so a view reused for another team keeps
        // the highlight.
        if(ApplicationInfosPreferences.getInstance().isApplicationTeam(team.getTeamId()))
        {
            mNameTeam.setTextColor(getResources().getColor(R.color.club_secondary_color));
        }
    }
}
