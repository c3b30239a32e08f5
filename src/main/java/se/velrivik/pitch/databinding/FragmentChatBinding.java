/*
 * Binds the chat fragment layout and exposes only its messages RecyclerView. The list is found by
 * id and returned with no adapter or layout manager set. The binding takes no variables, so
 * callers configure the list themselves.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_chat: the chat's messages; the answers' container is looked up by id. */
public class FragmentChatBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The chat list goes to slot 1; slot 0 is the root.
    sViewsWithIds.put(R.id.chat, 1);
  }

  @NonNull public final RecyclerView chat;

  public FragmentChatBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: the root and the chat list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The root's layout marker tag is not cleared here, unlike in bindings that set the root tag
    // to null.
    this.chat = (RecyclerView) bindings[1];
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
