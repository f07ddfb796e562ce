/*
 * Marker type for the arguments passed to BasePresenter.initialize; it declares no members.
 */
package com.velvomex.mvp;

public interface PresenterArgs {
}
