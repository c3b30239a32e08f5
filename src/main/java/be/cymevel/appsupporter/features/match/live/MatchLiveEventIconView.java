/*
 * Wraps an inflated icon layout in a RelativeLayout, so that live-event rows and pre-match info
 * items can show an icon on a tinted shape. Every constructor first inflates the layout and caches
 * the image view. Only the XML constructors then apply the styled icon attribute, which needs that
 * cached view. setIcon loads a drawable resource through the shared Universal Image Loader
 * instance. setBackgroundColor tints an inner background view rather than this layout.
 */
package be.cymevel.appsupporter.features.match.live;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import be.cymevel.appsupporter.R;

import com.nostra13.universalimageloader.core.ImageLoader;

public class MatchLiveEventIconView extends RelativeLayout {

    private ImageView mIcon;

    public MatchLiveEventIconView(Context context) {
        super(context);
        initView();
    }

    public MatchLiveEventIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAttrs(attrs);
    }

    public MatchLiveEventIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAttrs(attrs);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_event_icon, this, true);
        mIcon = findViewById(R.id.live_event_icon);
    }

    /**
     * Reads only index 0 of the styleable array as the icon; when the attribute is absent, the
     * image from the inflated layout stays as it is.
     */
    private void initAttrs(AttributeSet attrs) {
        //Read every Attributes into the AttributeSet
        TypedArray attributeArray = getContext().obtainStyledAttributes(attrs, R.styleable.MatchLiveEventIconView);

        //Search for the icon attribute in view
        Drawable drawable = attributeArray.getDrawable(0);

        if(drawable != null) {
            mIcon.setImageDrawable(drawable);
        }

        //We must recycle the element in the Attributes array so they can be used by a other views
        attributeArray.recycle();
    }

    public void setIcon(int iconId) {
        ImageLoader.getInstance().displayImage("drawable://" + iconId, mIcon);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Overrides the View method so the colour goes to the inner view's shape instead of this
        // layout's background. The cast requires that inner background to be a GradientDrawable.
        // mutate() gives this instance its own drawable state, so tinting one icon does not
        // recolour others that share the resource.
        GradientDrawable background = (GradientDrawable) findViewById(R.id.live_event_background).getBackground().mutate();
        background.setColor(color);
    }
}
