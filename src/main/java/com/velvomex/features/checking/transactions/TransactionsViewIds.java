package com.velvomex.features.checking.transactions;

/**
 * View resource ids of the transactions feature.
 */

public abstract class TransactionsViewIds {

    /**
     * Plain static ints, not constants, so callers do not inline them and they may be reassigned;
     * the values are listed in ascending order.
     */
    public static int viewId1 = 2131362174;
    public static int viewId2 = 2131362697;
    public static int viewId3 = 2131362817;
    public static int viewId4 = 2131362823;
    public static int viewId5 = 2131362868;
    public static int viewId6 = 2131363101;
    public static int viewId7 = 2131363619;
    public static int viewId8 = 2131363804;
    public static int viewId9 = 2131363846;
    public static int viewId10 = 2131363898;

}
