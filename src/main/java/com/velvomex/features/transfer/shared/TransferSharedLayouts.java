/*
 * Holds one layout resource id as a mutable static int.
 */
package com.velvomex.features.transfer.shared;

public abstract class TransferSharedLayouts {
   public static int layoutTransferItem=0x7f0d03ae;
}
