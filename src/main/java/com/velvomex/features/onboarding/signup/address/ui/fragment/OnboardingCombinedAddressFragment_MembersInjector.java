/*
 * Static setters that each write one dependency into an OnboardingCombinedAddressFragment:
 * injectHelper stores the ContactUtil in contactUtil, and injectDialogHelper stores the
 * DialogShower in dialogLauncher. The calls set different fields, so their order does not matter.
 */
package com.velvomex.features.onboarding.signup.address.ui.fragment;

import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.utils.ContactUtil;

import dagger.MembersInjector;

public abstract class OnboardingCombinedAddressFragment_MembersInjector implements MembersInjector {
    public static void injectHelper(OnboardingCombinedAddressFragment instance, ContactUtil helper) {
        instance.contactUtil = helper;
    }

    public static void injectDialogHelper(OnboardingCombinedAddressFragment instance, DialogShower dialogHelper) {
        instance.dialogLauncher = dialogHelper;
    }
}
