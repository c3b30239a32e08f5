package be.cymevel.appsupporter.features.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import be.cymevel.appsupporter.R;
import be.cymevel.common.models.cashless.Card;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Pages through the user's cashless cards, followed by one extra page that offers to add a new
 * card. getCount is the number of cards plus one. Positions below the card count inflate a card
 * view showing its type image, alias and credits, and the last position inflates an add button.
 * Clicks are forwarded to the HomeAction, if one was given. Each page's view is added to the
 * container and returned as its own key, which is why isViewFromObject compares by identity and
 * destroyItem removes that view.
 */
public class HomeCashlessViewPagerAdapter extends PagerAdapter {
    private HomeFragment.HomeAction homeAction;

    /**
     * Holds the caller's list by reference; a null argument becomes an empty list, so there is
     * always at least the add page.
     */
    List<Card> cards;

    public HomeCashlessViewPagerAdapter(List<Card> cards, HomeFragment.HomeAction homeAction) {
        this.cards = cards != null ? cards : new ArrayList<>();
        this.homeAction = homeAction;
    }

    @Override
    public int getCount() {
        // Example: with 2 cards there are 3 pages; positions 0 and 1 show cards and position 2
        // shows the add button.
        return cards.size() + 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Any position at or past the card count gets the add layout, so the trailing page never
        // indexes into the list.
        if (position >= cards.size()) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View layout = inflater.inflate(R.layout.home_cashless_item_add, container, false);

            Button add = layout.findViewById(R.id.home_cashless_item_add_button);
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (homeAction != null) {
                        homeAction.onNewCashlessCardClick();
                    }
                }
            });

            container.addView(layout);
            return layout;
        } else {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View layout = inflater.inflate(R.layout.home_cashless_item_card, container, false);
            ImageView cardPreview = layout.findViewById(R.id.home_cashless_item_card_preview);
            TextView textAlias = layout.findViewById(R.id.home_cashless_item_card_alias);
            TextView textCredits = layout.findViewById(R.id.home_cashless_item_card_credits);

            // Captured as final so the click listener reports the id of the card this page was
            // built for.
            final Card card = cards.get(position);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (homeAction != null) {
                        homeAction.onCashlessCardClick(card.getId());
                    }

                }
            });

            // The preview's image level is set from the numeric value of the card's type; when the
            // type is null this is skipped and the image keeps its current level.
            if (card.getTypes() != null) {
                cardPreview.setImageLevel(card.getTypes().getValue());
            }
            textAlias.setText(card.getAlias());
            // Credits use French number formatting, so 12.5 is shown as "12,5 €".
            textCredits.setText(String.format("%s €", NumberFormat.getNumberInstance(Locale.FRENCH).format(card.getCredits())));


            container.addView(layout);
            return layout;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position >= cards.size()) {
            // The add page has a fixed title, and card pages use the card id as their title.
            return "newcards";
        } else {
            return cards.get(position).getId();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
