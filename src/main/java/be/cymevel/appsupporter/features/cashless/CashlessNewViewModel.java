/*
 * Holds the alias and card id typed in the new-card form as observable fields, and passes both to
 * its callback when the create action runs.
 */
package be.cymevel.appsupporter.features.cashless;

import android.view.View;

import androidx.databinding.ObservableField;

public class CashlessNewViewModel {

    public final ObservableField<String> alias = new ObservableField<>();
    public final ObservableField<String> id = new ObservableField<>();
    private CashlessNewViewModelCallback callback;

    public CashlessNewViewModel(CashlessNewViewModelCallback callback) {
        this.callback = callback;
    }

    public void onCreateCard(View view) {
        // Without a callback the create action does nothing.
        if(callback == null) { return; }

        callback.onCreateCard(alias.get(), id.get());
    }

    public interface CashlessNewViewModelCallback {
        void onCreateCard(String alias, String id);
    }

}
