/*
 * Static setters for BaseFragment member injection, each assigning one dependency straight to its
 * field. The field names differ from the injected types: the alert displayer goes into alertUtils,
 * and the progress controller goes into fragmentLoaderView. Each setter touches a distinct field,
 * so the order of the calls does not matter.
 */
package com.velvomex.ui.fragment;

import com.datamanager.flagging.SharedFeatureFlags;
import com.velvomex.ui.core.alert.AlertDisplayer;
import com.velvomex.ui.core.progress.FragmentProgressController;

import dagger.MembersInjector;

public abstract class BaseFragmentInjector implements MembersInjector {

    public static void injectAlertHandler(BaseFragment fragment, AlertDisplayer alertDisplayer) {
        fragment.alertUtils = alertDisplayer;
    }

    public static void injectProgressController(BaseFragment fragment,
                                         FragmentProgressController progressController) {
        fragment.fragmentLoaderView = progressController;
    }

    public static void injectFlaggingManager(BaseFragment fragment,
                                      SharedFeatureFlags sharedFeatureFlags) {
        fragment.sharedFeatureFlags = sharedFeatureFlags;
    }
}
