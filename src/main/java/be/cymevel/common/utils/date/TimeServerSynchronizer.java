package be.cymevel.common.utils.date;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Class used to get a date synchronized with external source.
 * This class need an http url on a replied http server. For example 'http://google.com', 'http://worldclockapi.com/api/json/cet/now', ...
 */
public class TimeServerSynchronizer {

    private static final String TAG = TimeServerSynchronizer.class.getSimpleName();

    /**
     * One synchronizer per server URL, each keeping its own offset.
     */
    protected static Dictionary<URL, TimeServerSynchronizer> sInstances = new Hashtable();

    protected URL serverURL;
    protected Long interval = null;
    protected Lock requestLock;
    protected int errorCounter;
    protected Long lastTry;

    public static TimeServerSynchronizer getInstance(String serverUrl) throws MalformedURLException {
        return getInstance(new URL(serverUrl));
    }

    /**
     * Synchronized so that concurrent callers asking for the same URL share one instance.
     */
    public synchronized static TimeServerSynchronizer getInstance(URL serverUrl) {
        TimeServerSynchronizer instance = sInstances.get(serverUrl);
        if (instance == null) {
            Log.d(TAG, "NEW INSTANCE !!!");

            instance = new TimeServerSynchronizer(serverUrl);
            sInstances.put(serverUrl, instance);
        }
        return instance;
    }

    private TimeServerSynchronizer(URL serverUrl) {
        this.serverURL = serverUrl;
        this.requestLock = new ReentrantLock();
    }

    /**
     * Start synchronisation with server.
     * This method must be called in order to get a synchronized date with {@link TimeServerSynchronizer#getDate()}.
     * If this method not called, {@link TimeServerSynchronizer#getDate()} will call it but first call need some milliseconds to have
     * synchonized date.
     */
    public void init() {

        // Once an offset is known, init does nothing, so no further resynchronisation happens.
        if (interval != null)
            return;

        Log.d(TAG, "##### Request init !!!");
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // tryLock keeps only one request in flight. Calls made while a request is running
                // return without queueing another.
                if (!requestLock.tryLock()) {
                    Log.d(TAG, "Request in progress !!!");
                } else {
                    Log.d(TAG, "##### Request Start !!!");

                    errorCounter++;

                    OkHttpClient httpClient = new OkHttpClient().newBuilder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .build();

                    // A HEAD request is enough because only the Date response header is used.
                    Request request = new Request.Builder()
                            .url(serverURL)
                            .head()
                            .build();


                    try {
                        Response response = httpClient.newCall(request).execute();
                        // An answer without a readable Date header counts as a failed request.
                        if (response.isSuccessful() && response.headers().getDate("Date") != null) {
                            errorCounter = 0;
                            // The HTTP Date header has whole-second resolution, so the offset is
                            // accurate only to about a second.
                            Date serverDate = response.headers().getDate("Date");
                            setInterval(serverDate);
                            Log.d(TAG, "##### Request Success !!!");
                        } else {
                            lastTry = System.currentTimeMillis();
                            Log.d(TAG, "##### Request Failed !!!");
                        }
                    } catch (IOException e) {
                        lastTry = System.currentTimeMillis();
                        e.printStackTrace();
                        Log.d(TAG, "##### Request Failed !!!");
                    } finally {
                        // The lock is released on every path, so a later init call can retry after
                        // a failure.
                        requestLock.unlock();
                    }

                }

            }

        });

    }

    private void setInterval(Date date) {
        // Offset is server time minus device time. Example: server at 12:00:05 and device at
        // 12:00:00 gives +5000 ms.
        interval = date.getTime() - new Date().getTime();
        Log.d(TAG, "interval : " + interval);
    }

    /** Return the synchronized date using system current time. */
    public Date getDate() {
        return this.getDate(new Date());
    }

    /** Compute synchronized date using given parameter */
    public Date getDate(Date date) {
        // Until a sync succeeds, the given date is returned unchanged and a background sync is
        // started.
        if (this.interval == null) {
            this.init();
            return date;
        } else {
            // Example: input 1000000 ms with an interval of -2000 gives 998000 ms.
            return new Date(date.getTime() + this.interval);
        }
    }
}
