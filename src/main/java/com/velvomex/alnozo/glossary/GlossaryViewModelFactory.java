/*
 * Builds GlossaryViewModel values from a Glossary, from string resource ids, from literal strings
 * or from a manifest key. Every overload ends in makeNew(Glossary, boolean), which adds the
 * localized R.string.glossary text as the button label. The injected context and manifestManager
 * must be set before these methods are used.
 */
package com.velvomex.alnozo.glossary;

import android.content.Context;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.Glossary;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.injection.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class constructs GlossaryViewModel object that get tossed into
 * {@link com.velvomex.alnozo.glossary.GlossaryView}.
 */
@Singleton
public class GlossaryViewModelFactory {
  @Inject
  @ForApplication
  Context context;

  @Inject
  ManifestManager manifestManager;

  @Inject
  public GlossaryViewModelFactory() {}

  public GlossaryViewModel makeNew(final Glossary glossary) {
    // The button is shown unless the caller asks otherwise.
    return makeNew(glossary, true);
  }

  public GlossaryViewModel makeNew(final Glossary glossary,
                                   final boolean showGlossaryButton) {
    return new GlossaryViewModel(glossary,
                                    context.getString(R.string.glossary),
                                    showGlossaryButton);
  }

  public GlossaryViewModel makeNew(final int wordId,
                                   final int definitionId,
                                   final boolean showGlossaryButton) {
    final String word = context.getString(wordId);
    final String definition = context.getString(definitionId);
    // The ids are resolved to strings here, and the string overload then wraps them in a new
    // Glossary.
    return makeNew(word, definition, showGlossaryButton);
  }

  public GlossaryViewModel makeNew(final String word,
                                   final String definition,
                                   final boolean showGlossaryButton) {
    final Glossary glossary = new Glossary();
    glossary.setWord(word);
    glossary.setDefinition(definition);
    return makeNew(glossary, showGlossaryButton);
  }

  public GlossaryViewModel makeEmpty() {
    // Empty texts still give a non-null Glossary, so GlossaryView.formatChildViews has a glossary
    // to read from the model.
    return makeNew("", "", true);
  }

  public GlossaryViewModel makeNew(final String key) {
    // go to manifest manager
    final Glossary glossary = manifestManager.getGlossaryForKey(key);
    return makeNew(glossary);
  }
}
