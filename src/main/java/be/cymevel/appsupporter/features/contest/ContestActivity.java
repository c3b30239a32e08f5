/*
 * Hosts the contest screen. It reads the contest passed in the launching intent and shows it in a
 * ContestFragment. It hands the injected fragment injector to that fragment when it attaches. It
 * closes itself whenever either button of a sweet-alert dialog is pressed.
 */
package be.cymevel.appsupporter.features.contest;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.common.api.contest.ContestBindingModel;
import be.cymevel.common.utils.dialogs.SweetAlertDialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * This {@link ContestActivity}
 * includes {@link ContestFragment}
 * And implements {@link HasSupportFragmentInjector}
 * {@link SweetAlertDialogFragment.SweetAlertPositiveButtonCallback},
 * and {@link SweetAlertDialogFragment.SweetAlertNegativeButtonCallback}
 */
public class ContestActivity extends BaseSupporterActivity implements HasSupportFragmentInjector,
		SweetAlertDialogFragment.SweetAlertPositiveButtonCallback, SweetAlertDialogFragment.SweetAlertNegativeButtonCallback {
	
	@Inject public DispatchingAndroidInjector<Fragment> fragmentInjector;
	
	@Override protected Fragment getFragment() {
		// Reads the same key that ContestFragment stores its argument under. The extras are used
		// without a check, so the launching intent must carry them.
		final ContestBindingModel contest = getIntent().getExtras().getParcelable("key_contest");
		return ContestFragment.newInstance(contest);
	}
	
	@Override protected boolean allowDrawer() {
		return false;
	}
	
	/**
	 * AndroidSupportInjection.inject reaches this method when ContestFragment.onAttach calls it,
	 * which happens before super.onAttach. A null field here would leave the fragment without its
	 * contest API.
	 */
	@Override public AndroidInjector<Fragment> supportFragmentInjector() {
		return fragmentInjector;
	}
	
	@Override public void onSweetAlertPositiveClick(final String tag, final SweetAlertDialogFragment fragment) {
		// close contest when the dialog is dismissed
		finish();
	}
	
	@Override public void onSweetAlertNegativeClick(final String tag, final SweetAlertDialogFragment fragment) {
		// close contest when the dialog is dismissed
		finish();
	}
}
