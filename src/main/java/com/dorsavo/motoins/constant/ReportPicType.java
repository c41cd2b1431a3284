/*
 * Defines int codes for kinds of report picture, numbered consecutively from 110 to 119 so each
 * code is distinct; the trailing comments name each kind.
 */
package com.dorsavo.motoins.constant;

public class ReportPicType {

    public static final int ID_CARD_FRONT = 110;//身份证正面
    public static final int ID_CARD_BACK = 111;//身份证背面

    public static final int DRIVER_FRONT = 112;//驾驶证正面
    public static final int DRIVER_BACK = 113;//驾驶证背面

    public static final int VEHICLE_LICENSE_FRONT = 114;//行驶证正面
    public static final int VEHICLE_LICENSE_BACK = 115;//行驶证反面

    public static final int COMPANY_LICENSE = 116;//公司营业执照

    public static final int ACCIDENT_PROVE = 117;//事故证明照片
    public static final int MOTO_DAMAGE = 118;//车损照片
    public static final int ACCIDENT_SCENE = 119;//事故现场照片

}
