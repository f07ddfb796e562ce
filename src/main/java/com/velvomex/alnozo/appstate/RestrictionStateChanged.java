/*
 * An immutable pair of the new and previous restricted reason. Either value may be null, which
 * means no restriction.
 */
package com.velvomex.alnozo.appstate;

public class RestrictionStateChanged {
    public final String newReason;
    public final String oldReason;

    public RestrictionStateChanged(String newReason, String oldReason) {
        this.newReason = newReason;
        this.oldReason = oldReason;
    }
}
