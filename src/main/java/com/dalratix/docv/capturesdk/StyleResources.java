/*
 * Holds two public static int fields with literal values.
 */
package com.dalratix.docv.capturesdk;

public abstract class StyleResources {
    public static int style_7f1506e3 = 2132084451;
    public static int style_7f1506e8 = 2132084456;
}
