/*
 * Receives either a String on the left or a CheckImage on the right.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract;

public interface ResultListener {
    void onResult2(arrow.core.Either<String, com.velvomex.features.checking.integration.model.CheckImage> it);
}
