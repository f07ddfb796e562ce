/*
 * Receives either a String on the left or Unit on the right.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract;

public interface ValidationCallback {
    void onValidated(arrow.core.Either<String, kotlin.Unit> it);
}
