package com.dorsavo.motoins.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Assorted helpers: request parameter text, click throttling, money and text formats, copies.
 */
public final class Util {

    private static final long FAST_CLICK_INTERVAL = 500;
    private static final long FAST_CLICK_INTERVAL2 = 1000;
    private static final Pattern MOBILE_IN_TEXT = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern MOBILE_MIDDLE = Pattern.compile("(1[3-9]\\d)\\d{4}(\\d{4})");
    private static final String ID_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String[][] PLATE_PREFIXES = {
            {"北京", "京"}, {"天津", "津"}, {"上海", "沪"}, {"重庆", "渝"}, {"河北", "冀"},
            {"山西", "晋"}, {"内蒙古", "蒙"}, {"辽宁", "辽"}, {"吉林", "吉"}, {"黑龙江", "黑"},
            {"江苏", "苏"}, {"浙江", "浙"}, {"安徽", "皖"}, {"福建", "闽"}, {"江西", "赣"},
            {"山东", "鲁"}, {"河南", "豫"}, {"湖北", "鄂"}, {"湖南", "湘"}, {"广东", "粤"},
            {"广西", "桂"}, {"海南", "琼"}, {"四川", "川"}, {"贵州", "贵"}, {"云南", "云"},
            {"西藏", "藏"}, {"陕西", "陕"}, {"甘肃", "甘"}, {"青海", "青"}, {"宁夏", "宁"},
            {"新疆", "新"}, {"台湾", "台"}, {"香港", "港"}, {"澳门", "澳"}};

    private static long sLastClickTime;
    private static long sLastClickTime2;
    private static final SecureRandom RANDOM = new SecureRandom();

    private Util() {
    }

    /**
     * The request parameters as "key=value&key=value", keys in ascending order, null values left
     * out. This text is what the tasks Base64-encode into "param" and sign.
     */
    public static String getSign(Map<String, ?> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(params).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return text.toString();
    }

    /**
     * True when called again within 500 ms of the last accepted click.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        long gap = now - sLastClickTime;
        if (0 < gap && gap < FAST_CLICK_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }

    /**
     * As {@link #isFastDoubleClick()}, with its own clock and a 1 s interval.
     */
    public static synchronized boolean isFastDoubleClick2() {
        long now = System.currentTimeMillis();
        long gap = now - sLastClickTime2;
        if (0 < gap && gap < FAST_CLICK_INTERVAL2) {
            return true;
        }
        sLastClickTime2 = now;
        return false;
    }

    /**
     * Asks to call phone: the confirming call dialog on an Activity, else the dialer.
     */
    public static void callPhone(Context context, String phone) {
        if (context instanceof Activity) {
            DialogUtil.showCallDialog((Activity) context, phone);
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static boolean isOpenGps(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Content Uri of a file for other apps (the app's FileProvider from Android 7 on).
     */
    public static Uri getImageUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Random text of length upper-case letters and digits.
     */
    public static String getItemID(int length) {
        StringBuilder id = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return id.toString();
    }

    /**
     * Licence plate prefix of a province, e.g. "浙江省" gives "浙"; "" when unknown.
     */
    public static String getJCByProvince(String province) {
        if (province != null) {
            for (String[] item : PLATE_PREFIXES) {
                if (province.startsWith(item[0])) {
                    return item[1];
                }
            }
        }
        return "";
    }

    /**
     * The first mobile number in text, "" when there is none.
     */
    public static String getMobileNumber(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = MOBILE_IN_TEXT.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }

    /**
     * Hides the mobile numbers in text: type 0 keeps the first three and last four digits
     * ("138****5678"), any other type hides the whole number.
     */
    public static String replacePhoneByStr(String text, int type) {
        if (text == null) {
            return null;
        }
        if (type == 0) {
            return MOBILE_MIDDLE.matcher(text).replaceAll("$1****$2");
        }
        return MOBILE_IN_TEXT.matcher(text).replaceAll("***********");
    }

    /**
     * ID number with all but the first six and last four characters hidden.
     */
    public static String maskIdCard(String idCard) {
        if (idCard == null || idCard.length() <= 10) {
            return idCard;
        }
        StringBuilder masked = new StringBuilder(idCard.substring(0, 6));
        for (int i = 6; i < idCard.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /**
     * Groups text in blocks of four: "ABCD1234EF" gives "ABCD 1234 EF".
     */
    public static String addSpace4ByStr(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder spaced = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                spaced.append(' ');
            }
            spaced.append(text.charAt(i));
        }
        return spaced.toString();
    }

    /**
     * Money with at most scale decimals and no trailing zeros: ("56000.0", 1) gives "56000",
     * ("5.65", 1) gives "5.7". Text that is not a number comes back unchanged.
     */
    public static String formatMoneyNoZero(String money, int scale) {
        try {
            return new BigDecimal(money.trim()).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return money;
        }
    }

    /**
     * value in the DecimalFormat pattern with the given rounding, e.g. (1.005, "#.##", HALF_EVEN).
     */
    public static String getMoneyStr(double value, String pattern, RoundingMode roundingMode) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(roundingMode);
        return format.format(value);
    }

    public static boolean isInteger(double value) {
        return !Double.isInfinite(value) && value == Math.floor(value);
    }

    public static boolean isEmail(String email) {
        return VerifyUtil.isEmail(email);
    }

    public static boolean isValidMobileNumber(String phone) {
        return VerifyUtil.isMobilePhoneNumber(phone);
    }

    /**
     * A Chinese name: 2 to 20 Chinese characters, parts may be joined by "·".
     */
    public static boolean isValidName(String name) {
        return name != null && name.matches("[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*") && name.length() >= 2 && name.length() <= 20;
    }

    /**
     * Deep copy through Java serialization; null when the object cannot be copied.
     */
    public static Object copyObject(Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            LogUtils.e("Util", "copyObject: " + e);
            return null;
        }
    }

    /**
     * Deep copy of a list of Serializable items (an empty list when it cannot be copied).
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> list) {
        Object copy = copyObject(list);
        return copy == null ? new java.util.ArrayList<T>() : (List<T>) copy;
    }
}
