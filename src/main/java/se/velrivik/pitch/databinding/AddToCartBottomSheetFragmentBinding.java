/*
 * Binds the add-to-cart sheet to the fragment's AddToCartViewModel. Setting the fragment or
 * calling invalidateAll marks the binding dirty and requests a rebind. executeBindings then reads
 * the model, and on its first run with a lifecycle owner it subscribes one refresh observer to
 * each LiveData and feeds the inscription view's edits back into the jersey LiveData. Every change
 * reruns the same show routine, which rewrites all texts, listeners and inscription state from the
 * current values.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.response.shop.Product;
import se.velrivik.pitch.model.entities.response.JerseyPlayer;
import se.velrivik.pitch.model.entities.response.shop.ProductSize;
import se.velrivik.pitch.ui.custom.shop.JerseyEditInscriptionView;
import se.velrivik.pitch.ui.custom.shop.JerseyEditInscriptionViewKt;
import se.velrivik.pitch.ui.fragment.shop.AddToCartBottomSheetFragment;
import viewmodel.AddToCartViewModel;

/** Binding of layout/add_to_cart_bottom_sheet_fragment: the product's name and price, its size and quantity pickers, add to cart and buy now. */
public class AddToCartBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final Button pickSize;

  @NonNull
  public final Button pickQuantity;

  @NonNull
  public final Button addToCart;

  @NonNull
  public final Button buyNow;

  @NonNull
  public final TextView addToCartError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final JerseyEditInscriptionView jerseyInscription;

  @Nullable
  protected AddToCartBottomSheetFragment mFragment;


  /**
   * Starts true so the first frame binds; hasPendingBindings reports this flag.
   */
  private boolean mDirty = true;
  /**
   * Set once observers and edit listeners are attached, so they are added at most once per
   * binding.
   */
  private boolean mObserving;
  /**
   * Together with mBoundPlayer, this records what the player selector was last shown with, so
   * showPlayerSelector reruns only on the first customizable bind or when the selected player is a
   * different object.
   */
  private boolean mSelectorBound;
  @Nullable private JerseyPlayer mBoundPlayer;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.product_name, 1);
    sViewsWithIds.put(R.id.product_price, 2);
    sViewsWithIds.put(R.id.pick_size, 3);
    sViewsWithIds.put(R.id.pick_quantity, 4);
    sViewsWithIds.put(R.id.add_to_cart, 5);
    sViewsWithIds.put(R.id.buy_now, 6);
    sViewsWithIds.put(R.id.add_to_cart_error, 7);
    sViewsWithIds.put(R.id.progress_bar, 8);
    sViewsWithIds.put(R.id.jersey_inscription, 9);
  }

  public AddToCartBottomSheetFragmentBinding(View root, DataBindingComponent bindingComponent) {
    // 10 slots: the root at 0 plus the nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private AddToCartBottomSheetFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.productName = (TextView) bindings[1];
    this.productPrice = (TextView) bindings[2];
    this.pickSize = (Button) bindings[3];
    this.pickQuantity = (Button) bindings[4];
    this.addToCart = (Button) bindings[5];
    this.buyNow = (Button) bindings[6];
    this.addToCartError = (TextView) bindings[7];
    this.progressBar = (ProgressBar) bindings[8];
    this.jerseyInscription = (JerseyEditInscriptionView) bindings[9];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind; until a fragment is set, that bind returns
    // early.
    invalidateAll();
  }

  public void setFragment(@Nullable AddToCartBottomSheetFragment fragment) {
    this.mFragment = fragment;
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.fragment == variableId) {
      setFragment((AddToCartBottomSheetFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared first so hasPendingBindings turns false even when the bind stops on a null fragment.
    mDirty = false;
    final AddToCartBottomSheetFragment fragment = mFragment;
    // Without a fragment, views are left untouched and nothing is observed.
    if (fragment == null) return;
    final AddToCartViewModel model = fragment.getModel();
    // show reads the LiveData values afresh on every run instead of capturing them, so any
    // observer can call it.
    final Runnable show = () -> {
      Product product = model.getProduct().getValue();
      ProductSize size = model.getSelectedSize().getValue();
      Integer amount = model.getPickedAmount().getValue();
      android.content.Context context = getRoot().getContext();
      productName.setText(product == null ? "" : product.getName());
      productPrice.setText(product == null ? "" : context.getString(R.string.shop_price, product.getSalePrice(), product.getCurrency()));
      pickSize.setText(size == null ? context.getString(R.string.shop_pick_size) : context.getString(R.string.shop_size, size.getValue()));
      // A null amount is shown as 1, and the click handlers below receive the same default: amount
      // null gives quantity 1 and onAddToCartClicked(product, 1, size).
      pickQuantity.setText(context.getString(R.string.shop_quantity, amount == null ? 1 : amount));
      addToCartError.setText(model.getErrorMessage().getValue());
      // With no product the listeners are removed, so clicks do nothing; a null size is passed
      // through as is.
      addToCart.setOnClickListener(product == null ? null : v -> fragment.onAddToCartClicked(product, amount == null ? 1 : amount, size));
      buyNow.setOnClickListener(product == null ? null : v -> fragment.onBuyNowClicked(product, amount == null ? 1 : amount, size));
      // A customizable product gets the jersey's inscription: typed, or a player's from the selector
      AddToCartViewModel.JerseyCustomization jersey = model.getJerseyCustomization();
      boolean customizable = product != null && product.isCustomizable();
      jerseyInscription.setVisibility(customizable ? View.VISIBLE : View.GONE);
      JerseyEditInscriptionViewKt.setInscriptionName(jerseyInscription, jersey.getName().getValue());
      JerseyEditInscriptionViewKt.setInscriptionNumber(jerseyInscription, jersey.getNumber().getValue());
      JerseyEditInscriptionViewKt.selectOption(jerseyInscription, jersey.getOption().getValue());
      JerseyPlayer player = jersey.getSelectedPlayer().getValue();
      // Example: the first customizable run with no player shows the selector with null, and later
      // runs with null skip it; a newly picked player shows it again. While the product isn't
      // customizable, mSelectorBound stays false.
      if (customizable && (!mSelectorBound || player != mBoundPlayer)) {
        mSelectorBound = true;
        mBoundPlayer = player;
        JerseyEditInscriptionViewKt.showPlayerSelector(jerseyInscription, player, fragment.getChildFragmentManager(), fragment.getOnPlayerSelectionListener());
      }
    };
    LifecycleOwner owner = getLifecycleOwner();
    // Subscribing needs an owner; if there is none yet, mObserving stays false and the next bind
    // tries again.
    if (!mObserving && owner != null) {
      mObserving = true;
      // One observer serves every LiveData, so any single change reruns the whole of show.
      Observer<Object> refresh = value -> show.run();
      model.getProduct().observe(owner, refresh);
      model.getSelectedSize().observe(owner, refresh);
      model.getPickedAmount().observe(owner, refresh);
      model.getErrorMessage().observe(owner, refresh);
      // The quantity picker's range: the stock that the amount follows
      model.getAmount().observe(owner, refresh);
      AddToCartViewModel.JerseyCustomization jersey = model.getJerseyCustomization();
      jersey.getName().observe(owner, refresh);
      jersey.getNumber().observe(owner, refresh);
      jersey.getOption().observe(owner, refresh);
      jersey.getSelectedPlayer().observe(owner, refresh);
      // An edit in the view sets the jersey LiveData, whose observer then reruns show with the new
      // value.
      JerseyEditInscriptionViewKt.addNameChangeListener(jerseyInscription, () -> jersey.getName().setValue(JerseyEditInscriptionViewKt.getInscriptionName(jerseyInscription)));
      JerseyEditInscriptionViewKt.addNumberChangeListener(jerseyInscription, () -> jersey.getNumber().setValue(JerseyEditInscriptionViewKt.getInscriptionNumber(jerseyInscription)));
      JerseyEditInscriptionViewKt.addOptionChangeListener(jerseyInscription, () -> jersey.getOption().setValue(JerseyEditInscriptionViewKt.getSelectedOption(jerseyInscription)));
    }
    // Reset on every bind so the clicks reach the current fragment.
    pickSize.setOnClickListener(v -> fragment.pickSize());
    pickQuantity.setOnClickListener(v -> fragment.pickQuantity());
    // Runs at once so the views reflect the model even when no owner is available to observe.
    show.run();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered; updates arrive only through the LiveData observers.
    return false;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }
  @Nullable
  public AddToCartBottomSheetFragment getFragment() {
    return mFragment;
  }

}
