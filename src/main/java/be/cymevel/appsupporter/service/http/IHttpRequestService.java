/*
 * Contract for the share service: fetch share availabilities, upload a picture, stage Twitter,
 * digital-signage and postcard shares, and send the staged shares. Each operation has a
 * single-callback form and a list form that notify the same way.
 */
package be.cymevel.appsupporter.service.http;

import android.net.Uri;

import be.cymevel.appsupporter.features.pix.model.AddressBindingModel;
import be.cymevel.appsupporter.utils.picker.IPickerCallback;
import be.cymevel.common.dagger.model.ShareArray;

import java.util.ArrayList;

public interface IHttpRequestService {

    void getShareAvailabilities(HttpRequestCallback<ShareArray> future, int requestCode);

    void getShareAvailabilities(ArrayList<HttpRequestCallback<ShareArray>> futures, int requestCode);

    void uploadPictureToServer(HttpRequestCallback<Void> future, Uri uri, int requestCode);

    void uploadPictureToServer(ArrayList<HttpRequestCallback> futures, Uri uri, int requestCode);

    void enqueueDigitalSignageShare(ArrayList<IPickerCallback<Void>> futures, int requestCode);

    void enqueueDigitalSignageShare(IPickerCallback<Void> future, int requestCode);

    void dequeueDigitalSignage();

    void enqueueMobilePostcardShare(ArrayList<IPickerCallback<Void>> futures, int requestCode, AddressBindingModel addressBindingModel);

    void enqueueMobilePostcardShare(IPickerCallback<Void> future, int requestCode, AddressBindingModel addressBindingModel);

    void dequeueMobilePostcardShare();

    void enqueueTwitterShare(HttpRequestCallback<Void> future, String twitterToken, String twitterSecret, int requestCode);

    void enqueueTwitterShare(ArrayList<HttpRequestCallback<Void>> futures, String twitterToken, String twitterSecret, int requestCode);

    void dequeueTwitterShare();

    /**
     * Sends whichever shares are currently staged and reports back to the caller without waiting
     * for those requests to finish.
     */
    void executeEnqueuedRequests(HttpRequestCallback<Void> future, int requestCode);

    void executeEnqueuedRequests(ArrayList<HttpRequestCallback<Void>> futures, int requestCode);

    /**
     * Sends the staged shares without delivering their individual outcomes; only the caller's
     * callback is told.
     */
    void executeEnqueuedRequestsIgnoreCallbacks(HttpRequestCallback<Void> future , int requestCode);
}
