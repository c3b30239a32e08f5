/*
 * Calls the parsing and body methods of Volley requests directly, without a queue. A paged logs
 * request must put its page in the URL and send an Accept-version header. It must parse items with
 * a PrognosticId as LogPrognostic and other items as another Log kind, and its pager must tell
 * whether a later page exists. A rating request must send its fields as JSON and return a text
 * answer unchanged.
 */
package be.cymevel.common.api.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import be.cymevel.common.api.models.logs.Log;
import be.cymevel.common.api.models.logs.LogPrognostic;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.rating.Rating;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class StandardRequestTest {

    private static NetworkResponse response(String body) {
        return new NetworkResponse(body.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void pagedLogsRequestAsksForItsPageAndParsesItemsAndPager() throws Exception {
        UserLogsRequest request = new UserLogsRequest("http://127.0.0.1:8080/api/B2C/Account/Logs", null, null, 2);
        // The page number passed to the constructor, here 2, ends up as a query parameter on the
        // URL.
        assertEquals("http://127.0.0.1:8080/api/B2C/Account/Logs?page=2", request.getUrl());
        // getHeaders is declared to throw AuthFailureError, which is why the test method declares
        // throws Exception.
        assertEquals("2", request.getHeaders().get("Accept-version"));

        Response<PaginedObject<Log>> parsed = request.parseNetworkResponse(response(
                "{\"Items\":[{\"Id\":5,\"Type\":2,\"Points\":3,\"PrognosticId\":41},{\"Id\":6,\"Type\":1,\"Points\":10}],"
                        + "\"Pager\":{\"CurrentPage\":2,\"TotalPages\":3,\"TotalItems\":25}}"));
        PaginedObject<Log> page = parsed.result;
        assertEquals(41, ((LogPrognostic) page.getItems().get(0)).getPrognosticId());
        assertFalse(page.getItems().get(1) instanceof LogPrognostic);
        // CurrentPage 2 of TotalPages 3 has a next page. Below, page 3 of 3 has none, and its
        // empty Items list does not make parsing fail.
        assertTrue(page.getPager().hasNext());

        PaginedObject<Log> last = request.parseNetworkResponse(response(
                "{\"Items\":[],\"Pager\":{\"CurrentPage\":3,\"TotalPages\":3,\"TotalItems\":25}}")).result;
        assertFalse(last.getPager().hasNext());
    }

    @Test
    public void ratingIsSentAsJsonAndItsTextAnswerKeptAsIs() throws Exception {
        Rating rating = new Rating();
        rating.setPlayerOfTheMatchId(7);
        rating.setRating(0.5f);
        SendRatingRequest request = new SendRatingRequest("http://127.0.0.1:8080/api/B2C/Matches/3/Rating", rating, null, null);

        // An exact string: the field names, their order and the float 0.5 written without extra
        // digits are all checked.
        assertEquals("{\"PlayerOfTheMatchId\":7,\"Rating\":0.5}", new String(request.getBody(), StandardCharsets.UTF_8));
        assertEquals("OK", request.parseNetworkResponse(response("OK")).result);
    }
}
