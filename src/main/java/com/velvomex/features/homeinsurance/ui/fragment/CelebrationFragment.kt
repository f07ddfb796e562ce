/*
 * Fragment screen of the home insurance flow that shows a list of cells, a title, a subtitle, an
 * animated icon and an action button, all driven by an injected presenter through the
 * HomeInsuranceEditContract callbacks. The view binding lives in a LateInitProperty registered
 * with a DelegateHolder, so it is set in onCreateView and released by disposables.reset() in
 * onDestroyView. onViewCreated wires the list and the button and then hands the fragment to the
 * presenter. onStart, onStop and onDestroyView each forward a presenter lifecycle call.
 */
package com.velvomex.features.homeinsurance.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.recyclerview.decoration.DividerItemDecoration
import com.velvomex.features.homeinsurance.HomeInsuranceDrawables
import com.velvomex.features.homeinsurance.databinding.HomeInsuranceDetailBinding
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceEditContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceRetryContract
import com.velvomex.features.valueprop.ui.mvp.model.ValuePropText
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.ClassNameUtils
import com.velvomex.utils.ViewAnimations
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CelebrationFragment: Hilt_CelebrationFragment(), HomeInsuranceEditContract {

    @Inject
    lateinit var presenter: HomeInsuranceRetryContract

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var animationUtils: ViewAnimations

    /**
     * Collects resettable delegates such as the binding, so one reset clears all of them.
     */
    private val disposables = DelegateHolder()

    private val bindingDelegate = LateInitProperty<HomeInsuranceDetailBinding>(disposables)
    private var binding: HomeInsuranceDetailBinding by bindingDelegate

    override fun showProgress() {
        animationUtils.startDrawableAnimation(binding.iconView)
    }

    override fun hideProgress() {
        // Scales the title in over 500 ms, starting after a 1000 ms delay.
        animationUtils.animateScaleIn(binding.titleText, duration = 500, delay = 1000)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = HomeInsuranceDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the binding delegate is cleared while the view is
        // being torn down.
        disposables.reset()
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            itemsList.layoutManager = LinearLayoutManager(context)
            // The divider decoration is added only when the drawable resolves; a null drawable
            // leaves the list without dividers.
            ContextCompat.getDrawable(requireContext(), HomeInsuranceDrawables.homeInsuranceIconSecondary)?.let { drawable ->
                binding.itemsList.addItemDecoration(
                    DividerItemDecoration(drawable)
                )
            }
            itemsList.adapter = adapter
            actionButton.setOnClickListener { presenter.retry() }
            // Called last, after the adapter and click listener are set, so presenter callbacks
            // such as showItems find the list ready.
            presenter.initialize(this@CelebrationFragment)
        }
    }

    override fun showItems(cellModels: List<*>) {
        // Items that are not Cell instances are dropped before they reach the adapter.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun showValuePropDetails(contentValues: ValuePropText) {
        with(binding) {
            titleText.text = contentValues.heading
            subtitleText.text = contentValues.body
            footerText.text = contentValues.buttonLabel
            actionButton.text = contentValues.footnote
        }
    }

    internal companion object {

        @JvmField
        val TAG = ClassNameUtils.getClassName(CelebrationFragment::class.java)
    }
}
