/*
 * Static helper that returns a new FootNoteFactory on every call and takes no dependencies.
 */
package com.velvomex.features.settings.factory;

import dagger.internal.Factory;

public abstract class SettingsBuilderFactory implements Factory<FootNoteFactory> {

   public static  FootNoteFactory create() {
      return new FootNoteFactory();
   }
}
