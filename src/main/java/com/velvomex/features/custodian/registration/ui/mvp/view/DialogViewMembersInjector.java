/*
 * Writes four dependencies into a CustodianBasicRegistrationView: the activity, alert displayer,
 * fragment navigator and inline progress controller. Each goes into its own field with no null
 * check, so the order of the calls does not matter.
 */
package com.velvomex.features.custodian.registration.ui.mvp.view;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.ui.activity.util.FragmentNavigator;
import com.velvomex.ui.core.alert.AlertDisplayer;
import com.velvomex.ui.core.progress.InlineProgressController;

import dagger.MembersInjector;

public abstract class DialogViewMembersInjector implements
    MembersInjector<CustodianBasicRegistrationView> {

    /**
     * The FragmentActivity goes into the activity field, whatever the parameter is called.
     */
    public static void injectFragmentManager(CustodianBasicRegistrationView instance, FragmentActivity fragmentManager) {
        instance.activity = fragmentManager;
    }

    public static void injectAlertHelper(CustodianBasicRegistrationView instance, AlertDisplayer alertHelper) {
        instance.alertUtils = alertHelper;
    }

    public static void injectActivityUtils(CustodianBasicRegistrationView instance,
        FragmentNavigator activityUtils) {
        instance.fragmentTransactionManager = activityUtils;
    }

    /**
     * The progress controller is stored as loaderView.
     */
    public static void injectProgress(CustodianBasicRegistrationView instance,
        InlineProgressController loader) {
        instance.loaderView = loader;
    }
}
