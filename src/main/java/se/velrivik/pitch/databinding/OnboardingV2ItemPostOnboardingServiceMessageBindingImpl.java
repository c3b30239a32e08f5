/*
 * Writes the text of a PostOnboardingMessages.Message into the message view. Changes come through
 * setItem, setVariable or invalidateAll, and each one sets the dirty flag under the instance lock
 * and requests a rebind. executeBindings then clears the flag and sets the text.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;

/** Binding of layout/onboarding_v2_item_post_onboarding_service_message: the message's text. */
public class OnboardingV2ItemPostOnboardingServiceMessageBindingImpl extends OnboardingV2ItemPostOnboardingServiceMessageBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The message view is mapped to slot 1 of a 2-slot array, with slot 0 being the root.
    sViewsWithIds.put(R.id.message, 1);
  }

  private boolean mDirty = true;

  public OnboardingV2ItemPostOnboardingServiceMessageBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private OnboardingV2ItemPostOnboardingServiceMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @Override
  public void setItem(@Nullable se.velrivik.pitch.model.entities.response.PostOnboardingMessages.Message item) {
    this.mItem = item;
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      // Any non-null object that is not a Message makes this cast throw.
      setItem((se.velrivik.pitch.model.entities.response.PostOnboardingMessages.Message) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    // With a null item the view gets null, which TextView shows as empty text.
    message.setText(mItem == null ? null : mItem.getText());
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    // Marks the binding dirty without changing the item, so the next bind writes the same text
    // again.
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
