/*
 * Declares a final class with an empty body and no members.
 */
package com.velvomex.features.solutions.repo.mapper;

public final class SolutionsResponseMapper {
}
