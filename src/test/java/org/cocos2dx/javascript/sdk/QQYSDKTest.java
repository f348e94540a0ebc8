/*
 * Exercises QQYSDK through MainActivity under Robolectric. The tests call the listeners that
 * YSDKApi holds directly, then read back toasts, dialogs, YSDK state and the log lines written by
 * the script bridge and QQYSDK. Helpers build login and anti-addiction results, and they idle the
 * main looper so posted work has run before anything is asserted. The cases are the guest login at
 * start, failing login flags, login type 2, logout and other rulings, and relation and wakeup
 * notices.
 */
package org.cocos2dx.javascript.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.ks.btmnq.douyin.MainActivity;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.PersonInfo;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QQYSDKTest {
    /**
     * Builds MainActivity through create, start and resume. onCreate starts YSDK and the guest
     * login, so each test begins after that login has run.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns only the message texts logged under the given tag, in logging order.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    /**
     * Each script run through the bridge appears as one line under the bridge's tag, as
     * "evalString: " followed by the script.
     */
    private static List<String> scripts() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    /**
     * Feeds a login result straight to the user listener as if YSDK had answered. It then idles
     * the main looper, so toasts and posted work are done before the caller asserts.
     */
    private static void login(int flag, int loginType) {
        UserLoginRet ret = new UserLoginRet();
        ret.flag = flag;
        ret.setLoginType(loginType);
        YSDKApi.getUserListener().OnLoginNotify(ret);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds an anti-addiction ruling. ret decides whether it is acted on at all, and type decides
     * between logout and a plain notice. The tests check the title and content in the dialog.
     */
    private static AntiAddictRet instruction(int ret, int type) {
        AntiAddictRet instruction = new AntiAddictRet();
        instruction.ret = ret;
        instruction.ruleFamily = "xg_guset";
        instruction.type = type;
        instruction.title = "健康游戏提示";
        instruction.content = "您今日的游戏时间已用完";
        return instruction;
    }

    /**
     * Clicks the positive button, then idles the looper so the click's effects, logout and finish,
     * are done before the caller asserts.
     */
    private static void confirm(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The guest login at start must leave the player logged in, with anti-addiction timing started
     * and flag "0" passed to the scripts.
     */
    @Test
    public void guestLoginStartsTimingAndReachesTheScripts() {
        // Logging out first means isLoggedIn below can only be true through the login made during
        // start.
        YSDKApi.logout();
        start();

        assertTrue(YSDKApi.isLoggedIn());
        assertTrue(YSDKApi.isAntiAddictGameStarted());
        // There is exactly one script so far: the guest login reporting flag 0.
        assertEquals(List.of("evalString: loginCallBack(\"0\")"), scripts());
    }

    /**
     * Flag 3103 gives a toast but sends nothing to the scripts. Flag 1001 gives its own toast and
     * is also passed to the scripts as "1001".
     */
    @Test
    public void loginFlagsOtherThanZero() {
        start();

        login(3103, 0);
        assertEquals("您的账号没有进行实名认证，请完成实名认证", ShadowToast.getTextOfLatestToast());
        // The count is still one, from the login at start, so 3103 sent nothing.
        assertEquals(1, scripts().size());

        login(1001, 0);
        assertEquals("单机账号登录失败!", ShadowToast.getTextOfLatestToast());
        // Index 1 is the line after start's loginCallBack("0"), so 1001 was the next and only new
        // script.
        assertEquals("evalString: loginCallBack(\"1001\")", scripts().get(1));
    }

    /**
     * A successful login of type 2 reaches the scripts with "0" but starts no anti-addiction
     * timing, unlike the guest login in the first test.
     */
    @Test
    public void loginTypeTwoStartsNoTiming() {
        start();
        // Logging out after start must clear the timing the guest login began, so the false
        // asserted below comes from the type 2 login alone.
        YSDKApi.logout();

        login(0, 2);

        assertFalse(YSDKApi.isAntiAddictGameStarted());
        assertEquals("evalString: loginCallBack(\"0\")", scripts().get(1));
    }

    /**
     * A time-limit ruling of logout type opens a dialog with its title and content. The activity
     * keeps running until the button is clicked, and only then is it finishing and logged out.
     */
    @Test
    public void logoutInstructionEndsTheGameOnceConfirmed() {
        MainActivity activity = start();

        // No idle is needed here, because the dialog is read straight after the call and so must
        // already be shown on this thread.
        YSDKApi.getAntiAddictListener().onTimeLimitNotify(instruction(0, AntiAddictRet.TYPE_LOGOUT));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("健康游戏提示", shadowOf(dialog).getTitle().toString());
        assertEquals("您今日的游戏时间已用完", shadowOf(dialog).getMessage().toString());
        // Showing the ruling alone must not end the game.
        assertFalse(activity.isFinishing());

        confirm(dialog);
        assertTrue(activity.isFinishing());
        assertFalse(YSDKApi.isLoggedIn());
    }

    /**
     * A login-limit ruling with ret 1 shows nothing, even though it is of logout type. One with
     * ret 0 and type 1, which the activity does not treat as logout, shows a dialog whose button
     * only closes it.
     */
    @Test
    public void instructionsAreShownOnlyForRetZero() {
        MainActivity activity = start();

        YSDKApi.getAntiAddictListener().onLoginLimitNotify(instruction(1, AntiAddictRet.TYPE_LOGOUT));
        // Null means no dialog at all was shown in this test, since Robolectric resets its dialog
        // record between tests.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        YSDKApi.getAntiAddictListener().onLoginLimitNotify(instruction(0, 1));
        confirm(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());
        assertTrue(YSDKApi.isLoggedIn());
    }

    /**
     * A relation result is logged under QQYSDK with each person's nickname. An empty one logs a
     * line ending in "relationRet.persons is bad", and a wakeup with flag 3303 logs "diff
     * account".
     */
    @Test
    public void relationAndWakeupNoticesAreLogged() {
        start();
        UserRelationRet relation = new UserRelationRet();
        PersonInfo person = new PersonInfo();
        person.nickName = "小明";
        relation.persons.add(person);
        YSDKApi.getUserListener().OnRelationNotify(relation);
        // A new UserRelationRet has an empty persons list, which takes the failure branch of the
        // log.
        YSDKApi.getUserListener().OnRelationNotify(new UserRelationRet());
        WakeupRet wakeup = new WakeupRet();
        wakeup.flag = 3303;
        YSDKApi.getUserListener().OnWakeupNotify(wakeup);

        List<String> logged = logs("QQYSDK");
        assertTrue(logged.stream().anyMatch(line -> line.startsWith("OnRelationNotify") && line.contains("nick_name: 小明")));
        assertTrue(logged.stream().anyMatch(line -> line.startsWith("OnRelationNotify") && line.endsWith("relationRet.persons is bad")));
        assertTrue(logged.contains("diff account"));
    }
}
