/*
 * Holds three font resource ids as mutable static int fields.
 */
package com.velvomex.android.tokenexpress.fonts;

public abstract class TokenExpressFonts {

    public static int fontBold = 2131296267;
    public static int fontMedium = 2131296259;
    public static int fontRegular = 2131296258;
}
