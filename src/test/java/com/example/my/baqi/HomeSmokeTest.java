package com.example.my.baqi;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class HomeSmokeTest extends AppTestBase {
    @Test
    public void homeListsJobs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> rows(list(activity)) > 0);
        assertEquals("杭州市", text(activity, R.id.tv_city));
    }
}
