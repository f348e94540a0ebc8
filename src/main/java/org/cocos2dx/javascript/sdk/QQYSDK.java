/*
 * Wraps the Tencent YSDK for guest login and anti-addiction handling in a Cocos2d-x game. One
 * shared instance comes from getInstance, and init stores the MainActivity in a static field that
 * toasts and anti-addiction callbacks both read. doLogin initializes the SDK and registers user
 * and anti-addiction listeners, then starts a guest login. The login listener shows a toast and,
 * for success or generic failure, passes the result flag to JavaScript through
 * JSBridge.loginCallBack. init has to run before any callback that toasts or forwards an
 * anti-addiction instruction.
 */
package org.cocos2dx.javascript.sdk;

import android.util.Log;
import android.widget.Toast;

import com.ks.btmnq.douyin.MainActivity;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.PersonInfo;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import org.cocos2dx.javascript.JSBridge;

public class QQYSDK {
    private static final String TAG = QQYSDK.class.getSimpleName();
    /**
     * Static, so the activity set through init is seen by every caller of getInstance; it stays
     * null until init runs.
     */
    private static MainActivity mActivity = null;
    private static QQYSDK mInstance = null;

    /**
     * Builds the instance on the first call and returns that same object on later calls.
     */
    public static QQYSDK getInstance(){
        if(mInstance == null){
            mInstance = new QQYSDK();
        }
        return mInstance;
    }

    /**
     * initSDK runs first so the listeners are in place before the login result is delivered; each
     * call re-runs initSDK and registers new listeners.
     */
    public void doLogin() {
        //首先是初始化SDK
        initSDK();
        //游客登录
        YSDKApi.login(ePlatform.Guest);
    }


    public void init(MainActivity activity) {
        mActivity = activity;
    }

