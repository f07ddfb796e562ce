/*
 * Abstract class extending CoroutinePresenter that declares no members of its own.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class SmartSignupBaseView extends CoroutinePresenter {
}
