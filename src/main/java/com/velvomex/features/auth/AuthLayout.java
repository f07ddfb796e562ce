/*
 * Holds one layout resource id in a public, non-final static int.
 */
package com.velvomex.features.auth;

public abstract class AuthLayout {
    public static int layoutId = 2131559094;
}
