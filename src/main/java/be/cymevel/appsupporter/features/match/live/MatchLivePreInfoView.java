/*
 * Stacks ready-built pre-match info rows inside an inflated container, showing a separator under
 * each row except the last.
 */
package be.cymevel.appsupporter.features.match.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import be.cymevel.appsupporter.R;

import java.util.List;

public class MatchLivePreInfoView extends LinearLayout {

    LinearLayout mMainLayout;

    public MatchLivePreInfoView(Context context, List<MatchLivePreInfoItemView> infos) {
        super(context);
        initView();
        setInformations(infos);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.match_pre_infos_layout, this, true);
        mMainLayout = findViewById(R.id.match_pre_infos_main_layout);
    }

    /**
     * The XML constructor leaves the container empty; setInformations can fill it later and only
     * ever appends.
     */
    public MatchLivePreInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setInformations(List<MatchLivePreInfoItemView> infos) {
        for (int i = 0; i < infos.size(); i++) {
            MatchLivePreInfoItemView preInfosItemView = infos.get(i);
            // For three items, indexes 0 and 1 keep the separator and index 2 hides it; an empty
            // list adds nothing. Each item must not already have a parent, because Android gives a
            // view only one parent.
            preInfosItemView.setSeparatorVisibility(i < infos.size() - 1);
            mMainLayout.addView(infos.get(i));
        }
    }
}
