/*
 * Fills one history entry of a product: its title, a line joining the formatted date and the
 * author, and two indicators shown only when photos or a video exist. Unlike most bindings here,
 * it writes to the views at once in setUiModel rather than in executeBindings. As a result,
 * nothing is ever pending and invalidateAll does not repaint.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistory;

/** Binding of layout/item_collect_id_product_history: one event of the product's history, with its photos and video. */
public class CollectIdProductHistoryBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.history_title, 1);
    sViewsWithIds.put(R.id.history_date, 2);
    sViewsWithIds.put(R.id.history_images, 3);
    sViewsWithIds.put(R.id.history_video, 4);
  }

  @NonNull public final TextView historyTitle;
  @NonNull public final TextView historyDate;
  @NonNull public final TextView historyImages;
  @NonNull public final TextView historyVideo;

  public CollectIdProductHistoryBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CollectIdProductHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.historyTitle = (TextView) bindings[1];
    this.historyDate = (TextView) bindings[2];
    this.historyImages = (TextView) bindings[3];
    this.historyVideo = (TextView) bindings[4];
    setRootTag(root);
  }

  public void setUiModel(@Nullable CollectIdProductHistory uiModel) {
    // A null model returns early and leaves the views showing whatever they held before, which in
    // a recycled row is the previous entry.
    if (uiModel == null) return;
    historyTitle.setText(uiModel.getTitle());
    // With date text D and author A, the line reads "D · A"; a null author is concatenated as the
    // text null.
    historyDate.setText(uiModel.getDateFormatted() + " · " + uiModel.getAuthorName());
    // A null list and an empty list both count as absent, so the indicator is hidden with GONE and
    // takes no space.
    boolean images = uiModel.getImageList() != null && !uiModel.getImageList().isEmpty();
    boolean video = uiModel.getVideoList() != null && !uiModel.getVideoList().isEmpty();
    historyImages.setVisibility(images ? View.VISIBLE : View.GONE);
    historyVideo.setVisibility(video ? View.VISIBLE : View.GONE);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.uiModel == variableId) {
      // Any other type fails the cast with ClassCastException; null is accepted here and then
      // ignored by setUiModel.
      setUiModel((CollectIdProductHistory) variable);
      return true;
    }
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
