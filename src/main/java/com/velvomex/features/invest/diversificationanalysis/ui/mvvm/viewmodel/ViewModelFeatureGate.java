/*
 * Gate check whose isOpen returns true every time and takes no input.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel;

public abstract class ViewModelFeatureGate {
    public static boolean isOpen() {
        return true;
    }
}
