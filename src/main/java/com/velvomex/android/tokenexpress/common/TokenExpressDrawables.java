/*
 * Holds one drawable resource id in a mutable static int.
 */
package com.velvomex.android.tokenexpress.common;

public abstract class TokenExpressDrawables {

    public static int icon = 2131165387;
}
