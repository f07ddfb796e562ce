/*
 * Holds a shared integer constant equal to zero.
 */
package com.velvomex.utils;

public final class Defaults {
    public static final int ZERO = 0;
}
