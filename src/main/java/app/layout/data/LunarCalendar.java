/*
 * Derives sexagenary indices from 0 to 59 for days and months, zodiac animals for years, and
 * positions in the per-year solar-term table NaYinTable.offsets, counting from BASE_DATE or from
 * 1900. An index splits into a stem by index % 10 and a branch by index % 12, and ganZhiName and
 * fortuneKey turn these into characters from NaYinTable. Static tables of sayings and of compass
 * directions keyed by stem sit beside these methods. The constructor fills four optional JSON
 * fields.
 */
package app.layout.data;

import com.google.gson.JsonObject;
import com.lunar.calendar.app.core.util.CommonUtils;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class LunarCalendar {
    /**
     * Anchor for day counts and year offsets. Dates on or before it give a dayGanZhiIndex of -1.
     */
    public static final LocalDate BASE_DATE = new LocalDate(1899, 2, 4);
    public int unsetIndex = -1;

    public int firstIndex = 0, secondIndex = 2, thirdIndex = 4, fourthIndex = 6;


    public final int daysBetween(LocalDate from,
                                 LocalDate to) {
        return Days.daysBetween(from, to).getDays();
    }

    /**
     * Counts from 1900, which gives 鼠. For example, 2024 gives 124 % 12 = 4, 龙, and 1899 gives
     * start 1840, so 59 % 12 = 11, 猪.
     */
    public String zodiacOfYear(int year) {
        int baseYear = BASE_DATE.getYear() + 1;
        // years before the base year are moved forward by whole 60-year cycles
        int start = year < baseYear ? baseYear - ((baseYear - year) / 60 * 60 + 60) : baseYear;
        return zodiacAnimals[(year - start) % 12];
    }

    /**
     * Years outside the table, or a term before the row's first entry, leave yue at -1 and still
     * produce an index.
     */
    public final int monthGanZhiIndex(int year, int term) {
        int yearIndex = year - 1900;
        int yue = -1;

        // The table holds 24 entries per year starting with 1900, so its length / 24 is the number
        // of years covered.
        if (yearIndex >= 0 && yearIndex < NaYinTable.offsets.length / 24) {
            int startIdx = yearIndex * 24;
            int[] solarTermDays = new int[24];
            int counter = 0;
            for (int i = startIdx; i <= (startIdx + 23); i++) {
                solarTermDays[counter] = NaYinTable.offsets[i];
                counter++;
            }

            // index of the last solar term on or before the given day
            int i = 0;
            for (; i < solarTermDays.length; i++) {
                if (term == solarTermDays[i])
                {
                    yue = i;
                    break;
                }
                // A term before the row's first entry ends here with i = 0, giving yue -1.
                if(term < solarTermDays[i])
                {
                    yue = i - 1;
                    break;
                }
            }
            // Only reached when term is past every entry, so it falls under the year's last term.
            if (i == solarTermDays.length && yue == -1)
            {
                yue = solarTermDays.length - 1;
            }
        }
            // Example: year 1900 with yue 2 gives m = 12, then 4 / 2 + 12 - 2 + 2 = 14.
            int m = (year - BASE_DATE.getYear())*12;
            m = (int)Math.floor((yue + 2) / 2 + m - 2) + 2;
            // m % 10 and m % 12 share the parity of m, so 6a - 5b is congruent to m modulo 10 and
            // 12, and therefore modulo 60. With m = 14 this is 24 - 10 = 14, and the added 60
            // covers the negative remainders Java gives for negative m.
            int result = (m % STEMS_COUNT) * 6 - (m % 12) * 5;
            return (result + 60) % 60;

    }


    public static final String[] stemMnemonics = {
            "甲不开仓财物耗散",
            "乙不栽植千株不长",
            "丙不修灶必见灾殃",
            "丁不剃头头必生疮",
            "戊不受田田主不祥",
            "己不破券二比并亡",
            "庚不经络织机虚张",
            "辛不合酱主人不尝",
            "壬不汲水更难提防",
            "癸不词讼理弱敌强"
    };

    public static final String[] branchMnemonics = {
            "子不问卜自惹祸殃",
            "丑不冠带主不还乡",
            "寅不祭祀神鬼不尝",
            "卯不穿井水泉不香",
            "辰不哭泣必主重丧",
            "巳不远行财物伏藏",
            "午不苫盖屋主更张",
            "未不服药毒气入肠",
            "申不安床鬼祟入房",
            "酉不宴客醉坐颠狂",
            "戌不吃犬作怪上床",
            "亥不嫁娶不利新郎"
    };

    public static final String[] directions = {
            "正北", "东北", "正东", "东南", "正南", "西南", "正西", "西北"
    };

    public static final String[] zodiacAnimals = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    /**
     * Each of the five stem maps covers all ten stems; double-brace initialisation makes each one
     * an anonymous HashMap subclass.
     */
    public final static Map<String, String> fortuneDirectionsA = new HashMap<String, String>() {{
        put("甲", directions[5]);
        put("乙", directions[5]);
        put("丙", directions[6]);
        put("丁", directions[7]);
        put("戊", directions[1]);
        put("庚", directions[1]);
        put("辛", directions[1]);
        put("己", directions[2]);
        put("壬", directions[2]);
        put("癸", directions[3]);
    }};

    public final static Map<String, String> fortuneDirectionsB = new HashMap<String, String>() {{
        put("甲", directions[1]);
        put("乙", directions[0]);
        put("丙", directions[7]);
        put("丁", directions[6]);
        put("戊", directions[5]);
        put("己", directions[5]);
        put("庚", directions[5]);
        put("辛", directions[4]);
        put("壬", directions[3]);
        put("癸", directions[2]);
    }};

    public final static Map<String, String> fortuneDirectionsC = new HashMap<String, String>() {{
        put("甲", directions[0]);
        put("己", directions[5]);
        put("丙", directions[7]);
        put("辛", directions[7]);
        put("乙", directions[5]);
        put("庚", directions[5]);
        put("戊", directions[1]);
        put("癸", directions[1]);
        put("丁", directions[3]);
        put("壬", directions[3]);
    }};

    /**
     * Stems five apart (甲己, 乙庚, 丙辛, 丁壬, 戊癸) share a direction here.
     */
    public final static Map<String, String> fortuneDirectionsD = new HashMap<String, String>() {{
        put("甲", directions[1]);
        put("己", directions[1]);
        put("乙", directions[7]);
        put("庚", directions[7]);
        put("丙", directions[5]);
        put("辛", directions[5]);
        put("丁", directions[4]);
        put("壬", directions[4]);
        put("戊", directions[3]);
        put("癸", directions[3]);
    }};

    public final static Map<String, String> fortuneDirectionsE = new HashMap<String, String>() {{
        put("甲", directions[1]);
        put("乙", directions[5]);
        put("丙", directions[6]);
        put("丁", directions[6]);
        put("戊", directions[0]);
        put("己", directions[0]);
        put("庚", directions[2]);
        put("辛", directions[2]);
        put("壬", directions[4]);
        put("癸", directions[4]);
    }};

    private static final String[] lunarMonthNames = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "腊"};

    public final String ganZhiName(int index) {
        // A negative index, such as dayGanZhiIndex's -1, gives an empty string.
        return index < 0 ? "" : NaYinTable.heavenlyStems[index % STEMS_COUNT] + NaYinTable.earthlyBranches[index % 12];
    }

    /**
     * A date on or before BASE_DATE yields index -1, and -1 % 10 is -1, so the array lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public final String fortuneKey(LocalDate date) {
        return NaYinTable.heavenlyStems[dayGanZhiIndex(date) % STEMS_COUNT];
    }

    /**
     * Each later day raises the index by one, wrapping from 59 back to 0.
     */
    public final int dayGanZhiIndex(final LocalDate date) {
        final long days = daysBetween(BASE_DATE, date);
        if (days > 0) {
            // Same remainder trick as monthGanZhiIndex. Example: days = 1 gives upper 0 and
            // lower 4, so (60 - 20) % 60 = 40, and 40 % 10 = 0, 40 % 12 = 4.
            long upper = (9 + days) % STEMS_COUNT;
            long lower = (days + 3) % 12;
            int moduloOffset = (int) upper * 6 - (int) lower * 5;
            return (60 + moduloOffset) % 60;
        } else {
            return -1;
        }
    }

    private static final int STEMS_COUNT = 10;

    /**
     * Returns {index, 1 if the day of the year equals a table entry, else 0}, or null on any
     * exception, such as an array index out of range for a year outside the table.
     */
    public final int[] solarTermsOf(LocalDate date) {
        try {
            int year = date.getYear() - 1900;
            int day = date.getDayOfYear();
            int cursor;
            boolean isOnSolarTerm = false;
            for (cursor = 0; cursor < 24; cursor++) {
                int idx = year * 24 + cursor;
                Integer solarTermDate = NaYinTable.offsets[idx];
                if (solarTermDate.intValue() > day) {
                    break;
                }
                if (solarTermDate.intValue() == day) {
                    isOnSolarTerm = true;
                    break;
                }
            }
            // no later solar term in this year's table: the next one is the first of the next row
            if (cursor == 24) {
                cursor = 0;
                year++;
            }
            // The resulting index points into the row before the one holding the next term.
            cursor = year * 24 + cursor - 24;
            return new int[]{cursor, isOnSolarTerm ? 1 : 0};
        } catch (Exception exc) {
            return null;
        }
    }

    /**
     * Each field stays null when its key is missing from the properties.
     */
    public JsonObject jxData, yjData, fetusData, scyjData;

    /**
     * Reads the keys jxdata, yjdata, fetusdata and scyjdata, passing each value present through
     * CommonUtils.parseJson.
     */
    public LunarCalendar(Properties prop){
        if (prop.containsKey("jxdata"))
            jxData = CommonUtils.parseJson(prop.getProperty("jxdata"));

        if (prop.containsKey("yjdata"))
            yjData = CommonUtils.parseJson(prop.getProperty("yjdata"));

        if (prop.containsKey("fetusdata"))
            fetusData = CommonUtils.parseJson(prop.getProperty("fetusdata"));

        if (prop.containsKey("scyjdata"))
            scyjData = CommonUtils.parseJson(prop.getProperty("scyjdata"));
    }
}
