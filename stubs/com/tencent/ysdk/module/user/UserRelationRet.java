/* Stand-in for Tencent YSDK's relation result. */
package com.tencent.ysdk.module.user;

import com.tencent.ysdk.framework.common.BaseRet;

import java.util.Vector;

public class UserRelationRet extends BaseRet {
    public Vector<PersonInfo> persons = new Vector<PersonInfo>();
}
