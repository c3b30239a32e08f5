/*
 * Shows a date picker dialog preset to a given date, limited by a maximum date and drawn with a
 * given theme. newInstance stores these three values in the arguments bundle and keeps the
 * listener on the instance. onCreate reads the values back from saved state if there is any,
 * otherwise from the arguments, and onCreateDialog builds the platform dialog from the fields.
 * onSaveInstanceState writes the same keys, so a recreated fragment finds them again.
 */
package be.cymevel.common.utils.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

/**
 * Fragment which shows a {@link android.app.DatePickerDialog}.
 */
public class DatePickerDialogFragment extends DialogFragment {

	/** The key for the date displayed in the date picker dialog. **/
	public static final String ARGS_DATE = "args_date";

	public static final String ARGS_MAX_DATE = "args_max_date";

	public static final String ARGS_THEME = "args_theme";

	private DatePickerDialog.OnDateSetListener mDateSetListener;

	/**
	 * Maximum selectable date in milliseconds, the unit the platform DatePicker's setMaxDate
	 * takes.
	 */
	private long mMaxDate;

	private Date mCurrentDate;

	private int theme;

	/**
	 * The listener is held only in a field, not in the bundle, so it is not part of the argument
	 * or saved state.
	 */
	public static DatePickerDialogFragment newInstance(DatePickerDialog.OnDateSetListener onDateSetListener, long maxDate, Date preselecteddate, int theme) {

		DatePickerDialogFragment f = new DatePickerDialogFragment();

		f.mDateSetListener = onDateSetListener;

		Bundle args = new Bundle();

		args.putSerializable(ARGS_DATE, preselecteddate);
		args.putLong(ARGS_MAX_DATE, maxDate);
		args.putInt(ARGS_THEME, theme);

		f.setArguments(args);

		return f;
	}

	private void initFragmentWithArgs() {
		Bundle arguments = getArguments();

		if (arguments != null) {
			mMaxDate = arguments.getLong(ARGS_MAX_DATE);
			mCurrentDate = (Date) arguments.getSerializable(ARGS_DATE);
			theme = arguments.getInt(ARGS_THEME);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A non-null saved state means the fragment is being recreated, so its saved values take
		// precedence over the original arguments.
		if (onRestoreInstanceState(savedInstanceState) == null) {
			initFragmentWithArgs();
		}

		// Without a preselected date, the picker opens on the current date.
		if (mCurrentDate == null) {
			mCurrentDate = Calendar.getInstance().getTime();
		}
	}

	private Date getCurrentDate() {
		if (mCurrentDate == null) {
			mCurrentDate = Calendar.getInstance().getTime();
		}

		return mCurrentDate;
	}

	private static Calendar calendarFromDate(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		return cal;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Calendar cal = calendarFromDate(getCurrentDate());
		// Calendar.MONTH is zero-based, which matches the month index DatePickerDialog expects.
		DatePickerDialog dateDialog = new DatePickerDialog(getActivity(), theme, mDateSetListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
				cal.get(Calendar.DAY_OF_MONTH));
		dateDialog.getDatePicker().setMaxDate(mMaxDate);

		return dateDialog;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong(ARGS_MAX_DATE, mMaxDate);
		outState.putSerializable(ARGS_DATE, mCurrentDate);
		outState.putInt(ARGS_THEME, theme);
	}

	/**
	 * Restore arguments after the fragment is restored.
	 */
	public Bundle onRestoreInstanceState(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			mMaxDate = savedInstanceState.getLong(ARGS_MAX_DATE);
			mCurrentDate = (Date) savedInstanceState.getSerializable(ARGS_DATE);
			theme = savedInstanceState.getInt(ARGS_THEME);
		}

		return savedInstanceState;
	}

}
