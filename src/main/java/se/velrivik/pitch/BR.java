/*
 * Maps data-binding variable names to the int ids that layouts and code use to set them. The ids
 * are compile-time constants, so Java and Kotlin code that names them gets the number copied in,
 * while code that writes the bare number must be kept in step with this table by hand.
 */
package se.velrivik.pitch;

/**
 * Ids of data-binding variables, as the Kotlin code writes them in numbers (setItemVariableId(84),
 * putExtra(147, ...)). _all (0) refreshes every property. Ids run in the alphabetical order of
 * the names; only the ids the code uses are listed.
 */
public class BR {
  /**
   * BindingListBuilder's variable ids default to 0, the same value as _all; that builder's own
   * comment reads 0 as none.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int address = 4;

  public static final int addressListener = 5;

  public static final int article = 8;

  public static final int badWords = 13;

  public static final int binding = 17;

  public static final int callback = 22;

  public static final int config = 23;

  public static final int contentAdapter = 30;

  public static final int contentVisible = 32;

  public static final int controller = 33;

  public static final int copyHeader = 37;

  public static final int coupon = 41;

  public static final int couponSection = 42;

  public static final int couponsAdapter = 43;

  public static final int couponsListener = 44;

  public static final int description = 47;

  public static final int doneClick = 48;

  public static final int entry = 51;

  public static final int feed = 53;

  public static final int firstBanner = 57;

  public static final int fragment = 61;

  public static final int gift = 63;

  public static final int handler = 65;

  public static final int hasLightBackground = 74;

  public static final int hideDetails = 75;

  public static final int invoiceAmount = 79;

  public static final int invoiceCurrency = 81;

  /**
   * This is the number behind setItemVariableId(84), which BindingListBuilder passes on as
   * itemVariableId for each row's item.
   */
  public static final int item = 84;

  /**
   * In the table builders, itemCountVariableId is the same property as rowHeaderVariableId and
   * footerVariableId, so setting either of those sets the count id.
   */
  public static final int itemCount = 87;

  public static final int league = 95;

  public static final int messages = 102;

  public static final int model = 103;

  public static final int modelRow = 106;

  public static final int nestedAdapter = 109;

  public static final int onAction = 113;

  public static final int onAddClick = 115;

  public static final int onAddSticker = 116;

  public static final int onAnswer = 117;

  public static final int onBannerClick = 118;

  public static final int onBasketItemClick = 120;

  public static final int onCardClick = 121;

  public static final int onCategorySelected = 122;

  public static final int onChange = 123;

  public static final int onClick = 126;

  public static final int onCloseClick = 131;

  public static final int onCreditsChanged = 132;

  public static final int onCtaClick = 135;

  public static final int onGiftSelected = 138;

  public static final int onItemClick = 143;

  public static final int onItemClickListener = 144;

  public static final int onItemClicked = 145;

  public static final int onItemSelected = 146;

  /**
   * putExtra(147, value) stores value under this id in BindingListBuilder's extras, and build()
   * hands it on unchanged to ItemBindingBuilder.putExtra.
   */
  public static final int onLikeClick = 147;

  public static final int onMatchClick = 149;

  public static final int onOpenClick = 154;

  public static final int onPlusClick = 156;

  public static final int onRemoveClick = 160;

  public static final int onRemoveSticker = 161;

  public static final int onRetryClick = 162;

  public static final int onSaveClick = 163;

  public static final int onSecondaryClick = 164;

  public static final int onSelect = 165;

  public static final int onShare = 166;

  public static final int onShareQuiz = 167;

  public static final int onSkipShare = 168;

  public static final int onSliderClick = 169;

  public static final int onSubscribeClick = 170;

  public static final int options = 176;

  public static final int overview = 179;

  public static final int paymentMethod = 182;

  public static final int pickerOption = 184;

  public static final int pollBannerState = 188;

  /**
   * Likewise, positionVariableId is shared with columnHeaderVariableId and headerVariableId, so a
   * single assignment writes both names.
   */
  public static final int position = 189;

  public static final int preferences = 192;

  public static final int product = 198;

  public static final int productChecked = 201;

  public static final int productRemoved = 203;

  public static final int secondBanner = 204;

  public static final int selectedAddress = 205;

  public static final int selectedIndex = 206;

  public static final int selectedItems = 207;

  public static final int selectionList = 210;

  public static final int selectionState = 212;

  public static final int shareText = 213;

  public static final int showHeader = 216;

  public static final int showLikes = 217;

  public static final int singlePlayer = 222;

  public static final int sportTab = 224;

  public static final int swimlane = 231;

  public static final int uiModel = 233;

  public static final int uiState = 234;

  public static final int upperBanner = 239;

  public static final int viewData = 241;

  /**
   * viewModel and vm are separate variables with separate ids; a layout that declares one is not
   * set through the other.
   */
  public static final int viewModel = 245;

  public static final int vm = 248;

  public static final int withMargin = 249;

  public static final int wrapperClick = 258;
}
