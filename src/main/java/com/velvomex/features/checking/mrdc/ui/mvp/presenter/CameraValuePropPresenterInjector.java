/*
 * Hands a CameraValuePropPresenter its collaborators: a toolbar model factory, a Defaults helper,
 * Android Resources and the MrdcFlow, each through one static method that writes one field. The
 * methods are independent, so their order does not matter. The instance must exist before any of
 * them runs.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.utils.Defaults;

import dagger.MembersInjector;

public abstract class CameraValuePropPresenterInjector implements MembersInjector<CameraValuePropPresenter> {
  public static void injectToolbar(CameraValuePropPresenter instance,
      ToolbarModelFactory toolbarBinderFactory) {
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }

  /**
   * The Defaults object is kept in the inlineFunctions field.
   */
  public static void injectUtils(CameraValuePropPresenter instance, Defaults inlineFunctions) {
    instance.inlineFunctions = inlineFunctions;
  }

  public static void injectResources(CameraValuePropPresenter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectMrdcFlow(CameraValuePropPresenter instance, MrdcFlow mrdcFlow) {
    instance.mrdcFlow = mrdcFlow;
  }
}
