/*
 * Receives either a String on the left or a CheckImageFront on the right.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract;

public interface ErrorCallback {
    void onError(arrow.core.Either<String, com.velvomex.features.checking.integration.model.CheckImageFront> it);
}
