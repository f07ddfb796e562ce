/*
 * Three string resource ids, held as non-final statics that any code can reassign.
 */
package com.velvomex.designcomponents.components;

public abstract class StringIds {
    public static int titleString = 2132022597;
    public static int messageString = 2132022598;
    public static int actionString = 2132022599;
}
