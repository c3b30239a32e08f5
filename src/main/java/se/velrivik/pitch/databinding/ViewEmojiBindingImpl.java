/*
 * Shows one emoji from a pair of text and optional picture, with the picture winning over the
 * text, and forwards clicks on the root to the click handler with the pair. Both setters store
 * their value, mark the binding dirty and request a rebind, which executeBindings then carries
 * out.
 */
package se.velrivik.pitch.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.cymevel.appsupporter.R;
import listeners.ItemClickHandler;
import se.velrivik.pitch.BR;

/** Binding of layout/view_emoji. */
public class ViewEmojiBindingImpl extends ViewEmojiBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the emoji TextView; slot 0 is the root FrameLayout, so two slots are mapped.
    sViewsWithIds.put(R.id.emoji, 1);
  }

  private boolean mDirty = true;

  public ViewEmojiBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ViewEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields: the item and handler are plain values, so only the setters trigger
    // rebinds.
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @Override
  public void setItem(@Nullable kotlin.Pair<CharSequence, Drawable> item) {
    this.mItem = item;
    mDirty = true;
    requestRebind();
  }

  @Override
  public void setOnItemClick(@Nullable ItemClickHandler<Object> onItemClick) {
    this.mOnItemClick = onItemClick;
    mDirty = true;
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((kotlin.Pair<CharSequence, Drawable>) variable);
    } else if (BR.onItemClick == variableId) {
      setOnItemClick((ItemClickHandler<Object>) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    final kotlin.Pair<CharSequence, Drawable> item = mItem;
    final ItemClickHandler<Object> onItemClick = mOnItemClick;
    Drawable picture = item == null ? null : item.getSecond();
    // Example: (text, null) shows the text with no drawable; (text, picture) clears the text and
    // puts the picture on top; a null item clears both.
    emoji.setText(item == null || picture != null ? null : item.getFirst());
    emoji.setCompoundDrawablesWithIntrinsicBounds(null, picture, null, null);
    // The listener is removed when either the item or the handler is null; the item passed on is
    // the pair captured in this pass.
    getRoot().setOnClickListener(item == null || onItemClick == null ? null : v -> onItemClick.onItemClick(v, item));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }
}
