/*
 * Connects the profile form to an EditProfileFragment's view model in both directions.
 * setFragment, also reached through setVariable, fills the three inputs from the model, attaches a
 * watcher per input that writes each edit back, and observes the save status so each status change
 * calls invalidateAll. That marks the binding dirty and requests a rebind, and executeBindings
 * then shows the save error only while the status is ERROR.
 */
package se.velrivik.pitch.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import be.cymevel.appsupporter.R;
import profile.EditProfileViewModel;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.ui.fragment.EditProfileFragment;
import se.velrivik.pitch.utils.LocaleUtilsKt;
import se.velrivik.pitch.utils.MutableValue;

/**
 * Binding of layout/fragment_edit_profile: the toolbar with its save item, and the fragment's view
 * model's fields, each edit written back to its field; the save error, if the server refused one.
 */
public class FragmentEditProfileBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.first_name, 3);
    sViewsWithIds.put(R.id.last_name, 4);
    sViewsWithIds.put(R.id.phone_number, 5);
    sViewsWithIds.put(R.id.save_error, 6);
  }

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView saveError;

  @Nullable
  protected EditProfileFragment mFragment;

  /**
   * Starts true so a freshly built binding reports pending work; invalidateAll sets it,
   * executeBindings clears it, always under the binding's lock.
   */
  private boolean mDirty = true;

  /**
   * One watcher per input, kept so a later bindField can detach the old one; otherwise a replaced
   * fragment's watcher would keep writing into its own model.
   */
  private final Map<EditText, TextWatcher> mWatchers = new HashMap<>();

  /**
   * Ignores the status value itself; executeBindings rereads the status and error when the rebind
   * runs.
   */
  private final Observer<Object> mSaveStatusObserver = status -> invalidateAll();

  public FragmentEditProfileBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentEditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (Toolbar) bindings[1];
    this.scrollView = (NestedScrollView) bindings[2];
    this.firstName = (EditText) bindings[3];
    this.lastName = (EditText) bindings[4];
    this.phoneNumber = (EditText) bindings[5];
    this.saveError = (TextView) bindings[6];
    toolbar.inflateMenu(R.menu.edit_profile);
    setRootTag(root);
  }

  public void setFragment(@Nullable EditProfileFragment fragment) {
    EditProfileFragment previous = this.mFragment;
    // Detaches from the previous fragment's save status first, so a replaced fragment no longer
    // triggers rebinds here.
    if (previous != null) previous.getViewModel().getSaveStatus().removeObserver(mSaveStatusObserver);
    this.mFragment = fragment;
    if (fragment != null) {
      EditProfileViewModel viewModel = fragment.getViewModel();
      bindField(firstName, viewModel.getFirstName());
      bindField(lastName, viewModel.getLastName());
      bindField(phoneNumber, viewModel.getPhoneNumber());
      LifecycleOwner owner = getLifecycleOwner();
      // Observation starts only if a lifecycle owner is already set on the binding; set it before
      // setFragment for status changes to reach the view.
      if (owner != null) viewModel.getSaveStatus().observe(owner, mSaveStatusObserver);
    }
    invalidateAll();
  }

  // The field's text now, and each edit written back to it
  private void bindField(EditText view, MutableValue field) {
    // Drops the watcher from an earlier call so listeners do not stack on one input.
    TextWatcher old = mWatchers.remove(view);
    if (old != null) view.removeTextChangedListener(old);
    Object value = field.getValue();
    // Setting the text before the new watcher is attached keeps this initial fill from being
    // written straight back; a null value clears the input.
    view.setText(value == null ? null : value.toString());
    TextWatcher watcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      @Override public void afterTextChanged(Editable s) {
        // Runs after every change, typed or set in code, and stores the whole text as a String.
        field.setValue(s.toString());
      }
    };
    mWatchers.put(view, watcher);
    view.addTextChangedListener(watcher);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.fragment == variableId) {
      setFragment((EditProfileFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before reading the model, so an invalidateAll arriving during this pass sets the
      // flag again and is not lost.
      mDirty = false;
    }
    EditProfileFragment fragment = mFragment;
    if (fragment == null) return;
    EditProfileViewModel viewModel = fragment.getViewModel();
    // Example: status ERROR with a stored exception shows its localized message; any other status,
    // or ERROR with no exception, gives null and empties the text view.
    Throwable error = viewModel.getSaveStatus().getValue() == EditProfileViewModel.SaveStatus.ERROR ? viewModel.getError().getValue() : null;
    saveError.setText(error == null ? null : LocaleUtilsKt.errorMessage(getRoot().getContext(), error));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }
}
