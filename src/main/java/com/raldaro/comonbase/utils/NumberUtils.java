/*
 * Converts Chinese numerals to BigInteger. ChineseToNumber drops zeros and splits the text at 亿
 * and 万 into up to three sections. Each section is evaluated by sectionChinese through the Tool
 * lookup table, and the parts are combined as before × 10^8 + after × 10^4 + rest.
 */
package com.raldaro.comonbase.utils;

import java.math.BigInteger;
import java.util.HashMap;

/**
 * @Package com.raldaro.comonbase.utils
 * @Description: 数字相关utils
 */
public class NumberUtils {
    public static class Tool {
        // 汉字
        public static String[] chnNumChar = {"零", "一", "二", "三", "四",
                "五", "六", "七", "八", "九"};
        public static char[] chnNumChinese = {'零', '一', '二', '三', '四',
                '五', '六', '七', '八', '九'};

        // 权位
        public static String[] chnUnitSection = {"", "万", "亿", "万亿"};
        public static String[] chnUnitChar = {"", "十", "百", "千"};
        public static HashMap intList = new HashMap();

        static {
            // Maps each Chinese digit character to its index, so 零 gives 0 and 九 gives 9.
            for (int i = 0; i < chnNumChar.length; i++) {
                intList.put(chnNumChinese[i], i);
            }

            // 从 '0' 起连续 100 个字符依次映射为 0..99
            for (char c = '0'; c < '0' + 100; c++) {
                intList.put(new Character(c), new Integer(c - '0'));
            }

            intList.put('十', 10);
            intList.put('百', 100);
            intList.put('千', 1000);
        }
    }

    /**
     * 将一个汉字数字字符串转换为阿拉伯数字
     *
     * @param chineseNumber 将一个汉字数字字符串
     */
    public static BigInteger ChineseToNumber(String chineseNumber) {
        //亿之前的部分
        String before = new String();
        //亿和万之间的部分
        String after = new String();
        //万（或亿）之后的部分
        String bequal = new String();
        //去掉数字中的零
        for (int i = 0; i < chineseNumber.length(); i++) {
            // Zeros are dropped because the unit characters carry place value. For example, 一千零五
            // becomes 一千五, which sectionChinese still evaluates as 1005 because a trailing digit
            // is added as ones.
            if ('零' == chineseNumber.charAt(i)) {
                chineseNumber = chineseNumber.substring(0, i) + chineseNumber.substring(i + 1);
            }
        }
        int lo = 0, equal = 0; //lo 标记是否含有亿或万，equal 是亿之后部分的起始位置
        for (int i = 0; i < chineseNumber.length(); i++) {
            if (chineseNumber.charAt(i) == '亿') {
                before = chineseNumber.substring(0, i);
                equal = i + 1;
                // With a 亿 but no 万, everything after 亿 forms the low section; when 万 is present,
                // the 万 branch sets it instead.
                if (!chineseNumber.contains("万") && chineseNumber.length() > i)
                    bequal = chineseNumber.substring(equal, chineseNumber.length());
                lo = 1;
            }

            if (chineseNumber.charAt(i) == '万') {
                // after is the text between 亿 (or the start) and 万. For example, 一亿二千万三百 splits
                // into before 一, after 二千 and bequal 三百, giving 100000000 + 20000000 + 300 =
                // 120000300.
                after = chineseNumber.substring(equal, i);
                bequal = chineseNumber.substring(i + 1);
                lo = 1;
            }
        }
        String num = new String();
        // Without 亿 or 万 the whole string is one section, and before and after stay empty, which
        // sectionChinese turns into 0.
        if (lo == 1)
            num = bequal;
        else
            num = chineseNumber;
        BigInteger tmp1 = sectionChinese(before).multiply(new BigInteger("100000000"));
        BigInteger tmp2 = sectionChinese(after).multiply(new BigInteger("10000"));
        BigInteger tmp3 = sectionChinese(num);
        return tmp1.add(tmp2).add(tmp3);
    }

    /**
     * @param section 不含亿、万的一段汉字数字
     */
    public static BigInteger sectionChinese(String section) {
        int values = 0;
        int tmpVal = 0;
        for (int i = 0; i < section.length(); i++) {
            // A character absent from the table makes get return null, and the unboxing cast then
            // throws NullPointerException.
            int v = (int) Tool.intList.get(section.charAt(i));
            if (v >= 0 && v <= 9) {
                if (tmpVal != 0)
                    tmpVal = tmpVal * 10 + v;
                else
                    tmpVal = v;
                if (i == section.length() - 1)
                    values = values + tmpVal;
            }
            if (v == 10 || v == 100 || v == 1000) {
                // A leading unit counts as one of that unit, so 十二 gives 10 then 12, and 三千五百
                // gives 3000 then 3500.
                if (i == 0)
                    tmpVal = 1;
                values = values + tmpVal * v;
                tmpVal = 0;
            }
        }
        return new BigInteger(String.valueOf(values));
    }

}
