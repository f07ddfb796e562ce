/*
 * Holds one mutable resource ID as a static int and has no other members.
 */
package com.velvomex.flows.accountsignup;

public abstract class AccountSignupResources {
    public static int resourceId = 2131689472;
}
