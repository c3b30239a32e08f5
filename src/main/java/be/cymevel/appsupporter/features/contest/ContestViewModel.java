/*
 * Serves as the data-binding view model of the contest layout. It relays the validate click to the
 * callback given at construction, which ContestFragment supplies as itself.
 */
package be.cymevel.appsupporter.features.contest;

import android.view.View;

import androidx.databinding.BaseObservable;

public class ContestViewModel extends BaseObservable {
	
	
	private ContestViewModelCallback callback;
	
	
	public ContestViewModel(ContestViewModelCallback callback) {
		this.callback = callback;
	}
	
	/**
	 * Forwards the validate click to the callback, if any.
	 */
	public void onClickValidate(View v) {
		if (callback == null) return;
		callback.onContestValidate();
	}
	
	public interface ContestViewModelCallback {
		void onContestValidate();
	}
}
