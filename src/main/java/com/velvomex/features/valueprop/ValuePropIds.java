/*
 * Holds the view ids read by the three ValueProp bindings; idCaption and idFooter are read only by
 * the compact binding, which skips idPrimaryButton, idSubtitle and idBody.
 */
package com.velvomex.features.valueprop;

public abstract class ValuePropIds {
   public static int idPrimaryButton=0x7f0a0807;

   public static int idTitle=0x7f0a08ab;

   public static int idSecondaryButton=0x7f0a08af;

   public static int idSubtitle=0x7f0a08b0;

   public static int idBody=0x7f0a08b1;

   public static int idImage=0x7f0a08b2;

   public static int idCaption=0x7f0a08b4;

   public static int idFooter=0x7f0a08b8;
}
