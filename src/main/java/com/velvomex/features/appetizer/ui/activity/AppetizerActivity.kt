/*
 * Hosts the appetizer web screen. It hands the launch extras to its presenter, then sets up the
 * layout and a title-less toolbar, and places an AppetizerFragment built from the "url" extra into
 * the content frame.
 */
package com.velvomex.features.appetizer.ui.activity

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.appetizer.ui.fragment.AppetizerFragment
import com.velvomex.features.appetizer.ui.mvp.contract.AppetizerMvpView
import com.velvomex.features.appetizer.ui.mvp.presenter.AppetizerPresenter2
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack
import javax.inject.Inject

class AppetizerActivity : Hilt_AppetizerActivity(), AppetizerMvpView {
    @Inject
    lateinit var presenter: AppetizerPresenter2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        presenter.onCreate(intent.extras)
        // This is checked after the presenter has seen the extras, so an activity that is already
        // finishing gets no layout, toolbar or fragment.
        if (!isFinishing) {
            setContentView(LayoutResources.activity_appetizer)
            setSupportActionBar(findViewById<Toolbar>(IdResources.toolbar))
            supportActionBar!!.setDisplayShowTitleEnabled(false)

            val intentUrl = intent.extras!!.getParcelable<Uri>("url")!!

            // The fragment is added only on first creation. After recreation the fragment manager
            // restores the existing fragment, so adding it again would create a duplicate.
            if (savedInstanceState == null) {
                supportFragmentManager.replaceFragmentOptionalBackStack(
                    IdResources.content_frame,
                    AppetizerFragment.newInstance(intentUrl),
                    AppetizerFragment.tag,
                    false
                )
            }
        }
    }
}
