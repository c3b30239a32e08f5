package be.cymevel.appsupporter.features.listplayer.playerprofile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.listplayer.Player;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Serves one PlayerProfileItemViewPagerFragment per player and also listens to its own pager. On
 * each page change it refills detail views that live in the parent fragment's layout and sets the
 * arrow visibility.
 */
public class PlayerProfilePagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    private Context mContext;
    /**
     * Written by both getItem and onPageSelected, so it holds whichever player was touched last,
     * not always the one on screen.
     */
    private Player mPlayer;
    private ArrayList<Player> mPlayers;
    private ViewPager mViewPager;

    private TextView mAssists;
    private TextView mNamePlayer;
    private TextView mBirthday;
    private TextView mGoals;
    private TextView mHeight;
    private TextView mMatchs;
    private TextView mNationality;
    private TextView mRedCard;
    private TextView mYellowCard;
    private TextView mStartings;
    private TextView mPosition;
    private TextView mPositionLabel;
    private LinearLayout mPositionLayout;
    private LinearLayout mHeightLayout;
    /**
     * The height row's layout params from inflation, kept so setPlayer can restore them after
     * swapping in its own for players without a position.
     */
    private ViewGroup.LayoutParams mHeightLayoutParams;
    private ImageButton mLeftArrow;
    private ImageButton mRightArrow;


    /**
     * position must be a valid index into listPlayer, because onPageSelected reads it at once.
     */
    public PlayerProfilePagerAdapter(Context context, FragmentManager fm, ViewPager viewPager, View view, ArrayList<Player> listPlayer, int position) {
        super(fm);
        mPlayers = listPlayer;
        mContext = context;
        mViewPager = viewPager;
        // Must come before onPageSelected, which writes into these views.
        initViews(view);
        // setOnPageChangeListener keeps a single listener, replacing any set earlier on this
        // pager.
        mViewPager.setOnPageChangeListener(this);
        // Fills the details for the start page, because the pager does not report the initial
        // selection to a listener added afterwards.
        onPageSelected(position);
    }

    private void initViews(View view){
        mAssists = view.findViewById(R.id.player_profile_stats_assists_value);
        mNamePlayer = view.findViewById(R.id.player_name);
        mBirthday = view.findViewById(R.id.player_profile_infos_birthdate_value);
        mGoals = view.findViewById(R.id.player_profile_stats_goals_value);
        mHeight = view.findViewById(R.id.player_profile_infos_height_value);
        mMatchs = view.findViewById(R.id.player_profile_stats_matchs_value);
        mNationality = view.findViewById(R.id.player_profile_infos_nationality_value);
        mRedCard = view.findViewById(R.id.player_profile_infos_red_card_value);
        mYellowCard = view.findViewById(R.id.player_profile_infos_yellow_card_value);
        mStartings = view.findViewById(R.id.player_profile_stats_starts_value);
        mPosition = view.findViewById(R.id.player_profile_infos_position_value);
        mPositionLabel = view.findViewById(R.id.player_profile_infos_position_text);
        mPositionLayout = view.findViewById(R.id.player_profile_infos_position);
        mHeightLayout = view.findViewById(R.id.player_profile_infos_height);
        mHeightLayoutParams = mHeightLayout.getLayoutParams();
        mLeftArrow = view.findViewById(R.id.left_arrow);
        mRightArrow = view.findViewById(R.id.right_arrow);
    }


	/*
     * Overrided Methods
	 */

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps the fragments it creates, so this runs once per position
        // while the adapter's fragments live.
        mPlayer = mPlayers.get(position);
        return PlayerProfileItemViewPagerFragment.newInstance(mPlayer);
    }

    @Override
    public int getCount() {
        return mPlayers.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mPlayer = mPlayers.get(position);
        setPlayer(mPlayer);
        // Hide or show arrow
        mLeftArrow.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // Example: with 5 players, page 4 hides the right arrow and page 0 the left; with a single
        // player both are hidden.
        mRightArrow.setVisibility(position == mPlayers.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


	/*
     * Private Methods
	 */

	/*
	 * Shows the given player's details in the views.
	 */
    private void setPlayer(Player player){
        mAssists.setText(String.valueOf(player.getAssist()));
        mNamePlayer.setText(player.getFirstName() + " " + player.getName());
        Calendar c = Calendar.getInstance();
        c.setTime(player.getBirthDay());
        // The month name follows the device locale, so a birthday shows as, for example, "3 March
        // 1990" in English.
        String month = c.getDisplayName(Calendar.MONTH, Calendar.LONG, mContext.getResources().getConfiguration().locale);
        mBirthday.setText(c.get(Calendar.DAY_OF_MONTH) + " " + month + " " + c.get(Calendar.YEAR));
        mGoals.setText(String.valueOf(player.getGoal()));
        mHeight.setText(String.valueOf(player.getHeight()) + " cm");
        mMatchs.setText(String.valueOf(player.getMatchPlayed()));
        mNationality.setText(player.getNationality());
        mRedCard.setText(String.valueOf(player.getRedCard()));
        mYellowCard.setText(String.valueOf(player.getYellowCard()));
        mStartings.setText(String.valueOf(player.getMatchStarted()));
        mPosition.setText(player.getPosition() != null ? String.valueOf(player.getPosition()) : "");
        // A null position hides the whole position row and gives the height row vertical margins
        // instead.
        mPositionLayout.setVisibility(player.getPosition() != null ? View.VISIBLE : View.GONE);
        if(player.getPosition() == null){
            // 20 dp converted to pixels; at density 2.0 this is 40 px above and below.
            int padding = (int) (20 * mContext.getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, padding, 0, padding);
            mHeightLayout.setLayoutParams(params);
        } else {
            // Brings back the inflated layout params, so a previous player's extra margins don't
            // carry over.
            mHeightLayout.setLayoutParams(mHeightLayoutParams);
        }
    }

}
