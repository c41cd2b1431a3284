/*
 * Turns a product plan (MotoInsPlanItem) into the rows an insurance-plan screen shows and edits,
 * then reads those rows back to total the premium and the rewards and to serialize the chosen
 * items as JSON. There are two parallel row shapes. In RebuildMotoInsItem rows, the choice is the
 * index getWhich into getInsPriceList; in TiananRebuildMotoInsItem rows, the choice is
 * getSelectedIndex into getList. Each totalling or JSON method reads only one of these shapes. The
 * only shared state is the Context passed to the constructor. It is used for view sizing, banner
 * image views and network calls, and it is cast to Activity for the screen width. The same helper
 * also fills the advertisement banner, records a price calculation with the server, and paints
 * every row of a ListView into one tall bitmap.
 */
package com.dorsavo.motoins.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.ADInfo;
import com.dorsavo.motoins.bean.HistoryPriceDetail;
import com.dorsavo.motoins.bean.InsPrice;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoInsItem;
import com.dorsavo.motoins.bean.MotoInsPlanItem;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.RebuildMotoInsItem;
import com.dorsavo.motoins.bean.TiananRebuildMotoInsItem;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.cycleviewpager.CycleViewPager;
import com.dorsavo.motoins.widget.cycleviewpager.ViewFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * 保险方案项目模块业务
 */

public class InsPlanModel {
    /**
     * Used by UIUtils, ViewFactory and UserRetrofitUtil; getPricePlanBitmap casts it to Activity,
     * so that method works only when an Activity was passed to the constructor.
     */
    private Context mContext;
    private static final String TAG = "InsPlanModel";

    /**
     * Holds the given context for the object's lifetime; nothing else is set up, so every method
     * can be called right after construction.
     */
    public InsPlanModel(Context context) {
        this.mContext = context;
    }

    /**
     * Builds one image URL per comma-separated piece of getImgs by putting the piece in place of
     * every "XXX" in ConstantKey.INS_PRODUCT; for example "a.jpg,b.jpg" gives two URLs in the same
     * order, and String.split drops trailing empty pieces, so "a.jpg," gives one.
     */
    public List<String> getImgsUrlList(MotoInsPlanItem motoInsPlanItem) {
        List<String> imgsUrlList = new ArrayList<>();
        String[] images = motoInsPlanItem.getImgs().split(",");
        for (int i = 0; i < images.length; i++) {
            // replaceAll treats the second argument as a regex replacement, so a "$" or backslash
            // inside an image name is read as a group reference or escape rather than copied as
            // text.
            imgsUrlList.add(ConstantKey.INS_PRODUCT.replaceAll("XXX", images[i]));
        }
        return imgsUrlList;
    }


    /**
     * 初始化头部滑动广告栏
     *
     * @param cycleViewPager
     * @param ivNoData
     * @param advertisings
     */
    public void initBanner(CycleViewPager cycleViewPager, ImageView ivNoData, List<ADInfo> advertisings) {
        // The banner and the fallback image get the same 4 and 1 proportion arguments, so
        // whichever of the two ends up visible fills the same slot.
        UIUtils.setViewProportion(mContext, cycleViewPager, 4, 1);
        UIUtils.setViewProportion(mContext, ivNoData, 4, 1);
        // A null or empty advertisement list skips the pager setup entirely and shows ivNoData
        // instead.
        if (advertisings != null && advertisings.size() != 0) {

            // 将最后一个ImageView添加进来
            List<ImageView> views = new ArrayList<>();
            views.clear();

            // The view list gets n + 2 entries: a copy of the last ad in front, all n ads, then a
            // copy of the first ad at the end. For ads A, B, C the views are C, A, B, C, A, while
            // advertisings itself still has 3 entries. These padding copies are the wrap-around
            // layout handed to the pager in cycle mode.
            views.add(ViewFactory.getImageView(mContext,
                    ConstantKey.INS_PRODUCT.replaceAll("XXX", advertisings.get(advertisings.size() - 1).getImgurl()), R.drawable.banner_buy_insure, R.drawable.banner_buy_insure, R.drawable.banner_buy_insure));
            for (int i = 0; i < advertisings.size(); i++) {
                // Every real ad becomes one image view, in list order, between the two padding
                // copies.
                views.add(ViewFactory.getImageView(mContext, ConstantKey.INS_PRODUCT.replaceAll("XXX", advertisings.get(i).getImgurl()), R.drawable.banner_buy_insure, R.drawable.banner_buy_insure, R.drawable.banner_buy_insure));
            }
            // 将第一个ImageView添加进来
            views.add(ViewFactory.getImageView(mContext, ConstantKey.INS_PRODUCT.replaceAll("XXX", advertisings.get(0).getImgurl()), R.drawable.banner_buy_insure, R.drawable.banner_buy_insure, R.drawable.banner_buy_insure));
            // 设置循环，在调用setData方法前调用
            cycleViewPager.setCycle(true);
            // 加载数据
            cycleViewPager.setData(views, advertisings, null);
            //设置轮播
            cycleViewPager.setWheel(true);

            // 设置轮播时间
            cycleViewPager.setTime(5000);
            //设置圆点指示图标组居中显示
            cycleViewPager.setIndicatorCenter();

            // The placeholder is hidden only after the pager has its data, so the slot is never
            // empty on this path.
            ivNoData.setVisibility(View.GONE);
            cycleViewPager.setVisibility(View.VISIBLE);
        } else {
            ivNoData.setVisibility(View.VISIBLE);
            cycleViewPager.setVisibility(View.GONE);
        }

    }


