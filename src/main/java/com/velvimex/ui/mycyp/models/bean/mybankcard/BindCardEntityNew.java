/*
 * Carries the six bind-card entry values between Android components as a Parcelable. writeToParcel
 * writes them in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.velvimex.ui.mycyp.models.bean.mybankcard;

import android.os.Parcel;
import android.os.Parcelable;

public class BindCardEntityNew implements Parcelable{
    public String cardNo;
    public String realName;
    public String phone;
    public String id;
    public String carType;
    public String orgCode;

    public BindCardEntityNew() {
    }

    public BindCardEntityNew(String cardNo, String realName, String phone, String id, String carType, String orgCode) {
        this.cardNo = cardNo;
        this.realName = realName;
        this.phone = phone;
        this.id = id;
        this.carType = carType;
        this.orgCode = orgCode;
    }

    /**
     * The read order must match writeToParcel exactly; swapping two reads would silently put, say,
     * the phone into realName.
     */
    protected BindCardEntityNew(Parcel in) {
        cardNo = in.readString();
        realName = in.readString();
        phone = in.readString();
        id = in.readString();
        carType = in.readString();
        orgCode = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays.
     */
    public static final Creator<BindCardEntityNew> CREATOR = new Creator<BindCardEntityNew>() {
        @Override
        public BindCardEntityNew createFromParcel(Parcel in) {
            return new BindCardEntityNew(in);
        }

        @Override
        public BindCardEntityNew[] newArray(int size) {
            return new BindCardEntityNew[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNo);
        dest.writeString(realName);
        dest.writeString(phone);
        dest.writeString(id);
        dest.writeString(carType);
        dest.writeString(orgCode);
    }
}
