/*
 * Callback pair that reports either a result or a failure, tagged with the caller's request code.
 */
package be.cymevel.appsupporter.service.http;

public interface HttpRequestCallback<TData> {

    void onResultSuccess(TData result, int requestCode);

    void onFailed(int requestCode);

}
