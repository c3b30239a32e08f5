/*
 * Shows the home screen: a paged news list in a grid RecyclerView that also carries a match
 * banner, hot news, rating statistics, a survey, a contest and cashless cards, plus a small match
 * header that fades in as the list scrolls. Every request goes through the hosting activity, which
 * must implement HomeAction and is bound in onAttach, and the results come back to this fragment's
 * callback methods. Each result is stored in a field and is either pushed into the existing
 * HomePaginedAdapter or kept until refreshHomeView builds one from all the fields. Stored results
 * and the list's layout state survive recreation through the saved-instance Bundle.
 */
package be.cymevel.appsupporter.features.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.services.home.banner.RequestHomeBannerCallback;
import be.cymevel.appsupporter.api.services.home.banner.data.RequestHomeBannerDataCallback;
import be.cymevel.appsupporter.api.services.home.news.RequestHomeNewsCallback;
import be.cymevel.appsupporter.api.services.home.surveys.RequestHomeSurveyAnswerCallback;
import be.cymevel.appsupporter.api.services.home.surveys.RequestHomeSurveycallback;
import be.cymevel.appsupporter.api.services.listplayer.RequestListPlayerCallback;
import be.cymevel.appsupporter.api.services.rating.RequestRatingStatisticCallback;
import be.cymevel.appsupporter.api.socialnetworks.twitter.ITwitterCallback;
import be.cymevel.appsupporter.features.home.banner.HomeBannerViewPager;
import be.cymevel.common.api.contest.ContestBindingModel;
import be.cymevel.common.api.models.home.HomeBanner;
import be.cymevel.common.api.models.home.HomeBannerData;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.prognostics.get.UserPrognostic;
import be.cymevel.common.api.models.rating.RatingStatistic;
import be.cymevel.common.api.models.survey.Answer;
import be.cymevel.common.api.models.survey.Survey;
import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.exception.ActionNotImplementedException;
import be.cymevel.common.models.cashless.Card;
import be.cymevel.common.utils.LayoutUtils;
import be.cymevel.common.utils.SpacesItemDecoration;
import be.cymevel.common.utils.pagination.IPaginationCallback;
import be.cymevel.common.utils.pagination.NewPaginedRecyclerView;

import dagger.android.support.AndroidSupportInjection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements each result callback it hands to HomeAction, so one instance receives all home
 * responses, and its fields act as the cache shared between those callbacks and refreshHomeView.
 */