    public void initSDK() {
        //先初始化
        YSDKApi.init(false);
//注册帐号更新通知（登陆、登出、掉线）
        YSDKApi.setUserListener(new UserListener() {
            /**
             * 登录之后返回回来的信息
             * */
            @Override
            public void OnLoginNotify(UserLoginRet ret) {
                Log.d("YSDK_LOGIN", "YSDKCallback#OnLoginNotify>>>" + ret.toString());
                Log.d(TAG, "called");
                Log.d(TAG, "ret.flag" + ret.flag);
                // Flag 0 is success; 3101, 3103 and 3105 only show a toast and never call back
                // into JavaScript, while any other flag, say 42, hits default, shows the failure
                // toast and sends "42" to loginCallBack. Placing default before the later cases
                // does not change which case matches.
                switch (ret.flag) {
                    case 0:
                        //登录成功，登录类型不为 2 时开始防沉迷计时
                        if (ret.getLoginType() != 2) {
                            YSDKApi.setAntiAddictGameStart();
                        }
                        showtips("您已经实名认证过，可以开始游戏!");
                       // The int flag is turned into a string by concatenating it with an empty
                       // string, so 0 is sent as "0".
                       JSBridge.loginCallBack(ret.flag + "");


                        break;
                    default:
                        //其余失败情况
                        showtips("单机账号登录失败!");
                       JSBridge.loginCallBack(ret.flag + "");
                        break;
                    case 3101:
                        showtips("您的账号没有进行实名认证");
                        break;
                    case 3103:
                        showtips("您的账号没有进行实名认证，请完成实名认证");
                        break;
                    case 3105:
                        showtips("您已退出登录，请重新登录");
                        break;
                }
            }

            /**
             * 游戏好友关系链
             * */
            @Override
            public void OnRelationNotify(UserRelationRet relationRet) {
                // Builds one multi-line text of the relation result for a single debug log entry.
                StringBuilder sb = new StringBuilder();
                sb.append("flag:");
                sb.append(relationRet.flag);
                sb.append("\n");
                sb.append("msg:");
                sb.append(relationRet.msg);
                sb.append("\n");
                sb.append("platform:");
                sb.append(relationRet.platform);
                sb.append("\n");
                // Only the first person is logged; a null or empty persons list logs a fixed
                // marker line instead.
                if (relationRet.persons != null && relationRet.persons.size() > 0) {
                    PersonInfo person = relationRet.persons.firstElement();
                    sb.append("UserInfoResponse json:");
                    sb.append("\n");
                    sb.append("nick_name: " + person.nickName);
                    sb.append("\n");
                    sb.append("open_id: " + person.openId);
                    sb.append("\n");
                    sb.append("userId: " + person.userId);
                    sb.append("\n");
                    sb.append("gender: " + person.gender);
                    sb.append("\n");
                    sb.append("picture_small: " + person.pictureSmall);
                    sb.append("\n");
                    sb.append("picture_middle: " + person.pictureMiddle);
                    sb.append("\n");
                    sb.append("picture_large: " + person.pictureLarge);
                    sb.append("\n");
                    sb.append("provice: " + person.province);
                    sb.append("\n");
                    sb.append("city: " + person.city);
                    sb.append("\n");
                    sb.append("country: " + person.country);
                    sb.append("\n");
                } else {
                    sb.append("relationRet.persons is bad");
                }
                Log.d(TAG, "OnRelationNotify" + sb.toString());
            }

            /**
             * 拉起通知
             * */
            @Override
            public void OnWakeupNotify(WakeupRet wakeupRet) {
                Log.d(TAG, "called");
                Log.d(TAG, "flag:" + wakeupRet.flag);
                Log.d(TAG, "msg:" + wakeupRet.msg);
                Log.d(TAG, "platform:" + wakeupRet.platform);
                // Flag 3302 logs nothing further; 3303 and 3301 get their own messages, and any
                // other flag is logged as a logout.
                if (3302 != wakeupRet.flag) {
                    if (wakeupRet.flag == 3303)
                        Log.d(TAG, "diff account");
                    else if (wakeupRet.flag == 3301)
                        Log.d(TAG, "need login");
                    else
                        Log.d(TAG, "logout");
                }
            }

        });

        //初始化防沉迷回调
        YSDKApi.setAntiAddictListener(new AntiAddictListener() {
            @Override
            public void onTimeLimitNotify(AntiAddictRet antiAddictRet) {
                Log.d(TAG, antiAddictRet.toString());

                // Notices with a non-zero ret are only logged and go no further.
                if(0 == antiAddictRet.ret){

                    String rule = antiAddictRet.ruleFamily;
                    // Every case is empty, so each rule family reaches executeInstruction the same
                    // way; a null ruleFamily makes this string switch throw a
                    // NullPointerException.
                    switch (rule) {
                        case "xg_alltime_noplaytime":
                            //全时段无游戏时间防沉迷提示
                            break;
                        case "xg_guset":
                            //游客模式防沉迷提示
                            break;
                        case "xg_holiday_noplay":
                            //节假日无游戏时间防沉迷提示
                            break;
                        case "xg_holiday_tip":
                            //节假日防沉迷提示
                            break;
                        case "xg_work_noplay":
                            //工作日无游戏时间提示
                            break;
                        case "xg_work_tip":
                            //工作日防沉迷提示
                            break;
                        default:
                            break;
                    }

                    // Hands the whole notice to the activity, so init must have set mActivity or
                    // this throws a NullPointerException.
                    mActivity.executeInstruction(antiAddictRet);
                }
            }

            @Override
            public void onLoginLimitNotify(AntiAddictRet antiAddictRet) {
                Log.d(TAG, antiAddictRet.toString());

                if(0 == antiAddictRet.ret){

                    String rule = antiAddictRet.ruleFamily;
                    switch (rule) {
                        case "xg_alltime_noplaytime":
                            //全时段无游戏时间防沉迷提示
                            break;
                        case "xg_guset":
                            //游客模式防沉迷提示
                            break;
                        case "xg_holiday_noplay":
                            //节假日无游戏时间防沉迷提示
                            break;
                        case "xg_holiday_tip":
                            //节假日防沉迷提示
                            break;
                        case "xg_work_noplay":
                            //工作日无游戏时间提示
                            break;
                        case "xg_work_tip":
                            //工作日防沉迷提示
                            break;
                        default:
                            break;
                    }

                    mActivity.executeInstruction(antiAddictRet);
                }
            }
        });

    }
    /**
     * Logs a fixed message at error level under the tag "0", not the text itself, then shows the
     * text as a short toast.
     */
    public void showtips(String str){
        Log.e("0","showtips...");
        // mActivity must already be set by init.
        Toast.makeText(mActivity,str,Toast.LENGTH_SHORT).show();
    }
}
