/*
 * Connection states of a user's bank account, together with two fixed subsets of states used for
 * checks.
 */
package com.velvomex.alnozo.api.model;

import java.util.EnumSet;
import java.util.Set;

public enum BankAccountState {
    NO_ACCOUNT,
    PENDING_MICRODEPOSIT,
    CONNECTED,
    DISCONNECTED,
    ERROR;

    /**
     * States that call for the user's attention; CONNECTED and ERROR are not included.
     */
    public static Set<BankAccountState> ALERT_STATES = EnumSet.of(
            BankAccountState.PENDING_MICRODEPOSIT,
            BankAccountState.NO_ACCOUNT,
            BankAccountState.DISCONNECTED);

    /**
     * States in which an account is either linked or waiting for micro-deposit confirmation.
     */
    public static Set<BankAccountState> CONNECTED_OR_PENDING = EnumSet.of(
            BankAccountState.CONNECTED,
            BankAccountState.PENDING_MICRODEPOSIT);
}
