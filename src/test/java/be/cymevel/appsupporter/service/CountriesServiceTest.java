/*
 * Checks which country list CountriesService returns for the device language, setting the locale
 * for each test through resource qualifiers. With French, French names are expected. With German,
 * the English list is expected, which shows that an unhandled language falls back to English.
 */
package be.cymevel.appsupporter.service;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The country list of the postcard address form comes from the asset of the device language. */
@RunWith(RobolectricTestRunner.class)
public class CountriesServiceTest {

    @Test
    @Config(qualifiers = "fr")
    public void readsTheListOfTheDeviceLanguage() {
        ArrayList<String> countries = new CountriesService(ApplicationProvider.getApplicationContext()).getCountries();
        assertTrue(countries.contains("Belgique"));
    }

    @Test
    @Config(qualifiers = "de")
    public void fallsBackToEnglish() {
        ArrayList<String> countries = new CountriesService(ApplicationProvider.getApplicationContext()).getCountries();
        assertTrue(countries.contains("Belgium"));
    }
}
