/*
 * View ids that the two sell bindings look up, held as public static non-final ints.
 * SellContentBinding.bind reads keypad, header, action, footer, button, note and hint, and
 * SellFragmentBinding.bind reads the other eight; several fill binding fields of another name.
 */
package com.velvomex.features.invest.sell;

public abstract class SellViewIds {
    public static int keypadViewId = 0x7f0a007e;

    public static int headerViewId = 0x7f0a0083;

    public static int iconViewId = 0x7f0a00b6;

    public static int titleViewId = 0x7f0a00b7;

    public static int subtitleViewId = 0x7f0a00b8;

    public static int actionViewId = 0x7f0a0153;

    public static int footerViewId = 0x7f0a0154;

    public static int arrowViewId = 0x7f0a02d7;

    public static int barrierViewId = 0x7f0a0420;

    public static int buttonViewId = 0x7f0a0698;

    public static int closeViewId = 0x7f0a06fd;

    public static int valueViewId = 0x7f0a06fe;

    public static int helperViewId = 0x7f0a06ff;

    public static int noteViewId = 0x7f0a07dc;

    public static int hintViewId = 0x7f0a083a;
}
