package com.valnebex.dbweather.config.managesources;

import com.valnebex.common.utils.RequestState;

// Maps each request state to its branch index in a switch
public final class ManageSourcesStatusMapper {
    /**
     * Indexed by RequestState ordinal, with branch numbers 1 to 3. Any state not listed keeps 0.
     */
    public static final int[] $SwitchMap$com$valnebex$core$state$RequestState = new int[RequestState.values().length];

    static {
        $SwitchMap$com$valnebex$core$state$RequestState[RequestState.LOADING.ordinal()] = 1;
        $SwitchMap$com$valnebex$core$state$RequestState[RequestState.COMPLETED.ordinal()] = 2;
        $SwitchMap$com$valnebex$core$state$RequestState[RequestState.ERROR.ordinal()] = 3;
    }
}
