/*
 * A compound view that inflates a news card layout into itself and shows a picture, category,
 * title and subtitle over a background colour. When the view is built from XML, the values come
 * from the HomeSpecialNewsView styleable attributes, and the public setters can change them later.
 */
package be.cymevel.appsupporter.features.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.cymevel.appsupporter.R;

import com.nostra13.universalimageloader.core.ImageLoader;

public class HomeSpecialNewsView extends RelativeLayout {

    private LinearLayout mTitleLayout;
    private ImageView mPicture;
    private TextView mTitle;
    private TextView mCategory;
    private TextView mSubTitle;
    private LinearLayout mMainLayout;

    /**
     * The code-only constructor reads no attributes, so the texts keep the layout's defaults until
     * the setters are called.
     */
    public HomeSpecialNewsView(Context context) {
        super(context);
        initView();
    }

    public HomeSpecialNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAttrs(attrs);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, inflate returns this view, so view.findViewById and
        // findViewById search the same tree.
        View view = inflater.inflate(R.layout.home_special_news, this, true);
        mMainLayout = view.findViewById(R.id.special_news_main_layout);
        mPicture = view.findViewById(R.id.home_image_news_picture);
        mCategory = view.findViewById(R.id.special_news_category);
        mTitle = view.findViewById(R.id.home_news_title);
        mSubTitle = view.findViewById(R.id.home_news_subtitle);
        mTitleLayout = findViewById(R.id.home_news_title_layout);
        // Keeps the title row drawn above overlapping siblings.
        mTitleLayout.bringToFront();
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HomeSpecialNewsView);
        // Indices into the HomeSpecialNewsView styleable
        String title = a.getString(4);
        String subTitle = a.getString(3);
        String category = a.getString(0);
        // Missing attributes fall back to the club primary colour and the hot_news drawable, and
        // missing strings give null text.
        int color = a.getColor(1, getResources().getColor(R.color.club_primary_color));
        int pictureRef = a.getResourceId(2, R.drawable.hot_news);
        mTitle.setText(title);
        mSubTitle.setText(subTitle);
        mCategory.setText(category);
        mMainLayout.setBackgroundColor(color);
        ImageLoader.getInstance().displayImage("drawable://" + pictureRef, mPicture);
        // Recycled only after all reads are done; the array must not be used afterwards.
        a.recycle();
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setCategory(String category) {
        mCategory.setText(category);
    }

    public void setSubTitle(String subTitle) {
        mSubTitle.setText(subTitle);
    }

    public void setPicture(int ref) {
        ImageLoader.getInstance().displayImage("drawable://" + ref, mPicture);
    }

    /**
     * Takes a colour resource id and resolves it, unlike the attribute path, which already holds a
     * colour value.
     */
    public void setColor(int colorRef) {
        mMainLayout.setBackgroundColor(getResources().getColor(colorRef));
    }

}
