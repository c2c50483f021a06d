/*
 * PrimitiveStateRepository typed to RememberMeScreen.Alternative; the caller picks the starting
 * value, which goes straight to the base constructor.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveStateRepository;
import com.garvatro.components.rememberme.model.RememberMeScreen;

public final class AlternativeStateRepository extends PrimitiveStateRepository<RememberMeScreen.Alternative> {
  public AlternativeStateRepository(RememberMeScreen.Alternative initialState) {
    super(initialState);
  }
}
