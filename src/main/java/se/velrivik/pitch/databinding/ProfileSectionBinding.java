package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.itembinding.ConcatAdapter;
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder;
import se.velrivik.pitch.itembinding.ItemBinding;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

/**
 * What the bindings of the profile's sections share: the section (item) and the profile (fragment) as
 * variables, and the section layout's title, action button and list (each optional). A section binds
 * them in [bind] when the profile is set, its list's items coming from the profile's view models.
 */
public abstract class ProfileSectionBinding extends ViewDataBinding {
  @Nullable protected final TextView title;
  @Nullable protected final Button action;
  @Nullable protected final RecyclerView list;

  @Nullable protected ProfileFragment mFragment;
  @Nullable protected Object mItem;

  private boolean mDirty = true;

  protected ProfileSectionBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    title = root.findViewById(R.id.section_title);
    action = root.findViewById(R.id.section_action);
    list = root.findViewById(R.id.section_list);
    if (list != null) list.setLayoutManager(new LinearLayoutManager(root.getContext()));
  }

  /** Sets the section's views up for [fragment], once, while [owner] (the profile's view) lives. */
  protected abstract void bind(ProfileFragment fragment, LifecycleOwner owner);

  /** A list adapter of one item binding. */
  protected static ConcatAdapter adapterOf(ItemBinding<?> itemBinding, LifecycleOwner owner) {
    ConcatAdapterBuilder builder = new ConcatAdapterBuilder();
    builder.add(itemBinding);
    builder.setLifecycleOwner(owner);
    return new ConcatAdapter(builder);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.fragment == variableId) {
      if (mFragment != variable) {
        mFragment = (ProfileFragment) variable;
        if (mFragment != null) bind(mFragment, mFragment.getViewLifecycleOwner());
      }
      return true;
    }
    if (BR.item == variableId) {
      mItem = variable;
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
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
