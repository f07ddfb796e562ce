package com.velvomex.features.checking.entry.ui.activity;

/**
 * Injects the dependencies of EntryActivity.
 */
public interface EntryActivityComponent {
  /**
   * EntryActivityBase.inject calls this at most once per instance, guarded by its injected flag.
   */
  void injectEntryActivity(EntryActivity entryActivity);
}
