/*
 * Holds one string resource id as a non-final static int field.
 */
package com.velvomex.designcomponents.cells;

public abstract class CellStrings {

    public static int cellString = 2132017423;
}
