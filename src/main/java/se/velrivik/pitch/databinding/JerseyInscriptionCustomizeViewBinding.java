/*
 * Binds a layout whose inflation yields several root views, exposing the option tabs and the name
 * and number fields. mapBindings searches all given roots and places the three ids in slots 1 to
 * 3; roots[0] becomes the binding's main root. There are no variables, so the binding hooks do no
 * work.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/jersey_inscription_customize_view over an array of root views: the option
 * tabs and the name and number fields, without variables.
 */
public class JerseyInscriptionCustomizeViewBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final EditText inscriptionNameEditText;

  @NonNull
  public final EditText inscriptionNumberEditText;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabs, 1);
    sViewsWithIds.put(R.id.inscription_name_edit_text, 2);
    sViewsWithIds.put(R.id.inscription_number_edit_text, 3);
  }

  /**
   * The roots array must hold at least one view, since roots[0] is read.
   */
  public JerseyInscriptionCustomizeViewBinding(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, sViewsWithIds));
  }

  private JerseyInscriptionCustomizeViewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0);
    this.tabs = (TabLayout) bindings[1];
    this.inscriptionNameEditText = (EditText) bindings[2];
    this.inscriptionNumberEditText = (EditText) bindings[3];
    // Clears the tag on the first root before the whole array is tagged with this binding.
    roots[0].setTag(null);
    // Tagging every root lets the binding be found from any of them.
    setRootTag(roots);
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
