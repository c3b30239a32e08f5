package be.cymevel.appsupporter.features.news;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.services.news.NewsByIdServiceFragment;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.home.PreviewNews;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows one news item: picture, title and HTML content. It is given either the news itself
 * (KEY_NEWS) or only its id (KEY_NEWS_ID, from a push); the full item with its content is loaded
 * by id whenever the given news does not carry the content.
 */
public class NewsActivity extends BaseSupporterActivity {

    private ImageView mPicture;
    private TextView mTitle;
    private TextView mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.news_activity, (ViewGroup) findViewById(R.id.fragment_content_frame), true);
        mPicture = findViewById(R.id.news_picture);
        mTitle = findViewById(R.id.news_title);
        mContent = findViewById(R.id.news_content);

        Bundle extras = getIntent().getExtras();
        News news = extras != null ? (News) extras.getParcelable(ApplicationController.KEY_NEWS) : null;
        if (news != null) {
            showNews(news);
        }
        if (!hasContent(news)) {
            int newsId = news != null ? news.getId() : (extras != null ? extras.getInt(ApplicationController.KEY_NEWS_ID) : 0);
            executeRequest(NewsByIdServiceFragment.newInstance(newsId, true));
        }
    }

    private static boolean hasContent(News news) {
        return news instanceof PreviewNews && ((PreviewNews) news).getHtmlContent() != null;
    }

    private void showNews(News news) {
        setTitle(news.getTitle());
        mTitle.setText(news.getTitle());
        ImageLoader.getInstance().displayImage(news.getPicture(), mPicture);
        if (hasContent(news)) {
            mContent.setText(Html.fromHtml(((PreviewNews) news).getHtmlContent()));
            // Links in the content open in the browser.
            mContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    protected void onRequestSuccess(String tag, Object data, boolean foreground) {
        super.onRequestSuccess(tag, data, foreground);
        if (data instanceof PreviewNews) {
            showNews((PreviewNews) data);
        }
    }

    @Override
    protected Fragment getFragment() {
        // The news views are added to the content frame in onCreate.
        return null;
    }
}
