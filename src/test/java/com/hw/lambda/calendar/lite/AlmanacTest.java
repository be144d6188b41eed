/*
 * Checks AlmanacService against the assets the app loads at start. It covers one day's entry
 * fields, the month ganzhi switching on its solar term, the shipped config carrying no
 * suitable/avoid table and no holiday marks, and the two-hour period index following the local
 * clock. The clock test changes the JVM default time zone and restores it in finally.
 */
package com.hw.lambda.calendar.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.layout.data.AlmanacEntry;
import app.layout.data.AlmanacService;
import app.layout.data.LunarCalendar;

import java.util.Arrays;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The almanac as the app loads it at start (App: config and solar-term assets). */
@RunWith(RobolectricTestRunner.class)
public class AlmanacTest {

    @Test
    public void buildsTheDaysAlmanac() {
        AlmanacEntry newYear = AlmanacService.buildAlmanac(new LocalDate(2024, 2, 10));
        assertEquals("甲 辰", newYear.clash);
        assertEquals("覆灯火", newYear.naYin);
        assertEquals("狗正南", newYear.joyGodDirection);
        assertEquals("4721", newYear.eraYear);
        assertEquals(Arrays.asList("东北", "东北", "正北", "西南", "东北"), newYear.directions);
        // suitable stays null and luckyHours stays empty with the shipped config, which the third
        // test shows leaves yjData null.
        assertNull(newYear.suitable);
        assertTrue(newYear.luckyHours.isEmpty());

        AlmanacEntry millennium = AlmanacService.buildAlmanac(new LocalDate(2000, 1, 1));
        assertEquals("戊 午", millennium.clash);
        assertEquals("天上火", millennium.naYin);
        assertEquals("鼠正北", millennium.joyGodDirection);
    }

    @Test
    public void theMonthGanzhiChangesOnTheSolarTerm() {
        LunarCalendar calendar = AlmanacService.lunarCalendar;
        // The month ganzhi index is taken from the year and the day of year; 2024-02-04 is the
        // first day with 丙寅, and the day before still has 乙丑.
        assertEquals("乙丑", calendar.ganZhiName(calendar.monthGanZhiIndex(2024, new LocalDate(2024, 2, 3).getDayOfYear())));
        assertEquals("丙寅", calendar.ganZhiName(calendar.monthGanZhiIndex(2024, new LocalDate(2024, 2, 4).getDayOfYear())));
        assertEquals("丙子", calendar.ganZhiName(calendar.monthGanZhiIndex(2024, new LocalDate(2024, 12, 20).getDayOfYear())));
        // The second element is 1 on 2024-12-21 and 0 the day before; the first element on 12-25
        // is one more than on 12-21.
        assertEquals(1, calendar.solarTermsOf(new LocalDate(2024, 12, 21))[1]);
        assertEquals(0, calendar.solarTermsOf(new LocalDate(2024, 12, 20))[1]);
        assertEquals(calendar.solarTermsOf(new LocalDate(2024, 12, 21))[0] + 1, calendar.solarTermsOf(new LocalDate(2024, 12, 25))[0]);
    }

    @Test
    public void theShippedConfigGivesACalendarWithNoTablesOrMarks() throws Exception {
        AlmanacService.loadConfig(RuntimeEnvironment.getApplication().getAssets().open("config.properties"));
        assertNotNull(AlmanacService.lunarCalendar);
        assertNull(AlmanacService.lunarCalendar.yjData);
        assertTrue(AlmanacService.holiday.isEmpty());
        assertTrue(AlmanacService.workday.isEmpty());
    }

    @Test
    public void theTwoHourPeriodFollowsTheClock() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // Each pair is a local clock hour and the period index expected for it: 23 and 0 both
            // give 0, 1 and 2 give 1, 13 gives 7 and 22 gives 11.
            int[][] hours = {{23, 0}, {0, 0}, {1, 1}, {2, 1}, {13, 7}, {22, 11}};
            for (int[] hour : hours) {
                int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
                // Picks the offset that turns the current UTC hour into the target, kept in
                // -12..11. With UTC at 20 and a target of 1, floorMod(-7, 24) - 12 gives +5, and
                // 20 + 5 wraps to 1.
                int offset = Math.floorMod(hour[0] - utc + 12, 24) - 12;
                TimeZone.setDefault(new SimpleTimeZone(offset * 3600_000, "test"));
                assertEquals("hour " + hour[0], hour[1], AlmanacService.currentShichenIndex());
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
