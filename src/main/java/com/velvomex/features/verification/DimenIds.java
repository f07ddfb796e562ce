/*
 * Exposes one public static int, attrId, which is not final, so any code may reassign it at
 * runtime.
 */
package com.velvomex.features.verification;

public abstract class DimenIds {

    public static int attrId = 2130903062;

}