public class HomeFragment extends Fragment implements RequestHomeNewsCallback, RequestHomeBannerCallback, RequestHomeBannerDataCallback,
        RequestRatingStatisticCallback, ViewPager.OnPageChangeListener, IPaginationCallback, HomeCallback,
        RequestHomeSurveycallback, Callback<ContestBindingModel> {

    /**
     * Bundle keys written by onSaveInstanceState and read back by onRestoreInstaceState.
     */
    public final static String KEY_HOME_NEWS = "key_home";
    private final static String KEY_HOME_BANNER = "key_home_banner";
    private final static String KEY_HOME_RATING_STATISTICS = "key_home_rating_statistics";
    private static final String KEY_LAYOUTMANAGER_STATE = "key_scroll_position";
    private static final String KEY_PAGINED_OBJECT = "key_pagined_object";
    private static final String TAG = "HomeFragment";
    private static final String KEY_SURVEY = "key_survey";

    /**
     * News items the adapter draws. Null means no first page has arrived since creation or since
     * the last pull-to-refresh, and onSuccessHomeNews uses that to decide whether to build a new
     * adapter.
     */
    private ArrayList<News> mNews;
    /**
     * Null until refreshHomeView runs; most callbacks check it and otherwise only store their
     * result for the later build.
     */
    private HomePaginedAdapter mAdapter;
    private NewPaginedRecyclerView mRecyclerView;
    private HomeBanner mHomeBanner;
    private RatingStatistic mRatingStatistic;
    /**
     * Not written to the saved Bundle, so after recreation it stays null until the banner data
     * request answers, which is why onCreateView asks for it again.
     */
    private ArrayList<HomeBannerData> mHomeBannerDataList;
    /**
     * The attached activity, set in onAttach and cleared in onDetach.
     */
    private HomeAction mHomeAction;
    private LinearLayout mSmallMatchHeader;
    /**
     * Scroll offset divided by getPosToScrollMatchHeader, recomputed on each scroll; it can exceed
     * 1 and is capped only when applied as the header's alpha.
     */
    private float mSmallMatchHeaderAlpha;
    private ViewPager mSmallMatchHeaderViewPager;
    /**
     * Last news page received, passed to the adapter and saved and restored with the news.
     */
    private PaginedObject<News> mPaginedObject;
    /**
     * Vertical scroll offset in pixels from the last onScrolled; onAdLoaded passes it to
     * scrollToPosition.
     */
    private int mLastScrollPosition;
    /**
     * True when the page chosen in the small header could not be stored because the first list
     * child had no banner pager; onScrolled retries while it is set.
     */
    private boolean mNeedToSetMatchHeaderPageOnScroll = false;
    private CircleIndicator mSmallMatchHeaderCircleIndicator;
    /**
     * Layout manager state from the Bundle, applied once in onResume and then cleared; while it is
     * non-null onAdLoaded does not scroll.
     */
    private Parcelable mLayoutManagerState;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ViewSwitcher mSwitcher;
    private Survey mSurvey;
    /**
     * Last successful contest, kept so a later refreshHomeView can insert it; null after a
     * non-successful response.
     */
    private ContestBindingModel mContest;

    /**
     * Assigned by HomeFragment_MembersInjector during AndroidSupportInjection.inject in onAttach,
     * which runs before onCreateView reads the cards.
     */
    @Inject
    CashlessPreference cashlessPreference;
    /**
     * Cards read from cashlessPreference, passed to the adapter and reread by
     * cashlessCardUpatedCallback.
     */
    private List<Card> cashlessCard;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds the views, then either redraws from restored responses or starts every request. The
     * restored path still asks for banner data, which is never saved, and for the survey.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.home_fragment, container, false);
        mSmallMatchHeader = view.findViewById(R.id.small_match_header);
        mSmallMatchHeaderViewPager = view.findViewById(R.id.small_match_header_view_pager);
        mSmallMatchHeaderCircleIndicator = view.findViewById(R.id.indicator_small_match_header);
        mSwitcher = view.findViewById(R.id.home_main_switcher);
        mRecyclerView = view.findViewById(R.id.home_recycler_view);
        // 20 dp gap between list items.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(LayoutUtils.dpToPx(20)));
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addOnScrollListener(new ScrollListener());
        mSwipeRefreshLayout = view.findViewById(R.id.home_swipe_to_refresh);
        // Pull-to-refresh nulls the cached banner, banner data, rating and news so each new
        // response rebuilds the list; survey, contest and cards keep their values until their own
        // responses arrive.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                clearResponses();
                startRequests();
                mHomeAction.restartListenerForLive();
            }
        });

        // Read synchronously so the first adapter built already has the cards.
        cashlessCard = cashlessPreference.getAllCards();
        mHomeAction.setSwipeToRefreshLayout(mSwipeRefreshLayout);
        Bundle savedData = onRestoreInstaceState(savedInstanceState);
        // A saved Bundle holding only part of the data falls back to a full set of requests.
        if (savedData != null) {
            //only display when both home and banner have been retreived and stored
            if (mHomeBanner != null && mNews != null) {
                // Builds the adapter at once from restored fields; banner data is absent then, so
                // the small header is set later by setBanner when onSuccessHomeBannerData arrives.
                refreshHomeView();
                mHomeAction.onHomeBannerDataRequest(this);
                mHomeAction.onHomeSurveyRequest(this);
            } else {
                startRequests();
            }
        } else {
            startRequests();
        }

        return view;
    }

    /**
     * Fires six requests at once with no order between their responses; each callback stores its
     * result and checks mAdapter, so they may return in any order. News starts at offset 1. Does
     * nothing while no action is attached.
     */
    private void startRequests() {
        if (mHomeAction != null) {
            Log.d(TAG, "starts requests");
            mHomeAction.onHomeNewsRequest(this, 1);
            mHomeAction.onHomeBannerRequest(this);
            mHomeAction.onHomeBannerDataRequest(this);
            mHomeAction.onHomeSurveyRequest(this);
            mHomeAction.onHomeContestRequest(this);
            mHomeAction.onCashlessCreditRequest(cashlessCardUpatedCallback);
        }
    }

    /**
     * Applies the restored scroll state once, refreshes contest and cards when the activity asks
     * for it, and always asks for banner and banner data again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mRecyclerView != null && mLayoutManagerState != null) {
            mRecyclerView.getLayoutManager().onRestoreInstanceState(mLayoutManagerState);
            // Cleared after use so later resumes keep the live scroll position.
            mLayoutManagerState = null;
        }

        if (mHomeAction.hasToRefreshContest()) {
            mHomeAction.onHomeContestRequest(this);
        }

        if (mHomeAction.hasToRefreshCashless()) {
            mHomeAction.onCashlessCreditRequest(cashlessCardUpatedCallback);
        }

        //smooth scroll to perform onScroll on this time
        mRecyclerView.smoothScrollBy(0,1);
        // Net movement is zero; the 1-pixel move only makes ScrollListener.onScrolled recompute
        // the header alpha and visibility for the current offset.
        mRecyclerView.smoothScrollBy(0,-1);
        mHomeAction.onHomeBannerRequest(this);
        mHomeAction.onHomeBannerDataRequest(this);
    }

    /**
     * Banner data, contest and cards are not saved here and are requested again after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelableArrayList(KEY_HOME_NEWS, mNews);
        outState.putParcelable(KEY_PAGINED_OBJECT, mPaginedObject);
        outState.putParcelable(KEY_HOME_BANNER, mHomeBanner);
        outState.putParcelable(KEY_HOME_RATING_STATISTICS, mRatingStatistic);
        outState.putParcelable(KEY_SURVEY, mSurvey);

        if (mRecyclerView != null)
            outState.putParcelable(KEY_LAYOUTMANAGER_STATE, mRecyclerView.getLayoutManager().onSaveInstanceState());
    }

    /**
     * Copies each saved value back into its field and returns the Bundle unchanged, so
     * onCreateView sees null on a fresh start. A key missing from the Bundle leaves its field
     * null.
     */
    protected Bundle onRestoreInstaceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mPaginedObject = savedInstanceState.getParcelable(KEY_PAGINED_OBJECT);
            mNews = savedInstanceState.getParcelableArrayList(KEY_HOME_NEWS);
            mHomeBanner = savedInstanceState.getParcelable(KEY_HOME_BANNER);
            mRatingStatistic = savedInstanceState.getParcelable(KEY_HOME_RATING_STATISTICS);
            mLayoutManagerState = savedInstanceState.getParcelable(KEY_LAYOUTMANAGER_STATE);
            mSurvey = savedInstanceState.getParcelable(KEY_SURVEY);
        }

        return savedInstanceState;
    }

    /**
     * Injection runs before super.onAttach so cashlessPreference is set before any view is built.
     * A context that is not a HomeAction only gets a stack trace printed and mHomeAction stays
     * null; otherwise setCallback hands the activity this fragment as its HomeCallback.
     */
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof HomeAction) {
            mHomeAction = (HomeAction) context;
            mHomeAction.setCallback(this);
        } else {
            try {
                throw new ActionNotImplementedException(HomeAction.class, getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // startRequests checks for this null.
        mHomeAction = null;
    }

    @Override
    public void onSuccessHomeNews(PaginedObject<News> newsPagined) {
        // The first page arriving with no adapter builds the view from mNews. Later pages go to
        // addPage and are also appended to mNews, the list the adapter draws, so they are saved.
        // After a pull-to-refresh mNews is null again, so the new first page builds a new adapter.
        if (mNews == null) {
            mNews = new ArrayList<>();
            mAdapter = null;
        }
        if (mAdapter != null) {
            mAdapter.addPage(newsPagined, 7);
        }
        mNews.addAll(newsPagined.getItems());
        // Kept for the saved Bundle and for the adapter when the view is rebuilt.
        mPaginedObject = newsPagined;
        if (mAdapter == null) {
            refreshHomeView();
        }
        // Stops the refresh spinner for first and later pages alike.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Lets the adapter handle a failed page when it exists; a failed first page leaves the list
     * unbuilt and the switcher unchanged.
     */
    @Override
    public void onErrorHomeNews() {
        mSwipeRefreshLayout.setRefreshing(false);
        if (mAdapter != null)
            mAdapter.onErrorPagination();
    }

    /**
     * The banner is drawn only once news, adapter and banner data all exist, so whichever of the
     * two banner responses arrives last calls setBanner. Hot news needs only news and adapter. A
     * non-empty match list triggers a rating-stats request for the first match.
     */
    @Override
    public void onSuccessHomeBanner(HomeBanner homeBanner) {
        mHomeBanner = homeBanner;

        if (mNews != null && mAdapter != null && mHomeBannerDataList != null) {
            setBanner();
        }

        if (mNews != null && mAdapter != null) {
            mAdapter.notifyHotNewsChanged(homeBanner.getHotNews());
        }

        if (homeBanner.getMatches() != null && homeBanner.getMatches().size() > 0)
            callRatingStats();
    }

    /**
     * Requests stats for the first banner match; does nothing with no banner or no matches.
     */
    private void callRatingStats() {
        Match lastRatedMatch = getLastRatedMatch();
        if (lastRatedMatch != null) {
            mHomeAction.onHomeRatingStatsRequest(this, lastRatedMatch.getMatchId());
        }
    }

    @Override
    public void onSuccessHomeBannerData(List<HomeBannerData> bannerData) {
        // The caller must pass an ArrayList, since any other List type makes this cast throw
        // ClassCastException.
        mHomeBannerDataList = (ArrayList<HomeBannerData>) bannerData;

        if (mNews != null && mAdapter != null && mHomeBanner != null) {
            setBanner();
        }
    }

    /**
     * Stored for a later refreshHomeView; if the list exists, the adapter gets it together with
     * the first banner match.
     */
    @Override
    public void onSuccessRatingStatistic(RatingStatistic ratingStatistic) {
        mRatingStatistic = ratingStatistic;
        if (mNews != null && mAdapter != null) {
            mAdapter.notifyRatingStatisticsChanged(ratingStatistic, getLastRatedMatch());
        }
    }

    /**
     * Requires mHomeBanner, mHomeBannerDataList and mAdapter to be non-null; both callers check
     * this first.
     */
    private void setBanner() {
        setSmallMatchHeader(mHomeBanner.getMatches());
        mAdapter.notifyBannerChanged(mHomeBanner, mHomeBannerDataList);
    }

    /**
     * Ignored; any banner already stored stays in place.
     */
    @Override
    public void onErrorHomeBanner() {

    }

    @Override
    public void onErrorHomeBannerData() {

    }

    /**
     * Returns the first banner match, or null when the banner or its match list is missing or
     * empty.
     */
    private Match getLastRatedMatch() {
        return mHomeBanner != null && mHomeBanner.getMatches() != null && !mHomeBanner.getMatches().isEmpty()
                ? mHomeBanner.getMatches().get(0) : null;
    }

    /**
     * Builds a new adapter from every cached field, so calling it again replaces the old adapter.
     * Fields still null are passed as null and filled in later through the notify calls. Missing
     * rating stats are requested here, which only goes out if the banner has matches.
     */
    private void refreshHomeView() {
        if (mHomeBanner != null && mHomeBannerDataList != null) {
            setSmallMatchHeader(mHomeBanner.getMatches());
        }

        if (mRatingStatistic == null)
            callRatingStats();

        mAdapter = new HomePaginedAdapter(getActivity(), getChildFragmentManager(), mSmallMatchHeaderViewPager, mHomeAction,
                mNews, mHomeBanner, mHomeBannerDataList, mHomeBanner == null? null: mHomeBanner.getHotNews(),
                mRatingStatistic, getLastRatedMatch(), this, mPaginedObject, mSurvey, cashlessCard);
        mRecyclerView.setAdapter(mAdapter);
        // The contest is inserted after setAdapter because its response may have arrived before
        // the list existed.
        if (mContest != null)
            mAdapter.notifyContestInserted(mContest);
        GridLayoutManager manager = (GridLayoutManager) mRecyclerView.getLayoutManager();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 6 take one of the two columns and sit two per row; every
                // other type spans the full width.
                return mAdapter.getItemViewType(position) != 6 ? 2 : 1;
            }
        });

        // Shows the switcher's second child once the list has an adapter.
        mSwitcher.setDisplayedChild(1);
        Log.d(TAG, "refreshHomeView");
    }

    @Override
    public void onErrorRatingStatistic() {
        Log.d(TAG, "ErrorRatingStats");
    }

    private void setSmallMatchHeader(ArrayList<Match> matches) {
        mSmallMatchHeaderViewPager.setAdapter(mHomeAction.getSmallBannerAdapter(matches, mHomeBannerDataList));
        mSmallMatchHeaderCircleIndicator.setViewPager(mSmallMatchHeaderViewPager);
        mSmallMatchHeaderCircleIndicator.setVisibility(View.VISIBLE);
        // Removing before adding keeps this fragment registered only once as page listener across
        // repeated calls.
        mSmallMatchHeaderViewPager.removeOnPageChangeListener(this);
        mSmallMatchHeaderViewPager.addOnPageChangeListener(this);
        // Keeps every match page alive; with 3 matches the limit is 3. ViewPager treats a value
        // below 1 as 1.
        mSmallMatchHeaderViewPager.setOffscreenPageLimit(matches.size());

        setFirstMatchToShowForSmallMatchHeader(matches);
    }

    /**
     * Picks the first match that is live, or finished and rateable, or not finished; finished
     * matches that cannot be rated are skipped. Example: [finished unrateable, finished
     * unrateable, upcoming] selects index 2. If none qualifies, the current page stays.
     */
    public void setFirstMatchToShowForSmallMatchHeader(ArrayList<Match> matches) {
        for (int i = 0; i < matches.size(); i++) {
            if (matches.get(i).isLive()) {
                mSmallMatchHeaderViewPager.setCurrentItem(i, true);
                break;
            } else if (matches.get(i).isFinished() && matches.get(i).canBeRated()) {
                mSmallMatchHeaderViewPager.setCurrentItem(i, true);
                break;
            } else if (!matches.get(i).isFinished()) {
                mSmallMatchHeaderViewPager.setCurrentItem(i, true);
                break;
            }
        }

        int selectedPosition = mSmallMatchHeaderViewPager.getCurrentItem();
        // Jumping to page 0 and back without animation lands the pager directly on the chosen
        // page; when that page is not 0 this also reports it through onPageSelected.
        mSmallMatchHeaderViewPager.setCurrentItem(0, false);
        mSmallMatchHeaderViewPager.setCurrentItem(selectedPosition, false);

        mHomeAction.setSwipeToRefreshEnabled(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setMatchHeaderPosition(position);
    }

    /**
     * Looks for the banner pager only in the first visible list child. If that child exists but
     * has no such pager, the position is flagged and retried on the next scroll; with no child at
     * all nothing is stored or flagged.
     */
    private void setMatchHeaderPosition(int position) {
        View v = mRecyclerView.getChildAt(0);
        if (v != null) {
            HomeBannerViewPager pager = v.findViewById(R.id.home_teamsscore_viewpager);
            if (pager != null) {
                pager.storeCurrentItem(position);
                mHomeAction.setSwipeToRefreshEnabled(true);
                mNeedToSetMatchHeaderPageOnScroll = false;
            } else {
                mNeedToSetMatchHeaderPageOnScroll = true;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The pagination view asks for the next page, and the response is appended in
     * onSuccessHomeNews.
     */
    @Override
    public void onPageRequest(int offset) {
        mHomeAction.onHomeNewsRequest(this, offset);
    }

    /**
     * Restores the last scroll only when no saved layout state is pending, so the state applied in
     * onResume takes priority.
     */
    @Override
    public void onAdLoaded() {
        if (mLayoutManagerState == null)
            mRecyclerView.scrollToPosition(mLastScrollPosition);
    }

    /**
     * Stored for refreshHomeView, and inserted now if the list exists.
     */
    @Override
    public void onSuccessHomeSurvey(Survey survey) {
        mSurvey = survey;
        if (mNews != null && mAdapter != null) {
            mAdapter.notifySurveyInserted(survey);
        }
    }

    @Override
    public void onErrorHomeSurvey() {

    }

    /**
     * Only the adapter is updated; mSurvey keeps the survey from before the answer, so a rebuild
     * or a save uses that one.
     */
    public void onSuccessHomeSurveyAnswer(Survey survey, Answer selectedAnswer) {
        if (mAdapter != null) {
            mAdapter.notifySurveyChanged(survey);
        }
    }

    @Override
    public void onResponse(Call<ContestBindingModel> call, Response<ContestBindingModel> response) {
        // A non-successful HTTP response removes the contest. A successful one is kept, and
        // inserted now if the news list and adapter exist, else when refreshHomeView builds the
        // adapter. Transport failures are ignored.
        mContest = response.isSuccessful() ? response.body() : null;
        if(response.isSuccessful()) {
            if (mNews != null && mAdapter != null)
                mAdapter.notifyContestInserted(response.body());
        } else {
            if(mAdapter != null)
                mAdapter.removeContest();
        }
    }

    @Override
    public void onFailure(Call<ContestBindingModel> call, Throwable t) {

    }

    /**
     * Drives the small match header from the list's scroll: it fades in over the first child's
     * height minus the header's, and snaps to fully hidden or fully shown when scrolling stops.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                onScrollStateIdle(recyclerView);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            mLastScrollPosition = recyclerView.computeVerticalScrollOffset();
            // Example: a first child 400 px high and a header 100 px high give a threshold of 300;
            // offset 150 gives 0.5, and offset 450 gives 1.5, which the next line caps to 1.
            mSmallMatchHeaderAlpha = mRecyclerView.computeVerticalScrollOffset() / (float) getPosToScrollMatchHeader();
            mSmallMatchHeader.setAlpha((mSmallMatchHeaderAlpha > 1) ? 1 : mSmallMatchHeaderAlpha);

            setSmallMatchHeaderVisibility();

            // Retries storing the page that setMatchHeaderPosition could not store earlier.
            if (mNeedToSetMatchHeaderPageOnScroll) {
                setMatchHeaderPosition(mSmallMatchHeaderViewPager.getCurrentItem());
            }
        }
    }

    /**
     * Snaps a half-revealed header. With threshold 300, offset 120 (alpha 0.4) scrolls by -120
     * back to the top, and offset 210 (0.7) scrolls by +90 to the threshold. Alpha 0 or at least 1
     * is left alone.
     */
    private void onScrollStateIdle(RecyclerView recyclerView) {
        if (mSmallMatchHeaderAlpha <= 0.5 && mSmallMatchHeaderAlpha > 0) {
            recyclerView.smoothScrollBy(0, -mRecyclerView.computeVerticalScrollOffset());
        } else if (mSmallMatchHeaderAlpha < 1 && mSmallMatchHeaderAlpha > 0.5) {
            recyclerView.smoothScrollBy(0, getPosToScrollMatchHeader() - mRecyclerView.computeVerticalScrollOffset());
        }
        setSmallMatchHeaderVisibility();
    }

    /**
     * Returns 0 when the list or its first child is missing.
     */
    private int getPosToScrollMatchHeader() {
        return mRecyclerView != null && mRecyclerView.getChildAt(0) != null ?
                mRecyclerView.getChildAt(0).getHeight() - mSmallMatchHeader.getHeight() : 0;
    }

    private void setSmallMatchHeaderVisibility() {
        // Below 0.05 the header is GONE, so it neither draws nor receives touches.
        if (mSmallMatchHeaderAlpha < 0.05)
            mSmallMatchHeader.setVisibility(View.GONE);
        else
            mSmallMatchHeader.setVisibility(View.VISIBLE);
    }

    /**
     * Nulling mNews makes the next news page build a fresh adapter; survey, pagination object,
     * contest and cards keep their values.
     */
    private void clearResponses() {
        mHomeBanner = null;
        mHomeBannerDataList = null;
        mRatingStatistic = null;
        mNews = null;
    }

    /**
     * Contract the host activity must implement: it performs each request and navigation for the
     * fragment and reports results through the callback passed to each request method.
     */
    public interface HomeAction extends Serializable {

        /**
         * @param homeCallback The callback of the fragment, it's used to set in the action
         *                     in order to retreive the action in the fragment
         */
        void setCallback(HomeCallback homeCallback);


        /**
         * Make the request for Home News
         *
         * @param callback The callback to retreive the Home news
         * @param offset   The offset (position) for the pagination
         */
        void onHomeNewsRequest(RequestHomeNewsCallback callback, int offset);

        /**
         * Make the request for Home Banner
         *
         * @param callback The callback to retreive the Home Banner
         */
        void onHomeBannerRequest(RequestHomeBannerCallback callback);

        /**
         * Make the request for Home Banner data
         *
         * @param callback The callback to retreive the Home Banner data
         */
        void onHomeBannerDataRequest(RequestHomeBannerDataCallback callback);

        /**
         * Open the match intent when the user click on the team score
         *
         * @param match The match the user clicked
         */
        void onLiveClick(Match match);

        /**
         * Open the rating fragment
         *
         * @param match The match to rate
         */
        void onRatingClick(Match match);

        /**
         * Open a news
         *
         * @param news The news the user clicked
         */
        void onNewsClick(News news);

        /**
         * @param callback  The callback to retreive the stats
         * @param matchId   The id of the match
         */
        void onHomeRatingStatsRequest(RequestRatingStatisticCallback callback, int matchId);

        /**
         * @param ratingStatistic The rating statictics of the match
         */
        void onManOfMatchDetailsClick(RatingStatistic ratingStatistic, Match match);

        void onPronosticsClick(Match match, UserPrognostic prognostics);

        void showTutorial(View source, View.OnClickListener onClickListener, String text, int textDeclaration);

        /**
         * Notify the Activity that the ad has been loaded
         */
        void onAdLoaded();

        /**
         * Executes the request for listplayer
         *
         * @param callback Th callback to retreive the listplayer
         */
        void onListPlayerRequest(RequestListPlayerCallback callback);

        /**
         * @param swipeToRefresh The SwipeToRefresh to set in the activity
         */
        void setSwipeToRefreshLayout(SwipeRefreshLayout swipeToRefresh);

        /**
         * Called with true after the small header picks or stores a page.
         */
        void setSwipeToRefreshEnabled(boolean enabled);

        /**
         * Supplies the small header pager's adapter from the banner matches and banner data.
         */
        HomeSmallBannerPagerAdapter getSmallBannerAdapter(ArrayList<Match> bannerList, List<HomeBannerData> bannerDataList);

        /**
         * Make the request to get the current home survey
         *
         * @param callback The callback to retreive the Home survey
         */
        void onHomeSurveyRequest(RequestHomeSurveycallback callback);

        /**
         * @param survey The survey to answer
         */
        void onHomeAnswerSurvey(RequestHomeSurveyAnswerCallback callback, Survey survey, Answer answer);

        void onNewCashlessCardClick();

        /**
         * Opens the details of the cashless card selected
         *
         * @param cashlessCardNumber The number of the card to seelect
         */
        void onCashlessCardClick(String cashlessCardNumber);

        /**
         * Requests the cards for the user
         */
        void onCashlessCreditRequest(CashlessCardUpateCallback callback);

        void startListeningForTweets(ITwitterCallback itwitterCallback);

        void stopListeningForTweets();

        boolean isTweetsListenerAlreadyStarted();

        /**
         * Called on pull-to-refresh after the requests restart.
         */
        void restartListenerForLive();

        /**
         * Checked in onResume to decide whether to request the cards again.
         */
        boolean hasToRefreshCashless();

        /**
         * Checked in onResume to decide whether to request the contest again.
         */
        boolean hasToRefreshContest();

        /**
         * Requests the current contest
         *
         * @param contestCallback   The callback for the contest
         */
        void onHomeContestRequest(Callback<ContestBindingModel> contestCallback);

        /**
         * Starts an activity related to the contest
         *
         * @param contest   The data of the contest
         */
        void onContestClick(ContestBindingModel contest);
    }

    /**
     * Signals that the stored cards changed.
     */
    public interface CashlessCardUpateCallback {

        void onCardUpdatedCallback();
    }

    /**
     * Passed to onCashlessCreditRequest from startRequests and onResume.
     */
    private CashlessCardUpateCallback cashlessCardUpatedCallback = new CashlessCardUpateCallback() {

        @Override
        public void onCardUpdatedCallback() {
            // Kept for refreshHomeView when the list is not built yet.
            cashlessCard = cashlessPreference.getAllCards();
            if(mAdapter != null)
                mAdapter.notifyCashlessCardsChanged(cashlessCard);
        }
    };
}
