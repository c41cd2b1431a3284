/*
 * Turns float and double amounts into display strings, either plain rounded numbers or amounts
 * with a 元, 万 or 万元 suffix, and derives a map marker size from the screen width. Rounding comes
 * from BigDecimal.setScale, from String.format, or from DecimalFormat patterns of optional "#"
 * digits that drop trailing zeros. The 万 forms divide the amount by 10000.
 */
package com.dorsavo.motoins.util;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DisplayUtil {
    public static String formartFloat2f(float amount) {
        return String.format("%.2f", amount);
    }

    public static String formartFloat0f_Up(float amount) {
        // new BigDecimal takes the float's exact binary value and UP rounds away from zero, so
        // 2.1f gives "3" and -2.1f gives "-3".
        return String.valueOf((int) new BigDecimal(amount).setScale(0, RoundingMode.UP).doubleValue());
    }

    public static String formartFloat0f_Up(double amount) {
        return String.valueOf((int) new BigDecimal(amount).setScale(0, RoundingMode.UP).doubleValue());
    }

    public static String formartFloat0f_HALF_Up(float amount) {
        return String.valueOf((int) new BigDecimal(amount).setScale(0, RoundingMode.HALF_UP).doubleValue());
    }

    public static String formartFloat2fHalfUp(float amount) {
        // The exact binary value is what gets rounded, so 1.005f, stored as 1.00499999..., gives
        // "1.00" rather than "1.01".
        return new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formartFloat2fHalfDown(float amount) {
        return new BigDecimal(amount).setScale(2, RoundingMode.HALF_DOWN).toPlainString();
    }

    public static String conversionYuan(float amount, int digits) {
        double value = amount / 1.0;
        String pattern = "#";
        // Adds one optional digit per requested decimal: digits 2 builds "#.##", so 12.5f prints
        // "12.5元"; digits of 0 or less leave "#", which prints a whole number.
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                pattern += ".#";
            } else
                pattern += "#";
        }
        return new DecimalFormat(pattern).format(value) + "元";
    }

    public static String conversion(float amount, int digits) {
        double value = amount / 1.0;
        String pattern = "#";
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                pattern += ".#";
            } else
                pattern += "#";
        }
        return new DecimalFormat(pattern).format(value);// 没有单位
    }

    /**
     * 根据金额大小，显示小于万以元为单位和大于万以万元为单位的数值
     */
    public static String conversionYuanOrMillon(double amount, int digits) {
        boolean YuanOrMillon = amount >= 10000;
        String unit = YuanOrMillon ? "万元" : "元";

        double value = amount / 1.0;
        // The 万元 branch keeps trailing zeros through String.format while the 元 branch drops them:
        // with digits 2, 30000 gives "3.00万元" and 300 gives "300元".
        if (YuanOrMillon) {
            value = amount / 10000;
            return String.format("%." + digits + "f", value) + unit;
        } else{
            String pattern = "#";
            for (int i = 0; i < digits; i++) {
                if (i == 0) {
                    pattern += ".#";
                } else
                    pattern += "#";
            }
            return new DecimalFormat(pattern).format(value) + unit;
        }
    }

    /**
     * 按指定小数位数格式化金额，不带单位
     */
    public static String conversionYuanWithOutUnit(float amount, int digits) {
        double value = amount / 1.0;
        String pattern = "#";
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                pattern += ".#";
            } else
                pattern += "#";
        }
        return new DecimalFormat(pattern).format(value);// 没有单位
    }


    public static String formartToMillon(double amount, Integer digits) {
        return formartToMillonNoDecimal(amount, digits);
    }

    public static String formartToMillonWithDecimal(double amount, Integer digits) {
        double value = amount / 10000;
        // When digits is given the decimals are fixed, so 12345 with 2 gives "1.23万"; null falls
        // back to Double's own text, so 10000 gives "1.0万".
        if (digits != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("%.");
            sb.append(digits);
            sb.append("f");

            return String.format(sb.toString(), value) + "万";
        } else {
            return value + "万";
        }
    }

    public static String formartToMillonNoDecimal(double amount, Integer digits) {
        double value = amount / 10000;
        if (digits != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("%.");
            sb.append(digits);
            sb.append("f");
            String temp = String.format(sb.toString(), value);
            //小数点后为零的逻辑处理
            if (".".contains(temp)) {
                temp += "00";
            } else
                temp += ".00";
            // With digits 2, 30000 becomes "3.00.00", the three characters after the first dot
            // match ".00", and replace strips every ".00" to give "3万".
            String zeroSD = temp.substring(temp.indexOf("."), temp.indexOf(".") + 3);
            if (".00".equals(zeroSD)) {
                temp = temp.replace(zeroSD, "");
                return temp + "万";
            } else {
                // A string ending in 0.00 keeps one digit after the dot, so 25000 ("2.50.00")
                // gives "2.5万"; otherwise the appended ".00" is cut, so 12345 gives "1.23万".
                if (temp.endsWith("0.00")) {
                    return temp.substring(0, temp.indexOf(".") + 2) + "万";
                } else
                    return temp.substring(0, temp.length() - 3) + "万";
            }

        } else {
            return value + "万";
        }
    }

    /**
     * A call with an int literal binds to conversion(float, int) instead, because that overload
     * needs no boxing; only Integer values or null reach this one.
     */
    public static String conversion(float amount, Integer digits) {
        String pattern = "#";
        if(amount < 10000) {
            // Rounds half up to a whole number, so 9999.6f prints "10000元" rather than switching
            // to 万元.
            return String.format("%.0f", amount) + "元";
        }else{
            double value = amount / 10000;
            if (digits != null) {
                for (int i = 0; i < digits; i++) {
                    if (i == 0) {
                        pattern += ".#";
                    } else
                        pattern += "#";
                }
                return new DecimalFormat(pattern).format(value) + "万元";
            } else {
                return value + "万元";
            }
        }
    }


    public static int getMapMarkerWidth(Context context) {
        // Integer division, so a width of 1080 gives 77.
        return UIUtils.getScreenWidth(context) / 14;
    }
}
