/*
 * Holds a single attribute id as a fixed int value.
 */
package com.velvomex.applegacy;

public abstract class AttrIds {
    public static int attr = 2130903059;
}
