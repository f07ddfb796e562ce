/*
 * Static setters that wire a RegistrationFlow with two publishers, a checking account store, an
 * address item factory, a result emitter, a next-step relay and a completion listener. Each setter
 * writes one field of the flow and reads nothing, so they may run in any order.
 * RegistrationFlowFactory.create builds the flow with no arguments, so these dependencies arrive
 * through the fields afterward.
 */
package com.velvomex.features.checking.registration.ui.mvp.flow;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationCompletionListener;
import com.velvomex.features.checking.registration.ui.mvp.publisher.CompletionPublisher;
import com.velvomex.features.checking.shared.ui.mvp.publisher.CheckingPublisher;
import com.velvomex.flows.address.factory.AddressFlowItemFactory;
import com.velvomex.flows.address.ui.mvp.contract.ResultEmitter;
import com.velvomex.flows.moneymovement.ui.mvp.flow.NextStepRelay;

import dagger.MembersInjector;

/**
 * Class has static members for use by injector components to initialize the {@link
 * RegistrationFlow}.
 */
public abstract class RegistrationFlowMembers implements MembersInjector<RegistrationFlow> {

    /**
     * The CompletionPublisher is stored in registrationValuePropCtaPublisher.
     */
    public static void setRegistrationPublisher(RegistrationFlow registrationFlow,
                                                CompletionPublisher completionPublisher) {
        registrationFlow.registrationValuePropCtaPublisher = completionPublisher;
    }

    /**
     * The CheckingPublisher is stored in unsupportedStatusValuePropCtaPublisher, a different field
     * from the one setRegistrationPublisher fills.
     */
    public static void setSharedPublisher(RegistrationFlow registrationFlow,
                                          CheckingPublisher checkingPublisher) {
        registrationFlow.unsupportedStatusValuePropCtaPublisher = checkingPublisher;
    }

    public static void setCheckingAccountManager(
            RegistrationFlow registrationFlow,
            CheckingAccountStore checkingAccountStore) {
        registrationFlow.accountManager = checkingAccountStore;
    }

    public static void setAddressFactory(RegistrationFlow registrationFlow,
                                         AddressFlowItemFactory addressFlowItemFactory) {
        registrationFlow.addressFlowConfigurationFactory = addressFlowItemFactory;
    }

    /**
     * The ResultEmitter is kept as addressFlowCompletePublisher.
     */
    public static void setAddressView(RegistrationFlow registrationFlow,
                                      ResultEmitter resultEmitter) {
        registrationFlow.addressFlowCompletePublisher = resultEmitter;
    }

    /**
     * The NextStepRelay is kept as moneyMovementFlowCompleteListener.
     */
    public static void setMoneyMovementFlow(RegistrationFlow registrationFlow,
                                            NextStepRelay nextStepRelay) {
        registrationFlow.moneyMovementFlowCompleteListener = nextStepRelay;
    }

    /**
     * Sets flowCompleteListener. Nothing here checks for null, so a null listener is stored as
     * given.
     */
    public static void setCompletionListener(RegistrationFlow registrationFlow,
                                             RegistrationCompletionListener completionListener) {
        registrationFlow.flowCompleteListener = completionListener;
    }
}
