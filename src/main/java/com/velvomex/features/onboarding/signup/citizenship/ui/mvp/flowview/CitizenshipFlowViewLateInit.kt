/*
 * Plays the same view role for CitizenshipFlow as the constructor-injected variant, but every
 * collaborator is a lateinit field filled by the injector after construction. Because of that, no
 * method may run before injection has finished. For example, onCreate reads citizenshipFlow and
 * would throw UninitializedPropertyAccessException on an unfilled field. Fragments replace the
 * container content with no transitions applied, and both refresh and hideDialog hide the loader.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flowview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipFragmentView
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flow.CitizenshipFlow
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import javax.inject.Inject

class CitizenshipFlowViewLateInit @Inject constructor() :
    CitizenshipFragmentView {

    @Inject lateinit var loaderView: InlineProgressController
    @Inject lateinit var fragmentTransactionManager: FragmentNavigator
    @Inject lateinit var alertUtils: AlertDisplayer
    @Inject lateinit var activity: FragmentActivity
    /**
     * This field is internal rather than public, so only code in the same module can swap the
     * flow.
     */
    @Inject internal lateinit var citizenshipFlow: CitizenshipFlow

    /**
     * The flow gets this view before onStart, so calls it makes during start land here.
     */
    override fun onCreate() {
        citizenshipFlow.attachView(this)
        citizenshipFlow.onStart()
    }

    override fun refresh() {
        loaderView.hide()
    }

    override fun hideDialog() {
        loaderView.hide()
    }

    override fun onPause() {
        citizenshipFlow.onDestroy()
        citizenshipFlow.onStop()
    }

    override fun showFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        // The fragment is passed as given, and replaceFragment is used instead of showFragment.
        fragmentTransactionManager
            .replaceFragment(IdResources.fragmentContainer, fragment, tag, addToBackStack)
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(activity, model)
    }

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }
}
