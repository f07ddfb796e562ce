/*
 * Static injection helper that stores the given completion listener in a ClientAgreementFlow's
 * flowCompletionListener field.
 */
package com.velvomex.features.custodian.clientagreeement.flow;

import dagger.MembersInjector;

public abstract class FlowHelperMembersInjector implements MembersInjector {

    public static void injectDependency(ClientAgreementFlow injectionTarget, AgreementFlowListener dependency ) {
        injectionTarget.flowCompletionListener = dependency;
    }

}
