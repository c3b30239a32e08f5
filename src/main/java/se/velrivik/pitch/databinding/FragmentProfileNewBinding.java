/*
 * Shows the signed-in user in the profile app bar and feeds the fragment's sections into the
 * section list. setProfileFragment stores the fragment, makes every change to CurrentUser's user
 * LiveData mark the binding dirty, and asks for a rebind. executeBindings then reads the current
 * user and writes the name and fan id. setSectionsAdapter attaches the adapter and pipes each
 * sections update into it; this needs the lifecycle owner and the fragment to be set first.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.itembinding.ConcatAdapter;
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.response.User;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

/**
 * Binding of layout/fragment_profile_new: the signed-in user's name and fan id in the app bar, and the
 * profile's sections (the fragment's sectionsLiveData) in the sections adapter.
 */
public class FragmentProfileNewBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.profile_name, 2);
    sViewsWithIds.put(R.id.profile_fan_id, 3);
    sViewsWithIds.put(R.id.profile_scroll_view, 4);
    sViewsWithIds.put(R.id.section_list, 5);
  }

  @NonNull public final AppBarLayout appBar;
  @NonNull public final TextView profileName;
  @NonNull public final TextView profileFanId;
  @NonNull public final NestedScrollView profileScrollView;
  @NonNull public final RecyclerView sectionList;

  @Nullable protected ProfileFragment mProfileFragment;
  @Nullable protected SelectionCallbackWrapper<?> mError;
  @Nullable protected ConcatAdapter mSectionsAdapter;

  /**
   * Starts as true, so hasPendingBindings reports work before the first bind. It is read and
   * written only while holding this binding's monitor.
   */
  private boolean mDirty = true;

  public FragmentProfileNewBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentProfileNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.appBar = (AppBarLayout) bindings[1];
    this.profileName = (TextView) bindings[2];
    this.profileFanId = (TextView) bindings[3];
    this.profileScrollView = (NestedScrollView) bindings[4];
    this.sectionList = (RecyclerView) bindings[5];
    // A vertical LinearLayoutManager is set here so the section list can lay out items as soon as
    // an adapter is attached.
    sectionList.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
  }

  public void setProfileFragment(@Nullable ProfileFragment profileFragment) {
    this.mProfileFragment = profileFragment;
    LifecycleOwner owner = getLifecycleOwner();
    // Without a lifecycle owner, no user observer is added and only the single invalidateAll below
    // runs, so later user changes won't refresh the header.
    if (owner != null) CurrentUser.INSTANCE.getUserLiveData().observe(owner, user -> invalidateAll());
    invalidateAll();
  }

  public void setError(@Nullable SelectionCallbackWrapper<?> error) {
    this.mError = error;
  }

  /** The sections' adapter, fed with the fragment's sections as they change. */
  public void setSectionsAdapter(@Nullable ConcatAdapter sectionsAdapter) {
    this.mSectionsAdapter = sectionsAdapter;
    sectionList.setAdapter(sectionsAdapter);
    LifecycleOwner owner = getLifecycleOwner();
    // Observing needs all three values. If the fragment or the owner is not set yet, the adapter
    // is still attached but never receives sections, so call setProfileFragment before this
    // method.
    if (sectionsAdapter != null && mProfileFragment != null && owner != null) {
      // Each emission is copied into a new ArrayList<Object> before submitList, which also widens
      // the element type to Object.
      mProfileFragment.getSectionsLiveData().observe(owner, sections -> sectionsAdapter.submitList(new ArrayList<Object>(sections)));
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared before the user is read. An invalidateAll that lands during this pass
    // therefore sets it again and gets its own rebind.
    synchronized (this) {
      mDirty = false;
    }
    User user = CurrentUser.INSTANCE.getCurrentUser();
    // Example: first name Ana with no last name gives "Ana ", which trims to "Ana"; with last name
    // Berg it gives "Ana Berg". A null user clears both fields.
    profileName.setText(user == null ? null : (user.getFirstName() + " " + (user.getLastName() == null ? "" : user.getLastName())).trim());
    profileFanId.setText(user == null ? null : user.getFormattedFanId());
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
    // The flag is set before requestRebind so that hasPendingBindings already reports true while
    // the rebind is scheduled.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }
}
