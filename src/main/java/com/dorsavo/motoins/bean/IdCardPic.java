/*
 * Serializable holder for two strings, the front and back of an owner's ID card picture, with
 * plain getters and setters.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class IdCardPic implements Serializable {
    private String ownerIdacrdFront;
    private String ownerIdacrdBack;

    public String getOwnerIdacrdBack() {
        return ownerIdacrdBack;
    }

    public void setOwnerIdacrdBack(String ownerIdacrdBack) {
        this.ownerIdacrdBack = ownerIdacrdBack;
    }

    public String getOwnerIdacrdFront() {
        return ownerIdacrdFront;
    }

    public void setOwnerIdacrdFront(String ownerIdacrdFront) {
        this.ownerIdacrdFront = ownerIdacrdFront;
    }
}
