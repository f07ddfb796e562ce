package com.velvomex.alnozo.glossary;

/**
 * This interface helps other controllers handle events thrown by a
 * {@link com.velvomex.alnozo.glossary.GlossaryView}.
 */
public interface GlossaryInterface {
  /**
   * Called when the {@link com.velvomex.alnozo.glossary.GlossaryView} is finished closing.
   *
   * @param glossaryView The GlossaryView the delegate should stop listening to.
   */
  public void glossaryDidClose(GlossaryView glossaryView);
}
