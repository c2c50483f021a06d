/*
 * Map-typed PrimitiveStateRepository whose starting map comes from the caller and goes unchanged
 * to the base constructor.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveStateRepository;

import java.util.Map;

public final class EmptyMapStateRepository extends PrimitiveStateRepository<Map> {
  public EmptyMapStateRepository(Map initialState) {
    super(initialState);
  }
}
