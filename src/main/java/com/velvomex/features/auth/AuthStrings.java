/*
 * Holds five string resource ids as public, non-final static ints that any code can reassign.
 */
package com.velvomex.features.auth;

public abstract class AuthStrings {
    public static int stringIdA = 2132023996;
    public static int stringIdB = 2132024006;
    public static int stringIdC = 2132024007;
    public static int stringIdD = 2132024008;
    public static int stringIdE = 2132024009;
}
