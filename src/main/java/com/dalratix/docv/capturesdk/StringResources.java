/*
 * Holds four public static int fields with literal values, accessed statically.
 */
package com.dalratix.docv.capturesdk;

public abstract class StringResources {
    public static int string_7f141ea6 = 2132024998;
    public static int string_7f141ea9 = 2132025001;
    public static int string_7f141eb1 = 2132025009;
    public static int string_7f141eb5 = 2132025013;
}
