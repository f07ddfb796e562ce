/*
 * Sets the one dependency of a CustodianIntentionView: the FragmentNavigator, stored in its
 * fragmentTransactionManager field with no null check.
 */
package com.velvomex.features.custodian.registration.ui.mvp.view;

import com.velvomex.ui.activity.util.FragmentNavigator;

import dagger.MembersInjector;

public abstract class ConfirmationViewMembersInjector implements
        MembersInjector<CustodianIntentionView> {

    public static void injectActivityUtils(CustodianIntentionView instance,
            FragmentNavigator activityUtils) {
        instance.fragmentTransactionManager = activityUtils;
    }
}
