/*
 * Supplies an MrdcFlowView with everything it uses by assigning each dependency directly to one of
 * its fields, one static method per field. Besides services such as the router and alert
 * displayer, it receives the host FragmentActivity and four other flow views, each of which has
 * its own injector in this package. Every method writes a distinct field, so the calls can come in
 * any order. Each one must target an instance that has already been built.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flowview;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow;
import com.velvomex.router.AppRouter;
import com.velvomex.ui.activity.util.FragmentNavigator;
import com.velvomex.ui.core.alert.AlertDisplayer;

import dagger.MembersInjector;

public abstract class MrdcFlowViewInjector implements MembersInjector<MrdcFlowView> {
  public static void injectRouter(MrdcFlowView instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectMrdcFlow(MrdcFlowView instance, MrdcFlow mrdcFlowIntegration) {
    instance.flow = mrdcFlowIntegration;
  }

  public static void injectUtil(MrdcFlowView instance, HelpDialogLauncher helpDialogLauncher) {
    instance.helpDialogLauncher = helpDialogLauncher;
  }

  public static void injectActivityUtil(MrdcFlowView instance,
      FragmentNavigator fragmentTransactionManager) {
    instance.fragmentTransactionManager = fragmentTransactionManager;
  }

  public static void injectContractFlowView(MrdcFlowView instance,
      PrerequisitesFlowView prerequisitesFlowView) {
    instance.prerequisitesFlowView = prerequisitesFlowView;
  }

  public static void injectContractView(MrdcFlowView instance,
      CheckCaptureFlowView checkCaptureFlowView) {
    instance.checkCaptureFlowView = checkCaptureFlowView;
  }

  /**
   * Stores the host FragmentActivity itself, not a fragment manager, in the activity field.
   */
  public static void injectFragmentManager(MrdcFlowView instance, FragmentActivity activity) {
    instance.activity = activity;
  }

  public static void injectAlert(MrdcFlowView instance, AlertDisplayer alertUtils) {
    instance.alertUtils = alertUtils;
  }

  /**
   * Sets the back-capture view, while injectMisnapView below sets the front-capture view. Both
   * must be called for the view to hold all four flow views.
   */
  public static void injectFlowView(MrdcFlowView instance,
      CheckCaptureBackFlowView checkCaptureBackFlowView) {
    instance.checkCaptureBackFlowView = checkCaptureBackFlowView;
  }

  public static void injectMisnapView(MrdcFlowView instance,
      CheckCaptureFrontFlowView checkCaptureFrontFlowView) {
    instance.checkCaptureFrontFlowView = checkCaptureFrontFlowView;
  }
}
