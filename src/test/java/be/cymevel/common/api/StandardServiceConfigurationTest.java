/*
 * Checks that StandardServiceConfiguration joins the domain, the API name and the prefix into
 * endpoint URLs, with the domain's trailing slash and the API name's leading slash giving a single
 * slash. It also checks that the language code, when none is set, is the default locale's.
 */
package be.cymevel.common.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Locale;

public class StandardServiceConfigurationTest {

    @Test
    public void urlsJoinDomainApiNameAndPrefixAndLanguageFallsBackToLocale() {
        StandardServiceConfiguration configuration = new StandardServiceConfiguration("http://127.0.0.1:8080/", "/api", "B2C");

        assertEquals("http://127.0.0.1:8080/api/B2C/Albums/3/7/Pictures", configuration.getApiPictures(3, 7));
        assertEquals("http://127.0.0.1:8080/api/B2C/Ranking/Users?monthly=true", configuration.getApiUserRanking(true));
        assertEquals(Locale.getDefault().getLanguage(), configuration.getLanguageCode());
    }
}
