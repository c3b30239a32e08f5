/*
 * Builds the pages of a ViewPager over a list of cards: one page per card, then a single page for
 * adding a card. Card pages show a type image level, the alias, credits in French number format
 * and the id. Taps, edit and delete are passed to the callback interface. Each page is tagged with
 * its card id, or "add", and updateCard uses that tag to refresh a page already on screen without
 * rebuilding the adapter.
 */
package be.cymevel.appsupporter.features.cashless;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import be.cymevel.appsupporter.R;
import be.cymevel.common.models.cashless.Card;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CashlessViewPagerAdapter extends PagerAdapter {
    private CashlessViewPagerAdapterCallback callback;

    /**
     * Replaced in the constructor, where a null list becomes an empty one, so getCount is at least
     * 1.
     */
    public List<Card> cards = new ArrayList<>();

    public CashlessViewPagerAdapter(List<Card> cards, CashlessViewPagerAdapterCallback callback) {
        this.cards = cards != null ? cards : new ArrayList<Card>();
        this.callback = callback;
    }

    /**
     * With 2 cards there are 3 pages: positions 0 and 1 are cards and position 2 is the add page.
     */
    @Override
    public int getCount() {
        // return the number of cards + 1 (cards+add-card)
        return this.cards.size()+1;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // Any position at or past the card count gives the add page, which matches the one extra
        // page counted by getCount.
        if (position >= this.cards.size()) {

            LayoutInflater inflater = LayoutInflater.from(collection.getContext());
            View layout = inflater.inflate(R.layout.cashless_item_add, collection, false);

            Button btn = layout.findViewById(R.id.cashless_item_add);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null)
                        callback.onAddCardClick();
                }
            });

            collection.addView(layout);

            // The "add" tag marks this page apart from card pages, whose tags are card ids.
            layout.setTag("add");
            return layout;
        }

        LayoutInflater inflater = LayoutInflater.from(collection.getContext());
        View layout = inflater.inflate(R.layout.cashless_item_card, collection, false);

        ImageView pv = layout.findViewById(R.id.cashless_card_preview);
        TextView alias = layout.findViewById(R.id.cashless_card_alias);
        TextView credits = layout.findViewById(R.id.cashless_card_credits);
        TextView id = layout.findViewById(R.id.cashless_card_id);

        ImageButton menu = layout.findViewById(R.id.cashless_card_menu);

        // Final so that the listeners below act on the card at this position when the page was
        // built.
        final Card card = cards.get(position);

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The themed wrapper gives the popup the PopupMenu style.
                PopupMenu popup = new PopupMenu(new ContextThemeWrapper(v.getContext(), R.style.PopupMenu), v);
                popup.getMenuInflater().inflate(R.menu.menu_card_cashless, popup.getMenu());

                // Set the menu item click handler
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Edit and delete return true, marking them handled, even when there is no
                        // callback; any other item returns false.
                        switch (item.getItemId()) {
                            case R.id.action_edit:
                                if(CashlessViewPagerAdapter.this.callback != null) {
                                    CashlessViewPagerAdapter.this.callback.onEditCardClick(card);
                                }
                                return true;
                            case R.id.action_delete:
                                if(CashlessViewPagerAdapter.this.callback != null) {
                                    CashlessViewPagerAdapter.this.callback.onDeleteCardClick(card);
                                }
                                return true;

                            default:
                                return false;
                        }
                    }
                });

                popup.show();
            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CashlessViewPagerAdapter.this.callback != null) {
                    CashlessViewPagerAdapter.this.callback.onCardClick(card);
                }
            }
        });

        // The image level selects the drawable for the card type; with no type, the level is left
        // unchanged.
        if (card.getTypes() != null) {
            pv.setImageLevel(card.getTypes().getValue());
        }
        alias.setText(card.getAlias());
        // Credits use French separators, so 12.5 shows as "12,5 €".
        credits.setText(String.format("%s €", NumberFormat.getNumberInstance(Locale.FRENCH).format(card.getCredits())));
        id.setText(card.getId());

        // This tag lets updateCard find the page by card id.
        layout.setTag(card.getId());

        collection.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // instantiateItem returns the page view itself, so the object can be removed from the
        // container directly.
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Page and key are the same object, so identity is enough.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The add page is titled "newcards"; card pages use their id.
        if (position >= cards.size()) {
            return "newcards";
        }

        return cards.get(position).getId();
    }

    /**
     * Only pages currently built inside the ViewPager can be found; a card with no built page is
     * left untouched.
     */
    public void updateCard(ViewPager viewPager, Card card) {
        View view = viewPager.findViewWithTag(card.getId());
        if(view != null) {
            ImageView pv = view.findViewById(R.id.cashless_card_preview);
            TextView alias = view.findViewById(R.id.cashless_card_alias);
            TextView credits = view.findViewById(R.id.cashless_card_credits);
            TextView id = view.findViewById(R.id.cashless_card_id);

            if (card.getTypes() != null) {
                pv.setImageLevel(card.getTypes().getValue());
            }
            alias.setText(card.getAlias());
            // Credits go through toString and Double.valueOf before formatting, which gives the
            // same French format as instantiateItem.
            credits.setText(String.format("%s €", NumberFormat.getNumberInstance(Locale.FRENCH).format(Double.valueOf(card.getCredits().toString()))));
            id.setText(card.getId());
        }
    }

    /**
     * Implemented by the screen that hosts the pager; the adapter skips every call when the
     * callback is null.
     */
    public interface CashlessViewPagerAdapterCallback {
        void onEditCardClick(Card card);
        void onDeleteCardClick(Card card);
        void onCardClick(Card card);
        void onAddCardClick();
    }
}
