/*
 * Holds the FrameLayout root and its progress bar, built by bind from a view that already exists
 * rather than by inflating one.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import be.cymevel.appsupporter.R;

/** View binding of layout/layout_shop_progress (a plain layout, included by fragment_shop_web): its progress bar. */
public final class LayoutShopProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutShopProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopProgressBinding bind(@NonNull View rootView) {
    // The root itself must be a FrameLayout or the cast throws ClassCastException; findViewById
    // searches the root and its descendants for progress_bar.
    return new LayoutShopProgressBinding((FrameLayout) rootView, rootView.findViewById(R.id.progress_bar));
  }
}
