/*
 * Static setters that fill HomeAddressFragment's injected fields, each writing one argument into
 * one field. Field names differ from method names, so these setters are the mapping to follow.
 * Because the fields are written directly, they must stay non-private in this package.
 */
package com.velvomex.flows.address.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract$Model;
import com.velvomex.utils.Defaults;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

import java.util.Map;

public abstract class HomeAddressFragmentMembersInjector implements MembersInjector<HomeAddressFragment> {

  public static void injectDiffAdapter(HomeAddressFragment instance, DiffAdapter diffAdapter) {
    instance.adapter = diffAdapter;
  }

  public static void injectModel(HomeAddressFragment instance, AddressFlowContract$Model model) {
    instance.flowModel = model;
  }

  public static void injectHelpDialogLauncher(HomeAddressFragment instance, HelpDialogLauncher helpDialogLauncher) {
    instance.helpDialogLauncher = helpDialogLauncher;
  }

  public static void injectDefaults(HomeAddressFragment instance, Defaults defaults) {
    // The Defaults value lands in inlineFunctions.
    instance.inlineFunctions = defaults;
  }

  public static void injectKeyboardUtils(HomeAddressFragment instance, KeyboardUtils keyboardUtils) {
    instance.keyboardUtils = keyboardUtils;
  }

  public static void injectMap(HomeAddressFragment instance, Map map) {
    // The raw Map is stored as given in presenterProvider, with no check on its keys or values.
    instance.presenterProvider = map;
  }
}
