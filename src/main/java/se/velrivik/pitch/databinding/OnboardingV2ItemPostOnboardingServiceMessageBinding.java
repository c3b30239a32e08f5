/*
 * Declares the typed view and item of a service message row shown after onboarding. A subclass
 * gets the inflated TextView in the constructor and implements setItem to keep the
 * PostOnboardingMessages.Message that the next bind reads.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_item_post_onboarding_service_message, a service message after the onboarding (the membership): its text from the item. */
public abstract class OnboardingV2ItemPostOnboardingServiceMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  /**
   * Nullable. It is the same Message type that the club message row binding uses.
   */
  @Bindable
  @Nullable
  protected se.velrivik.pitch.model.entities.response.PostOnboardingMessages.Message mItem;

  protected OnboardingV2ItemPostOnboardingServiceMessageBinding(Object bindingComponent, View root, int localFieldCount, TextView message) {
    super(bindingComponent, root, localFieldCount);
    this.message = message;
  }

  public abstract void setItem(@Nullable se.velrivik.pitch.model.entities.response.PostOnboardingMessages.Message item);
}
