/*
 * Callback with no arguments and no result; implementers act when run is called.
 */
package com.velvomex.features.subscribercontent.ui.mvp.contract;

public interface SimpleActionListener {
    void run();
}
