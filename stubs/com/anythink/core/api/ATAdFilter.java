package com.anythink.core.api;

/**
 * Stand-in for the ad SDK's filter type (see ATSDK): decides which ad networks are left out.
 */
public interface ATAdFilter {
    boolean isFilteredOut(String networkFirmId);
}
