/*
 * Holds two layout IDs; each account signup step binding's inflate reads one of them.
 */
package com.velvomex.flows.accountsignup;

public abstract class AccountSignupLayouts {
    public static int accountSignupLayout = 2131558438;
    public static int accountSignupStepLayout = 2131558439;
}
