/*
 * Hosts the home insurance registration flow in a toolbar-and-tabs layout and ties an injected
 * presenter and flow coordinator to the activity lifecycle. onCreate inflates the layout and binds
 * the toolbar, title, tabs and app bar. It then creates the coordinator, installs the toolbar as
 * the action bar with its built-in title hidden, and attaches itself to the presenter before
 * starting it. The presenter reaches the screen only through the loading contract: showLoading
 * hands control to the coordinator's resumeRegistration, and hideLoading finishes the activity.
 * onDestroy shuts down the coordinator and the presenter before the superclass call.
 */
package com.velvomex.features.homeinsurance.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceLoadingContract
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceRegistrationPresenter
import com.velvomex.features.homeinsurance.ui.mvp.view.HomeInsuranceFlowCoordinator
import com.velvomex.ui.core.fragment.navigation.enableFinishWhenBackStackEmpty
import javax.inject.Inject

internal class HomeInsuranceRegistrationActivity : HiltHomeInsuranceActivity(), HomeInsuranceLoadingContract {

    @Inject
    lateinit var presenter: HomeInsuranceRegistrationPresenter

    @Inject
    lateinit var registrationFlowView: HomeInsuranceFlowCoordinator

    private lateinit var toolbar: Toolbar
    private lateinit var titleView: TextView
    private lateinit var tabLayout: TabLayout
    private lateinit var appBarLayout: AppBarLayout

    // Loading Screen Contract
    override fun showLoading() = registrationFlowView.resumeRegistration()
    override fun hideLoading() = finish()

    // Activity Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is already finishing after super.onCreate, setup stops here, so no views
        // are bound and the presenter is never attached or started.
        if (isFinishing) return
        this.enableFinishWhenBackStackEmpty()
        setContentView(LayoutResources.activity_toolbar_tabs)
        toolbar = findViewById<Toolbar>(IdResources.toolbar)!!
        titleView = findViewById<TextView>(IdResources.toolbar_title)!!
        tabLayout = findViewById<TabLayout>(IdResources.tab_layout)!!
        appBarLayout = findViewById<AppBarLayout>(IdResources.app_bar_layout)!!
        registrationFlowView.onCreate()
        setSupportActionBar(toolbar)
        // This depends on setSupportActionBar having run on the line above; before that call
        // supportActionBar is null and the !! would throw.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // The view is attached before onStart, so it is already in place when the presenter
        // starts.
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        registrationFlowView.onPause()
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroy()
    }

    companion object
}
