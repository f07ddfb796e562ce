/*
 * Shows the advice center screen inside a toolbar layout and loads its content through the
 * injected presenter. onCreate attaches the activity as the presenter's view and asks it to load
 * content. It then places the home fragment in the shared container. onDestroy undoes this by
 * detaching and destroying the presenter before the superclass teardown.
 */
package com.velvomex.features.advicecenter.ui.activity

import android.os.Bundle
import com.velvomex.base.resources.BaseResourceIds
import com.velvomex.base.resources.databinding.ToolbarActivityBinding
import com.velvomex.features.advicecenter.ui.fragment.AdviceCenterHomeFragment
import com.velvomex.features.advicecenter.ui.mvp.contract.AdviceCenterContract
import com.velvomex.features.advicecenter.ui.mvp.presenter.AdviceCenterPresenter
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.ui.activity.util.FragmentSwitcher
import javax.inject.Inject

class AdviceCenterActivity : AdviceCenterBaseActivity(), AdviceCenterContract {

    @Inject
    lateinit var presenter: AdviceCenterPresenter
    @Inject
    lateinit var fragmentManager: FragmentSwitcher
    private lateinit var binding: ToolbarActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarLayout.toolbar.setNavigationIcon(ThemeAssets.toolbarNavigationIcon)
        presenter.attachView(this)
        presenter.loadContent()
        // A saved state means the activity is being recreated, so the home fragment is not
        // replaced again.
        if (savedInstanceState == null) {
            fragmentManager.replaceFragment(
                container = BaseResourceIds.fragmentContainer,
                fragment = AdviceCenterHomeFragment.newInstance(),
                tag = AdviceCenterHomeFragment.getTag(),
                addToBackStack = false
            )
        }
    }

    override fun onDestroy() {
        // Detaching comes before destroy, so the presenter stops holding this view before it
        // releases its own resources.
        presenter.detachView()
        presenter.destroy()
        super.onDestroy()
    }

    companion object
}
