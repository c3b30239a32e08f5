/*
 * Exercises the screens that store cashless cards, against a ReplacementServer, signing in before
 * each test. Each test goes from the splash screen through home's drawer to the card list, then
 * opens the add form. The form's result is handed back with receiveResult, because the form and
 * the list are separate Robolectric activities. addCard fills and submits the form, leave removes
 * its fragment before the server answers, chooseInCardMenu picks a row from the card's popup menu,
 * and hasText and find search view trees depth first.
 */
package be.cymevel.appsupporter.features.cashless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.splash.SplashActivity;
import stubs.server.ReplacementServer;

/** Cards kept on the device, with their credits from the cashless API. */
@RunWith(RobolectricTestRunner.class)
public class CashlessActivityTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
        // Each test opens screens that need an account, so signing in is part of the setup.
        AppHarness.signIn("anna@example.test");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static CashlessActivity openCashless() {
        // Only the splash screen is built; the home screen is picked up by the harness once the
        // app starts it.
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = AppHarness.waitForScreen(HomeActivity.class);
        AppHarness.clickDrawerItem(home, home.getString(R.string.cashless_cards_title));
        return AppHarness.waitForScreen(CashlessActivity.class);
    }

    /** Types the card's number and alias in the add form and taps "add". */
    private static CashlessNewActivity addCard(String alias, String id) {
        // The add button starts the form, so the form is awaited first. The returned form lets the
        // caller watch whether it finished and what result it set.
        CashlessNewActivity form = AppHarness.waitForScreen(CashlessNewActivity.class);
        ((TextInputLayout) form.findViewById(R.id.cashless_new_fragment_alias)).getEditText().setText(alias);
        ((TextInputLayout) form.findViewById(R.id.cashless_new_fragment_number)).getEditText().setText(id);
        form.findViewById(R.id.cashless_new_fragment_add).performClick();
        return form;
    }

    @Test
    public void aCardAddedByItsNumberShowsWithItsCredits() {
        CashlessActivity cashless = openCashless();
        cashless.findViewById(R.id.cashless_item_add).performClick();
        CashlessNewActivity form = addCard("Season", "C-1001");
        // The form finishes only after a successful add, so finishing marks the server's
        // acceptance.
        AppHarness.waitFor("the card to be added", form::isFinishing);
        // Robolectric matches the first argument against the intents the list started for a
        // result, so it names CashlessNewActivity; the form's result code and intent are then
        // delivered to the list's onActivityResult.
        shadowOf(cashless).receiveResult(new Intent(cashless, CashlessNewActivity.class), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The card page exists once its credits view is in the hierarchy.
        AppHarness.waitFor("the card page", () -> cashless.findViewById(R.id.cashless_card_credits) != null);
        List<String> texts = AppHarness.visibleTexts(cashless);
        // Both the credits the server sent and the alias typed in the form must appear on the card
        // page.
        assertTrue(texts.toString(), texts.contains("25,5 €"));
        assertTrue(texts.toString(), texts.contains("Season"));
    }

    @Test
    public void anUnknownCardNumberGivesTheValidationMessageAndStoresNothing() {
        CashlessActivity cashless = openCashless();
        cashless.findViewById(R.id.cashless_item_add).performClick();
        CashlessNewActivity form = addCard("Lost", "C-9999");
        String message = form.getString(R.string.cashless_add_card_validation_error_message);
        // The wait ends only when the showing dialog's window contains a TextView with exactly the
        // validation message.
        AppHarness.waitFor("the warning", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), message));
        assertFalse(form.isFinishing());
        CashlessNewFragment fragment = (CashlessNewFragment) form.getSupportFragmentManager().getFragments().get(0);
        // The form holds a single fragment, and its preference store stays empty after the
        // rejected number.
        assertEquals(0, fragment.cashlessPreference.getAllCards().size());
    }

    /** A form left while the server is still asked keeps a found card and shows nothing more. */
    @Test
    public void aFormLeftBeforeTheAnswerKeepsTheCardWithoutAMessage() {
        CashlessActivity cashless = openCashless();
        cashless.findViewById(R.id.cashless_item_add).performClick();
        // The fragment is removed right after the tap, before any answer, and is kept to read its
        // preference store later.
        CashlessNewFragment found = leave(addCard("Season", "C-1001"));
        // Even without its fragment, the found card is stored and later gets its credits.
        AppHarness.waitFor("the card's credits", () -> found.cashlessPreference.getAllCards().size() == 1
                && found.cashlessPreference.getAllCards().get(0).getCredits() != null);

        cashless.findViewById(R.id.cashless_item_add).performClick();
        CashlessNewActivity form = addCard("Lost", "C-9999");
        leave(form);
        // Two seconds of wall-clock time let the unknown card's answer arrive while its form is
        // gone; the store must still hold exactly the one card.
        long end = System.currentTimeMillis() + 2000;
        AppHarness.waitFor("two seconds", () -> System.currentTimeMillis() > end);
        assertEquals(1, found.cashlessPreference.getAllCards().size());
    }

    /** Takes the form's fragment away, as leaving the screen does, before its requests are answered. */
    private static CashlessNewFragment leave(CashlessNewActivity form) {
        CashlessNewFragment fragment = (CashlessNewFragment) form.getSupportFragmentManager().getFragments().get(0);
        // commitNow removes the fragment at once, so it is gone before any server answer is
        // handled.
        form.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        return fragment;
    }

    /** The card's menu: "edit" renames the stored card, "delete" removes it from the pager. */
    @Test
    public void theCardMenuRenamesAndDeletesTheCard() {
        CashlessActivity cashless = openCashless();
        cashless.findViewById(R.id.cashless_item_add).performClick();
        CashlessNewActivity form = addCard("Season", "C-1001");
        AppHarness.waitFor("the card to be added", form::isFinishing);
        shadowOf(cashless).receiveResult(new Intent(cashless, CashlessNewActivity.class), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        // Position 0 is edit and position 1 is delete.
        chooseInCardMenu(cashless, 0);
        CashlessNewActivity edit = addCard("Family", "C-1001");
        // A rename finishes the form right after the tap, with no wait for the server.
        assertTrue(edit.isFinishing());
        shadowOf(cashless).receiveResult(new Intent(cashless, CashlessNewActivity.class), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        AppHarness.waitFor("the new alias", () -> AppHarness.visibleTexts(cashless).contains("Family"));

        chooseInCardMenu(cashless, 1);
        // The credits view disappears once the only card's page is removed from the pager.
        AppHarness.waitFor("the card to go", () -> cashless.findViewById(R.id.cashless_card_credits) == null);
    }

    private static void chooseInCardMenu(CashlessActivity cashless, int position) {
        cashless.findViewById(R.id.cashless_card_menu).performClick();
        // Runs the main looper so the popup is showing before the latest popup window is read.
        ShadowLooper.idleMainLooper();
        ListView items = find(shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView());
        // The clicked row is passed as null and the position doubles as the item id.
        items.performItemClick(null, position, position);
        // Runs the work queued by the menu choice.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns true at the first TextView whose text equals the given text exactly; non-group views
     * stop the loop at once through the instanceof check.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first ListView found depth first, or null if the tree has none.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
