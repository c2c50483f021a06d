/*
 * PrimitiveStateRepository holding a single InputComponentViewItem; the caller supplies the
 * starting item, which goes directly to the base constructor.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveStateRepository;
import com.garvatro.components.ui.model.InputComponentViewItem;

public final class InputComponentViewItemStateRepository extends PrimitiveStateRepository<InputComponentViewItem> {
  public InputComponentViewItemStateRepository(InputComponentViewItem initialState) {
    super(initialState);
  }
}
