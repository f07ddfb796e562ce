package com.velvomex.core;

import android.content.res.AssetManager;

import androidx.core.content.ContextCompat;

import com.velvomex.ui.core.extensions.ApplicationHolder;

/**
 * The older classes' static reach to the running application's colours and assets.
 */
public final class ADCore {
    private ADCore() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(ApplicationHolder.INSTANCE.getApplication(), colorRes);
    }

    public static AssetManager getAssets() {
        return ApplicationHolder.INSTANCE.getApplication().getAssets();
    }
}
