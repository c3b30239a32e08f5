/*
 * Binds the add-address form both ways to the fragment's address view model. Setting the fragment
 * installs text watchers that write each edit into its LiveData field, plus click listeners for
 * the view model's pick and submit actions, and then requests a rebind. Each rebind registers the
 * seven LiveData fields as local fields 0 to 6 and copies their values into the inputs and picker
 * labels. A later change to any of those fields marks the binding dirty, so the next pass repeats
 * this.
 */
package se.velrivik.pitch.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.Country;
import se.velrivik.pitch.model.entities.response.shop.ShopCity;
import se.velrivik.pitch.ui.fragment.shop.cart.ShopAddAddressFragment;
import viewmodel.ShopAddressViewModel;

/**
 * Binding of layout/fragment_shop_add_address: the address view model's fields, each edit written back to its field;
 * the country, city and district pickers, each showing what is picked; and the submit button.
 */
public class FragmentShopAddAddressBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.address_name, 1);
    sViewsWithIds.put(R.id.address_phone, 2);
    sViewsWithIds.put(R.id.address_street, 3);
    sViewsWithIds.put(R.id.address_zip, 4);
    sViewsWithIds.put(R.id.pick_country, 5);
    sViewsWithIds.put(R.id.pick_city, 6);
    sViewsWithIds.put(R.id.pick_district, 7);
    sViewsWithIds.put(R.id.submit_address, 8);
  }

  @NonNull public final EditText addressName;
  @NonNull public final EditText addressPhone;
  @NonNull public final EditText addressStreet;
  @NonNull public final EditText addressZip;
  @NonNull public final Button pickCountry;
  @NonNull public final Button pickCity;
  @NonNull public final Button pickDistrict;
  @NonNull public final Button submitAddress;

  @Nullable
  protected ShopAddAddressFragment mFragment;

  private boolean mDirty = true;

  /**
   * Holds one watcher per input, so setting the fragment again replaces that input's watcher
   * instead of adding a second one that keeps writing to the previous view model's field.
   */
  private final Map<EditText, TextWatcher> mWatchers = new HashMap<>();

  public FragmentShopAddAddressBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentShopAddAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven local fields, one for each LiveData that executeBindings registers under ids 0 to 6.
    super(bindingComponent, root, 7);
    this.addressName = (EditText) bindings[1];
    this.addressPhone = (EditText) bindings[2];
    this.addressStreet = (EditText) bindings[3];
    this.addressZip = (EditText) bindings[4];
    this.pickCountry = (Button) bindings[5];
    this.pickCity = (Button) bindings[6];
    this.pickDistrict = (Button) bindings[7];
    this.submitAddress = (Button) bindings[8];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.fragment == variableId) {
      mFragment = (ShopAddAddressFragment) variable;
      // A null fragment only requests a rebind, and that rebind returns early; listeners and
      // watchers from an earlier fragment stay in place.
      if (mFragment == null) {
        invalidateAll();
        return true;
      }
      ShopAddressViewModel viewModel = mFragment.getAddressViewModel();
      writeBack(addressName, viewModel.getName());
      writeBack(addressPhone, viewModel.getPhone());
      writeBack(addressStreet, viewModel.getAddress());
      writeBack(addressZip, viewModel.getZip());
      pickCountry.setOnClickListener(v -> viewModel.pickCountry());
      pickCity.setOnClickListener(v -> viewModel.pickCity());
      pickDistrict.setOnClickListener(v -> viewModel.pickDistrict());
      submitAddress.setOnClickListener(v -> viewModel.submitAddress());
      invalidateAll();
      return true;
    }
    return false;
  }

  // Each edit of the view written back to its field
  private void writeBack(EditText view, MutableLiveData<String> field) {
    // The input's previous watcher is removed first so each input keeps one watcher; on the first
    // call there is none to remove.
    TextWatcher old = mWatchers.remove(view);
    if (old != null) view.removeTextChangedListener(old);
    TextWatcher watcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      @Override public void afterTextChanged(Editable s) {
        // This fires for user edits and also for the setText calls in show, so a value shown from
        // the field is written straight back into it.
        field.setValue(s.toString());
      }
    };
    mWatchers.put(view, watcher);
    view.addTextChangedListener(watcher);
  }

  // The field's text, where the view does not show it yet
  private static void show(EditText view, String text) {
    // The equality check breaks the cycle of setText, watcher, setValue and rebind. For example,
    // after the user types "Ann" the field holds "Ann", the next pass compares "Ann" with "Ann"
    // and leaves the input and its cursor alone. A null field value leaves the input unchanged.
    if (text != null && !text.equals(view.getText().toString())) view.setText(text);
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    if (mFragment == null) return;
    ShopAddressViewModel viewModel = mFragment.getAddressViewModel();
    // These ids must stay within 0 to 6 to match the seven local fields and the range that
    // onFieldChange accepts. Changes reach this binding only if a lifecycle owner is set, since
    // LiveData is observed through it.
    updateLiveDataRegistration(0, viewModel.getName());
    updateLiveDataRegistration(1, viewModel.getPhone());
    updateLiveDataRegistration(2, viewModel.getAddress());
    updateLiveDataRegistration(3, viewModel.getZip());
    updateLiveDataRegistration(4, viewModel.getCountryData());
    updateLiveDataRegistration(5, viewModel.getCityData());
    updateLiveDataRegistration(6, viewModel.getDistrictData());
    show(addressName, viewModel.getName().getValue());
    show(addressPhone, viewModel.getPhone().getValue());
    show(addressStreet, viewModel.getAddress().getValue());
    show(addressZip, viewModel.getZip().getValue());
    Country country = viewModel.getCountryData().getValue();
    ShopCity city = viewModel.getCityData().getValue();
    String district = viewModel.getDistrictData().getValue();
    // A picker with nothing picked shows its placeholder string. Once a value is set, it shows the
    // country's or city's name, or the district string itself.
    pickCountry.setText(country == null ? getRoot().getContext().getString(R.string.mr_postcard_countryName) : country.getName());
    pickCity.setText(city == null ? getRoot().getContext().getString(R.string.address_city) : city.getName());
    pickDistrict.setText(district == null ? getRoot().getContext().getString(R.string.shop_address_district) : district);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids outside the registered 0 to 6 return false. Any of the seven marks the binding dirty,
    // and returning true lets the base class schedule a rebind.
    if (localFieldId < 0 || localFieldId > 6) return false;
    mDirty = true;
    return true;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }
}
