package com.valnebex.dbweather.ui.state;

import com.valnebex.common.utils.RequestState;

/**
 * Switch table from request states to branch indices.
 */
public final class StateMapping {
  /**
   * Sized to every state; states not set below keep 0, which selects no branch.
   */
  public static final int[] $SwitchMap$com$valnebex$common$utils$RequestState = new int[RequestState.values().length];

  static {
    // Branch numbers start at 1 so they differ from the default 0.
    $SwitchMap$com$valnebex$common$utils$RequestState[RequestState.LOADING.ordinal()] = 1;
    $SwitchMap$com$valnebex$common$utils$RequestState[RequestState.COMPLETED.ordinal()] = 2;
    $SwitchMap$com$valnebex$common$utils$RequestState[RequestState.ERROR.ordinal()] = 3;
  }
}
