/*
 * Non-final static resource ids, named for a title and a message string.
 */
package com.velvomex.dalratix;

public abstract class DalratixResources {

    public static int titleStringId = 2132024981;

    public static int messageStringId = 2132025011;
}
