/*
 * Shows a screen whose state is driven by an injected IraCongratsPresenter. An optional list of
 * Parcelable contributions comes in through the arguments and is handed to the presenter in
 * onCreate. The view is inflated from a BuyButtonBinding and its button click goes to
 * presenter.onContinueClick. The presenter then updates the screen through the BuyInputView
 * callbacks, each of which sets the text or visibility of one field of the binding. Instances
 * should come from newInstance, which writes the arguments under the key onCreate reads.
 */
package com.velvomex.features.invest.buy.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.features.invest.buy.databinding.BuyButtonBinding
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyInputView
import com.velvomex.features.invest.buy.ui.mvp.presenter.IraCongratsPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BuyIraPurchaseCongratsFragment : Hilt_BuyIraPurchaseCongratsFragment(),
  BuyInputView {

  @Inject
  lateinit var presenter: IraCongratsPresenter

  private var binding: BuyButtonBinding by FragmentViewProperty(null)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // If newInstance got a null list, no arguments bundle exists, so the safe call hands null to
    // setContributions; a bundle that lacks the key also yields null.
    presenter.setContributions(arguments?.getParcelableArrayList(ARG_CONTRIBUTION_LIST))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = BuyButtonBinding.inflate(inflater, container, false)
    return binding.root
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

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Set the on click listener
    binding.button.setOnClickListener { presenter.onContinueClick() }
    // Attaching comes last, so the binding is already inflated and the click listener wired before
    // the presenter can call any BuyInputView method.
    presenter.attach(this)
  }

  override fun setButtonEnabled(isVisible: Boolean) {
    binding.textNine.visibility = if (isVisible) View.VISIBLE else View.GONE
  }
  override fun setAmount(formattedAmount: String) {
    binding.textTwo.text = formattedAmount
  }
  override fun showKeyboard() {
    binding.textTwo.visibility = View.VISIBLE
  }
  override fun setHint(text: String) {
    binding.textThree.text = text
  }
  override fun clearInput() {
    binding.textTwo.visibility = View.GONE
  }
  override fun hideKeyboard() {
    binding.textSeven.visibility = View.VISIBLE
  }
  override fun setError(text: String) {
    binding.textSeven.text = text
  }

  companion object {
    val TAG: String = ClassNameUtils.getClassName(BuyIraPurchaseCongratsFragment::class.java)

    /**
     * The key is written by newInstance and read back in onCreate, so both must use this same
     * constant.
     */
    const val ARG_CONTRIBUTION_LIST: String = "contribution_list"

    /**
     * A null list leaves arguments unset instead of storing an entry, while a non-null list is
     * copied into a new ArrayList, so later changes to the caller's list are not seen by the
     * fragment.
     */
    fun newInstance(list: List<Parcelable>?) = BuyIraPurchaseCongratsFragment().apply {
      if (list != null) {
        arguments = bundleOf(ARG_CONTRIBUTION_LIST to ArrayList(list))
      }
    }
  }
}
