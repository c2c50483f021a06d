/*
 * Boolean state-flow repository whose starting value is always Boolean.FALSE; callers cannot
 * choose it.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;

public final class FalseStateFlowRepository extends PrimitiveStateFlowRepository<Boolean> {
  public FalseStateFlowRepository() {
    super(Boolean.FALSE);
  }
}
