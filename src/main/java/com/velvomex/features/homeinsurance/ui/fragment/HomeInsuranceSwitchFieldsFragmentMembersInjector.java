/*
 * Static setters that fill five fields of HomeInsuranceSwitchFieldsFragment: an adapter, a
 * presenter map, a divider-decoration factory, an AppRouter and a toolbar factory. Each setter is
 * one unchecked assignment to its own field, so the order of calls does not matter.
 */
package com.velvomex.features.homeinsurance.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory;
import com.velvomex.router.AppRouter;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

import java.util.Map;

public abstract class HomeInsuranceSwitchFieldsFragmentMembersInjector implements MembersInjector {
  public static void injectAdapter(HomeInsuranceSwitchFieldsFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMap(HomeInsuranceSwitchFieldsFragment instance, Map map) {
    instance.presenterProvider = map;
  }

  public static void injectDecoration(HomeInsuranceSwitchFieldsFragment instance,
      DividerDecorationFactory decoration) {
    instance.recyclerDecorationFactory = decoration;
  }

  /**
   * Of the injectors shown here, only this one sets a router field.
   */
  public static void injectRouter(HomeInsuranceSwitchFieldsFragment instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectToolbar(HomeInsuranceSwitchFieldsFragment instance,
      ToolbarModelFactory toolbar) {
    instance.toolbarBinderFactory = toolbar;
  }
}
