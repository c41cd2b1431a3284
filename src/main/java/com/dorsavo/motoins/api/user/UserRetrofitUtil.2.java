package com.dorsavo.motoins.api.user;
import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.ApplyCorrectPayResultBean;
import com.dorsavo.motoins.bean.CorrectTypeItemBean;
import com.dorsavo.motoins.bean.DriverLicenseCitesInfoBean;
import com.dorsavo.motoins.bean.DriverLicenseSchoolInfo;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.TyreInsConfig;
import com.dorsavo.motoins.bean.TyreInsDetail;
import com.dorsavo.motoins.bean.TyreInsPayResultBean;
import com.dorsavo.motoins.bean.TyreOrderSummary;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Static wrappers over UserApi. Each call joins its arguments into a "key=value&key=value" string,
 * Base64-encodes the bytes, sends it with CommonUtils.getToken(), and returns at once. The result
 * arrives later through the listener. On a transport failure or a non-null result, the listener
 * gets exactly one of onSuccess or onError.
 */
public class UserRetrofitUtil extends RetrofitUtil {

	public static void getDriverTestCities(int userId, int foursId, final CommonListener.OnGetObjectListener onGetObjectListener) {
		// For userId=5 and foursId=12 the encoded text is "userId=5&foursId=12". getBytes() uses
		// the platform default charset, so any non-ASCII text in other methods is encoded with
		// that charset before Base64.
		getRestAdapter(null).create(UserApi.class).getDriverTestCities(Base64Util.encode(("userId=" + userId + "&foursId=" + foursId).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				// The transport error and its message are dropped. The user always sees the
				// generic net_error text here.
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				boolean resultFlag = false;

				// A null result reaches neither onSuccess nor onError, so the caller's listener is
				// never called for it. Every method in this class follows the same rule.
				if (result != null) {
					if (result.getStatus() == 200) {
						// The untyped data is written back to JSON and parsed into the bean. No
						// null check follows, so whatever fromJson returns is passed straight to
						// onSuccess.
						DriverLicenseCitesInfoBean info = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), DriverLicenseCitesInfoBean.class);
						resultFlag = true;
						onGetObjectListener.onSuccess(info);
					} else {
						// Only status 404 carries a message meant for the user. Every other
						// non-200 status is replaced by the local un_catch_api_error text.
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					// resultFlag is set only on the success paths. Checking it here makes sure
					// onError is never called after onSuccess.
					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	public static void finishDriverTestOrder(int userId, int driverTestOrderId, final CommonListener.OnGetObjectListener onGetObjectListener) {
		getRestAdapter(null).create(UserApi.class).finishDriverTestOrder(Base64Util.encode(("userId=" + userId + "&driverTestOrderId=" + driverTestOrderId).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						resultFlag = true;
						// Success carries no payload. Callers get null and must rely on the
						// callback having fired.
						onGetObjectListener.onSuccess(null);
					} else {
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	public static void studentCommentTeacher(int userId,
										   int stars,
										   String commentContext,
										   String pic01,
										   String pic02,
										   int driverTestOrderId, final CommonListener.OnGetObjectListener onGetObjectListener) {
		// Argument values go into the string exactly as given, including text and picture values,
		// in the order the server reads them.
		getRestAdapter(null).create(UserApi.class).studentCommentTeacher(Base64Util.encode(("userId=" + userId + "&stars=" + stars + "&commentContext=" + commentContext + "&pic01=" + pic01 + "&pic02=" + pic02 + "&driverTestOrderId=" + driverTestOrderId).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						resultFlag = true;
						onGetObjectListener.onSuccess(null);
					} else {
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	public static void getDriverTestSchoolInfo(int userId, int schoolId, final CommonListener.OnGetObjectListener onGetObjectListener) {
		getRestAdapter(null).create(UserApi.class).getDriverTestSchoolInfo(Base64Util.encode(("userId=" + userId + "&schoolId=" + schoolId).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						DriverLicenseSchoolInfo info = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), DriverLicenseSchoolInfo.class);
						resultFlag = true;
						onGetObjectListener.onSuccess(info);
					} else {
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	public static void getTyreInsurancePrice(int userId,
										   int foursId,
										   int tyreValue,
										   int humanRescueTypes,
										   int motoResuceTypes,
										   int years,
										   final CommonListener.OnGetObjectListener onGetObjectListener) {
		getRestAdapter(null).create(UserApi.class).getTyreInsurancePrice(Base64Util.encode(("userId=" + userId + "&foursId=" + foursId + "&tyreValue=" + tyreValue + "&humanRescueTypes=" + humanRescueTypes + "&motoResuceTypes=" + motoResuceTypes + "&years=" + years).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						try {
                            // The data is turned back into JSON text so org.json can read one
                            // field, rather than mapping it to a bean.
                            JSONObject jsonObject = new JSONObject(JsonUtil.toJson(result.getData()));
                            // A missing or non-numeric "totalPrice" throws JSONException and ends
                            // in onError with the message set in the catch. For data
                            // {"totalPrice":120} the listener receives the boxed Double 120.0.
                            double price = jsonObject.getDouble("totalPrice");
                            resultFlag = true;
                            onGetObjectListener.onSuccess(price);
                        } catch (JSONException e) {
                            errMsg = "json转换异常";
							e.printStackTrace();
						}
					} else {
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	public static void getTyreInsuranceOrderInfo(int orderId, final CommonListener.OnGetObjectListener onGetObjectListener) {
		getRestAdapter(null).create(UserApi.class).getTyreInsuranceOrderInfo(Base64Util.encode(("orderId=" + orderId).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						TyreInsDetail bean = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), TyreInsDetail.class);
						// This method, getCorrectTypes and applyCorrectPay treat a null parse
						// result as an error. Other getters here pass null on to onSuccess.
						if (bean != null){
							resultFlag = true;
							onGetObjectListener.onSuccess(bean);
						}else{
							errMsg = "数据转换异常,null";
						}
					} else {
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	public static void getTyreInsuranceOrderLis(int userId, int foursId, int isBoss, int status, int pageSize, int pageNum, final CommonListener.OnGetObjectListener onGetObjectListener) {
		// pageSize and pageNum are sent unchanged. Any paging base or limit is set by the server.
		getRestAdapter(null).create(UserApi.class).getTyreInsuranceOrderLis(Base64Util.encode(("userId=" + userId + "&foursId=" + foursId + "&isBoss=" + isBoss + "&status=" + status + "&pageSize=" + pageSize + "&pageNum=" + pageNum).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			@Override
			public void success(NetWorkResultBean<Object> o, Response response) {
				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				boolean resultFlag = false;

				if (o != null) {
					if (o.getStatus() == 200) {
						List<TyreOrderSummary> bean;
						try {
							// If fromJson returns null instead of throwing, null goes to
							// onSuccess. Only an exception is turned into an empty list.
							bean = JsonUtil.fromJson(JsonUtil.toJson(o.getData()), new TypeToken<List<TyreOrderSummary>>() {}.getType());
						} catch (Exception e) {
							// unparsable data is shown as an empty list
							bean = new ArrayList<>();
						}
						// A 200 here always counts as success, even when the list could not be
						// parsed.
						resultFlag = true;
						onGetObjectListener.onSuccess(bean);
					} else {
						if (o.getStatus() == 404) {
							errMsg = o.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	public static void submitTyreInsurancePics(
			int orderId,
			String picName,
			String picStr,
			final CommonListener.OnGetObjectListener onGetObjectListener) {
		// picStr is put into the string unchanged and then Base64-encoded along with the other
		// fields. A large value makes the encoded argument about a third larger.
		getRestAdapter(null).create(UserApi.class).submitTyreInsurancePics(Base64Util.encode(("orderId=" + orderId + "&picName=" + picName + "&picStr=" + picStr).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						resultFlag = true;
						onGetObjectListener.onSuccess(null);
					} else {
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	public static void submitTyreInsuranceInfo(
			int userId,
			int foursId,
			String orderId,
			String ownerName,
			String idcard,
			String ownerPhone,
			String email,
			int motoTypeId,
			String frameNumber,
			String engineNumber,
			String years,
			String TotalPrice,
			String FrontTyreValue,
			String BackTyreValue,
			String RescueTypes,
			String TyreValue,
			String BrandType,
			String brandName,
			String startdate,
			final CommonListener.OnGetObjectListener onGetObjectListener) {
		// The key names on the wire are not the parameter names. TotalPrice, FrontTyreValue,
		// BackTyreValue, TyreValue and BrandType are sent under lower-camel keys, and RescueTypes
		// goes as "rescues". The key order also differs from the argument order: totalPrice and
		// startdate come before the tyre values, and years is last.
		getRestAdapter(null).create(UserApi.class).submitTyreInsuranceInfo(Base64Util.encode(("userId=" + userId + "&foursId=" + foursId
						+ "&orderId=" + orderId
						+ "&ownerName=" + ownerName
						+ "&idcard=" + idcard
						+ "&ownerPhone=" + ownerPhone
						+ "&email=" + email
						+ "&motoTypeId=" + motoTypeId
						+ "&frameNumber=" + frameNumber
						+ "&engineNumber=" + engineNumber
						+ "&totalPrice=" + TotalPrice
						+ "&startdate=" + startdate
						+ "&frontTyreValue=" + FrontTyreValue
						+ "&backTyreValue=" + BackTyreValue
						+ "&rescues=" + RescueTypes
						+ "&tyreValue=" + TyreValue
						+ "&brandType=" + BrandType
						+ "&brandName=" + brandName
						+ "&years=" + years
				).getBytes()),
				CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						// The pay result bean is passed on even if parsing yields null.
						TyreInsPayResultBean bean = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), TyreInsPayResultBean.class);
						resultFlag = true;
						onGetObjectListener.onSuccess(bean);
					} else {
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	public static void getTyreBrand(int userId, int foursId, final CommonListener.OnGetObjectListener onGetObjectListener) {
		getRestAdapter(null).create(UserApi.class).getTyreBrand(Base64Util.encode(("userId=" + userId + "&foursId=" + foursId).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						// The brand configuration is mapped to TyreInsConfig with no null check.
						TyreInsConfig info = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), TyreInsConfig.class);
						resultFlag = true;
						onGetObjectListener.onSuccess(info);
					} else {
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	public static void getCorrectTypes(int userId, int foursId, final CommonListener.OnGetObjectListener onGetObjectListener) {
		getRestAdapter(null).create(UserApi.class).getCorrectTypes(Base64Util.encode(("userId=" + userId + "&foursId=" + foursId).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						// The TypeToken keeps the element type, so Gson builds CorrectTypeItemBean
						// items rather than generic maps.
						List<CorrectTypeItemBean> info = JsonUtil.fromJson(JsonUtil.toJson(result.getData()),
							new TypeToken<List<CorrectTypeItemBean>>() {}.getType());

						// An empty list is reported as an error, the same as a missing one.
						// onSuccess therefore always gets at least one item.
						if (info == null || info.size() == 0){
							errMsg = "未获取到批改类型";
						}else{
							resultFlag = true;
							onGetObjectListener.onSuccess(info);
						}
					} else {
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	public static void applyCorrectPay(int userId, int foursId, int motoOrderId, String correctTypeKey, final CommonListener.OnGetObjectListener onGetObjectListener) {
		// correctTypeKey is sent as given. It is expected to be one of the keys returned by
		// getCorrectTypes.
		getRestAdapter(null).create(UserApi.class).applyCorrectPay(Base64Util.encode(("userId=" + userId + "&foursId=" + foursId + "&motoOrderId=" + motoOrderId + "&correctTypeKey=" + correctTypeKey).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						// Unlike the other methods, this maps the data object directly with
						// getSerializedObject instead of writing it to JSON and parsing it back.
						ApplyCorrectPayResultBean info = JsonUtil.getSerializedObject(result.getData(), ApplyCorrectPayResultBean.class);
						// A null mapping is reported through onError rather than passed on as a
						// null success.
						if(info != null){
							resultFlag = true;
							onGetObjectListener.onSuccess(info);
						}else{
							errMsg = "数据转换失败";
						}
					} else {
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}


}
