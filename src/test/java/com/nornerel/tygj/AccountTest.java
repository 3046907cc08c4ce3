/*
 * Robolectric tests of the account screens, run against the HTTP backend that AppTest starts for
 * each test. register captures the verification code written to standard output, and the tests
 * then walk through verification, setting a password and logging in, and also cover the resend
 * countdown, a stopped server and the app flag fetched at launch.
 */
package com.nornerel.tygj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nornerel.tygj.cache.SysCache;
import com.nornerel.tygj.cache.UserCache;
import com.nornerel.tygj.request.HttpUtils.HttpMessage;
import com.nornerel.tygj.ui.activity.MainActivity;
import com.nornerel.tygj.ui.activity.login.LoginActivity;
import com.nornerel.tygj.ui.activity.login.RegisterActivity;
import com.nornerel.tygj.ui.activity.login.SetPassActivity;
import com.nornerel.tygj.ui.activity.login.VerificationActivity;
import com.nornerel.tygj.util.count.CountDownTextViewHelper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** Register, verify, set password and login against the backend stand-in. */
public class AccountTest extends AppTest {
    /**
     * The verification screen is expected to show this number after a +86 prefix.
     */
    private static final String PHONE = "13912345678";

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Set by register so that the tests can go on driving the verification screen it opened.
     */
    private VerificationActivity verify;

    /** Registers PHONE from RegisterActivity, opens the verification screen and returns the texted code. */
    private String register() throws Exception {
        RegisterActivity register = launch(RegisterActivity.class, null);
        type(register, R.id.et_phone, PHONE);
        PrintStream console = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        // System.out is swapped for an autoflushing buffer before the click so that output written
        // on another thread lands in it; the finally restores the console even when waitFor fails
        // on its timeout.
        System.setOut(new PrintStream(sms, true));
        Intent[] next = new Intent[1];
        try {
            click(register, R.id.tv_next);
            // A lambda can capture only effectively final locals, so the one-element array carries
            // the started intent out of it.
            waitFor(() -> (next[0] = nextStarted(register)) != null);
        } finally {
            System.setOut(console);
        }
        assertEquals(VerificationActivity.class.getName(), next[0].getComponent().getClassName());
        // The code must be exactly six digits after the phone number; when nothing matches, the
        // assertion fails before group(1) could throw.
        Matcher code = Pattern.compile("Code for " + PHONE + ": (\\d{6})").matcher(sms.toString());
        assertTrue(code.find());
        verify = launch(VerificationActivity.class, next[0]);
        return code.group(1);
    }

    @Test
    public void registerVerifySetPasswordThenLogin() throws Exception {
        String code = register();
        assertEquals("短信验证码已发送至 +86" + PHONE, text(verify, R.id.tv_phone));
        // Three typed digits fill the third box with code[2] and leave the fourth empty, so each
        // box mirrors one position of the input.
        type(verify, R.id.et_code, code.substring(0, 3));
        assertEquals(code.substring(2, 3), text(verify, R.id.tv_3));
        assertEquals("", text(verify, R.id.tv_4));
        type(verify, R.id.et_code, code);
        // With all six digits typed, the sixth box holds the last one.
        assertEquals(code.substring(5), text(verify, R.id.tv_6));
        click(verify, R.id.tv_next);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(verify)) != null);
        assertEquals(SetPassActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(code, next[0].getStringExtra("code"));

        SetPassActivity setPass = launch(SetPassActivity.class, next[0]);
        EditText pass = setPass.findViewById(R.id.et_pass);
        // Masking is checked through the transformation method's type, since masking leaves
        // getText unchanged.
        assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(setPass, R.id.lay_see);
        assertFalse(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(setPass, R.id.tv_next);
        // With the field empty, tv_next answers with a toast at once, so no waitFor is needed
        // here.
        assertEquals("请输入密码", toast());
        pass.setText("secret1");
        click(setPass, R.id.tv_next);
        // Completion is awaited through isFinishing because saving the password waits on the
        // backend's answer from another thread.
        waitFor(setPass::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(setPass).getComponent().getClassName());
        assertTrue(UserCache.isLogin(app()));

        // Clearing the cache logs out without touching the backend, so the account registered
        // above can log in again.
        UserCache.clear(app());
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_pass, "wrong");
        click(login, R.id.tv_login);
        waitFor(() -> "密码错误".equals(toast()));
        assertFalse(UserCache.isLogin(app()));
        type(login, R.id.et_pass, "secret1");
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        assertTrue(UserCache.isLogin(app()));
    }

    @Test
    public void verificationRefusesEmptyAndWrongCodes() throws Exception {
        String code = register();
        click(verify, R.id.tv_next);
        assertEquals("请输入验证码", toast());
        // Picks a six-digit code sure to differ from the real one: 000000, or 111111 when the
        // texted code is 000000.
        type(verify, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(verify, R.id.tv_next);
        waitFor(() -> "验证码错误".equals(toast()));
        assertNull(nextStarted(verify));
    }

    /** Also the test of CountDownTextViewHelper: disabled while counting, its listener at the end. */
    @Test
    public void countdownEndsWithResend() throws Exception {
        register();
        assertFalse(verify.findViewById(R.id.tv_put).isShown());
        // Idling the main looper for 30 s runs the countdown's scheduled ticks without real
        // waiting; tv_num stays disabled while it counts.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals("30", text(verify, R.id.tv_num));
        assertFalse(verify.findViewById(R.id.tv_num).isEnabled());
        // 31 more seconds pass the end of the count, and its listener hides lay_num, re-enables
        // tv_num and shows tv_put.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals(View.GONE, verify.findViewById(R.id.lay_num).getVisibility());
        assertTrue(verify.findViewById(R.id.tv_num).isEnabled());
        assertTrue(verify.findViewById(R.id.tv_put).isShown());
        // Resending restarts the countdown, so lay_num shows again and tv_put hides.
        click(verify, R.id.tv_put);
        waitFor(() -> "验证码发送成功".equals(toast()));
        assertEquals(View.VISIBLE, verify.findViewById(R.id.lay_num).getVisibility());
        assertEquals(View.GONE, verify.findViewById(R.id.tv_put).getVisibility());
    }

    @Test
    public void countdownStopFreesTheView() {
        TextView put = new TextView(app());
        // Counts 60 in steps of 1; stopping after 5 s must re-enable the view and put back the
        // text given to the constructor.
        CountDownTextViewHelper helper = new CountDownTextViewHelper(put, "重发", 60, 1);
        helper.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        helper.stop();
        assertTrue(put.isEnabled());
        assertEquals("重发", put.getText().toString());
    }

    @Test
    public void serverDownShowsTimeOut() throws Exception {
        register();
        // With the server stopped, the verify request fails and the app reports it with
        // HttpMessage.TIME_OUT.
        server.stop(0);
        type(verify, R.id.et_code, "123456");
        click(verify, R.id.tv_next);
        waitFor(() -> HttpMessage.TIME_OUT.equals(toast()));
    }

    @Test
    public void appFlagFromServerReachesSysCache() throws Exception {
        // useFlag restarts the backend with flag 1 and also sets the cached flag, so resetting the
        // cache to false shows that launching MainActivity fetches the flag from the server.
        useFlag("1");
        SysCache.setAppFlag(app(), false);
        launchMain();
        waitFor(() -> SysCache.getAppFlag(app()));
    }
}
