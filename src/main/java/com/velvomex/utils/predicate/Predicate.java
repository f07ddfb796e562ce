package com.velvomex.utils.predicate;

/**
 * A predicate of an argument.
 */
public interface Predicate<T> extends BasePredicate<T>
{
}
