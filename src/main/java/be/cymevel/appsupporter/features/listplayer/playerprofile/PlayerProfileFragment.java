/*
 * Shows a swipeable profile for one player out of a list, starting at a given index. newInstance
 * packs the player list and start index into the arguments, and onCreateView reads them back
 * before building views. A ViewPager holds one picture page per player, while
 * PlayerProfilePagerAdapter fills the shared detail fields. Pages overlap so that neighbours peek
 * in at the sides. The left and right arrow buttons step the pager by one page.
 */
package be.cymevel.appsupporter.features.listplayer.playerprofile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.listplayer.Player;
import be.cymevel.common.exception.ActionNotImplementedException;
import be.cymevel.common.ui.abstracts.BaseToolBarActivity;
import be.cymevel.common.ui.abstracts.IBackable;
import be.cymevel.common.utils.LayoutUtils;

import java.util.ArrayList;

public class PlayerProfileFragment extends Fragment implements View.OnClickListener, IBackable {

    /**
     * Argument keys shared by newInstance and initArgs; both must use the same strings or initArgs
     * reads null and 0.
     */
    private static final String PLAYERS_KEY = "player_key";
    private static final String POSITION_KEY = "position_key";
    private PlayerProfileAction mPlayerProfileAction;
    private ArrayList<Player> mPlayers;
    private int mPosition;

    private ViewPager mViewPager;
    private ImageButton mLeftArrow;
    private ImageButton mRightArrow;
    private RecyclerView mRecyclerView;


    /**
     * Use this instead of the constructor so the list and index survive fragment re-creation;
     * listPlayer is stored as a Serializable ArrayList.
     */
    public static PlayerProfileFragment newInstance(ArrayList<Player> listPlayer, int position) {
        Bundle args = new Bundle();
        args.putSerializable(PLAYERS_KEY, listPlayer);
        args.putInt(POSITION_KEY, position);
        PlayerProfileFragment playerProfileFragment = new PlayerProfileFragment();
        playerProfileFragment.setArguments(args);
        return playerProfileFragment;
    }


	/*
     * Overrided Methods
	 */

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement PlayerProfileAction; otherwise mPlayerProfileAction
        // stays null.
        if (activity instanceof PlayerProfileAction) {
            mPlayerProfileAction = (PlayerProfileAction) activity;
        } else {
            // The exception is thrown and caught at once, so a missing interface only prints a
            // stack trace and attachment goes on.
            try {
                throw new ActionNotImplementedException(PlayerProfileAction.class, getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity must be a BaseToolBarActivity or the title cast throws
        // ClassCastException.
        View view = inflater.inflate(R.layout.player_profile_fragment, container, false);
        ((BaseToolBarActivity) getActivity()).setTitle(getResources().getString(R.string.player_profile));
        // Must run before initViews, because initViewPager passes mPlayers and mPosition to the
        // adapter.
        initArgs();
        initViews(view);
        return view;
    }


	/*
     * Private Methods
	 */

    private void initArgs(){
        mPlayers = (ArrayList<Player>) getArguments().getSerializable(PLAYERS_KEY);
        mPosition = getArguments().getInt(POSITION_KEY);
    }

    private void initViews(View view){
        mViewPager = view.findViewById(R.id.player_profile_viewpager);
        mLeftArrow = view.findViewById(R.id.left_arrow);
        mRightArrow = view.findViewById(R.id.right_arrow);
        mLeftArrow.setOnClickListener(this);
        mRightArrow.setOnClickListener(this);
        initViewPager(view);
    }

    private void initViewPager(View view){
        // The adapter gets the whole fragment view so it can fill the detail text fields and arrow
        // buttons outside the pager; its constructor also shows the player at mPosition.
        mViewPager.setAdapter(new PlayerProfilePagerAdapter(getActivity(), getChildFragmentManager(), mViewPager, view, mPlayers, mPosition));
        // Keeps up to three pages on each side alive, so the overlapping neighbours stay drawn
        // during swipes.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(mPosition, true);
        mViewPager.setPageTransformer(true, new PlayerProfileViewPagerTransformer());
        // The page margin depends on the pager width, which is 0 until layout, so it is set on the
        // first layout pass with a nonzero size.
        mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mViewPager.getHeight() > 0 && mViewPager.getWidth() > 0) {
                    // Example: a 1000 px wide pager gives offset 850 and a margin of -425, so each
                    // neighbour overlaps the current page by 425 px.
                    int offset = (int) (mViewPager.getWidth() * 0.85F);
                    mViewPager.setPageMargin(-(offset / 2));
                    // Removing the listener makes the margin apply only once, not on every later
                    // layout.
                    LayoutUtils.removeOnGlobalLayoutListener(mViewPager, this);
                }
            }
        });
    }


    public interface PlayerProfileAction {

    }


	/*
     * Overrided Methods
	 */

	@Override
	public void onClick(View view) {
		// Both arrows share this fragment as listener and are told apart by view id.
		switch (view.getId()) {
			case R.id.left_arrow:
				switchLeft();
				break;
			case R.id.right_arrow:
				switchRight();
				break;
		}
	}


	/*
     * Private Methods
	 */

    private void switchRight(){
        // ViewPager clamps the index to the page range, and the adapter hides the right arrow on
        // the last page.
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
    }

    private void switchLeft(){
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
    }

}
