/*
 * Static setters that a dependency-injection component calls to fill fields of an already
 * constructed CardActivationFlow. Each method writes one field directly, so those fields must be
 * visible from this package, and the calls must run before the flow reads them. No method checks
 * its argument, so a null is stored as given.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.flow;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.cardactivation.ui.factory.CardActivationAlertFactory;
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CompletePublisher;
import com.velvomex.features.checking.cardactivation.ui.mvp.model.CardActivationDetails;
import com.velvomex.features.checking.cardactivation.ui.mvp.model.CardActivationModel;
import com.velvomex.pin.ui.mvp.publisher.ResultPublisher;
import com.velvomex.router.mapper.CheckingAccountMapper;

import dagger.MembersInjector;

/**
 * Members injector used to populate the Dagger injectable fields in created instances of {@link
 * CardActivationFlow}.
 */
public abstract class CardActivationFlowMembersInjector implements MembersInjector {
  /**
   * The CardActivationAlertFactory passed here is kept in the flow's alertFactory field.
   */
  public static void injectFactory(CardActivationFlow instance, CardActivationAlertFactory factory) {
    instance.alertFactory = factory;
  }

  /**
   * The CompletePublisher arrives under the parameter name contract and is stored as
   * completePublisher.
   */
  public static void injectContract(CardActivationFlow instance,
                                    CompletePublisher contract) {
    instance.completePublisher = contract;
  }

  /**
   * Sets flowModel, the CardActivationModel; a separate details model is set by injectModelSecond.
   */
  public static void injectModel(CardActivationFlow instance,
                                 CardActivationModel model) {
    instance.flowModel = model;
  }

  /**
   * The CheckingAccountMapper is kept under the field name paymentInstrumentIdMapper.
   */
  public static void injectRouterMapper(CardActivationFlow instance,
                                        CheckingAccountMapper paymentInstrumentIdMapper) {
    instance.paymentInstrumentIdMapper = paymentInstrumentIdMapper;
  }

  /**
   * The CheckingAccountStore is stored as accountManager.
   */
  public static void injectCheckingAccount(CardActivationFlow instance,
                                           CheckingAccountStore accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * The CardActivationDetails goes into pinFlowModel, a field distinct from flowModel.
   */
  public static void injectModelSecond(CardActivationFlow instance,
                                       CardActivationDetails model) {
    instance.pinFlowModel = model;
  }


  /**
   * The ResultPublisher is stored as pinCreateFlowCompletePublisher, separate from the
   * completePublisher set by injectContract.
   */
  public static void injectPublisher(CardActivationFlow instance,
                                     ResultPublisher publisher) {
    instance.pinCreateFlowCompletePublisher = publisher;
  }


}
