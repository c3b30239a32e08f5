/*
 * Shows a form dialog for registering an account, prefilled from an optional
 * UserB2CRegisterBindingModel passed as an argument. Validate copies every field into that model
 * and hands it to the host activity's CreateAccountAction. The button stays disabled until a
 * failure arrives through FailedRequestListener, which re-enables it and shows per-field errors.
 * The birthday comes from a date picker, is kept in mBirthday across recreation and is written
 * into the model. Cancelling, by button or by dismissing the dialog, notifies the host through
 * onCancel.
 */
package be.cymevel.appsupporter.features.login;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.models.account.ModelState;
import be.cymevel.appsupporter.api.models.account.RegisterFailedBindingModel;
import be.cymevel.appsupporter.api.models.account.UserB2CRegisterBindingModel;
import be.cymevel.common.exception.ActionNotImplementedException;
import be.cymevel.common.models.account.Gender;
import be.cymevel.common.models.account.UserB2COptin;
import be.cymevel.common.utils.dialogs.DatePickerDialogFragment;
import be.cymevel.common.views.NonSwipableSwitch;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class CreateAccountDialogFragment extends DialogFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, FailedRequestListener
{
    protected static final String KEY_REGISTER_BINDING_MODEL = "key_register_binding_model";
    protected static final String KEY_BIRTHDAY = "key_birthday";

    protected Button mValidate;
    protected Button mCancel;

    protected EditText mFirstNameET;
    protected EditText mNameET;
    protected EditText mUserNameET;
    protected EditText mEmailET;
    protected EditText mBirthdayET;

    protected TextInputLayout mFirstNameInputLayout;
    protected TextInputLayout mLastNameInputLayout;
    protected TextInputLayout mUserNameInputLayout;
    protected TextInputLayout mEmailInputLayout;
    protected TextInputLayout mBirthdayInputLayout;
    protected NonSwipableSwitch mGenderSwitch;
    protected CheckBox mOptinCheckBox;

    /**
     * Filled from the arguments or created lazily. The same instance is updated and passed to the
     * host on validation.
     */
    protected UserB2CRegisterBindingModel mB2CRegisterBindingModel;

    /**
     * Set in onAttach only when the host activity implements the interface.
     */
    protected CreateAccountAction mCreateAccountAction;

    /**
     * Chosen birthday, kept apart from the model so it survives recreation through the saved
     * state.
     */
    protected Date mBirthday;

    public static CreateAccountDialogFragment newInstance(UserB2CRegisterBindingModel registerBindingModel)
    {
        CreateAccountDialogFragment fragment = new CreateAccountDialogFragment();

        Bundle args = new Bundle();
        // The model travels as a Parcelable in the arguments, so it is restored when the fragment
        // is recreated.
        args.putParcelable(KEY_REGISTER_BINDING_MODEL, registerBindingModel);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.login_mail_dialog_create_account, container);

        // The title feature must be requested before content is set. A NullPointerException, such
        // as from a null dialog or window, is ignored so the view still builds.
        try
        {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        catch (NullPointerException exception)
        {
        }

        // Arguments must be read first, because initView prefills the fields only when the model
        // is already set.
        handleArgs();
        initView(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Runs after initView, so a saved birthday overrides the one setFields copied from the
        // model.
        handleSavedInstanceState(savedInstanceState);

        // Keeps the keyboard hidden at first and resizes the window when it opens, so the buttons
        // stay reachable.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void handleSavedInstanceState(Bundle savedInstanceState)
    {
        if(savedInstanceState != null)
        {
            mBirthday = (Date)savedInstanceState.get(KEY_BIRTHDAY);
        }
    }

    protected void handleArgs()
    {
        if(getArguments() != null)
        {
            mB2CRegisterBindingModel = getArguments().getParcelable(KEY_REGISTER_BINDING_MODEL);
        }
    }

    protected void initView(View view)
    {
        mValidate = view.findViewById(R.id.create_account_validate);
        mCancel = view.findViewById(R.id.create_account_cancel);

        mFirstNameET = view.findViewById(R.id.create_account_firstname);
        mNameET = view.findViewById(R.id.create_account_name);
        mBirthdayET = view.findViewById(R.id.create_account_birthday);
        mEmailET = view.findViewById(R.id.create_account_email);
        mUserNameET = view.findViewById(R.id.create_account_usernmae);
        mGenderSwitch = view.findViewById(R.id.create_account_gender);

        mFirstNameInputLayout = view.findViewById(R.id.create_account_firstname_textinput);
        mLastNameInputLayout = view.findViewById(R.id.create_account_name_textinput);
        mBirthdayInputLayout = view.findViewById(R.id.create_account_birthday_textinput);
        mEmailInputLayout = view.findViewById(R.id.create_account_email_textinput);
        mUserNameInputLayout = view.findViewById(R.id.create_account_username_textinput);
        mGenderSwitch = view.findViewById(R.id.create_account_gender);
        mOptinCheckBox = view.findViewById(R.id.create_account_optin_checkbox);

        mValidate.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mBirthdayET.setOnClickListener(this);

        if(mB2CRegisterBindingModel != null)
        {
            setFields();
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // If the host does not implement CreateAccountAction, the exception is only printed and
        // mCreateAccountAction stays null.
        if(activity instanceof CreateAccountAction)
        {
            mCreateAccountAction = (CreateAccountAction)activity;
        }
        else
        {
            try
            {
                throw new ActionNotImplementedException(CreateAccountAction.class, getActivity(), this);
            }
            catch (ActionNotImplementedException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.create_account_validate:
                accountValidateClick();
                break;
            case R.id.create_account_cancel:
                // Dismisses first, then tells the host the flow was cancelled.
                dismiss();
                mCreateAccountAction.onCancel();
                break;
            case R.id.create_account_birthday:
                Date now = Calendar.getInstance().getTime();
                // The latest selectable date is now minus 365 days, that is 31,536,000,000 ms
                // earlier, so a date within the past year cannot be picked. The current mBirthday
                // is passed so the picker reopens on it.
                Date maxDate = new Date(now.getTime() - TimeUnit.DAYS.toMillis(365));
                DatePickerDialogFragment.newInstance(this, maxDate.getTime(), mBirthday, R.style.Standard_Supporter_Material_Dialog).show(getFragmentManager(), "datepickeraccount");
                break;
        }
    }

    protected void accountValidateClick()
    {
        // Blocks repeated submissions. Only the onFailed callbacks enable the button again.
        mValidate.setEnabled(false);

        setUser();

        mCreateAccountAction.onAccountValidated(mB2CRegisterBindingModel);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
    {
        // Shows the date as dd/MM/yyyy. The picker's month is zero-based, hence +1, so month 0 and
        // day 5 give "05/01/" followed by the year.
        mBirthdayET.setText(String.format("%02d", dayOfMonth) + "/" + String.format("%02d", month + 1) + "/" + year);

        // Only year, month and day are set, so the time of day stays the current time.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        mBirthday = cal.getTime();

        // Created here when no model came in the arguments, so the birthday can be stored before
        // validation.
        if(mB2CRegisterBindingModel == null)
        {
            mB2CRegisterBindingModel = new UserB2CRegisterBindingModel();
        }

        mB2CRegisterBindingModel.setBirthday(mBirthday);
    }

    /**
     * Copies only the non-null values into the views. The birthday uses the same dd/MM/yyyy format
     * as onDateSet.
     */
    protected void setFields()
    {
        if(mB2CRegisterBindingModel.getFirstName() != null)
        {
            mFirstNameET.setText(mB2CRegisterBindingModel.getFirstName());
        }
        if(mB2CRegisterBindingModel.getEmail() != null)
        {
            mEmailET.setText(mB2CRegisterBindingModel.getEmail());
        }
        if(mB2CRegisterBindingModel.getBirthday() != null)
        {
            Calendar cal = Calendar.getInstance();
            cal.setTime(mB2CRegisterBindingModel.getBirthday());

            mBirthdayET.setText(String.format("%02d", cal.get(Calendar.DAY_OF_MONTH)) + "/" + String.format("%02d", cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR));
        }
        if(mB2CRegisterBindingModel.getLastName() != null)
        {
            mNameET.setText(mB2CRegisterBindingModel.getLastName());
        }
        if(mB2CRegisterBindingModel.getUserName() != null)
        {
            mUserNameET.setText(mB2CRegisterBindingModel.getUserName());
        }
        if(mB2CRegisterBindingModel.getGender() != null)
        {
            mGenderSwitch.setChecked(mB2CRegisterBindingModel.getGender() == Gender.Male);
        }

        mBirthday = mB2CRegisterBindingModel.getBirthday();
        // The opt-in box is checked for any opt-in value other than 0.
        mOptinCheckBox.setChecked(mB2CRegisterBindingModel.getOptIn().getValue() != 0);
    }

    /**
     * Overwrites every model field from the current view state. A checked gender switch means Male
     * and an unchecked one means Female. The opt-in becomes Newsletter or None.
     */
    protected void setUser()
    {
        if(mB2CRegisterBindingModel == null)
        {
            mB2CRegisterBindingModel = new UserB2CRegisterBindingModel();
        }

        mB2CRegisterBindingModel.setFirstName(mFirstNameET.getText().toString());
        mB2CRegisterBindingModel.setLastName(mNameET.getText().toString());
        mB2CRegisterBindingModel.setEmail(mEmailET.getText().toString());
        mB2CRegisterBindingModel.setBirthday(mBirthday);
        mB2CRegisterBindingModel.setUserName(mUserNameET.getText().toString());
        mB2CRegisterBindingModel.setGender(mGenderSwitch.isChecked() ? Gender.Male : Gender.Female);
        mB2CRegisterBindingModel.setOptIn(mOptinCheckBox.isChecked() ? UserB2COptin.Newsletter : UserB2COptin.None);
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        // Called when the dialog is dismissed by back press or an outside tap. It is null-checked
        // because the host may not implement the interface.
        super.onCancel(dialog);

        if(mCreateAccountAction != null)
        {
            mCreateAccountAction.onCancel();
        }
    }

    @Override
    public void onFailed(RegisterFailedBindingModel responseBean)
    {
        // Re-enables the button that accountValidateClick disabled, so the user can correct the
        // form and retry.
        mValidate.setEnabled(true);

        ModelState state = responseBean.getModelState();

        // Clears errors from an earlier attempt, so only the fields rejected this time show an
        // error.
        setErrorFieldsEmpty();

        // Each field shows only the first message of its error array. A null array leaves the
        // field without an error.
        if(state.getEmail() != null)
            mEmailInputLayout.setError(state.getEmail()[0]);
        if(state.getFirstName() != null)
            mFirstNameInputLayout.setError(state.getFirstName()[0]);
        if(state.getLastName() != null)
            mLastNameInputLayout.setError(state.getLastName()[0]);
        if(state.getBirthday() != null)
            mBirthdayInputLayout.setError(state.getBirthday()[0]);
        if(state.getUserName() != null)
            mUserNameInputLayout.setError(state.getUserName()[0]);
    }

    private void setErrorFieldsEmpty()
    {
        mUserNameInputLayout.setError(null);
        mFirstNameInputLayout.setError(null);
        mLastNameInputLayout.setError(null);
        mBirthdayInputLayout.setError(null);
        mEmailInputLayout.setError(null);
    }

    @Override
    public void onFailed()
    {
        // A failure without field details only restores the button.
        mValidate.setEnabled(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Restored by handleSavedInstanceState when the view is recreated.
        outState.putSerializable(KEY_BIRTHDAY, mBirthday);
        super.onSaveInstanceState(outState);
    }

    /**
     * Contract the host activity must implement to receive the filled model or the cancellation.
     */
    public interface CreateAccountAction
    {
        public void onAccountValidated(UserB2CRegisterBindingModel model);

        public void onCancel();
    }
}
