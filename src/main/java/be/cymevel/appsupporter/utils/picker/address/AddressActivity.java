/*
 * Activity where the user fills in an address, which it returns as JSON. onCreate injects
 * dependencies, reads an optional prefill address from the "address" extra, shows the layout and
 * starts a background fetch of the country list. When countries arrive, the layout is rebuilt with
 * data binding around a view model that gets the prefill and has this activity registered as its
 * callback. onValidateSuccess then finishes with RESULT_OK and the address under "__text".
 */
package be.cymevel.appsupporter.utils.picker.address;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.databinding.ActivityAddressBinding;
import be.cymevel.appsupporter.features.pix.PostcardFormViewModel;
import be.cymevel.appsupporter.features.pix.model.AddressModel;
import be.cymevel.appsupporter.service.ICountriesService;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddressActivity extends AppCompatActivity implements PostcardFormViewModel.PostcardFormCallback, HasActivityInjector {

    @Inject
    public ICountriesService countriesService;
    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;

    private AutoCompleteTextView countryInput;
    private PostcardFormViewModel viewModel;
    private AddressModel prefillAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected first, so countriesService is already set when the fetch task starts
        // below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);


        Intent intent = getIntent();
        if (intent != null) {
            // This extra is the JSON that AddressActivityPicker.pick(params) writes; without it
            // prefillAddress stays null.
            String jsonAddress = intent.getStringExtra("address");
            if (jsonAddress != null) {
                Gson gson = new Gson();
                this.prefillAddress = gson.fromJson(jsonAddress, AddressModel.class);
            }
        }

        // Plain layout shown while countries load; it stays unbound if the fetch returns nothing.
        setContentView(R.layout.activity_address);
        AddressActivity.TaskFetchListCountries task = new AddressActivity.TaskFetchListCountries();
        task.execute();
    }

    /**
     * The JSON stored under "__text" is what AddressActivityPicker.processData reads back through
     * INTENT_RESULT_FIELD.
     */
    @Override
    public void onValidateSuccess(AddressModel addressModel) {

        Gson gson = new Gson();

        Intent returnIntent = new Intent();
        returnIntent.putExtra("__text", gson.toJson(addressModel));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }


    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    /**
     * Loads countries off the main thread; onPostExecute then runs on the main thread, where it
     * may touch views.
     */
    private class TaskFetchListCountries extends AsyncTask<Void, Void, ArrayList<String>> {

        @Override
        protected ArrayList<String> doInBackground(Void... arg0) {
            ArrayList<String> listCountries = AddressActivity.this.countriesService.getCountries();
            return listCountries;
        }


        protected void onPostExecute(ArrayList<String> listCountries) {

            // A null or empty list leaves viewModel null and the form without a country list or
            // binding.
            if (listCountries != null && listCountries.size() != 0) {
                AddressActivity.this.viewModel = new PostcardFormViewModel(AddressActivity.this, listCountries, AddressActivity.this.prefillAddress);
                AddressActivity.this.viewModel.addCallback(AddressActivity.this);
                // Replaces the content view set in onCreate with a bound copy, so the views looked
                // up below belong to this new hierarchy.
                ActivityAddressBinding binding = DataBindingUtil.setContentView(AddressActivity.this, R.layout.activity_address);
                binding.setViewModel(AddressActivity.this.viewModel);
                ArrayAdapter<String> adapter = new ArrayAdapter<>(AddressActivity.this, R.layout.item_dropdown_country, listCountries);
                TextInputLayout neuCountry = AddressActivity.this.findViewById(R.id.editTextCountry);
                AddressActivity.this.countryInput = (AutoCompleteTextView) neuCountry.getEditText();
                AddressActivity.this.countryInput.setAdapter(adapter);
                AddressActivity.this.countryInput.setEnabled(true);
            }
        }
    }
}
