/*
 * Declares the typed view and item of one row for the user's own answer. A subclass gets the
 * inflated TextView through the constructor and implements setItem to store the Answer for the
 * next bind.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_item_own_message, an answer the user gave in the chat: its text from the item. */
public abstract class OnboardingV2ItemOwnMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  /**
   * Nullable; the implementation binds a null Answer as empty text.
   */
  @Bindable
  @Nullable
  protected se.velrivik.pitch.model.entities.response.onboarding.Answer mItem;

  protected OnboardingV2ItemOwnMessageBinding(Object bindingComponent, View root, int localFieldCount, TextView message) {
    super(bindingComponent, root, localFieldCount);
    this.message = message;
  }

  public abstract void setItem(@Nullable se.velrivik.pitch.model.entities.response.onboarding.Answer item);
}
