/*
 * Shows a line-up by drawing each player of both squads as a marker over a soccer field picture.
 * Arguments come either as two player lists with team ids, or as a bare match id. In the match-id
 * case, onCreate asks the host activity for the match through the MatchCompositionAction it was
 * given in onAttach. Drawing waits on two layout passes: the frame is measured first so the SVG
 * field can be sized to its width, then the field view is measured so player percentages can
 * become pixel offsets. Local players are placed from the top edge and visitors are mirrored from
 * the bottom edge.
 */
package be.cymevel.appsupporter.features.match.composition;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.services.match.RequestMatchCallback;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.common.api.models.match.Match;
import be.cymevel.common.api.models.match.Player;
import be.cymevel.common.exception.ActionNotImplementedException;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGImageView;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.util.ArrayList;

public class MatchCompositionFragment extends Fragment implements RequestMatchCallback {

    public static final String KEY_LOCAL_TEAM = "key_local_team";
    public static final String KEY_VISITOR_TEAM = "key_visitor_team";
    public static final String KEY_MATCH_ID = "key_match_id";
    public static final String KEY_LOCAL_TEAM_ID = "key_local_team_id";
    public static final String KEY_VISITOR_TEAM_ID = "key_visitor_team_id";

    private ArrayList<Player> mLocalTeam;
    private ArrayList<Player> mVisitorTeam;
    private SVGImageView mSoccerField;
    private FrameLayout mFrameLayout;
    private MatchCompositionAction mMatchCompositionAction;
    private int mMatchId;
    private int mLocalTeamId;
    private int mVisitorTeamId;

