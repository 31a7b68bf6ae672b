/*
 * Pins two small utilities: the section header PinyinUtils gives a city name, and the 500 ms
 * window of DoubleClick. Letters give their upper-case initial; "0", empty, null and "#" share one
 * header, and "1" has its own.
 */
package com.example.my.baqi.utils;

import com.example.my.baqi.selectcity.utils.PinyinUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void cityHeaders() {
        assertEquals("B", PinyinUtils.getFirstLetter("beijing"));
        assertEquals("S", PinyinUtils.getFirstLetter("Shanghai"));
        assertEquals("定位", PinyinUtils.getFirstLetter("0"));
        assertEquals("定位", PinyinUtils.getFirstLetter(""));
        assertEquals("定位", PinyinUtils.getFirstLetter(null));
        assertEquals("热门", PinyinUtils.getFirstLetter("1"));
        assertEquals("定位", PinyinUtils.getFirstLetter("#"));
    }

    // A rejected call does not restart the window: 550 ms after the accepted one is accepted again.
    @Test
    public void doubleClickWindowIs500ms() throws Exception {
        // Sleeping a full window first means a click from an earlier test cannot make the first
        // call count as fast.
        Thread.sleep(500);
        assertFalse(DoubleClick.isFastDoubleClick());
        assertTrue(DoubleClick.isFastDoubleClick());
        Thread.sleep(300);
        assertTrue(DoubleClick.isFastDoubleClick());
        Thread.sleep(250);
        assertFalse(DoubleClick.isFastDoubleClick());
    }
}
