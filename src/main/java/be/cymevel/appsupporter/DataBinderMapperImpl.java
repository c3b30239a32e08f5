/*
 * Resolves a layout resource id and an inflated root view to the matching ViewDataBinding for
 * seven layouts. A resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * internal constant. The view's tag must then equal the exact "layout/<name>_0" string for that
 * layout before the binding is constructed. getLayoutId does the reverse mapping from tag string
 * to resource id, and convertBrIdToString turns numeric binding property ids into their names.
 * collectDependencies supplies two further mappers for layouts this table does not hold.
 */
package be.cymevel.appsupporter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.databinding.ActivityAddressBindingImpl;
import be.cymevel.appsupporter.databinding.CashlessFragmentBindingImpl;
import be.cymevel.appsupporter.databinding.CashlessNewFragmentBindingImpl;
import be.cymevel.appsupporter.databinding.ContestFragmentBindingImpl;
import be.cymevel.appsupporter.databinding.LoginActivityBindingImpl;
import be.cymevel.appsupporter.databinding.PixShareFragmentBindingImpl;
import be.cymevel.appsupporter.databinding.SurveyItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * means "not one of these layouts" and getDataBinder's > 0 test depends on it.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 1;

  private static final int LAYOUT_CASHLESSFRAGMENT = 2;

  private static final int LAYOUT_CASHLESSNEWFRAGMENT = 3;

  private static final int LAYOUT_CONTESTFRAGMENT = 4;

  private static final int LAYOUT_LOGINACTIVITY = 5;

  private static final int LAYOUT_PIXSHAREFRAGMENT = 6;

  private static final int LAYOUT_SURVEYITEM = 7;

  /**
   * Keys are R.layout ids and values are the constants above; the capacity of 7 matches the seven
   * puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashless_fragment, LAYOUT_CASHLESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashless_new_fragment, LAYOUT_CASHLESSNEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_fragment, LAYOUT_CONTESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pix_share_fragment, LAYOUT_PIXSHAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_item, LAYOUT_SURVEYITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id missing from the table this yields 0, the branch is skipped and null is
    // returned. The same happens for both getDataBinder overloads.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails hard here rather than falling through to
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact "_0" tag, for example "layout/login_activity_0" for
      // LAYOUT_LOGINACTIVITY; any other tag throws IllegalArgumentException naming the layout and
      // the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESS: {
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHLESSFRAGMENT: {
          if ("layout/cashless_fragment_0".equals(tag)) {
            return new CashlessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashless_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHLESSNEWFRAGMENT: {
          if ("layout/cashless_new_fragment_0".equals(tag)) {
            return new CashlessNewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashless_new_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTESTFRAGMENT: {
          if ("layout/contest_fragment_0".equals(tag)) {
            return new ContestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contest_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PIXSHAREFRAGMENT: {
          if ("layout/pix_share_fragment_0".equals(tag)) {
            return new PixShareFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pix_share_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYITEM: {
          if ("layout/survey_item_0".equals(tag)) {
            return new SurveyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path through this overload ends in null; for a known layout its only other effect is
    // the RuntimeException when the first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // "layout/login_activity_0" maps to R.layout.login_activity; "layout/login_activity_1" is
    // absent, so tmpVal is null and 0 is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 24, and that null is passed straight to
    // the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.cymevel.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its static block runs on first use of sKeys, so the 25 names are
   * built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Ids 1, 21 and 22 are distinct entries whose names differ only by letter case; every name
      // must match the binding property spelling exactly, as written.
      sKeys.put(0, "_all");
      sKeys.put(1, "ViewModel");
      sKeys.put(2, "additional");
      sKeys.put(3, "box");
      sKeys.put(4, "buttonUploadVisibility");
      sKeys.put(5, "buttonVisibility");
      sKeys.put(6, "city");
      sKeys.put(7, "cityError");
      sKeys.put(8, "country");
      sKeys.put(9, "countryError");
      sKeys.put(10, "firstName");
      sKeys.put(11, "firstNameError");
      sKeys.put(12, "lastName");
      sKeys.put(13, "lastNameError");
      sKeys.put(14, "loadingVisiblity");
      sKeys.put(15, "number");
      sKeys.put(16, "numberError");
      sKeys.put(17, "progressBarShareAvailabilitiesVisibility");
      sKeys.put(18, "progressBarUploadVisibility");
      sKeys.put(19, "street");
      sKeys.put(20, "streetError");
      sKeys.put(21, "viewModel");
      sKeys.put(22, "viewmodel");
      sKeys.put(23, "zipCode");
      sKeys.put(24, "zipCodeError");
    }
  }

  /**
   * Each tag here must equal the string tested in the matching getDataBinder case, or getLayoutId
   * and getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/cashless_fragment_0", R.layout.cashless_fragment);
      sKeys.put("layout/cashless_new_fragment_0", R.layout.cashless_new_fragment);
      sKeys.put("layout/contest_fragment_0", R.layout.contest_fragment);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/pix_share_fragment_0", R.layout.pix_share_fragment);
      sKeys.put("layout/survey_item_0", R.layout.survey_item);
    }
  }
}
