/* Stand-in for Tencent YSDK's common result fields. */
package com.tencent.ysdk.framework.common;

public class BaseRet {
    public int flag = 0;
    public String msg = "";
    public int platform = 0;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{flag=" + flag + ", msg=" + msg + ", platform=" + platform + "}";
    }
}
