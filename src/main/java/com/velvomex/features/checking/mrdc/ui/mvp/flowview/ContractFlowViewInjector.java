/*
 * Gives a PrerequisitesFlowView its PrerequisitesFlow and FragmentNavigator by writing each into
 * its own field. The two methods depend neither on each other nor on call order. Each replaces the
 * field's earlier value with the argument as given.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flowview;

import com.velvomex.features.checking.mrdc.ui.mvp.flow.PrerequisitesFlow;
import com.velvomex.ui.activity.util.FragmentNavigator;

import dagger.MembersInjector;

public abstract class ContractFlowViewInjector implements MembersInjector<PrerequisitesFlowView> {
  public static void injectContractFlow(PrerequisitesFlowView instance,
      PrerequisitesFlow flowIntegration) {
    instance.flow = flowIntegration;
  }

  public static void injectActivityUtil(PrerequisitesFlowView instance,
      FragmentNavigator fragmentTransactionManager) {
    instance.fragmentTransactionManager = fragmentTransactionManager;
  }
}
