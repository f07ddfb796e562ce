/*
 * Static setters that fill HomeAddressManualFragment's injected fields, each writing one argument
 * into one field. Field names differ from method names, so these setters are the mapping to
 * follow. Because the fields are written directly, they must stay non-private in this package.
 */
package com.velvomex.flows.address.ui.fragment;

import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract$Model;
import com.velvomex.utils.Defaults;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

import java.util.Map;

public abstract class HomeAddressManualFragmentMembersInjector implements MembersInjector<HomeAddressManualFragment> {

  public static void injectDialogShower(HomeAddressManualFragment instance, DialogShower dialogShower) {
    // The DialogShower is stored in dialogLauncher.
    instance.dialogLauncher = dialogShower;
  }

  public static void injectModel(HomeAddressManualFragment instance, AddressFlowContract$Model model) {
    instance.flowModel = model;
  }

  public static void injectHelpDialogLauncher(HomeAddressManualFragment instance, HelpDialogLauncher helpDialogLauncher) {
    instance.helpDialogLauncher = helpDialogLauncher;
  }

  public static void injectDefaults(HomeAddressManualFragment instance, Defaults defaults) {
    // The Defaults value lands in inlineFunctions.
    instance.inlineFunctions = defaults;
  }

  public static void injectKeyboardUtils(HomeAddressManualFragment instance, KeyboardUtils keyboardUtils) {
    instance.keyboardUtils = keyboardUtils;
  }

  public static void injectMap(HomeAddressManualFragment instance, Map map) {
    // The raw Map is stored as given in presenterProvider, with no check on its keys or values.
    instance.presenterProvider = map;
  }
}
