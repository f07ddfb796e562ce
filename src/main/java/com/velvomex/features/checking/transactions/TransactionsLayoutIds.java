package com.velvomex.features.checking.transactions;

/**
 * Layout resource ids of the transactions feature.
 */

public abstract class TransactionsLayoutIds {

    /**
     * Not final, so callers read the current field value rather than an inlined copy.
     */
    public static int layoutId1 = 2131558685;
    public static int layoutId2 = 2131558686;
    public static int layoutId3 = 2131558699;
    public static int layoutId4 = 2131558700;
    public static int layoutId5 = 2131558709;

}
