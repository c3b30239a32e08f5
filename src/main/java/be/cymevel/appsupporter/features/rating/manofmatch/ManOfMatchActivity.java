/*
 * Reads the rating statistics and the match from the extras of the intent that started the
 * activity, and then hands both to a new ManOfMatchFragment returned by getFragment.
 */
package be.cymevel.appsupporter.features.rating.manofmatch;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.rating.RatingStatistic;
import be.cymevel.common.ui.abstracts.IBackable;

/**
 * <pre>
 *  Fonction :
 *         Cette classe gère l'affichage des informations
 *         concernant l'homme du match lorsque l'utilisateur à noter le match
 * </pre>
 */
public class ManOfMatchActivity extends BaseSupporterActivity implements IBackable
{

    public static final String KEY_MATCH = "match_key";
    private static final String KEY_RATING_STATS = "key_rating_stats";

    private RatingStatistic mStats;
    private Match mMatch;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    protected void handleExtraData(Bundle bundle)
    {
        super.handleExtraData(bundle);
        // This reads the intent's extras, not the bundle argument, so the intent must carry extras
        // under both keys; if there are no extras, this line throws.
        mStats = getIntent().getExtras().getParcelable(KEY_RATING_STATS);
        mMatch = getIntent().getExtras().getParcelable(KEY_MATCH);
    }

    @Override
    protected Fragment getFragment()
    {
        // The fragment's initViews dereferences the match, so a null mMatch here fails there.
        return ManOfMatchFragment.newInstance(mStats, mMatch);
    }
}
