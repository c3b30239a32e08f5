/*
 * Declares the typed view and item of a club message row shown after onboarding. A subclass is
 * given the inflated TextView in the constructor and implements setItem to keep the
 * PostOnboardingMessages.Message for the next bind.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_item_post_onboarding_opponent_message, a club's message after the onboarding: its text from the item. */
public abstract class OnboardingV2ItemPostOnboardingOpponentMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  /**
   * Nullable; the implementation binds a null message as empty text.
   */
  @Bindable
  @Nullable
  protected se.velrivik.pitch.model.entities.response.PostOnboardingMessages.Message mItem;

  protected OnboardingV2ItemPostOnboardingOpponentMessageBinding(Object bindingComponent, View root, int localFieldCount, TextView message) {
    super(bindingComponent, root, localFieldCount);
    this.message = message;
  }

  public abstract void setItem(@Nullable se.velrivik.pitch.model.entities.response.PostOnboardingMessages.Message item);
}
