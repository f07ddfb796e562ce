/*
 * Empty abstract subclass of CoroutinePresenter adding no members or behaviour.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class SmartSignupBasePresenter extends CoroutinePresenter {
}
