/*
 * Member-injection helpers for CustodianCitizenshipStepResolver. Each writes one dependency into a
 * package-visible field with no null check, so order is free. It gets the same
 * CitizenshipFormState type as UserAwareCitizenshipStepResolver, but an InvestAccountsStore in
 * place of a UserManager, plus a FlowCompletePredicate.
 */
package com.velvomex.features.onboarding.signup.citizenship.util;

import com.velvomex.datamanager.account.invest.InvestAccountsStore;
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipFormState;
import com.velvomex.features.onboarding.signup.citizenship.ui.factory.CitizenshipStepFactory;

import dagger.MembersInjector;

public abstract class CitizenshipSettingsMembersInjector implements MembersInjector<CustodianCitizenshipStepResolver> {
    public static void injectFlowStateModel(CustodianCitizenshipStepResolver instance, CitizenshipFormState flowStateModel) {
        instance.flowStateModel = flowStateModel;
    }

    /**
     * The InvestAccountsStore is stored in the accountsManager field.
     */
    public static void injectAccountsManager(CustodianCitizenshipStepResolver instance, InvestAccountsStore accountsManager) {
        instance.accountsManager = accountsManager;
    }

    public static void injectCustodianCitizenshipStepFactory(CustodianCitizenshipStepResolver instance, CitizenshipStepFactory custodianCitizenshipStepFactory) {
        instance.custodianCitizenshipStepFactory = custodianCitizenshipStepFactory;
    }

    public static void injectFlowCompletePredicate(CustodianCitizenshipStepResolver instance, FlowCompletePredicate flowCompletePredicate) {
        instance.flowCompletePredicate = flowCompletePredicate;
    }
}
