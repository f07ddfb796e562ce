/*
 * Builds the cached avatar's file path inside the external cache directory of the injected
 * application Context.
 */
package com.velvomex.util;

import android.content.Context;

import com.velvomex.alnozo.injection.ForApplication;

import javax.inject.Inject;

public class AvatarUtils {

    @ForApplication
    @Inject
    Context context;

    @Inject
    public AvatarUtils() {
    }

    public String getCachedAvatarPath() {
        return context.getExternalCacheDir() + "/cached_avatar";
    }
}
