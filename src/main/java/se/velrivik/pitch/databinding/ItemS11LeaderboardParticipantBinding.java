package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_s11_leaderboard_participant, without bound views or variables. */
public abstract class ItemS11LeaderboardParticipantBinding extends ViewDataBinding {
  protected ItemS11LeaderboardParticipantBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
