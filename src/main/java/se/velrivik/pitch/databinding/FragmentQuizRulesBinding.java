/*
 * Finds the start button on the quiz rules screen and wires its click once, in the constructor. No
 * variables or observed fields are bound.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_quiz_rules: the quiz's rules and the button that starts it (its questions load, then they play). */
public class FragmentQuizRulesBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start, 1);
  }

  @NonNull
  public final Button start;

  public FragmentQuizRulesBinding(View root, DataBindingComponent bindingComponent) {
    // The count of 2 is the root plus the start button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentQuizRulesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root's tag is cleared before the button is read, and the binding is then stored on the
    // root with setRootTag.
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.start = (Button) bindings[1];
    // Every click passes the clicked view to the start method of community.QuizViewModel. The
    // listener is set only here, because executeBindings does nothing.
    start.setOnClickListener(community.QuizViewModel::start);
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
