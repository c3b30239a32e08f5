/*
 * Blocks a background thread until HttpRequestService.isUploaded is true, waiting on
 * HttpRequestService.lock and checking the flag again after every wake-up; an interrupt is
 * rethrown as a RuntimeException that carries only the message.
 */
package be.cymevel.appsupporter.features.pix.async;

import android.os.AsyncTask;

import be.cymevel.appsupporter.service.http.HttpRequestService;

public class WaitForLockAsyncTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... voids) {
        synchronized (HttpRequestService.lock){
            while (!HttpRequestService.isUploaded) {
                try {
                    HttpRequestService.lock.wait();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e.getMessage());
                }
            }
        }
        return null;
    }
}
