/*
 * Holds one public, non-final static int value that any code may read or reassign.
 */
package com.velvomex.configuration;

public abstract class LayoutResources {
   public static int layoutResource = 2130903061;
}
