/* Stand-in for Tencent YSDK's wakeup result. */
package com.tencent.ysdk.module.user;

import com.tencent.ysdk.framework.common.BaseRet;

public class WakeupRet extends BaseRet {
}
