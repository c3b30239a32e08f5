/*
 * Abstract base for a layout with nothing bound; its constructor forwards component, root and
 * observed-field count unchanged to ViewDataBinding.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_s11_season_leaderboard_selector, without bound views or variables. */
public abstract class ItemS11SeasonLeaderboardSelectorBinding extends ViewDataBinding {
  protected ItemS11SeasonLeaderboardSelectorBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
