package com.velvomex.features.checking.pinmanagement.ui.mvp.contract;

public interface PinResultHandler {
    /**
     * Single callback. The whole outcome arrives as one arrow.core.Either value.
     */
    void onResult(arrow.core.Either result);
}
