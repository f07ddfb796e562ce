/*
 * Holds two mutable integer layout resource ids for bottom sheets.
 */
package com.velvomex.designcomponents.bottomsheet;

public abstract class BottomSheetLayoutIds {
    public static int bottomSheetLayout = 2131558499;
    public static int bottomSheetLayoutAlt = 2131558500;
}
