package com.velvomex.alnozo.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * An annotation to denote a value should be provided by the application context.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME) public @interface ForApplication {
}
