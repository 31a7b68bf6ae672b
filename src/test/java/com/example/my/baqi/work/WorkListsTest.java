/*
 * Tests the job lists: the home list with paging and refresh, location errors and city picks,
 * keyword search, the full-time list with district and category filters, and the nearby list with
 * distances. Lists load asynchronously, so every check waits on row counts or the no-result image.
 * Several tests point a list URL at an unreachable port to make one request fail and count the
 * adapter's change notices, and each puts the URL back in finally, since AppUrl fields are shared
 * by every test.
 */
package com.example.my.baqi.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.my.baqi.AppTestBase;
import com.example.my.baqi.MainActivity;
import com.example.my.baqi.R;
import com.example.my.baqi.appconfig.AppUrl;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zhy.http.okhttp.OkHttpUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WorkListsTest extends AppTestBase {

    @Test
    public void homeListsPagesAndRefreshes() throws Exception {
        // A server of its own with 4 more postings in 杭州市 (11 in all), so that a second page exists.
        StubServer own = StubServer.start(0);
        String url = own.baseUrl(), old = AppUrl.areawork;
        // Signs in over plain HTTP to get a token for posting directly to this server.
        String token = post(url + "loginApp.do", "phone", "13800000001", "password", "123456")
                .getJSONObject("data").getString("token");
        // Adds four full-time postings in 杭州市, 西湖区, with distinct names.
        for (int i = 1; i <= 4; i++) {
            post(url + "api/recruit/pub.do", "token", token, "type", "2", "jobTypeId", "11", "recruitUserNum", "1",
                    "educationRequire", "-1", "customJobTypeName", "新岗位" + i, "jobExperience", "不限", "jobDescribe", "描述",
                    "jobProvince", "浙江省", "jobTown", "杭州市", "jobDistrict", "西湖区", "jobAddress", "文三路",
                    "salary", "5000元/月", "contactPhone", "13800000001");
        }
        // Points only the home list at the new server; the server is stopped and the URL put back
        // in finally.
        AppUrl.areawork = url + "comm/recruit/listarea.do";
        try {
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = screen.get();
            RecyclerView list = list(main);
            waitFor(() -> rows(list) == 10);
            assertEquals("杭州市", text(main, R.id.tv_city));
            // The eleventh posting is not on the first page of 10.
            assertFalse(column(list, R.id.tv_work_name).contains("咖啡店兼职服务员"));
            pull(main, SwipyRefreshLayoutDirection.BOTTOM);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitFor(() -> rows(list) == 11);
            // Eleven distinct names show the second page was appended with no row repeated.
            assertEquals(11, new HashSet<>(column(list, R.id.tv_work_name)).size());
            View last = row(list, 10);
            assertEquals("咖啡店兼职服务员", text(last, R.id.tv_work_name));
            assertEquals("20元/小时", text(last, R.id.tv_work_price));
            assertEquals("杭州云帆网络科技有限公司", text(last, R.id.tv_company_name));
            // A pull from the top replaces the rows with the first page again.
            pull(main, SwipyRefreshLayoutDirection.TOP);
            waitFor(() -> rows(list) == 10);
            assertEquals(10, new HashSet<>(column(list, R.id.tv_work_name)).size());
            assertEquals(1, pullFailing(main));
            // leaving the screen within the second that a pull waits
            pull(main, SwipyRefreshLayoutDirection.BOTTOM);
            screen.pause().stop().destroy();
            // Runs the delayed load after the screen has been destroyed; the test passes only if
            // that raises nothing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            AppUrl.areawork = old;
            own.stop();
        }
    }

    @Test
    public void homeShowsNoResultWhenLocationFailsOrCityHasNoJobs() throws Exception {
        // Each pass sets one system property, a location error code or a city with no postings,
        // and puts back its old value or clears it afterwards.
        for (String[] setting : new String[][]{{"baqi.locationError", "12"}, {"baqi.city", "北京市"}}) {
            String old = System.getProperty(setting[0]);
            System.setProperty(setting[0], setting[1]);
            try {
                MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
                waitFor(() -> main.findViewById(R.id.iv_no_find).getVisibility() == View.VISIBLE);
                assertEquals(0, rows(list(main)));
            } finally {
                if (old == null) {
                    System.clearProperty(setting[0]);
                } else {
                    System.setProperty(setting[0], old);
                }
            }
        }
    }

    @Test
    public void pickedCityReloadsHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> rows(list(main)) > 0);
        tap(main.findViewById(R.id.ll_location));
        // The city picker is started for a result, and its result is passed back by hand further
        // down.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LocationActivity.class.getName(), pick.getComponent().getClassName());
        LocationActivity city = Robolectric.buildActivity(LocationActivity.class, pick).setup().get();
        // City entries are found by their tag, which holds the city name.
        city.findViewById(R.id.ll_cities).findViewWithTag("上海市").performClick();
        // Picking a city finishes the picker at once.
        assertTrue(city.isFinishing());
        shadowOf(main).receiveResult(pick, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals("上海市", text(main, R.id.tv_city));
        waitFor(() -> rows(list(main)) > 0);
        assertTrue(column(list(main), R.id.tv_work_name).contains("UI设计师"));
        // Every row's summary starts with the picked city.
        for (String info : column(list(main), R.id.tv_information)) {
            assertTrue(info, info.startsWith("上海市 | "));
        }
    }

    @Test
    public void searchListsMatchingJobsOfTheCity() throws Exception {
        SearchActivity search = search("杭州市", "服务员");
        waitFor(() -> rows(list(search)) > 0);
        List<String> titles = column(list(search), R.id.tv_work_name);
        assertTrue(titles.contains("咖啡店兼职服务员"));
        // Every result contains the keyword.
        for (String title : titles) {
            assertTrue(title, title.contains("服务员"));
        }
        for (String info : column(list(search), R.id.tv_information)) {
            assertTrue(info, info.startsWith("杭州市 | "));
        }
        // an empty keyword clears the old rows from the list as well
        int[] changes = changes(list(search));
        ((EditText) search.findViewById(R.id.ed_search)).setText("");
        tap(search.findViewById(R.id.tv_search));
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(1, changes[0]);
        // a search with no result tells the list that its old rows are gone
        changes = changes(list(search));
        ((EditText) search.findViewById(R.id.ed_search)).setText("潜水教练");
        tap(search.findViewById(R.id.tv_search));
        waitFor(() -> search.findViewById(R.id.iv_no_find).getVisibility() == View.VISIBLE);
        assertEquals(1, changes[0]);
    }

    @Test
    public void searchToastsForMissingInputAndNetworkError() throws Exception {
        // An empty keyword is rejected before any request; an empty location is rejected with its
        // own toast.
        search("杭州市", "");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        search("", "服务员");
        assertEquals("请重新定位", ShadowToast.getTextOfLatestToast());
        String old = AppUrl.areawork;
        AppUrl.areawork = "http://127.0.0.1:1/comm/recruit/listarea.do";
        try {
            search("杭州市", "服务员");
            waitForToast("请检查你的网络，或稍后再试0.0");
        } finally {
            AppUrl.areawork = old;
        }
        // After the URL is put back, a search works again, and a failing top pull on it counts one
        // change notice.
        SearchActivity search = search("杭州市", "服务员");
        waitFor(() -> rows(list(search)) > 0);
        assertEquals(1, pullFailing(search));
    }

    @Test
    public void fullTimeListNarrowsByDistrictAndCategory() throws Exception {
        // Type "2" asks for full-time postings in 杭州市.
        Intent intent = new Intent(context, WorkTypeActivity.class).putExtra("location", "杭州市").putExtra("type", "2");
        WorkTypeActivity type = Robolectric.buildActivity(WorkTypeActivity.class, intent).setup().get();
        RecyclerView list = list(type);
        // Waits for the rows and both filter lists, since the filters are chosen from them.
        waitFor(() -> rows(list) > 0 && type.workdistrict.size() > 0 && type.workclass.size() > 0);
        List<String> titles = column(list, R.id.tv_work_name);
        assertTrue(titles.containsAll(Arrays.asList("电话销售专员", "Java开发工程师", "行政文员")));
        // None of these part-time postings may show in the full-time list.
        for (String partTime : new String[]{"咖啡店兼职服务员", "初中数学家教", "周末商场促销员", "夜班快递分拣"}) {
            assertFalse(titles.contains(partTime));
        }
        assertEquals(1, pullFailing(type));
        choose(type, R.id.ll_work_area, "西湖区");
        waitFor(() -> rows(list) > 0);
        assertEquals("西湖区", text(type, R.id.tv_work_area));
        assertTrue(column(list, R.id.tv_work_name).contains("行政文员"));
        for (String info : column(list, R.id.tv_information)) {
            assertTrue(info, info.contains(" | 西湖区 | "));
        }
        // The category filter keeps the district already chosen.
        choose(type, R.id.ll_work_classification, "销售");
        waitFor(() -> rows(list) > 0);
        titles = column(list, R.id.tv_work_name);
        assertTrue(titles.contains("电话销售专员"));
        assertFalse(titles.contains("行政文员"));
        int[] changes = changes(list);
        // 销售 in 滨江区 has no postings, so the no-result image shows and the old rows are dropped
        // with one change notice.
        choose(type, R.id.ll_work_area, "滨江区");
        waitFor(() -> type.findViewById(R.id.iv_no_find).getVisibility() == View.VISIBLE);
        assertEquals(1, changes[0]);
    }

    @Test
    public void nearbyListsJobsWithDistance() throws Exception {
        WorkVicinityActivity nearby = Robolectric.buildActivity(WorkVicinityActivity.class).setup().get();
        waitFor(() -> rows(list(nearby)) > 0);
        View first = row(list(nearby), 0);
        // 初中数学家教 is the nearest posting, 1906 m from the stand-in's location.
        assertEquals("初中数学家教", text(first, R.id.tv_work_name));
        assertEquals("杭州市 | 1km | 1年 | 本科 | 1人", text(first, R.id.tv_information));
    }

    /**
     * Returns without waiting; an empty keyword or location is rejected at once, while a real
     * search has to be waited on.
     */
    private SearchActivity search(String location, String keyword) throws Exception {
        Intent intent = new Intent(context, SearchActivity.class).putExtra("location", location);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.ed_search)).setText(keyword);
        tap(search.findViewById(R.id.tv_search));
        return search;
    }

    private static void choose(WorkTypeActivity type, int filter, String item) throws Exception {
        tap(type.findViewById(filter));
        ListView options = type.pop.getContentView().findViewById(R.id.lv_select);
        int i = 0;
        // Walks the options until the wanted one; the item must be in the list.
        while (!item.equals(options.getAdapter().getItem(i))) {
            i++;
        }
        // Passes the position as the row id too, as a simple adapter would.
        options.performItemClick(options.getAdapter().getView(i, null, options), i, i);
    }

    // What the layout does when a pull passes its threshold: calls the listener set on it.
    private static void pull(Activity activity, SwipyRefreshLayoutDirection direction) throws Exception {
        // The listener field is private to the layout, so it is opened by reflection.
        Field listener = SwipyRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipyRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.srl))).onRefresh(direction);
    }

    /** Pulls the list from the top while its request fails; returns the changes its adapter announced. */
    private static int pullFailing(Activity activity) throws Exception {
        int[] changes = changes(list(activity));
        String old = AppUrl.areawork;
        AppUrl.areawork = "http://127.0.0.1:1/comm/recruit/listarea.do";
        try {
            // Clears old toasts so the wait cannot match the same message left by an earlier
            // failure.
            ShadowToast.reset();
            pull(activity, SwipyRefreshLayoutDirection.TOP);
            waitForToast("请检查你的网络，或稍后再试0.0");
        } finally {
            AppUrl.areawork = old;
        }
        return changes[0];
    }

    /**
     * Reads one text view from each rendered row, in list order.
     */
    private static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(list); i++) {
            out.add(text(row(list, i), id));
        }
        return out;
    }

    /**
     * pairs alternate name and value, so its length must be even.
     */
    private static JSONObject post(String url, String... pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        // Runs synchronously on the shared OkHttpUtils client and parses the whole body as a JSON
        // object.
        return new JSONObject(OkHttpUtils.CLIENT.newCall(request).execute().body().string());
    }
}
