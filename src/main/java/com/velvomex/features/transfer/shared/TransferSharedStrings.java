/*
 * Holds one string resource id as a mutable static int.
 */
package com.velvomex.features.transfer.shared;

public abstract class TransferSharedStrings {
   public static int stringTransferTitle=0x7f142013;
}
