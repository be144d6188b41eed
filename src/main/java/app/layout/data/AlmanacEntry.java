package app.layout.data;

import java.util.List;

/**
 * One day's almanac, as AlmanacService.buildAlmanac fills it. A field whose table is missing
 * from the config stays null.
 */
public class AlmanacEntry {
    public String suitable;
    public String avoid;
    public String clash;
    public String dailySuitable;
    public String dailyAvoid;
    public String naYin;
    public String joyGodDirection;
    public String dutyGod;
    public String constellation;
    public String jianChu;
    public String pengZuTaboo;
    public String ganZhiText;
    public String eraYear;
    public List<String> luckyHours;
    public List<String> directions;
    public String dayDistance;
}
