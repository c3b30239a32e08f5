/*
 * Shows the user's cashless cards in a swipeable pager with a dot indicator. Each bind builds a
 * fresh HomeCashlessViewPagerAdapter from the card list and homeAction, sets it on the pager, then
 * attaches the indicator.
 */
package be.cymevel.appsupporter.features.home.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeCashlessViewPagerAdapter;
import be.cymevel.appsupporter.features.home.HomeFragment;
import be.cymevel.common.models.cashless.Card;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class CashlessViewHolder extends RecyclerView.ViewHolder {

    private ViewPager viewPager;
    private CircleIndicator indicator;
    private HomeFragment.HomeAction homeAction;

    public CashlessViewHolder(View view, HomeFragment.HomeAction homeAction) {
        super(view);
        viewPager = view.findViewById(R.id.cashless_viewpager);
        indicator = view.findViewById(R.id.cashless_viewpager_indicator);

        this.homeAction = homeAction;
    }

    public void bindCashless(List<Card> cashlessData) {
        HomeCashlessViewPagerAdapter adapter = new HomeCashlessViewPagerAdapter(cashlessData, homeAction);
        viewPager.setAdapter(adapter);
        // Attached after setAdapter so the indicator is built from the new adapter's pages.
        indicator.setViewPager(viewPager);
    }
}
