/*
 * Holds a device's latest reported location: a device number, longitude in longt and latitude in
 * lat as doubles, and a timestamp kept as text. It also holds two integers, requestFrequence and
 * maxInterval, whose units the code does not fix. Each field has a plain getter and setter with no
 * checks.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class MotoLatestLoation implements Serializable {
	
	private int requestFrequence;
	private String timestamp;
	private int maxInterval;
	private String deviceNo;
	private double longt;
	private double lat;
	public int getRequestFrequence() {
		return requestFrequence;
	}
	public void setRequestFrequence(int requestFrequence) {
		this.requestFrequence = requestFrequence;
	}
	public String getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	public int getMaxInterval() {
		return maxInterval;
	}
	public void setMaxInterval(int maxInterval) {
		this.maxInterval = maxInterval;
	}
	public String getDeviceNo() {
		return deviceNo;
	}
	public void setDeviceNo(String deviceNo) {
		this.deviceNo = deviceNo;
	}
	public double getLongt() {
		return longt;
	}
	public void setLongt(double longt) {
		this.longt = longt;
	}
	public double getLat() {
		return lat;
	}
	public void setLat(double lat) {
		this.lat = lat;
	}
	
}
