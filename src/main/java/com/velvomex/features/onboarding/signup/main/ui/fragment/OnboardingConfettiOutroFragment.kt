/*
 * Shows the closing screen of signup onboarding. It inflates its view binding, applies the outro
 * system bar style, and renders each UI state from the view model. While the view is at least
 * STARTED, it collects the view model's state flow and binds the toolbar listener, the title and
 * the completion signal. When that signal fires it calls completeListener, which the host must
 * assign before then.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.features.onboarding.shared.databinding.OnboardingFragmentConfettiOutroBinding
import com.velvomex.features.onboarding.signup.main.ui.mvvm.contract.ContractCallback
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.OnboardingConfettiOutroUiState
import com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingConfettiOutroViewModel
import com.velvomex.theme.ThemeAttributes
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setSystemBarColors
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.properties.ReadWriteProperty

@AndroidEntryPoint
class OnboardingConfettiOutroFragment : Hilt_OnboardingConfettiOutroFragment() {

  /**
   * The delegate starts with null, so binding is only usable after onCreateView assigns it.
   * bindState depends on being called from the view's lifecycle.
   */
  private val bindingDelegate: ReadWriteProperty<OnboardingConfettiOutroFragment, OnboardingFragmentConfettiOutroBinding> =
    FragmentViewProperty(null)
  private var binding by bindingDelegate

  private val viewModel by viewModels<OnboardingConfettiOutroViewModel>()

  /**
   * The fragment's creator must set this. If it is still unset when transitionComplete triggers,
   * reading it throws UninitializedPropertyAccessException.
   */
  lateinit var completeListener: ContractCallback

  companion object {
    private val TAG = getKClassName(OnboardingConfettiOutroFragment::class)
    fun getTag(): String = TAG
    fun newInstance(): OnboardingConfettiOutroFragment = OnboardingConfettiOutroFragment()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = OnboardingFragmentConfettiOutroBinding.inflate(inflater, container, false)
    setSystemBarColors(ThemeAttributes.outroSystemBarStyle)

    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // This is re-applied on every start because onStop switches the bars back to the default
    // style, for example when returning from another screen.
    setSystemBarColors(ThemeAttributes.outroSystemBarStyle)
  }

  override fun onStop() {
    // Restore the regular system bar styling when leaving the outro screen
    setSystemBarColors(ThemeAttributes.defaultSystemBarStyle)
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection pauses below STARTED and restarts on the next start, so no binding happens
      // while the view is stopped.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.uiStateFlow.collect { bindState(it) }
      }
    }

  }

  private fun bindState(state: OnboardingConfettiOutroUiState) {
    // The toolbar listener is rebound on every emitted state.
    FragmentViewBinder(this).setListener(state.toolbarModel)
    binding.title.setTextOrHide(state.title)
    state.transitionComplete.on {
      completeListener.run()
    }
  }
}
