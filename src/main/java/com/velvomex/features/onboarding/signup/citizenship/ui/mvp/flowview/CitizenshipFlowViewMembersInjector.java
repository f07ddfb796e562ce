/*
 * Dagger member-injection helpers for CitizenshipFlowViewLateInit. Each static method assigns one
 * dependency to a package-visible field without checks, so call order does not matter and null is
 * stored as given. Together they connect the view to a FragmentActivity, fragment navigation,
 * alert display, inline progress and a CitizenshipFlow.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flowview;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flow.CitizenshipFlow;
import com.velvomex.ui.activity.util.FragmentNavigator;
import com.velvomex.ui.core.alert.AlertDisplayer;
import com.velvomex.ui.core.progress.InlineProgressController;

import dagger.MembersInjector;

public abstract class CitizenshipFlowViewMembersInjector implements MembersInjector<CitizenshipFlowViewLateInit> {

   public static void injectActivity(CitizenshipFlowViewLateInit instance, FragmentActivity activity) {
      instance.activity = activity;
   }

   /**
    * The FragmentNavigator is stored in the fragmentTransactionManager field.
    */
   public static void injectFragmentTransactionManager(CitizenshipFlowViewLateInit instance, FragmentNavigator fragmentNavigator) {
      instance.fragmentTransactionManager = fragmentNavigator;
   }

   /**
    * The AlertDisplayer lands in the alertUtils field, and the InlineProgressController below
    * lands in loaderView.
    */
   public static void injectAlertUtils(CitizenshipFlowViewLateInit instance, AlertDisplayer alertUtils) {
      instance.alertUtils = alertUtils;
   }

   public static void injectLoaderView(CitizenshipFlowViewLateInit instance, InlineProgressController loaderView) {
      instance.loaderView = loaderView;
   }

   public static void injectCitizenshipFlow(CitizenshipFlowViewLateInit instance, CitizenshipFlow citizenshipFlow) {
      instance.citizenshipFlow = citizenshipFlow;
   }
}
