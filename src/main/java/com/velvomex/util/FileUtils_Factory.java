/*
 * Supplies FileUtils instances for dependency injection: each get() builds one through the empty
 * constructor and has the members injector set its context before returning it.
 */
package com.velvomex.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final  class FileUtils_Factory implements Factory<FileUtils> {

  private final MembersInjector<FileUtils> fileUtilsMembersInjector;

  public FileUtils_Factory(MembersInjector<FileUtils> fileUtilsMembersInjector) {  
    // This check runs only when Java assertions are enabled.
    assert fileUtilsMembersInjector != null;
    this.fileUtilsMembersInjector = fileUtilsMembersInjector;
  }

  @Override
  public FileUtils get() {  
    return MembersInjectors.injectMembers(fileUtilsMembersInjector, new FileUtils());
  }

  public static Factory<FileUtils> create(MembersInjector<FileUtils> fileUtilsMembersInjector) {  
    return new FileUtils_Factory(fileUtilsMembersInjector);
  }
}
