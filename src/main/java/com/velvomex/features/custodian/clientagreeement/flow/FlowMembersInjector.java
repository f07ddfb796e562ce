/*
 * Static injection helpers for ClientAgreementFlowNavigator: one stores the ClientAgreementFlow,
 * and the other stores the FragmentNavigator in its fragmentTransactionManager field. Each call
 * overwrites the field directly, and the shown code does not check for null.
 */
package com.velvomex.features.custodian.clientagreeement.flow;

import com.velvomex.ui.activity.util.FragmentNavigator;

import dagger.MembersInjector;

public abstract class FlowMembersInjector implements MembersInjector {

    public static void injectDependency( ClientAgreementFlowNavigator injectionTarget, ClientAgreementFlow dependency ) {
        injectionTarget.clientAgreementFlow = dependency;
    }

    public static void injectSecondDependency( ClientAgreementFlowNavigator injectionTarget, FragmentNavigator dependency ) {
        injectionTarget.fragmentTransactionManager = dependency;
    }
}
