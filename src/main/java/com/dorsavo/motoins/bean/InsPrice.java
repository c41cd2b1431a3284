/*
 * Serializable price entry with id, parent id, price, amount (as a float and as a string),
 * rewards, binding type, two item lists, a selected index and content text. Each constructor sets
 * only the core values; the remaining fields keep their defaults until their setters are called.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 保险产品bean 包含选项对应关系
 */
public class InsPrice implements Serializable{
  private long oid;
  private long fatherOid;
  private float price;
  /**
   * A float copy of the amount; amtStr is set separately, and nothing keeps the two in agreement.
   */
  private float amt;
  private String amtStr;
  private float rewards;
  private String bindingType;
  private List<MotoInsItem> ywItems;//最下面的商业险跳转二级险种列表
  private List<MotoInsItem> zzfwItems;//增值服务列表
  private int ywSelectedIndex;//不投保、基本一共、基本三项 等选择
  private String content;

  /**
   * Full form: sets everything the short form does, plus rewards and content.
   */
  public InsPrice(long oid, float price, float amt, float rewards, String amtStr, String content) {
    this.oid = oid;
    this.price = price;
    this.amt = amt;
    this.rewards = rewards;
    this.amtStr = amtStr;
    this.content = content;
  }

  /**
   * Short form: rewards stays 0 and content stays null. With either constructor, fatherOid,
   * bindingType, both lists and ywSelectedIndex start at 0 or null.
   */
  public InsPrice(long oid, float price, float amt, String amtStr) {
    this.oid = oid;
    this.price = price;
    this.amt = amt;
    this.amtStr = amtStr;
  }

  public long getFatherOid() {
    return fatherOid;
  }

  public void setFatherOid(long fatherOid) {
    this.fatherOid = fatherOid;
  }

  public List<MotoInsItem> getZzfwItems() {
    return zzfwItems;
  }

  public void setZzfwItems(List<MotoInsItem> zzfwItems) {
    this.zzfwItems = zzfwItems;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public int getYwSelectedIndex() {
    return ywSelectedIndex;
  }

  public void setYwSelectedIndex(int ywSelectedIndex) {
    this.ywSelectedIndex = ywSelectedIndex;
  }

  /**
   * Returns the list reference itself, which is null until setYwItems is called.
   */
  public List<MotoInsItem> getYwItems() {
    return ywItems;
  }

  public void setYwItems(List<MotoInsItem> ywItems) {
    this.ywItems = ywItems;
  }

  public String getAmtStr() {
    return amtStr;
  }

  public void setAmtStr(String amtStr) {
    this.amtStr = amtStr;
  }

  public float getRewards() {
    return rewards;
  }

  public void setRewards(float rewards) {
    this.rewards = rewards;
  }

  public long getOid() {
    return oid;
  }

  public void setOid(long oid) {
    this.oid = oid;
  }

  public float getPrice() {
    return price;
  }

  public void setPrice(float price) {
    this.price = price;
  }

  public float getAmt() {
    return amt;
  }

  public void setAmt(float amt) {
    this.amt = amt;
  }

  public String getBindingType() {
    return bindingType;
  }

  public void setBindingType(String bindingType) {
    this.bindingType = bindingType;
  }
}
