/*
 * Checks sign-in through the login screen and what happens when a stored token is refused. A
 * correct phone and password pair must leave a token and user id in shared preferences and finish
 * with RESULT_OK. Empty or wrong fields must leave no token. A screen whose saved token the server
 * rejects must wipe the saved session and restart at login in a fresh task. Replies arrive
 * asynchronously, so each check waits on finishing state, a toast or a preference before
 * asserting.
 */
package com.example.my.baqi.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.example.my.baqi.AppTestBase;
import com.example.my.baqi.R;
import com.example.my.baqi.utils.MySharedPreferences;
import com.example.my.baqi.work.CompanyAppraiseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {

    /**
     * Starts a fresh login activity, fills both fields and clicks login, then returns at once
     * without waiting, so each caller waits on finishing or a toast itself.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_password)).setText(password);
        a.findViewById(R.id.btn_login).performClick();
        return a;
    }

    private String token() {
        // The empty default makes a missing token read as "", which the assertions treat as signed
        // out.
        return MySharedPreferences.get("token", "", context);
    }

    @Test
    public void goodPairStoresTokenAndReturnsOk() throws Exception {
        LoginActivity a = login("13800000004", "123456");
        // The activity finishes only after the reply has been handled, so waiting on it puts the
        // preference checks after the save.
        waitFor(a::isFinishing);
        assertTrue(!token().isEmpty());
        assertEquals("4", MySharedPreferences.get("sysuserid", "", context));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void wrongOrEmptyFieldsStaySignedOut() throws Exception {
        // An empty password is turned down before any request, so its toast is already there; the
        // wrong password goes to the server and needs waitForToast.
        login("13800000004", "");
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());
        login("13800000004", "654321");
        waitForToast("手机号或密码错误");
        assertEquals("", token());
    }

    @Test
    public void rejectedTokenClearsItAndOpensLogin() throws Exception {
        // A token the server cannot accept makes the first authenticated request of the appraise
        // screen fail.
        MySharedPreferences.save("token", "bogus", context);
        MySharedPreferences.save("sysuserid", "4", context);
        Intent intent = new Intent(context, CompanyAppraiseActivity.class).putExtra("companyId", "1");
        Activity a = Robolectric.buildActivity(CompanyAppraiseActivity.class, intent).setup().get();
        waitFor(() -> token().isEmpty());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // assertEquals on the whole flag word means exactly these two flags are set and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // contains, not get, proves the user id key was removed rather than set to empty.
        assertTrue(!MySharedPreferences.contains("sysuserid", context));
    }
}
