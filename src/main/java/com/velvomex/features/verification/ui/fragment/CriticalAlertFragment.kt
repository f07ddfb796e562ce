/*
 * Displays a single question screen: the question's texts, a list of cells, a submit button, a
 * tappable error text that opens a glossary sheet, and a help menu item. The question travels from
 * newInstance through the argument bundle and is handed to the presenter in onCreate, before any
 * view exists. Once onViewCreated attaches this fragment, the presenter drives the screen through
 * the CriticalAlertView callbacks, and lifecycle events are forwarded to it. The binding is
 * assigned in onCreateView and its holder is reset in onDestroyView.
 */
package com.velvomex.features.verification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.alnozo.model.documentverification.CriticalAlertQuestion
import com.velvomex.base.resources.R
import com.velvomex.base.ui.controller.GlossaryBottomSheetController
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.features.verification.databinding.VerificationFragmentCriticalAlertBinding
import com.velvomex.features.verification.ui.mvp.contract.CriticalAlertView
import com.velvomex.features.verification.ui.mvp.presenter.CriticalAlertPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.extension.returnTrueAfter
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.GlossaryState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
internal class CriticalAlertFragment : Hilt_CriticalAlertFragment(), CriticalAlertView {
    /**
     * Holds the delegate of [binding] so that it can be cleared in [onDestroyView].
     */
    private val lifecycleObserver = DelegateHolder()
    private val bindingDelegate = LateInitProperty<VerificationFragmentCriticalAlertBinding>(lifecycleObserver)
    private var binding: VerificationFragmentCriticalAlertBinding by bindingDelegate

    /**
     * Installed on the list in onViewCreated and refilled through showItems.
     */
    @Inject
    internal lateinit var adapter: DiffAdapter

    @Inject
    internal lateinit var presenter: CriticalAlertPresenter

    @Inject
    internal lateinit var glossaryViewController: GlossaryBottomSheetController

    @Inject
    internal lateinit var dialogLauncher: HelpDialogLauncher

    override fun showCriticalAlert(question: CriticalAlertQuestion) {
        with(binding) {
            // The question's title fills the footer view, while its question text fills the title
            // view.
            footer.text = question.title
            title.text = question.question
        }
    }

    override fun setProgressVisible(isEnabled: Boolean) {
        binding.button.isEnabled = isEnabled
    }

    override fun dismissDialog() {
        dialogLauncher.showHelpDialog(requireContext(), childFragmentManager)
    }

    /**
     * Uses the child fragment manager, so the glossary sheet is scoped to this fragment rather
     * than to the activity.
     */
    override fun onResult(viewModel: GlossaryState) {
        glossaryViewController.showGlossary(childFragmentManager, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
        // Requires the argument stored by newInstance; a fragment created without it fails here
        // with a NullPointerException from the non-null assertion.
        presenter.setQuestion(requireArguments().getParcelable<CriticalAlertQuestion>(QUESTION)!!)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.help, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VerificationFragmentCriticalAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        lifecycleObserver.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home runs the activity's back handling and help runs presenter.onDismissClick, both
        // wrapped by returnTrueAfter; any other id falls back to the superclass.
        return when (item.itemId) {
            android.R.id.home -> (requireActivity()::onBackPressed).returnTrueAfter()
            R.id.help -> (presenter::onDismissClick).returnTrueAfter()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup list and click listeners
        with(binding) {
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
            button.setOnClickListener { presenter.submitAnswer() }
            errorText.setOnClickListener { presenter.bindGlossary() }
        }
        // Attaching comes after the list has its layout manager and adapter and the click
        // listeners are set, so anything the presenter pushes once attached reaches a ready view.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Elements that are not CellModel are dropped: a list of cellA, a string and cellB reaches
        // the adapter as cellA and cellB.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }


    companion object {
        val TAG = CriticalAlertFragment::class.getKClassName()

        private const val QUESTION = "question"
        /**
         * Stores the question under QUESTION, the argument that onCreate reads back, so the
         * question must be Parcelable for that read to succeed.
         */
        fun newInstance(question: CriticalAlertQuestion): CriticalAlertFragment {
            return CriticalAlertFragment().apply { arguments = bundleOf(QUESTION to question) }
        }

    }
}
