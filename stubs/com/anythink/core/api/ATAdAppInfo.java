/* Stand-in for the AnyThink ad SDK's app info of a download ad; the stand-in serves none. */
package com.anythink.core.api;

public class ATAdAppInfo {
}
