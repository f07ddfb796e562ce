/*
 * Hosts the suitability questions edit flow, wiring the injected flow view and presenter into the
 * activity lifecycle. onCreate sets up the toolbar, creates the flow view, then attaches and
 * starts the presenter. onPause calls the presenter's onDestroy, and onDestroy pauses the flow
 * view. showMessage hands the start-of-flow flag from the launch intent to the flow view.
 */
package com.velvomex.alnozo.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.alnozo.ui.mvp.contract.InvestmentMessageView
import com.velvomex.alnozo.ui.mvp.flowview.EditSuitabilityQuestionsFlowView
import com.velvomex.alnozo.ui.mvp.presenter.EditSuitabilityQuestionsPresenter2
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import com.velvomex.utils.extension.returnTrueAfter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Entrypoint for the flow of editing suitability questions.
 */
@AndroidEntryPoint
class EditSuitabilityQuestionsActivity : HiltEditSuitabilityQuestionsActivity(), InvestmentMessageView {
    companion object {
        fun start(context: Context, isStartOfFlow: Boolean) {
            // The isStartOfFlow flag travels under the "account_type" key, which showMessage reads
            // back.
            val intent = Intent(context,
                EditSuitabilityQuestionsActivity::class.java)
                .putExtra(
                    "account_type",
                    isStartOfFlow)
            context.startActivity(intent)
        }
    }

    @Inject lateinit var presenter: EditSuitabilityQuestionsPresenter2
    @Inject lateinit var flowView: EditSuitabilityQuestionsFlowView
    private val toolbar: Toolbar by lazyView(ViewIds.toolbar)
    private val contentView: View by lazyView(ViewIds.content)

    /**
     * If the activity was launched without that extra, the default of true treats it as the start
     * of the flow.
     */
    override fun showMessage() {
        flowView.onIntroVisibilityChanged(
            intent.getBooleanExtra(
                "account_type",
                true
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_edit_suitability_questions)

        setSupportActionBar(toolbar)
        // Title text is hidden; the close icon set below becomes the toolbar's navigation icon.
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
        }
        toolbar.setNavigationIcon(DrawableResources.ui_ic_close)

        flowView.onCreate()

        // Attached after flowView.onCreate, so the flow view is set up before the presenter
        // starts.
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        flowView.onPause()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's navigation icon arrives as android.R.id.home and closes the activity.
            android.R.id.home -> returnTrueAfter {
                finish()
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // The presenter's onDestroy runs on every pause, before super.onPause.
        presenter.onDestroy()
        super.onPause()
    }
}
