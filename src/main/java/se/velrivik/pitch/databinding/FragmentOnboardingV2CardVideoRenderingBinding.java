/*
 * Pairs the onboarding card's video player view with a nested binding for the overlay drawn over
 * it, both looked up by id and exposed as fields. No variable is taken and nothing is rebound
 * here. The overlay binding built in the constructor must therefore be driven through the overlay
 * field rather than through this binding.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_onboarding_v2_card_video_rendering: the card video's player and the card over it. */
public class FragmentOnboardingV2CardVideoRenderingBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.player, 1);
    // Slot 2 holds the overlay's root view, which the constructor wraps in its own binding.
    sViewsWithIds.put(R.id.overlay, 2);
  }

  @NonNull
  public final PlayerView player;

  @NonNull
  public final ViewPremiumOverlayBinding overlay;

  public FragmentOnboardingV2CardVideoRenderingBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentOnboardingV2CardVideoRenderingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.player = (PlayerView) bindings[1];
    // The nested binding is created with the same binding component as this one.
    this.overlay = new ViewPremiumOverlayBindingImpl((View) bindings[2], bindingComponent);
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
