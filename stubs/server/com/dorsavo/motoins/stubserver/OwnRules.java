package com.dorsavo.motoins.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Paths that the app's own server answers by its rules, named by an entry's "rule":
 * <ul>
 * <li>"payCode" — the orders of "list" whose pay code, insured name or id is the posted codeOrName,
 * as {originalOrders, customizeOders} by each record's "kind", with the motor orders of "originals" (by id
 * or owner);</li>
 * <li>"address" / "defaultAddress" — a user's delivery addresses: add or change one (the phone is
 * posted as recieverPhone and read as phone), one default at a time;</li>
 * <li>"password" — sets the withdrawal password with the SMS code sent to the phone;</li>
 * <li>"purse" — "data" with "$balance" standing for the user's balance in the entry's "purse" ("$balance+N":
 * that plus N), "$income" for the sum of the purse's income bills;</li>
 * <li>"withdraw" — a withdrawal from the "purse": the password must be the one set, the amount at
 * most the balance; kept in "add" and as a bill of the purse; with "again", a failed one (by the
 * posted withdrawlId) sent again;</li>
 * <li>"bills" — the bills of the user's "purse" (see bills);</li>
 * <li>"redPacket" — the red packet of a paid order, once: "money" credited to the purse "redpacket"
 * and kept in "add";</li>
 * <li>"notices" — reads or deletes the posted notices (ids joined by ',', or "all");</li>
 * <li>"merchant" — a merchant's edit, with the chosen rescue capabilities kept as the detail reads them;</li>
 * <li>"report" — a claim report of an order of "from": each picture joins the report (made on the
 * first), the last call (isEnd 1) with the accident address files it in "add"; a report is its
 * user's, as the detail reads it too ("oid", "motoOrderId"; the pictures come without their kind, so
 * the detail names none of them).</li>
 * <li>"towPrice" — a tow's price as the towing platform quotes it (see towPrice).</li>
 * <li>"needQuery" — what 交强险's quick price asks for (see needQuery).</li>
 * <li>"card" — a card of the user's order in one of "orders", activated once (see card).</li>
 * </ul>
 * A purse starts at the balance that the catalogue "pursestart" gives it (the entry naming the
 * user's "phone", else the one naming none), or the user's own "NAMEStart" field; where that entry
 * names "bills", the start is the purse's first bill (its "bill" fields: the income it came from),
 * or the bills that its "bill" lists (each of its own "money", "inOut" 1 for one paid out, "withdrawal" the
 * fields of the withdrawal that it was, kept as withdraw keeps one, "redpacket" those of the red packet that it was,
 * kept in "redpacketrecord" as redPacket keeps one), and each
 * withdrawal or payment from it is a bill too; each bill takes the fields of the entry's "every".
 */
class OwnRules {
    private final StubServer s;

    OwnRules(StubServer s) {
        this.s = s;
    }

    JSONObject answer(String rule, JSONObject spec, StubServer.Req r, JSONObject user) {
        switch (rule) {
            case "payCode":
                return payCode(spec, r);
            case "address":
                return address(r, user);
            case "defaultAddress":
                return defaultAddress(r, user);
            case "password":
                return password(r, user);
            case "purse":
                return purse(spec, user);
            case "withdraw":
                return withdraw(spec, r, user);
            case "bills":
                return bills(spec, r, user);
            case "redPacket":
                return redPacket(spec, r, user);
            case "notices":
                return notices(r);
            case "merchant":
                return merchant(r);
            case "report":
                return report(spec, r, user);
            case "towPrice":
                return towPrice(spec, r);
            case "needQuery":
                return needQuery(spec, r);
            case "card":
                return card(spec, r, user);
            default:
                return StubServer.envelope(404, "未知接口 " + r.path, null);
        }
    }

    /** "data" with "$balance" standing for the balance of the user's purse, "$balance+N" for it plus N. */
    private JSONObject purse(JSONObject spec, JSONObject user) {
        double balance = purse(spec.getString("purse"), user).getDoubleValue("balance");
        double income = 0;
        for (JSONObject b : userBills(spec.getString("purse"), user)) income += b.getIntValue("inOut") == 0 ? b.getDoubleValue("money") : 0;
        String data = JSON.toJSONString(spec.get("data")).replace("\"$income\"", String.valueOf(Math.round(income * 100) / 100.0));
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"\\$balance(\\+([0-9.]+))?\"").matcher(data);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            double v = m.group(2) == null ? balance : Math.round((balance + Double.parseDouble(m.group(2))) * 100) / 100.0;
            m.appendReplacement(out, String.valueOf(v));
        }
        m.appendTail(out);
        return ok(JSON.parse(out.toString()));
    }

    private static JSONObject ok(Object data) {
        return StubServer.envelope(200, "成功", data);
    }

    private static JSONObject refuse(String message) {
        return StubServer.envelope(404, message, null);
    }

    private JSONObject payCode(JSONObject spec, StubServer.Req r) {
        String code = String.valueOf(r.get("codeOrName")).trim();
        JSONArray original = new JSONArray(), custom = new JSONArray();
        for (JSONObject rec : s.records(spec.getString("list"))) {
            if (code.equals(rec.getString("paycode")) || code.equals(rec.getString("ownerName")) || code.equals(rec.getString("id"))) {
                ("original".equals(rec.getString("kind")) ? original : custom).add(rec);
            }
        }
        // the motor orders of "originals", by id or owner
        for (JSONObject rec : s.records(spec.getString("originals"))) {
            JSONObject moto = rec.getJSONObject("motoInfo");
            if (code.equals(rec.getString("id")) || (moto != null && code.equals(moto.getString("ownerName")))) original.add(rec);
        }
        if (original.isEmpty() && custom.isEmpty()) return refuse("没有找到付款码或被保人为" + code + "的订单");
        JSONObject out = new JSONObject(true);
        out.put("originalOrders", original);
        out.put("customizeOders", custom);
        return ok(out);
    }

    private JSONObject address(StubServer.Req r, JSONObject user) {
        JSONObject rec = userRecord("address", "oid", r.get("addressId"), user);
        if (rec == null) {
            rec = new JSONObject(true);
            rec.put("oid", s.ids.incrementAndGet());
            rec.put("userId", user.get("userid"));
            s.records("address").add(rec);
        }
        rec.put("recieverName", r.get("recieverName"));
        rec.put("phone", r.get("recieverPhone"));
        rec.put("address", r.get("address"));
        rec.put("isDefault", 0);
        if ("1".equals(r.get("isDefault"))) makeDefault(rec, user);
        return ok(rec.get("oid"));
    }

    private JSONObject defaultAddress(StubServer.Req r, JSONObject user) {
        JSONObject rec = userRecord("address", "oid", r.get("addressId"), user);
        if (rec == null) return refuse("地址不存在");
        makeDefault(rec, user);
        return ok(null);
    }

    private void makeDefault(JSONObject chosen, JSONObject user) {
        for (JSONObject rec : s.records("address")) {
            if (String.valueOf(user.get("userid")).equals(rec.getString("userId"))) rec.put("isDefault", rec == chosen ? 1 : 0);
        }
    }

    /** The user's record of a resource whose field is the posted value, or null. */
    private JSONObject userRecord(String resource, String field, String value, JSONObject user) {
        for (JSONObject rec : s.records(resource)) {
            if (String.valueOf(rec.get(field)).equals(value) && String.valueOf(user.get("userid")).equals(rec.getString("userId"))) return rec;
        }
        return null;
    }

    private JSONObject password(StubServer.Req r, JSONObject user) {
        String phone = r.get("phone");
        String code = s.codes.get(phone);
        if (code == null || !code.equals(r.get("verifyCode"))) return refuse("验证码错误");
        s.codes.remove(phone);
        JSONObject rec = userRecord("withdrawpassword", "userId", String.valueOf(user.get("userid")), user);
        if (rec == null) {
            rec = new JSONObject(true);
            rec.put("userId", user.get("userid"));
            s.records("withdrawpassword").add(rec);
        }
        rec.put("phone", phone);
        rec.put("withdrawlPwd", r.get("withdrawlPwd"));
        return ok(null);
    }

    /** The user's purse of that name, started from "pursestart" on first use. */
    JSONObject purse(String name, JSONObject user) {
        name = own(name, user);
        List<JSONObject> purses = s.records("purse");
        for (JSONObject p : purses) {
            if (name.equals(p.getString("purse")) && String.valueOf(user.get("userid")).equals(p.getString("userId"))) return p;
        }
        JSONObject p = new JSONObject(true);
        p.put("purse", name);
        p.put("userId", user.get("userid"));
        p.put("balance", 0.0);
        JSONObject start = start(name, user);
        if (start != null) p.put("balance", start.getDoubleValue("balance"));
        // a user of data's "users" may start with a purse of their own ("walletStart")
        if (user.containsKey(name + "Start")) p.put("balance", user.getDoubleValue(name + "Start"));
        purses.add(p);
        Object first = start == null ? null : start.get("bill");
        if (first instanceof JSONObject && p.getDoubleValue("balance") > 0) {
            bill(name, user, (JSONObject) first, p.getDoubleValue("balance"), 0);
        }
        for (Object o : first instanceof JSONArray ? (JSONArray) first : new JSONArray()) {
            JSONObject fields = (JSONObject) o, made = fields.getJSONObject("withdrawal"), opened = fields.getJSONObject("redpacket");
            JSONObject b = bill(name, user, fields, fields.getDoubleValue("money"), fields.getIntValue("inOut"));
            if (b != null && opened != null) {
                // a red packet opened before and paid into this purse (or the order a reward came with): its record, as redPacket keeps one
                JSONObject rec = new JSONObject(true);
                rec.putAll(opened);
                rec.put("userId", user.get("userid"));
                rec.put("money", b.get("money"));
                rec.put("inOrOut", b.get("inOrOut")); // paid in: an income, as its bill reads
                rec.put("getDate", b.get("getTime"));
                if (rec.containsKey("orderDate")) rec.put("orderDate", String.valueOf(b.get("getTime"))); // the order's day, as its bill reads it
                rec.put("redPacketOid", b.get("walletDetailId")); // its bill's 查看订单 and 已激活红包's 发放明细 ask by it
                s.records("redpacketrecord").add(rec);
                b.remove("redpacket");
            }
            if (b == null || made == null) continue;
            // a withdrawal made before: its record, as withdraw keeps one, asked for by the bill's ids
            JSONObject rec = new JSONObject(true);
            rec.putAll(made);
            rec.put("userId", user.get("userid"));
            rec.put("id", s.ids.incrementAndGet());
            rec.put("withdrawlId", rec.get("id"));
            rec.put("walletDetailId", b.get("walletDetailId"));
            rec.put("amount", b.get("money"));
            rec.put("dealTime", String.valueOf(b.get("getTime")));
            s.records("withdrawal").add(rec);
            b.remove("withdrawal");
            b.put("withdrawlId", rec.get("id"));
        }
        return p;
    }

    /**
     * The purse that a name stands for: a user who is shown a wallet (showWallet 1) has the red packets paid into
     * it, so that user's "redpacket" is the wallet (the app withdraws a personal user's money by the red-packet path).
     */
    private static String own(String name, JSONObject user) {
        return "redpacket".equals(name) && user.getIntValue("showWallet") == 1 ? "wallet" : name;
    }

    /** The user's "pursestart" entry of a purse (the one naming the user's phone, else one naming none), or null. */
    private JSONObject start(String name, JSONObject user) {
        name = own(name, user);
        JSONObject any = null;
        for (JSONObject start : s.records("pursestart")) {
            if (!name.equals(start.getString("purse"))) continue;
            if (String.valueOf(user.get("phone")).equals(start.getString("phone"))) return start;
            if (!start.containsKey("phone") && any == null) any = start;
        }
        return any;
    }

    /** The user's bills of a purse, newest first (none where its start names no "bills"). */
    private List<JSONObject> userBills(String name, JSONObject user) {
        purse(name, user);
        List<JSONObject> out = new java.util.ArrayList<>();
        JSONObject start = start(name, user);
        if (start == null || !start.containsKey("bills")) return out;
        for (JSONObject b : s.records(start.getString("bills"))) {
            if (String.valueOf(user.get("userid")).equals(b.getString("userId"))) out.add(0, b);
        }
        return out;
    }

    /**
     * Keeps a bill of the purse (inOut 0 in, 1 out) with these fields, where its start names "bills"; null otherwise.
     * A red packet's record reads the same as "inOrOut" and "getDate".
     */
    JSONObject bill(String name, JSONObject user, JSONObject fields, double money, int inOut) {
        JSONObject start = start(name, user);
        if (start == null || !start.containsKey("bills")) return null;
        JSONObject b = new JSONObject(true);
        if (start.containsKey("every")) b.putAll(start.getJSONObject("every"));
        b.putAll(fields);
        b.put("userId", user.get("userid"));
        b.put("walletDetailId", s.ids.incrementAndGet());
        b.put("money", String.valueOf(money));
        b.put("inOut", inOut);
        b.put("inOrOut", inOut);
        JSONObject of = fields.getJSONObject("redpacket"); // a seeded bill is dated by the order it came from, on its day of this month
        String at = of != null ? of.getString("orderDate") : fields.getString(fields.containsKey("orderDate") ? "orderDate" : "orderTime");
        b.put("getTime", at != null && at.matches("\\d+") ? thisMonth(Long.parseLong(at)) : System.currentTimeMillis());
        b.put("getDate", b.get("getTime"));
        if (at != null && at.matches("\\d+") && of == null) b.put(fields.containsKey("orderDate") ? "orderDate" : "orderTime", String.valueOf(b.get("getTime")));
        if ("redpacketrecord".equals(start.getString("bills"))) b.put("redPacketOid", b.get("walletDetailId")); // a red packet's 发放明细 asks by it
        s.records(start.getString("bills")).add(b);
        return b;
    }

    /** That time's day and hour in this month (its last day where the month is shorter), not after now: a seed stays in the month that 我的钱包 opens on. */
    private static long thisMonth(long at) {
        java.time.LocalDateTime t = java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(at), java.time.ZoneId.systemDefault());
        java.time.LocalDateTime now = java.time.LocalDateTime.now(), on = now.withDayOfMonth(Math.min(t.getDayOfMonth(), now.toLocalDate().lengthOfMonth())).toLocalDate().atTime(t.toLocalTime());
        return (on.isAfter(now) ? now : on).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * A user's bills of the "purse": those of the posted day, month or year ("yearAndMonth"), of
     * the posted "type" (-1 all, 0 income, 1 spending; another value names a source, as the old
     * wallet posts it) and "source" (the bills' "itemType" begins with it: YJ, HB, JX, TK, TX, XF),
     * paged, beside the counts and sums of the period's income, spending and each source.
     */
    private JSONObject bills(JSONObject spec, StubServer.Req r, JSONObject user) {
        String period = r.get("yearAndMonth"), type = String.valueOf(r.get("type")), source = r.get("source");
        if (!type.matches("-1|0|1")) {
            source = type;
            type = "-1";
        }
        JSONObject out = new JSONObject(true);
        String[] sums = {"totalIn", "totalOut", "yj", "hb", "jx", "tk", "tx", "xf"};
        double[] fee = new double[sums.length];
        int[] orders = new int[sums.length];
        JSONArray rows = new JSONArray();
        double shown = 0;
        for (JSONObject b : userBills(spec.getString("purse"), user)) {
            String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(b.getLongValue("getTime")));
            if (period != null && !period.equals("-1") && !day.startsWith(period)) continue;
            double money = b.getDoubleValue("money");
            boolean in = b.getIntValue("inOut") == 0;
            String item = String.valueOf(b.get("itemType"));
            for (int i = 0; i < sums.length; i++) {
                if (i == 0 ? in : i == 1 ? !in : item.toLowerCase().startsWith(sums[i])) {
                    fee[i] += money;
                    orders[i]++;
                }
            }
            if (type.equals("0") && !in || type.equals("1") && in || source != null && !source.equals("-1") && !item.startsWith(source)) continue;
            rows.add(b);
            shown += money;
        }
        for (int i = 0; i < sums.length; i++) {
            out.put(sums[i] + (i < 2 ? "Orders" : "orders"), orders[i]);
            out.put(i < 2 ? sums[i] + "Fee" : sums[i].equals("yj") ? "yjtFee" : sums[i] + "fee", Math.round(fee[i] * 100) / 100.0);
        }
        out.put("totalSize", rows.size());
        out.put("totalFeeForMonth", Math.round(shown * 100) / 100.0);
        String num = r.get("pageNum"), size = r.get("pageSize");
        int n = num == null || !num.matches("\\d+") ? 1 : Integer.parseInt(num), z = size == null || !size.matches("\\d+") ? rows.size() : Integer.parseInt(size);
        out.put("detailDatas", new JSONArray(new java.util.ArrayList<>(rows.subList(Math.min(rows.size(), (n - 1) * z), Math.min(rows.size(), n * z)))));
        return ok(out);
    }

    private JSONObject withdraw(JSONObject spec, StubServer.Req r, JSONObject user) {
        JSONObject pwd = userRecord("withdrawpassword", "userId", String.valueOf(user.get("userid")), user);
        if (pwd == null) return refuse("请先设置提现密码");
        if (!pwd.getString("withdrawlPwd").equalsIgnoreCase(String.valueOf(r.get("withdrawlPwd")))) return refuse("提现密码错误");
        JSONObject failed = null;
        for (JSONObject b : spec.getBooleanValue("again") ? userBills(spec.getString("purse"), user) : new java.util.ArrayList<JSONObject>()) {
            if (String.valueOf(b.get("withdrawlId")).equals(r.get("withdrawlId")) && b.getIntValue("status") == -1) failed = b;
        }
        if (spec.getBooleanValue("again") && failed == null) return refuse("记录不存在");
        double amount;
        try {
            amount = failed != null ? failed.getDoubleValue("money") : Double.parseDouble(r.get("amount").trim());
        } catch (RuntimeException e) {
            return refuse("请输入提现金额");
        }
        JSONObject purse = purse(spec.getString("purse"), user);
        if (amount <= 0 || amount > purse.getDoubleValue("balance") + 1e-9) return refuse("可提现余额不足");
        purse.put("balance", Math.round((purse.getDoubleValue("balance") - amount) * 100) / 100.0);
        JSONObject rec = new JSONObject(true);
        rec.putAll(r.params);
        rec.remove("withdrawlPwd");
        rec.put("userId", user.get("userid"));
        rec.put("id", s.ids.incrementAndGet());
        // as its result reads it (queryWithdrawlResult)
        rec.put("withdrawlId", rec.get("id"));
        rec.put("accountType", "WX".equals(r.get("tow")) ? "WX" : "ALI");
        rec.put("accountNo", r.get("account"));
        rec.put("accountName", r.get("realName"));
        rec.put("nickname", r.get("realName"));
        rec.put("dealTime", String.valueOf(System.currentTimeMillis()));
        if (failed != null) rec.put("amount", String.valueOf(amount));
        s.records(spec.getString("add")).add(rec);
        if (failed != null) s.records(start(spec.getString("purse"), user).getString("bills")).remove(failed);
        JSONObject fields = new JSONObject(true);
        fields.put("itemType", "TX");
        fields.put("moneyStr", "WX".equals(r.get("tow")) ? "提现到微信" : "提现到支付宝");
        fields.put("withdrawlId", rec.get("id"));
        fields.put("withdrawName", r.get("realName"));
        fields.put("drawType", "WX".equals(r.get("tow")) ? 0 : 2);
        fields.put("status", 1);
        fields.put("statusStr", "提现成功");
        JSONObject b = bill(spec.getString("purse"), user, fields, amount, 1);
        // its result is asked for by both ids (queryWithdrawlResult)
        if (b != null) rec.put("walletDetailId", b.get("walletDetailId"));
        return ok(rec.get("id"));
    }

    private JSONObject redPacket(JSONObject spec, StubServer.Req r, JSONObject user) {
        String orderId = r.get("orderId");
        if (!s.paid.contains(orderId)) return refuse("订单未支付");
        if (userRecord(spec.getString("add"), "orderId", orderId, user) != null) return refuse("该订单的红包已领取");
        double money = spec.getDoubleValue("money");
        JSONObject purse = purse("redpacket", user);
        purse.put("balance", Math.round((purse.getDoubleValue("balance") + money) * 100) / 100.0);
        JSONObject rec = new JSONObject(true);
        rec.put("userId", user.get("userid"));
        rec.put("orderId", orderId);
        rec.put("dataType", "canWithdrawRedPacket");
        rec.put("money", money);
        rec.put("inOrOut", 0);
        rec.put("statusStr", "订单红包");
        rec.put("getDate", System.currentTimeMillis());
        s.records(spec.getString("add")).add(rec);
        // paid into the wallet of a user who is shown one: a bill of its 红包 income
        JSONObject b = "redpacket".equals(own("redpacket", user)) ? null : bill("redpacket", user, new JSONObject(Map.of("itemType", "HB", "moneyStr", "红包收入")), money, 0);
        rec.put("redPacketOid", b == null ? s.ids.incrementAndGet() : b.get("walletDetailId")); // 已激活红包's 发放明细 (and the bill's 查看订单) ask by it
        JSONObject out = new JSONObject(true);
        out.put("money", String.valueOf(money));
        return ok(out);
    }

    private JSONObject notices(StubServer.Req r) {
        String ids = String.valueOf(r.get("noticeOrMsgIds"));
        List<String> chosen = java.util.Arrays.asList(ids.split(","));
        for (Iterator<JSONObject> it = s.records("notice").iterator(); it.hasNext(); ) {
            JSONObject n = it.next();
            if (!"all".equals(ids) && !chosen.contains(n.getString("oid"))) continue;
            if ("1".equals(r.get("toDelete"))) it.remove();
            else if ("1".equals(r.get("isRead"))) n.put("isRead", 1);
        }
        return ok(null);
    }

    private JSONObject merchant(StubServer.Req r) {
        JSONObject rec = null;
        for (JSONObject m : s.records("merchantinfo")) {
            if (m.getString("foursId").equals(r.get("foursId"))) rec = m;
        }
        if (rec == null) return refuse("记录不存在");
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!e.getKey().equals("rescueCapabilities") && !e.getKey().equals("userId")) rec.put(e.getKey(), e.getValue());
        }
        // posted as [{"capKey":"capName"}, …]; the detail reads [{capKey, capName, foursId}, …]
        JSONArray caps = new JSONArray();
        String posted = r.get("rescueCapabilities");
        if (posted != null && posted.trim().startsWith("[")) {
            for (Object o : JSON.parseArray(posted)) {
                for (Map.Entry<String, Object> e : ((JSONObject) o).entrySet()) {
                    JSONObject cap = new JSONObject(true);
                    cap.put("capKey", Integer.parseInt(e.getKey()));
                    cap.put("capName", e.getValue());
                    cap.put("foursId", rec.get("foursId"));
                    caps.add(cap);
                }
            }
        }
        rec.put("rescueCapabilities", caps);
        // the hours are posted in milliseconds and read as a time of day
        for (String t : new String[]{"rescueServiceTimeStart", "rescueServiceTimeEnd"}) {
            String ms = r.get(t);
            if (ms != null && ms.matches("\\d+")) rec.put(t, String.format("%02d:%02d:00", Long.parseLong(ms) / 3600000, Long.parseLong(ms) % 3600000 / 60000));
        }
        return ok(null);
    }

    private JSONObject report(JSONObject spec, StubServer.Req r, JSONObject user) {
        JSONObject rep = userRecord("reportdraft", "reportId", r.get("reportId"), user);
        if (rep == null) {
            JSONObject order = null;
            for (JSONObject o : s.records(spec.getString("from"))) {
                if (String.valueOf(o.get("orderId")).equals(r.get("motoOrderId"))) order = o;
            }
            if (order == null) return refuse("保单不存在");
            rep = new JSONObject(true);
            rep.put("reportId", s.ids.incrementAndGet());
            rep.put("oid", rep.get("reportId"));
            rep.put("userId", user.get("userid"));
            rep.put("operaterId", user.get("userid"));
            rep.put("isCompanyMoto", order.get("isCompanyMoto"));
            rep.put("motoOrderId", order.get("orderId"));
            rep.put("companyName", order.get("companyname"));
            rep.put("licenseplate", order.get("licenseplate"));
            rep.put("motoOwnerName", order.get("ownerName"));
            rep.put("hotline", "");
            rep.put("pics", new JSONArray());
            s.records("reportdraft").add(rep);
        }
        if ("1".equals(r.get("isEnd"))) {
            if (rep.getJSONArray("pics").isEmpty()) return refuse("请上传报案照片");
            rep.put("reportAddress", r.get("reportAddress"));
            rep.put("reportTime", System.currentTimeMillis());
            rep.put("status", 1);
            rep.put("statusStr", "已报案");
            s.records("reportdraft").remove(rep);
            s.records(spec.getString("add")).add(0, rep);
            return ok(null);
        }
        if (r.files.isEmpty()) return refuse("请选择图片");
        String picName = "report" + rep.get("reportId") + "_" + rep.getJSONArray("pics").size() + ".jpg";
        rep.getJSONArray("pics").add(picName);
        JSONObject out = new JSONObject(true);
        out.put("picName", picName);
        out.put("reportId", String.valueOf(rep.get("reportId")));
        return ok(out);
    }

    /**
     * A tow's price: the posted vehicle's ("vehicles") start price for its start distance, then its
     * price per km for the straight-line distance between the posted points (lat_lon_arr) beyond
     * it; the quote is kept in "add" under a new price_calculate_id, which the order names. A
     * rescue without a platform city (cityId -1) gets no quote. The member pays nothing.
     */
    private JSONObject towPrice(JSONObject spec, StubServer.Req r) {
        JSONObject out = new JSONObject(true);
        JSONObject info = new JSONObject(true);
        long fen = 0;
        String id = "";
        JSONObject vehicle = spec.getJSONObject("vehicles").getJSONObject(String.valueOf(r.get("order_vehicle_id")));
        if (!"-1".equals(r.get("cityId")) && vehicle != null) {
            JSONArray at = JSONArray.parseArray(r.get("lat_lon_arr"));
            JSONObject a = at.getJSONObject(0), b = at.getJSONObject(at.size() - 1);
            double la1 = Math.toRadians(a.getDoubleValue("lat")), la2 = Math.toRadians(b.getDoubleValue("lat"));
            double dLa = la2 - la1, dLo = Math.toRadians(b.getDoubleValue("lon") - a.getDoubleValue("lon"));
            double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
            double km = 6371.0 * 2 * Math.asin(Math.sqrt(h));
            fen = vehicle.getLongValue("start_price_fen")
                    + (long) Math.ceil(Math.max(0, km - vehicle.getDoubleValue("start_distance_km"))) * vehicle.getLongValue("price_fen_after_start");
            id = "HLL" + s.ids.incrementAndGet();
            JSONObject quote = new JSONObject(true);
            quote.put("price_calculate_id", id);
            quote.put("rescueOrderId", r.get("rescueOrderId"));
            quote.put("cityId", r.get("cityId"));
            quote.put("total_price_fen", fen);
            s.records(spec.getString("add")).add(quote);
        }
        info.put("total_price_fen", fen);
        info.put("price_calculate_id", id);
        out.put("needPayMoney", 0);
        out.put("totalFee", fen);
        out.put("priceInfo", info.toJSONString());
        out.put("payUrl", "");
        out.put("needPay", false);
        out.put("price_calculate_id", id);
        return ok(out);
    }

    /**
     * Whether the quick price asks for a model and the household type: the flags of the plate's area
     * (the entry of "areas", "path/list", whose licensplateAbr the posted licenseplate begins with),
     * or for a new car ("*-*") of the province ("provinces", a path's list) holding the posted cityNo
     * (by its first two digits); a flag the entry lacks is false.
     */
    private JSONObject needQuery(JSONObject spec, StubServer.Req r) {
        JSONObject paths = s.data.getJSONObject("paths");
        String plate = String.valueOf(r.get("licenseplate")), city = String.valueOf(r.get("cityNo"));
        String[] areas = spec.getString("areas").split("/");
        boolean plated = !"*-*".equals(plate);
        JSONArray list = plated ? paths.getJSONObject(areas[0]).getJSONObject("data").getJSONArray(areas[1])
                : paths.getJSONObject(spec.getString("provinces")).getJSONArray("data");
        for (Object o : list) {
            JSONObject e = (JSONObject) o;
            if (plated ? plate.startsWith(e.getString("licensplateAbr")) : city.length() > 1 && e.getString("regionNum").startsWith(city.substring(0, 2))) {
                JSONObject need = new JSONObject(true);
                need.put("needQueryMotoType", e.getBooleanValue("needQueryMotoType"));
                need.put("needHouseholdType", e.getBooleanValue("needHouseholdType"));
                return ok(need);
            }
        }
        return StubServer.envelope(404, "该地区暂不支持", null);
    }

    /**
     * The card whose oid is the posted detailId among the "details" of the user's order in one of
     * "orders", still unused (status 0), takes status 1; the order's usedCards then counts its used
     * cards, in its detail and in its row of "rows" (by orderId) alike.
     */
    private JSONObject card(JSONObject spec, StubServer.Req r, JSONObject user) {
        for (Object name : spec.getJSONArray("orders")) {
            for (JSONObject order : s.records((String) name)) {
                JSONArray cards = order.getJSONArray("details");
                if (cards == null || !String.valueOf(user.get("userid")).equals(order.getString("userId"))) continue;
                for (Object c : cards) {
                    JSONObject card = (JSONObject) c;
                    if (!String.valueOf(card.get("oid")).equals(r.get("detailId"))) continue;
                    if (card.getIntValue("status") != 0) return refuse("该卡已激活");
                    card.put("status", 1);
                    long used = cards.stream().filter(o -> ((JSONObject) o).getIntValue("status") != 0).count();
                    order.put("usedCards", used);
                    for (JSONObject row : s.records(spec.getString("rows"))) {
                        if (order.getString("orderId").equals(row.getString("orderId"))) row.put("usedCards", String.valueOf(used));
                    }
                    return ok(null);
                }
            }
        }
        return refuse("卡券不存在");
    }
}
