/*
 * Groups a list of SecondHandCarConversation entries with two int counters and parcels them: the
 * list goes first as a typed list, then orderInfoAmount and allInfoAmount.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SecondHandCarConversationGroup implements Parcelable {
    private List<SecondHandCarConversation> dialogWins;
    private int orderInfoAmount;
    private int allInfoAmount;

    public List<SecondHandCarConversation> getDialogWins() {
        return dialogWins;
    }

    public void setDialogWins(List<SecondHandCarConversation> dialogWins) {
        this.dialogWins = dialogWins;
    }

    public int getOrderInfoAmount() {
        return orderInfoAmount;
    }

    public void setOrderInfoAmount(int orderInfoAmount) {
        this.orderInfoAmount = orderInfoAmount;
    }

    public int getAllInfoAmount() {
        return allInfoAmount;
    }

    public void setAllInfoAmount(int allInfoAmount) {
        this.allInfoAmount = allInfoAmount;
    }

    public SecondHandCarConversationGroup() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null dialogWins is written as a length of -1 and is read back as null. Callers must
        // check for null, not only for an empty list.
        dest.writeTypedList(this.dialogWins);
        dest.writeInt(this.orderInfoAmount);
        dest.writeInt(this.allInfoAmount);
    }

    protected SecondHandCarConversationGroup(Parcel in) {
        // Typed lists store no class names, so the element CREATOR must be given here and must
        // match the type written.
        this.dialogWins = in.createTypedArrayList(SecondHandCarConversation.CREATOR);
        this.orderInfoAmount = in.readInt();
        this.allInfoAmount = in.readInt();
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<SecondHandCarConversationGroup> CREATOR = new Creator<SecondHandCarConversationGroup>() {
        @Override
        public SecondHandCarConversationGroup createFromParcel(Parcel source) {
            return new SecondHandCarConversationGroup(source);
        }

        @Override
        public SecondHandCarConversationGroup[] newArray(int size) {
            return new SecondHandCarConversationGroup[size];
        }
    };
}
