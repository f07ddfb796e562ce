/*
 * Holds five public static int fields with literal values, read statically because the class is
 * abstract.
 */
package com.dalratix.docv.capturesdk;

public abstract class DimenResources {
    public static int dimen_7f070072 = 2131165298;
    public static int dimen_7f070073 = 2131165299;
    public static int dimen_7f0704e4 = 2131166436;
    public static int dimen_7f070577 = 2131166583;
    public static int dimen_7f070578 = 2131166584;
}
