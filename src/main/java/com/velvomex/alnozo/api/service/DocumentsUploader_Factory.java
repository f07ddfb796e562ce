/*
 * Dagger factory for DocumentsUploader: each get() calls the no-argument constructor and then has
 * the members injector fill in the four injected fields.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DocumentsUploader_Factory implements Factory<DocumentsUploader> {
  private final MembersInjector<DocumentsUploader> documentsUploaderMembersInjector;

  public DocumentsUploader_Factory(
      MembersInjector<DocumentsUploader> documentsUploaderMembersInjector) {
    // The check runs only when JVM assertions are enabled; otherwise a null injector fails later,
    // at the first get().
    assert documentsUploaderMembersInjector != null;
    this.documentsUploaderMembersInjector = documentsUploaderMembersInjector;
  }

  @Override
  public DocumentsUploader get() {
    // Injection has to follow construction, because the fields are assigned on an existing
    // instance rather than passed to the constructor.
    return MembersInjectors.injectMembers(
        documentsUploaderMembersInjector, new DocumentsUploader());
  }

  public static Factory<DocumentsUploader> create(
      MembersInjector<DocumentsUploader> documentsUploaderMembersInjector) {
    return new DocumentsUploader_Factory(documentsUploaderMembersInjector);
  }
}
