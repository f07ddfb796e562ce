/*
 * Holds four public, mutable static integers, each given as a fixed literal.
 */
package com.velvomex.android.components;

public abstract class StyleIds {

    public static int styleIdA = 2132017189;

    public static int styleIdB = 2132017190;

    public static int styleIdC = 2132017455;

    public static int styleIdD = 2132017456;
}
