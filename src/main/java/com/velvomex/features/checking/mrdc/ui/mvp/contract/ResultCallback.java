package com.velvomex.features.checking.mrdc.ui.mvp.contract;

/**
 * Single abstract method, so Java and Kotlin lambdas can implement it.
 */
public interface ResultCallback {
    void onResult(arrow.core.Either it);
}
