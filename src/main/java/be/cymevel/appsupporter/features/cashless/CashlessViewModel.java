/*
 * Passes the reload-card click from a layout on to its callback, and does nothing when no callback
 * was given.
 */
package be.cymevel.appsupporter.features.cashless;

import android.view.View;

public class CashlessViewModel {
    private CashlessViewModelCallback callback;

    public CashlessViewModel(CashlessViewModelCallback callback) {
        this.callback = callback;
    }

    public void onReloadCardClick(View view) {
        if(this.callback != null)
            this.callback.onReloadCardClick();
    }

    public interface CashlessViewModelCallback {
        void onReloadCardClick();
    }
}
