/*
 * Static setters that each write one dependency straight into a field of
 * HomeInsuranceEditFieldsFragment, so an injector can fill the fragment after it exists. The class
 * is abstract and keeps no state of its own. The six setters can run in any order because each one
 * touches a different field. None of them checks its argument, so a null leaves that field null.
 */
package com.velvomex.features.homeinsurance.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.features.valueprop.util.ValuePropSheetLauncher;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

import java.util.Map;

public abstract class HomeInsuranceEditFieldsFragmentMembersInjector implements MembersInjector {
  public static void injectAdapter(HomeInsuranceEditFieldsFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectValuePropHelper(HomeInsuranceEditFieldsFragment instance,
      ValuePropSheetLauncher valuePropHelper) {
    instance.dialogLauncher = valuePropHelper;
  }

  public static void injectController(HomeInsuranceEditFieldsFragment instance,
      GlossaryBottomSheetController controller) {
    instance.glossaryViewController = controller;
  }

  public static void injectUtils(HomeInsuranceEditFieldsFragment instance,
      KeyboardUtils utils) {
    instance.keyboardUtils = utils;
  }

  /**
   * The raw Map goes into presenterProvider unchanged; its keys and values are not checked here.
   */
  public static void injectMap(HomeInsuranceEditFieldsFragment instance, Map map) {
    instance.presenterProvider = map;
  }

  public static void injectToolbar(HomeInsuranceEditFieldsFragment instance,
      ToolbarModelFactory toolbar) {
    instance.toolbarBinderFactory = toolbar;
  }
}
