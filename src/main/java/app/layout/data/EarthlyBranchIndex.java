/*
 * Maps each of the twelve earthly-branch characters to a position from 1 to 12, counting from 寅 as
 * 1, so 子 and 丑 come last as 11 and 12.
 */
package app.layout.data;

import java.util.HashMap;

public class EarthlyBranchIndex extends HashMap<String, Integer>{
/** 地支索引表 */
        public EarthlyBranchIndex(LunarCalendar calendar) {
            put("子", 11);
            put("丑", 12);
            put("寅", 1);
            put("卯", 2);
            put("辰", 3);
            put("巳", 4);
            put("午", 5);
            put("未", 6);
            put("申", 7);
            put("酉", 8);
            put("戌", 9);
            put("亥", 10);
        }
}
