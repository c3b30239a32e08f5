/*
 * Reuses the player list as a picker. The team comes from the int extra "key_team_id", which the
 * starting intent must carry. Tapping a player, instead of opening a profile, returns that Player
 * under KEY_PLAYER with RESULT_OK and closes the activity.
 */
package be.cymevel.appsupporter.features.listplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import be.cymevel.common.api.models.listplayer.Player;

import java.util.ArrayList;

public class ListPlayerActivityForResultActivity extends ListPlayerActivity
{

	public static final String KEY_PLAYER = "key_player";


	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		getCallingActivity();
	}

	@Override
	public void onPlayerClick( ArrayList<Player> players, int index )
	{
		Intent intent = new Intent();
		Bundle extras = new Bundle();
		extras.putParcelable( KEY_PLAYER, players.get( index ) );
		intent.putExtras( extras );
		setResult( Activity.RESULT_OK, intent );
		finish();
	}

	@Override
	protected Fragment getFragment()
	{
		return ListPlayerFragment.newInstance( getIntent().getExtras().getInt( "key_team_id" ), true );
	}
}
