/*
 * Binds a fixtures section item, exposing the section title and the LinearLayout that holds its
 * rows. Both views are found by id and exposed as they are. The binding sets no variables, so
 * callers write the title and add the row views to fixtures themselves.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;

/** Binding of layout/item_fixture_card_title: a section of fixtures, its title over its rows. */
public class FixtureCardTitleBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.section_title, 1);
    // Ids map to slots 1 and 2, in the same order the constructor casts them; slot 0 is the root.
    sViewsWithIds.put(R.id.section_fixtures, 2);
  }

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout fixtures;

  public FixtureCardTitleBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots: the root, the title and the fixtures container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FixtureCardTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.title = (TextView) bindings[1];
    // Rows are added to this container by the caller; the binding never fills it.
    this.fixtures = (LinearLayout) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
