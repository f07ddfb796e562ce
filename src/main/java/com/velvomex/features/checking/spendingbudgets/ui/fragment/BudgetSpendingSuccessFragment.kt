/*
 * Shows a result screen made of an image, a title, a subtitle and one button, and the presenter
 * decides what each of them contains by calling the view methods. The layout is inflated in
 * onCreateView, and the presenter is attached in onViewCreated once the binding exists. After that
 * the presenter is started and stopped with onStart and onStop, and destroyed in onDestroyView.
 * Every show method writes through binding, so the presenter must only call them while a view is
 * present.
 */
package com.velvomex.features.checking.spendingbudgets.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.android.components.core.extensions.setResource
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.features.checking.spendingbudgets.databinding.CheckingFragmentBudgetSpendingSuccessBinding
import com.velvomex.features.checking.spendingbudgets.ui.mvp.contract.BudgetSpendingSuccessView
import com.velvomex.features.checking.spendingbudgets.ui.mvp.presenter.BudgetSpendingSuccessPresenter
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.ViewDelegate
import com.velvomex.utils.ClassTags
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class BudgetSpendingSuccessFragment : Hilt_BudgetSpendingSuccessFragment(),
    BudgetSpendingSuccessView {

    @Inject
    lateinit var presenter: BudgetSpendingSuccessPresenter

    /**
     * This manager is also handed to the binding delegate, and onDestroyView clears it.
     */
    private val disposables = DisposableManager()
    private val viewBinding = ViewDelegate<CheckingFragmentBudgetSpendingSuccessBinding>(disposables)
    /**
     * Reads and writes go through viewBinding instead of a plain field.
     */
    private var binding: CheckingFragmentBudgetSpendingSuccessBinding by viewBinding

    override fun showImage(mediaResource: ImageResource) {
        binding.imageView.setResource(mediaResource)
    }

    override fun showTitle(stringId: Int) {
        binding.titleText.setText(stringId)
    }

    override fun showSubtitle(stringId: Int) {
        binding.subtitleText.setText(stringId)
    }

    override fun showPrimaryCta(stringId: Int, clickListener: () -> Unit) {
        binding.primaryButton.setText(stringId)
        // The lambda is wrapped so every click runs the presenter's callback, and this listener
        // replaces any earlier one on the button.
        binding.primaryButton.setOnClickListener { clickListener() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = CheckingFragmentBudgetSpendingSuccessBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Clears the manager shared with the binding delegate, then destroys the presenter, and
        // only then lets the framework tear down the view.
        disposables.clear()
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached only after super and after onCreateView set the binding, so show calls made
        // during attach find the views in place.
        presenter.attachView(this)
    }

    companion object {
        val TAG = ClassTags.getTag(BudgetSpendingSuccessFragment::class)

        fun newInstance() = BudgetSpendingSuccessFragment()
    }
}
