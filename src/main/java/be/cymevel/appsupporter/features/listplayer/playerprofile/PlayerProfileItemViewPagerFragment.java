/*
 * Shows one pager page: a player's round photo with the shirt number in a badge on its edge. The
 * player comes from the fragment arguments as a Parcelable. The photo loads through the shared
 * ImageLoader. Once the icon has a real size, placeNumberCircle moves the badge to a point on the
 * icon's circle at 45 degrees.
 */
package be.cymevel.appsupporter.features.listplayer.playerprofile;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.listplayer.Player;
import be.cymevel.common.utils.LayoutUtils;
import be.cymevel.common.utils.MathUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class PlayerProfileItemViewPagerFragment extends Fragment {

    private static final String PLAYER_KEY = "player_key";
    private PlayerProfileItemViewPagerAction mPlayerProfileItemViewPagerAction;
    private Player mPlayer;

    private RoundedImageView mPlayerIcon;
    private TextView mNumberPlayer;


    /**
     * The player goes in as a Parcelable and is read back in initArgs under the same key.
     */
    public static PlayerProfileItemViewPagerFragment newInstance(Player player) {
        Bundle args = new Bundle();
        args.putParcelable(PLAYER_KEY, player);
        PlayerProfileItemViewPagerFragment playerProfileItemViewPagerFragment = new PlayerProfileItemViewPagerFragment();
        playerProfileItemViewPagerFragment.setArguments(args);
        return playerProfileItemViewPagerFragment;
    }


	/*
     * Overrided Methods
	 */

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Unlike PlayerProfileFragment, a host without the interface is silently accepted and the
        // field stays null.
        if (activity instanceof PlayerProfileItemViewPagerAction) {
            mPlayerProfileItemViewPagerAction = (PlayerProfileItemViewPagerAction) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.player_profile_item_viewpager, container, false);
        initArgs();
        initViews(view);
        return view;
    }

	/*
     * Private Methods
	 */

    private void initArgs(){
        mPlayer = getArguments().getParcelable(PLAYER_KEY);
    }

    private void initViews(View view){
        mPlayerIcon = view.findViewById(R.id.player_icon_viewpager);
        mNumberPlayer = view.findViewById(R.id.number_player_viewpager);
        ImageLoader.getInstance().displayImage(mPlayer.getPhoto(),
                mPlayerIcon, SupporterApplication.getInstance().getPlayerProjectTeamDisplayOptions());
        // A number below 1 hides the badge, but the text is still set, so it shows if the badge is
        // made visible again.
        if(mPlayer.getShirtNumber() < 1){
            mNumberPlayer.setVisibility(View.GONE);
        }
        mNumberPlayer.setText(String.valueOf(mPlayer.getShirtNumber()));

        // Badge placement waits until the icon has a measured size. The listener then removes
        // itself so the margins are set once.
        mPlayerIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mPlayerIcon.getHeight() > 0 && mPlayerIcon.getWidth() > 0) {
                    placeNumberCircle();
                    LayoutUtils.removeOnGlobalLayoutListener(mPlayerIcon, this);
                }
            }
        });
    }

    private void placeNumberCircle(){
        // The radius comes from the layout-param height, not the measured height, so it assumes a
        // fixed height in the layout. For example, 200 px gives a radius of 100 and a centre of
        // (100, 100).
        int radius = ((RelativeLayout.LayoutParams) mPlayerIcon.getLayoutParams()).height / 2;
        Point playerCircleCenter = new Point(radius, radius);
        int angle = 45;
        int radiusFactor = radius;
        // The returned point is used as the centre of the number badge.
        Point previewpoint = MathUtils.getCircleIntersection(playerCircleCenter, angle, radiusFactor);

		/*
         * Place the image at the right place corresponding with the intersection between the circle of the mPlayerIcon and a line which start from
		 * center and route to the angle value and the radius factor which was set before.
		 */
        RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) mNumberPlayer.getLayoutParams();
        int width = l.width;
        int height = l.height;
        // With a 40x40 badge and a returned point of (170, 30), left is 150 and top is 10.
        int left = previewpoint.x - width / 2; // We take the center of this image
        int top = previewpoint.y - height / 2; // Same

        Log.d("initView", "previewcircle left = " + String.valueOf(left) + " top = " + String.valueOf(top));

        // Continuing the example: top becomes 20, then 0 after the shift, and the margins are set
        // to (150, 0).
        top = top * 2;
        top = top - height / 2; // Shift the number up by half its height
        l.setMargins(left, top, 0, 0);
        mNumberPlayer.setLayoutParams(l);
    }

    public interface PlayerProfileItemViewPagerAction {

    }

}
