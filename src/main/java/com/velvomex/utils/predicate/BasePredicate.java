package com.velvomex.utils.predicate;

/**
 * Common interface for predicates
 */
public interface BasePredicate<T>
{
    /**
     * Returns whether the given data satisfies this predicate; data may be of any type.
     */
    boolean test(T data);
}
