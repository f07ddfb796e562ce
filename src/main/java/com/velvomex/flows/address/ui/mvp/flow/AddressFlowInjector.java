/*
 * Supplies an AddressFlowPresenter's dependencies by writing its fields directly: one method
 * stores a ResultEmitter in completePublisher, and the other stores the flow Model in model.
 * Neither method checks its argument, and calling either one again replaces the earlier value.
 */
package com.velvomex.flows.address.ui.mvp.flow;

import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract.Model;
import com.velvomex.flows.address.ui.mvp.contract.ResultEmitter;

import dagger.MembersInjector;

public abstract class AddressFlowInjector implements MembersInjector {

    /**
     * Despite the method name, this stores the given emitter in completePublisher.
     */
    public static void injectCoordinator(final AddressFlowPresenter addressFlowPresenter, final ResultEmitter flowModel) {
        addressFlowPresenter.completePublisher = flowModel;
    }

    public static void injectModel(final AddressFlowPresenter addressFlowPresenter, final Model model) {
        addressFlowPresenter.model = model;
    }
}
