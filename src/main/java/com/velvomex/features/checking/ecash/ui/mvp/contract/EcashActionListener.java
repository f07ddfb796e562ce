/*
 * Single-method callback whose onAction takes no arguments and returns nothing.
 */
package com.velvomex.features.checking.ecash.ui.mvp.contract;

public interface EcashActionListener {

    void onAction();
}
