/*
 * Wires a RetirementQuestionPresenter with a RetireQuestionCellFactory, a StringResolver, the
 * RetirementProfileQuestionsFlow and a ToolbarModelFactory. It uses one field per static method,
 * with no order required between them.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter;

import com.velvomex.features.onboarding.shared.factory.RetireQuestionCellFactory;
import com.velvomex.features.onboarding.shared.factory.StringResolver;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.RetirementProfileQuestionsFlow;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class RetirementQuestionPresenterMembersInjector implements MembersInjector {
  public static void injectProfileFactory(RetirementQuestionPresenter instance,
      RetireQuestionCellFactory profileFactory) {
    instance.registrationCellFactory = profileFactory;
  }

  /**
   * The StringResolver, passed as secondFactory, goes to registrationTitleFactory, while the cell
   * factory above goes to registrationCellFactory.
   */
  public static void injectSecondFactory(RetirementQuestionPresenter instance,
      StringResolver secondFactory) {
    instance.registrationTitleFactory = secondFactory;
  }

  public static void injectFlow(RetirementQuestionPresenter instance,
      RetirementProfileQuestionsFlow flow) {
    instance.retirementProfileQuestionsFlow = flow;
  }

  public static void injectToolbar(RetirementQuestionPresenter instance,
      ToolbarModelFactory toolbar) {
    instance.toolbarBinderFactory = toolbar;
  }
}
