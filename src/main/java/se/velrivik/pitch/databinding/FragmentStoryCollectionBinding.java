/*
 * Gives typed access to the two title TextViews of a story collection. mapBindings fills a
 * three-slot array: slot 0 holds the root LinearLayout and slots 1 and 2 hold title and
 * item_title. The private constructor keeps those slots as final fields. No variables or observed
 * fields exist, so the binding hooks do nothing.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_story_collection: a story's title and its item's. */
public class FragmentStoryCollectionBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.item_title, 2);
  }

  @NonNull
  public final TextView title;
  @NonNull
  public final TextView itemTitle;

  public FragmentStoryCollectionBinding(View root, DataBindingComponent bindingComponent) {
    // Size 3 is the root slot plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentStoryCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.title = (TextView) bindings[1];
    // Slot 2 comes from the item_title id, so itemTitle and title are distinct views.
    this.itemTitle = (TextView) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
