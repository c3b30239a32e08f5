/*
 * Feeds a home-screen RecyclerView with a header of up to seven rows (banner, cashless cards,
 * contest, survey, hot news, man of the match, tweet wall), then paged news rows, plus one ADS row
 * once there are at least two news. Positions are translated in two steps: getItemViewType turns
 * an adapter position into a slot of the full layout by skipping the slots of hidden optional
 * rows, and getItemViewTypeInternal maps that slot to a view type. getNewsPosition turns a news
 * row back into an index in mNews. The contest, survey and rating statistic decide which optional
 * rows exist, so getItemCount and the position helpers all read them. The notify methods therefore
 * set these fields before reporting inserts, removals or changes.
 */
package be.cymevel.appsupporter.features.home;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.viewholder.AdsViewHolder;
import be.cymevel.appsupporter.features.home.viewholder.CashlessViewHolder;
import be.cymevel.appsupporter.features.home.viewholder.ContestViewHolder;
import be.cymevel.appsupporter.features.home.viewholder.HomeBannerViewHolder;
import be.cymevel.appsupporter.features.home.viewholder.HotNewsViewHolder;
import be.cymevel.appsupporter.features.home.viewholder.ManOfMatchViewHolder;
import be.cymevel.appsupporter.features.home.viewholder.NewsViewHolder;
import be.cymevel.appsupporter.features.home.viewholder.SurveyViewHolder;
import be.cymevel.appsupporter.features.home.viewholder.TweetWallViewHolder;
import be.cymevel.common.api.contest.ContestBindingModel;
import be.cymevel.common.api.models.home.HomeBanner;
import be.cymevel.common.api.models.home.HomeBannerData;
import be.cymevel.common.api.models.home.HotNews;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.rating.RatingStatistic;
import be.cymevel.common.api.models.survey.Survey;
import be.cymevel.common.models.cashless.Card;
import be.cymevel.common.utils.pagination.IPaginationCallback;
import be.cymevel.common.utils.pagination.NewPaginedAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds on NewPaginedAdapter over News, to which the list, pagination callback and first page are
 * handed; this class adds the header rows around the news.
 */
public class HomePaginedAdapter extends NewPaginedAdapter<News> {

    private static final String TAG = "HomeAdapter";
    private FragmentManager mFragmentManager;
    private HomeBanner mHomeBanner;
    private List<HomeBannerData> mHomeBannerDataList;
    private ArrayList<HotNews> mHotNews;
    /**
     * A non-null statistic is what makes the man-of-match row exist; the position helpers and
     * getItemCount read it.
     */
    private RatingStatistic mRatingStatistic;
    private Match mLastRatedMatch;
    /**
     * Holds the same list reference passed to the constructor, so the filtering below changes the
     * caller's list.
     */
    private ArrayList<News> mNews;
    private ViewPager mSmallMatchHeaderViewPager;
    private Context mContext;
    /**
     * Non-null means the survey row is shown.
     */
    private Survey mSurvey;
    private HomeFragment.HomeAction mHomeAction;
    /**
     * Not set by the constructor, so the contest row stays hidden until notifyContestInserted
     * supplies one.
     */
    private ContestBindingModel contest;
    private List<Card> cashlessCards;

    /**
     * View-type ids; as switch labels they must stay distinct, and their values play no part in
     * row order, which getItemViewTypeInternal fixes by slot.
     */
    private static final int HOME_BANNER = 1;
    private static final int CASHLESS = 9;
    private static final int CONTEST = 8;
    private static final int SURVEY = 7;
    private static final int HOT_NEWS_VIEW = 2;
    private static final int MAN_OF_MATCH_VIEW = 3;
    private static final int ADS = 10;
    static final int TWEET_WALL = 4;
    /**
     * Counts the seven header slots 0 to 6 of the full layout, including the optional contest,
     * survey and man-of-match rows that getItemCount and getNewsPosition subtract when hidden.
     */
    static final int NB_STATIC_ELEMENTS = 7; //Note: if we add a static element, update this value
    static final int LARGE_NEWS_VIEW = 5;
    static final int SMALL_NEWS_VIEW = 6;

