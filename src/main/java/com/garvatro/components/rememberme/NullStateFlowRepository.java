/*
 * Object-typed state-flow repository that starts out holding null, with no constructor argument.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;

public final class NullStateFlowRepository extends PrimitiveStateFlowRepository<Object> {
  public NullStateFlowRepository() {
    super(null);
  }
}
