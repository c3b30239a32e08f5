/*
 * Holds one match's id, status code, two scores and start date, and answers time- and status-based
 * questions about it. The status constants split into three groups: 1–3 count as finished, 7–15
 * count as live, and the rest belong to neither. The time checks compare the stored Date with the
 * current clock, so each of them needs Date to be non-null. Equality, hashing and parcelling all
 * cover the same five fields in the same order.
 */
package be.cymevel.common.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Date;

public class AbstractMatch implements Parcelable {
	private static final int STATUS_NOT_STARTED = 0;
	private static final int STATUS_LOCAL_VICTORY = 1;
	private static final int STATUS_DRAW = 2;
	private static final int STATUS_VISITOR_VICTORY = 3;
	private static final int STATUS_STOPPED = 4;
	private static final int STATUS_CANCELLED = 5;
	private static final int STATUS_REPORTED = 6;
	static final int STATUS_FIRST_HALF = 7;
	static final int STATUS_SECOND_HALF = 8;
	static final int STATUS_FIRST_HALF_PROLONGATION = 9;
	static final int STATUS_SECOND_HALF_PROLONGATION = 10;
	static final int STATUS_PENALTY = 11;
	static final int STATUS_HALF_TIME = 12;
	static final int STATUS_HALF_TIME_PROLONGATION = 13;
	static final int STATUS_END_REGULATION_TIME = 14;
	static final int STATUS_END_PENALTY = 15;

	int MatchId;
	int Status;
	int LocalScore;
	int VisitorScore;
	Date Date;

	public AbstractMatch() { }

	public int getMatchId() {
		return MatchId;
	}

	public void setMatchId( final int matchId ) {
		MatchId = matchId;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus( final int status ) {
		Status = status;
	}

	public int getLocalScore() {
		return LocalScore;
	}

	public void setLocalScore( final int localScore ) {
		LocalScore = localScore;
	}

	public int getVisitorScore() {
		return VisitorScore;
	}

	public void setVisitorScore( final int visitorScore ) {
		VisitorScore = visitorScore;
	}

	public Date getDate() {
		return Date;
	}

	public void setDate( final Date date ) {
		Date = date;
	}

	/**
	 * True only for codes 1, 2 and 3, the victory and draw results; stopped, cancelled and
	 * reported matches are not counted as finished.
	 */
	public boolean isFinished() {
		return this.getStatus() == this.STATUS_LOCAL_VICTORY ||
				this.getStatus() == this.STATUS_DRAW ||
				this.getStatus() == this.STATUS_VISITOR_VICTORY;
	}

	/**
	 * Covers every code from 7 to 15, so half-time breaks and the end-of-period codes also count
	 * as live.
	 */
	public boolean isLive() {
		return this.getStatus() == STATUS_END_PENALTY ||
				this.getStatus() == STATUS_END_REGULATION_TIME ||
				this.getStatus() == STATUS_FIRST_HALF ||
				this.getStatus() == STATUS_FIRST_HALF_PROLONGATION ||
				this.getStatus() == STATUS_HALF_TIME ||
				this.getStatus() == STATUS_HALF_TIME_PROLONGATION ||
				this.getStatus() == STATUS_PENALTY ||
				this.getStatus() == STATUS_SECOND_HALF ||
				this.getStatus() == STATUS_SECOND_HALF_PROLONGATION;
	}

	public boolean canBeRated() {
		// Whole hours elapsed since the start, truncated by integer division: 23h59 gives 23
		// (true) and 24h gives 24 (false); a start still in the future gives a negative value,
		// which also passes.
		long differenceHour = ( Calendar.getInstance().getTime().getTime() - this.getDate().getTime() ) / 1000 / 60 / 60;
		return differenceHour < 24;
	}

	public boolean canBePronosticated() {
		// Whole days until the start, truncated toward zero: 6.9 days gives 6 (true) and 7.0 gives
		// 7 (false); past dates give zero or a negative value and so pass.
		long differenceDay = ( this.getDate().getTime() - Calendar.getInstance().getTime().getTime() ) / 1000 / 60 / 60 / 24;
		return differenceDay < 7;
	}

	public boolean isHalfTime() {
		return this.getStatus() == this.STATUS_HALF_TIME;
	}

	public boolean canShowPreMatchInfos() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime( this.Date );

		// Positive only once the current time is past Date; the check accepts a window of up to 15
		// minutes (900000 ms) after it.
		long millis = Calendar.getInstance().getTimeInMillis() - calendar.getTimeInMillis();

		return millis > 0 && millis <= 15 * 60 * 1000;
	}

	@Override
	public boolean equals( final Object o ) {
		if ( this == o ) return true;
		if ( o == null || getClass() != o.getClass() ) return false;

		final AbstractMatch that = (AbstractMatch) o;

		if ( MatchId != that.MatchId ) return false;
		if ( Status != that.Status ) return false;
		if ( LocalScore != that.LocalScore ) return false;
		if ( VisitorScore != that.VisitorScore ) return false;

		// Two null dates compare equal, so a match with no date can still be compared without
		// error.
		return Date != null ? Date.equals( that.Date ) : that.Date == null;

	}

	@Override
	public int hashCode() {
		int result = MatchId;
		result = 31 * result + Status;
		result = 31 * result + LocalScore;
		result = 31 * result + VisitorScore;
		result = 31 * result + ( Date != null ? Date.hashCode() : 0 );
		return result;
	}

	/**
	 * Must read fields in exactly the order writeToParcel writes them; reordering either side
	 * silently shifts values between fields.
	 */
	protected AbstractMatch( final Parcel in ) {
		MatchId = in.readInt();
		Status = in.readInt();
		LocalScore = in.readInt();
		VisitorScore = in.readInt();
		Date = (Date) in.readSerializable();
	}

	@Override
	public void writeToParcel( final Parcel dest, final int flags ) {
		dest.writeInt( MatchId );
		dest.writeInt( Status );
		dest.writeInt( LocalScore );
		dest.writeInt( VisitorScore );
		dest.writeSerializable( Date );
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<AbstractMatch> CREATOR = new Parcelable.Creator<AbstractMatch>() {
		@Override
		public AbstractMatch createFromParcel( final Parcel in ) {
			return new AbstractMatch( in );
		}

		@Override
		public AbstractMatch[] newArray( final int size ) {
			return new AbstractMatch[ size ];
		}
	};

}
