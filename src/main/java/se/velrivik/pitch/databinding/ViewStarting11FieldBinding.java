/*
 * Binds the Starting 11 field layout: it keeps the container of the slots and the partner logo
 * view, and connects the model's partner logo URL to the logo's observer by hand instead of
 * through binding expressions. setModel and setLifecycleOwner both detach the observer first and
 * observe again only once both a model and an owner exist, so they may be called in either order.
 * The binding hooks do nothing, because no expressions are bound.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.ui.custom.starting11.PartnerLogo;
import viewmodel.Starting11ViewModel;

/** Binding of layout/view_starting_11_field: the field's slots and the partner's logo (following the model's logo). */
public abstract class ViewStarting11FieldBinding extends ViewDataBinding {
  /**
   * Maps view ids to slots in the bindings array: the holders are at 1 and the partner logo at 2,
   * with slot 0 left for the root.
   */
  static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.holders, 1);
    sViewsWithIds.put(R.id.partner_logo, 2);
  }

  @NonNull public final FrameLayout holders;
  @NonNull public final PartnerLogo partnerLogo;
  @Nullable protected Starting11ViewModel mModel;

  protected ViewStarting11FieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 local fields mean no observable fields are tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0);
    ((FrameLayout) bindings[0]).setTag(null);
    this.holders = (FrameLayout) bindings[1];
    this.partnerLogo = (PartnerLogo) bindings[2];
    setRootTag(root);
  }

  @NonNull
  public static ViewStarting11FieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_starting_11_field, root, attachToRoot);
  }

  public void setModel(@Nullable Starting11ViewModel model) {
    // Detaching from the old model stops a replaced model from still updating the logo.
    if (mModel != null) mModel.getPartnerLogoUrl().removeObserver(partnerLogo.getObserver());
    mModel = model;
    partnerLogo.setSource(model);
    // Without an owner nothing is observed yet; a later setLifecycleOwner call attaches the
    // observer.
    if (model != null && getLifecycleOwner() != null) model.getPartnerLogoUrl().observe(getLifecycleOwner(), partnerLogo.getObserver());
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    if (mModel != null) {
      // LiveData's observe throws if the same observer is added again with another owner, so it is
      // removed first.
      mModel.getPartnerLogoUrl().removeObserver(partnerLogo.getObserver());
      if (lifecycleOwner != null) mModel.getPartnerLogoUrl().observe(lifecycleOwner, partnerLogo.getObserver());
    }
  }

  @Nullable
  public Starting11ViewModel getModel() {
    return mModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the model variable belongs to this layout; any other id returns false.
    if (BR.model == variableId) {
      setModel((Starting11ViewModel) variable);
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
