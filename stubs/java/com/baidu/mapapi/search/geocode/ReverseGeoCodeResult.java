/*
 * Stand-in for com.baidu.mapapi.search.geocode.ReverseGeoCodeResult (Baidu Map SDK, not served by any registry; searches run on Baidu's servers).
 * The address found for a position, with the places around it; travels in Intents and Bundles.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult implements Parcelable {

    LatLng location;
    String address;
    String formattedPoiAddress;
    int adcode;
    AddressComponent addressDetail;
    List<PoiInfo> poiList;

    ReverseGeoCodeResult() {
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getFormattedPoiAddress() {
        return formattedPoiAddress;
    }

    /** The six-digit code of the district. */
    public int getAdcode() {
        return adcode;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order written here is this stub's own, and createFromParcel reads it back in
        // the same order, so a field added must go in both places at the same position; error must
        // not be null, because its name() is written.
        dest.writeString(error.name());
        dest.writeParcelable(location, flags);
        dest.writeString(address);
        dest.writeString(formattedPoiAddress);
        dest.writeInt(adcode);
        dest.writeInt(addressDetail != null ? 1 : 0);
        if (addressDetail != null) {
            dest.writeString(addressDetail.province);
            dest.writeString(addressDetail.city);
            dest.writeString(addressDetail.district);
            dest.writeString(addressDetail.street);
            dest.writeString(addressDetail.streetNumber);
        }
        dest.writeTypedList(poiList);
    }

    public static final Creator<ReverseGeoCodeResult> CREATOR = new Creator<ReverseGeoCodeResult>() {
        @Override
        public ReverseGeoCodeResult createFromParcel(Parcel source) {
            ReverseGeoCodeResult result = new ReverseGeoCodeResult();
            result.error = ERRORNO.valueOf(source.readString());
            result.location = source.readParcelable(LatLng.class.getClassLoader());
            result.address = source.readString();
            result.formattedPoiAddress = source.readString();
            result.adcode = source.readInt();
            if (source.readInt() == 1) {
                result.addressDetail = new AddressComponent();
                result.addressDetail.province = source.readString();
                result.addressDetail.city = source.readString();
                result.addressDetail.district = source.readString();
                result.addressDetail.street = source.readString();
                result.addressDetail.streetNumber = source.readString();
            }
            result.poiList = source.createTypedArrayList(PoiInfo.CREATOR);
            return result;
        }

        @Override
        public ReverseGeoCodeResult[] newArray(int size) {
            return new ReverseGeoCodeResult[size];
        }
    };

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
        public String streetNumber;
    }
}
