/*
 * Shows the crowd results of one match prognostic: the home win, draw and away win percentages,
 * the match banner, an ad, and the goal scorers the user picked. Data comes from the arguments or
 * from the host activity's PrognosticResultAction, which runs each request and calls back into
 * this fragment: the prognostic first, then the match if it is not known, then the local and
 * visitor player lists together. Boolean flags record which responses have arrived. The loading
 * dialog shown at view creation is dismissed once the required flags are set, or on an error.
 */
package be.cymevel.appsupporter.features.prognostics;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.services.listplayer.RequestListPlayerCallback;
import be.cymevel.appsupporter.api.services.match.RequestMatchCallback;
import be.cymevel.appsupporter.api.services.prognostics.RequestGetPrognosticByIdCallback;
import be.cymevel.appsupporter.api.services.prognostics.RequestGetPrognosticCallback;
import be.cymevel.appsupporter.features.match.HomeBannerView;
import be.cymevel.appsupporter.utils.dialogs.SupporterStandardDialogService;
import be.cymevel.appsupporter.utils.doubleclick.DoubleClickUtils;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.listplayer.ListPlayer;
import be.cymevel.common.api.models.listplayer.Player;
import be.cymevel.common.api.models.prognostics.get.Prognostic;
import be.cymevel.common.exception.ActionNotImplementedException;
import be.cymevel.common.utils.dialogs.SweetLoadingDialogFragment;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public class PrognosticsResultFragment extends Fragment implements RequestGetPrognosticByIdCallback,
		RequestMatchCallback, RequestGetPrognosticCallback {

	private static final String KEY_HAS_PROGNOSTIC_ID = "key_has_prognostic_id";
	private static final String KEY_MATCH = "key_match";
	private static final String KEY_PROGNOSTIC_ID = "key_prognostic_id";
	private static final String KEY_PROGNOSTICS = "key_prognostics";

	/**
	 * Comes from the arguments or a prognostic response; the player-list callbacks read its user
	 * prognostic, and every path to setMatch sets it first.
	 */
	private Prognostic mPrognostic;
	private PrognosticResultAction mPrognosticResultAction;

	private PrognosticsResultsProgressBar mLocalProgressBar;
	private PrognosticsResultsProgressBar mDrawnMatchProgressBar;
	private PrognosticsResultsProgressBar mVisitorProgressBar;
	private Match mMatch;
	private PublisherAdView mPublisherAdView;
	private HomeBannerView mHomeBannerView;
	private LinearLayout mGoalsscorerList;
	private ArrayList<Player> mLocalSelectedPlayers;
	private ArrayList<Player> mVisitorSelectedPlayers;
	private SweetLoadingDialogFragment mLoadingDialog;
	private int mPrognosticId;
	private boolean mHasPrognosticId;
	/**
	 * setMatch and setPrognosticStats set the first two flags and the player callbacks set the
	 * last two; together they gate initGoalsscorers and the dismissal of the loading dialog.
	 */
	private boolean mMatchRequestResponseReceived;
	private boolean mPrognosticRequestResponseReceived;
	private boolean mLocalPlayersRequestResponseReceived;
	private boolean mVisitorPlayersRequestResponseReceived;

	/**
	 * With no prognostic in the arguments, initViews requests it by this match's id.
	 */
	public static PrognosticsResultFragment newInstance(Match match){
		Bundle args = new Bundle();
		args.putParcelable(KEY_MATCH, match);
		args.putBoolean(KEY_HAS_PROGNOSTIC_ID, false);
		PrognosticsResultFragment fragment = new PrognosticsResultFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Both models are known, so stats and banner are filled at once and only the two player lists
	 * are requested.
	 */
	public static PrognosticsResultFragment newInstance(Prognostic prognostic, Match match) {
		Bundle args = new Bundle();
		args.putParcelable(KEY_PROGNOSTICS, prognostic);
		args.putParcelable(KEY_MATCH, match);
		args.putBoolean(KEY_HAS_PROGNOSTIC_ID, false);
		PrognosticsResultFragment fragment = new PrognosticsResultFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The prognostic is fetched by this id, and then the match by the prognostic's match id.
	 */
	public static PrognosticsResultFragment newInstance(int prognosticId){
		Bundle args = new Bundle();
		args.putInt(KEY_PROGNOSTIC_ID, prognosticId);
		args.putBoolean(KEY_HAS_PROGNOSTIC_ID, true);
		PrognosticsResultFragment fragment = new PrognosticsResultFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public interface PrognosticResultAction {
		public void onRequestPrognosticById(int prognosticId, RequestGetPrognosticByIdCallback responseCallback);
		public void onRequestMatch(int matchId, RequestMatchCallback responseCallback);
		public void onRequestListPlayer(int teamId, boolean isLocalTeam, RequestListPlayerCallback responseCallback);
		public void onRequestPrognostic(int matchId, RequestGetPrognosticCallback responseCallback);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if(activity instanceof PrognosticResultAction){
			mPrognosticResultAction = (PrognosticResultAction) activity;
		}
		else{
			// The exception is thrown and caught on the spot, so it only prints a stack trace and
			// mPrognosticResultAction stays null.
			try{
				throw new ActionNotImplementedException(PrognosticResultAction.class, getActivity(), this);
			}catch (ActionNotImplementedException e){
				e.printStackTrace();
			}
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.prognostics_result_fragment, container, false);
		// Must run before initViews, which branches on the fields read from the arguments.
		initArgs();
		initViews(view);
		return view;
	}

	private void initArgs() {
		if(getArguments() != null){
			mPrognostic = getArguments().getParcelable(KEY_PROGNOSTICS);
			mMatch = getArguments().getParcelable(KEY_MATCH);
			mPrognosticId = getArguments().getInt(KEY_PROGNOSTIC_ID);
			mHasPrognosticId = getArguments().getBoolean(KEY_HAS_PROGNOSTIC_ID);
		}
	}

	private void initViews(View view) {
		mLocalProgressBar = view.findViewById(R.id.pronostics_results_local_progress_bar);
		mDrawnMatchProgressBar = view.findViewById(R.id.pronostics_results_drawn_match_progress_bar);
		mVisitorProgressBar = view.findViewById(R.id.pronostics_results_visitor_progress_bar);

		mHomeBannerView = view.findViewById(R.id.prognostic_result_match_team_score_header);
		mGoalsscorerList = view.findViewById(R.id.pronostics_goals_scorers_list);
		mPublisherAdView = view.findViewById(R.id.pronostics_results_ad);
		// Shown before any request is sent so that every response or error callback has a dialog
		// to dismiss.
		showLoadingDialog();
		setAd();
		// A prognostic in the arguments wins over an id, and an id over a match; with none of the
		// three, no request is sent.
		if(mPrognostic != null){
			setPrognosticStats();
		}
		else if(mHasPrognosticId){
			mPrognosticResultAction.onRequestPrognosticById(mPrognosticId, PrognosticsResultFragment.this);
		}
		else if(mMatch != null){
			mPrognosticResultAction.onRequestPrognostic(mMatch.getMatchId(), this);
		}
		// When only one of the two is known, onPronosticSuccess calls setMatch or requests the
		// match instead.
		if(mMatch != null && mPrognostic != null){
			setMatch();
		}
	}

	/**
	 * Marks the match as received and starts both player-list requests; the banner shows the match
	 * with its button hidden.
	 */
	private void setMatch() {
		mMatchRequestResponseReceived = true;
		sendListPlayerRequests();
		if(mHomeBannerView != null){
			mHomeBannerView.setMatch(mMatch);
			mHomeBannerView.hideButton();
		}
	}

	private void setPrognosticStats() {
		mPrognosticRequestResponseReceived = true;
		if(mPrognostic.getStatistics() != null){
			// Each share is count / total * 100, truncated to an int: with local 3, draw 2 and
			// visitor 2 out of 7 this gives 42, 28 and 28, which sum to 98. A zero count gives 0
			// without dividing, so a total of 0 with all counts 0 does not divide by zero.
			mLocalProgressBar.setPourcentage(mPrognostic.getStatistics().getLocal() == 0 ? 0 :
							(int) ((double) mPrognostic.getStatistics().getLocal() * 1.0 / (double) mPrognostic.getStatistics().getTotal() * 100),
					"1");
			mDrawnMatchProgressBar.setPourcentage(mPrognostic.getStatistics().getDraw() == 0 ? 0 :
							(int) ((double) mPrognostic.getStatistics().getDraw() * 1.0 / (double) mPrognostic.getStatistics().getTotal() * 100),
					"x");
			mVisitorProgressBar.setPourcentage(mPrognostic.getStatistics().getVisitor() == 0 ? 0 :
							(int) ((double) mPrognostic.getStatistics().getVisitor() * 1.0 / (double) mPrognostic.getStatistics().getTotal() * 100),
					"2");
		}
	}

	private void showLoadingDialog() {
		mLoadingDialog = SupporterStandardDialogService.getInstance().getLoadingDialog();
		mLoadingDialog.showWithID(getActivity().getSupportFragmentManager());
	}

	private void sendListPlayerRequests() {
		// New lists and reset flags come before both requests, so a second setMatch call does not
		// append to old results or reuse old flags.
		mLocalSelectedPlayers = new ArrayList<>();
		mVisitorSelectedPlayers = new ArrayList<>();
		mVisitorPlayersRequestResponseReceived = false;
		mLocalPlayersRequestResponseReceived = false;
		mPrognosticResultAction.onRequestListPlayer(mMatch.getLocalTeam().getTeamId(), true, new RequestListPlayerCallback() {
			@Override
			public void onSuccessPlayerList(ListPlayer player) {
				onSuccessLocalListPlayer(player);
			}

			@Override
			public void onErrorPlayerList() {
				onErrorListPlayer();
			}
		});
		mPrognosticResultAction.onRequestListPlayer(mMatch.getVisitorTeam().getTeamId(), false, new RequestListPlayerCallback() {
			@Override
			public void onSuccessPlayerList(ListPlayer player) {
				onSuccessVisitorListPlayer(player);
			}

			@Override
			public void onErrorPlayerList() {
				onErrorListPlayer();
			}
		});
	}

	private void onSuccessVisitorListPlayer(ListPlayer player) {
		// For each picked id, in the user's order, the first team player with that id is added; an
		// id with no matching player is skipped, and a repeated id is added twice.
		for(int i = 0; i < mPrognostic.getUserPrognostic().getVisitorGoalPlayerIds().size(); i++){
			for(Player player2 : player.getAllPlayers(false)){
				if(player2.getPlayerId() == mPrognostic.getUserPrognostic().getVisitorGoalPlayerIds().get(i)){
					mVisitorSelectedPlayers.add(player2);
					break;
				}
			}
		}
		// Whichever of the two list callbacks finishes second builds the goal scorers, so
		// initGoalsscorers runs once per pair of responses.
		mVisitorPlayersRequestResponseReceived = true;
		if(mLocalPlayersRequestResponseReceived){
			initGoalsscorers();
		}
	}

	private void onErrorListPlayer() {
		// An error on either list closes the loading dialog and shows an error dialog; the goal
		// scorers are not built.
		mLoadingDialog.dismiss();
		SupporterStandardDialogService.getInstance().getErrorDialog(null).showWithID(getActivity().getSupportFragmentManager());
	}

	private void onSuccessLocalListPlayer(ListPlayer player) {
		for(int i = 0; i < mPrognostic.getUserPrognostic().getLocalGoalPlayerIds().size(); i++){
			for(Player player2 : player.getAllPlayers(false)){
				if(player2.getPlayerId() == mPrognostic.getUserPrognostic().getLocalGoalPlayerIds().get(i)){
					mLocalSelectedPlayers.add(player2);
					break;
				}
			}
		}
		// Mirrors the visitor callback: the second of the two to arrive builds the list.
		mLocalPlayersRequestResponseReceived = true;
		if(mVisitorPlayersRequestResponseReceived){
			initGoalsscorers();
		}
	}

	private void setAd() {
		DoubleClickUtils.getInstance().loadAdView(mPublisherAdView, true);
	}

	/**
	 * Adds a header with both counts, then one numbered row per index up to the longer list. With
	 * 2 local and 1 visitor picks, row 2 gets a null visitor player.
	 */
	private void initGoalsscorers() {
		mGoalsscorerList.addView(
				new PrognosticsGoalsScorersRowHeader(getActivity(), mLocalSelectedPlayers.size(), mVisitorSelectedPlayers.size()));
		if(mLocalSelectedPlayers != null && mVisitorSelectedPlayers != null){
			int maxSize = Math.max(mLocalSelectedPlayers.size(), mVisitorSelectedPlayers.size());
			for(int i = 0; i < maxSize; i++){
				Player localPlayer = i < mLocalSelectedPlayers.size() ? mLocalSelectedPlayers.get(i) : null;
				Player visitorPlayer = i < mVisitorSelectedPlayers.size() ? mVisitorSelectedPlayers.get(i) : null;
				mGoalsscorerList.addView(
						new PrognosticsGoalsScorersRow(getActivity(), localPlayer, visitorPlayer, i + 1, null, null, false));
			}
		}
		
		// The player lists are already in by this point, so only the prognostic and match flags
		// are checked.
		if(mPrognosticRequestResponseReceived && mMatchRequestResponseReceived){
			mLoadingDialog.dismiss();
		}
	}

	@Override
	public void onSuccessGetPrognosticById(be.cymevel.common.api.models.prognostics.get.Prognostic prognostic) {
		onPronosticSuccess(prognostic);
	}

	private void onPronosticSuccess(Prognostic prognostic) {
		mPrognostic = prognostic;
		setPrognosticStats();
		if(mMatch != null){
			setMatch();
		}
		else{
			mPrognosticResultAction.onRequestMatch(prognostic.getMatchId(), PrognosticsResultFragment.this);
		}
		// When the match was just requested, the player flags are still false, and the dialog is
		// left for onSuccessMatch or initGoalsscorers to dismiss.
		if(mLocalPlayersRequestResponseReceived && mVisitorPlayersRequestResponseReceived && mMatchRequestResponseReceived){
			mLoadingDialog.dismiss();
		}
	}

	@Override
	public void onErrorGetPrognosticById() {
		onPronosticError();
	}

	private void onPronosticError() {
		// A prognostic error only closes the loading dialog; unlike a player-list error, it shows
		// no error dialog.
		mLoadingDialog.dismiss();
	}

	@Override
	public void onSuccessMatch(be.cymevel.common.api.models.match.Match match) {
		// Converts the match API model into the home Match model that the banner and the player
		// requests use.
		mMatch = new Match(match);
		setMatch();
		if(mLocalPlayersRequestResponseReceived && mVisitorPlayersRequestResponseReceived && mPrognosticRequestResponseReceived){
			mLoadingDialog.dismiss();
		}
	}

	@Override
	public void onErrorMatch() {
		mLoadingDialog.dismiss();
	}


	@Override
	public void onSuccessGetPrognostic(Prognostic prognostic) {
		onPronosticSuccess(prognostic);
	}

	@Override
	public void onErrorGetPrognostic(int errorCode) {
		// The error code is not read; this is handled like the by-id error.
		onPronosticError();
	}
}
