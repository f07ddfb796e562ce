/*
 * Static setters that Dagger members injection uses to write each dependency straight into a field
 * of CardActivationActivity. Each method does one plain assignment with no null check, so a null
 * argument leaves that field null.
 */
package com.velvomex.features.checking.cardactivation.ui.activity;

import com.velvomex.features.checking.cardactivation.ui.mvp.flowview.CardActivationFlowView;
import com.velvomex.features.checking.cardactivation.ui.mvp.presenter.CardActivationActivityPresenter;
import com.velvomex.router.checking.RouteLauncher;
import com.velvomex.utils.ContactUtil;

import dagger.MembersInjector;

public abstract class CardActivationActivity_MembersInjector implements MembersInjector {
   public static void injectCheckingRouter(CardActivationActivity instance, RouteLauncher checkingRouter) {
      instance.checkingRouter = checkingRouter;
   }

   /**
    * The parameter named appUtils is stored into the contactUtil field, so the method name and the
    * field name differ.
    */
   public static void injectAppUtils(CardActivationActivity instance, ContactUtil appUtils) {
      instance.contactUtil = appUtils;
   }

   public static void injectFlowView(CardActivationActivity instance, CardActivationFlowView flowView) {
      instance.flowView = flowView;
   }

   public static void injectPresenter(CardActivationActivity instance,
      CardActivationActivityPresenter presenter) {
      instance.presenter = presenter;
   }
}
