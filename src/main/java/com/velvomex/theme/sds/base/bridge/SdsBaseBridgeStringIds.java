package com.velvomex.theme.sds.base.bridge;

/**
 * These are two non-final static ints, and any code can reassign either one.
 */
public abstract class SdsBaseBridgeStringIds {
    public static int stringTitle = 2132082990;
    public static int stringDescription = 2132082991;
}
