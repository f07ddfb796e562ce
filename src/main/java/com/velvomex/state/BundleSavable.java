package com.velvomex.state;

import android.os.Bundle;

/**
 * Allows for the state of an object to be saved to a bundle
 * and restored from a bundle.
 */
public interface BundleSavable {

    /**
     * Return a bundle containing the information to be saved.
     */
    Bundle toBundle();

    /**
     * Restore object's internal state from <code>bundle</code>.
     *
     * @param bundle Bundle to restore from.
     */
    void restoreFromBundle(Bundle bundle);

    /**
     * Returns the key of this object.
     *
     * @return Key of this object.
     */
    String getKey();
}
