package com.example.my.baqi;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.my.baqi.utils.MySharedPreferences;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stub server once (before AppUrl loads), signs in as LoginActivity does, and waits for replies. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Context context;

    @BeforeClass
    public static void startServer() {
        // Set once per JVM so every test class shares one stub server. AppUrl reads this property
        // when it loads, so it must be set before any app code touches AppUrl.
        if (System.getProperty("baqi.server") == null) {
            System.setProperty("baqi.server", StubServer.start(0).baseUrl());
        }
    }

    @Before
    public void setUpContext() {
        context = RuntimeEnvironment.getApplication();
    }

    /** Signs in through the server's login and stores the token and user id as LoginActivity does. */
    protected void signIn(String phone) throws Exception {
        // Every account signed in here uses the same fixed password.
        FormBody body = new FormBody.Builder().add("phone", phone).add("password", "123456").build();
        String reply = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("baqi.server") + "loginApp.do").post(body).build()).execute().body().string();
        // The reply must carry data.token and data.sysuserid. A missing key throws JSONException
        // and fails the test.
        JSONObject data = new JSONObject(reply).getJSONObject("data");
        MySharedPreferences.save("token", data.getString("token"), context);
        MySharedPreferences.save("sysuserid", data.getString("sysuserid"), context);
    }

    /** Idles the main looper until the condition holds (replies come back on OkHttp's threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Ten-second budget, polled every 20 ms, so at most about 500 rounds.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idle first so callbacks that OkHttp threads posted to the main looper run before the
            // condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The condition is always checked at least once, even when the deadline has already
            // passed.
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected static void waitForToast(final String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps a view as a user would: DoubleClick drops taps within 500 ms of the last one, on the real clock. */
    protected static void tap(View v) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // 510 ms clears DoubleClick's 500 ms window on the real clock, so two taps in a row are
        // never dropped.
        Thread.sleep(510);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static boolean shown(View parent, int id) {
        return parent.findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected static int rows(RecyclerView list) {
        // A list whose adapter is not set yet, e.g. before a reply arrives, counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Counts the changes that the list's adapter announces from now on. */
    protected static int[] changes(RecyclerView list) {
        // An array lets the observer bump the count while the caller reads count[0] later. Only
        // onChanged is counted, not the range notifications.
        int[] count = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                count[0]++;
            }
        });
        return count;
    }

    /** Lays a list out so that its rows exist as views. */
    protected static View row(RecyclerView list, int position) {
        // Exactly 1080 wide and up to 100000 tall, so every row of a short list gets laid out.
        // findViewByPosition returns null for a row that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }
}
