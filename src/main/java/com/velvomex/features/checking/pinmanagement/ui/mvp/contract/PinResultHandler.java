package com.velvomex.features.checking.pinmanagement.ui.mvp.contract;

public interface PinResultHandler {
    /**
     * Single callback. The whole outcome arrives as one arrow.core.a value.
     */
    void onResult(arrow.core.a result);
}
