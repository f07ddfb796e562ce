/*
 * Holds layout resource ids as mutable static ints. RecyclerListBinding.inflate reads layoutF to
 * build its list screen.
 */
package com.velvomex.flows.moneymovement;

public abstract class MoneyMovementLayouts {

    public static int layoutD = 2131559026;

    public static int layoutC = 2131559025;

    public static int layoutE = 2131559027;

    public static int layoutB = 2131559024;

    public static int layoutG = 2131559029;

    public static int layoutA = 2131559023;

    public static int layoutF = 2131559028;

}
