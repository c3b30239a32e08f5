/*
 * Runs the client's share workflow against a REST API and blob storage. A grant is fetched first
 * and kept in static state, and its id and connection string feed every later call. Picture
 * uploads run on a background task that writes the file to a blob, confirms it through the REST
 * API, and signals waiters through a shared flag and monitor. Twitter, digital-signage and
 * postcard shares are built and stored by the enqueue methods, and only sent when an execute
 * method runs. They can be dropped beforehand with the matching dequeue method.
 */
package be.cymevel.appsupporter.service.http;

import android.net.Uri;
import android.os.AsyncTask;

import be.cymevel.appsupporter.features.pix.model.AddressBindingModel;
import be.cymevel.appsupporter.retrofit.B2CPixApi;
import be.cymevel.appsupporter.utils.picker.IPicker;
import be.cymevel.appsupporter.utils.picker.IPickerCallback;
import be.cymevel.appsupporter.utils.picker.PickerParams;
import be.cymevel.common.dagger.model.GrantModel;
import be.cymevel.common.dagger.model.ShareArray;
import be.cymevel.common.dagger.model.TwitterBody;

import com.microsoft.azure.storage.StorageException;
import com.microsoft.azure.storage.blob.CloudBlockBlob;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Concrete implementation of {@link IHttpRequestService} who interfaces directly with the services
 * defined in the Microsoft Azure ecosystem for client-server communication.
 */
public class HttpRequestService implements IHttpRequestService, IPicker {
    /**
     * Latest grant parsed on response.
     */
    private static GrantModel lastGrant;
    /**
     * Enqueued REST call for sharing on digital signage.
     */
    private static Call<Void> digitalSignageCall;
    /**
     * Callback stored for digitalSignageCall until the call is executed.
     */
    private static Callback<Void> digitalSignageCallback;
    /**
     * Enqueued REST call for sharing as mobile postcard.
     */
    private static Call<Void> mobilePostcardCall;
    /**
     * Callback stored for mobilePostcardCall until the call is executed.
     */
    private static Callback<Void> mobilePostcardCallback;
    /**
     * Twitter access token for the to-be-shared post.
     */
    private static String twitterToken;
    /**
     * Twitter secret for the to-be-shared post.
     */
    private static String twitterSecret;
    /**
     * Enqueued REST call for sharing on Twitter.
     */
    private static Call<Void> twitterCall;
    /**
     * Callback stored for twitterCall until the call is executed.
     */
    private static Callback<Void> twitterCallback;
    /**
     * Monitor guarding isUploaded during the picture upload.
     */
    public static Lock lock = new ReentrantLock();
    /**
     * Whether the last picture upload has been confirmed by the server.
     */
    public static boolean isUploaded = false;

    /**
     * Interface to the REST service, initialised in the class constructor.
     */
    public B2CPixApi b2CPixApi;

    /**
     * Constructor, only initialises REST interface.
     *
     * @param b2CPixApi REST interface
     */
    public HttpRequestService(B2CPixApi b2CPixApi) {
        this.b2CPixApi = b2CPixApi;
    }

    /**
     * @see IHttpRequestService#getShareAvailabilities(HttpRequestCallback, int)
     */
    @Override
    public void getShareAvailabilities(HttpRequestCallback<ShareArray> future, int requestCode) {
        // Wraps the single callback in a list so both overloads share the list-based
        // implementation.
        ArrayList<HttpRequestCallback<ShareArray>> futures = new ArrayList<>();
        futures.add(future);
        this.getShareAvailabilities(futures, requestCode);
    }

