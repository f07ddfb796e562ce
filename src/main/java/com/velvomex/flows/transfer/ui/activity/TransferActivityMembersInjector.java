/*
 * Static helpers that store each injected dependency straight into a package-visible
 * TransferActivity field. There is no null check, so whatever value is passed, including null, is
 * written as is. Parameter names differ from the fields: routeMapper goes to
 * prefillTransferTypeMapper and publisher goes to transferFlowCompletePublisher.
 */
package com.velvomex.flows.transfer.ui.activity;

import com.velvomex.flows.transfer.ui.mvp.flowview.TransferFlowView;
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferStartPresenter;
import com.velvomex.flows.transfer.ui.mvp.publisher.TransferResultPublisher;
import com.velvomex.router.mapper.PrefillTransferTypeMapper;

import dagger.MembersInjector;

public abstract class TransferActivityMembersInjector implements MembersInjector {
   public static void injectFlowView(TransferActivity instance, TransferFlowView flowView) {
      instance.flowView = flowView;
   }

   public static void injectRouteMapper(TransferActivity instance, PrefillTransferTypeMapper routeMapper) {
      instance.prefillTransferTypeMapper = routeMapper;
   }

   public static void injectPresenter(TransferActivity instance, TransferStartPresenter presenter) {
      instance.presenter = presenter;
   }

   public static void injectPublisher(TransferActivity instance, TransferResultPublisher publisher) {
      instance.transferFlowCompletePublisher = publisher;
   }
}
