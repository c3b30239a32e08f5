/*
 * Binds the topic editor layout: a toolbar and two text inputs inside a LinearLayout root.
 * mapBindings fills four slots, the root at 0 and the three tabled ids at 1 to 3, and the private
 * constructor clears the root's layout tag before casting the inputs. Nothing is bound by
 * expression, so the variable and rebind hooks accept nothing and report no pending work.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_create_topic: the topic editor, its toolbar (with the post item) and the title and text inputs. */
public class FragmentCreateTopicBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.title_input, 2);
    sViewsWithIds.put(R.id.text_input, 3);
  }

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText textInput;

  public FragmentCreateTopicBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentCreateTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields; the next line clears the layout tag the root carried for mapping, and
    // its cast requires the layout's root to be a LinearLayout.
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.toolbar = (Toolbar) bindings[1];
    this.titleInput = (EditText) bindings[2];
    this.textInput = (EditText) bindings[3];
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
