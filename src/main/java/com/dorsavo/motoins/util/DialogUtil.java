/*
 * Builds and shows the app's dialogs on top of an Activity or Fragment: plain alerts with one or
 * two buttons, item lists, a call prompt that depends on the phone-call permission, text entry,
 * and several wheel pickers whose result goes back as a long through OnPickDateListener. Each
 * method given an activity, or a fragment's activity, first returns quietly if it is finishing. It
 * then usually configures an AlertDialog.Builder or a project dialog builder and shows the dialog
 * at once; getDialog instead returns its dialog unshown. The wheel pickers keep their NumberPicker
 * bounds consistent through value-change listeners: a year change resets the month range, a month
 * change recomputes the day range, and a day change can cap the hour range. Results are built from
 * the wheel values only when the positive button is pressed.
 */
package com.dorsavo.motoins.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.DialogInterface.OnKeyListener;
import android.content.DialogInterface.OnMultiChoiceClickListener;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.CommonStringListener;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.widget.ChooseNavDialog;
import com.dorsavo.motoins.widget.QrCodeDialog;
import com.dorsavo.motoins.widget.SubmitSuccessDialog;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Holds only static helpers and no fields, so each call builds a fresh dialog and nothing is
 * shared between calls.
 */
public class DialogUtil {

	/**
	 * 得到自定义的progressDialog
	 * 
	 * @param context
	 * @return
	 */
	public static Dialog getDialog(Context context) {
		// Only the container view found inside the inflated layout becomes the content, stretched
		// to fill the dialog. The dialog is returned unshown, so the caller owns both show() and
		// dismiss().
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.custom_progress_dialog, null);
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.layout_continer);
		Dialog loadingDialog = new Dialog(context, R.style.custom_progress_dialog);
		// Outside taps do not close it, but the dialog is still cancelable, so the back key can.
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		return loadingDialog;

	}

	public static void showSimpleDialog(final Activity activity, String title, String msg, String positiveButton, OnClickListener onClickListener) {
		// Showing a window for an activity that is finishing can fail with a bad-token error, so
		// the dialog is skipped and the caller gets no callback at all.
		if (activity.isFinishing()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(msg);
		builder.setTitle(title);
		// A null listener is replaced by one that only dismisses, so the single button always just
		// closes the dialog.
		if (onClickListener != null) {
			builder.setPositiveButton(positiveButton, onClickListener);
		} else {
			builder.setPositiveButton(positiveButton, new OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		}
		builder.create().show();
	}

	public static void showSimpleDialog(final Activity activity, String title, String msg, String positiveButton,
			boolean isCancelable, OnClickListener onClickListener) {
		if (activity.isFinishing()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(msg);
		builder.setTitle(title);
		// With isCancelable false, neither the back key nor an outside tap closes the dialog; the
		// button is the only way out.
		builder.setCancelable(isCancelable);
		if (onClickListener != null) {
			builder.setPositiveButton(positiveButton, onClickListener);
		} else {
			builder.setPositiveButton(positiveButton, new OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		}
		builder.create().show();
	}

	public static void showSimpleDialog(final Activity activity, String title, Drawable icon, String msg, String positiveButton,
			boolean isCancelable, OnClickListener onClickListener) {
		if (activity.isFinishing()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// A null icon leaves the title without one; message, title and button work as in the
		// overloads above.
		if (icon != null) {
			builder.setIcon(icon);
		}
		builder.setMessage(msg);
		builder.setTitle(title);
		builder.setCancelable(isCancelable);
		if (onClickListener != null) {
			builder.setPositiveButton(positiveButton, onClickListener);
		} else {
			builder.setPositiveButton(positiveButton, new OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		}
		builder.create().show();
	}

	public static void showOkOrCancelDialog(final Activity activity, String title, String msg, boolean isCancelable, OnClickListener onClickListener) {
		if (activity.isFinishing()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(msg);
		builder.setTitle(title);
		builder.setCancelable(isCancelable);
		// The positive listener is passed as given; if it is null the button only closes the
		// dialog, and the negative button never calls back.
		builder.setPositiveButton("确定", onClickListener);
		builder.setNegativeButton("取消", new OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	public static void showOkOrCancelDialog(final Activity activity, String title, String msg, OnClickListener onClickListener) {
		if (activity.isFinishing()) {
			return;
		}
		// Same two buttons as the overload above, but with the builder's default cancelability, so
		// the back key closes the dialog too without any callback.
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(msg);
		builder.setTitle(title);
		builder.setPositiveButton("确定", onClickListener);
		builder.setNegativeButton("取消", new OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}
	
	public static void showCustomTwoButtonDialog(final Activity activity, String title, String msg, String positiveButtonText,String negativeButtonText,
			boolean isCancelable, OnClickListener positiveListener,OnClickListener negativeListener) {
		if (activity.isFinishing()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(msg);
		builder.setTitle(title);
		builder.setCancelable(isCancelable);
		// Each null listener is replaced by one that only dismisses, so either button may be left
		// unhandled by the caller.
		builder.setPositiveButton(positiveButtonText, positiveListener == null?new OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}:positiveListener);
		builder.setNegativeButton(negativeButtonText, negativeListener == null?new OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}:negativeListener);
		builder.create().show();
	}
	
	public static void showCustomTwoButtonDialog(final Activity activity, String title, String msg, String positiveButtonText,String negativeButtonText,
			boolean isCancelable, OnClickListener positiveListener,OnClickListener negativeListener,OnDismissListener dismissListener) {
		if (activity.isFinishing()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(msg);
		builder.setTitle(title);
		builder.setCancelable(isCancelable);
		builder.setPositiveButton(positiveButtonText, positiveListener == null?new OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}:positiveListener);
		builder.setNegativeButton(negativeButtonText, negativeListener == null?new OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}:negativeListener);
		// The builder's setOnDismissListener exists only from API 17, so on older systems the
		// dismiss listener is dropped silently. Once set, it fires whichever way the dialog
		// closes, including after either button.
		if(dismissListener != null && android.os.Build.VERSION.SDK_INT >= 17) {
			builder.setOnDismissListener(dismissListener);
		}
		builder.create().show();
	}

	public static void showSimpleChooseDialog(Activity activity, String[] items, int selectedIndex, OnClickListener onClickListener) {
		if (activity.isFinishing()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// selectedIndex marks the pre-checked row and the listener gets the tapped row index. No
		// button is added and a single-choice tap does not close the list, so the listener has to
		// dismiss it.
		builder.setSingleChoiceItems(items, selectedIndex,onClickListener);
		builder.create().show();
	}

	/**
	 * 通用的多个选项并且是默认色调的dialog Title为空
	 * 
	 * @param activity
	 * @param items
	 * @param listener
	 */
	public static void showSimpleMulitDialog(Activity activity, String[] items, DialogInterface.OnClickListener listener) {
		if (activity.isFinishing()) {
			return;
		}
		// A plain item list closes itself after a tap and passes the row index to the listener as
		// which.
		new AlertDialog.Builder(activity).setItems(items, listener).show();
	}

	/**
	 * 通用的多个选项并且是默认色调的dialog Title为空
	 * 
	 * @param activity
	 * @param items
	 * @param listener
	 */
	public static void showSimpleMulitDialog(Activity activity, String[] items, final OnClickListener listener, OnKeyListener onKeyListener,
			final DialogInterface.OnClickListener cancelListenter) {
		if (activity.isFinishing()) {
			return;
		}

		// The positive button serves as the cancel button and reports to cancelListenter. The key
		// listener sees key events such as back before the dialog handles them.
		new AlertDialog.Builder(activity).setItems(items, listener).setOnKeyListener(onKeyListener).setPositiveButton("取消", cancelListenter).show();
	}

	/**
	 * 通用的多个选项并且是默认色调的dialog Title为空
	 * 
	 * @param activity
	 * @param items
	 * @param listener
	 */
	public static void showSimpleMulitDialog(Activity activity, String[] items, boolean isCancelable, DialogInterface.OnClickListener listener) {
		if (activity.isFinishing()) {
			return;
		}
		// isCancelable false keeps the list up until a row is tapped.
		new AlertDialog.Builder(activity).setCancelable(isCancelable).setItems(items, listener).show();

	}

	public static void showSimpleMulitChooseDialog(Activity activity, String[] items, boolean[] checkedItems,
			OnMultiChoiceClickListener onMultiChoiceClickListener,
			OnClickListener onConfirmClickListener) {
		if (activity.isFinishing()) {
			return;
		}
		// Each toggle reports through the multi-choice listener. The confirm listener runs only on
		// the positive button, and the negative button closes with no callback.
		new AlertDialog.Builder(activity).setMultiChoiceItems(items, checkedItems, onMultiChoiceClickListener).setPositiveButton("确定",
				onConfirmClickListener).setNegativeButton("取消", null).show();
	}

	public static void showSimpleMulitDialogWithTitle(FragmentActivity activity, String title, String[] items, DialogInterface.OnClickListener listener) {
		if (activity.isFinishing()) {
			return;
		}
		// Uses the device-default light alert theme, while the overload below takes the activity's
		// own theme.
		new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert).setTitle(title).setItems(items, listener).show();
	}

	public static void showSimpleMulitDialogWithTitle(FragmentActivity activity, String title, String[] items, boolean isCancelable, DialogInterface.OnClickListener listener) {
		if (activity.isFinishing()) {
			return;
		}
		new AlertDialog.Builder(activity).setTitle(title).setCancelable(isCancelable).setItems(items, listener).show();

	}

	/**
	 * @Description: 显示拨打电话选择dialog
	 * @return void
	 */
	public static void showCallDialog(final Activity context, final String phone) {
		// No finishing guard is needed later, because the dialog is shown through
		// showCustomTwoButtonDialog, which checks again.
		if (context.isFinishing()) {
			return;
		}
		// Without the phone-call permission no dialog appears. The number is copied to the
		// clipboard, the permission is requested and a long toast asks the user to dial by hand,
		// so the caller must call again after the grant to get the prompt.
		if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
			CommonUtils.copyToClipBoard(context,phone);
			ActivityCompat.requestPermissions(context, new String[] { Manifest.permission.CALL_PHONE }, 1111);
			ToastUtil.showToast(context, "小保没有拨打电话的权限，请手动呼叫，电话号码已复制到您的剪贴板", Toast.LENGTH_LONG);
			return;
		}

		// isCancelable is false, so the user must press one of the two buttons. Confirm dismisses
		// first and then hands the number to UIUtils.takePhoneCall.
		DialogUtil.showCustomTwoButtonDialog(context, "提示", "您要呼叫 " + phone + " 吗?", "确定", "取消", false, new OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				arg0.dismiss();
				UIUtils.takePhoneCall(context, phone, 1000);

			}
		}, new OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				arg0.dismiss();
			}
		});
	}

	/**
	 * @Description: 显示拨打电话选择dialog
	 * @return void
	 */
	public static void showCallDialog(final Fragment fragment, final String phone) {
		// Stops when there is no fragment or when its activity is finishing, before any permission
		// check.
		if (fragment == null || fragment.getActivity().isFinishing()) {
			return;
		}
		if (ActivityCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
			CommonUtils.copyToClipBoard(fragment.getActivity(),phone);
			// Runtime permission requests exist only from Android M. The request goes through the
			// fragment so that its own result handler receives it; on older versions only the copy
			// and the toast happen.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				fragment.requestPermissions(new String[] { Manifest.permission.CALL_PHONE }, 1111);
			}
			// The toast uses the application context instead of the fragment's activity.
			ToastUtil.showToast(MyApplication.getAppContext(), "小保没有拨打电话的权限，请手动呼叫，电话号码已复制到您的剪贴板", Toast.LENGTH_LONG);
			return;
		}

		DialogUtil.showCustomTwoButtonDialog(fragment.getActivity(), "提示", "您要呼叫 " + phone + " 吗?", "确定", "取消", false, new OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				arg0.dismiss();
				// The activity is looked up again at click time rather than captured when the
				// dialog was built.
				UIUtils.takePhoneCall(fragment.getActivity(), phone, 1000);

			}
		}, new OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				arg0.dismiss();
			}
		});
	}

	public static void showDatePickDialog(Activity activity, long selectedTime, long minDate, final long maxDate, final OnPickDateListener onPickDateListener) {
		if (activity.isFinishing()) {
			return;
		}
		Calendar calendar = Calendar.getInstance();
		// A missing (0) selection, or one before minDate, is replaced by today's date from
		// TimeUtil, so an out-of-range start is not handed to the picker.
		if (selectedTime == 0 || selectedTime < minDate) {
			selectedTime = TimeUtil.getTodayDate();
		}
		Date selectedDate = new Date(selectedTime);
		calendar.setTime(selectedDate);
		// Calendar.MONTH is zero-based, as the picker expects, so the initial month is passed
		// unchanged.
		DatePickerDialog datePickerDialog = new DatePickerDialog(activity, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker arg0, int arg1, int arg2, int arg3) {
				// The picker's month is zero-based. Adding one and padding to two digits builds
				// the text the yyyy-mm-dd format parses: month index 2 becomes 03, day 5 becomes
				// 05, and day 12 stays 12.
				String month = (arg2 + 1) + "";
				String day = arg3 + "";
				if ((arg2 + 1) < 10 && month.length() == 1) {
					month = "0" + month;
				}
				if (arg3 < 10 && day.length() == 1) {
					day = "0" + day;
				}
				// If parsing fails, the stack trace is printed and date stays 0. The finally block
				// still calls onPick, so in that case the listener receives 0.
				long date = 0;
				try {
					date = TimeUtil.dateFormat_yyyy_mm_dd.parse(arg1 + "-" + month + "-" + day).getTime();
				} catch (ParseException e) {
					e.printStackTrace();

				} finally {
					onPickDateListener.onPick(date);
				}
			}
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

		// A minDate or maxDate of 0 or less sets no bound on that side.
		if (minDate > 0) {
			// The picker's date is a day at midnight: a later time on the same day as the minimum would throw.
			datePickerDialog.getDatePicker().setMinDate(TimeUtil.getDate(minDate));
		}
		if (maxDate > 0) {
			// maxDate is passed unchanged, unlike minDate above.
			datePickerDialog.getDatePicker().setMaxDate(maxDate);
		}

		// Cancelling reports onCancel instead of onPick. With setCancelable(false) below, the back
		// key and outside taps do not get here; only the dialog's own cancel does.
		datePickerDialog.setOnCancelListener(new OnCancelListener() {

			@Override
			public void onCancel(DialogInterface arg0) {
				arg0.dismiss();
				onPickDateListener.onCancel();
			}
		});
		datePickerDialog.setCancelable(false);
		datePickerDialog.show();
	}

	public static void showQrCodeDialog(FragmentActivity activity, String data) {
		if (activity.isFinishing()) {
			return;
		}
		// The data string goes unchanged to QrCodeDialog's builder, and the dialog is shown at
		// once.
		QrCodeDialog.Builder builder = new QrCodeDialog.Builder(activity);
		builder.setData(data);
		builder.create().show();
	}

	public static void showYearAndMonthPickDialog(final FragmentActivity activity, String title, long time, int startYear, final OnPickDateListener onPickDateListener) {
		if (activity.isFinishing()) {
			return;
		}

		View npMonthPicker = View.inflate(activity, R.layout.month_picker, null);
		final NumberPicker np_year = (NumberPicker) npMonthPicker.findViewById(R.id.np_year);
		final NumberPicker np_month = (NumberPicker) npMonthPicker.findViewById(R.id.np_month);
		UIUtils.setNumberPickerDividerColor(np_year, activity.getResources().getColor(R.color.base_color));
		UIUtils.setNumberPickerDividerColor(np_month, activity.getResources().getColor(R.color.base_color));
		Calendar calendar = Calendar.getInstance();
		// A time below 1, such as 0, means no preset, so the wheels start at the current moment.
		if (time < 1) {
			calendar.setTime(new Date());
		} else {
			Date date = new Date(time);
			calendar.setTime(date);
		}
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		// Years run from startYear up to the current year. Months run only to the current month
		// when the starting year is the current year or later, so a future month cannot be picked.
		// For example, starting in the current year during its fifth month, the month wheel shows
		// 1 to 5.
		np_year.setMinValue(startYear);
		int cuttentYear = TimeUtil.getCurrentYear();
		np_year.setMaxValue(cuttentYear);
		np_month.setMinValue(1);
		np_month.setMaxValue(year >= cuttentYear ? TimeUtil.getCurrentMonth() : 12);
		np_year.setValue(year);

		// A preset later than the current month in the current year is pulled back to the current
		// month.
		np_month.setValue(year >= cuttentYear && month > TimeUtil.getCurrentMonth() ? TimeUtil.getCurrentMonth() : month);

		np_year.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker numberPicker, int i, int i1) {
				// Scrolling to the current year caps months at the current month and moves the
				// month wheel to it, even from a lower month. Any other year restores 1 to 12 and
				// keeps the month value.
				if (numberPicker.getValue() >= TimeUtil.getCurrentYear()) {
					np_month.setMaxValue(TimeUtil.getCurrentMonth());
					np_month.setValue(TimeUtil.getCurrentMonth());
				} else {
					np_month.setMaxValue(12);
				}

			}
		});

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// Unlike the two wider pickers below, this one reports onCancel from its negative button.
		builder.setTitle(title).setView(npMonthPicker).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				onPickDateListener.onCancel();
				dialog.dismiss();
			}
		});
		builder.setCancelable(false);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The calendar starts from now, so hour, minute and second come from the moment of
				// the click. The day of month is a constant, so only year and month carry the
				// user's choice.
				GregorianCalendar greDate = new GregorianCalendar();
				greDate.set(Calendar.YEAR, np_year.getValue());
				greDate.set(Calendar.MONTH, np_month.getValue() - 1);
				greDate.set(Calendar.DATE, 17);

				onPickDateListener.onPick(greDate.getTime().getTime());
				dialog.dismiss();
			}
		});
		builder.show();
	}

	public static void showYearAndMonthAndHourPickDialog(final FragmentActivity activity, String title, long time, int earliestDays, long maxDate, final OnPickDateListener onPickDateListener) {
		if (activity.isFinishing()) {
			return;
		}

		View npMonthPicker = View.inflate(activity, R.layout.year_month_hour_picker, null);
		final NumberPicker np_year = (NumberPicker) npMonthPicker.findViewById(R.id.np_year);
		final NumberPicker np_month = (NumberPicker) npMonthPicker.findViewById(R.id.np_month);
		final NumberPicker np_days = (NumberPicker) npMonthPicker.findViewById(R.id.np_days);
		final NumberPicker np_hours = (NumberPicker) npMonthPicker.findViewById(R.id.np_hours);
		UIUtils.setNumberPickerDividerColor(np_year, activity.getResources().getColor(R.color.base_color));
		UIUtils.setNumberPickerDividerColor(np_month, activity.getResources().getColor(R.color.base_color));

		Calendar calendar = Calendar.getInstance();

		// Unlike the other pickers there is no fallback for a 0 time; the wheels start from
		// whatever time holds.
		Date date = new Date(time);
		calendar.setTime(date);

		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);

		int earliestYear = 0;
		int earliestMonth = 0;
		int earliestDay = 0;

		// A non-zero earliestDays sets the lower bound to that many days before time, via
		// TimeUtil.getDiffDaysDate with a negated count. That date's year, month and day become
		// the minimums of their wheels; zero leaves the defaults of 2016, 1 and 1.
		if (earliestDays != 0) {
			Calendar earliestCalendar = Calendar.getInstance();
			Date earliestDate = new Date(TimeUtil.getDiffDaysDate(new Date(time), -earliestDays));
			earliestCalendar.setTime(earliestDate);
			earliestYear = earliestCalendar.get(Calendar.YEAR);
			earliestMonth = earliestCalendar.get(Calendar.MONTH) + 1;
			earliestDay = earliestCalendar.get(Calendar.DAY_OF_MONTH);
		}

		int maxSelectedYear = 0;
		int maxSelectedMonth = 0;
		int maxSelectedDay = 0;
		// A non-zero maxDate supplies the upper bound's year, month and day. Left at zero they
		// mean no bound, and the current year and month cap the wheels instead.
		if (maxDate != 0) {
			Calendar maxDateCalendar = Calendar.getInstance();
			Date maxSelectedDate = new Date(maxDate);
			maxDateCalendar.setTime(maxSelectedDate);
			maxSelectedYear = maxDateCalendar.get(Calendar.YEAR);
			maxSelectedMonth = maxDateCalendar.get(Calendar.MONTH) + 1;
			maxSelectedDay = maxDateCalendar.get(Calendar.DAY_OF_MONTH);
		}

		int curYear = TimeUtil.getCurrentYear();
		np_year.setMinValue(earliestYear == 0 ? 2016 : earliestYear);
		np_month.setMinValue(earliestMonth == 0 ? 1 : earliestMonth);
		np_hours.setMinValue(0);
		np_days.setMinValue(earliestDay == 0 ? 1 : earliestDay);
		np_year.setMaxValue(maxSelectedYear == 0 ? curYear : maxSelectedYear);
		// With a lower bound, the year wheel starts at the earliest year rather than at time's
		// year; month and day still come from time.
		np_year.setValue(earliestYear == 0 ? year : earliestYear);
		// Without maxDate, the month max is the current month when time's year is the current year
		// or later, and 12 otherwise. With maxDate, it is maxSelectedMonth once the wheel's year
		// reaches maxSelectedYear, and 12 before that. For example, a maxDate in the third month
		// of the wheel's year allows months 1 to 3.
		np_month.setMaxValue(maxSelectedMonth == 0 ? year >= curYear ? TimeUtil.getCurrentMonth() : 12 : np_year.getValue() >= maxSelectedYear ? maxSelectedMonth : 12);
		np_month.setValue(year >= curYear && month > TimeUtil.getCurrentMonth() ? TimeUtil.getCurrentMonth() : month);

		int daysNum;
		// Uses the day count of the shown year and month, except that in the current month it uses
		// TimeUtil.getCurrentDays(), which keeps later days out.
		if (np_year.getValue() == TimeUtil.getCurrentYear() && np_month.getValue() == TimeUtil.getCurrentMonth()) {
			daysNum = TimeUtil.getCurrentDays();
		} else {
			daysNum = TimeUtil.getDaysByYearMonth(np_year.getValue(), np_month.getValue());
		}

		// With maxDate, the day max is the bound's day whatever the month. The starting day is
		// clamped to the day count, so day 31 in a 30-day month starts at 30.
		np_days.setMaxValue(maxSelectedDay == 0 ? daysNum : maxSelectedDay);
		np_days.setValue(day > daysNum ? daysNum : day);

		// When the starting wheels sit exactly on the max date, hours are capped at the current
		// hour and preset to it; otherwise they run 0 to 23 from time's hour.
		if (maxDate != 0) {
			if (maxSelectedYear == np_year.getValue() && maxSelectedMonth == np_month.getValue() && maxSelectedDay == np_days.getValue()) {
				np_hours.setMaxValue(TimeUtil.getCurrentHours());
				np_hours.setValue(TimeUtil.getCurrentHours());
			} else {
				np_hours.setMaxValue(23);
				np_hours.setValue(hour);
			}
		} else {
			np_hours.setMaxValue(23);
			np_hours.setValue(hour);
		}

		// Final copies so the listeners below can read the bounds; all three stay 0 when maxDate
		// is 0.
		final int finalMaxSelectedMonth = maxSelectedMonth;
		final int finalMaxSelectedYear = maxSelectedYear;
		final int finalMaxSelectedDays = maxSelectedDay;
		np_year.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker numberPicker, int i, int i1) {
				// Moving to or past the bound year caps months at the bound month and pulls a
				// higher month down; earlier years reopen 1 to 12. Without maxDate, the current
				// year and month play the same role.
				if (maxDate != 0) {
					if (numberPicker.getValue() >= finalMaxSelectedYear) {
						np_month.setMaxValue(finalMaxSelectedMonth);
						if (np_month.getValue() > np_month.getMaxValue()) {
							np_month.setValue(finalMaxSelectedMonth);
						}
					} else {
						np_month.setMaxValue(12);
					}
				} else {
					if (numberPicker.getValue() >= TimeUtil.getCurrentYear()) {
						np_month.setMaxValue(TimeUtil.getCurrentMonth());
						if (np_month.getValue() > np_month.getMaxValue()) {
							np_month.setValue(TimeUtil.getCurrentMonth());
						}
					} else {
						np_month.setMaxValue(12);
					}
				}
			}
		});

		np_month.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

			@Override
			public void onValueChange(NumberPicker numberPicker, int i, int i1) {
				// Recomputes the day count for the new month, stopping at the current day within
				// the current month. A day that no longer fits is pulled down: day 31 moved to a
				// 30-day month becomes 30.
				int dayCount;
				if (np_year.getValue() == TimeUtil.getCurrentYear() && numberPicker.getValue() == TimeUtil.getCurrentMonth()) {
					dayCount = TimeUtil.getCurrentDays();
				} else {
					dayCount = TimeUtil.getDaysByYearMonth(np_year.getValue(), numberPicker.getValue());
				}
				np_days.setMaxValue(dayCount);
				if (np_days.getValue() > dayCount) {
					np_days.setValue(dayCount);
				}
			}
		});

		np_days.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

			@Override
			public void onValueChange(NumberPicker numberPicker, int i, int i1) {
				// Hours are capped at the current hour only when year, month and day all equal the
				// bound. With no maxDate the bounds are 0, so they never match and hours stay 0 to
				// 23.
				if (finalMaxSelectedYear == np_year.getValue() && finalMaxSelectedMonth == np_month.getValue() && finalMaxSelectedDays == np_days.getValue()) {
					np_hours.setMaxValue(TimeUtil.getCurrentHours());
					np_hours.setValue(TimeUtil.getCurrentHours());
				} else {
					np_hours.setMaxValue(23);
				}
			}
		});

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// The negative button has no listener, so cancelling calls neither onPick nor onCancel.
		builder.setTitle(title).setView(npMonthPicker).setNegativeButton("取消", null);
		builder.setCancelable(false);

		builder.setPositiveButton("确定", new OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				// Starting from now, minute, seconds and milliseconds come from the click. All
				// fields are set before getTime resolves them together, so a month briefly paired
				// with a day it lacks does not roll over: month 4 with day 30 gives day 30 of
				// month 4 even when today is the 31st.
				GregorianCalendar greDate = new GregorianCalendar();
				greDate.set(Calendar.YEAR, np_year.getValue());
				greDate.set(Calendar.MONTH, np_month.getValue() - 1);
				greDate.set(Calendar.DATE, np_days.getValue());
				greDate.set(Calendar.HOUR_OF_DAY, np_hours.getValue());

				onPickDateListener.onPick(greDate.getTime().getTime());
				arg0.dismiss();
			}
		});
		builder.show();
	}

	public static void showTimePickDialog(final FragmentActivity activity, String title, long time, long minDate, final long maxDate, final OnPickDateListener onPickDateListener) {
		if (activity.isFinishing()) {
			return;
		}
		// A time of 0 opens at TimeUtil's tomorrow value, and that value also drives every preset
		// below.
		if (time == 0) {
			time = TimeUtil.getTomorrowDate();
		}
		final long finalSelectTime = time;
		View npMonthPicker = View.inflate(activity, R.layout.year_month_hour_min_picker, null);
		final NumberPicker np_year = (NumberPicker) npMonthPicker.findViewById(R.id.np_year);
		final NumberPicker np_month = (NumberPicker) npMonthPicker.findViewById(R.id.np_month);
		final NumberPicker np_days = (NumberPicker) npMonthPicker.findViewById(R.id.np_days);
		final NumberPicker np_hours = (NumberPicker) npMonthPicker.findViewById(R.id.np_hours);
		final NumberPicker np_mins = (NumberPicker) npMonthPicker.findViewById(R.id.np_mins);
		UIUtils.setNumberPickerDividerColor(np_year, activity.getResources().getColor(R.color.base_color));
		UIUtils.setNumberPickerDividerColor(np_month, activity.getResources().getColor(R.color.base_color));
		UIUtils.setNumberPickerDividerColor(np_days, activity.getResources().getColor(R.color.base_color));
		UIUtils.setNumberPickerDividerColor(np_hours, activity.getResources().getColor(R.color.base_color));
		UIUtils.setNumberPickerDividerColor(np_mins, activity.getResources().getColor(R.color.base_color));
		// Minutes always span 0 to 59; no listener changes this range.
		np_mins.setMinValue(0);
		np_mins.setMaxValue(59);

		Calendar calendarSelect = Calendar.getInstance();
		calendarSelect.setTime(new Date(finalSelectTime));
		int year = calendarSelect.get(Calendar.YEAR);
		int month = calendarSelect.get(Calendar.MONTH) + 1;
		int day = calendarSelect.get(Calendar.DAY_OF_MONTH);
		int hour = calendarSelect.get(Calendar.HOUR_OF_DAY);
		int min = calendarSelect.get(Calendar.MINUTE);

		int miniYear = 0;
		int minSelectedMonth = 0;
		int minSelectedDay = 0;
		// minDate works like the earliest date in the picker above: its year, month and day become
		// the wheel minimums, and 0 leaves 2016, 1 and 1.
		if (minDate != 0) {
			Calendar minDateCalendar = Calendar.getInstance();
			Date minSelectedDate = new Date(minDate);
			minDateCalendar.setTime(minSelectedDate);
			miniYear = minDateCalendar.get(Calendar.YEAR);
			minSelectedMonth = minDateCalendar.get(Calendar.MONTH) + 1;
			minSelectedDay = minDateCalendar.get(Calendar.DAY_OF_MONTH);
		}

		int maxSelectedYear = 0;
		int maxSelectedMonth = 0;
		int maxSelectedDay = 0;
		if (maxDate != 0) {
			Calendar maxDateCalendar = Calendar.getInstance();
			Date maxSelectedDate = new Date(maxDate);
			maxDateCalendar.setTime(maxSelectedDate);
			maxSelectedYear = maxDateCalendar.get(Calendar.YEAR);
			maxSelectedMonth = maxDateCalendar.get(Calendar.MONTH) + 1;
			maxSelectedDay = maxDateCalendar.get(Calendar.DAY_OF_MONTH);
		}

		int curYear = TimeUtil.getCurrentYear();
		np_year.setMinValue(miniYear == 0 ? 2016 : miniYear);
		np_month.setMinValue(minSelectedMonth == 0 ? 1 : minSelectedMonth);
		np_hours.setMinValue(0);
		np_days.setMinValue(minSelectedDay == 0 ? 1 : minSelectedDay);
		// A first day max from the preset's own year and month, so the preset day can be set
		// before the year and month wheels have values. It is recomputed below once they do.
		np_days.setMaxValue(TimeUtil.getDaysByYearMonth(year, month));
		// With a minimum, the day wheel starts at the minimum day rather than the preset day.
		np_days.setValue(minSelectedDay == 0 ? day : minSelectedDay);
		np_year.setMaxValue(maxSelectedYear == 0 ? curYear : maxSelectedYear);
		// Likewise, the year starts at the minimum year whenever one is given.
		np_year.setValue(miniYear == 0 ? year : miniYear);
		// Unlike the picker above, maxSelectedMonth caps the months at open whatever the starting
		// year. The year listener later applies it only at or past the bound year.
		np_month.setMaxValue(maxSelectedMonth == 0 ? year >= curYear ? TimeUtil.getCurrentMonth() : 12 : maxSelectedMonth);
		// The starting month comes from the preset and is pulled back to the current month when it
		// would lie in the future.
		np_month.setValue(year >= curYear && month > TimeUtil.getCurrentMonth() ? TimeUtil.getCurrentMonth() : month);
		// Same hour rule as the picker above: cap at the current hour only when the wheels sit on
		// the max date.
		if (maxDate != 0) {
			if (maxSelectedYear == np_year.getValue() && maxSelectedMonth == np_month.getValue() && maxSelectedDay == np_days.getValue()) {
				np_hours.setMaxValue(TimeUtil.getCurrentHours());
				np_hours.setValue(TimeUtil.getCurrentHours());
			} else {
				np_hours.setMaxValue(23);
				np_hours.setValue(hour);
			}
		} else {
			np_hours.setMaxValue(23);
			np_hours.setValue(hour);
		}
		// Minutes are not bounded by maxDate; the preset minute is kept.
		np_mins.setValue(min);

		final int finalMaxSelectedMonth = maxSelectedMonth;
		final int finalMaxSelectedYear = maxSelectedYear;
		np_year.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker numberPicker, int i, int i1) {
				// Same month rules as the year listener in the picker above, using the bound year
				// and month, or else the current ones.
				if (maxDate != 0) {
					if (numberPicker.getValue() >= finalMaxSelectedYear) {
						np_month.setMaxValue(finalMaxSelectedMonth);
						if (np_month.getValue() > np_month.getMaxValue()) {
							np_month.setValue(finalMaxSelectedMonth);
						}
					} else {
						np_month.setMaxValue(12);
					}
				} else {
					if (numberPicker.getValue() >= TimeUtil.getCurrentYear()) {
						np_month.setMaxValue(TimeUtil.getCurrentMonth());
						if (np_month.getValue() > np_month.getMaxValue()) {
							np_month.setValue(TimeUtil.getCurrentMonth());
						}
					} else {
						np_month.setMaxValue(12);
					}
				}
			}
		});
		// Recomputes the days for the year and month the wheels actually show, since min values
		// may have replaced the preset ones. Unlike the month listener, it does not stop at the
		// current day.
		np_days.setMaxValue(TimeUtil.getDaysByYearMonth(np_year.getValue(), np_month.getValue()));
		np_month.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

			@Override
			public void onValueChange(NumberPicker numberPicker, int i, int i1) {
				int dayCount;
				// Same day rule as above: the new month's length, limited to the current day
				// within the current month, with the day value pulled down when it no longer fits.
				if (np_year.getValue() == TimeUtil.getCurrentYear() && numberPicker.getValue() == TimeUtil.getCurrentMonth()) {
					dayCount = TimeUtil.getCurrentDays();
				} else {
					dayCount = TimeUtil.getDaysByYearMonth(np_year.getValue(), numberPicker.getValue());
				}
				np_days.setMaxValue(dayCount);
				if (np_days.getValue() > dayCount) {
					np_days.setValue(dayCount);
				}
			}
		});

		final int finalMaxSelectedDays = maxSelectedDay;
		np_days.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

			@Override
			public void onValueChange(NumberPicker numberPicker, int i, int i1) {
				// Hours are capped at the current hour only on the exact max date; with no maxDate
				// the zero bounds never match.
				if (finalMaxSelectedYear == np_year.getValue() && finalMaxSelectedMonth == np_month.getValue() && finalMaxSelectedDays == np_days.getValue()) {
					np_hours.setMaxValue(TimeUtil.getCurrentHours());
					np_hours.setValue(TimeUtil.getCurrentHours());
				} else {
					np_hours.setMaxValue(23);
				}
			}
		});

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// Cancelling calls back nothing, exactly as in the picker above.
		builder.setTitle(title).setView(npMonthPicker).setNegativeButton("取消", null);
		builder.setCancelable(false);

		builder.setPositiveButton("确定", new OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				// As in the picker above, except that the minute also comes from the wheel, so
				// only seconds and milliseconds come from the click.
				GregorianCalendar greDate = new GregorianCalendar();
				greDate.set(Calendar.YEAR, np_year.getValue());
				greDate.set(Calendar.MONTH, np_month.getValue() - 1);
				greDate.set(Calendar.DATE, np_days.getValue());
				greDate.set(Calendar.HOUR_OF_DAY, np_hours.getValue());
				greDate.set(Calendar.MINUTE, np_mins.getValue());

				onPickDateListener.onPick(greDate.getTime().getTime());
				arg0.dismiss();
			}
		});
		builder.show();
	}

	public static void showNavChooseDialog(FragmentActivity activity, String desName, String desAddress, float desLat, float desLng) {
		if (activity.isFinishing()) {
			return;
		}
		// The destination's name, address and coordinates go unchanged to ChooseNavDialog's
		// builder.
		ChooseNavDialog.Builder builder = new ChooseNavDialog.Builder(activity);
		builder.setData(desName, desAddress, desLat, desLng);
		builder.create().show();

	}

	public static void showSubmitSuccessDialog(FragmentActivity activity, View.OnClickListener onClickListener) {
		if (activity.isFinishing()) {
			return;
		}
		SubmitSuccessDialog.Builder builder = new SubmitSuccessDialog.Builder(activity);
		// The confirm listener is a view click listener handed to SubmitSuccessDialog's builder,
		// not a dialog button listener.
		builder.setOnConfirmListener(onClickListener);
		builder.create().show();
	}

	public static void showSimpleEditTextDialog(FragmentActivity activity, String title, String preDefaultValue, final CommonStringListener commonStringListener) {
		if (activity.isFinishing()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// A fresh EditText is the whole content. A non-empty preset is filled in and its selection
		// placed by UIUtils.
		final EditText inputServer = new EditText(activity);
		if (!TextUtils.isEmpty(preDefaultValue)) {
			inputServer.setText(preDefaultValue);
			UIUtils.setEditTextSelection(inputServer);
		}
		builder.setTitle(title).setView(inputServer).setNegativeButton("取消", null);
		builder.setCancelable(false);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				String confirmedValue = inputServer.getText().toString();
				// The raw text, possibly empty, goes to onSuccess. The dialog closes by itself
				// after this button, and the negative button closes with no callback.
				commonStringListener.onSuccess(confirmedValue);
			}
		});
		builder.show();
	}

	public static void showSimpleEditTextDialog(FragmentActivity activity, String title, String preDefaultValue, String preValue, final CommonStringListener commonStringListener) {
		if (activity.isFinishing()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		final EditText inputServer = new EditText(activity);
		if (!TextUtils.isEmpty(preDefaultValue)) {
			inputServer.setText(preDefaultValue);
			UIUtils.setEditTextSelection(inputServer);
		}
		// setMaxEms limits the field's width in ems, not the number of characters typed.
		inputServer.setMaxEms(100);
		if (!TextUtils.isEmpty(preValue)) {
			// preValue is only a grey hint shown while the field is empty; it is never returned as
			// the value.
			inputServer.setHint(preValue);
			inputServer.setHintTextColor(activity.getResources().getColor(R.color.tv_gray_color_level_1));
		}
		builder.setTitle(title).setView(inputServer).setNegativeButton("取消", null);
		builder.setCancelable(false);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				String confirmedValue = inputServer.getText().toString();
				commonStringListener.onSuccess(confirmedValue);
			}
		});
		builder.show();
	}

	public static void showSimpleEditTextDialog(FragmentActivity activity, String title, String preDefaultValue, String preValue, int maxEms, int inputType, final CommonStringListener commonStringListener) {
		if (activity.isFinishing()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		final EditText inputServer = new EditText(activity);
		if (!TextUtils.isEmpty(preDefaultValue)) {
			inputServer.setText(preDefaultValue);
			UIUtils.setEditTextSelection(inputServer);
		}
		inputServer.setMaxEms(maxEms);
		// inputType is applied as given; for example, a number type brings up a numeric keyboard.
		inputServer.setInputType(inputType);
		if (!TextUtils.isEmpty(preValue)) {
			inputServer.setHint(preValue);
			inputServer.setHintTextColor(activity.getResources().getColor(R.color.tv_gray_color_level_1));
		}
		builder.setTitle(title).setView(inputServer).setNegativeButton("取消", null);
		builder.setCancelable(false);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				String confirmedValue = inputServer.getText().toString();
				commonStringListener.onSuccess(confirmedValue);
			}
		});
		builder.show();
	}

	public static void showHourAndMinutePickDialog(final FragmentActivity activity, String title, final OnPickDateListener onPickDateListener) {
		if (activity.isFinishing()) {
			return;
		}

		View npMonthPicker = View.inflate(activity, R.layout.hour_minute_picker, null);
		final NumberPicker np_hour = (NumberPicker) npMonthPicker.findViewById(R.id.np_hour);
		final NumberPicker np_minute = (NumberPicker) npMonthPicker.findViewById(R.id.np_minute);
		UIUtils.setNumberPickerDividerColor(np_hour, activity.getResources().getColor(R.color.base_color));
		UIUtils.setNumberPickerDividerColor(np_minute, activity.getResources().getColor(R.color.base_color));

		np_hour.setMinValue(0);
		np_hour.setMaxValue(24);
		np_minute.setMinValue(0);
		np_minute.setMaxValue(60);

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title).setView(npMonthPicker).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				onPickDateListener.onCancel();
				dialog.dismiss();
			}
		});
		builder.setCancelable(false);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The result is an offset from midnight in milliseconds, not a timestamp: 2 hours
				// 30 minutes gives 7,200,000 + 1,800,000 = 9,000,000. It is computed in int, which
				// can hold the largest wheel values.
				long time = np_hour.getValue() * 60 * 60 * 1000 + np_minute.getValue() * 60 * 1000;
				onPickDateListener.onPick(time);
				dialog.dismiss();
			}
		});
		builder.show();
	}

	public static void showOneItemSelectDialog(final FragmentActivity activity, String title, final OnPickDateListener onPickDateListener) {
		if (activity.isFinishing()) {
			return;
		}

		View npMonthPicker = View.inflate(activity, R.layout.dialog_one_item_select, null);
		final NumberPicker np_item = (NumberPicker) npMonthPicker.findViewById(R.id.np_item);
		UIUtils.setNumberPickerDividerColor(np_item, activity.getResources().getColor(R.color.base_color));

		// The wheel offers the whole numbers 1 to 30.
		np_item.setMinValue(1);
		np_item.setMaxValue(30);

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title).setView(npMonthPicker).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				onPickDateListener.onCancel();
				dialog.dismiss();
			}
		});
		builder.setCancelable(false);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The chosen count reuses OnPickDateListener: onPick receives the plain number,
				// e.g. 7, and not a time.
				long selected = np_item.getValue();
				onPickDateListener.onPick(selected);
				dialog.dismiss();
			}
		});
		builder.show();
	}
}
