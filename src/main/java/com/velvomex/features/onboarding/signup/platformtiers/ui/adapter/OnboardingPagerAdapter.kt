/*
 * Supplies ViewPager pages from a list of onboarding screen view models, and each view model
 * inflates its own view. That view also serves as the page key, so instantiateItem,
 * isViewFromObject and destroyItem all work on the same View.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.velvomex.features.onboarding.shared.ui.viewmodel.OnboardingScreenViewModel

class OnboardingPagerAdapter : PagerAdapter() {

  private val viewModels = mutableListOf<OnboardingScreenViewModel>()

  /**
   * Copies the given collection into the internal list and notifies the pager, so later changes to
   * the caller's collection are not seen.
   */
  fun setViewModels(viewModels: Collection<OnboardingScreenViewModel>) {
    this.viewModels.clear()
    this.viewModels.addAll(viewModels)
    notifyDataSetChanged()
  }


  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    val view = `object` as View
    container.removeView(view)
  }

  override fun getCount(): Int = viewModels.size

  override fun getPageTitle(position: Int): CharSequence = viewModels[position].label

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val viewModel = viewModels[position]
    val inflater = LayoutInflater.from(container.context)
    val view = viewModel.createView(inflater, container)
    container.addView(view)
    return view
  }

  override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
