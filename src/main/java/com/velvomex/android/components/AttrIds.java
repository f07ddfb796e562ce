/*
 * Holds one public, mutable static integer given as a literal.
 */
package com.velvomex.android.components;

public abstract class AttrIds {

    public static int attrId = 2130970093;
}
