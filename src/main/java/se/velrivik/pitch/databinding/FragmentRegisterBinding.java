/*
 * Binds the registration screen's layout. Three views are mapped by id into public fields, and the
 * included profile card gets a binding of its own. The class accepts no variables and observes no
 * fields, so every binding hook is a no-op.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_register: the chat, the user's profile card (included) and the scroll-down button. */
public class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot zero is the root, so
   * the ids start at one and mapBindings is asked for four slots.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chat, 1);
    sViewsWithIds.put(R.id.profile, 2);
    sViewsWithIds.put(R.id.scroll_to_bottom, 3);
  }

  @NonNull
  public final RecyclerView chat;

  @NonNull
  public final OnboardingV2ProfileCardBinding profile;

  @NonNull
  public final ImageView scrollToBottom;

  public FragmentRegisterBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because nothing is observed. The next line clears the layout
    // marker from the root's tag once mapBindings has read it.
    super(bindingComponent, root, 0);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.chat = (RecyclerView) bindings[1];
    // The profile slot holds the root view of the included card, so DataBindingUtil.bind creates
    // that card's binding from the view's own layout tag.
    this.profile = DataBindingUtil.bind((View) bindings[2], bindingComponent);
    this.scrollToBottom = (ImageView) bindings[3];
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
