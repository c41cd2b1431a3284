package com.dorsavo.motoins.bean;

/**
 * 商家已登录账号的信息；当前界面只用到它是否取到
 */
public class MerchantAcountLoginedInfo {
}
