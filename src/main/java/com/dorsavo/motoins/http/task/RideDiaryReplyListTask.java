/*
 * Fetches replies under a diary comment. The caller's map is POSTed, and the JSON array reply is
 * parsed into RideDiaryCommentReplyInfo entries.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RideDiaryCommentReplyInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 * 摩骑日记
 */
public class RideDiaryReplyListTask extends AbstractHttpTask<List<RideDiaryCommentReplyInfo>> {

    public RideDiaryReplyListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getCommentsDetail4Comment";
    }

    @Override
    public List<RideDiaryCommentReplyInfo> parse(String src) {
        // When fastjson throws, the error is printed and a new empty list is returned, so a bad
        // reply looks to the caller like a comment with no replies.
        try {
            return JSON.parseArray(src, RideDiaryCommentReplyInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
