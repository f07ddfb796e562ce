/*
 * Holds one mutable integer resource id for a bottom sheet style.
 */
package com.velvomex.designcomponents.bottomsheet;

public abstract class BottomSheetStyleIds {
    public static int bottomSheetStyleRes = 2131363520;
}