    //遍历每一种保险种类，并且基于此实体类进行重新装配
    public List<RebuildMotoInsItem> getRebuildInsPlanList(MotoInsPlanItem motoInsPlanItem, MotoInfo motoInfo, HistoryPriceDetail zshPriceDetail, HashMap<String, Integer> userChooseHasMap) {

        // Builds one row per run of equal types in getAll. A row starts only when an item's type
        // differs from the previous one, so the plan list must keep each type contiguous; types A,
        // B, A yield three rows. Each row then gathers every item of that type from the whole list
        // as its price options. A final extra row collects all ZZFW sub-items.
        List<RebuildMotoInsItem> rebuildMotoInsItemList = new ArrayList<>();
        List<MotoInsItem> motoIns = motoInsPlanItem.getAll();

        String temType = "";
        // Walks the plan items in order; temType remembers the type of the last row started, which
        // is what makes a repeated adjacent type skip row creation.
        for (int i = 0; i < motoIns.size(); i++) {
            MotoInsItem motoInsItem = motoIns.get(i);

            if (!temType.equals(motoInsItem.getType())) {
                temType = motoInsItem.getType();
                RebuildMotoInsItem rebuildMotoInsItem = null;
                List<InsPrice> insPriceList = new ArrayList<>();
                // Scans the full list again for items of the current type, so the options keep
                // plan order and building the rows costs n squared comparisons.
                for (int j = 0; j < motoIns.size(); j++) {
                    if (motoInsItem.getType().equals(motoIns.get(j).getType())) {
                        // Each matching item is first copied field by field into a fresh
                        // MotoInsItem, then turned into an InsPrice that carries oid, price,
                        // amount, rewards, amount text, content, yw items, ZZFW items and binding
                        // type.
                        MotoInsItem temMotoInsItem = new MotoInsItem();
                        temMotoInsItem.setBindingType(motoIns.get(j).getBindingType());
                        temMotoInsItem.setAmt(motoIns.get(j).getAmt());
                        temMotoInsItem.setPrice(motoIns.get(j).getPrice());
                        temMotoInsItem.setAmtStr(motoIns.get(j).getAmtStr());
                        temMotoInsItem.setYwItems(motoIns.get(j).getYwItems());
                        temMotoInsItem.setContent(motoIns.get(j).getContent());
                        temMotoInsItem.setZzfwItems(motoIns.get(j).getZzfwItems());
                        temMotoInsItem.setRewards(motoIns.get(j).getRewards());
                        temMotoInsItem.setOid(motoIns.get(j).getOid());
                        InsPrice insPrice = new InsPrice(temMotoInsItem.getOid(), temMotoInsItem.getPrice(), temMotoInsItem.getAmt(), temMotoInsItem.getRewards(), temMotoInsItem.getAmtStr(), temMotoInsItem.getContent());
                        insPrice.setYwItems(temMotoInsItem.getYwItems());
                        insPrice.setZzfwItems(temMotoInsItem.getZzfwItems());//记录ZzfwItems
                        // Here the father oid is the option's own oid; ZZFW sub-options created in
                        // the second pass inherit it, which ties each of them back to the option
                        // they came from.
                        insPrice.setFatherOid(motoIns.get(j).getOid());
                        insPrice.setBindingType(temMotoInsItem.getBindingType());
                        Log.e(TAG, "getRebuildInsPlanList: setFatherOid=" + insPrice.getFatherOid());
                        insPriceList.add(insPrice);
                    }
                }
                // The default choice is index 0, the first option of this type, unless a saved
                // calculation or the user's map overrides it below.
                int which = 0;
                // A saved calculation is applied only when it belongs to this same plan, judged by
                // its product oid matching the plan oid.
                if (zshPriceDetail != null && zshPriceDetail.getProductOid() == motoInsPlanItem.getOid()) {

                    //restore the amount chosen last time
                    try {
                        // Changes the plan's own item: defaultSelected is cleared and set back to
                        // 1 only if the saved items contain this type. A parse failure after this
                        // line therefore leaves it at 0.
                        motoInsItem.setDefaultSelected(0);
                        // Saved items are stored as a JSON array of MotoInsItem; they are parsed
                        // again for every row that starts.
                        List<MotoInsItem> motoInsItemList = JsonUtil.fromJson(zshPriceDetail.getItems(), new TypeToken<List<MotoInsItem>>() {
                        }.getType());
                        for (int k = 0; k < motoInsItemList.size(); k++) {
                            MotoInsItem motoInsItem1 = motoInsItemList.get(k);
                            if (motoInsItem1.getType().equals(motoInsItem.getType())) {
                                for (int l = 0; l < insPriceList.size(); l++) {
                                    // The loop does not break, so the last option whose amount
                                    // equals the saved amount wins. With option amounts 5000,
                                    // 10000, 10000 and a saved 10000, which becomes 2. When no
                                    // amount matches, which stays 0 but defaultSelected still
                                    // becomes 1.
                                    if (motoInsItem1.getAmt() == insPriceList.get(l).getAmt()) {
                                        which = l;
                                    }
                                }
                                motoInsItem.setDefaultSelected(1);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A type found in the user's map overrides both the default and the restored
                // index. The value is used as-is, so it must be a valid index into this type's
                // options or later lookups by which will throw.
                if (userChooseHasMap != null && userChooseHasMap.get(motoInsItem.getType()) != null) {
                    which = userChooseHasMap.get(motoInsItem.getType());

                }
                // The row takes its name, content, detail code, type, bindingType and selection
                // flags from the first item of its type; only the option list comes from all items
                // of that type.
                rebuildMotoInsItem = new RebuildMotoInsItem(motoInsItem.getName(), motoInsItem.getContent(), motoInsItem.getDetailCode(), motoInsItem.getType(), insPriceList, which, motoInsItem.getCanNotSelect(), motoInsItem.getDefaultSelected(), motoInsItem.getBindingType());
                // Only "JQ" rows take their selected state from defaultSelected here; every other
                // row keeps whatever the RebuildMotoInsItem constructor gives it.
                if (rebuildMotoInsItem.getType().equals("JQ")) {
                    rebuildMotoInsItem.setSelected(motoInsItem.getDefaultSelected() == 1);
                }
                rebuildMotoInsItemList.add(rebuildMotoInsItem);
            }
        }

        // Second pass: every ZZFW sub-item of every option in every row is appended to one shared
        // insPriceList, and one extra row is built from them.
        RebuildMotoInsItem rebuildMotoInsItem = null;
        List<InsPrice> insPriceList = new ArrayList<>();
        for (int i = 0; i < rebuildMotoInsItemList.size(); i++) {
            RebuildMotoInsItem temRebuildMotoInsItem = rebuildMotoInsItemList.get(i);
            Log.e(TAG, "getRebuildInsPlanList: " + i + ",rebuildMotoInsItem=" + JsonUtil.toJson(temRebuildMotoInsItem));
            for (int j = 0; j < temRebuildMotoInsItem.getInsPriceList().size(); j++) {
                InsPrice insPrice = temRebuildMotoInsItem.getInsPriceList().get(j);
                // Options with a null or empty ZZFW list add nothing. The rest contribute one
                // InsPrice per sub-item, each carrying the father oid of the option it came from.
                if (insPrice.getZzfwItems() != null && insPrice.getZzfwItems().size() != 0) {
                    for (int k = 0; k < insPrice.getZzfwItems().size(); k++) {
                        MotoInsItem temMotoInsItem = insPrice.getZzfwItems().get(k);
                        InsPrice temInsPrice = new InsPrice(temMotoInsItem.getOid(), temMotoInsItem.getPrice(), temMotoInsItem.getAmt(), temMotoInsItem.getRewards(), temMotoInsItem.getAmtStr(), temMotoInsItem.getContent());
                        temInsPrice.setFatherOid(insPrice.getFatherOid());
                        temInsPrice.setBindingType(temMotoInsItem.getBindingType());
                        insPriceList.add(temInsPrice);
                        // A new row object is created for each sub-item, so the row kept is the
                        // one built from the last sub-item seen, and its which is taken from the
                        // row that sub-item belonged to. For example, if row 1 has an option with
                        // 2 sub-items and row 2 has one with 1, the shared list holds 3 prices and
                        // the final row comes from row 2's sub-item with row 2's which.
                        rebuildMotoInsItem = new RebuildMotoInsItem(temMotoInsItem.getName(), temMotoInsItem.getContent(), temMotoInsItem.getDetailCode(), temMotoInsItem.getType(), insPriceList, temRebuildMotoInsItem.getWhich(), temMotoInsItem.getCanNotSelect(), temMotoInsItem.getDefaultSelected(), temMotoInsItem.getBindingType());
                    }
                }
            }
            if (rebuildMotoInsItem != null) {
                rebuildMotoInsItem.setInsPriceList(insPriceList);
            }
        }
        // The extra row is added only when at least one ZZFW sub-item exists. It is marked as not
        // allowing sub-item selection and is always placed last.
        if (rebuildMotoInsItem != null) {
            rebuildMotoInsItem.setCanSelectedSubItem(false);
            Log.e(TAG, "getRebuildInsPlanList:zzfwRebuildItem=" + JsonUtil.toJson(rebuildMotoInsItem));
            rebuildMotoInsItemList.add(rebuildMotoInsItem);
        }
        Log.e(TAG, "getRebuildInsPlanList: rebuildMotoInsItemList=" + JsonUtil.toJson(rebuildMotoInsItemList));
        return rebuildMotoInsItemList;
    }


    /**
     * Builds TiananRebuildMotoInsItem rows: one per distinct type, found through a map so that a
     * non-adjacent repeat of a type is not built again. Each row lists every item of its type in
     * plan order. The item chosen at build time can add child rows right after it: one from its yw
     * items, one per inner-item type for "SZ" rows, and one from its ZZFW items. Rows that cannot
     * be selected are forced on and placed before all selectable rows.
     */
    public List<TiananRebuildMotoInsItem> getRebuildList(MotoInsPlanItem motoInsPlanItem) {
        List<TiananRebuildMotoInsItem> rebuildMotoInsItemList = new ArrayList<>();

        List<MotoInsItem> motoIns = motoInsPlanItem.getAll();
        // Keyed by type; only whether a key is present matters, and the stored item is the first
        // of that type.
        HashMap<String, MotoInsItem> listHasMap = new HashMap<>();
        List<TiananRebuildMotoInsItem> notSelectList = new ArrayList<>();
        List<TiananRebuildMotoInsItem> selectableList = new ArrayList<>();
        for (int i = 0; i < motoIns.size(); i++) {
            MotoInsItem item = motoIns.get(i);
            if (listHasMap.get(item.getType()) == null) {
                TiananRebuildMotoInsItem itemRebuildItem = new TiananRebuildMotoInsItem();
                itemRebuildItem.setContent(item.getContent());
                itemRebuildItem.setName(item.getName());
                itemRebuildItem.setType(item.getType());
                itemRebuildItem.setCanSelect(item.isCanSelect());
                itemRebuildItem.setCategory(item.getCategory());
                itemRebuildItem.setDescribe(item.getDescribe());
                itemRebuildItem.setAmtStr_4planDisp(item.getAmtStr_4planDisp());
                itemRebuildItem.setName_4planDisp(item.getName_4planDisp());
                itemRebuildItem.setDescUrl(item.getDescUrl());
                itemRebuildItem.setDoctype(item.getDoctype());
                itemRebuildItem.setDocTypeList(item.getDocTypeList());
                itemRebuildItem.setServiceTimes(item.getServiceTimes());
                itemRebuildItem.setServiceTimesList(item.getServiceTimesList());
                itemRebuildItem.setCancelTips(item.getCancelTips());
                itemRebuildItem.setTitle(item.getTitle());

                // itemList holds this type's items in plan order; index counts only those items,
                // so it is a position in itemList, not in the full plan list.
                List<MotoInsItem> itemList = new ArrayList<>();
                boolean hasThisItem = false;
                int index = 0;
                for (int j = 0; j < motoIns.size(); j++) {
                    MotoInsItem temItem = motoIns.get(j);
                    if (temItem.getType().equals(item.getType())) {
                        // The first item of the type that has isDefaultSelect becomes the row's
                        // choice, because the row is marked selected at that point and later
                        // defaults are ignored. With items of this type at plan positions 2, 5 and
                        // 7 and the default on 5, selectedIndex becomes 1. With no default,
                        // selectedIndex is not set here.
                        if (temItem.isDefaultSelect() && (!itemRebuildItem.isSelected())) {
                            itemRebuildItem.setSelectedIndex(index);
                            itemRebuildItem.setSelected(true);
                        }
                        // For "ZZFW" items the text before the first colon of content sets the
                        // amount text: -1 and 0 map to two fixed labels, and any other count n
                        // becomes n followed by a fixed suffix. For example, content "3:..." uses
                        // 3. A non-numeric prefix throws NumberFormatException out of the whole
                        // method, and the split always yields at least one piece, so the length
                        // check always passes.
                        if (temItem.getType().equals("ZZFW")) {
                            String[] str = temItem.getContent().split(":", -1);
                            if (str.length > 0) {
                                // These setAmtStr calls change the plan's own MotoInsItem objects,
                                // so the new labels are also seen by anyone else holding that
                                // plan.
                                if (Integer.parseInt(str[0]) == -1) {
                                    temItem.setAmtStr("不限次救援");
                                } else if (Integer.parseInt(str[0]) == 0) {
                                    temItem.setAmtStr("仅保险代办");
                                } else {
                                    temItem.setAmtStr(Integer.parseInt(str[0]) + "次救援");
                                }
                            }
                        }

                        if (temItem.getType().equals("RSJY")) {
                            // For "RSJY" items, amounts below 10000 are shown as the number with
                            // up to two decimals plus the yuan unit, for example 5000 as "5000元"
                            // and 2500.5 as "2500.5元". Amounts of 10000 or more keep their
                            // existing amount text.
                            if (temItem.getAmt() < 10000) {//保额会做转换
                                DecimalFormat fnum = new DecimalFormat("#.##");
                                String dd = fnum.format(Double.parseDouble(String.valueOf(temItem.getAmt())));
                                temItem.setAmtStr(dd + "元");
                            }
                        }

                        // index is increased after the default check, so the index recorded for a
                        // default item is that item's own position.
                        index++;
                        itemList.add(temItem);
                        hasThisItem = true;
                    }
                }
                // The outer item is itself among the matches, so its type is always recorded here
                // and is not built again.
                if (hasThisItem) {
                    listHasMap.put(item.getType(), item);
                }
                itemRebuildItem.setList(itemList);
                if (itemRebuildItem.isCanSelect()) {
                    // A selectable type whose upper-cased name starts with "ZW" is placed before
                    // the group's last row when that last row is of type "ZZFW". For example, [A,
                    // ZZFW] plus ZW1 gives [A, ZW1, ZZFW]. Only the very last row is checked.
                    if (itemRebuildItem.getType().toUpperCase().startsWith("ZW") && selectableList.size() > 0 && selectableList.get(selectableList.size() - 1).getType().toUpperCase().equals("ZZFW")) {
                        //ZW类型的项目排在最后一个ZZFW项目之前
                        selectableList.add(selectableList.size() - 1, itemRebuildItem);
                    } else {
                        selectableList.add(itemRebuildItem);
                    }

                } else {
                    // A row the user cannot change is always counted as chosen, so totals and JSON
                    // always include it.
                    itemRebuildItem.setSelected(true);
                    if (itemRebuildItem.getType().toUpperCase().startsWith("ZW") && notSelectList.size() > 0 && notSelectList.get(notSelectList.size() - 1).getType().toUpperCase().equals("ZZFW")) {
                        //ZW类型的项目排在最后一个ZZFW项目之前
                        notSelectList.add(notSelectList.size() - 1, itemRebuildItem);
                    } else {
                        notSelectList.add(itemRebuildItem);
                    }

                }

                // Child rows come from the item chosen at build time. This lookup throws if no
                // valid selectedIndex was set, and changing the selection later does not rebuild
                // these children here.
                MotoInsItem selectedMotoInsItem = itemList.get(itemRebuildItem.getSelectedIndex());
                if (selectedMotoInsItem.getYwItems() != null && selectedMotoInsItem.getYwItems().size() > 0) {
                    // The yw child row copies its display fields from the first yw item, records
                    // the parent's type, cannot be toggled on its own, and starts with the
                    // parent's selected state.
                    TiananRebuildMotoInsItem ywTiananRebuildMotoInsItem = new TiananRebuildMotoInsItem();
                    ywTiananRebuildMotoInsItem.setContent(selectedMotoInsItem.getYwItems().get(0).getContent());
                    ywTiananRebuildMotoInsItem.setName(selectedMotoInsItem.getYwItems().get(0).getName());
                    ywTiananRebuildMotoInsItem.setTitle(selectedMotoInsItem.getYwItems().get(0).getTitle());
                    ywTiananRebuildMotoInsItem.setType(selectedMotoInsItem.getYwItems().get(0).getType());
                    ywTiananRebuildMotoInsItem.setCanSelect(false);
                    ywTiananRebuildMotoInsItem.setCategory(selectedMotoInsItem.getYwItems().get(0).getCategory());
                    ywTiananRebuildMotoInsItem.setDescribe(selectedMotoInsItem.getYwItems().get(0).getDescribe());
                    ywTiananRebuildMotoInsItem.setAmtStr_4planDisp(selectedMotoInsItem.getYwItems().get(0).getAmtStr_4planDisp());
                    ywTiananRebuildMotoInsItem.setName_4planDisp(selectedMotoInsItem.getYwItems().get(0).getName_4planDisp());
                    ywTiananRebuildMotoInsItem.setDescUrl(selectedMotoInsItem.getYwItems().get(0).getDescUrl());
                    ywTiananRebuildMotoInsItem.setDoctype(selectedMotoInsItem.getYwItems().get(0).getDoctype());
                    ywTiananRebuildMotoInsItem.setDocTypeList(selectedMotoInsItem.getYwItems().get(0).getDocTypeList());
                    ywTiananRebuildMotoInsItem.setServiceTimes(selectedMotoInsItem.getYwItems().get(0).getServiceTimes());
                    ywTiananRebuildMotoInsItem.setServiceTimesList(selectedMotoInsItem.getYwItems().get(0).getServiceTimesList());
                    ywTiananRebuildMotoInsItem.setCancelTips(selectedMotoInsItem.getYwItems().get(0).getCancelTips());
                    ywTiananRebuildMotoInsItem.setParentType(itemRebuildItem.getType());
                    ywTiananRebuildMotoInsItem.setSelected(itemRebuildItem.isSelected());


                    List<MotoInsItem> ywItemList = new ArrayList<>();
                    // Only the first yw item flagged isDefaultSelect sets the child's index and
                    // turns the child on; later defaults are ignored.
                    boolean hasDefaultSelect = true;
                    for (int j = 0; j < selectedMotoInsItem.getYwItems().size(); j++) {
                        MotoInsItem temItem = selectedMotoInsItem.getYwItems().get(j);
                        if (temItem.isDefaultSelect() && hasDefaultSelect) {
                            ywTiananRebuildMotoInsItem.setSelectedIndex(j);
                            ywTiananRebuildMotoInsItem.setSelected(true);
                            hasDefaultSelect = false;
                        }

                        // yw items get the same "ZZFW" and "RSJY" amount text rules as the
                        // parent's items, and these changes are also made on the plan's own
                        // objects.
                        if (temItem.getType().equals("ZZFW")) {
                            String[] str = temItem.getContent().split(":", -1);
                            if (str.length > 0) {
                                if (Integer.parseInt(str[0]) == -1) {
                                    temItem.setAmtStr("不限次救援");
                                } else if (Integer.parseInt(str[0]) == 0) {
                                    temItem.setAmtStr("仅保险代办");
                                } else {
                                    temItem.setAmtStr(Integer.parseInt(str[0]) + "次救援");
                                }
                            }
                        }
                        if (temItem.getType().equals("RSJY")) {
                            if (temItem.getAmt() < 10000) {//保额会做转换
                                DecimalFormat fnum = new DecimalFormat("#.##");
                                String dd = fnum.format(Double.parseDouble(String.valueOf(temItem.getAmt())));
                                temItem.setAmtStr(dd + "元");
                            }
                        }

                        ywItemList.add(temItem);
                    }
                    ywTiananRebuildMotoInsItem.setList(ywItemList);
                    // The child goes into the parent's group according to the parent's canSelect,
                    // not its own, and it is appended after the parent without the ZW reordering.
                    if (itemRebuildItem.isCanSelect()) {
                        selectableList.add(ywTiananRebuildMotoInsItem);
                    } else {
                        ywTiananRebuildMotoInsItem.setSelected(true);
                        notSelectList.add(ywTiananRebuildMotoInsItem);
                    }

                }
                // Only "SZ" rows split the chosen item's inner items into child rows.
                // getTotalPriceNew and getInsuranceItemsJsonStrNew skip inner items for "SZ" rows,
                // because here they are already separate rows.
                if ("SZ".equals(itemRebuildItem.getType())) {
                    if (selectedMotoInsItem.getInnerItems() != null && selectedMotoInsItem.getInnerItems().size() > 0) {
                        //按类型分组内部项目
                        ArrayMap<String, List<MotoInsItem>> innerItemArrayMap = new ArrayMap<>();
                        // Groups the non-null inner items by type; each list keeps arrival order.
                        // The groups are later visited in ArrayMap's key order, which follows key
                        // hashes, not arrival order.
                        for (MotoInsItem mip : selectedMotoInsItem.getInnerItems()) {
                            if (mip != null) {
                                List<MotoInsItem> innerItems = null;
                                if (innerItemArrayMap.get(mip.getType()) == null) {
                                    innerItems = new ArrayList<>();
                                } else {
                                    innerItems = innerItemArrayMap.get(mip.getType());
                                }
                                innerItems.add(mip);

                                innerItemArrayMap.put(mip.getType(), innerItems);
                            }
                        }

                        for (String key : innerItemArrayMap.keySet()) {
                            List<MotoInsItem> innerItems = innerItemArrayMap.get(key);
                            if (innerItems != null && innerItems.size() > 0) {
                                TiananRebuildMotoInsItem ywTiananRebuildMotoInsItem = new TiananRebuildMotoInsItem();
                                ywTiananRebuildMotoInsItem.setContent(innerItems.get(0).getContent());
                                ywTiananRebuildMotoInsItem.setName(innerItems.get(0).getName());
                                ywTiananRebuildMotoInsItem.setTitle(innerItems.get(0).getTitle());
                                ywTiananRebuildMotoInsItem.setType(innerItems.get(0).getType());
                                // Unlike yw and ZZFW children, an inner-type child copies the
                                // parent's canSelect. Its selectedIndex is not set here.
                                ywTiananRebuildMotoInsItem.setCanSelect(itemRebuildItem.isCanSelect());
                                ywTiananRebuildMotoInsItem.setCategory(innerItems.get(0).getCategory());
                                ywTiananRebuildMotoInsItem.setDescribe(innerItems.get(0).getDescribe());
                                ywTiananRebuildMotoInsItem.setAmtStr_4planDisp(innerItems.get(0).getAmtStr_4planDisp());
                                ywTiananRebuildMotoInsItem.setName_4planDisp(innerItems.get(0).getName_4planDisp());
                                ywTiananRebuildMotoInsItem.setDescUrl(innerItems.get(0).getDescUrl());
                                ywTiananRebuildMotoInsItem.setDoctype(innerItems.get(0).getDoctype());
                                ywTiananRebuildMotoInsItem.setDocTypeList(innerItems.get(0).getDocTypeList());
                                ywTiananRebuildMotoInsItem.setServiceTimes(innerItems.get(0).getServiceTimes());
                                ywTiananRebuildMotoInsItem.setServiceTimesList(innerItems.get(0).getServiceTimesList());
                                ywTiananRebuildMotoInsItem.setCancelTips(innerItems.get(0).getCancelTips());
                                ywTiananRebuildMotoInsItem.setParentType(itemRebuildItem.getType());
                                ywTiananRebuildMotoInsItem.setSelected(itemRebuildItem.isSelected());

                                // The child's list is the grouped inner items themselves, with no
                                // amount-text relabelling.
                                ywTiananRebuildMotoInsItem.setList(innerItems);
                                if (itemRebuildItem.isCanSelect()) {
                                    selectableList.add(ywTiananRebuildMotoInsItem);
                                } else {
                                    ywTiananRebuildMotoInsItem.setSelected(true);
                                    notSelectList.add(ywTiananRebuildMotoInsItem);
                                }

                            }
                        }
                    }
                }

                // The ZZFW child row is built like the yw child: header from the first ZZFW item,
                // a fixed non-toggle flag, the parent type, and the first default item as its
                // choice.
                if (selectedMotoInsItem.getZzfwItems() != null && selectedMotoInsItem.getZzfwItems().size() > 0) {
                    TiananRebuildMotoInsItem ywTiananRebuildMotoInsItem = new TiananRebuildMotoInsItem();
                    ywTiananRebuildMotoInsItem.setContent(selectedMotoInsItem.getZzfwItems().get(0).getContent());
                    ywTiananRebuildMotoInsItem.setName(selectedMotoInsItem.getZzfwItems().get(0).getName());
                    ywTiananRebuildMotoInsItem.setTitle(selectedMotoInsItem.getZzfwItems().get(0).getTitle());
                    ywTiananRebuildMotoInsItem.setType(selectedMotoInsItem.getZzfwItems().get(0).getType());
                    ywTiananRebuildMotoInsItem.setCanSelect(false);
                    ywTiananRebuildMotoInsItem.setCategory(selectedMotoInsItem.getZzfwItems().get(0).getCategory());
                    ywTiananRebuildMotoInsItem.setDescribe(selectedMotoInsItem.getZzfwItems().get(0).getDescribe());
                    ywTiananRebuildMotoInsItem.setAmtStr_4planDisp(selectedMotoInsItem.getZzfwItems().get(0).getAmtStr_4planDisp());
                    ywTiananRebuildMotoInsItem.setName_4planDisp(selectedMotoInsItem.getZzfwItems().get(0).getName_4planDisp());
                    ywTiananRebuildMotoInsItem.setDescUrl(selectedMotoInsItem.getZzfwItems().get(0).getDescUrl());
                    ywTiananRebuildMotoInsItem.setDoctype(selectedMotoInsItem.getZzfwItems().get(0).getDoctype());
                    ywTiananRebuildMotoInsItem.setDocTypeList(selectedMotoInsItem.getZzfwItems().get(0).getDocTypeList());
                    ywTiananRebuildMotoInsItem.setServiceTimes(selectedMotoInsItem.getZzfwItems().get(0).getServiceTimes());
                    ywTiananRebuildMotoInsItem.setServiceTimesList(selectedMotoInsItem.getZzfwItems().get(0).getServiceTimesList());
                    ywTiananRebuildMotoInsItem.setCancelTips(selectedMotoInsItem.getZzfwItems().get(0).getCancelTips());
                    ywTiananRebuildMotoInsItem.setParentType(itemRebuildItem.getType());
                    ywTiananRebuildMotoInsItem.setSelected(itemRebuildItem.isSelected());


                    List<MotoInsItem> ywItemList = new ArrayList<>();
                    boolean hasDefaultSelect = true;
                    for (int j = 0; j < selectedMotoInsItem.getZzfwItems().size(); j++) {
                        MotoInsItem temItem = selectedMotoInsItem.getZzfwItems().get(j);
                        if (temItem.isDefaultSelect() && hasDefaultSelect) {
                            ywTiananRebuildMotoInsItem.setSelectedIndex(j);
                            ywTiananRebuildMotoInsItem.setSelected(true);
                            hasDefaultSelect = false;
                        }

                        // The same amount-text rules as for the parent's items, applied to the
                        // ZZFW child's items.
                        if (temItem.getType().equals("ZZFW")) {
                            String[] str = temItem.getContent().split(":", -1);
                            if (str.length > 0) {
                                if (Integer.parseInt(str[0]) == -1) {
                                    temItem.setAmtStr("不限次救援");
                                } else if (Integer.parseInt(str[0]) == 0) {
                                    temItem.setAmtStr("仅保险代办");
                                } else {
                                    temItem.setAmtStr(Integer.parseInt(str[0]) + "次救援");
                                }
                            }
                        }

                        if (temItem.getType().equals("RSJY")) {
                            if (temItem.getAmt() < 10000) {//保额会做转换
                                DecimalFormat fnum = new DecimalFormat("#.##");
                                String dd = fnum.format(Double.parseDouble(String.valueOf(temItem.getAmt())));
                                temItem.setAmtStr(dd + "元");
                            }
                        }

                        ywItemList.add(temItem);
                    }
                    ywTiananRebuildMotoInsItem.setList(ywItemList);
                    // Placed by the parent's canSelect. In the fixed group it is forced on, like
                    // every other fixed row.
                    if (itemRebuildItem.isCanSelect()) {
                        selectableList.add(ywTiananRebuildMotoInsItem);
                    } else {
                        ywTiananRebuildMotoInsItem.setSelected(true);
                        notSelectList.add(ywTiananRebuildMotoInsItem);
                    }

                }
            }
        }
        // Final order is every fixed row first, then every selectable row, each group keeping its
        // build order.
        rebuildMotoInsItemList.addAll(notSelectList);
        rebuildMotoInsItemList.addAll(selectableList);
        Log.e(TAG, "getRebuildList: "+JsonUtil.toJson(rebuildMotoInsItemList));
        return rebuildMotoInsItemList;
    }

    private void onAddItem(MotoInsItem item, List<MotoInsItem> motoIns) {

        TiananRebuildMotoInsItem itemRebuildItem = new TiananRebuildMotoInsItem();
        itemRebuildItem.setContent(item.getContent());
        itemRebuildItem.setName(item.getName());
        itemRebuildItem.setType(item.getType());
        itemRebuildItem.setCanSelect(item.isCanSelect());
        itemRebuildItem.setCategory(item.getCategory());
        itemRebuildItem.setDescribe(item.getDescribe());
        itemRebuildItem.setAmtStr_4planDisp(item.getAmtStr_4planDisp());
        itemRebuildItem.setName_4planDisp(item.getName_4planDisp());
        itemRebuildItem.setDescUrl(item.getDescUrl());
        itemRebuildItem.setDoctype(item.getDoctype());
        itemRebuildItem.setDocTypeList(item.getDocTypeList());
        itemRebuildItem.setServiceTimes(item.getServiceTimes());
        itemRebuildItem.setServiceTimesList(item.getServiceTimesList());
        itemRebuildItem.setCancelTips(item.getCancelTips());

        List<MotoInsItem> itemList = new ArrayList<>();
        int index = 0;
        for (int j = 0; j < motoIns.size(); j++) {
            MotoInsItem temItem = motoIns.get(j);
            if (temItem.getType().equals(item.getType())) {
                if (temItem.isDefaultSelect()) {
                    itemRebuildItem.setSelectedIndex(index);
                    itemRebuildItem.setSelected(true);
                }

                itemList.add(temItem);
                index++;
            }
        }

    }


    //interface to get the value of premium
    public float getTotalPrice(List<RebuildMotoInsItem> rebuildMotoInsItemList) {
        // Sums, over selected rows, the price of the option at which. If that option has yw items,
        // it also adds the yw item at ywSelectedIndex and every inner item of that yw item. For
        // example, an option at 100 with a chosen yw item at 20 and inner items at 5 and 5 gives
        // 130. An empty list returns 0.
        float totalPriceFee = 0;
        if (rebuildMotoInsItemList.size() > 0) {
            for (int i = 0; i < rebuildMotoInsItemList.size(); i++) {
                if (rebuildMotoInsItemList.get(i).isSelected()) {
                    totalPriceFee += rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getPrice();
                    RebuildMotoInsItem item = rebuildMotoInsItemList.get(i);
                    if (item.getInsPriceList().get(item.getWhich()).getYwItems() != null && item.getInsPriceList().get(item.getWhich()).getYwItems().size() != 0) {
                        totalPriceFee += item.getInsPriceList().get(item.getWhich()).getYwItems().get(item.getInsPriceList().get(item.getWhich()).getYwSelectedIndex()).getPrice();

                        List<MotoInsItem> motoInsItems = item.getInsPriceList().get(item.getWhich()).getYwItems().get(item.getInsPriceList().get(item.getWhich()).getYwSelectedIndex()).getInnerItems();
                        if (motoInsItems != null && motoInsItems.size() != 0) {
                            for (int j = 0; j < motoInsItems.size(); j++) {
                                totalPriceFee += motoInsItems.get(j).getPrice();
                            }
                        }
                    }
                }
            }

            // getBujimianpeiPrice returns 0 for any list, so this addition does not change the
            // total.
            totalPriceFee += getBujimianpeiPrice(rebuildMotoInsItemList);
        }

        return totalPriceFee;
    }

    /**
     * Sums, over selected rows, the price of the item at selectedIndex plus its non-null inner
     * items. The exception is "SZ" rows, whose inner items appear as separate rows and are counted
     * there. For example, 88.5 with inner items 10 and 1.5 gives 100.0. Each price is widened to
     * double and narrowed back to float by the compound add.
     */
    public float getTotalPriceNew(List<TiananRebuildMotoInsItem> rebuildMotoInsItemList) {
        float totalPriceFee = 0;

        for (int i = 0; i < rebuildMotoInsItemList.size(); i++) {
            TiananRebuildMotoInsItem temRebuildMotoInsItem = rebuildMotoInsItemList.get(i);
            if (temRebuildMotoInsItem.isSelected()) {
                MotoInsItem motoInsItem = temRebuildMotoInsItem.getList().get(temRebuildMotoInsItem.getSelectedIndex());
                totalPriceFee += Double.parseDouble(String.valueOf(motoInsItem.getPrice()));
                if (motoInsItem.getInnerItems() != null && motoInsItem.getInnerItems().size() > 0 && !"SZ".equals(temRebuildMotoInsItem.getType().toUpperCase())) {
                    for (MotoInsItem mip : motoInsItem.getInnerItems()) {
                        if (mip != null) {
                            totalPriceFee += Double.parseDouble(String.valueOf(mip.getPrice()));
                        }
                    }
                }
            }
        }


        return totalPriceFee;
    }

    //interface to get the value of reward
    public float getRewardFee(List<RebuildMotoInsItem> rebuildMotoInsItemList) {
        // Same walk as getTotalPrice over rewards instead of prices: chosen option, chosen yw item
        // and its inner items. No getBujimianpeiPrice term is added.
        float rewardFee = 0;
        for (int i = 0; i < rebuildMotoInsItemList.size(); i++) {
            if (rebuildMotoInsItemList.get(i).isSelected()) {
                rewardFee += rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getRewards();
                RebuildMotoInsItem item = rebuildMotoInsItemList.get(i);
                if (item.getInsPriceList().get(item.getWhich()).getYwItems() != null && item.getInsPriceList().get(item.getWhich()).getYwItems().size() != 0) {
                    Log.e(TAG, "getRewardFee: " + JsonUtil.toJson(item.getInsPriceList().get(item.getWhich()).getYwItems()));
                    rewardFee += item.getInsPriceList().get(item.getWhich()).getYwItems().get(item.getInsPriceList().get(item.getWhich()).getYwSelectedIndex()).getRewards();

                    List<MotoInsItem> motoInsItems = item.getInsPriceList().get(item.getWhich()).getYwItems().get(item.getInsPriceList().get(item.getWhich()).getYwSelectedIndex()).getInnerItems();
                    if (motoInsItems != null && motoInsItems.size() != 0) {
                        for (int j = 0; j < motoInsItems.size(); j++) {
                            rewardFee += motoInsItems.get(j).getRewards();
                        }
                    }
                }
            }
        }
        return rewardFee;
    }

    //interface to get the value of reward
    public float getRewardFeeNew(List<TiananRebuildMotoInsItem> rebuildMotoInsItemList) {
        // Same walk as getTotalPriceNew over rewards, with the same "SZ" exclusion for inner
        // items.
        float rewardFee = 0;
        for (int i = 0; i < rebuildMotoInsItemList.size(); i++) {
            TiananRebuildMotoInsItem temRebuildMotoInsItem = rebuildMotoInsItemList.get(i);
            if (temRebuildMotoInsItem.isSelected()) {
                MotoInsItem motoInsItem = temRebuildMotoInsItem.getList().get(temRebuildMotoInsItem.getSelectedIndex());
                rewardFee += motoInsItem.getRewards();
                if (motoInsItem.getInnerItems() != null && motoInsItem.getInnerItems().size() > 0 && !"SZ".equals(temRebuildMotoInsItem.getType().toUpperCase())) {
                    for (MotoInsItem mip : motoInsItem.getInnerItems()) {
                        if (mip != null) {
                            rewardFee += Double.parseDouble(String.valueOf(mip.getRewards()));
                        }
                    }
                }
            }
        }
        return rewardFee;
    }

    /**
     * Returns 0 whatever the list holds.
     */
    public float getBujimianpeiPrice(List<RebuildMotoInsItem> rebuildMotoInsItemList) {
        return 0;
    }

    /**
     * Adds only the chosen option's price of each selected row; yw items, inner items and
     * getBujimianpeiPrice are not included. For example, two selected rows at 100 and 50 give 150.
     */
    public float getTotalPriceWithOutBujimianpei(List<RebuildMotoInsItem> rebuildMotoInsItemList) {
        float totalPriceFee = 0;
        for (int i = 0; i < rebuildMotoInsItemList.size(); i++) {
            if (rebuildMotoInsItemList.get(i).isSelected()) {
                totalPriceFee += rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getPrice();
            }
        }

        return totalPriceFee;
    }

    //从物料单获取保险方案以列表的json形式
    public String getInsuranceItemsJsonStrNew(List<TiananRebuildMotoInsItem> rebuildMotoInsItemList) {
        // Serializes the selected rows' chosen items as a flat JSON list: each chosen item
        // followed, for non-"SZ" rows, by its non-null inner items flagged as inner. The chosen
        // item's object is added to the result before its describe and inner list are changed, and
        // JSON is produced only at the end, so the output reflects those later edits.
        List<MotoInsItem> result = new ArrayList<>();
        for (int i = 0; i < rebuildMotoInsItemList.size(); i++) {
            TiananRebuildMotoInsItem temRebuildMotoInsItem = rebuildMotoInsItemList.get(i);
            if (temRebuildMotoInsItem.isSelected()) {
                // Works on the object returned by Util.copyObject; a null result skips the row.
                MotoInsItem motoInsItem = (MotoInsItem) Util.copyObject(temRebuildMotoInsItem.getList().get(temRebuildMotoInsItem.getSelectedIndex()));
                if (motoInsItem != null) {
                    // An item with that exact name is renamed to the other fixed label before
                    // serializing.
                    if ("车辆类型".equals(motoInsItem.getName())) {
                        motoInsItem.setName("年检服务");
                    }
                    // When doc-type or service-time option lists exist, the plain fields are
                    // replaced by the key at the row's chosen index for that list; an index out of
                    // range throws.
                    if (motoInsItem.getDocTypeList() != null && motoInsItem.getDocTypeList().size() > 0) {
                        motoInsItem.setDoctype(motoInsItem.getDocTypeList().get(temRebuildMotoInsItem.getSelectedIndexDocType()).getKey());
                    }
                    if (motoInsItem.getServiceTimesList() != null && motoInsItem.getServiceTimesList().size() > 0) {
                        motoInsItem.setServiceTimes(motoInsItem.getServiceTimesList().get(temRebuildMotoInsItem.getSelectedIndexDocServiceTime()).getKey());
                    }
                    // Nested yw and ZZFW lists are cleared so they do not appear in the JSON, and
                    // the item is marked as not inner.
                    motoInsItem.setYwItems(null);
                    motoInsItem.setZzfwItems(null);
                    motoInsItem.setInnerItem(false);
                    result.add(motoInsItem);
                    // describe starts as name plus amount text and gets "+" and each inner item's
                    // name plus amount text. Because describe already holds the parent text, every
                    // inner item is preceded by "+". For example, A with "1万" and inner B with
                    // "2次" gives "A1万+B2次".
                    if (motoInsItem.getInnerItems() != null && !"SZ".equals(temRebuildMotoInsItem.getType().toUpperCase())) {
                        String describe = motoInsItem.getName() + motoInsItem.getAmtStr();
                        for (MotoInsItem mip : motoInsItem.getInnerItems()) {
                            if (mip != null) {
                                mip.setInnerItem(true);
                                result.add(mip);
                                if (!TextUtils.isEmpty(describe)) {
                                    describe += "+";
                                }
                                describe += mip.getName() + mip.getAmtStr();
                            }
                        }
                        motoInsItem.setDescribe(describe);
                    }
                    // Inner items are removed from the parent after being listed separately, so
                    // each appears once in the output.
                    motoInsItem.setInnerItems(null);
                    // A non-empty describe2 replaces the describe built above.
                    if (!TextUtils.isEmpty(motoInsItem.getDescribe2())) {
                        motoInsItem.setDescribe(motoInsItem.getDescribe2());
                    }
                }
            }

        }
        return JsonUtil.toJson(result);
    }

    //获取已选中的指定类型的保险项
    public MotoInsItem getInsuranceItemByType(List<TiananRebuildMotoInsItem> rebuildMotoInsItemList, String type) {
        // Returns the chosen item object of the first selected row whose upper-cased type equals
        // type, or null if there is none. Only the row's type is upper-cased, so type must be
        // passed in upper case to match.
        for (int i = 0; i < rebuildMotoInsItemList.size(); i++) {
            TiananRebuildMotoInsItem temRebuildMotoInsItem = rebuildMotoInsItemList.get(i);
            if (temRebuildMotoInsItem.isSelected() && type.equals(temRebuildMotoInsItem.getType().toUpperCase())) {
                return temRebuildMotoInsItem.getList().get(temRebuildMotoInsItem.getSelectedIndex());
            }
        }
        return null;
    }

    //从物料单获取保险方案以列表的json形式
    public String getInsuranceItemsJsonStr(List<RebuildMotoInsItem> rebuildMotoInsItemList, float totalPrice) {
        // Serializes selected RebuildMotoInsItem rows. Each row becomes a new MotoInsItem made
        // from the chosen option's oid, price, amount, content and amount text, plus the row's
        // name, detail code, describe and type. This is followed by the option's chosen yw item
        // and all of that yw item's inner items.
        List<MotoInsItem> result = new ArrayList<>();
        for (int i = 0; i < rebuildMotoInsItemList.size(); i++) {
            if (rebuildMotoInsItemList.get(i).isSelected()) {
                MotoInsItem motoInsItem = new MotoInsItem(rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getOid(), rebuildMotoInsItemList.get(i).getName(),
                        rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getPrice(), rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getAmt(),
                        rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getContent(), rebuildMotoInsItemList.get(i).getDetailCode(),
                        rebuildMotoInsItemList.get(i).getDescribe(), rebuildMotoInsItemList.get(i).getType(), rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getAmtStr());
                motoInsItem.setBindingType(rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getBindingType());
                result.add(motoInsItem);
                // The chosen yw item and its inner items are added as the same objects held by the
                // option, not rebuilt like the parent item.
                if (rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getYwItems() != null && rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getYwItems().size() > 0) {
                    result.add(rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getYwItems().get(rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getYwSelectedIndex()));
                    if (rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getYwItems().get(rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getYwSelectedIndex()).getInnerItems() != null) {
                        for (int j = 0; j < rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getYwItems().get(rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getYwSelectedIndex()).getInnerItems().size(); j++) {
                            result.add(rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getYwItems().get(rebuildMotoInsItemList.get(i).getInsPriceList().get(rebuildMotoInsItemList.get(i).getWhich()).getYwSelectedIndex()).getInnerItems().get(j));
                        }
                    }
                }
            }

        }

        String resStr = JsonUtil.toJson(result);

        Log.e("ZRX-", "getInsuranceItemsJsonStr = " + resStr);
        return resStr;
    }

    /**
     * Passes every argument unchanged to UserRetrofitUtil.recordCalculateHistory and reports the
     * outcome through the listener exactly once per callback.
     */
    public void recordCalculateHistory(long userOid, long productOid, String productName, float userAge, long userOcc, String registeredProvince, String moto_group, String brand, String mode, String price, String listPrice, String engineNo, String licenseNo, String RegisterDate, int period, final CommonListener.OnGetObjectListener commNetWorkResultListener) {
        UserRetrofitUtil.recordCalculateHistory(mContext, userOid, productOid, productName, userAge, userOcc, registeredProvince, moto_group, brand, mode, price, listPrice, engineNo, licenseNo, RegisterDate, period, new
                NetCallback<NetWorkResultBean<Object>>(mContext) {

                    @Override
                    public void onFailure(RetrofitError retrofitError, String s) {
                        // Any transport failure reports the same fixed network-settings message,
                        // whatever the error was.
                        commNetWorkResultListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> resultVOResult, Response response) {
                        // Status 200 reports success with the server message as text. If reading
                        // the message throws, the exception is ignored and onSuccess receives
                        // null.
                        if (resultVOResult != null && resultVOResult.getStatus() == 200) {
                            String retMsg = null;
                            try {
                                retMsg = resultVOResult.getMessage().toString();
                            } catch (Exception e) {

                            }
                            commNetWorkResultListener.onSuccess(retMsg);
                        } else if (resultVOResult != null && resultVOResult.getStatus() == 404) {// 失败
                            // Status 404 passes the server's own message to onError; any other
                            // status, or a null body, reports a fixed busy message.
                            commNetWorkResultListener.onError(resultVOResult.getMessage().toString());
                        } else {// 失败
                            commNetWorkResultListener.onError("保险公司业务繁忙，请稍后再试");
                        }
                    }
                });
    }

    public HashMap<String, Integer> getUserChooseHasMap(List<RebuildMotoInsItem> rebuildMotoInsItemList) {
        HashMap<String, Integer> userChooseHasMap = new HashMap<>();
        // Maps each row's type to its which, selected or not; a duplicate type keeps the later
        // row's index. This map is what getRebuildInsPlanList accepts, so a rebuild can keep the
        // user's choices.
        for (RebuildMotoInsItem rebuildMotoInsItem : rebuildMotoInsItemList) {
            userChooseHasMap.put(rebuildMotoInsItem.getType(), rebuildMotoInsItem.getWhich());
        }
        return userChooseHasMap;
    }

    public Bitmap getPricePlanBitmap(ListView mListView) {
        // The cast requires mContext to be an Activity and throws ClassCastException otherwise.
        int screenWidth = DensityUtil.getScreenWidth((Activity) mContext);// 屏幕宽度
        ListAdapter adapter = mListView.getAdapter();
        // Every adapter row is rendered, not only the rows on screen, each from a freshly created
        // view since convertView is null.
        int itemCount = adapter.getCount();
        List<View> childViews = new ArrayList<View>(itemCount);
        int allItemsHeight = 0;

        for (int i = 0; i < itemCount; i++) {

            View childView = adapter.getView(i, null, mListView);
            // Each row is measured at exactly the screen width with unlimited height, so its
            // measured height is its full natural height.
            childView.measure(
                    View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            childViews.add(childView);

            // The bitmap height is the sum of all row heights. For example, rows of 300, 450 and
            // 200 give 950.
            allItemsHeight += childView.getMeasuredHeight();
        }

        // Bitmap.createBitmap throws when width or height is 0, so the list must have rows with
        // height. ARGB_8888 takes 4 bytes per pixel, e.g. 1080 x 5000 is about 21.6
        // MB.
        Bitmap bigBitmap = Bitmap.createBitmap(screenWidth, allItemsHeight, Bitmap.Config.ARGB_8888);
        Canvas bigCanvas = new Canvas(bigBitmap);

        // draw each view
        int iHeight = 0;
        for (int i = 0; i < childViews.size(); i++) {
            View childView = childViews.get(i);
            int item_height = childView.getMeasuredHeight();
            // Each row is drawn just below the previous one, at y 0, 300 and 750 in the example
            // above.
            Bitmap bmp = ImageUtils.viewToBitmap(childView, screenWidth, item_height);
            // A row that yields no bitmap is not drawn, but iHeight still advances, so that row's
            // area stays blank.
            if (bmp != null) {
                bigCanvas.drawBitmap(bmp, 0, iHeight, null);
            }
            iHeight += item_height;
        }

        bigCanvas.save();
        bigCanvas.restore();

        return bigBitmap;

    }

    /**
     * Keeps the selected rows in their original order; the returned list holds the same row
     * objects as the input.
     */
    public List<RebuildMotoInsItem> getOnSelectedRebuildList(List<RebuildMotoInsItem> rebuildMotoInsItemList) {
        List<RebuildMotoInsItem> selectedRebuildList = new ArrayList<>();
        for (RebuildMotoInsItem rebuildMotoInsItem : rebuildMotoInsItemList) {
            if (rebuildMotoInsItem.isSelected()) {
                selectedRebuildList.add(rebuildMotoInsItem);
            }
        }
        return selectedRebuildList;
    }

    /**
     * Same filter for TiananRebuildMotoInsItem rows: selected rows only, order kept, the same row
     * objects returned.
     */
    public List<TiananRebuildMotoInsItem> getOnSelectedRebuildListNew(List<TiananRebuildMotoInsItem> rebuildMotoInsItemList) {
        List<TiananRebuildMotoInsItem> selectedRebuildList = new ArrayList<>();
        for (TiananRebuildMotoInsItem rebuildMotoInsItem : rebuildMotoInsItemList) {
            if (rebuildMotoInsItem.isSelected()) {
                selectedRebuildList.add(rebuildMotoInsItem);
            }
        }
        return selectedRebuildList;
    }
}
