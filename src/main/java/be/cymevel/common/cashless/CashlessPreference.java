package be.cymevel.common.cashless;

import be.cymevel.common.models.cashless.Card;
import be.cymevel.common.preferences.StandardPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The cashless cards kept on the device, stored as one JSON list in the preferences. Cards are
 * identified by their id; the list keeps the order in which they were added.
 */
public class CashlessPreference {

    private static final String KEY_CARDS = "KEY_CASHLESS_CARDS";

    private final StandardPreferences mPreferences;
    private final Gson mGson;

    public CashlessPreference(StandardPreferences preferences, Gson gson) {
        mPreferences = preferences;
        mGson = gson;
    }

    /** A new list on every call; empty when no card is stored. */
    public List<Card> getAllCards() {
        List<Card> cards = mGson.fromJson(mPreferences.getString(KEY_CARDS, null), new TypeToken<List<Card>>() {}.getType());
        return cards != null ? cards : new ArrayList<Card>();
    }

    public List<String> getAllCardIds() {
        List<String> ids = new ArrayList<>();
        for (Card card : getAllCards()) {
            ids.add(card.getId());
        }
        return ids;
    }

    /** The stored card with this id, or null. */
    public Card getCard(String id) {
        for (Card card : getAllCards()) {
            if (card.getId().equals(id)) {
                return card;
            }
        }
        return null;
    }

    /** Replaces the stored card with the same id in place, or appends the card. */
    public void addOrUpdateCard(Card card) {
        List<Card> cards = getAllCards();
        int index = indexOf(cards, card.getId());
        if (index >= 0) {
            cards.set(index, card);
        } else {
            cards.add(card);
        }
        setCards(cards);
    }

    public void removeCard(Card card) {
        List<Card> cards = getAllCards();
        int index = indexOf(cards, card.getId());
        if (index >= 0) {
            cards.remove(index);
            setCards(cards);
        }
    }

    public void setCards(List<Card> cards) {
        mPreferences.putString(KEY_CARDS, mGson.toJson(cards));
    }

    private static int indexOf(List<Card> cards, String id) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
