/*
 * Static setters that write ClientAgreementFragment's six injected dependencies straight into its
 * package-private fields: presenter, alert displayer, router, glossary controller, help dialog
 * launcher and list adapter. They must all run before onViewCreated, since that method sets the
 * adapter and attaches the presenter. They must also run before any click or presenter callback
 * reaches the router, alert displayer, controller or launcher. Calling a setter again simply
 * replaces the earlier value.
 */
package com.velvomex.features.custodian.clientagreeement.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.features.custodian.clientagreeement.ui.mvp.contract.ClientAgreementContract;
import com.velvomex.router.AppRouter;
import com.velvomex.ui.core.alert.AlertDisplayer;

import dagger.MembersInjector;

public abstract class ClientAgreementFragmentMembersInjector implements MembersInjector {

    public static void injectPresenter( ClientAgreementFragment fragment, ClientAgreementContract presenter ) {
        fragment.presenter = presenter;
    }

    public static void injectAlertDisplayer( ClientAgreementFragment fragment, AlertDisplayer alertDisplayer ) {
        fragment.alertDisplayer = alertDisplayer;
    }

    public static void injectRouter( ClientAgreementFragment fragment, AppRouter router ) {
        fragment.router = router;
    }

    public static void injectController( ClientAgreementFragment fragment, GlossaryBottomSheetController controller ) {
        fragment.controller = controller;
    }

    public static void injectDialogHelper( ClientAgreementFragment fragment, HelpDialogLauncher launcher ) {
        fragment.helpDialogLauncher = launcher;
    }

    public static void injectAdapter( ClientAgreementFragment fragment, DiffAdapter adapter ) {
        fragment.adapter = adapter;
    }

}
