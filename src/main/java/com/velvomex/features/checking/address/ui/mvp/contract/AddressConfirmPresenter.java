/*
 * Another abstract presenter type over CoroutinePresenter that adds no members or state.
 */
package com.velvomex.features.checking.address.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class AddressConfirmPresenter extends CoroutinePresenter {

}
