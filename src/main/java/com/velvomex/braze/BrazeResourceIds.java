/*
 * Twelve public static int fields holding consecutive values; none is final, so any code can
 * reassign them and later readers see the change.
 */
package com.velvomex.braze;

public abstract class BrazeResourceIds {
    public static int resourceId1 = 2132023951;
    public static int resourceId2 = 2132023952;
    public static int resourceId3 = 2132023953;
    public static int resourceId4 = 2132023954;
    public static int resourceId5 = 2132023955;
    public static int resourceId6 = 2132023956;
    public static int resourceId7 = 2132023957;
    public static int resourceId8 = 2132023958;
    public static int resourceId9 = 2132023959;
    public static int resourceId10 = 2132023960;
    public static int resourceId11 = 2132023961;
    public static int resourceId12 = 2132023962;
}
