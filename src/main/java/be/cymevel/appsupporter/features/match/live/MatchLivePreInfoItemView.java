/*
 * Builds one row of the pre-match info list, made of an event icon, a text label and a separator,
 * which are inflated from a layout and cached. The code constructor sets the icon and label right
 * after inflating, while the XML constructor only inflates. MatchLivePreInfoView decides whether
 * the separator shows.
 */
package be.cymevel.appsupporter.features.match.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.cymevel.appsupporter.R;

public class MatchLivePreInfoItemView extends LinearLayout {

    private MatchLiveEventIconView mIcon;
    private TextView mLabel;
    private View mSeparator;

    public MatchLivePreInfoItemView(Context context, int icon, String label) {
        super(context);
        initView();
        setIcon(icon);
        setLabel(label);
    }

    public MatchLivePreInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.match_pre_infos_item, this, true);
        mIcon = findViewById(R.id.match_pre_infos_item_icon);
        mLabel = findViewById(R.id.match_pre_infos_item_label);
        mSeparator = findViewById(R.id.match_pre_infos_item_separator);
    }

    public void setIcon(int icon) {
        // Delegates to the icon view, which loads the int as a drawable resource id.
        mIcon.setIcon(icon);
    }

    public void setLabel(String label) {
        mLabel.setText(label);
    }

    public void setSeparatorVisibility(boolean hasSeparator) {
        // GONE rather than INVISIBLE, so a hidden separator also takes no space.
        int visibility = (hasSeparator)? View.VISIBLE : View.GONE;
        mSeparator.setVisibility(visibility);
    }
}
