/*
 * Shows one retirement question as a list of cells. newInstance stores a RetireQuestion in the
 * arguments, and onCreate reads it and hands it to the injected presenter before any view exists.
 * onViewCreated then sends a back-and-title toolbar model through onEvent, sets up the
 * RecyclerView with a divider decoration and the adapter, and only after that calls the
 * presenter's initialize. The presenter renders the question through showItems. The start, stop
 * and view-destroy callbacks are forwarded to the presenter.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.alnozo.model.investorapplication.RetireQuestion
import com.velvomex.base.resources.LayoutResources
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory
import com.velvomex.features.onboarding.shared.factory.StringResolver
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierViewIds
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.RetirementQuestionView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.ToolbarTiersView
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class RetirementQuestionFragment : Hilt_RetirementQuestionFragment(), ToolbarTiersView {

    @Inject
    lateinit var registrationTitleFactory: StringResolver

    @Inject
    lateinit var presenter: RetirementQuestionView

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var recyclerDecorationFactory: DividerDecorationFactory

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if "question" is absent, and the next cast fails if a different Parcelable
        // was stored, so the fragment should be built through newInstance.
        val question = requireArguments().getParcelable<Parcelable>("question")!!
        // Runs in onCreate, so the presenter holds the question before initialize is called in
        // onViewCreated. It runs again when the fragment is recreated, because arguments survive
        // recreation.
        presenter.showQuestion(question as RetireQuestion)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? { val view = inflater.inflate(LayoutResources.fragmentRecyclerView, container, false)
        return view
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The title text comes from registrationTitleFactory.defaultText, and the toolbar is set
        // before the list is configured.
        onEvent(toolbarBinderFactory.makeBackTitle(registrationTitleFactory.defaultText))
        view.findViewById<RecyclerView>(PlatformTierViewIds.dividerId).apply {
            layoutManager = LinearLayoutManager(this@RetirementQuestionFragment.context)
            // A new RecyclerView is inflated for each view, so this decoration is added once per
            // view and does not stack.
            addItemDecoration(recyclerDecorationFactory.createDefaultDecoration())
            adapter = this@RetirementQuestionFragment.adapter
        }

        // Runs after the adapter is attached, so the first showItems call reaches a bound list.
        presenter.initialize(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun showItems(cellModels: List<*>) = adapter.updateCells(cellModels as List<CellModel>)

    companion object {
        val tag = RetirementQuestionFragment::class.getKClassName()

        // The question must be Parcelable, because onCreate reads it back with getParcelable.
        fun newInstance(question: RetireQuestion) = RetirementQuestionFragment()
                .apply {
                    arguments = bundleOf(
                        "question" to question
                    )
                }
    }
}
