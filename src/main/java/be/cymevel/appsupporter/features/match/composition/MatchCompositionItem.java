/*
 * Player marker for the line-up field, holding a rounded photo, a shirt number and a nickname in
 * its own inflated layout. It stores the point it should be centred on. setPlayer fills the three
 * views, and every measure pass turns that point and the marker's measured size into top and left
 * margins.
 */
package be.cymevel.appsupporter.features.match.composition;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.match.Player;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MatchCompositionItem extends RelativeLayout {

    private RoundedImageView mImage;
    private TextView mShirtNumber;
    private TextView mNickName;
    private Point mPosition;

    /**
     * Every constructor inflates the child views first; onMeasure dereferences the stored
     * position, so it must not be null.
     */
    public MatchCompositionItem(Context context, Point position) {
        super(context);
        initView();
        mPosition = position;
    }

    public MatchCompositionItem(Context context, AttributeSet attrs, Point position) {
        super(context, attrs);
        initView();
        mPosition = position;
    }

    public MatchCompositionItem(Context context, AttributeSet attrs, int defStyleAttr, Point position) {
        super(context, attrs, defStyleAttr);
        initView();
        mPosition = position;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.match_composition_item, this, true);

        mImage = findViewById(R.id.match_composition_item_image);
        mShirtNumber = findViewById(R.id.match_composition_item_shirt_number);
        mNickName = findViewById(R.id.match_composition_item_nickname);
    }

    public void setPlayer(Player player, boolean isApplicationTeam) {
        // String concatenation turns the shirt number into text before it is shown.
        mShirtNumber.setText("" + player.getShirtNumber());
        mNickName.setText(player.getNickname());
        // Only players of the application's own team get their picture loaded from its URL through
        // the shared ImageLoader; others get a fixed default drawable.
        if (isApplicationTeam) {
            String imageUrl = player.getPicture();
            ImageLoader.getInstance().displayImage(imageUrl, mImage);
        } else {
            this.setImageDrawable(R.drawable.visitor_team_default_player);
        }
    }

    public void setShirtNumber(String shirtNumber) {
        mShirtNumber.setText(shirtNumber);
    }

    public void setNickName(String nickName) {
        mNickName.setText(nickName);
    }

    public void setImageDrawable(int resourceId) {
        mImage.setImageResource(resourceId);
    }

    public void setImageDrawable(Drawable drawable) {
        mImage.setImageDrawable(drawable);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mImage.setImageBitmap(bitmap);
    }

    public RoundedImageView getImageView() {
        return mImage;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The cast expects the parent to hand out FrameLayout params, as the fragment's frame
        // does.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.getLayoutParams();
        // Margins centre the marker on mPosition: a point of (150, 250) with a measured size of 80
        // by 100 gives a left margin of 110 and a top margin of 200.
        layoutParams.setMargins(mPosition.x - (this.getMeasuredWidth() / 2), mPosition.y - (this.getMeasuredHeight() / 2), 0, 0);
    }
}
