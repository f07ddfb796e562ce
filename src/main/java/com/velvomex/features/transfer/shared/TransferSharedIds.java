/*
 * Holds the five view ids that TransferSharedBinding.bind looks up, stored as mutable static ints.
 */
package com.velvomex.features.transfer.shared;

public abstract class TransferSharedIds {
   public static int idTitle=0x7f0a0499;

   public static int idSubtitle=0x7f0a049a;

   public static int idIcon=0x7f0a049b;

   public static int idProgress=0x7f0a049c;

   public static int idMessage=0x7f0a049d;
}
