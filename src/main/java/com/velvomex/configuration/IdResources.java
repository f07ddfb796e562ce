/*
 * Holds two public, non-final static int values that any code may read or reassign.
 */
package com.velvomex.configuration;

public abstract class IdResources {
   public static int idResourceOne = 2131427410;
   public static int idResourceTwo = 2131427411;
}
