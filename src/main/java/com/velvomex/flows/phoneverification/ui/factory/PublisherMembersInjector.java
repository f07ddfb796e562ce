/*
 * injectPublisherField stores the given VerifyCodePredicate in the verifyCodePredicate field of a
 * VerifyCodeFieldFactory.
 */
package com.velvomex.flows.phoneverification.ui.factory;

import dagger.MembersInjector;

public abstract class PublisherMembersInjector implements MembersInjector {

  public static void injectPublisherField(VerifyCodeFieldFactory instance,
      VerifyCodePredicate verifyCodePredicateField) {
    instance.verifyCodePredicate = verifyCodePredicateField;
  }
}
