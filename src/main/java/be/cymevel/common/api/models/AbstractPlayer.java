/*
 * Carries a player's numeric id and nickname, with value equality over both fields and a
 * Parcelable form that writes the id first and then the nickname.
 */
package be.cymevel.common.api.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AbstractPlayer implements Parcelable {
	private int PlayerId;
	private String Nickname;

	public AbstractPlayer() {
	}

	/**
	 * Reads the id, then the nickname, matching writeToParcel; any new field must be added at the
	 * same position on both sides.
	 */
	protected AbstractPlayer( final Parcel in ) {
		PlayerId = in.readInt();
		Nickname = in.readString();
	}

	@Override
	public void writeToParcel( final Parcel dest, final int flags ) {
		dest.writeInt( PlayerId );
		dest.writeString( Nickname );
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getPlayerId() {
		return PlayerId;
	}

	public void setPlayerId( final int playerId ) {
		PlayerId = playerId;
	}

	public String getNickname() {
		return Nickname;
	}

	public void setNickname( final String nickname ) {
		Nickname = nickname;
	}

	public static final Parcelable.Creator<AbstractPlayer> CREATOR = new Parcelable.Creator<AbstractPlayer>() {
		@Override
		public AbstractPlayer createFromParcel( final Parcel in ) {
			return new AbstractPlayer( in );
		}

		@Override
		public AbstractPlayer[] newArray( final int size ) {
			return new AbstractPlayer[ size ];
		}
	};

	@Override
	public boolean equals( final Object o ) {
		if ( this == o ) return true;
		if ( o == null || getClass() != o.getClass() ) return false;

		final AbstractPlayer that = (AbstractPlayer) o;

		if ( PlayerId != that.PlayerId ) return false;
		// A null nickname equals only another null nickname, and hashCode maps null to 0 so the
		// two methods stay consistent.
		return Nickname != null ? Nickname.equals( that.Nickname ) : that.Nickname == null;

	}

	@Override
	public int hashCode() {
		int result = PlayerId;
		result = 31 * result + ( Nickname != null ? Nickname.hashCode() : 0 );
		return result;
	}
}
