/*
 * Binds the settings screen to its fragment. The fragment's settings LiveData feeds the list of
 * setting rows, and the binding also sets the app-version text and the logout row's click.
 * setFragment builds the list adapter; the text and click are applied later in executeBindings,
 * which runs after invalidateAll requests a rebind. A dirty flag, read and written under the
 * binding's lock, tracks whether such a pass is pending.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.itembinding.ConcatAdapter;
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder;
import se.velrivik.pitch.model.entities.Setting;
import se.velrivik.pitch.ui.fragment.profile.SettingsFragment;

/**
 * Binding of layout/fragment_settings: the fragment's settings rows (settingsList, as item_setting rows),
 * its logout row and the app's version.
 */
public class FragmentSettingsBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.settings_list, 1);
    sViewsWithIds.put(R.id.logout, 2);
    sViewsWithIds.put(R.id.app_version, 3);
  }

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView appVersion;

  @Nullable
  protected SettingsFragment mFragment;

  /**
   * Starts true so a new binding reports pending work before its first pass.
   */
  private boolean mDirty = true;

  public FragmentSettingsBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.settingsList = (RecyclerView) bindings[1];
    this.logout = (TextView) bindings[2];
    this.appVersion = (TextView) bindings[3];
    settingsList.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
  }

  public void setFragment(@Nullable SettingsFragment fragment) {
    this.mFragment = fragment;
    // The adapter is built only when both a fragment and the binding's lifecycle owner are
    // present. setLifecycleOwner must therefore be called before the fragment variable is set;
    // otherwise the list gets no adapter, though the version text and logout click still bind.
    LifecycleOwner owner = getLifecycleOwner();
    if (fragment != null && owner != null) {
      ConcatAdapterBuilder builder = new ConcatAdapterBuilder();
      builder.add(Setting.Companion.getBindingV2(owner));
      builder.setLifecycleOwner(owner);
      ConcatAdapter adapter = new ConcatAdapter(builder);
      settingsList.setAdapter(adapter);
      // Each emitted list is copied into a new List<Object> for submitList, and a null emission is
      // passed on as null.
      fragment.getSettingsList().observe(owner, list -> adapter.submitList(list == null ? null : new java.util.ArrayList<Object>(list)));
    }
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.fragment == variableId) {
      setFragment((SettingsFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared before the fragment is read, so an invalidateAll that arrives during
    // this pass sets it again and schedules another pass.
    synchronized (this) {
      mDirty = false;
    }
    final SettingsFragment fragment = mFragment;
    if (fragment == null) return;
    appVersion.setText(fragment.getAppVersion());
    // The click reads getLogoutSetting at tap time and passes that setting to its own onClick.
    logout.setOnClickListener(v -> fragment.getLogoutSetting().getOnClick().invoke(fragment.getLogoutSetting()));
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
