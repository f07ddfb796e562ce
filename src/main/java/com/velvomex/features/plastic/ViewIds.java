/*
 * Static, non-final view ids; the binding classes look children up with them and name a missing
 * one via getResourceName.
 */
package com.velvomex.features.plastic;

public abstract class ViewIds {
    public static int primaryButtonId = 2131362409;
    public static int titleTextId = 2131362505;
    public static int firstLabelId = 2131362584;
    public static int secondLabelId = 2131362935;
    public static int thirdLabelId = 2131363084;
    public static int listId = 2131363520;
    public static int secondaryButtonId = 2131363846;
    public static int footerLabelId = 2131363855;
}
