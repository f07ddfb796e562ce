/*
 * Holds one static check, isEnabled, that returns true unconditionally.
 */
package com.velvomex.features.pdf.ui.mvvm.viewmodel;

public abstract class PdfViewModelFlags {

    public static boolean isEnabled() {
        return true;
    }
}
