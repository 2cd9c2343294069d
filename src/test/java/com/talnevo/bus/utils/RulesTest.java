/*
 * Checks the small rules that screens rely on: StringUtils tells null, empty and blank text apart,
 * TimeUtils cuts server timestamps to the minute and leaves other text as it is, and
 * CommonUtils.getDeviceId gives different ids for different device models.
 */
package com.talnevo.bus.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The text and time rules the screens' checks rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void emptyAndTrimEmptyText() {
        assertTrue(StringUtils.INSTANCE.isEmpty(null));
        assertTrue(StringUtils.INSTANCE.isEmpty(""));
        // isEmpty looks only at length, while the trim variants ignore spaces at the ends.
        assertFalse("blank text is not empty", StringUtils.INSTANCE.isEmpty(" "));
        assertTrue("but it is empty once trimmed", StringUtils.INSTANCE.isTrimEmpty("  "));
        assertTrue(StringUtils.INSTANCE.isTrimNotEmpty(" a "));
        assertFalse(StringUtils.INSTANCE.isNotEmpty(null));
    }

    @Test
    public void serverTimesShowToTheMinute() {
        // The "T" and the seconds are dropped. Text that is not a timestamp, such as "soon", comes
        // back unchanged.
        assertEquals("2026-12-01 08:30", TimeUtils.formatStandardDateString("2026-12-01T08:30:15"));
        assertEquals("soon", TimeUtils.formatStandardDateString("soon"));
    }

    @Test
    public void deviceIdTellsApartDevicesOfOneBoardAndBrand() throws Exception {
        Field cached = CommonUtils.class.getDeclaredField("mDevId");
        cached.setAccessible(true);
        ShadowBuild.setModel("M1");
        // The cached mDevId is reset to "null" before each call, so getDeviceId derives the id
        // again from the model just set instead of returning the cached one.
        cached.set(null, "null");
        String one = CommonUtils.getDeviceId();
        ShadowBuild.setModel("Model 22");
        cached.set(null, "null");
        assertNotEquals(one, CommonUtils.getDeviceId());
    }
}
