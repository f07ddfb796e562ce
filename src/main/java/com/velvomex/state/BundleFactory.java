package com.velvomex.state;

import android.os.Bundle;

/**
 * Helper class to create Bundle objects.
 */
public final class BundleFactory {
    /**
     * Return an empty bundle.
     *
     * @return New (empty) bundle.
     */
    public final Bundle newBundle() {
        // A new Bundle on every call, so callers never share one instance between them.
        return new Bundle();
    }
}
