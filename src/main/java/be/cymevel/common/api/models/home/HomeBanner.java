/*
 * Holds the home banner's lists of matches and hot news, and works out which match to feature.
 * hasLive and getMatchInLive scan Matches for the first entry whose isLive() is true, while
 * getMatchLiveToday picks a match by calendar day and hour instead. Either list may be null, and
 * every query checks Matches for null before scanning, returning false or null in that case.
 * Parcelling writes Matches and then HotNews as typed lists, and the Parcel constructor must read
 * them back in that same order.
 */
package be.cymevel.common.api.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;

public class HomeBanner implements Parcelable {
    ArrayList<Match> Matches;

    ArrayList<HotNews> HotNews;

    public HomeBanner() {
    }

    public ArrayList<Match> getMatches() {
        return Matches;
    }

    public void setMatch(ArrayList<Match> match) {
        Matches = match;
    }

    public ArrayList<HotNews> getHotNews() {
        return HotNews;
    }

    public void setHotNews(ArrayList<HotNews> hotNews) {
        HotNews = hotNews;
    }

    /**
     * Stops at the first live match; an empty or null list gives false.
     */
    public boolean hasLive() {
        if (Matches != null) {
            for (Match match : Matches) {
                if (match.isLive()) {
                    return true;
                }
            }
        }

        return false;
    }

    public Match getMatchInLive() {
        if (Matches != null) {
            for (Match match : Matches) {
                if (match.isLive()) {
                    return match;
                }
            }
        }

        return null;
    }

    /**
     * Returns the first match played today whose start hour is within two hours of the current hour.
     *
     * @return the matching Match, or null if there is none
     */
    public Match getMatchLiveToday() {
        if (Matches == null)
            return null;

        Calendar calendarNow = Calendar.getInstance();

        for (Match match : Matches) {
            if (match.getDate() == null)
                continue;
            Calendar calendarMatch = Calendar.getInstance();
            calendarMatch.setTime(match.getDate());

            // The year and day of year must both match, then the hour must be within ±2: a match
            // at 20:xx qualifies for current hours 18 through 22. Minutes are ignored, and the
            // window never crosses midnight because the day must match.
            if (calendarNow.get(Calendar.YEAR) == calendarMatch.get(Calendar.YEAR)
                    && calendarNow.get(Calendar.DAY_OF_YEAR) == calendarMatch.get(Calendar.DAY_OF_YEAR)
                    && calendarNow.get(Calendar.HOUR_OF_DAY) >= calendarMatch.get(Calendar.HOUR_OF_DAY) - 2
                    && calendarNow.get(Calendar.HOUR_OF_DAY) <= calendarMatch.get(Calendar.HOUR_OF_DAY) + 2) {
                return match;
            }
        }

        return null;
    }

    protected HomeBanner(Parcel in) {
        Matches = in.createTypedArrayList(Match.CREATOR);
        // The type is fully qualified because the field named HotNews would otherwise be taken as
        // the name in this expression.
        HotNews = in.createTypedArrayList(be.cymevel.common.api.models.home.HotNews.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(Matches);
        dest.writeTypedList(HotNews);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeBanner> CREATOR = new Creator<HomeBanner>() {
        @Override
        public HomeBanner createFromParcel(Parcel in) {
            return new HomeBanner(in);
        }

        @Override
        public HomeBanner[] newArray(int size) {
            return new HomeBanner[size];
        }
    };
}
