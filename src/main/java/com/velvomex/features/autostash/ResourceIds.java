/*
 * Holds two fixed resource ids as mutable public static ints.
 */
package com.velvomex.features.autostash;

public abstract class ResourceIds {

    public static int resource7f0f0006 = 2131689478;
    public static int resource7f0f0007 = 2131689479;

}
