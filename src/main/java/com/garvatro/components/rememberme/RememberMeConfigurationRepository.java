/*
 * State-flow repository holding the RememberMeConfiguration, seeded with whatever configuration
 * the caller passes to the constructor.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.component.RememberMeConfiguration;
import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;

public final class RememberMeConfigurationRepository extends PrimitiveStateFlowRepository<RememberMeConfiguration> {
  public RememberMeConfigurationRepository(RememberMeConfiguration initialState) {
    super(initialState);
  }
}
