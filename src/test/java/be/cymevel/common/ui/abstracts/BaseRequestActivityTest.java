/*
 * Hosts BaseRequestActivity in a minimal application and runs a headless request fragment through
 * executeRequest. The fragment makes a Volley string request to a MockWebServer. Its answer or
 * error comes back to the activity's onRequestSuccess or onErrorResponse under the id that
 * executeRequest returned, and the host activity records it in its fields. A VolleyManager is
 * constructed before the activity in each test, without the test keeping the instance. A polling
 * helper idles the main looper while the response arrives.
 */
package be.cymevel.common.ui.abstracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.melnenix.oauthlibrary.volley.VolleyManager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** A request run through executeRequest comes back to the activity under the id it returned. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseRequestActivityTest.TestApplication.class)
public class BaseRequestActivityTest {

    /**
     * Its activity injector does nothing, so the activity can be created without the app's
     * dependency graph.
     */
    public static class TestApplication extends Application implements HasActivityInjector {
        @Override
        public AndroidInjector<Activity> activityInjector() {
            return instance -> { };
        }
    }

    /**
     * Each callback overwrites the fields with the values it received, so the tests see only the
     * last success and the last error.
     */
    public static class HostActivity extends BaseRequestActivity {
        String successId;
        Object successData;
        boolean foreground;
        String errorId;
        VolleyError error;
        boolean showError;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The Material theme is set before super.onCreate, so the views created there get it.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected int getLayoutId() {
            return be.cymevel.common.R.layout.base_parallax_toolbar_activity;
        }

        @Override
        protected Fragment getFragment() {
            // No content fragment: only the request fragment is ever added.
            return null;
        }

        @Override
        protected boolean allowNetworkScan() {
            // Returns false so the base activity does not start its network scan during these
            // tests.
            return false;
        }

        @Override
        protected void onRequestSuccess(String tag, Object data, boolean foreground) {
            successId = tag;
            successData = data;
            this.foreground = foreground;
        }

        @Override
        public void onErrorResponse(String tag, VolleyError error, boolean showError, boolean canBeEndless) {
            // super runs first, so the base class's own error handling still happens before the
            // values are recorded.
            super.onErrorResponse(tag, error, showError, canBeEndless);
            errorId = tag;
            this.error = error;
            this.showError = showError;
        }
    }

    /** Asks the mock server for a string, from the URL in its arguments. */
    public static class PingServiceFragment extends EndlessServiceFragment<String> {
        private String mUrl;

        /**
         * The URL and the popup flag travel in the fragment's arguments. The flag, stored under
         * the base fragment's KEY_SHOW_POPUP_ERROR, is what the activity later receives as
         * showError, as the error test checks.
         */
        static PingServiceFragment newInstance(String url, boolean showPopupError) {
            PingServiceFragment fragment = new PingServiceFragment();
            Bundle args = new Bundle();
            args.putString("url", url);
            args.putBoolean(KEY_SHOW_POPUP_ERROR, showPopupError);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected void handleAgrs() {
            super.handleAgrs();
            mUrl = getArguments().getString("url");
        }

        @Override
        protected Request getRequest() {
            // The fragment acts as both the response listener and the error listener of the
            // request.
            return new StringRequest(mUrl, this, this);
        }

        @Override
        protected String getTagFragment() {
            return "PingServiceFragment";
        }

        @Override
        public void onResponse(String response) {
            // Hands the answer to the base class, which forwards it to the host activity under the
            // fragment's id.
            adviseOnSuccessResponse(response);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            adviseOnErrorResponse(error);
        }
    }

    private final MockWebServer server = new MockWebServer();
    private HostActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Built before the activity so the request path has a Volley setup when executeRequest
        // runs. The instance itself is not kept.
        new VolleyManager(androidx.test.core.app.ApplicationProvider.getApplicationContext(), new OkHttpClient());
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * At most 500 rounds of 10 ms, about five seconds. On timeout it returns without failing and
     * leaves that to the assertions.
     */
    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void successReachesOnRequestSuccess() throws Exception {
        server.enqueue(new MockResponse().setBody("pong"));

        // The false flag asks for no popup on error. The returned id is what the activity's
        // callback must receive.
        String id = activity.executeRequest(PingServiceFragment.newInstance(server.url("/ping").toString(), false));
        waitFor(() -> activity.successId != null);

        assertEquals(id, activity.successId);
        assertEquals("pong", activity.successData);
        // The host was resumed by setup(), so the answer is delivered as a foreground one.
        assertTrue(activity.foreground);
        // The headless fragment is gone once it has answered.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag(id));
    }

    @Test
    public void errorReachesOnErrorResponse() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));

        String id = activity.executeRequest(PingServiceFragment.newInstance(server.url("/ping").toString(), true));
        waitFor(() -> activity.errorId != null);

        assertEquals(id, activity.errorId);
        // Volley turns the 500 into an error that carries the network response and its status.
        assertEquals(500, activity.error.networkResponse.statusCode);
        assertTrue(activity.showError);
        // An error must not also reach the success callback.
        assertFalse(activity.successId != null);
    }
}
