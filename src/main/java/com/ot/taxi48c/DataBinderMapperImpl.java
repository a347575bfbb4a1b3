/*
 * Tells the data binding runtime which generated binding class belongs to each of 17 layouts.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout ID into a small local constant, and getDataBinder
 * switches on that constant, checks the root view's tag and constructs the matching BindingImpl.
 * getLayoutId goes the other way, from tag string to R.layout ID, through InnerLayoutIdLookup.
 * convertBrIdToString names binding IDs through InnerBrLookup, and collectDependencies adds the
 * mapper of the base adapters library. The tables and the switch have to be kept in step when a
 * layout is added.
 */
package com.ot.taxi48c;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ot.taxi48c.databinding.AFavouriteAddressesBindingImpl;
import com.ot.taxi48c.databinding.AFavouriteAddressesLiBindingImpl;
import com.ot.taxi48c.databinding.AFeedbackBindingImpl;
import com.ot.taxi48c.databinding.AMainBindingImpl;
import com.ot.taxi48c.databinding.AMainDrawerHeaderBindingImpl;
import com.ot.taxi48c.databinding.AOrdersArchiveBindingImpl;
import com.ot.taxi48c.databinding.AOrdersArchiveLiBindingImpl;
import com.ot.taxi48c.databinding.AProfileBindingImpl;
import com.ot.taxi48c.databinding.ARegistrationBindingImpl;
import com.ot.taxi48c.databinding.ASectorsBindingImpl;
import com.ot.taxi48c.databinding.ASplashBindingImpl;
import com.ot.taxi48c.databinding.AStreetsBindingImpl;
import com.ot.taxi48c.databinding.ActivityNewOrderBindingImpl;
import com.ot.taxi48c.databinding.DialogReviewOrderBindingImpl;
import com.ot.taxi48c.databinding.LiSectorsBindingImpl;
import com.ot.taxi48c.databinding.LiStreetsBindingImpl;
import com.ot.taxi48c.databinding.MainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout is not handled here.
   */
  private static final int LAYOUT_AFAVOURITEADDRESSES = 1;

  private static final int LAYOUT_AFAVOURITEADDRESSESLI = 2;

  private static final int LAYOUT_AFEEDBACK = 3;

  private static final int LAYOUT_AMAIN = 4;

  private static final int LAYOUT_AMAINDRAWERHEADER = 5;

  private static final int LAYOUT_AORDERSARCHIVE = 6;

  private static final int LAYOUT_AORDERSARCHIVELI = 7;

  private static final int LAYOUT_APROFILE = 8;

  private static final int LAYOUT_AREGISTRATION = 9;

  private static final int LAYOUT_ASECTORS = 10;

  private static final int LAYOUT_ASPLASH = 11;

  private static final int LAYOUT_ASTREETS = 12;

  private static final int LAYOUT_ACTIVITYNEWORDER = 13;

  private static final int LAYOUT_DIALOGREVIEWORDER = 14;

  private static final int LAYOUT_LISECTORS = 15;

  private static final int LAYOUT_LISTREETS = 16;

  private static final int LAYOUT_MAIN = 17;

  /**
   * Sized for the 17 entries put in the static block below; each R.layout ID maps to its local
   * constant, for example R.layout.a_main to 4.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Keys are resource IDs from R and values are the local constants declared above; since each
    // key is a different layout, the order of the puts does not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_favourite_addresses, LAYOUT_AFAVOURITEADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_favourite_addresses_li, LAYOUT_AFAVOURITEADDRESSESLI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_feedback, LAYOUT_AFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_main, LAYOUT_AMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_main_drawer_header, LAYOUT_AMAINDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_orders_archive, LAYOUT_AORDERSARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_orders_archive_li, LAYOUT_AORDERSARCHIVELI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_profile, LAYOUT_APROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_registration, LAYOUT_AREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_sectors, LAYOUT_ASECTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_splash, LAYOUT_ASPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_streets, LAYOUT_ASTREETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_order, LAYOUT_ACTIVITYNEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_review_order, LAYOUT_DIALOGREVIEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_sectors, LAYOUT_LISECTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_streets, LAYOUT_LISTREETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main, LAYOUT_MAIN);
  }

  /**
   * Called with the root view of an inflated layout and its R.layout ID; each call constructs a
   * fresh binding and none is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout ID not in the table, get returns 0, the if is skipped and the method returns
    // null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag throws RuntimeException rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name wrapped as layout/<name>_0, such as
      // layout/a_main_0 for LAYOUT_AMAIN; any other non-null tag throws IllegalArgumentException
      // naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_AFAVOURITEADDRESSES: {
          if ("layout/a_favourite_addresses_0".equals(tag)) {
            return new AFavouriteAddressesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_favourite_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_AFAVOURITEADDRESSESLI: {
          if ("layout/a_favourite_addresses_li_0".equals(tag)) {
            return new AFavouriteAddressesLiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_favourite_addresses_li is invalid. Received: " + tag);
        }
        case  LAYOUT_AFEEDBACK: {
          if ("layout/a_feedback_0".equals(tag)) {
            return new AFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_AMAIN: {
          if ("layout/a_main_0".equals(tag)) {
            return new AMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_main is invalid. Received: " + tag);
        }
        case  LAYOUT_AMAINDRAWERHEADER: {
          if ("layout/a_main_drawer_header_0".equals(tag)) {
            return new AMainDrawerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_main_drawer_header is invalid. Received: " + tag);
        }
        case  LAYOUT_AORDERSARCHIVE: {
          if ("layout/a_orders_archive_0".equals(tag)) {
            return new AOrdersArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_orders_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_AORDERSARCHIVELI: {
          if ("layout/a_orders_archive_li_0".equals(tag)) {
            return new AOrdersArchiveLiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_orders_archive_li is invalid. Received: " + tag);
        }
        case  LAYOUT_APROFILE: {
          if ("layout/a_profile_0".equals(tag)) {
            return new AProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_AREGISTRATION: {
          if ("layout/a_registration_0".equals(tag)) {
            return new ARegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ASECTORS: {
          if ("layout/a_sectors_0".equals(tag)) {
            return new ASectorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_sectors is invalid. Received: " + tag);
        }
        case  LAYOUT_ASPLASH: {
          if ("layout/a_splash_0".equals(tag)) {
            return new ASplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTREETS: {
          if ("layout/a_streets_0".equals(tag)) {
            return new AStreetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_streets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWORDER: {
          if ("layout/activity_new_order_0".equals(tag)) {
            return new ActivityNewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREVIEWORDER: {
          if ("layout/dialog_review_order_0".equals(tag)) {
            return new DialogReviewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_review_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISECTORS: {
          if ("layout/li_sectors_0".equals(tag)) {
            return new LiSectorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_sectors is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTREETS: {
          if ("layout/li_streets_0".equals(tag)) {
            return new LiStreetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_streets is invalid. Received: " + tag);
        }
        case  LAYOUT_MAIN: {
          if ("layout/main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not registered, since every case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles a layout given as several root views, and only views[0] is read. The method never
    // returns a binding: null or empty input, an unregistered ID and a registered ID with a tagged
    // first view all give null. Only a registered ID whose first view has no tag throws.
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
    // Null and unknown tags both give 0; a known tag such as layout/a_main_0 gives
    // R.layout.a_main, the reverse of the switch in getDataBinder.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checks for null before unboxing, since HashMap.get returns null for a missing key and
    // unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so every ID except 0 yields null and 0
    // yields _all, the constant from BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency; the base adapters mapper is a new instance on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The lookup tables live in holder classes so that, under Java's class initialization rules,
   * each table is built the first time its sKeys is read rather than when DataBinderMapperImpl
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 with one entry, binding ID 0 named _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keyed by the same tag strings that getDataBinder compares against, each mapped to its R.layout
   * ID; a tag added to the switch but not here would bind but return 0 from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/a_favourite_addresses_0", R.layout.a_favourite_addresses);
      sKeys.put("layout/a_favourite_addresses_li_0", R.layout.a_favourite_addresses_li);
      sKeys.put("layout/a_feedback_0", R.layout.a_feedback);
      sKeys.put("layout/a_main_0", R.layout.a_main);
      sKeys.put("layout/a_main_drawer_header_0", R.layout.a_main_drawer_header);
      sKeys.put("layout/a_orders_archive_0", R.layout.a_orders_archive);
      sKeys.put("layout/a_orders_archive_li_0", R.layout.a_orders_archive_li);
      sKeys.put("layout/a_profile_0", R.layout.a_profile);
      sKeys.put("layout/a_registration_0", R.layout.a_registration);
      sKeys.put("layout/a_sectors_0", R.layout.a_sectors);
      sKeys.put("layout/a_splash_0", R.layout.a_splash);
      sKeys.put("layout/a_streets_0", R.layout.a_streets);
      sKeys.put("layout/activity_new_order_0", R.layout.activity_new_order);
      sKeys.put("layout/dialog_review_order_0", R.layout.dialog_review_order);
      sKeys.put("layout/li_sectors_0", R.layout.li_sectors);
      sKeys.put("layout/li_streets_0", R.layout.li_streets);
      sKeys.put("layout/main_0", R.layout.main);
    }
  }
}
