package be.cymevel.appsupporter.features.home.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeFragment;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.utils.ScreenUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Calendar;

/**
 * Items for the news feed
 */
public class NewsViewHolder extends RecyclerView.ViewHolder {

    private HomeFragment.HomeAction homeAction;
    /*news layout components*/
    private LinearLayout newsMainLayout, newsTitleLayout;
    private TextView newsTitle;
    private TextView newsSubtitle;
    private ImageView newsPicture, newsVideoIcon;
    private final Context context;

    public NewsViewHolder(View itemView, HomeFragment.HomeAction listener) {
        super(itemView);
        this.context = itemView.getContext();
        this.newsTitle = itemView.findViewById(R.id.home_news_title);
        this.newsSubtitle = itemView.findViewById(R.id.home_news_subtitle);
        this.newsTitleLayout = itemView.findViewById(R.id.home_news_title_layout);
        this.newsMainLayout = itemView.findViewById(R.id.home_image_news_main_layout);
        this.newsPicture = itemView.findViewById(R.id.home_image_news_picture);
        this.newsVideoIcon = itemView.findViewById(R.id.home_news_video_icon);
        this.homeAction = listener;

    }

    /**
     * Bind data for the news feed
     *
     * @param news {@link News} object
     */
    public void bindNewsItem(final News news) {

        // With no news nothing is rebound, so a recycled holder keeps the views of
        // its previous item.
        if (news != null) {

            // reset height
            newsPicture.getLayoutParams().height = ((ScreenUtils.getInstance().getScreenWidth() - 10) / 31 * 18);
            // hide video icon by default
            newsVideoIcon.setVisibility(View.GONE);
            // size requested for the picture
            int width = ScreenUtils.getInstance().getScreenWidth() - 10;
            // Integer division runs before the multiply, giving a 31:18 ratio rounded down. A 1080
            // px screen gives width 1070, 1070 / 31 = 34, and height 612.
            int height = width / 31 * 18;
            // The media host is swapped, and the requested size and crop mode are appended as
            // query parameters.
            // Without a picture a null URI is passed, which cancels any pending load and clears the image.
            String pathPicture = news.getPicture() == null ? null : news.getPicture().replace("origin-media.example", "cdn-media.example") + "?w=" + width + "&h=" + height + "&mode=crop&scale=both";
            ImageLoader.getInstance().displayImage(pathPicture, newsPicture, new SimpleImageLoadingListener() {

                // The video icon can appear only once the image has loaded; until then it stays
                // hidden by the reset above.
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    // display icon if the news has a video
                    newsVideoIcon.setVisibility(news.isHasVideo() ? View.VISIBLE : View.GONE);
                }


            });

            // set margins of the relative layout
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // These margins are in pixels, not dp.
            params.setMargins(10, 15, 10, 0);
            newsMainLayout.setLayoutParams(params);

            newsMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homeAction.onNewsClick(news);
                }
            });

            newsTitle.setText(news.getTitle());

            // display day and date
            Calendar date = Calendar.getInstance();
            date.setTime(news.getCreationDate());
            String day = date.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, context.getResources().getConfiguration().locale).toLowerCase() + " ";
            // Calendar.MONTH is zero-based, hence the + 1. In an English locale the subtitle reads
            // like "tue 5/3".
            newsSubtitle.setText(day + date.get(Calendar.DAY_OF_MONTH) + "/" + (date.get(Calendar.MONTH) + 1));

        }


    }
}
