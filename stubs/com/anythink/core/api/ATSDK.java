package com.anythink.core.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad SDK's ATSDK, which can't be had here: it keeps the network filters that it
 * is given so that a run can see them, and shows no ads.
 */
public class ATSDK {
    public static final Map<String, List<String>> filterNetworkFirmIds = new HashMap<>();
    public static String[] filterPlacementIds;
    public static ATAdFilter adFilter;

    public static void setFilterNetworkFirmIdList(String placementId, List<String> networkFirmIds) {
        filterNetworkFirmIds.put(placementId, networkFirmIds);
    }

    /** The filter applies to the given placements; null placement ids clear it. */
    public static void setATAdFilter(String[] placementIds, ATAdFilter filter) {
        filterPlacementIds = placementIds;
        adFilter = filter;
    }
}
