/*
 * Account states grouped into two sets. PENDING_MICRODEPOSIT and NO_ACCOUNT are in both,
 * DISCONNECTED only alerts, ERROR is only ineligible, and CONNECTED is in neither.
 */
package com.velvomex.internal.models;

import java.util.EnumSet;
import java.util.Set;

public enum BankAccountState {
   NO_ACCOUNT,
   PENDING_MICRODEPOSIT,
   CONNECTED,
   DISCONNECTED,
   ERROR;

   public static Set<BankAccountState> ALERT_STATES = EnumSet.of(PENDING_MICRODEPOSIT, NO_ACCOUNT, DISCONNECTED);

   public static Set<BankAccountState> TRANSFER_INELIGIBLE = EnumSet.of(NO_ACCOUNT, PENDING_MICRODEPOSIT, ERROR);

}
