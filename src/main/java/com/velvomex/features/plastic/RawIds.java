/*
 * Holds one static, non-final int that any class may reassign.
 */
package com.velvomex.features.plastic;

public abstract class RawIds {
    public static int plasticRawResource = 2131689503;
}
