/*
 * Creates SetScheduleCellsBuilder instances; each newInstance call returns a new object whose
 * injected fields are not yet set.
 */
package com.velvomex.features.autostash.setschedule.ui.factory;

import dagger.internal.Factory;

public abstract class ContextResourcesHolderFactory implements Factory<SetScheduleCellsBuilder> {
    public static SetScheduleCellsBuilder newInstance() {
        return new SetScheduleCellsBuilder();
    }
}
