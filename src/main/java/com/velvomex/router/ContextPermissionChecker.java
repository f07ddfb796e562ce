/*
 * Declares one check of whether a context can handle an action with data.
 */
package com.velvomex.router;

import android.content.Context;

public interface ContextPermissionChecker {
    public boolean canHandle(Context context, String action, String data);
}
