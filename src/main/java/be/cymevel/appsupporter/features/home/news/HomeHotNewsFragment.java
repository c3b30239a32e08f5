/*
 * Shows one hot-news card. Its picture is cropped to a size taken from the screen width, and it
 * shows the title, a short weekday with day/month, and a video icon when the item has video.
 * Tapping the picture opens the news activity for that item. The layout is inflated in
 * onCreateView, the arguments are read in onViewCreated, and the title layout is brought to the
 * front then and again on every resume.
 */
package be.cymevel.appsupporter.features.home.news;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeFragment;
import be.cymevel.common.api.models.home.HotNews;
import be.cymevel.common.exception.ActionNotImplementedException;
import be.cymevel.common.utils.ScreenUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Calendar;

public class HomeHotNewsFragment extends Fragment implements View.OnClickListener{

    private static final String KEY_HOME_ACTION = "home_action_key";
    private static final String HOT_NEWS_KEY = "hot_news_key";

    private HotNews mHotnews;

    private LinearLayout mTitleLayout;

    private HomeFragment.HomeAction mHomeAction;

    public static HomeHotNewsFragment newInstance(HotNews news) {
        Bundle args = new Bundle();
        HomeHotNewsFragment fragment = new HomeHotNewsFragment();
        args.putParcelable(HOT_NEWS_KEY, news);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // If the activity lacks HomeAction, the exception is only printed and mHomeAction stays
        // null.
        if (activity instanceof HomeFragment.HomeAction) {
            mHomeAction = (HomeFragment.HomeAction) activity;
        } else {
            try {
                throw new ActionNotImplementedException(HomeFragment.HomeAction.class, getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_hot_news_item, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initArgs();
        initViews(view);
    }

    private void initArgs() {
        if (getArguments() != null) {
            mHotnews = getArguments().getParcelable(HOT_NEWS_KEY);
            mHomeAction = (HomeFragment.HomeAction) getArguments().get(KEY_HOME_ACTION);
        }
    }

    private void initViews(View view) {
        TextView title = view.findViewById(R.id.home_news_title);
        TextView subtitle = view.findViewById(R.id.home_news_subtitle);
        ImageView pictureIV = view.findViewById(R.id.home_image_news_picture);
        mTitleLayout = view.findViewById(R.id.home_news_title_layout);
        ImageView videoIcon = view.findViewById(R.id.home_news_video_icon);

        // The height keeps a 31:18 ratio using integer division. On a 1080-pixel-wide screen, 1070
        // / 31 = 34 and 34 * 18 = 612.
        pictureIV.getLayoutParams().height = ((ScreenUtils.getInstance().getScreenWidth() - 10) / 31) * 18;

        int pictureHeaderWidth = ScreenUtils.getInstance().getScreenWidth() - 10;
        int pictureHeaderHeight = (pictureHeaderWidth / 31) * 18;
        // The same width and height go into the image URL as query parameters, together with the
        // crop and scale modes.
        String url = mHotnews.getPicture() + "?w=" + pictureHeaderWidth + "&h=" + pictureHeaderHeight + "&mode=crop&scale=both";

        ImageLoader.getInstance().displayImage(url, pictureIV);

        title.setText(mHotnews.getTitle());
        Calendar cal = Calendar.getInstance();
        cal.setTime(mHotnews.getCreationDate());
        // Short weekday name in the device locale, in lower case.
        String date = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, getResources().getConfiguration().locale).toLowerCase();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at zero, hence the +1. Day and month are written without zero
        // padding.
        int month = cal.get(Calendar.MONTH) + 1;
        String strDate = date + " " + day + "/" + month;

        subtitle.setText(strDate);

        pictureIV.setOnClickListener(this);

        videoIcon.setVisibility(mHotnews.isHasVideo() ? View.VISIBLE : View.GONE);
        // Keeps the title layout drawn above the picture. onResume repeats this, and its null
        // check skips it when no view was ever built.
        mTitleLayout.bringToFront();

    }

    @Override
    public void onClick(View v) {
        ApplicationController.startNewsActivity(getActivity(), mHotnews);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The incoming flag is ignored and true is always passed on, so each page counts as
        // visible.
        super.setUserVisibleHint(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mTitleLayout != null) {
            mTitleLayout.bringToFront();
        }
    }
}
