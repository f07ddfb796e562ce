/*
 * Holds one integer resource id as a mutable static field.
 */
package com.velvomex.datamanager.manifest;

public abstract class ManifestStringIds {
    public static int manifestStringId = 2132022758;
}
