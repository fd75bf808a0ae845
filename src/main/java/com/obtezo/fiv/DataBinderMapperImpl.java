/*
 * Maps layout resource ids and view tags to the generated binding classes for the 20 layouts of
 * this module. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * internal number. getDataBinder switches on that number, checks the root view's tag and
 * constructs the matching binding. getLayoutId goes the other way, turning a tag string back into
 * a layout resource id through InnerLayoutIdLookup, while convertBrIdToString turns a
 * binding-variable id into its name through InnerBrLookup. All lookup tables are static and filled
 * once in static initializers, so every instance shares them.
 */
package com.obtezo.fiv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtezo.fiv.databinding.ActivityMainBindingImpl;
import com.obtezo.fiv.databinding.ActivityOptimizationBindingImpl;
import com.obtezo.fiv.databinding.ActivitySecurityBindingImpl;
import com.obtezo.fiv.databinding.ActivitySpeedupBindingImpl;
import com.obtezo.fiv.databinding.ActivityWifiListBindingImpl;
import com.obtezo.fiv.databinding.ActivityWifiinfoBindingImpl;
import com.obtezo.fiv.databinding.ActivityYhxyBindingImpl;
import com.obtezo.fiv.databinding.ActivityYsitkBindingImpl;
import com.obtezo.fiv.databinding.DialogGpsBindingImpl;
import com.obtezo.fiv.databinding.DialogPrivacyBindingImpl;
import com.obtezo.fiv.databinding.FragmentHistoryBindingImpl;
import com.obtezo.fiv.databinding.FragmentSettingBindingImpl;
import com.obtezo.fiv.databinding.FragmentUtilBindingImpl;
import com.obtezo.fiv.databinding.FragmentVelocityBindingImpl;
import com.obtezo.fiv.databinding.ItemHistoryBindingImpl;
import com.obtezo.fiv.databinding.ItemSecurityBindingImpl;
import com.obtezo.fiv.databinding.ItemSizeBindingImpl;
import com.obtezo.fiv.databinding.ItemSpeedupBindingImpl;
import com.obtezo.fiv.databinding.ItemUtilSpeedSuccessBindingImpl;
import com.obtezo.fiv.databinding.LayoutWifiPwdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 20 and none is 0, because the lookup's default of 0 is
   * what marks a layout id as unknown in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYOPTIMIZATION = 2;

  private static final int LAYOUT_ACTIVITYSECURITY = 3;

  private static final int LAYOUT_ACTIVITYSPEEDUP = 4;

  private static final int LAYOUT_ACTIVITYWIFILIST = 5;

  private static final int LAYOUT_ACTIVITYWIFIINFO = 6;

  private static final int LAYOUT_ACTIVITYYHXY = 7;

  private static final int LAYOUT_ACTIVITYYSITK = 8;

  private static final int LAYOUT_DIALOGGPS = 9;

  private static final int LAYOUT_DIALOGPRIVACY = 10;

  private static final int LAYOUT_FRAGMENTHISTORY = 11;

  private static final int LAYOUT_FRAGMENTSETTING = 12;

  private static final int LAYOUT_FRAGMENTUTIL = 13;

  private static final int LAYOUT_FRAGMENTVELOCITY = 14;

  private static final int LAYOUT_ITEMHISTORY = 15;

  private static final int LAYOUT_ITEMSECURITY = 16;

  private static final int LAYOUT_ITEMSIZE = 17;

  private static final int LAYOUT_ITEMSPEEDUP = 18;

  private static final int LAYOUT_ITEMUTILSPEEDSUCCESS = 19;

  private static final int LAYOUT_LAYOUTWIFIPWD = 20;

  /**
   * Keyed by layout resource id and valued by the internal numbers above; the capacity of 20
   * matches the number of entries put below and is only a sizing hint.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each layout id must map to a distinct internal number, and each number must have a case in
    // the switch of getDataBinder, otherwise a registered layout returns null instead of a
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_optimization, LAYOUT_ACTIVITYOPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security, LAYOUT_ACTIVITYSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speedup, LAYOUT_ACTIVITYSPEEDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_list, LAYOUT_ACTIVITYWIFILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifiinfo, LAYOUT_ACTIVITYWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yhxy, LAYOUT_ACTIVITYYHXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ysitk, LAYOUT_ACTIVITYYSITK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gps, LAYOUT_DIALOGGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_util, LAYOUT_FRAGMENTUTIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_velocity, LAYOUT_FRAGMENTVELOCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_security, LAYOUT_ITEMSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size, LAYOUT_ITEMSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_speedup, LAYOUT_ITEMSPEEDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_util_speed_success, LAYOUT_ITEMUTILSPEEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wifi_pwd, LAYOUT_LAYOUTWIFIPWD);
  }

  /**
   * Builds the binding for a single root view: an unknown layout yields null, while a known layout
   * whose tag is missing or wrong throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, e.g. a layout id this table does not hold,
    // and the following check turns that into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in this mapper's table, so this method never requires a
      // tag for any other layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.item_size gives 17, and case LAYOUT_ITEMSIZE accepts only the
      // tag "layout/item_size_0", then constructs ItemSizeBindingImpl with the same component and
      // view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The expected tag strings are the keys stored in InnerLayoutIdLookup; equals is called
          // on the literal, so a tag that is not a String simply fails the match.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A tag such as "layout/item_size_1", or one naming a different layout, reaches this
          // throw, and the message includes the received tag.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIMIZATION: {
          if("layout/activity_optimization_0".equals(tag)) {
            return new ActivityOptimizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_optimization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITY: {
          if("layout/activity_security_0".equals(tag)) {
            return new ActivitySecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDUP: {
          if("layout/activity_speedup_0".equals(tag)) {
            return new ActivitySpeedupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speedup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFILIST: {
          if("layout/activity_wifi_list_0".equals(tag)) {
            return new ActivityWifiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIINFO: {
          if("layout/activity_wifiinfo_0".equals(tag)) {
            return new ActivityWifiinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifiinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYHXY: {
          if("layout/activity_yhxy_0".equals(tag)) {
            return new ActivityYhxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yhxy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYSITK: {
          if("layout/activity_ysitk_0".equals(tag)) {
            return new ActivityYsitkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ysitk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGPS: {
          if("layout/dialog_gps_0".equals(tag)) {
            return new DialogGpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUTIL: {
          if("layout/fragment_util_0".equals(tag)) {
            return new FragmentUtilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_util is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVELOCITY: {
          if("layout/fragment_velocity_0".equals(tag)) {
            return new FragmentVelocityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_velocity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECURITY: {
          if("layout/item_security_0".equals(tag)) {
            return new ItemSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZE: {
          if("layout/item_size_0".equals(tag)) {
            return new ItemSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEEDUP: {
          if("layout/item_speedup_0".equals(tag)) {
            return new ItemSpeedupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speedup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUTILSPEEDSUCCESS: {
          if("layout/item_util_speed_success_0".equals(tag)) {
            return new ItemUtilSpeedSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_util_speed_success is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWIFIPWD: {
          if("layout/layout_wifi_pwd_0".equals(tag)) {
            return new LayoutWifiPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wifi_pwd is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is several views; the first view's tag is checked, but for
   * every input, known layout or not, the method returns null unless it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view variant, 0 from the lookup means the layout is unknown and no tag is
    // checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the later entries of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into a layout resource id, e.g. "layout/dialog_gps_0" gives
   * R.layout.dialog_gps, while "layout/dialog_gps_1", any other unknown tag or null gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values, so the null check must come before unboxing, or a tag
    // missing from the map would raise a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for an id, e.g. 3 gives "tab"; an id outside 0 to 4 gives
   * null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers, one for the androidx base adapters and one for com.chad.library,
   * so the data-binding framework can also resolve the layouts and variables those modules define.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list and fresh mapper instances are built on each call; the capacity of 2 matches
    // the two entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so by Java's lazy class initialization the table is filled only when
   * convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys 0 to 4 are the same numbers as the constants in com.obtezo.fiv.BR, so a BR constant
      // passed to convertBrIdToString comes back as its field name.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "size");
      sKeys.put(3, "tab");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId, mapping tag strings to layout resource ids; as a nested class
   * it is initialized only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key must equal the tag literal checked in the matching case of getDataBinder, so a
      // tag that getLayoutId resolves is also one that getDataBinder accepts for the same layout.
      sKeys.put("layout/activity_main_0", com.obtezo.fiv.R.layout.activity_main);
      sKeys.put("layout/activity_optimization_0", com.obtezo.fiv.R.layout.activity_optimization);
      sKeys.put("layout/activity_security_0", com.obtezo.fiv.R.layout.activity_security);
      sKeys.put("layout/activity_speedup_0", com.obtezo.fiv.R.layout.activity_speedup);
      sKeys.put("layout/activity_wifi_list_0", com.obtezo.fiv.R.layout.activity_wifi_list);
      sKeys.put("layout/activity_wifiinfo_0", com.obtezo.fiv.R.layout.activity_wifiinfo);
      sKeys.put("layout/activity_yhxy_0", com.obtezo.fiv.R.layout.activity_yhxy);
      sKeys.put("layout/activity_ysitk_0", com.obtezo.fiv.R.layout.activity_ysitk);
      sKeys.put("layout/dialog_gps_0", com.obtezo.fiv.R.layout.dialog_gps);
      sKeys.put("layout/dialog_privacy_0", com.obtezo.fiv.R.layout.dialog_privacy);
      sKeys.put("layout/fragment_history_0", com.obtezo.fiv.R.layout.fragment_history);
      sKeys.put("layout/fragment_setting_0", com.obtezo.fiv.R.layout.fragment_setting);
      sKeys.put("layout/fragment_util_0", com.obtezo.fiv.R.layout.fragment_util);
      sKeys.put("layout/fragment_velocity_0", com.obtezo.fiv.R.layout.fragment_velocity);
      sKeys.put("layout/item_history_0", com.obtezo.fiv.R.layout.item_history);
      sKeys.put("layout/item_security_0", com.obtezo.fiv.R.layout.item_security);
      sKeys.put("layout/item_size_0", com.obtezo.fiv.R.layout.item_size);
      sKeys.put("layout/item_speedup_0", com.obtezo.fiv.R.layout.item_speedup);
      sKeys.put("layout/item_util_speed_success_0", com.obtezo.fiv.R.layout.item_util_speed_success);
      sKeys.put("layout/layout_wifi_pwd_0", com.obtezo.fiv.R.layout.layout_wifi_pwd);
    }
  }
}
