package be.melnenix.oauthlibrary.volley;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * Holds the Volley request queue of the app. Requests go over the given OkHttpClient, and
 * responses are cached on disk in the app's cache folder. The last manager built is the one
 * getInstance returns.
 */
public class VolleyManager {

    private static final String CACHE_FOLDER = "volley";

    private static VolleyManager sInstance;

    private final Context mContext;
    private final OkHttpClient mOkHttpClient;
    private RequestQueue mRequestQueue;

    public VolleyManager(Context context, OkHttpClient okHttpClient) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mOkHttpClient = okHttpClient;
        synchronized (VolleyManager.class) {
            sInstance = this;
        }
    }

    /** The last manager built; one over a plain OkHttpClient when none was built yet. */
    public static synchronized VolleyManager getInstance(Context context) {
        if (sInstance == null) {
            new VolleyManager(context, new OkHttpClient());
        }
        return sInstance;
    }

    /** The queue and its threads start on first use. */
    public synchronized RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            File cacheDir = new File(mContext.getCacheDir(), CACHE_FOLDER);
            mRequestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new OkHttpStack(mOkHttpClient)));
            mRequestQueue.start();
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }
}
