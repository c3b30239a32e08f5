package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_remote_resourse: the toolbar, the resource's image and its web page. */
public class FragmentRemoteResourseBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.material_toolbar, 1);
    sViewsWithIds.put(R.id.remote_resource_image_view, 2);
    sViewsWithIds.put(R.id.wv_remote_content, 3);
  }

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final ImageView remoteResourceImageView;

  @NonNull
  public final WebView wvRemoteContent;

  public FragmentRemoteResourseBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentRemoteResourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.materialToolbar = (MaterialToolbar) bindings[1];
    this.remoteResourceImageView = (ImageView) bindings[2];
    this.wvRemoteContent = (WebView) bindings[3];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
