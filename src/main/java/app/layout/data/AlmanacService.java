/*
 * Loads an encrypted properties configuration into shared static state and builds almanac entries
 * for dates from it. `loadConfig` decodes each property value from Base64, decrypts it with DES
 * and writes it back. It then creates the shared `LunarCalendar` from the properties and, when a
 * "holiday" entry exists, fills the holiday and workday maps. `buildAlmanac` reads that shared
 * calendar and returns null until `loadConfig` has succeeded. `currentShichenIndex` uses no shared
 * state and maps the device clock hour to a two-hour period index.
 */
package app.layout.data;

import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import com.lunar.calendar.app.core.util.CommonUtils;
import com.lunar.calendar.app.core.util.TextConverter;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class AlmanacService {

    /**
     * Shared by every `buildAlmanac` call and replaced on each `loadConfig`; it stays null until
     * the first load.
     */
    public static LunarCalendar lunarCalendar;
    /**
     * Keyed maps of integer lists. They start empty and are only replaced when the configuration
     * has a "holiday" entry, so a later load without that entry keeps the earlier maps.
     */
    public static HashMap<String, List<Integer>> holiday = new HashMap<>();
    public static HashMap<String, List<Integer>> workday = new HashMap<>();

    /*
     * 配置文件
     */
    public static void loadConfig(InputStream is) throws IOException {
        // Reading through a UTF-8 reader keeps non-ASCII property text intact; `Properties.load`
        // on a raw stream would assume ISO-8859-1.
        InputStreamReader isr = new InputStreamReader(is, "UTF-8");
        Properties properties = new Properties();
        properties.load(isr);
        // Closing the reader also closes the caller's stream.
        isr.close();
        for (Enumeration e = properties.propertyNames(); e.hasMoreElements() ;) {
            String key = (String) e.nextElement();
            String value = properties.getProperty(key);
            // Each value is expected to be Base64 of DES ciphertext. If decoding or decryption
            // fails for an entry, the stack trace is printed and that entry's value becomes null.
            try {
                // 使用DES对称加密/解密密钥
                byte[] output_base64 = Base64.decode(value, Base64.DEFAULT);
                SecureRandom sr = new SecureRandom();
                DESKeySpec dks = new DESKeySpec("".getBytes());
                SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
                SecretKey sk= skf.generateSecret(dks);
                // The bare "DES" transformation uses the provider's default mode and padding, so
                // encrypted values must have been produced the same way.
                Cipher cipher = Cipher.getInstance("DES");
                cipher.init(Cipher.DECRYPT_MODE, sk, sr);
                byte data[] = cipher.doFinal(output_base64);
                value = new String(data, "UTF-8");
            } catch (Exception e1) {
                e1.printStackTrace();
                value = null;
            }
            // Writes the plain text back under the same key, so `LunarCalendar` and the holiday
            // parsing below see decrypted values.
            properties.setProperty(key, value);
        }
        // Built only after every value has been decrypted.
        lunarCalendar = new LunarCalendar(properties);

        if (properties.containsKey("holiday")) {
            JsonObject root = CommonUtils.parseJson(properties.getProperty("holiday"));
            String strHoliday = root.getAsJsonObject("holiday").toString();
            String strWorkday = root.getAsJsonObject("workday").toString();
            // A `TypeToken` is needed because generic type arguments are erased at runtime.
            // Without it, Gson could not produce `List<Integer>` values.
            Type type = new TypeToken<HashMap<String, List<Integer>>>(){}.getType();
            holiday = CommonUtils.gson.fromJson(strHoliday, type);
            workday = CommonUtils.gson.fromJson(strWorkday, type);
        }
    }

    /*
     * 日历信息
     */
    public static AlmanacEntry buildAlmanac(LocalDate date) {
        // Guards every lookup below; an unloaded configuration yields null rather than an entry.
        if (lunarCalendar == null || date == null) return null;
        AlmanacEntry almanac = new AlmanacEntry();

        // 日干支索引
        int iDayGZIndex = lunarCalendar.dayGanZhiIndex(date);
        // 月干支索引
        int iMonthGZIndex = lunarCalendar.monthGanZhiIndex(date.getYear(), date.getDayOfYear());
        // 日干支（汉字）
        String chineseDayGZ = lunarCalendar.ganZhiName(lunarCalendar.dayGanZhiIndex(date));
        // 月干支（汉字）
        String chineseMonthGZ = lunarCalendar.ganZhiName(lunarCalendar.monthGanZhiIndex(date.getYear(), date.getDayOfYear()));
        // 年干支（汉字）
        int year = date.getYear();
        // Years before `baseYear` are shifted up by whole 60-year cycles plus 60 so the index is
        // non-negative; one year before `baseYear` gives -1+0+60 = 59. Years from `baseYear` on
        // pass their raw offset.
        int baseYear = LunarCalendar.BASE_DATE.getYear() + 24 + 1;
        String chineseYearGZ = lunarCalendar.ganZhiName(year - (year < baseYear ? baseYear - ((baseYear - year) / 60 * 60 + 60) : baseYear));

        // "-1" stays as the value when the date has no two-element solar-term result. The lookup
        // key then becomes "-1--1".
        String ganzhiDay = "-1";
        String lunarMonth = "-1";

        int[] solarTerms = lunarCalendar.solarTermsOf(date);
        // 本日有节气
        if (solarTerms.length == 2) {
            int st_index1 = solarTerms[0];
            int st_index2 = solarTerms[1];
            // Integer division already floors. Index 6 gives 3 and index 7 gives 4; an even first
            // index with a positive second index adds one, so 6 becomes 4.
            int st_month = st_index1 % 2 == 0 ?  (int) Math.floor(st_index1/2) : (int) Math.floor(st_index1/2)+1;
            if (st_index2 > 0) {
                if (st_index1 % 2 == 0) st_month++;
            }

            LocalDate baseDate = new LocalDate(1901, 1, 1);
            long dayCount = lunarCalendar.daysBetween(baseDate, date);
            // Counts days from 1901-01-01. On that day `dayCount` is 0, so `ganzhiDay` is 15 and,
            // with `st_month` 3, `lunarMonth` is |(0+5-3)%12| = 2.
            ganzhiDay = ((dayCount + 15) % 60) + "";
            lunarMonth = (int) Math.floor(Math.abs((dayCount + 5 - st_month) % 12)) + "";
        }

        // 宜忌（冲煞）
        String ychs = "";
        String jchs = "";

        // The key is the lunar month, then "-", then the day value, for example "2-15".
        if (lunarCalendar.yjData != null && lunarCalendar.yjData.getAsJsonObject(lunarMonth + "-" + ganzhiDay) != null) {
            ychs = lunarCalendar.yjData.getAsJsonObject(lunarMonth + "-" + ganzhiDay).get("").getAsString();
            jchs = lunarCalendar.yjData.getAsJsonObject(lunarMonth + "-" + ganzhiDay).get("").getAsString();

            almanac.suitable = ychs;
            almanac.avoid = jchs;
        }
        // 冲煞
        String chuSha = NaYinTable.heavenlyStems[iDayGZIndex%10] + " " + NaYinTable.earthlyBranches[iDayGZIndex%12];
        almanac.clash = chuSha;

        // （人事）宜忌 喜神方位 五行 值神
        String hd_yis = "";
        String hd_jis = "";
        // Maps a non-negative month index to 1..12. Index 2 gives 1 and index 0 gives 11.
        int month = (iMonthGZIndex + 10) % 12 + 1;
        if (lunarCalendar.jxData != null && lunarCalendar.jxData.getAsJsonObject(month + "-" + chineseDayGZ) != null) {
            hd_yis = lunarCalendar.jxData.getAsJsonObject(month + "-" + chineseDayGZ).get("").getAsString();
            hd_jis = lunarCalendar.jxData.getAsJsonObject(month + "-" + chineseDayGZ).get("").getAsString();

            almanac.dailySuitable = hd_yis;
            almanac.dailyAvoid = hd_jis;
        }
        String _5lx = "";
        // `naYin` is left unset when the day's name has no table entry.
        if (NaYinTable.nayin.get(chineseDayGZ) != null) {
            _5lx = NaYinTable.nayin.get(chineseDayGZ);
            almanac.naYin = _5lx;
        }

        long xwIndex = lunarCalendar.daysBetween(LunarCalendar.BASE_DATE, date);
        // For a positive day count the result is always 0..11, so the default branch below is
        // never reached. Dates on or before `BASE_DATE` use 0.
        int deg1 = xwIndex > 0 ? (int) Math.floor((xwIndex+3)%12) : 0;

        // 地支序号错位六位
        int animalIndex;
        // Shifts by six positions, which is `(deg1 + 6) % 12`.
        switch (deg1) {
            case 0: animalIndex = 6; break;
            case 1: animalIndex = 7; break;
            case 2: animalIndex = 8; break;
            case 3: animalIndex = 9; break;
            case 4: animalIndex = 10; break;
            case 5: animalIndex = 11; break;
            case 6: animalIndex = 0; break;
            case 7: animalIndex = 1; break;
            case 8: animalIndex = 2; break;
            case 9: animalIndex = 3; break;
            case 10: animalIndex = 4; break;
            case 11: animalIndex = 5; break;
            default: animalIndex = -1; break;
        }

        int Xwyi = lunarCalendar.unsetIndex;
        // Groups `deg1` by remainder mod 4: 0 maps to the third index, 1 to the second, 2 to the
        // first and 3 to the fourth.
        switch (deg1) {
            case 0: case 4: case 8: Xwyi = lunarCalendar.thirdIndex; break;
            case 1: case 5: case 9: Xwyi = lunarCalendar.secondIndex; break;
            case 2: case 6: case 10: Xwyi = lunarCalendar.firstIndex; break;
            case 3: case 7: case 11: Xwyi = lunarCalendar.fourthIndex; break;
        }
        String Xwtxt = "";
        // Any lookup failure is swallowed, which leaves the joy-god text empty.
        try {
            Xwtxt = "" + LunarCalendar.zodiacAnimals[animalIndex] + "" + LunarCalendar.directions[Xwyi].replace("", "");
        } catch (Exception e)
        {

        }

        // 喜神
        almanac.joyGodDirection = Xwtxt;

        // 值神
        String[] gods = {"", "", "", "",
                "", "", "", "", "", "", "", ""};
        int dayBranch = iDayGZIndex % 12;
        // 12地支偏移量
        int offset = 0;
        switch (iMonthGZIndex % 12) {
            case 0: case 6: offset = 8; break;
            case 1: case 7: offset = 10; break;
            case 2: case 8: offset = 0; break;
            case 3: case 9: offset = 2; break;
            case 4: case 10: offset = 4; break;
            case 5: case 11: offset = 6; break;
        }
        // Computes `(dayBranch - offset)` mod 12. With month index 0 the offset is 8, so day
        // branch 3 gives -5+12 = 7.
        int idx = dayBranch - offset;
        if (idx < 0) idx += 12;

        almanac.dutyGod = gods[idx];

        /*星宿*/
        int DeltaD;

        LocalDate minDate = new LocalDate(1901, 1, 1);
        int[] st_indexs = lunarCalendar.solarTermsOf(date);
        if (st_indexs.length == 2) {
            int st1 = st_indexs[0];
            int st2 = st_indexs[st_indexs.length - 1];
            // Repeats the solar-term month rule used for `st_month` above, but here the extra
            // month is added when the second index is non-zero.
            int m = st1 % 2 == 0 ? (int) Math.floor(st1 / 2) : (int) Math.floor(st1 / 2) + 1;
            if (st2 !=0 ) {
                if (st1 % 2 == 0) m++;
            }

            long deltaDay = lunarCalendar.daysBetween(minDate, date) + 5;

            // Uses days since 1901-01-01 plus 5, minus the month, mod 12. On 1901-01-01 with month
            // 3 this gives 2.
            deltaDay = (deltaDay - m) % 12;
            DeltaD = (int)Math.ceil(deltaDay);
        } else {
            DeltaD = -1;
        }

        // Rotates the value back by two. 0 becomes 10, 1 becomes 11 and 5 becomes 3; the no-term
        // value -1 becomes 9.
        if (DeltaD < 2) DeltaD += 10;
        else
            DeltaD -= 2;

        // 星宿
        String[] xingxiu = {"", "", "", "",
                "", "", "", "", "", "", "", ""};

        almanac.constellation = xingxiu[DeltaD];

        /*建除*/
        {
            // 建除
            String[] jianchu = {"", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    "", "", "", ""};
            // 建除索引
            int DeltaC = 0;
            int DeltaY = date.getYear() - 1;
            // `DeltaD` is reused from here on; the constellation has already been assigned, so
            // overwriting it is harmless.
            int DeltaM = (date.getDayOfYear() + DeltaY * 365);
            DeltaD = date.getYear();
            int DeltaZQ = 0;

            if (DeltaD % 4 == 0 && DeltaD % 100 != 0 || DeltaD % 400 == 0) DeltaZQ = 1;

            // Joda months run 1 to 12, so the leap flag is kept from February onward. For January
            // it is cleared.
            if (DeltaZQ == 1 && (date.getMonthOfYear()+1 > 3 || (date.getMonthOfYear()+1 == 3 && date.getDayOfMonth() >= 1)))
                DeltaZQ = 1;
            else DeltaZQ = 0;

            DeltaD = (int) (Math.floor((date.getYear() - 1) / 4 - 13 + DeltaZQ));

            // Worked example for 2000-01-01: 1 + 1999*365 = 729636, plus 1999/4 - 13 = 486, plus
            // 23 gives 730145. Mod 28 that is 17.
            DeltaC = DeltaM + DeltaD + 23;
            DeltaC = DeltaC % 28;

            almanac.jianChu = jianchu[DeltaC];
        }

        // 彭祖
        int yearEZIndex = lunarCalendar.monthGanZhiIndex(date.getYear(), date.getDayOfYear());
        // The branch comes from the month ganzhi index computed above, not from the year.
        String yearEZ = yearEZIndex < 0 ? "" : NaYinTable.earthlyBranches[yearEZIndex%12];
        String dayGZStr = lunarCalendar.ganZhiName(lunarCalendar.dayGanZhiIndex(date));
        String elementKey = "";
        // `EarthlyBranchIndex` turns the branch text into a number. The key is that number, "-"
        // and the day's ganzhi name.
        elementKey += new EarthlyBranchIndex(lunarCalendar).get(yearEZ).intValue();
        elementKey += "-";
        elementKey += dayGZStr;

        String pzbj = lunarCalendar.fetusData == null ? null : lunarCalendar.fetusData.get(elementKey).getAsString();
        // A missing fetus table leaves the taboo text empty.
        if (null == pzbj) pzbj = "";

        almanac.pengZuTaboo = pzbj;

        // 干支纪年
        almanac.ganZhiText = String.format("", chineseYearGZ, lunarCalendar.zodiacOfYear(date.getYear()), chineseMonthGZ, chineseDayGZ);

        // Adds a fixed offset to the Gregorian year; for example, 2000 gives 4697.
        almanac.eraYear = "" + (date.getYear() + 2697);

        // 吉时
        List<String> lucky_hours = new ArrayList<>();
        int i_lucky_hours = 0;
        // Steps i over 0, 2, …, 22, which gives twelve two-hour periods. Since i is always even,
        // `earthlyIndex` is simply i/2.
        for (int i = 0; i < 24; i+=2) {
            String str_lucky = lunarCalendar.ganZhiName(lunarCalendar.dayGanZhiIndex(date));
            JsonObject base = lunarCalendar.scyjData == null ? null : lunarCalendar.scyjData.getAsJsonObject(str_lucky + "");
            // The table lookup uses the day's name, which is the same in every iteration, so a
            // missing entry leaves the whole list empty.
            if (base == null) continue;

            StringBuilder sb = new StringBuilder();
            int earthlyIndex = ((i % 2 == 0) ? i : (i + 1)) / 2 % 12;
            // For day index 0 the stems run 0 to 9 and then 0, 1 across the twelve periods.
            i_lucky_hours= (lunarCalendar.dayGanZhiIndex(date)*2 + earthlyIndex) % 10;

            sb.append(NaYinTable.heavenlyStems[i_lucky_hours]).append(NaYinTable.earthlyBranches[earthlyIndex]);
            String bas = base.get(sb.toString()).getAsString();
            // Appends the second space-separated token of the table text to the stem and branch.
            sb.append(bas.split(" ")[1]);
            lucky_hours.add(TextConverter.convert(sb.toString()));
        }
        almanac.luckyHours = lucky_hours;

        // 方向
        List<String> fangxiaos = new ArrayList<>();
        // All five direction maps are read with the same fortune key and added in the order E, D,
        // C, A, B.
        fangxiaos.add("" + LunarCalendar.fortuneDirectionsE.get(lunarCalendar.fortuneKey(date)));
        fangxiaos.add("" + LunarCalendar.fortuneDirectionsD.get(lunarCalendar.fortuneKey(date)));
        fangxiaos.add("" + LunarCalendar.fortuneDirectionsC.get(lunarCalendar.fortuneKey(date)));
        fangxiaos.add("" + LunarCalendar.fortuneDirectionsA.get(lunarCalendar.fortuneKey(date)));
        fangxiaos.add("" + LunarCalendar.fortuneDirectionsB.get(lunarCalendar.fortuneKey(date)));
        almanac.directions = fangxiaos;

        // 距离今天相差天数
        {
            LocalDate yr_date = new LocalDate();
            // Measures from today in the default time zone to the target date. The result is
            // positive for future dates, and zero leaves the distance text empty.
            int yr_hour = Days.daysBetween(yr_date, date).getDays();
            String distance = "";
            if (yr_hour != 0) {
                Object[] args = new Object[1];
                String pattern;
                // Past dates format their absolute day count with their own pattern.
                if (yr_hour < 0) {
                    args[0] = Math.abs(yr_hour);
                    pattern = "";
                } else {
                    args[0] = yr_hour;
                    pattern = "";
                }
                distance = String.format(pattern, args);
            }
            almanac.dayDistance = distance;
        }

        return almanac;
    }


    /**
     * Uses the device's current local hour. Hours 23 and 0 fall to the default and give 0; hours
     * 1–2 give 1, and so on up to hours 21–22, which give 11.
     */
    public static int currentShichenIndex() {
        Calendar calendar = Calendar.getInstance();
        int lunarHour = 0;
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        switch (hour) {
            case 1:
            case 2:
                lunarHour = 1;
                break;
            case 3:
            case 4:
                lunarHour = 2;
                break;
            case 5:
            case 6:
                lunarHour = 3;
                break;
            case 7:
            case 8:
                lunarHour = 4;
                break;
            case 9:
            case 10:
                lunarHour = 5;
                break;
            case 11:
            case 12:
                lunarHour = 6;
                break;
            case 13:
            case 14:
                lunarHour = 7;
                break;
            case 15:
            case 16:
                lunarHour = 8;
                break;
            case 17:
            case 18:
                lunarHour = 9;
                break;
            case 19:
            case 20:
                lunarHour = 10;
                break;
            case 21:
            case 22:
                lunarHour = 11;
                break;
            default:
                lunarHour = 0;
                break;
        }
        return lunarHour;
    }

}
