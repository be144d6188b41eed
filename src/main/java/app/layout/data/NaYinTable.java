/*
 * Holds static lookup data: a map from two-character keys to three-character values, plus two
 * arrays of single-character strings, all loaded once when the class is initialized. Every key is
 * one heavenlyStems entry followed by one earthlyBranches entry, so callers can build a key from
 * the arrays and look it up in the map.
 */
package app.layout.data;

import java.util.HashMap;
import java.util.Map;

public class NaYinTable {

    // 干支 → 纳音映射
    public static Map<String, String> nayin = new HashMap<String, String>() {{
        // The instance initializer of this anonymous HashMap subclass runs these 60 puts when the
        // class loads. They follow a sixty-step cycle where step i pairs heavenlyStems[i % 10]
        // with earthlyBranches[i % 12], and each two consecutive keys share one value. For
        // example, i = 13 gives heavenlyStems[3] and earthlyBranches[1], the second key on the
        // line for steps 12 and 13.
        put("\u7532\u5b50", "\u6d77\u4e2d\u91d1"); put("\u4e59\u4e11", "\u6d77\u4e2d\u91d1");
        put("\u4e19\u5bc5", "\u7089\u4e2d\u706b"); put("\u4e01\u536f", "\u7089\u4e2d\u706b");
        put("\u620a\u8fb0", "\u5927\u6797\u6728"); put("\u5df1\u5df3", "\u5927\u6797\u6728");
        put("\u5e9a\u5348", "\u8def\u65c1\u571f"); put("\u8f9b\u672a", "\u8def\u65c1\u571f");
        put("\u58ec\u7533", "\u5251\u950b\u91d1"); put("\u7678\u9149", "\u5251\u950b\u91d1");
        put("\u7532\u620c", "\u5c71\u5934\u706b"); put("\u4e59\u4ea5", "\u5c71\u5934\u706b");
        put("\u4e19\u5b50", "\u6da7\u4e0b\u6c34"); put("\u4e01\u4e11", "\u6da7\u4e0b\u6c34");
        put("\u620a\u5bc5", "\u57ce\u5934\u571f"); put("\u5df1\u536f", "\u57ce\u5934\u571f");
        put("\u5e9a\u8fb0", "\u767d\u814a\u91d1"); put("\u8f9b\u5df3", "\u767d\u814a\u91d1");
        put("\u58ec\u5348", "\u6768\u67f3\u6728"); put("\u7678\u672a", "\u6768\u67f3\u6728");
        put("\u7532\u7533", "\u6cc9\u4e2d\u6c34"); put("\u4e59\u9149", "\u6cc9\u4e2d\u6c34");
        put("\u4e19\u620c", "\u5c4b\u4e0a\u571f"); put("\u4e01\u4ea5", "\u5c4b\u4e0a\u571f");
        put("\u620a\u5b50", "\u9739\u96f3\u706b"); put("\u5df1\u4e11", "\u9739\u96f3\u706b");
        put("\u5e9a\u5bc5", "\u677e\u67cf\u6728"); put("\u8f9b\u536f", "\u677e\u67cf\u6728");
        put("\u58ec\u8fb0", "\u957f\u6d41\u6c34"); put("\u7678\u5df3", "\u957f\u6d41\u6c34");
        put("\u7532\u5348", "\u6c99\u4e2d\u91d1"); put("\u4e59\u672a", "\u6c99\u4e2d\u91d1");
        put("\u4e19\u7533", "\u5c71\u4e0b\u706b"); put("\u4e01\u9149", "\u5c71\u4e0b\u706b");
        put("\u620a\u620c", "\u5e73\u5730\u6728"); put("\u5df1\u4ea5", "\u5e73\u5730\u6728");
        put("\u5e9a\u5b50", "\u58c1\u4e0a\u571f"); put("\u8f9b\u4e11", "\u58c1\u4e0a\u571f");
        put("\u58ec\u5bc5", "\u91d1\u7b94\u91d1"); put("\u7678\u536f", "\u91d1\u7b94\u91d1");
        put("\u7532\u8fb0", "\u8986\u706f\u706b"); put("\u4e59\u5df3", "\u8986\u706f\u706b");
        put("\u4e19\u5348", "\u5929\u6cb3\u6c34"); put("\u4e01\u672a", "\u5929\u6cb3\u6c34");
        put("\u620a\u7533", "\u5927\u9a7f\u571f"); put("\u5df1\u9149", "\u5927\u9a7f\u571f");
        put("\u5e9a\u620c", "\u9497\u948f\u91d1"); put("\u8f9b\u4ea5", "\u9497\u948f\u91d1");
        put("\u58ec\u5b50", "\u6851\u62d3\u6728"); put("\u7678\u4e11", "\u6851\u62d3\u6728");
        put("\u7532\u5bc5", "\u5927\u6eaa\u6c34"); put("\u4e59\u536f", "\u5927\u6eaa\u6c34");
        put("\u4e19\u8fb0", "\u6c99\u4e2d\u571f"); put("\u4e01\u5df3", "\u6c99\u4e2d\u571f");
        put("\u620a\u5348", "\u5929\u4e0a\u706b"); put("\u5df1\u672a", "\u5929\u4e0a\u706b");
        put("\u5e9a\u7533", "\u77f3\u69b4\u6728"); put("\u8f9b\u9149", "\u77f3\u69b4\u6728");
        // Because 10 and 12 are both even, the stem and branch indices always have the same
        // parity, so only 60 of the 120 possible pairs are keys, and get returns null for any
        // other pair.
        put("\u58ec\u620c", "\u5927\u6d77\u6c34"); put("\u7678\u4ea5", "\u5927\u6d77\u6c34");
    }};

    // 天干
    public static String[] heavenlyStems = {"\u7532", "\u4e59", "\u4e19", "\u4e01", "\u620a", "\u5df1", "\u5e9a", "\u8f9b", "\u58ec", "\u7678"};

    // 地支
    public static String[] earthlyBranches = {"\u5b50", "\u4e11", "\u5bc5", "\u536f", "\u8fb0", "\u5df3", "\u5348", "\u672a", "\u7533", "\u9149", "\u620c", "\u4ea5"};

    /**
     * Declared without an initializer, so it stays null until some code assigns it.
     */
    public static Integer[] offsets;
}
