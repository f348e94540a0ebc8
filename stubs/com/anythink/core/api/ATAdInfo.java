/* Stand-in for the AnyThink ad SDK's shown-ad info. */
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;
    private final int networkFirmId;

    public ATAdInfo(String placementId, int networkFirmId) {
        this.placementId = placementId;
        this.networkFirmId = networkFirmId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + ", networkFirmId=" + networkFirmId + "}";
    }
}
