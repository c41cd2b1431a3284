/*
 * Serializable holder that pairs an attendee id with a payment URL string, with plain getters and
 * setters and no checks on either value.
 */
package com.dorsavo.motoins.module.event.enity;

import java.io.Serializable;

public class EventEnrollResult implements Serializable {

    private int attendeeId;
    private String payUrl;

    public int getAttendeeId() {
        return attendeeId;
    }

    public void setAttendeeId(int attendeeId) {
        this.attendeeId = attendeeId;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
