package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_story_collection, without bound views or variables. */
public abstract class ItemStoryCollectionBinding extends ViewDataBinding {
  protected ItemStoryCollectionBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
