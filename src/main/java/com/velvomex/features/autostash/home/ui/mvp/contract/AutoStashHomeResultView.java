/*
 * Single-method contract that accepts a result wrapped in an arrow Either.
 */
package com.velvomex.features.autostash.home.ui.mvp.contract;

public interface AutoStashHomeResultView {

    void showResult(arrow.core.Either result);
}