    HomePaginedAdapter(Context mContext, FragmentManager mFragmentManager,
                       ViewPager smallMatchHeaderViewPager,
                       HomeFragment.HomeAction homeAction,
                       ArrayList<News> mNews, HomeBanner mHomeBanner, List<HomeBannerData> homeBannerDataList,
                       ArrayList<HotNews> mHotNews, RatingStatistic ratingStatistic,
                       Match lastRatedMatch, IPaginationCallback paginationCallback,
                       PaginedObject<News> mPaginedObject,
                       Survey survey, List<Card> lst) {
        super(mContext, mNews, paginationCallback, mPaginedObject);
        this.mContext = mContext;
        this.mNews = mNews;
        this.mHomeBanner = mHomeBanner;
        this.mHomeBannerDataList = homeBannerDataList;
        this.mHotNews = mHotNews;
        this.mRatingStatistic = ratingStatistic;
        this.mLastRatedMatch = lastRatedMatch;
        this.cashlessCards = lst;
        this.mSurvey = survey;
        this.mFragmentManager = mFragmentManager;
        this.mSmallMatchHeaderViewPager = smallMatchHeaderViewPager;
        this.mHomeAction = homeAction;

        // A null list skips the filtering.
        if (mNews != null) {
            removeNotDesiredNews(); //Remove empty news and news without picture
        }
    }

