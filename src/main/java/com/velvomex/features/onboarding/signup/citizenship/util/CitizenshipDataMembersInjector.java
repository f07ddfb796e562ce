/*
 * Member-injection helpers for UserAwareCitizenshipStepResolver. Each assigns one dependency (form
 * state, user manager or step mapper) to a package-visible field with no checks, so call order is
 * free.
 */
package com.velvomex.features.onboarding.signup.citizenship.util;

import com.velvomex.datamanager.user.UserManager;
import com.velvomex.features.onboarding.signup.citizenship.factory.CitizenshipStepMapper;
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipFormState;

import dagger.MembersInjector;

public abstract class CitizenshipDataMembersInjector implements MembersInjector<UserAwareCitizenshipStepResolver> {

    public static void injectFlowStateModel(UserAwareCitizenshipStepResolver instance, CitizenshipFormState flowStateModel) {
        instance.flowStateModel = flowStateModel;
    }

    public static void injectUserManager(UserAwareCitizenshipStepResolver instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    /**
     * The CitizenshipStepMapper is stored in the brokerageCitizenshipStepFactory field; the
     * custodian resolver receives a CitizenshipStepFactory instead.
     */
    public static void injectBrokerageCitizenshipStepFactory(UserAwareCitizenshipStepResolver instance, CitizenshipStepMapper brokerageCitizenshipStepFactory) {
        instance.brokerageCitizenshipStepFactory = brokerageCitizenshipStepFactory;
    }
}
