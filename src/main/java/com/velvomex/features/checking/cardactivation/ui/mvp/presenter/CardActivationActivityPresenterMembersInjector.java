/*
 * Static setters that fill the fields of a CardActivationActivityPresenter: a completion
 * publisher, a contract factory and Android Resources. Each setter assigns one field directly and
 * does not check for null.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.features.checking.cardactivation.factory.CardActivationContractFactory;
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CompletePublisher;

import dagger.MembersInjector;

/**
 * Members injector used to populate the Dagger injectable fields in created instances of
 * {@link CardActivationActivityPresenter}.
 */
public abstract class CardActivationActivityPresenterMembersInjector implements MembersInjector {
  /**
   * Despite its name, this setter stores a CompletePublisher, not a view.
   */
  public static void injectView(CardActivationActivityPresenter instance,
                                CompletePublisher cardActivationFlowCompletePublisher) {
    instance.cardActivationFlowCompletePublisher = cardActivationFlowCompletePublisher;
  }

  /**
   * The CardActivationContractFactory is kept as cardActivationFlowConfigurationFactory.
   */
  public static void injectFactory(CardActivationActivityPresenter instance,
                                   CardActivationContractFactory factory) {
    instance.cardActivationFlowConfigurationFactory = factory;
  }

  public static void injectResources(CardActivationActivityPresenter instance,
                                     Resources resources) {
    instance.resources = resources;
  }
}
