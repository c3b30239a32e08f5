/*
 * Hosts the player list screen and serves its data requests. The list fragment asks through
 * onRequestPlayerList, and the activity keeps that fragment's callback. If the team is the project
 * team and SupporterApplication already holds a list, it answers at once; otherwise it starts a
 * ListPlayerServiceFragment request whose result returns through onRequestSuccess or
 * onRequestError. onStop clears the callback, so results arriving after the screen stops are
 * dropped.
 */
package be.cymevel.appsupporter.features.listplayer;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.api.services.listplayer.ListPlayerServiceFragment;
import be.cymevel.appsupporter.api.services.listplayer.RequestListPlayerCallback;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.appsupporter.features.listplayer.playerprofile.PlayerProfileFragment;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.common.api.models.listplayer.ListPlayer;
import be.cymevel.common.api.models.listplayer.Player;

import com.android.volley.VolleyError;

import java.util.ArrayList;

public class ListPlayerActivity extends BaseSupporterActivity implements ListPlayerFragment.ListPlayerAction, PlayerProfileFragment.PlayerProfileAction
{

    // Fields
    private RequestListPlayerCallback mCallback;
    /**
     * Set on each request so that onSuccessPlayerList knows whether the result may be stored as
     * the application's list.
     */
    private boolean                   mIsProjectTeamId;

    @Override
    protected Fragment getFragment()
    {

        return ListPlayerFragment.newInstance( false );

    } // getFragment method

    @Override
    public void onRequestPlayerList( int teamId, RequestListPlayerCallback callback )
    {

        mCallback = callback;
        mIsProjectTeamId = teamId == ApplicationInfosPreferences.getInstance().getProjectTeamId();
        // Example: with project team 12, a request for 12 while a list is stored returns that list
        // with no network call. A request for 7 always goes through the service.
        if ( teamId == ApplicationInfosPreferences.getInstance().getProjectTeamId() && SupporterApplication.getInstance().getListPlayer() != null ) {
            onSuccessPlayerList( SupporterApplication.getInstance().getListPlayer(), true );
        } // if ( is project teamId and the application holds its list )
        else {
            executeRequest( ListPlayerServiceFragment.newInstance( teamId, true ) );
        } // else ( no list held yet, or other teamId than projectTeamId)

    } // onRequestPlayerList method

	@Override
	public void onPlayerClick(ArrayList<Player> players, int index )
	{
		// Swaps in the profile of the tapped player, passing along the whole list and its index.
		changeFragment(PlayerProfileFragment.newInstance(players, index));
	}

	@Override
    protected void onStop()
    {

        super.onStop();
        mCallback = null;

    } // onStop method

    // Service

	@Override
    protected void onRequestSuccess( String requestTag, Object result, boolean foreground )
    {

        super.onRequestSuccess( requestTag, result, foreground );

        // The result is cast to ListPlayer, so every request run from this activity must produce
        // one.
        onSuccessPlayerList( (ListPlayer) result, foreground );

    } // onRequestSuccess method

    private void onSuccessPlayerList( ListPlayer listPlayer, boolean fromCache )
    {

        if ( mCallback != null ) {
            mCallback.onSuccessPlayerList( listPlayer );
            // The list is stored in the application only when the flag is true and the current
            // request was for the project team. The stored-list path passes true, so that list is
            // stored again as itself.
            if ( fromCache && mIsProjectTeamId ) {
                SupporterApplication.getInstance().setListPlayer( listPlayer );
            } // if ( it's listPlayer from cache / Application teamID )
        } // if ( fragment still alive)

    } // onSuccessPlayerList method

    @Override
    protected void onRequestError( String requestTag, VolleyError pError, boolean foreground )
    {

        if ( mCallback != null ) {
            // With no callback, the error is dropped.
            mCallback.onErrorPlayerList();
        } // if ( fragment still alive)

    } // onRequestError method

    @Override
    protected String getSelfNavDrawerItem()
    {

        return "players";

    } // getSelfNavDrawerItem method

} // ListPlayerActivity class
