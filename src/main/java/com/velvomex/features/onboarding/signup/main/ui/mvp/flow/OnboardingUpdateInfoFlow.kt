package com.velvomex.features.onboarding.signup.main.ui.mvp.flow

import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingLoaderView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

/**
 * MVP for updating information during onboarding
 */
class OnboardingUpdateInfoFlow() : BasePresenter {

    private val stateHolder = DelegateHolder()

    /**
     * The view property
     * (lateinit plus null safety)
     */
    private val viewProperty = LateInitProperty<OnboardingLoaderView>(
        host = stateHolder,
    )

    /**
     * The view to manage
     */
    internal var view: OnboardingLoaderView by viewProperty

    /**
     * Should be called to provide this class a reference to the view to manage.
     */
    fun attachView(view: OnboardingLoaderView) {
        this.view = view
    }

    /**
     * No requests are held here, so there is nothing to release.
     */
    override fun onDestroy() = Unit

    internal fun openUpdateInfo() {
        // Opening update info only dismisses the loader.
        view.dismissLoader()
    }

    /**
     * Resets stateHolder, which backs the view property.
     */
    override fun onStop() = stateHolder.reset()
}
