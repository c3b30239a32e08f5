/*
 * Holds three strings, platform, OS version and app version, that describe the running
 * application. It can be compared by value and passed through a Parcel. Each field may be null,
 * and equals and hashCode treat null consistently.
 */
package be.cymevel.common.api.models.application;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplicationPostParams implements Parcelable {
	/**
	 * Field names serve as both the read and write targets in the parcel code; all three may be
	 * null.
	 */
	String Plateform;
	String VersionOS;
	String VersionApp;

	public ApplicationPostParams() {
	}

	/**
	 * Reads platform, OS version and app version in the same order writeToParcel writes them; the
	 * three are all strings, so a mismatch would swap values without any error.
	 */
	protected ApplicationPostParams( final Parcel in ) {
		Plateform = in.readString();
		VersionOS = in.readString();
		VersionApp = in.readString();
	}

	@Override
	public void writeToParcel( final Parcel dest, final int flags ) {
		dest.writeString( Plateform );
		dest.writeString( VersionOS );
		dest.writeString( VersionApp );
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getVersionApp() {
		return VersionApp;
	}

	public void setVersionApp( final String versionApp ) {
		VersionApp = versionApp;
	}

	public String getVersionOS() {
		return VersionOS;
	}

	public void setVersionOS( final String versionOS ) {
		VersionOS = versionOS;
	}

	public String getPlateform() {
		return Plateform;
	}

	public void setPlateform( final String plateform ) {
		Plateform = plateform;
	}

	@Override
	public boolean equals( final Object o ) {
		if ( this == o ) return true;
		if ( o == null || getClass() != o.getClass() ) return false;

		final ApplicationPostParams that = (ApplicationPostParams) o;

		// Each field is compared in turn, and null matches only null; the first difference returns
		// false.
		if ( Plateform != null ? !Plateform.equals( that.Plateform ) : that.Plateform != null )
			return false;
		if ( VersionOS != null ? !VersionOS.equals( that.VersionOS ) : that.VersionOS != null )
			return false;
		return VersionApp != null ? VersionApp.equals( that.VersionApp ) : that.VersionApp == null;

	}

	@Override
	public int hashCode() {
		// A null field contributes 0, so two objects with all-null fields hash to 0 and still
		// compare equal.
		int result = Plateform != null ? Plateform.hashCode() : 0;
		result = 31 * result + ( VersionOS != null ? VersionOS.hashCode() : 0 );
		result = 31 * result + ( VersionApp != null ? VersionApp.hashCode() : 0 );
		return result;
	}

	public static final Parcelable.Creator<ApplicationPostParams> CREATOR = new Parcelable.Creator<ApplicationPostParams>() {
		@Override
		public ApplicationPostParams createFromParcel( final Parcel in ) {
			return new ApplicationPostParams( in );
		}

		@Override
		public ApplicationPostParams[] newArray( final int size ) {
			return new ApplicationPostParams[ size ];
		}
	};
}
