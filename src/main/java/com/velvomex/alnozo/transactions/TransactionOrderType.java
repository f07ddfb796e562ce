/*
 * Four order kinds; isWholeType is true only for types in WHOLE_TYPES, initialised to just
 * PURCHASE, so purchase amounts have no cents.
 */
package com.velvomex.alnozo.transactions;

import java.util.EnumSet;
import java.util.Set;

public enum TransactionOrderType {
    WITHDRAW, DEPOSIT, PURCHASE, SALE;

    public static Set<TransactionOrderType> WHOLE_TYPES = EnumSet.of(PURCHASE);

    public static boolean isWholeType(TransactionOrderType type) {
        return WHOLE_TYPES.contains(type);
    }
}
