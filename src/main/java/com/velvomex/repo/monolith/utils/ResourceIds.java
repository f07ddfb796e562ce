/*
 * Holds one string resource id as a public static int field.
 */
package com.velvomex.repo.monolith.utils;

public abstract class ResourceIds
{
    public static int stringRes = 2132024628;

}
