/*
 * Formats, parses and does calendar arithmetic on dates, working with epoch milliseconds, Date and
 * Calendar in the default time zone. The day-level helpers reach midnight by formatting a Date
 * with the pattern yyyyMMdd and parsing that text back, which drops the time of day. Any day
 * offset is added as whole days of 86,400 seconds before that round trip. These helpers catch
 * their failures, print them, and report 0 or null instead of throwing. Two of the static
 * formatter fields back getDateString(long) and getDateTimeString.
 */
package com.dorsavo.motoins.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
	/**
	 * Shared formatter behind getDateString(long); e.g. a timestamp at 2024-05-20 15:30 local
	 * gives 2024-05-20.
	 */
	public static SimpleDateFormat dateFormat_yyyy_mm_dd = new SimpleDateFormat("yyyy-MM-dd");

	public static SimpleDateFormat dateFormat_yyyy_mm = new SimpleDateFormat("yyyy-MM");

	/**
	 * Shared formatter behind getDateTimeString, giving minute precision such as 2024-05-20 15:30.
	 */
	public static SimpleDateFormat dateFormat_yyyy_mm_dd_hh_mm = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	/**
	 * Builds a new formatter in the default locale on each call, so callers can pass any pattern.
	 */
	public static String getCurrentTime(String formatter) {
		Date currentTime = new Date();
		SimpleDateFormat formatter0 = new SimpleDateFormat(formatter, Locale.getDefault());
		return formatter0.format(currentTime);
	}

	/**
	 * 毫秒时长转换成 mm:ss 字符串
	 * 
	 * @param time
	 * 
	 * @return
	 */
	public static String timeParse(long time) {
		String timeString = "";
		// Splits the time into whole minutes and leftover milliseconds, then rounds the leftover
		// to the nearest second; e.g. 125,600 ms gives 2 minutes and round(5.6) = 6, so 02:06.
		long minute = time / 60000;
		long seconds = time % 60000;
		long second = Math.round(seconds / 1000f);
		// Rounding can reach 60; e.g. 59,600 ms gives 0 minutes and round(59.6) = 60, which is
		// carried into the minutes to print 01:00 instead of 00:60.
		if (second == 60) {
			minute++;
			second = 0;
		}
		// Pads each part to two digits, but 100 or more minutes print in full; e.g. 6,000,000 ms
		// gives 100:00.
		if (minute < 10) {
			timeString += "0";
		}
		timeString += minute + ":";
		if (second < 10) {
			timeString += "0";
		}
		timeString += second;
		return timeString;
	}

	public static String getCurrentTime() {
		// The default pattern has two spaces between the date and the time.
		return getCurrentTime("yyyy-MM-dd  HH:mm:ss");
	}

	public static String getDateString(long time) {
		return dateFormat_yyyy_mm_dd.format(time);
	}

	public static String getDateTimeString(long time) {
		return dateFormat_yyyy_mm_dd_hh_mm.format(time);

	}

	/**
	 * Returns the parsed instant in milliseconds, or 0 when the text does not match the pattern,
	 * so a parse failure looks the same as the epoch itself.
	 */
	public static long stringToLong(String strTime, String formatType) {
		long l = 0;
		try {
			Date date = stringToDate(strTime, formatType);
			if (date == null) {
				return 0;
			} else {
				l = date.getTime();
			}
		} catch (ParseException e) {
			l = 0;
		}
		return l;
	}

	public static Date stringToDate(String strTime, String formatType)
			throws ParseException {
		// Parses in the default time zone with a new formatter; a mismatch throws ParseException
		// to the caller, unlike stringToLong.
		SimpleDateFormat formatter = new SimpleDateFormat(formatType);
		Date date = null;
		date = formatter.parse(strTime);
		return date;
	}

	/**
	 * 根据毫秒获取对应的时间
	 * @param time
	 * @param formatStr 根据此str进行格式化，如：yyyy-MM-dd HH:mm
	 * @return
	 */
	public static String getDateString(long time, String formatStr) {
		return new SimpleDateFormat(formatStr).format(new Date(time));
	}

	/**
	 * 获取明天的日期
	 * 
	 * @return ms
	 */
	public static long getTomorrowDate() {
		Date dat = null;

		try {
			dat = new Date();// 当前时间
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"yyyyMMdd");// 得到日期
			String nowTime = simpleDateFormat.format(dat);
			// Adds 86,400 seconds, then the yyyyMMdd round trip drops the time of day and leaves
			// midnight at the start of tomorrow; e.g. 2024-05-20 15:30 formats as 20240521 and
			// parses to 2024-05-21 00:00.
			dat.setTime((dat.getTime() / 1000 + 60 * 60 * 24) * 1000);// 设置天数+1;
			String daysLater = simpleDateFormat.format(dat).toString();
			System.out.println(daysLater);
			// Dividing by 1000 and appending three zeros cuts the value to whole seconds; a
			// midnight value already is whole seconds, so it comes back unchanged.
			return Long.valueOf(simpleDateFormat.parse(daysLater).getTime() / 1000
					+ "000");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	/**
     * 获取明天的日期
     * 
     * @return 明天零点的日期
     */
    public static Date getTomorrowDate1() {
    	Date dat = null;

    	try {
    		dat = new Date();// 当前时间
    		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
    				"yyyyMMdd");// 得到日期
    		String nowTime = simpleDateFormat.format(dat);
    		dat.setTime((dat.getTime() / 1000 + 60 * 60 * 24) * 1000);// 设置天数+1;
    		String daysLater = simpleDateFormat.format(dat).toString();
    		System.out.println(daysLater);
    		// Same steps as getTomorrowDate, but returns the midnight Date itself, and null when
    		// parsing fails.
    		return  simpleDateFormat.parse(daysLater);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	return null;
    }

	/**
	 * 获取今天的日期
	 * 
	 * @return ms
	 */
	public static long getTodayDate() {
		Date dat = null;

		try {
			dat = new Date();// 当前时间
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"yyyyMMdd");// 得到日期
			String nowTime = simpleDateFormat.format(dat);
			// Only truncates to whole seconds without moving the day, so the round trip gives
			// midnight at the start of today.
			dat.setTime((dat.getTime() / 1000) * 1000);
			String daysLater = simpleDateFormat.format(dat).toString();
			System.out.println(daysLater);
			return Long.valueOf(simpleDateFormat.parse(daysLater).getTime() / 1000
					+ "000");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}


	/**
	 * 获取未来days天之后的日期，精确到天
	 * @param daysLater 要获取的天之后日期
	 * @return ms
	 */
	public static long getAfterDaysDate(int daysLater) {
		Date dat = null;
		try {
			dat = new Date();// 当前时间
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");// 得到日期
			String nowTime = simpleDateFormat.format(dat);
			// The day offset is multiplied in int, so it holds for daysLater up to 24,855 in
			// either direction; negative values step back, e.g. -1 gives yesterday's midnight.
			dat.setTime((dat.getTime() / 1000 + daysLater * 60 * 60 * 24) * 1000);// 设置天数
			String afterDays = simpleDateFormat.format(dat).toString();
			System.out.println(afterDays);
			return Long.valueOf(simpleDateFormat.parse(afterDays).getTime() / 1000 + "000");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 获取未来days天之后的精确到天日期
	 * @param dat 指定日期
	 * @param daysLater  要获取的天之后日期
	 * @return ms
	 */
	public static long getDiffDaysDate(Date dat, int daysLater) {
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");// 得到日期
			// Changes the caller's Date in place, so after the call it holds the shifted instant,
			// not the original one.
			dat.setTime((dat.getTime() / 1000 + daysLater * 60 * 60 * 24) * 1000);// 设置天数
			String afterDays = simpleDateFormat.format(dat).toString();
			System.out.println(afterDays);
			return Long.valueOf(simpleDateFormat.parse(afterDays).getTime() / 1000 + "000");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	/**
	 * 获取天精确到天的日期
	 * @param time 指定时间 毫秒为单位
	 * @return ms
	 */
	public static long getDate(long time) {
		try {
			Date dat = new Date(time);
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");// 得到日期
			// Only truncates to whole seconds; the yyyyMMdd round trip then gives midnight of the
			// day that contains time.
			dat.setTime((dat.getTime() / 1000) * 1000);
			String afterDays = simpleDateFormat.format(dat).toString();
			return Long.valueOf(simpleDateFormat.parse(afterDays).getTime() / 1000 + "000");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 两个日期相差的月份 d1 - d2，d1 的日小于 d2 的日时多算一个月
	 * @param d1 非指定日期
	 * @param d2 接近指定日期
	 * @return
	 */
	public static int getMonthDiff(Date d1, Date d2) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c1 = Calendar.getInstance();
		c1.setTime(d1);
		int year1 = c1.get(Calendar.YEAR);
		int month1 = c1.get(Calendar.MONTH);
		int day1 = c1.get(Calendar.DAY_OF_MONTH);

		Calendar c2 = Calendar.getInstance();
		c2.setTime(d2);
		int year2 = c2.get(Calendar.YEAR);
		int month2 = c2.get(Calendar.MONTH);
		int day2 = c2.get(Calendar.DAY_OF_MONTH);

		// Counts calendar months from d1 to d2, adds one when d1's day of month is earlier than
		// d2's, then negates; e.g. d1 = 2024-03-10 and d2 = 2024-05-20 give 2, then 3, returned as
		// -3, while swapping them gives -2, returned as 2.
		int monthsDiff = (year2 - year1) * 12 + (month2 - month1);
		
		return -(day1 < day2 ? monthsDiff + 1 : monthsDiff);
	}

	/**
	 * 取差距天数 d2 - d1
	 * 
	 * @param d1
	 * @param d2
	 * @return
	 */
	public static int getDaysDiff(Date d1, Date d2) {
		Calendar day1 = Calendar.getInstance();
		day1.setTime(d1);

		Calendar day2 = Calendar.getInstance();
		day2.setTime(d2);

		// Works on day-of-year numbers, so the time of day never affects the result.
		int day1InYear = day1.get(Calendar.DAY_OF_YEAR);
		int day2InYear = day2.get(Calendar.DAY_OF_YEAR);

		int year1 = day1.get(Calendar.YEAR);
		int year2 = day2.get(Calendar.YEAR);

		// 同年比较
		if (year1 == year2) {
			System.out.println("判断day2 - day1 : " + (day2InYear - day1InYear));
			return day2InYear - day1InYear;
		} else {
			int days = 0;
			// [year1, year2) 左闭右开
			for (int year = year1; year < year2; year++) {
				if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
					days += 366;
				} else {
					days += 365;
				}
			}
			return days + (day2InYear - day1InYear);
		}
	}

	/**
	 * 获取下一年开始的日期
	 * @param dat 指定时间
	 * @return
	 */
	public static long getNextYearStartDate(Date dat) {
		Date d = null;
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");// 得到日期
			// Multiplying by 0 adds no days, so this only truncates dat to whole seconds, and it
			// changes the caller's Date.
			dat.setTime((dat.getTime() / 1000 + 60 * 60 * 24 * 0) * 1000);
			d = simpleDateFormat.parse(simpleDateFormat.format(dat).toString());
			// Sets the year on the midnight Date, so the result is midnight on the same month and
			// day one year later; e.g. 2024-05-20 15:30 gives 2025-05-20 00:00.
			d.setYear(dat.getYear() + 1);
			return Long.valueOf(d.getTime() / 1000 + "000");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 根据时间戳获取年
	 * @param returnTime 时间戳
	 * @return
	 */
	public static int getYear(long returnTime) {
		Calendar c1 = Calendar.getInstance();
		c1.setTime(new Date(returnTime));
		return c1.get(Calendar.YEAR);
	}

	/**
	 * 根据时间戳获取月
	 * @param returnTime 时间戳
	 * @return
	 */
	public static int getMonth(long returnTime) {
		Calendar c1 = Calendar.getInstance();
		c1.setTime(new Date(returnTime));
		// Calendar months are 0-based, so one is added to return 1 to 12; getCurrentMonth does the
		// same.
		return c1.get(Calendar.MONTH) + 1;
	}

	/**
	 * 获取当前的年
	 * @return
	 */
	public static int getCurrentYear() {
		Calendar a = Calendar.getInstance();
		return a.get(Calendar.YEAR);
	}

	/**
	 * 获取当前的月
	 * @return
	 */
	public static int getCurrentMonth() {
		Calendar a = Calendar.getInstance();
		return a.get(Calendar.MONTH) + 1;
	}

	/**
	 * 获取当前的天
	 * @return
	 */
	public static int getCurrentDays() {
		Calendar a = Calendar.getInstance();
		return a.get(Calendar.DATE);
	}

	/**
	 * 获取当前的小时
	 * @return
	 */
	public static int getCurrentHours() {
		Calendar a = Calendar.getInstance();
		return a.get(Calendar.HOUR_OF_DAY);
	}

	/**
	 * 获取指定时间的天数
	 * @param year
	 * @param month
	 * @return
	 */
	public static int getDaysByYearMonth(int year, int month) {
		Calendar a = Calendar.getInstance();
		a.set(Calendar.YEAR, year);
		// month is taken as 1 to 12 here and turned into Calendar's 0-based field.
		a.set(Calendar.MONTH, month - 1);
		a.set(Calendar.DATE, 1);// 把日期设置为当月第一天
		a.roll(Calendar.DATE, -1);// 日期回滚一天，也就是最后一天
		// roll wraps within the month without changing it, so stepping back from day 1 gives the
		// month's length, e.g. 29 for year 2024, month 2.
		return a.get(Calendar.DATE);
	}

	/**
	 * 判断当前时间是否晚于指定的时分
	 * @param hour
	 * @param minute
	 * @return
	 */
	public static boolean isAfterHourAndMinute(int hour, int minute) {
		int hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		int minutes = Calendar.getInstance().get(Calendar.MINUTE);
		// In the same hour the minutes are compared strictly, so at exactly hour:minute the result
		// is false.
		if (hours == hour) {
			return minutes > minute;
		} else if (hours < hour) {
			return false;
		} else if (hours > hour) {
			return true;
		}
		return true;
	}

	/**
	 * 返回用户第一次下单 可以选择的预约起点
	 * 
	 * @return
	 */
	public static long getCanSelectedEarliestStartDate() {
		// A first order can start no earlier than midnight at the start of tomorrow, as computed
		// by getTomorrowDate.
		return getTomorrowDate();
	}
	
	/**
	 * 第一个date 是否比第二个date 大
	 * @param firstDate long值的时间
	 * @param lastDate long值的时间
	 * @return true 大       false 小
	 */
	public static boolean firstDateIsBiggerThanLastDate(long firstDate,long lastDate){
		int firstYear = getYear(firstDate);
		int lastYear =	getYear(lastDate);
		int firstMonth = getMonth(firstDate);
		int lastMonth = getMonth(lastDate);
		
		// Compares only year and month, so two times in the same month always give true whatever
		// their days; e.g. 2024-05-01 against 2024-05-31 gives true, and 2024-04-30 against
		// 2024-05-01 gives false.
		if (firstYear > lastYear) {
			
			return true;
		}
		if (firstYear == lastYear) {
			if (firstMonth < lastMonth) {
				
				return false;
			}
			return true;
		}
		return false;
	}
    
}
