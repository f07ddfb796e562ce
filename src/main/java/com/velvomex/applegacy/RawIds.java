package com.velvomex.applegacy;

/**
 * Raw resource IDs. They are not final, so they cannot be used as switch case labels.
 */
public abstract class RawIds {
    public static int rawA = 2131689488;
    public static int rawB = 2131689492;
    public static int rawC = 2131689495;
}
