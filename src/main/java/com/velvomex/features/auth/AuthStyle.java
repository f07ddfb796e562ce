/*
 * Holds one style resource id in a public, non-final static int.
 */
package com.velvomex.features.auth;

public abstract class AuthStyle {
    public static int styleId = 2131886084;
}
