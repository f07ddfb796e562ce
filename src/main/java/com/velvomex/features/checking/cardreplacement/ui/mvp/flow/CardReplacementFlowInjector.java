/*
 * Supplies static setters that each write one dependency straight into a CardReplacementFlow
 * field. Those fields must be visible from this package. No setter depends on another, so they may
 * run in any order. Calling one twice keeps the last value, and no argument is checked, so a null
 * stays in the field.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.flow;

import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementFlowListener;
import com.velvomex.features.checking.cardreplacement.ui.mvp.model.CardReplacementFlowModel;
import com.velvomex.features.checking.integration.factory.AddressFactory;
import com.velvomex.flows.address.factory.AddressFlowItemFactory;
import com.velvomex.flows.address.ui.mvp.contract.ResultEmitter;
import com.velvomex.ui.core.alert.AlertModelFactory;

import dagger.MembersInjector;

public abstract class CardReplacementFlowInjector implements MembersInjector {

    /**
     * Despite the method name, this fills addressFactory with an AddressFactory.
     */
    public static void injectCheckingFactory(CardReplacementFlow cardReplacementFlow, AddressFactory addressFactory) {
        cardReplacementFlow.addressFactory = addressFactory;
    }

    /**
     * Stores the ResultEmitter as addressFlowCompletePublisher.
     */
    public static void injectAddressView(CardReplacementFlow cardReplacementFlow, ResultEmitter addressFlowCompletePublisher) {
        cardReplacementFlow.addressFlowCompletePublisher = addressFlowCompletePublisher;
    }

    /**
     * Fills addressFlowConfigurationFactory with an AddressFlowItemFactory.
     */
    public static void injectAddressFactory(CardReplacementFlow cardReplacementFlow, AddressFlowItemFactory addressFlowConfigurationFactory) {
        cardReplacementFlow.addressFlowConfigurationFactory = addressFlowConfigurationFactory;
    }

    public static void injectAlertHelper(CardReplacementFlow cardReplacementFlow, AlertModelFactory alertModelFactory) {
        cardReplacementFlow.alertModelFactory = alertModelFactory;
    }

    /**
     * Stores the flow-listener contract as flowCompleteListener.
     */
    public static void injectListener(CardReplacementFlow cardReplacementFlow, CardReplacementFlowListener flowCompleteListener) {
        cardReplacementFlow.flowCompleteListener = flowCompleteListener;
    }

    public static void injectModel(CardReplacementFlow cardReplacementFlow, CardReplacementFlowModel flowModel) {
        cardReplacementFlow.flowModel = flowModel;
    }
}
