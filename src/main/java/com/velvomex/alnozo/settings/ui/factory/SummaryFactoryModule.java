/*
 * Returns a fresh PhoneVerificationCellFactory each call; SummaryFactoryMembersInjector fills its
 * field separately.
 */
package com.velvomex.alnozo.settings.ui.factory;

public abstract class SummaryFactoryModule implements dagger.internal.Factory {

    public static PhoneVerificationCellFactory provideSummaryFactory() {
        return new PhoneVerificationCellFactory();
    }
}
