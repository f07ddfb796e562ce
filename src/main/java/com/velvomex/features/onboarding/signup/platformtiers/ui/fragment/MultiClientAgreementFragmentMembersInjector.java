/*
 * Static setters that assign six dependencies into fields of MultiClientAgreementFragment. They
 * share no state and do not validate input, so a null is stored as given and the calls can run in
 * any order. A later call replaces an earlier value.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.router.AppRouter;
import com.velvomex.utils.Defaults;

import dagger.MembersInjector;

import java.util.Map;

public abstract class MultiClientAgreementFragmentMembersInjector implements MembersInjector {
    public static void injectAdapter(MultiClientAgreementFragment multiClientAgreementFragment, DiffAdapter diffAdapter) {
        multiClientAgreementFragment.adapter = diffAdapter;
    }

    public static void injectController(MultiClientAgreementFragment multiClientAgreementFragment, GlossaryBottomSheetController glossaryBottomSheetController) {
        multiClientAgreementFragment.controller = glossaryBottomSheetController;
    }

    /**
     * The HelpDialogLauncher is stored under the field name util.
     */
    public static void injectUtil(MultiClientAgreementFragment multiClientAgreementFragment, HelpDialogLauncher helpDialogLauncher) {
        multiClientAgreementFragment.util = helpDialogLauncher;
    }

    /**
     * The Defaults instance is stored under the field name formatter.
     */
    public static void injectFormatter(MultiClientAgreementFragment multiClientAgreementFragment, Defaults defaults) {
        multiClientAgreementFragment.formatter = defaults;
    }

    /**
     * Takes a raw Map, so no key or value types are checked at compile time. The fragment keeps
     * the same map reference.
     */
    public static void injectLookup(MultiClientAgreementFragment multiClientAgreementFragment, Map map) {
        multiClientAgreementFragment.lookup = map;
    }

    public static void injectRouter(MultiClientAgreementFragment multiClientAgreementFragment, AppRouter appRouter) {
        multiClientAgreementFragment.router = appRouter;
    }
}
