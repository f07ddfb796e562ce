/*
 * Empty abstract presenter base that adds nothing to CoroutinePresenter.
 */
package com.velvomex.features.checking.digitalwalletsetup.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class DigitalWalletSetupBaseContract extends CoroutinePresenter {
}
