/*
 * Layout ids; PinNumberContainerView inflates pinDigitLayout once for each PIN digit.
 */
package com.velvomex.designcomponents.views;

public abstract class LayoutResources {
    public static int keypadLayout = 2131558836;
    public static int pinDigitLayout = 2131559118;
    public static int pinWidgetLayout = 2131559361;
}
