/*
 * Singleton holding one shared size array, {2}, and maxCount 8; getSizes returns that same array,
 * not a copy.
 */
package com.velvomex.utils;

public final class DefaultSizes
{
    public static final DefaultSizes instance = new DefaultSizes();
    private static final int[] sizes = {
            2,
    };
    public static final int maxCount = 8;

    public final int[] getSizes() {
        return sizes;
    }

    private DefaultSizes() {}
}
