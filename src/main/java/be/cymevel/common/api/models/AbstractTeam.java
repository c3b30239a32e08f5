/*
 * Carries a team's numeric id and name, with value equality over both fields and a Parcelable form
 * that writes the id followed by the name.
 */
package be.cymevel.common.api.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AbstractTeam implements Parcelable {
	/**
	 * Public constant string, not read anywhere in this class.
	 */
	public final static String TAG = "AbstractTeam";

	private int TeamId;
	private String Name;

	public AbstractTeam() {
	}

	public int getTeamId() {
		return TeamId;
	}

	public void setTeamId( final int teamId ) {
		TeamId = teamId;
	}

	public String getName() {
		return Name;
	}

	public void setName( final String name ) {
		Name = name;
	}

	@Override
	public boolean equals( final Object o ) {
		if ( this == o ) return true;
		if ( o == null || getClass() != o.getClass() ) return false;

		final AbstractTeam that = (AbstractTeam) o;

		if ( TeamId != that.TeamId ) return false;
		// Null names compare equal to each other, and hashCode uses 0 for a null name so equal
		// teams hash alike.
		return Name != null ? Name.equals( that.Name ) : that.Name == null;

	}

	@Override
	public int hashCode() {
		int result = TeamId;
		result = 31 * result + ( Name != null ? Name.hashCode() : 0 );
		return result;
	}

	/**
	 * Read order, id then name, has to match writeToParcel exactly.
	 */
	protected AbstractTeam( final Parcel in ) {
		TeamId = in.readInt();
		Name = in.readString();
	}

	@Override
	public void writeToParcel( final Parcel dest, final int flags ) {
		dest.writeInt( TeamId );
		dest.writeString( Name );
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<AbstractTeam> CREATOR = new Parcelable.Creator<AbstractTeam>() {
		@Override
		public AbstractTeam createFromParcel( final Parcel in ) {
			return new AbstractTeam( in );
		}

		@Override
		public AbstractTeam[] newArray( final int size ) {
			return new AbstractTeam[ size ];
		}
	};

}
