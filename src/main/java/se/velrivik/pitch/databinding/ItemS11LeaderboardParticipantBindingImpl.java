/*
 * Concrete leaderboard row binding: mapBindings fills two slots, placing the text view at index 1
 * per sViewsWithIds, and the parent constructor unpacks them.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_s11_leaderboard_participant: see ItemS11LeaderboardParticipantBinding. */
public class ItemS11LeaderboardParticipantBindingImpl extends ItemS11LeaderboardParticipantBinding {
  public ItemS11LeaderboardParticipantBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
}
