/*
 * Gives typed access to the starting-eleven screen's formation picker, field view, player list and
 * confirm button, and wires the button's click at construction. mapBindings fills a five-slot
 * array: slot 0 holds the root LinearLayout and slots 1 to 4 hold the ids in sViewsWithIds. The
 * private constructor casts those slots into final fields. No variables or observed fields exist,
 * so the binding hooks do nothing.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import be.cymevel.appsupporter.R;
import se.velrivik.pitch.ui.custom.starting11.Starting11FieldView;

/** Binding of layout/fragment_starting_11: the formation picker, the field, the players to pick from and the confirm button. */
public class FragmentStarting11Binding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.formation_picker, 1);
    sViewsWithIds.put(R.id.field_view, 2);
    sViewsWithIds.put(R.id.players, 3);
    sViewsWithIds.put(R.id.confirm, 4);
  }

  @NonNull public final NumberPicker formationPicker;
  @NonNull public final Starting11FieldView fieldView;
  @NonNull public final RecyclerView players;
  @NonNull public final Button confirm;

  public FragmentStarting11Binding(View root, DataBindingComponent bindingComponent) {
    // Size 5 is the root slot plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentStarting11Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.formationPicker = (NumberPicker) bindings[1];
    this.fieldView = (Starting11FieldView) bindings[2];
    this.players = (RecyclerView) bindings[3];
    this.confirm = (Button) bindings[4];
    // This must follow the assignment of confirm above, which it reads; each click on the button
    // is then handed to Starting11ViewModel::confirm.
    confirm.setOnClickListener(viewmodel.Starting11ViewModel::confirm);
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
