/* Stand-in for Tencent YSDK's login platforms: only the one that the project uses. */
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    Guest
}
