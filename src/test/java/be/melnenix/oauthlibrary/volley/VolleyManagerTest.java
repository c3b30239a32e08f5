/*
 * Checks that VolleyManager sends Volley requests through the OkHttpClient it is given, and that
 * the constructed manager is what getInstance returns. A MockWebServer is started before each test
 * and shut down after it. The test's client adds an Authorization header in an interceptor. A POST
 * StringRequest is queued, and the main looper is pumped until a listener stores the answer. The
 * recorded request then shows whether the interceptor's header reached the server.
 */
package be.melnenix.oauthlibrary.volley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Volley requests go out through the OkHttpClient the manager was built with. */
@RunWith(RobolectricTestRunner.class)
public class VolleyManagerTest {

    /**
     * A fresh server per test instance, whose url() gives a local address that the request
     * targets.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void sendsThroughTheClientInterceptors() throws Exception {
        server.enqueue(new MockResponse().setBody("pong"));
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer t0k").build()))
                .build();
        Context context = ApplicationProvider.getApplicationContext();
        VolleyManager manager = new VolleyManager(context, client);
        // The constructor alone is expected to make this manager the instance getInstance hands
        // out.
        assertSame(manager, VolleyManager.getInstance(context));

        AtomicReference<String> answer = new AtomicReference<>();
        // The error listener also sets the reference, so a failure ends the wait loop and shows up
        // in the assertion message.
        manager.addToRequestQueue(new StringRequest(Request.Method.POST, server.url("/api/B2C/Wifi").toString(), answer::set, error -> answer.set("error " + error)));
        // Volley delivers results to listeners through the main looper, which Robolectric runs
        // only when idled. The loop idles and sleeps up to 500 times 10 ms, about five seconds,
        // stopping once an answer arrives.
        for (int i = 0; i < 500 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("pong", answer.get());
        // takeRequest returns the first request the server received. Its header can only come from
        // the client's interceptor, proving the manager used that client.
        RecordedRequest recorded = server.takeRequest();
        assertEquals("POST", recorded.getMethod());
        assertEquals("Bearer t0k", recorded.getHeader("Authorization"));
    }
}
