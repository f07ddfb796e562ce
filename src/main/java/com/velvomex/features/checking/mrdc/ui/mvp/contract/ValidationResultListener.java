/*
 * Receives either a String on the left or a DialogModel on the right.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract;

public interface ValidationResultListener {
    void onValidationResult(arrow.core.Either<String, DialogModel> it);
}
