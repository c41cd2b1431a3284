/*
 * Carries a merchant id and a user id between Android components as a Parcelable. writeToParcel
 * writes foursId and then userId, and the protected Parcel constructor reads them back in that
 * same order. Any field added later must be written and read at matching positions, or the values
 * read back shift.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginFastInfo implements Parcelable {

	private int foursId;

	public int getFoursId() {
		return foursId;
	}

	public void setFoursId(int foursId) {
		this.foursId = foursId;
	}

	private int userId;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.foursId);
		dest.writeInt(this.userId);
	}

	public LoginFastInfo() {
	}

	protected LoginFastInfo(Parcel in) {
		this.foursId = in.readInt();
		this.userId = in.readInt();
	}

	public static final Parcelable.Creator<LoginFastInfo> CREATOR = new Parcelable.Creator<LoginFastInfo>() {
		@Override
		public LoginFastInfo createFromParcel(Parcel source) {
			return new LoginFastInfo(source);
		}

		@Override
		public LoginFastInfo[] newArray(int size) {
			return new LoginFastInfo[size];
		}
	};
}
