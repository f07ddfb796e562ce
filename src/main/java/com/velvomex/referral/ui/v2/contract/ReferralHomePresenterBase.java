/*
 * Adds no members, so subclasses get CoroutinePresenter's behavior unchanged.
 */
package com.velvomex.referral.ui.v2.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class ReferralHomePresenterBase extends CoroutinePresenter {
}
