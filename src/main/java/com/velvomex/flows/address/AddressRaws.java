/*
 * Holds two raw resource ids as mutable public static int fields.
 */
package com.velvomex.flows.address;

public abstract class AddressRaws {
   public static int primaryRaw = 2131689475;
   public static int secondaryRaw = 2131689476;
}
