// Short name in the shrunk Moshi release for com.squareup.moshi.Types; stands for it.
package com.squareup.moshi;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class v {
  private v() {}

  /** Types.newParameterizedType. */
  public static ParameterizedType j(Type rawType, Type... typeArguments) {
    return Types.newParameterizedType(rawType, typeArguments);
  }
}
