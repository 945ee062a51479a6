package com.valnebex.dbweather.ui.state;

import com.valnebex.common.utils.RequestState;

/**
 * Switch table from request states to branch indices.
 */
public final class StateMapping {
  /**
   * Sized to every state; states not set below keep 0, which selects no branch.
   */
  public static final int[] BRANCHES = new int[RequestState.values().length];

  static {
    // Branch numbers start at 1 so they differ from the default 0.
    BRANCHES[RequestState.LOADING.ordinal()] = 1;
    BRANCHES[RequestState.COMPLETED.ordinal()] = 2;
    BRANCHES[RequestState.ERROR.ordinal()] = 3;
  }
}
