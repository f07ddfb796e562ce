/*
 * Looks up from the inflated layout, by id, the nine views that PotentialFragment uses and writes
 * them into its fields, failing at once if any is missing or has the wrong type. unbind nulls the
 * same fields and forgets the target. The fragment's onDestroyView call to unbind pairs with the
 * bind in onCreateView.
 */
package com.velvomex.alnozo.mystash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.graphs.PotentialGraph;
import com.velvomex.widgets.misc.ADSlider;
import com.velvomex.widgets.misc.DisclosureButton;
import com.velvomex.widgets.misc.GlossaryEntryView;

/**
 * A view binder that binds the views of the PotentialFragment class
 */
public class PotentialFragment_ViewBinding<T extends PotentialFragment> implements Unbinder {
  /**
   *  The target to be bounded
   */
  protected T target;

  /**
   * Constructor
   *
   * @param target The target to be bounded
   * @param source The source view
   */
  @UiThread
  public PotentialFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the exception message when the id is absent or the
    // view is not of the expected class.
    target.potentialGlossary = Utils.findRequiredViewAsType(source, R.id.potential_layout_potential_glossary, "field 'potentialGlossary'", GlossaryEntryView.class);
    target.growthGlossary = Utils.findRequiredViewAsType(source, R.id.potential_layout_growth_glossary, "field 'growthGlossary'", GlossaryEntryView.class);
    target.depositButton = Utils.findRequiredViewAsType(source, R.id.depositButton, "field 'depositButton'", FontedButton.class);
    target.disclosureButton = Utils.findRequiredViewAsType(source, R.id.disclosureButton, "field 'disclosureButton'", DisclosureButton.class);
    target.potentialGraph = Utils.findRequiredViewAsType(source, R.id.potentialGraph, "field 'potentialGraph'", PotentialGraph.class);
    target.depositAmountText = Utils.findRequiredViewAsType(source, R.id.potential_layout_deposit_amount_text, "field 'depositAmountText'", FontedTextView.class);
    target.growthPotentialText = Utils.findRequiredViewAsType(source, R.id.potential_layout_growth_potential_text, "field 'growthPotentialText'", FontedTextView.class);
    // Both sliders share the ADSlider type and the fragment tells them apart only by reference, so
    // swapping these ids in the layout would swap their roles without any error.
    target.topSlider = Utils.findRequiredViewAsType(source, R.id.topSlider, "field 'topSlider'", ADSlider.class);
    target.bottomSlider = Utils.findRequiredViewAsType(source, R.id.bottomSlider, "field 'bottomSlider'", ADSlider.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding fails here, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.potentialGlossary = null;
    target.growthGlossary = null;
    target.depositButton = null;
    target.disclosureButton = null;
    target.potentialGraph = null;
    target.depositAmountText = null;
    target.growthPotentialText = null;
    target.topSlider = null;
    target.bottomSlider = null;

    // Dropping the target lets the fragment be garbage-collected and marks this binding as used
    // up.
    this.target = null;
  }
}
