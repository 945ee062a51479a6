package com.valnebex.dbweather.config.managesources;

import com.valnebex.common.utils.RequestState;

// Maps each request state to its branch index in a switch
public final class ManageSourcesStatusMapper {
    /**
     * Indexed by RequestState ordinal, with branch numbers 1 to 3. Any state not listed keeps 0.
     */
    public static final int[] BRANCHES = new int[RequestState.values().length];

    static {
        BRANCHES[RequestState.LOADING.ordinal()] = 1;
        BRANCHES[RequestState.COMPLETED.ordinal()] = 2;
        BRANCHES[RequestState.ERROR.ordinal()] = 3;
    }
}
