/*
 * Assigns the dependencies of a RetirementProfileFlowView once it exists: the host
 * FragmentActivity, an AlertDisplayer, a FragmentNavigator, an InlineProgressController and its
 * RetirementProfileQuestionsFlow. It matches the PlatformTiersFlowView injector except that it has
 * no ClientAgreementFlowView link. Each method writes a single field on its own.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flowview;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.RetirementProfileQuestionsFlow;
import com.velvomex.ui.activity.util.FragmentNavigator;
import com.velvomex.ui.core.alert.AlertDisplayer;
import com.velvomex.ui.core.progress.InlineProgressController;

import dagger.MembersInjector;

public abstract class RetirementProfileViewMembersInjector implements MembersInjector {
  public static void injectFragmentManager(RetirementProfileFlowView instance,
      FragmentActivity fragmentManager) {
    instance.activity = fragmentManager;
  }

  public static void injectAlert(RetirementProfileFlowView instance, AlertDisplayer alert) {
    instance.alertUtils = alert;
  }

  public static void injectActivityUtil(RetirementProfileFlowView instance,
      FragmentNavigator activityUtil) {
    instance.fragmentTransactionManager = activityUtil;
  }

  public static void injectProgress(RetirementProfileFlowView instance,
      InlineProgressController progress) {
    instance.loaderView = progress;
  }

  /**
   * RetirementQuestionPresenterMembersInjector also hands a RetirementProfileQuestionsFlow to the
   * presenter, so the view and the presenter reach the same flow when one instance is supplied to
   * both.
   */
  public static void injectFlow(RetirementProfileFlowView instance,
      RetirementProfileQuestionsFlow flow) {
    instance.retirementProfileQuestionsFlow = flow;
  }
}
