package com.dorsavo.motoins.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorsavo.motoins.application.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The checks the forms run on what users type: mobile numbers, e-mail, licence plates and
 * mainland resident ID numbers (with what an ID number tells: birthday, age, sex).
 */
public final class VerifyUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /**
     * Province, issuing-office letter, then 5 characters (6 for new-energy plates); the letters I
     * and O are not used. A special-use plate ends in 挂, 学, 警, 港 or 澳.
     */
    private static final Pattern LICENSE_PLATE = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z]"
                    + "([A-HJ-NP-Z0-9]{5,6}|[A-HJ-NP-Z0-9]{4}[挂学警港澳])$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final String PROVINCE_CODES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,";

    private VerifyUtil() {
    }

    public static boolean isMobilePhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isLicensePlate(String plate) {
        return plate != null && LICENSE_PLATE.matcher(plate).matches();
    }

    /**
     * An 18-character resident ID number: province code, a real birthday not in the future and
     * the ISO 7064 check character (X or x for 10).
     */
    public static boolean IDCardValidate(String idCard) {
        if (idCard == null || !ID_CARD.matcher(idCard).matches()) {
            return false;
        }
        if (!PROVINCE_CODES.contains("," + idCard.substring(0, 2) + ",")) {
            return false;
        }
        Date birthday = parseBirthday(idCard);
        if (birthday == null || birthday.after(new Date())) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES[sum % 11] == Character.toUpperCase(idCard.charAt(17));
    }

    /**
     * Birthday of an ID number in milliseconds, 0 when the number holds none.
     */
    public static long getBirthByIdCard(String idCard) {
        Date birthday = parseBirthday(idCard);
        return birthday == null ? 0 : birthday.getTime();
    }

    /**
     * Birthday of an ID number as "yyyy-MM-dd", "" when the number holds none.
     */
    public static String getBirthByIdCardStr(String idCard) {
        Date birthday = parseBirthday(idCard);
        return birthday == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(birthday);
    }

    /**
     * Age in full years today of the holder of an ID number, 0 when the number holds no birthday.
     */
    public static int getAgeByIdCard(String idCard) {
        Date birthday = parseBirthday(idCard);
        if (birthday == null) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /**
     * Sex of the holder of an ID number from its 17th digit: 1 man (odd), 0 woman (even), -1 when
     * the number is too short.
     */
    public static int getSexByIdCard(String idCard) {
        if (idCard == null || idCard.length() < 17 || !Character.isDigit(idCard.charAt(16))) {
            return -1;
        }
        return (idCard.charAt(16) - '0') % 2 == 1 ? 1 : 0;
    }

    private static Date parseBirthday(String idCard) {
        if (idCard == null || idCard.length() < 14) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            return format.parse(idCard.substring(6, 14));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A real calendar date written "yyyy-MM-dd".
     */
    public static boolean isValidDate(String date) {
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean isContainChinese(String text) {
        return text != null && CHINESE.matcher(text).find();
    }

    public static boolean isStringEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * True when none of the texts has content.
     */
    public static boolean isStringAllEmpty(String a, String b, String c) {
        return TextUtils.isEmpty(a) && TextUtils.isEmpty(b) && TextUtils.isEmpty(c);
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Whether the app with this package name is installed.
     */
    public static boolean isInstallByread(String packageName) {
        try {
            MyApplication.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
