/*
 * Public, non-final static holders for the layout resource ids of the phone verification screen
 * and its code item.
 */
package com.velvomex.flows.phoneverification;

public abstract class PhoneVerificationLayouts {
    public static int phoneVerificationLayout = R.layout.phone_verification_fragment;

    public static int phoneVerificationItemLayout = R.layout.item_verification_code;
}
