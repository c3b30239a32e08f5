package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import listeners.ItemClickHandler;

/** Binding of layout/view_emoji: one emoji (its text, or its picture when it has one); a click goes to the handler with the emoji. */
public abstract class ViewEmojiBinding extends ViewDataBinding {
  @NonNull
  public final TextView emoji;

  @Nullable
  protected kotlin.Pair<CharSequence, android.graphics.drawable.Drawable> mItem;

  @Nullable
  protected ItemClickHandler<Object> mOnItemClick;

  protected ViewEmojiBinding(Object bindingComponent, View root, int localFieldCount, TextView emoji) {
    super(bindingComponent, root, localFieldCount);
    this.emoji = emoji;
  }

  public abstract void setItem(@Nullable kotlin.Pair<CharSequence, android.graphics.drawable.Drawable> item);

  public abstract void setOnItemClick(@Nullable ItemClickHandler<Object> onItemClick);
}
