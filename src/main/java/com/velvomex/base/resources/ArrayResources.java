/*
 * Two resource ids as non-final statics: one from this package's R, one a literal.
 */
package com.velvomex.base.resources;

public abstract class ArrayResources {
    public static int EXPECTED_LENGTH = R.integer.expected_length;
    public static int array1 = 2131427347;

}
