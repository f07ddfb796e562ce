/*
 * Adds nothing to CoroutinePresenter, so a subclass gets only what that base class provides.
 */
package com.velvomex.features.checking.home.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class BaseHomePresenter extends CoroutinePresenter {


}
