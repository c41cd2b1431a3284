package com.dorsavo.motoins.bean;

/**
 * 轮胎服务项；当前界面只用到列表本身
 */
public class TyreServiceItem {
}
