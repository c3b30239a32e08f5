/*
 * Opens the login screen, taps the language button, and works with the dialog fragment it shows.
 * It checks the three labels and the preselected entry, picks the second one, and waits for the
 * activity to be recreated. The choice is then checked in three places: the default shared
 * preferences, the new activity's resource configuration, and the JVM's default Locale.
 */
package be.cymevel.appsupporter.features.login;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Locale;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.R;
import stubs.server.ReplacementServer;

/** The login screen's language button lets the user pick the app's language. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageDialogFragmentTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void pickingDutchStoresItAndTheScreenComesBackInDutch() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        login.findViewById(R.id.login_change_language_button).performClick();
        // The fragment is shown after the click returns, so the test waits for it by tag before
        // reaching its dialog.
        AppHarness.waitFor("the dialog", () -> login.getSupportFragmentManager().findFragmentByTag("ChangeLanguageDialogFragment") != null);
        AlertDialog dialog = (AlertDialog) ((ChangeLanguageDialogFragment) login.getSupportFragmentManager()
                .findFragmentByTag("ChangeLanguageDialogFragment")).getDialog();
        ListView list = dialog.getListView();
        // This order fixes the positions used below: 1 is Dutch and 2 is English.
        assertEquals(Arrays.asList("Français", "Nederlands", "English"),
                Arrays.asList(list.getAdapter().getItem(0), list.getAdapter().getItem(1), list.getAdapter().getItem(2)));
        // The device speaks English, so English is the configured language at first.
        assertEquals(2, list.getCheckedItemPosition());

        // A row view built from the adapter is passed in, since the list may not have laid out its
        // children yet. Position 1 and id 1 mark the Dutch entry.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        // controller.get() returns a new instance once the activity is recreated. Comparing it
        // with the first reference detects that.
        AppHarness.waitFor("the screen recreated", () -> controller.get() != login);

        // The null default makes a missing KEY_LANGUAGE fail instead of matching.
        assertEquals("nl", PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).getString("KEY_LANGUAGE", null));
        assertEquals("nl", controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Locale.getDefault is process-wide, so this value stays for later tests in the same JVM
        // unless it is reset.
        assertEquals(new Locale("nl"), Locale.getDefault());
    }
}