    /**
     * Removal goes through Iterator.remove, so entries can be dropped while walking the list
     * without a ConcurrentModificationException.
     */
    private void removeNotDesiredNews() {
        Iterator<News> it = mNews.iterator();
        while (it.hasNext()) {
            News news = it.next();
            if (news == null || news.getPicture() == null)
                it.remove();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // Large and small news use different layouts but the same NewsViewHolder class.
        switch (viewType) {
            case HOME_BANNER:
                view = inflater.inflate(R.layout.home_banner, parent, false);
                return new HomeBannerViewHolder(view, mFragmentManager, mHomeAction);
            case HOT_NEWS_VIEW:
                view = inflater.inflate(R.layout.home_hot_news, parent, false);
                return new HotNewsViewHolder(view, mFragmentManager, mHomeAction);
            case MAN_OF_MATCH_VIEW:
                view = inflater.inflate(R.layout.home_man_of_match, parent, false);
                return new ManOfMatchViewHolder(view, mHomeAction);
            case TWEET_WALL:
                view = inflater.inflate(R.layout.home_tweet_wall_layout, parent, false);
                return new TweetWallViewHolder(view, mFragmentManager, mHomeAction);
            case LARGE_NEWS_VIEW:
                view = inflater.inflate(R.layout.home_image_news, parent, false);
                return new NewsViewHolder(view, mHomeAction);
            case SMALL_NEWS_VIEW:
                view = inflater.inflate(R.layout.home_small_image_news, parent, false);
                return new NewsViewHolder(view, mHomeAction);
            case SURVEY:
                view = inflater.inflate(R.layout.survey_item, parent, false);
                return new SurveyViewHolder(view, mHomeAction);
            case CONTEST:
                view = inflater.inflate(R.layout.home_contest, parent, false);
                return new ContestViewHolder(view, mHomeAction);
            case CASHLESS:
                view = inflater.inflate(R.layout.home_cashless, parent, false);
                return new CashlessViewHolder(view, mHomeAction);
            case ADS:
                view = inflater.inflate(R.layout.home_ads, parent, false);
                return new AdsViewHolder(view, mHomeAction);
        }
        // Any view type without a case above ends here, so a new type needs a case both here and
        // in onBindViewHolder.
        throw new IllegalStateException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed with the same mapping RecyclerView used to create the holder, so
        // the casts below match the holder class.
        int type = getItemViewType(position);
        switch (type) {
            case HOME_BANNER:
                HomeBannerViewHolder homeBannerViewHolder = (HomeBannerViewHolder) holder;
                // Without both the banner and its data, the row is left as it was inflated or last
                // bound.
                if (mHomeBanner != null && mHomeBannerDataList != null) {
                    homeBannerViewHolder.bindBanner(mHomeBanner.getMatches(), mHomeBannerDataList, mSmallMatchHeaderViewPager);
                }
                break;
            case HOT_NEWS_VIEW:
                if (mHotNews != null) {
                    ((HotNewsViewHolder) holder).bindHotNewsItem(mHotNews);
                }
                break;
            case MAN_OF_MATCH_VIEW:
                ((ManOfMatchViewHolder) holder).bindManOfTheMatch(mRatingStatistic, mLastRatedMatch);
                break;
            case TWEET_WALL:
                TweetWallViewHolder tweetWallViewHolder = (TweetWallViewHolder) holder;
                tweetWallViewHolder.bindTweetWallItem();
                break;
            case LARGE_NEWS_VIEW:
                // Empty code intended
            case SMALL_NEWS_VIEW:
                // LARGE_NEWS_VIEW falls through to here, so both news sizes read mNews at the
                // index getNewsPosition derives.
                final int newsPosition = getNewsPosition(position);
                ((NewsViewHolder) holder).bindNewsItem(mNews.get(newsPosition));
                break;
            case SURVEY:
                // Mirrors the count: the survey row exists only while mSurvey is non-null.
                if (hasToShowSurveys())
                    ((SurveyViewHolder) holder).bindSurveys(mSurvey);
                break;
            case CONTEST:
                ((ContestViewHolder) holder).bindContest(contest);
                break;
            case CASHLESS:
                ((CashlessViewHolder) holder).bindCashless(cashlessCards);
                break;
            case ADS:
                ((AdsViewHolder) holder).bindAdvise();
                break;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Gets the position of the news in our list, depending on the current view position
     *
     * @param position the global position of this news in our RecyclerView
     * @return the position of the news in our list
     */
    private int getNewsPosition(int position) {
        // Example: contest hidden, survey and statistic shown, adapter position 9 gives 9 - 7 + 1
        // = 3, then 2 after the ADS step, the third news; adapter position 8 is the ADS row there
        // and never reaches this method.
        int newsPosition = position;
        newsPosition -= NB_STATIC_ELEMENTS;

        if (!hasToShowContest()) {
            newsPosition += 1;
        }
        if (!hasToShowSurveys()) {
            newsPosition++;
        }

        if (mRatingStatistic == null) {
            newsPosition++;
        }

        // News from index 2 on sit after the ADS row, which takes one position.
        if (newsPosition >= 2) {
            newsPosition -= 1;
        }
        return newsPosition;
    }

    @Override
    public int getItemCount() {
        int ratingStatisticsCount = mRatingStatistic == null ? 1 : 0;
        int hasToShowSurveys = hasToShowSurveys() ? 0 : 1;
        int hasToShowContest = hasToShowContest() ? 0 : 1;
        // With every optional row shown there are the seven static rows, then the news, then one
        // ADS row once there are two news to put it after; each hidden optional row takes one
        // away. Example: no contest, no survey, a rating statistic and 5 news give
        // 7 - 1 - 1 - 0 + 5 + 1 = 11.
        return NB_STATIC_ELEMENTS - hasToShowContest - hasToShowSurveys - ratingStatisticsCount + mNews.size() + (mNews.size() >= 2 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // A live game swaps the tweet wall and man-of-match rows, putting the tweet wall first.
        boolean hasLiveGame = mHomeBanner != null && mHomeBanner.hasLive();

        // Banner and cashless always take positions 0 and 1, so no translation is needed.
        if (position <= 1) {
            return getItemViewTypeInternal(position);
        }
        if (hasToShowContest() && position - (0) == getContestViewPosition()) {
            //Contest independent :)
            return getItemViewTypeInternal(position);
        }

        // From here on position becomes a full-layout slot: each hidden optional row before it
        // adds one. Meanwhile decrement counts those hidden rows, so position - decrement is still
        // the adapter position that the get...ViewPosition helpers are compared with.
        if (!hasToShowContest()) {
            position++;
        }
        int decrement = 0 + (hasToShowContest() ? 0 : 1);
        // Example: contest hidden and survey shown, adapter position 2 becomes slot 3 with
        // decrement 1; 3 - 1 equals the survey position 2, so the row is SURVEY.
        if (hasToShowSurveys() && position - decrement == getSurveyViewPosition()) {
            //Survey independent :)
            return getItemViewTypeInternal(position);
        }
        if (!hasToShowSurveys()) { //Skip the survey slot because it won't appear
            position++;
        }
        decrement += hasToShowSurveys() ? 0 : 1;

        // getHotNewsViewPosition already subtracts a hidden contest and survey, matching position
        // - decrement.
        if (position - decrement == getHotNewsViewPosition()) {
            return getItemViewTypeInternal(position);
        } else if (hasLiveGame) {
            if (position - decrement == getTweetWallViewPosition()) {
                return getItemViewTypeInternal(position);
            } else if (mRatingStatistic != null && position - decrement == getManOfMatchViewPosition()) {
                return getItemViewTypeInternal(position);
            } else if (mRatingStatistic == null) {
                position++;
            }
        } else {
            if (mRatingStatistic != null && position - decrement == getManOfMatchViewPosition()) {
                return getItemViewTypeInternal(position);
            } else if (mRatingStatistic == null) {
                // Without a live game, man-of-match slot 5 is skipped and counted in decrement, so
                // the tweet-wall test still compares adapter positions. Example: no contest,
                // survey, statistic or live game, adapter position 3 becomes slot 6, which maps to
                // TWEET_WALL.
                position++;
                decrement++;
            }

            if (position - decrement == getTweetWallViewPosition()) {
                return getItemViewTypeInternal(position);
            }
        }
        // Every remaining row, news and ADS included, maps by its translated slot.
        return getItemViewTypeInternal(position);
    }

    private int getItemViewTypeInternal(int position) {
        boolean hasLiveGame = mHomeBanner != null && mHomeBanner.hasLive();

        // Slots 0 to 6 are the header, slots 7 and 8 the first two news and slot 9 the ADS row.
        switch (position) {
            case 0:
                return HOME_BANNER;
            case 1:
                return CASHLESS;
            case 2:
                return CONTEST;
            case 3: //Might be a survey
                return SURVEY;
            case 4:
                return HOT_NEWS_VIEW;
            case 5:
                if (hasLiveGame) return TWEET_WALL;
                else return MAN_OF_MATCH_VIEW;
            case 6:
                if (hasLiveGame) return MAN_OF_MATCH_VIEW;
                else return TWEET_WALL;
            case 7:
                return LARGE_NEWS_VIEW;
            case 8:
                return LARGE_NEWS_VIEW;
            case 9:
                return ADS;
        }
        // From slot 10 on, news alternate in pairs: remainders 2 and 3 mod 4 are large (10, 11,
        // 14, 15) and remainders 0 and 1 are small (12, 13, 16, 17).
        int itemPositionModulo = position % 4;
        if (itemPositionModulo == 2 || itemPositionModulo == 3) {
            return LARGE_NEWS_VIEW;
        }
        return SMALL_NEWS_VIEW;
    }

    private boolean hasToShowSurveys() {
        return mSurvey != null;
    }

    private boolean hasToShowContest() {
        return contest != null;
    }

    /**
     * Only delegates to the base class; the header rows need no change when a page is added.
     */
    @Override
    public void addPage(PaginedObject<News> paginedApi) {
        super.addPage(paginedApi);
    }

    /**
     * homeBanner must be non-null because its hot news are read below. Only row 0 is reported
     * changed here; the hot news row goes through notifyHotNewsChanged.
     */
    void notifyBannerChanged(HomeBanner homeBanner, List<HomeBannerData> homeBannerDataList) {
        mHomeBanner = homeBanner;
        mHomeBannerDataList = homeBannerDataList;
        notifyItemChanged(0);

        notifyHotNewsChanged(homeBanner.getHotNews());
        Log.d(TAG, "notifyBannerChanged");
    }

    /**
     * Rebinds the hot news row only when none were stored yet or when ArrayList.equals finds the
     * lists differ element by element in order.
     */
    void notifyHotNewsChanged(ArrayList<HotNews> hotNews) {
        if (mHotNews == null) {
            notifyHotNews(hotNews);
        } else {
            if (!mHotNews.equals(hotNews)) {
                notifyHotNews(hotNews);
            }
        }
    }

    private void notifyHotNews(ArrayList<HotNews> hotNews) {
        mHotNews = hotNews;
        // The position is read after the assignment and depends on the current survey and contest.
        notifyItemChanged(getHotNewsViewPosition());
        Log.d(TAG, "notifyNewsChanged");
    }

    void notifyRatingStatisticsChanged(RatingStatistic ratingStatistic, Match lastRatedMatch) {
        // The man-of-match row is counted only with a statistic, so a first one inserts it and a
        // null one removes it.
        boolean hadRatingStatistic = mRatingStatistic != null;
        mRatingStatistic = ratingStatistic;
        mLastRatedMatch = lastRatedMatch;
        if (!hadRatingStatistic && ratingStatistic != null) {
            notifyItemInserted(getManOfMatchViewPosition());
        } else if (hadRatingStatistic && ratingStatistic == null) {
            notifyItemRemoved(getManOfMatchViewPosition());
        } else {
            notifyItemChanged(getManOfMatchViewPosition());
        }
        Log.d(TAG, "notifyRatingStatisticsChanged");
    }

    /**
     * Hot news is full slot 4 minus a hidden survey and a hidden contest; for example, with no
     * survey and a contest shown this gives 3.
     */
    private int getHotNewsViewPosition() {
        int i = hasToShowSurveys() ? 3 : 2;
        return hasToShowContest() ? i+1 : i;
    }

    /**
     * Equals its full slot (6 with a live game, 5 without) minus a hidden survey and a hidden
     * contest, so it does not depend on whether the statistic itself exists.
     */
    private int getManOfMatchViewPosition() {
        boolean hasLiveGame = mHomeBanner != null && mHomeBanner.hasLive();

        int i;
        if (hasLiveGame)
            i = 4;
        else
            i = 3;

        i += hasToShowSurveys() ? 1 : 0;
        return hasToShowContest() ? i+1 : i;
    }

    /**
     * The mirror of getManOfMatchViewPosition: full slot 5 with a live game, 6 without, minus a
     * hidden survey and a hidden contest.
     */
    private int getTweetWallViewPosition() {
        boolean hasLiveGame = mHomeBanner != null && mHomeBanner.hasLive();

        int i;
        if (hasLiveGame)
            i = 3;
        else
            i = 4;

        i += hasToShowSurveys() ? 1 : 0;
        return hasToShowContest() ? i+1 : i;
    }

    /**
     * The survey follows the contest at 3, or moves up to 2 when there is no contest.
     */
    private int getSurveyViewPosition() {
        return hasToShowContest() ? 3 : 2;
    }

    /**
     * The first survey inserts a row at the survey position; later calls rebind the existing row.
     */
    void notifySurveyInserted(Survey survey) {
        if (mSurvey == null) {
            mSurvey = survey;
            notifyItemInserted(getSurveyViewPosition());
        } else {
            mSurvey = survey;
            notifyItemChanged(getSurveyViewPosition());
        }
        Log.d(TAG, "notify survey inserted - null : " + String.valueOf(survey == null));
    }

    /**
     * Only rebinds a survey row that already exists; unlike notifySurveyInserted, it never adds
     * one.
     */
    void notifySurveyChanged(Survey survey) {
        if (hasToShowSurveys()) {
            mSurvey = survey;
            notifyItemChanged(getSurveyViewPosition());
        }
    }

    /**
     * The first contest inserts row 2 and moves every later row down one; later calls rebind it.
     */
    void notifyContestInserted(ContestBindingModel binding) {
        if (this.contest == null) {
            this.contest = binding;
            notifyItemInserted(getContestViewPosition());
        } else {
            this.contest = binding;
            notifyItemChanged(getContestViewPosition());
        }
    }

    /**
     * Only rebinds a contest row that already exists, never adds one.
     */
    void notifyContestChanged(ContestBindingModel contest) {
        if (hasToShowContest()) {
            this.contest = contest;
            notifyItemChanged(getContestViewPosition());
        }
    }

    /**
     * The cashless row always exists, so a change is reported whatever the new list holds.
     */
    public void notifyCashlessCardsChanged(List<Card> lst) {
        Log.d(TAG, "notifyCashlessCardsChanged");
        this.cashlessCards = lst;
        notifyItemChanged(getCashlessPosition());
    }

    /**
     * The contest is the first optional row after the fixed banner and cashless rows, so its
     * position never moves.
     */
    private int getContestViewPosition() {
        return 2;
    }

    /**
     * Does nothing without a contest, so the reported removal always matches a drop of one in
     * getItemCount.
     */
    void removeContest() {
        if (hasToShowContest()) {
            this.contest = null;
            notifyItemRemoved(getContestViewPosition());
        }
    }

    /**
     * Cashless is fixed at 1, ahead of every optional row.
     */
    private int getCashlessPosition() {
        return 1;
    }


}
