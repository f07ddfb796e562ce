/*
 * Six public static integer ids, named for parts of a legal screen; because they are not final,
 * any code can reassign them.
 */
package com.velvomex.features.checking.legal;

public abstract class LegalStringIds {

    public static int titleId = 2132020158;
    public static int bodyId = 2132020159;
    public static int primaryButtonId = 2132020161;
    public static int secondaryButtonId = 2132020162;
    public static int linkId = 2132020163;
    public static int footerId = 2132020164;
}
