/*
 * Empty abstract base for card presenters that adds no members to CoroutinePresenter.
 */
package com.velvomex.features.invest.card.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class CardBasePresenter extends CoroutinePresenter {

}
