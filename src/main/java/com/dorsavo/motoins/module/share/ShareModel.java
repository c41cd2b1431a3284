/*
 * Builds the share link for a non-motor insurance product and opens ShareDialogActivity with it,
 * using the product name as title and "向您分享" plus the name as text.
 */
package com.dorsavo.motoins.module.share;

import android.app.Activity;

import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.Base64Util;

public class ShareModel {
    private Activity mContext;

    public ShareModel(Activity context) {
        mContext = context;
    }

    /**
     * 分享非车险
     */
    public void shareNonMotorIns(int productId, String productName, String selectItemIds, String detailCode,
                                 int operaterId, int fourServiceId) {
        String url = getNonMotorInsShareUrl(String.valueOf(productId), selectItemIds, detailCode,
                operaterId, fourServiceId);
        ShareDialogActivity.startActivity(mContext, productName, "向您分享" + productName, url);
    }

    public String getNonMotorInsShareUrl(String productId, String selectItemIds, String detailCode,
                                         int operaterId, int fourServiceId) {
        // E.g. productId 5, selectItemIds "1,2", detailCode "A", operaterId 7 and fourServiceId 9
        // give "productId=5&selectItemIds=1,2&detailCode=A&operaterId=7&fourServiceId=9", which is
        // Base64-encoded whole into the single param value.
        String param = "productId=" + productId + "&selectItemIds=" + selectItemIds
                + "&detailCode=" + detailCode + "&operaterId=" + operaterId + "&fourServiceId="
                + fourServiceId;
        // getBytes() uses the platform default charset, so non-ASCII values are encoded with that
        // charset.
        return NetWorkConstant.getDomainName() + "insurance/nonci/101/shareNonAuto?param=" + Base64Util.encode(param.getBytes());
    }
}
