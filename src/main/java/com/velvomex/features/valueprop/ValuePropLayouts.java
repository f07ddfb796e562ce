/*
 * Holds the three layout ids, each inflated by one ValueProp binding's inflate method.
 */
package com.velvomex.features.valueprop;

public abstract class ValuePropLayouts {
   public static int layoutAnimated=0x7f0d03b0;

   public static int layoutScroll=0x7f0d03b1;

   public static int layoutCompact=0x7f0d03b2;
}
