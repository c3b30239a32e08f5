/*
 * Exercises CashlessPreference, which stores cashless cards by id in the app's preferences through
 * Gson. Adding a card whose id already exists replaces the stored card, and ids keep their
 * first-insertion order. A second store built over new preferences objects sees the same data, so
 * the state lives in shared preferences rather than in the store instance.
 */
package be.cymevel.common.cashless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;

import be.cymevel.common.models.cashless.Card;
import be.cymevel.common.models.cashless.CardType;
import be.cymevel.common.preferences.StandardPreferences;

import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CashlessPreferenceTest {

    private static Card card(String id, String alias) {
        Card card = new Card();
        card.setId(id);
        card.setAlias(alias);
        card.setTypes(CardType.Subscriber);
        return card;
    }

    @Test
    public void addsUpdatesAndRemovesCards() {
        StandardPreferences preferences = new StandardPreferences(ApplicationProvider.getApplicationContext());
        CashlessPreference store = new CashlessPreference(preferences, new Gson());

        store.addOrUpdateCard(card("A1", "mine"));
        store.addOrUpdateCard(card("B2", "kid"));
        Card renamed = card("A1", "main card");
        renamed.setCredits(12.5);
        // Same id as the first card: after this call the stored A1 has the new alias and 12.5
        // credits, and there are still only two ids.
        store.addOrUpdateCard(renamed);

        // A second store over the same preferences reads what the first one wrote.
        CashlessPreference other = new CashlessPreference(new StandardPreferences(ApplicationProvider.getApplicationContext()), new Gson());
        assertEquals(Arrays.asList("A1", "B2"), other.getAllCardIds());
        assertEquals("main card", other.getCard("A1").getAlias());
        // A delta of 0 requires 12.5 to come back exactly, which a double's JSON round trip gives
        // for this value.
        assertEquals(12.5, other.getCard("A1").getCredits(), 0);
        assertEquals(CardType.Subscriber, other.getCard("A1").getTypes());

        // Removal matches on id alone, since the card passed has no alias. Removing through the
        // second store is visible through the first.
        other.removeCard(card("A1", null));
        assertNull(store.getCard("A1"));
        assertEquals(1, store.getAllCards().size());
    }
}
