/*
 * Boolean PrimitiveStateRepository fixed to start at Boolean.FALSE, with no constructor argument.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveStateRepository;

public final class FalseStateRepository extends PrimitiveStateRepository<Boolean> {
  public FalseStateRepository() {
    super(Boolean.FALSE);
  }
}
