package com.velvomex.ui.activity.util;

import com.velvomex.utils.ClockProvider;

import dagger.MembersInjector;

public abstract class UtilityMembersInjector implements MembersInjector {
    /**
     * Stores the ClockProvider in systemClock, whatever the method name says.
     */
    public static void injectDispatcher(SessionTimer sessionTimer, ClockProvider clockProvider) {
        sessionTimer.systemClock = clockProvider;
    }
}
