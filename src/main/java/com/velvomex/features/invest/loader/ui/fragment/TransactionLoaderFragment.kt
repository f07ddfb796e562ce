/*
 * Displays four text fields from a TransactionLoaderDomainModel passed as a fragment argument,
 * with TransactionLoaderPresenter deciding when to show them. onCreate hands the model to the
 * presenter, and onViewCreated attaches this fragment as the presenter's view. Each onStart then
 * sends a toolbar event and calls back into showTransactions.
 */
package com.velvomex.features.invest.loader.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.features.invest.loader.databinding.TransactionLoaderBinding as InvestLoaderFragmentTransactionLoaderBinding
import com.velvomex.features.invest.loader.domain.model.TransactionLoaderDomainModel
import com.velvomex.features.invest.loader.ui.mvp.contract.TransactionLoaderContract
import com.velvomex.features.invest.loader.ui.mvp.presenter.TransactionLoaderPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.ClassNameUtils
import com.velvomex.utils.ui.handleBackKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TransactionLoaderFragment : Hilt_TransactionLoaderFragment(),
    TransactionLoaderContract {
    private val disposables = DelegateHolder()
    /**
     * Tied to disposables, so the binding lives only from onCreateView until disposables.reset()
     * in onDestroyView.
     */
    private var binding: InvestLoaderFragmentTransactionLoaderBinding by LateInitProperty(disposables)
    @Inject
    lateinit var presenter: TransactionLoaderPresenter

    /**
     * Fields are paired as follows: topText to statusText, bottomText to titleText, message to
     * amountText and messageFooter to subtitleText.
     */
    override fun showTransactions(model: TransactionLoaderDomainModel) {
        binding.statusText.text = model.topText
        binding.titleText.text = model.bottomText
        binding.amountText.text = model.message
        binding.subtitleText.text = model.messageFooter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! and the cast fail if the fragment was not built through newInstance. Loading
        // here, before onStart, sets the presenter's lateinit model before it is first read.
        val loaderModel = requireArguments().getParcelable<Parcelable>(LOADER_MODEL_ARG)
        presenter.loadModel(loaderModel!! as TransactionLoaderDomainModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = InvestLoaderFragmentTransactionLoaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.handleBackKey { true }
        presenter.attach(this)
    }

    override fun onDestroyView() {
        disposables.reset()
        // Clears the presenter's view reference along with the binding, so neither outlives this
        // view.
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

    companion object Factory {
        /**
         * TAG is the key LoaderFragmentController uses to find this fragment.
         */
        @JvmField
        val TAG = ClassNameUtils.getClassName(TransactionLoaderFragment::class.java)
        private const val LOADER_MODEL_ARG = "loader_model"

        fun newInstance(loaderModel: TransactionLoaderDomainModel): TransactionLoaderFragment =
            TransactionLoaderFragment().apply {
                arguments = bundleOf(LOADER_MODEL_ARG to loaderModel)
            }
    }
}