    /**
     * Argument set for a known line-up; KEY_MATCH_ID is not stored, so handleArgs reads it as 0,
     * and onCreate sends no request while either list is non-null.
     */
    public static MatchCompositionFragment newInstance(ArrayList<Player> localTeam, ArrayList<Player> visitorTeam, int localTeamId, int visitorTeamId) {
        MatchCompositionFragment fragment = new MatchCompositionFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_LOCAL_TEAM, localTeam);
        bundle.putSerializable(KEY_VISITOR_TEAM, visitorTeam);
        bundle.putInt(KEY_LOCAL_TEAM_ID, localTeamId);
        bundle.putInt(KEY_VISITOR_TEAM_ID, visitorTeamId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Argument set for loading by id; with no lists stored, both team fields end up null and both
     * team ids read as 0.
     */
    public static MatchCompositionFragment newInstance(int matchId) {
        MatchCompositionFragment fragment = new MatchCompositionFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MATCH_ID, matchId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // When the host does not implement MatchCompositionAction, the exception is thrown and
        // caught right here, only its stack trace is printed, and the callback field stays null.
        if (activity instanceof MatchCompositionAction)
            mMatchCompositionAction = (MatchCompositionAction) activity;
        else {
            try {
                throw new ActionNotImplementedException(MatchCompositionAction.class, getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleArgs();

        // A request is sent only when neither list arrived, which is the match-id path.
        if (mLocalTeam == null && mVisitorTeam == null)
            mMatchCompositionAction.onMatchCompositionRequest(mMatchId, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.match_composition_fragment, container, false);
        mSoccerField = new SVGImageView(getActivity());
        mFrameLayout = mView.findViewById(R.id.fragment_match_composition_frame_layout);

        // Waits for the frame's first layout, because the field SVG is sized to the frame's
        // measured width, which is 0 before measuring.
        mFrameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    // Removed at once so the field is loaded and added on the first layout pass
                    // only.
                    removeOnGlobalLayoutListener(mFrameLayout, this);
                    // Second stage: players are drawn only once the field view has its own
                    // measured size, since drawPlayers scales positions by it.
                    mSoccerField.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            removeOnGlobalLayoutListener(mFrameLayout, this);
                            readyToDrawPlayers();
                        }
                    });
                    SVG soccerField = SVG.getFromAsset(getActivity().getAssets(), "soccer.svg");
                    soccerField.setDocumentHeight("100%");
                    soccerField.setDocumentWidth(mFrameLayout.getMeasuredWidth());
                    mSoccerField.setSVG(soccerField);
                    mFrameLayout.addView(mSoccerField, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                } catch (SVGParseException e) {
                    // Parse and asset read errors are only printed, and any other exception is
                    // dropped without a trace.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception exception) {

                }
            }
        });

        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Whether a team belongs to the application decides, in MatchCompositionItem.setPlayer, if
     * player photos are loaded or a default picture is shown.
     */
    private void readyToDrawPlayers() {
        drawPlayers(mLocalTeam, true, ApplicationInfosPreferences.getInstance().isApplicationTeam(mLocalTeamId));
        drawPlayers(mVisitorTeam, false, ApplicationInfosPreferences.getInstance().isApplicationTeam(mVisitorTeamId));
    }

    private void drawPlayers(ArrayList<Player> team, boolean isLocal, boolean isApplicationTeam) {
        // A null or empty team draws nothing, which covers the match-id path where both lists are
        // null.
        if (team != null && !team.isEmpty()) {
            int xSoccerFieldHeightSize = mSoccerField.getMeasuredHeight();
            int ySoccerFieldWidthSize = mSoccerField.getMeasuredWidth();

            int drawX;
            int drawY;
            int xHalfSoccerFieldHeightSize = xSoccerFieldHeightSize / 2;
            for (Player player : team) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Invert x and y
                if (isLocal) {
                    // X and Y are swapped and read as percentages, with integer truncation. On a
                    // 600 by 1000 px field, Y 25 and X 50 give drawX 150 and drawY 250, since
                    // vertical offsets scale against half the height.
                    drawX = player.getPositionY() * ySoccerFieldWidthSize / 100;
                    drawY = player.getPositionX() * xHalfSoccerFieldHeightSize / 100;
                }
                else {
                    // Visitors are mirrored from the opposite corner: the same player gives drawX
                    // 600 - 150 = 450 and drawY 1000 - 250 = 750.
                    drawX = ySoccerFieldWidthSize - (player.getPositionY() * ySoccerFieldWidthSize / 100);
                    drawY = xSoccerFieldHeightSize - (player.getPositionX() * xHalfSoccerFieldHeightSize / 100);
                }
                Log.d("MatchCompositionFragme", "x = " + drawX + " - y = " + drawY);
                // The point is the marker's centre; MatchCompositionItem turns it into margins
                // when measured.
                MatchCompositionItem matchCompositionItem = new MatchCompositionItem(getActivity(), new Point(drawX, drawY));
                matchCompositionItem.setPlayer(player, isApplicationTeam);
                mFrameLayout.addView(matchCompositionItem, layoutParams);
            }
        }
    }

    private void handleArgs() {
        if (getArguments() != null) {
            // Missing keys read as null from getSerializable and as 0 from getInt, so the fields
            // hold whichever argument set newInstance wrote and defaults for the rest.
            mLocalTeam = (ArrayList<Player>)getArguments().getSerializable(KEY_LOCAL_TEAM);
            mVisitorTeam = (ArrayList<Player>)getArguments().getSerializable(KEY_VISITOR_TEAM);
            mMatchId = getArguments().getInt(KEY_MATCH_ID);
            mLocalTeamId = getArguments().getInt(KEY_LOCAL_TEAM_ID);
            mVisitorTeamId = getArguments().getInt(KEY_VISITOR_TEAM_ID);
        }
    }

    @Override
    public void onErrorMatch() {

    }

    @Override
    public void onSuccessMatch(Match match) {
        if (match != null) {
            match.getLocalSquad();
            match.getVisitorSquad();
        }
    }

    @SuppressWarnings("deprecation")
    public static void removeOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener){
        // API levels below 16 only have the older removeGlobalOnLayoutListener name, so the call
        // is chosen by SDK version.
        if (Build.VERSION.SDK_INT < 16) {
            v.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        } else {
            v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the field picture and every player marker held by the frame.
        mFrameLayout.removeAllViews();
    }

    /**
     * Implemented by the host activity to load a match by id and report back through the given
     * callback.
     */
    public interface MatchCompositionAction {
        void onMatchCompositionRequest(int matchId, RequestMatchCallback requestMatchCallback);
    }
}
