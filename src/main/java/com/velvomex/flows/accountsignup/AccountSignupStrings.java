package com.velvomex.flows.accountsignup;

/**
 * Each field holds one string resource id. Callers refer to them by field name, so renaming a
 * field breaks every reference.
 */
public abstract class AccountSignupStrings {
    public static int accountSignupString1 = 2132017236;
    public static int accountSignupString2 = 2132017237;
    public static int accountSignupString3 = 2132017238;
    public static int accountSignupString4 = 2132017239;
    public static int accountSignupString5 = 2132017240;
    public static int accountSignupString6 = 2132017241;
    public static int accountSignupString7 = 2132017242;
    public static int accountSignupString8 = 2132017243;
    public static int accountSignupString9 = 2132017244;
}
