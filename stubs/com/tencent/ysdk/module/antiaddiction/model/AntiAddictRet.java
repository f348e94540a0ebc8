/* Stand-in for Tencent YSDK's anti-addiction instruction. */
package com.tencent.ysdk.module.antiaddiction.model;

public class AntiAddictRet {
    public static final int TYPE_LOGOUT = 2;

    public int ret = 0;
    public String ruleFamily = "";
    public int type = 0;
    public String title = "";
    public String content = "";

    @Override
    public String toString() {
        return "AntiAddictRet{ret=" + ret + ", ruleFamily=" + ruleFamily + ", type=" + type
                + ", title=" + title + ", content=" + content + "}";
    }
}
