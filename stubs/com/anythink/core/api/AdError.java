/* Stand-in for the AnyThink ad SDK's error. */
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;
    private final String placementId;

    public AdError(String code, String desc, String placementId) {
        this.code = code;
        this.desc = desc;
        this.placementId = placementId;
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]placementId:[ " + placementId + " ]";
    }
}
