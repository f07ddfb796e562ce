/*
 * Member-injection helper that stores a Clock2 into SessionTimer.systemClock, even though the
 * method is named injectDispatcher.
 */
package com.velvomex.ui.activity.util;

import com.velvomex.utils.Clock2;

import dagger.MembersInjector;

public abstract class UtilityMembersInjector implements MembersInjector {
    public static void injectDispatcher(SessionTimer sessionTimer, Clock2 clockProvider) {
        sessionTimer.systemClock = clockProvider;
    }
}
