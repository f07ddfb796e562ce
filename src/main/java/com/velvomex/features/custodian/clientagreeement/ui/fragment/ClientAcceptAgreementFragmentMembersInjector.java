/*
 * Static setters that write the router, link registry and crash logger straight into
 * ClientAcceptAgreementFragment's package-private fields. Because they access the fields directly,
 * they must stay in the fragment's package, and they must run before the agreement button is
 * clicked.
 */
package com.velvomex.features.custodian.clientagreeement.ui.fragment;

import com.velvomex.crash.logging.CrashLogger;
import com.velvomex.router.AppRouter;
import com.velvomex.router.util.DestinationRegistry;

import dagger.MembersInjector;

public abstract class ClientAcceptAgreementFragmentMembersInjector implements MembersInjector {

    public static void injectRouter( ClientAcceptAgreementFragment fragment, AppRouter router ) {
        fragment.router = router;
    }

    public static void injectUrlProvider( ClientAcceptAgreementFragment fragment, DestinationRegistry urlProvider ) {
        fragment.urlProvider = urlProvider;
    }

    public static void injectLogger( ClientAcceptAgreementFragment fragment, CrashLogger crashLogger ) {
        fragment.crashLogger = crashLogger;
    }

}
