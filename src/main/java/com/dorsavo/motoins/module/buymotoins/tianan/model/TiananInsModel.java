/*
 * Turns the flat list of insurance options in a MotoInsPlanItem into one group item per distinct
 * type, and totals price and rewards over the options chosen in those groups. getRebuildList
 * copies each group's display fields from the first option of its type, collects every option of
 * that type in list order, and preselects the first one marked default. Groups that cannot be
 * toggled are forced to selected and placed ahead of the selectable ones. getRewardFee and
 * getTotalPrice then read each selected group's option at its selectedIndex and add the values of
 * that option's non-null inner items.
 */
package com.dorsavo.motoins.module.buymotoins.tianan.model;

import android.util.Log;

import com.dorsavo.motoins.bean.MotoInsItem;
import com.dorsavo.motoins.bean.MotoInsPlanItem;
import com.dorsavo.motoins.bean.TiananRebuildMotoInsItem;
import com.dorsavo.motoins.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TiananInsModel {

    private static final String TAG = "TiananInsModel";

    /**
     * 获取 编辑页要显示的list
     * @param fromServer 从服务器中拿到的list
     * @param isSimple 是否为简易投保(非简易投保时全部勾选)
     */
    public List<TiananRebuildMotoInsItem> getRebuildList(MotoInsPlanItem fromServer, boolean isSimple) {
        Log.e(TAG, "getRebuildList: simpleProcess="+isSimple );
        List<TiananRebuildMotoInsItem> rebuildList = new ArrayList<>();
        List<MotoInsItem> list = fromServer.getAll();
        List<TiananRebuildMotoInsItem> tempTitles = new ArrayList<>();
        List<TiananRebuildMotoInsItem> tempUnTitles = new ArrayList<>();

        // Keys are types that already have a group. Lookup uses equals, as the inner loop does, so
        // a group is built only at the first option of each type.
        HashMap<Object, MotoInsItem> titleFilterItems = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            MotoInsItem currentInsItem = list.get(i);
            //每种type只生成一个title item
            if (titleFilterItems.get(currentInsItem.getType()) == null) {
                // The group takes its texts, flags and lists from this first option. Later options
                // of the same type contribute only through the group's list.
                TiananRebuildMotoInsItem titleItem = new TiananRebuildMotoInsItem();
                titleItem.setContent(currentInsItem.getContent());
                titleItem.setTitle(currentInsItem.getTitle());
                titleItem.setName(currentInsItem.getName());
                titleItem.setType(currentInsItem.getType());
                titleItem.setCanSelect(currentInsItem.isCanSelect());
                titleItem.setCategory(currentInsItem.getCategory());
                titleItem.setDescribe(currentInsItem.getDescribe());
                titleItem.setAmtStr_4planDisp(currentInsItem.getAmtStr_4planDisp());
                titleItem.setName_4planDisp(currentInsItem.getName_4planDisp());

                titleItem.setDescUrl(currentInsItem.getDescUrl());

                titleItem.setDoctype(currentInsItem.getDoctype());
                titleItem.setDocTypeList(currentInsItem.getDocTypeList());
                titleItem.setServiceTimes(currentInsItem.getServiceTimes());
                titleItem.setServiceTimesList(currentInsItem.getServiceTimesList());
                titleItem.setCancelTips(currentInsItem.getCancelTips());

                List<MotoInsItem> currentList = new ArrayList<>();

                // posIndex counts only options of this type, so it indexes currentList, not list.
                // Example: with types A, B, A, A and the third option marked default, the A group
                // gets selectedIndex 1.
                boolean isDefaultSelected = false;
                int posIndex = 0;
                for (int j = 0; j < list.size(); j++) {//同type的item
                    MotoInsItem item = list.get(j);
                    if (item.getType().equals(currentInsItem.getType())) {
                        // Only the first default option of the type is used. If none is marked,
                        // selectedIndex is not set here, and the group stays unselected unless a
                        // step below forces it.
                        if (item.isDefaultSelect() && !isDefaultSelected) {
                            titleItem.setSelectedIndex(posIndex);
                            titleItem.setSelected(true);
                            isDefaultSelected = true;
                        }

                        posIndex++;
                        currentList.add(item);
                    }
                }

                // The current option matches its own type, so the list is not empty and the type
                // gets recorded, which blocks a second group for it.
                if (currentList.size() > 0) {
                    titleFilterItems.put(currentInsItem.getType(), currentInsItem);
                }
                titleItem.setList(currentList);

                //非简易投保时全部勾选
                if (!isSimple) {
                    Log.e(TAG, "getRebuildList: 全部为true" );
                    titleItem.setSelected(true);
                }

                if (titleItem.isCanSelect()) {
                    tempTitles.add(titleItem);
                } else {
                    // A group the user cannot toggle always counts as selected, so its option is
                    // always part of the totals.
                    titleItem.setSelected(true);
                    tempUnTitles.add(titleItem);
                }
            }
        }

        // Non-selectable groups come first. Within each part, groups keep the order in which their
        // types first appear.
        rebuildList.addAll(tempUnTitles);
        rebuildList.addAll(tempTitles);

        Log.e(TAG, "getRebuildList: "+JsonUtil.toJson(rebuildList));
        return rebuildList;
    }

    /**
     * 获取已选项的rewards合计
     */
    public float getRewardFee(List<TiananRebuildMotoInsItem> list) {
        // Only selected groups count. Each adds the single option at its selectedIndex, so that
        // index must lie inside the group's list. An empty input gives 0.
        float total = 0;
        for (int i = 0; i < list.size(); i++) {
            TiananRebuildMotoInsItem titleItem = list.get(i);
            if (titleItem.isSelected()) {
                MotoInsItem item = titleItem.getList().get(titleItem.getSelectedIndex());
                total += item.getRewards();
                if (item.getInnerItems() != null && item.getInnerItems().size() > 0) {
                    for (MotoInsItem innerItem : item.getInnerItems()) {
                        if(innerItem!=null) {
                            // The inner reward is turned into text and parsed as a double. The +=
                            // then narrows the sum back to float.
                            total += Double.parseDouble(String.valueOf(innerItem.getRewards()));
                        }
                    }
                }
            }
        }
        return total;
    }

    /**
     * 获取总价钱
     */
    public float getTotalPrice(List<TiananRebuildMotoInsItem> list) {
        // Same walk as getRewardFee, but summing getPrice instead of the rewards.
        float total = 0;
        for (int i = 0; i < list.size(); i++) {
            TiananRebuildMotoInsItem titleItem = list.get(i);
            if (titleItem.isSelected()) {
                MotoInsItem item = titleItem.getList().get(titleItem.getSelectedIndex());
                // Each price goes through String.valueOf and Double.parseDouble before being
                // added, and the compound assignment keeps the running total as a float.
                total += Double.parseDouble(String.valueOf(item.getPrice()));

                if (item.getInnerItems() != null && item.getInnerItems().size() > 0) {
                    for (MotoInsItem innerItem : item.getInnerItems()) {
                        if(innerItem!=null) {
                            total += Double.parseDouble(String.valueOf(innerItem.getPrice()));
                        }
                    }
                }
            }
        }
        return total;
    }

}
