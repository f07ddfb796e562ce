package com.velvomex.alnozo.glossary;

import com.velvomex.alnozo.api.model.Glossary;

/**
 * This is the immutable value object associated with
 * {@link com.velvomex.alnozo.glossary.GlossaryView} and
 * {@link com.velvomex.alnozo.glossary.GlossaryViewModelFactory}.
 */
public class GlossaryViewModel {

  /**
   * The fields are final, but glossary is stored by reference, so changes made to that object show
   * through.
   */
  public final Glossary glossary;
  public final String buttonText;
  public final boolean showGlossaryButton;

  public GlossaryViewModel(final Glossary glossary,
                           final String buttonText,
                           final boolean showGlossaryButton) {
    this.glossary = glossary;
    this.buttonText = buttonText;
    this.showGlossaryButton = showGlossaryButton;
  }
}