    /**
     * @see IHttpRequestService#getShareAvailabilities(ArrayList, int)
     */
    @Override
    public void getShareAvailabilities(final ArrayList<HttpRequestCallback<ShareArray>> futures, final int requestCode) {
        // The grant is the precondition for every other operation here: upload, confirm and all
        // share calls read the id or connection string from lastGrant.
        b2CPixApi.grant().enqueue(
                new Callback<GrantModel>() {
                    /**
                     * If a grant is fetched and parsed, its share availabilities will be sent to all
                     * callbacks.
                     * @see retrofit2.Callback#onResponse(Call, Response)
                     *
                     * @param call GrantModel response
                     * @param response Parsed response
                     */
                    @Override
                    public void onResponse(Call<GrantModel> call, Response<GrantModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // Stored before any callback runs, so a callback that goes on to
                            // upload or enqueue shares already sees the new grant.
                            lastGrant = response.body();
                            for (HttpRequestCallback<ShareArray> future : futures) {
                                // Every callback receives the same ShareArray instance and the
                                // same requestCode; for example, with three callbacks each gets
                                // onResultSuccess exactly once.
                                future.onResultSuccess(response.body().getShareAvailabilities(), requestCode);
                            }
                        } else {
                            // Reached on a non-2xx status or an empty body; each callback then
                            // gets onFailed with the original requestCode.
                            for (HttpRequestCallback<ShareArray> future : futures) {
                                future.onFailed(requestCode);
                            }
                        }
                    }

                    /**
                     * If a call completely failed, all callbacks are notified through onFailed.
                     * @see retrofit2.Callback#onFailure(Call, Throwable)
                     *
                     * @param call Failed call
                     * @param t Error object
                     */
                    @Override
                    public void onFailure(Call<GrantModel> call, Throwable t) {
                        for (HttpRequestCallback<ShareArray> future : futures) {
                            future.onFailed(requestCode);
                        }
                    }
                }
        );
    }

    /**
     * @see IHttpRequestService#uploadPictureToServer(HttpRequestCallback, Uri, int)
     */
    @Override
    public void uploadPictureToServer(HttpRequestCallback future, Uri uri, int requestCode) {
        ArrayList<HttpRequestCallback> futures = new ArrayList<>();
        futures.add(future);
        this.uploadPictureToServer(futures, uri, requestCode);
    }

    /**
     * @see IHttpRequestService#uploadPictureToServer(ArrayList, Uri, int)
     */
    @Override
    public void uploadPictureToServer(final ArrayList<HttpRequestCallback> futures, final Uri uri, final int requestCode) {
        // Returns immediately; the outcome arrives later through the callbacks. The static lock is
        // passed along so the background task and the confirm callback use the same monitor
        // object.
        new UploadBlobAsync().execute(new UploadAsyncParams(futures, uri, requestCode, lock));
    }

    /**
     * @see IHttpRequestService#enqueueDigitalSignageShare(ArrayList, int)
     */
    @Override
    public void enqueueDigitalSignageShare(final ArrayList<IPickerCallback<Void>> futures, final int requestCode) {
        // Only builds the Call and does not send it; lastGrant must already be set. A second
        // enqueue replaces the stored call and callback, so only the latest one is sent.
        digitalSignageCall = b2CPixApi.shareOnDigitalSignage(lastGrant.getId());

        // The callback captures the futures list. Null entries are skipped, and success passes a
        // null result with this service as the picker.
        digitalSignageCallback = new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                for (IPickerCallback<Void> future : futures) {
                    if (future == null) {
                        continue;
                    }
                    // The status is checked for each entry, so every non-null future receives
                    // exactly one of onFailed or onPickSuccess.
                    if (!response.isSuccessful()) {
                        future.onFailed(HttpRequestService.this);
                        continue;
                    }
                    future.onPickSuccess(HttpRequestService.this, null);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                for (IPickerCallback<Void> future : futures) {
                    if (future == null) {
                        continue;
                    }
                    future.onFailed(HttpRequestService.this);
                }
            }
        };
    }

    /**
     * @see IHttpRequestService#enqueueDigitalSignageShare(IPickerCallback, int)
     */
    @Override
    public void enqueueDigitalSignageShare(IPickerCallback<Void> future, int requestCode) {
        ArrayList<IPickerCallback<Void>> futures = new ArrayList<>();
        futures.add(future);
        this.enqueueDigitalSignageShare(futures, requestCode);
    }

    /**
     * @see IHttpRequestService#dequeueDigitalSignage()
     */
    @Override
    public void dequeueDigitalSignage() {
        // With both fields null, the execute methods skip the signage share entirely.
        digitalSignageCall = null;
        digitalSignageCallback = null;
    }

    /**
     * @see IHttpRequestService#enqueueMobilePostcardShare(ArrayList, int, AddressBindingModel)
     */
    @Override
    public void enqueueMobilePostcardShare(final ArrayList<IPickerCallback<Void>> futures, final int requestCode, AddressBindingModel addressModel) {
        // Built with the current grant id and the given address, but not sent until an execute
        // method runs.
        mobilePostcardCall = b2CPixApi.sharePostCard(lastGrant.getId(), addressModel);

        mobilePostcardCallback = new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    for (IPickerCallback<Void> future : futures) {
                        future.onPickSuccess(HttpRequestService.this, null);
                    }
                } else {
                    for (IPickerCallback<Void> future : futures) {
                        // TODO: error log message
                        future.onFailed(HttpRequestService.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                for (IPickerCallback<Void> future : futures) {
                    // TODO: error log message
                    future.onFailed(HttpRequestService.this);
                }
            }
        };
    }

    /**
     * @see IHttpRequestService#enqueueMobilePostcardShare(IPickerCallback, int, AddressBindingModel)
     */
    @Override
    public void enqueueMobilePostcardShare(IPickerCallback<Void> future, int requestCode, AddressBindingModel addressModel) {
        ArrayList<IPickerCallback<Void>> futures = new ArrayList<>();
        futures.add(future);
        this.enqueueMobilePostcardShare(futures, requestCode, addressModel);
    }

    /**
     * @see IHttpRequestService#dequeueMobilePostcardShare()
     */
    @Override
    public void dequeueMobilePostcardShare() {
        mobilePostcardCall = null;
        mobilePostcardCallback = null;
    }

    /**
     * @see IHttpRequestService#enqueueTwitterShare(HttpRequestCallback, String, String, int)
     */
    @Override
    public void enqueueTwitterShare(HttpRequestCallback<Void> future, String twitterToken, String twitterSecret, int requestCode) {
        ArrayList<HttpRequestCallback<Void>> futures = new ArrayList<>();
        futures.add(future);
        this.enqueueTwitterShare(futures, twitterToken, twitterSecret, requestCode);
    }

    /**
     * @see IHttpRequestService#enqueueTwitterShare(ArrayList, String, String, int)
     */
    @Override
    public void enqueueTwitterShare(ArrayList<HttpRequestCallback<Void>> futures, String twitterToken, String twitterSecret, final int requestCode) {
        // Kept statically so the single-callback execute overload can rebuild the Twitter call
        // later with the same credentials.
        HttpRequestService.twitterToken = twitterToken;
        HttpRequestService.twitterSecret = twitterSecret;

        twitterCall = b2CPixApi.shareTwitter(lastGrant.getId(), new TwitterBody(twitterToken, twitterSecret));

        // CallbackManager adapts the Retrofit result into HttpRequestCallback notifications for
        // the captured futures.
        twitterCallback = new CallbackManager(futures, requestCode);
    }

    /**
     * @see IHttpRequestService#dequeueTwitterShare()
     */
    @Override
    public void dequeueTwitterShare() {
        // Clearing both fields makes the execute methods skip the Twitter share.
        twitterCall = null;
        twitterCallback = null;
    }

    /**
     * @see IHttpRequestService#executeEnqueuedRequests(HttpRequestCallback, int)
     */
    @Override
    public void executeEnqueuedRequests(HttpRequestCallback<Void> callback, int requestCode) {
        ArrayList<HttpRequestCallback<Void>> callbacks = new ArrayList<>();
        callbacks.add(callback);

        // Rebuilds twitterCall from the stored token, secret and current grant id. A Retrofit Call
        // instance can be enqueued only once, so this gives a fresh instance each time this
        // overload runs.
        if (twitterCall != null) {
            twitterCall = b2CPixApi.shareTwitter(lastGrant.getId(), new TwitterBody(twitterToken, twitterSecret));
        }

        executeEnqueuedRequests(callbacks, requestCode);
    }

    /**
     * @see IHttpRequestService#executeEnqueuedRequests(ArrayList, int)
     */
    @Override
    public void executeEnqueuedRequests(ArrayList<HttpRequestCallback<Void>> callbacks, int requestCode) {
        // The stored shares are sent in this order: Twitter, signage, postcard. Each one is sent
        // only if it was enqueued and not dequeued. The stored calls and callbacks are not cleared
        // here.
        if (twitterCall != null) {
            twitterCall.enqueue(twitterCallback);
        }

        if (digitalSignageCall != null) {
            digitalSignageCall.enqueue(digitalSignageCallback);
        }

        if (mobilePostcardCall != null) {
            mobilePostcardCall.enqueue(mobilePostcardCallback);
        }

        // Callers are notified right away, without waiting for the enqueued calls.
        for (HttpRequestCallback<Void> callback : callbacks) {
            // The result is always null; the outcome of each share reaches only the callbacks
            // captured when it was enqueued.
            callback.onResultSuccess(null, requestCode);
        }
    }

    /**
     * @see IHttpRequestService#executeEnqueuedRequestsIgnoreCallbacks(HttpRequestCallback, int)
     */
    @Override
    public void executeEnqueuedRequestsIgnoreCallbacks(HttpRequestCallback<Void> callback, int requestCode) {
        // One no-op callback is shared by all three calls, so their responses and failures are
        // discarded, while the stored callbacks remain in place.
        Callback<Void> ignoreCallback = new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        };

        if (twitterCall != null) {
            twitterCall.enqueue(ignoreCallback);
        }

        if (digitalSignageCall != null) {
            digitalSignageCall.enqueue(ignoreCallback);
        }

        if (mobilePostcardCall != null) {
            mobilePostcardCall.enqueue(ignoreCallback);
        }

        // The caller is notified right away, without waiting for the enqueued calls.
        callback.onResultSuccess(null, requestCode);
    }

    @Override
    public void pick() {
    }

    @Override
    public void pick(PickerParams params) {
    }

    /**
     * Internal call to manage Callbacks for Twitter call.
     */
    private class CallbackManager implements Callback<Void> {
        private ArrayList<HttpRequestCallback<Void>> futures;
        private int requestCode;

        /**
         * Keeps the list reference rather than a copy, so entries added to that list later are
         * notified too.
         */
        public CallbackManager(ArrayList<HttpRequestCallback<Void>> futures, int requestCode) {
            this.futures = futures;
            this.requestCode = requestCode;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Null entries are skipped in both branches; each non-null future gets
            // onResultSuccess(null, requestCode) or onFailed(requestCode).
            if (response.isSuccessful()) {
                for (HttpRequestCallback<Void> future : futures) {
                    if (future == null) {
                        continue;
                    }
                    future.onResultSuccess(null, requestCode);
                }
            } else {
                for (HttpRequestCallback<Void> future : futures) {
                    if (future == null) {
                        continue;
                    }
                    future.onFailed(requestCode);
                }
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            // Network or conversion errors reported by Retrofit land here and are turned into
            // onFailed for every entry in the list.
            for (HttpRequestCallback<Void> future : futures) {
                // TODO: error log message
                future.onFailed(requestCode);
            }
        }
    }

    /**
     * Bundles everything the upload needs into one object, because AsyncTask passes its inputs as
     * a single varargs type.
     */
    private class UploadAsyncParams {
        private ArrayList<HttpRequestCallback> futures;
        private Uri uri;
        private int requestCode;
        private Lock lock;

        public UploadAsyncParams(ArrayList<HttpRequestCallback> futures, Uri uri, int requestCode, Lock lock) {
            this.futures = futures;
            this.uri = uri;
            this.requestCode = requestCode;
            this.lock = lock;
        }

        ArrayList<HttpRequestCallback> getFutures() {
            return futures;
        }

        public Uri getUri() {
            return uri;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public Lock getLock() {
            return lock;
        }

        public void setLock(Lock lock) {
            this.lock = lock;
        }
    }

    /**
     * Performs the blob upload and then the confirm request off the calling thread. Only params[0]
     * is read.
     */
    private class UploadBlobAsync extends AsyncTask<UploadAsyncParams, Void, Void> {
        @Override
        protected Void doInBackground(final UploadAsyncParams... params) {

            // Synchronizes on the Lock object's own monitor, not through lock()/unlock(), matching
            // the synchronized block in the confirm callback. The flag is reset before the upload
            // starts, so waiters see false until this upload is confirmed.
            synchronized (params[0].getLock()) {
                isUploaded = false;
            }

            try {
                // The grant's connection string is parsed as a URI that addresses the target blob
                // directly.
                CloudBlockBlob blob = new CloudBlockBlob(URI.create(lastGrant.getConnectionString()));

                File sourceFile = new File(params[0].getUri().getPath());

                // Try-with-resources closes the stream even if the upload throws; the declared
                // length is the file's size in bytes.
                try (FileInputStream sourceStream = new FileInputStream(sourceFile)) {
                    blob.upload(sourceStream, sourceFile.length());
                }

                // The confirm call is reached only when the upload returned without an exception,
                // and it uses the same grant id as the blob.
                b2CPixApi.confirm(lastGrant.getId()).enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // Futures are notified before the flag flips, so a future that reads
                        // isUploaded inside onResultSuccess still sees false.
                        if (response.isSuccessful()) {
                            for (HttpRequestCallback future : params[0].getFutures()) {
                                future.onResultSuccess(null, params[0].getRequestCode());
                            }
                            // Uses the static lock field, which is the same object passed in
                            // through the params, so notifyAll wakes threads waiting on that
                            // monitor.
                            synchronized (lock) {
                                isUploaded = true;
                                lock.notifyAll();
                            }
                        } else {
                            // A rejected confirm leaves isUploaded false and wakes no waiters.
                            for (HttpRequestCallback future : params[0].getFutures()) {
                                future.onFailed(params[0].getRequestCode());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        for (HttpRequestCallback future : params[0].getFutures()) {
                            future.onFailed(params[0].getRequestCode());
                        }
                    }
                });
            } catch (StorageException | IOException ex) {
                // A storage or file error skips the confirm request. The callbacks run on this
                // background thread, and isUploaded stays false.
                for (HttpRequestCallback future : params[0].getFutures()) {
                    future.onFailed(params[0].getRequestCode());
                }
            }

            // The task produces no result of its own; everything is reported through the
            // callbacks.
            return null;
        }
    }
}
