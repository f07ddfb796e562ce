/*
 * Layout resource ids; the bindings' inflate methods read formLayout and searchLayout.
 */
package com.velvomex.flows.address;

public abstract class AddressLayouts {
   public static int searchLayout = 2131558467;
   public static int formLayout = 2131558468;
   public static int resultItemLayout = 2131558469;
}
