package com.dorsavo.motoins.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * What the server stand-in answers on each path the app calls, by the path's last part. A path
 * listed in data.json under "paths" answers as its entry says:
 * <ul>
 * <li>"login": true — needs a logged-in user, else the not-logged-in status 406 (MainActivityModel);</li>
 * <li>"data" — that value; "status"/"message" — a refusal;</li>
 * <li>"list" — the records of that resource, filtered by "where" (field = value, or one of a list), "match" (posted
 * param = field, unless the param has its "all" value), "search" (posted text inside one of the
 * fields), "range" (a posted "low-high" holds the field's number), "month" (a posted "yyyy-MM" holds the field's time), "joined" (see joined), paged when "page" is set;
 * "strict" (param → fields): a record with those fields is kept only where the param is posted and equals its field;
 * "years" (posted param = field): the field's time lies within the posted number of years before today (a car's age);
 * "filled" (param → {"field", posted value → true/false}): a listed value keeps the records whose field is set (true) or
 * unset (false: empty or "-1"), the seller kind (a shop's car names its shop);
 * "nearest" ({"lat", "lng"}): the records nearest the posted "lat"/"lng" first (with "when" (param → value): only when those are
 * posted, a sort picked); "newest" ({"field"}, also with "when"): the latest by that time first; "nearest"'s "radius" (param → metres): that param posted 1 keeps only the records so near the posted place;
 * a resource "resource/list": the items of its records' lists (see nested), "as" (field → path) giving each a field of its record (see as);</li>
 * <li>"one" / "delete" — the record (or its removal) whose fields equal the posted "key" params
 * ("delete" with "many": the records whose key field is one of the posted comma list, the motor ids and the
 * others' split by '=' as the policy list posts them, or those matching an item of a posted JSON list by the fields
 * the key names; with "user" (owner field), the user's only)
 * ("one" with "embed" (its "km": each one's distance from the record), "wrap" or "distance": see embed, wrap, distance; "or": the entry answering a record not kept there; "list" with "within": the list as that field of an
 * object; "list" with "embed": each record with its embedded lists);</li>
 * <li>"update" — the record found by "key" takes the posted params, or for each field of "set" the
 * posted param it names (else the value given, "$now" the time); with "reply", answered in that shape, "$id" standing
 * for the record's field "id" and "$total" for its amount, "totalMoney" or a row's "money" (an order sent again with more details, or to pay);
 * "total" and "row" as with "add" (an order sent again with another plan: its amount, in its rows);
 * "names" names the posted codes (see names, also with "add" and "upsert");</li>
 * <li>"add" — keeps the posted fields as a record with a new id (field "id" or the entry's "id")
 * (with "same" (a param): the id that param posts, its kept record taking the posted values, as an unpaid order sent again)
 * and answers the id, or the entry's "answer" object (or "text") with "$id" standing for it ("&field": that field of the record kept); "total" lists the
 * posted params whose sum is the order's amount ("$total"); "row" adds a record of that shape to
 * each resource it names (an order's row in the order lists), "=name" standing for a posted param;</li>
 * <li>"count" — adds to the found record the numbers that "fields" lists for the value of the
 * posted "by" param (without "by": the "fields" themselves, on each call);</li>
 * <li>"quote" — a price: "unit" (a number or a field, or a dotted path into JSON text, of the record found by "key" in "from") times
 * each posted "times" param (and by the number of items of each posted JSON list of "per"), less the "less" record's field (a voucher), plus the posted params of "adds" ("p?q": p when q is set), plus the sum of the field "field" of the posted JSON list "plus.param",
 * plus a "sum" over a posted list (its first answer field) and the "picks" (see quote),
 * answered as a number or in the "answer" object ("$total", "$base" before the plus, "$plus");</li>
 * <li>"add" may also copy first the fields of the record found by "key" in "from" (and those that
 * "fromAs" names under other names: field → its field), set the fields of
 * "with" ("$now": the time, "$id" in a text the new id, "=name" a posted param, "=list/field" or "day:list/field" that of a posted list's first item (see first), "@field" the user's field, "pics:a,b" the addresses of the pictures posted in a, b), put the user's id into the field "owner", the price of "price"
 * ({"field", "quote"}), its id into the field "alias", the fields that "amounts" prices the same way, the end of the term "term" (see term), keep the same record in the list "also",
 * and for each field of "items" keep the posted comma list of its "param" as a list of objects
 * whose field "as" holds each value; "days" (end field → field of N) ends a validity of N days
 * from the purchase N days from now; "then" as with "upsert" (an order's documents posted: its new status);</li>
 * <li>"state" — the record found by "key" takes the fields that "fields" lists for the value of
 * the posted "by" param ("$now": the time) and in the fields that "keep" (and "keepBy" for that value) names the posted params,
 * as do the order's "rows" (see rows; also in an upsert's "then"); answered by "answers" for that value;</li>
 * <li>"mark" — the user's mark on the record of the posted "key" params: kept when the posted "by"
 * param equals "on", else removed; "join" — the records of a resource that the user marked in
 * "via" (by the field "on"), filtered by "match" as a list is; "linked" — the records that the
 * records of "via" found by the posted params point to (see linked);</li>
 * <li>"counts" (with "list" or "one") — each record's field holds the number of kept records of "from"
 * whose field "on" equals the record's (and that hold the fields of "where");</li>
 * <li>"upsert" — a form sent in steps: a new record (with the fields of "create") when the posted
 * "id" param is unset, else that record; takes the posted fields that are set, the fields that
 * "when" lists for a posted value, and for a picture ("pics": the params naming it and holding it;
 * "cover": picture name → the field that takes its first address)
 * its address ("picture": the params that hold a picture's data, kept as its address); the user's record keeps the id in the field "user" (an object: the user's fields that
 * the record's fields fill, user field → record field); "alias" and "owner" name fields
 * that a new record gets its id and the user's id in, "rename" the fields that posted params go to,
 * "split" the fields kept as lists of the comma-separated values, "dates" those kept as the
 * yyyy-MM-dd day of the posted milliseconds; "$now" in "create" is the time;
 * a new record copies the fields "copy" of the record found by "key" in "from" (and those that
 * "fromAs" names under other names: field → its field); "records" keeps the records that a
 * posted list of ids picks (see picked); "derive" the fields made of the record's own (see derive); "then" sets the
 * fields "set" of the record found by its "key" in its "update";
 * answered like "add";</li>
 * <li>"pay" — pay status of the posted "id" param: unpaid unless a test set it paid
 * (StubServer.setPaid) or the seeds hold it paid ("held", see held); answered by "paidData"/"unpaidData" or by status 200/404; "rows": see paidRows;</li>
 * <li>"save" — keeps the posted fields in the record found by "key", or in a new one when the key is
 * unset or unknown (see {@link #save}; a new one first takes the fields of "put", "@field" the user's field; "inItems": see save); with "many", changes each record a comma list names; "total",
 * "price", "amounts", "answer", "row", "term", "names" and "lookups" as with "add" (the row follows each save; see orderRows);</li>
 * <li>"sum" — for each item of a posted JSON list, the record of "from" whose "match" fields equal
 * the item's; answers, for each field of "answer", the sum of the record field it names (an item without a "match" field matches by the posted param);</li>
 * <li>"tally" — for each field of "fields", how many kept records match the posted params (see tally);
 * an "add" with "price" and no "total" has that price as its "$total", and a "row" value "&field" that
 * field of the record added; its "free" answer fields are empty when that total is 0;</li>
 * <li>"handler" — the login paths below, or "walletPay" (see there);</li>
 * <li>"message" (without "status") — the message of a done reply, where the app reads it;</li>
 * <li>"list" with "answer" — the list where the answer object says "$list" (its size "$count", a field's sum "$sum.field"); "keep" keeps the
 * query as a record of that resource, its id standing for "$id";</li>
 * <li>"list" (or "one") with "paid" or "distance" ("join" too with "distance"): see paid, distance; a kept value "now:FORMAT" answers the time now so formatted (see dated);</li>
 * <li>"html" — an H5 page (a product's forward url), served as it is ("$query": its address's query);
 * "go" — where a done reply sends a page's browser instead (a redirect, "$id" standing for the id answered); "back" — where a
 * refused one sends it ("$query": the address's query);</li>
 * <li>"user" (with "list") — only the records whose fields equal the fields of the session user
 * (or of data.json's "user" without a login) that it names (record field → user field), or whose
 * field lists the user's value; "and" (resource → {field: value}) adds the records of further
 * resources with those fields (the vouchers a user bought beside those given).</li>
 * <li>"rule" — a path that the app's own server answers by its rules ({@link OwnRules}).</li>
 * <li>"stats" — figures added up from the records of that resource (sales staff's and shops' orders),
 * by posted values and period (see stats).</li>
 * <li>"ocr" — a text recognition service's reply (not the app's envelope): the fields it lists,
 * each with the words read from the posted "image" (see ocr).</li>
 * <li>"has" — true when a posted param begins with a field of a record of that resource (see has).</li>
 * <li>"promotes" — the products that a done reply recommends (a pay result's promoted products).</li>
 * <li>"switch" — the entry of "cases" for the posted value of that param (else "else"); "steps" —
 * each entry in turn, answered by the last one.</li>
 * <li>"sheet" — a record's list as a spreadsheet file, answered by its address (see sheet).</li>
 * <li>"flags" — the viewer's own marks on the records answered (see flags); "anyOf" (with
 * "list") — a posted list that shares a value with the record's (see isAnyOf); "named" (with
 * "add") — a posted code kept beside its name (see named); "lookups" (with "add") — fields
 * copied from further records; "notices" — a user's messages made from the records of several
 * resources (see notices); "mark" with "with" — further fields of the mark.</li>
 * </ul>
 * Other paths go by their verb: submitting paths keep the record and answer its id, list paths
 * answer the kept records, detail paths the one asked for, delete paths remove it.
 */
class Routes {
    private static final String NOT_FOUND = "记录不存在";
    private final StubServer s;
    private final SecureRandom random = new SecureRandom();

    Routes(StubServer s) {
        this.s = s;
    }

    JSONObject answer(StubServer.Req r) {
        JSONObject reply = answerPath(r);
        // a done reply whose message the app reads (a tip, empty for none) says the entry's "message"
        String name = r.path.substring(r.path.lastIndexOf('/') + 1).trim();
        JSONObject spec = s.data.getJSONObject("paths") == null ? null : s.data.getJSONObject("paths").getJSONObject(name);
        if (spec != null && !spec.containsKey("status") && spec.containsKey("message") && reply.getIntValue("status") == 200) {
            reply.put("message", spec.getString("message"));
        }
        return promotes(spec, dated(reply));
    }

    /** A kept value "now:FORMAT" ("now+N:FORMAT": N minutes on) is answered as the time now in that format (a slot of today). */
    private static JSONObject dated(JSONObject reply) {
        String text = JSON.toJSONString(reply);
        if (!text.contains("\"now")) return reply;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"now([+-]\\d+)?:([^\"]*)\"").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            long at = System.currentTimeMillis() + (m.group(1) == null ? 0 : Long.parseLong(m.group(1)) * 60000L);
            m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement("\"" + new java.text.SimpleDateFormat(m.group(2)).format(new java.util.Date(at)) + "\""));
        }
        return JSON.parseObject(m.appendTail(sb).toString(), com.alibaba.fastjson.parser.Feature.OrderedField);
    }

    /** "promotes": the products a done reply recommends, as the JSON text the envelope's promotes field carries. */
    private static JSONObject promotes(JSONObject spec, JSONObject reply) {
        if (spec != null && spec.containsKey("promotes") && reply.getIntValue("status") == 200) {
            reply.put("promotes", JSON.toJSONString(spec.get("promotes")));
        }
        return reply;
    }

    private JSONObject answerPath(StubServer.Req r) {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1).trim();
        JSONObject paths = s.data.getJSONObject("paths");
        JSONObject spec = paths == null ? null : paths.getJSONObject(name);
        String verb = verb(name);
        JSONObject user = sessionUser(r);
        boolean needLogin = spec != null ? spec.getBooleanValue("login")
                : verb.equals("add") || verb.equals("delete") || verb.equals("update") || name.matches(".*[Mm]y[A-Z].*");
        if (needLogin && user == null) {
            JSONObject tip = new JSONObject(true);
            tip.put("msg", "请先登录");
            tip.put("telephone", "");
            return StubServer.envelope(406, "请先登录", tip);
        }
        if (spec == null) {
            return byVerb(name, verb, r, user);
        }
        return flags(spec.getJSONObject("flags"), spec.getString("within"), bySpec(spec, r, user), user, r);
    }

    /**
     * "flags": the viewer's own marks on each record answered (a list, one record, or the list
     * inside a "within" object): field → {"via": the marks' resource, "on": {mark field: record
     * field}, "yes", "no"}; the field says "yes" when the session user has such a mark (liked,
     * collected, followed), else "no"; with "viewer" (param: mark field), the marks of the viewer
     * that a posted param names instead; with "take" (mark field), that field of the mark instead
     * of "yes" (a shop's own quote's id). The catalogue's records stay as they are.
     */
    private JSONObject flags(JSONObject flags, String within, JSONObject reply, JSONObject user, StubServer.Req r) {
        if (flags == null || reply.getIntValue("status") != 200) return reply;
        Object data = reply.get("data");
        if (data instanceof JSONArray) {
            reply.put("data", flagged(flags, (JSONArray) data, user, r));
        } else if (data instanceof JSONObject && within != null) {
            JSONObject o = (JSONObject) data;
            o.put(within, flagged(flags, o.getJSONArray(within), user, r));
        } else if (data instanceof JSONObject) {
            JSONArray one = new JSONArray();
            one.add(data);
            reply.put("data", flagged(flags, one, user, r).get(0));
        }
        return reply;
    }

    private JSONArray flagged(JSONObject flags, JSONArray list, JSONObject user, StubServer.Req r) {
        JSONArray out = new JSONArray();
        for (Object o : list) {
            if (!(o instanceof JSONObject)) {
                out.add(o);
                continue;
            }
            JSONObject rec = new JSONObject(true);
            rec.putAll((JSONObject) o);
            for (String field : flags.keySet()) {
                JSONObject f = flags.getJSONObject(field);
                JSONObject on = f.getJSONObject("on");
                boolean marked = false;
                Object taken = null;
                for (JSONObject m : s.records(f.getString("via"))) {
                    boolean same = user != null && String.valueOf(user.get("userid")).equals(m.getString("userId"));
                    // "viewer" (param: mark field): the viewer named by a posted param (a rider's own profile id)
                    JSONObject viewer = f.getJSONObject("viewer");
                    if (viewer != null) {
                        same = true;
                        for (String param : viewer.keySet()) same &= !unset(r.get(param)) && r.get(param).equals(m.getString(viewer.getString(param)));
                    }
                    for (String mf : on.keySet()) same &= String.valueOf(rec.get(on.getString(mf))).equals(m.getString(mf));
                    marked |= same;
                    if (same && f.containsKey("take")) taken = m.get(f.getString("take"));
                }
                rec.put(field, marked ? (f.containsKey("take") ? taken : f.get("yes")) : f.get("no"));
            }
            out.add(rec);
        }
        return out;
    }

    /**
     * A path's entry: "switch" picks the entry of "cases" for the posted value of that param (else
     * "else"); "steps" runs each entry in turn and answers the last one (or the first refusal).
     */
    private JSONObject bySpec(JSONObject spec, StubServer.Req r, JSONObject user) {
        if (spec.containsKey("switch")) {
            JSONObject picked = spec.getJSONObject("cases").getJSONObject(String.valueOf(r.get(spec.getString("switch"))));
            if (picked == null) picked = spec.getJSONObject("else");
            if (picked == null) return StubServer.envelope(404, "不支持的操作", null);
            return bySpec(picked, r, user);
        }
        if (spec.containsKey("steps")) {
            JSONObject last = null;
            for (Object step : spec.getJSONArray("steps")) {
                last = bySpec((JSONObject) step, r, user);
                if (last.getIntValue("status") != 200) return last;
            }
            return last;
        }
        if (spec.containsKey("handler") && spec.getString("handler").equals("walletPay")) return walletPay(spec, r);
        if (spec.containsKey("handler")) return handle(spec.getString("handler"), r, user);
        if (spec.containsKey("rule")) return new OwnRules(s).answer(spec.getString("rule"), spec, r, user);
        if (spec.containsKey("ocr")) return ocr(spec.getJSONArray("ocr"), r);
        if (spec.containsKey("status")) return StubServer.envelope(spec.getIntValue("status"), spec.getString("message"), null);
        if (spec.containsKey("data")) return ok(spec.get("data"));
        if (spec.containsKey("list") && spec.containsKey("answer")) return ok(listIn(spec, r, user));
        if (spec.containsKey("list")) {
            JSONArray list = counts(spec.getJSONObject("counts"), list(spec.getString("list"), spec, r, user));
            if (spec.containsKey("embed")) list = embedEach(spec.getJSONObject("embed"), list);
            if (!spec.containsKey("within")) return ok(list);
            JSONObject within = new JSONObject(true);
            within.put(spec.getString("within"), list);
            return ok(within);
        }
        if (spec.containsKey("one")) {
            JSONObject rec = embed(spec.getJSONObject("embed"), find(spec.getString("one"), spec.getJSONObject("key"), r));
            // "or": the entry that answers when the record is not kept here (an unfinished order, kept with the sales)
            if (rec == null && spec.containsKey("or")) return bySpec(spec.getJSONObject("or"), r, user);
            // "counts" (with "one"): as with "list", the numbers of kept records that point to it (a rider's diaries)
            if (rec != null && spec.containsKey("counts")) rec = (JSONObject) counts(spec.getJSONObject("counts"), new JSONArray(List.of(rec))).get(0);
            return one(paid(spec.getJSONObject("paid"), distance(spec.getJSONObject("distance"), wrap(spec.getJSONObject("wrap"), rec), r)));
        }
        if (spec.containsKey("add")) {
            Object id = add(spec.getString("add"), spec.getString("id"), r, user, spec.getString("same"));
            extend(spec, id, r, user);
            then(spec.getJSONObject("then"), r);
            Double total = total(spec.getJSONArray("total"), r);
            if (total == null && spec.containsKey("price")) total = priced(spec, id);
            if (total != null) {
                s.records(spec.getString("add")).get(s.records(spec.getString("add")).size() - 1).put("totalMoney", total);
            }
            orderRows(spec.getJSONObject("row"), id, total, r, user, s.records(spec.getString("add")));
            // "text": the answer is that text, "$id" standing for the new id (an uploaded picture's address)
            if (spec.containsKey("text")) return ok(spec.getString("text").replace("$id", String.valueOf(id)));
            JSONObject shape = spec.getJSONObject("answer");
            if (shape == null) return ok(id);
            JSONObject answer = shape(shape, id, total, r, user);
            ofKept(answer, s.records(spec.getString("add")));
            // "free": the answer's fields left empty when the amount is 0 (no pay url for nothing to pay)
            for (Object f : total != null && total == 0 && spec.containsKey("free") ? spec.getJSONArray("free") : new JSONArray()) answer.put((String) f, "");
            return ok(answer);
        }
        if (spec.containsKey("delete") && spec.getBooleanValue("many")) return deleteEach(spec, r, user);
        if (spec.containsKey("delete")) return delete(spec.getString("delete"), spec.getJSONObject("key"), r);
        if (spec.containsKey("update")) {
            JSONObject rec = find(spec.getString("update"), spec.getJSONObject("key"), r);
            if (rec == null) return StubServer.envelope(404, NOT_FOUND, null);
            JSONObject set = spec.getJSONObject("set");
            if (set == null) {
                rec.putAll(r.params.isEmpty() ? r.fields : r.params);
            } else {
                for (String field : set.keySet()) {
                    String param = set.getString(field);
                    rec.put(field, r.get(param) != null ? r.get(param) : "$now".equals(param) ? System.currentTimeMillis() : set.get(field));
                }
            }
            names(spec.getJSONObject("names"), rec);
            Double total = total(spec.getJSONArray("total"), r); // "total" and "row" as with "add": an order sent again takes the posted amount
            if (total != null) rec.put("totalMoney", total);
            Double amount = rec.containsKey("totalMoney") ? rec.getDouble("totalMoney") : rec.getDouble("money"); // an order row keeps it as "money"
            orderRows(spec.getJSONObject("row"), rec.get(spec.getString("id")), amount, r, user, List.of(rec));
            if (spec.containsKey("reply")) return ok(shape(spec.getJSONObject("reply"), rec.get(spec.getString("id")), amount, r, user));
            return ok(spec.get("answer"));
        }
        if (spec.containsKey("count")) return count(spec, r);
        if (spec.containsKey("state")) return state(spec, r);
        if (spec.containsKey("upsert")) return upsert(spec, r, user);
        if (spec.containsKey("mark")) return mark(spec, r, user);
        if (spec.containsKey("join")) return ok(counts(spec.getJSONObject("counts"), join(spec, r, user)));
        if (spec.containsKey("linked")) return ok(linked(spec, r));
        if (spec.containsKey("notices")) return ok(notices(spec, r));
        if (spec.containsKey("quote")) {
            Object price = quote(spec.getJSONObject("quote"), r);
            return price == null ? StubServer.envelope(404, NOT_FOUND, null) : ok(price);
        }
        if (spec.containsKey("pay")) return pay(spec.getJSONObject("pay"), r);
        if (spec.containsKey("points")) return points(spec.getJSONObject("points"), r, user);
        if (spec.containsKey("save")) return spec.getBooleanValue("many") ? saveEach(spec, r) : save(spec, r, user);
        if (spec.containsKey("sum")) return sum(spec.getJSONObject("sum"), r);
        if (spec.containsKey("tally")) return tally(spec, r);
        if (spec.containsKey("has")) return ok(has(spec, r));
        if (spec.containsKey("sheet")) return sheet(spec, r);
        if (spec.containsKey("stats")) return ok(stats(spec, r));
        return StubServer.envelope(404, "未知接口 " + r.path, null);
    }

    /**
     * "ocr": a licence read as the OCR service answers it, {log_id, words_result_num, words_result:
     * {field: {words}}}, for each field of the list; the stand-in reads no words from a picture, so
     * each field's words are empty and the user types them. Without a posted "image", the service's
     * error {error_code, error_msg}.
     */
    private JSONObject ocr(JSONArray fields, StubServer.Req r) {
        JSONObject out = new JSONObject(true);
        out.put("log_id", s.ids.incrementAndGet());
        String image = r.fields.get("image");
        if (image == null || image.trim().isEmpty()) {
            out.put("error_code", 216101);
            out.put("error_msg", "param image not exist");
            return out;
        }
        JSONObject words = new JSONObject(true);
        for (Object field : fields) {
            JSONObject read = new JSONObject(true);
            read.put("words", "");
            words.put(String.valueOf(field), read);
        }
        out.put("words_result_num", words.size());
        out.put("words_result", words);
        return out;
    }

    /**
     * "sheet": the list field "rows" of the record found by "key" (with "embed") as a spreadsheet
     * file (Excel 2003 XML, UTF-8) whose "columns" (field → heading) make its rows; answered by the
     * file's address (in the field "field"), where the stand-in serves it.
     */
    private JSONObject sheet(JSONObject spec, StubServer.Req r) {
        JSONObject rec = embed(spec.getJSONObject("embed"), find(spec.getString("sheet"), spec.getJSONObject("key"), r));
        if (rec == null) return StubServer.envelope(404, NOT_FOUND, null);
        JSONObject columns = spec.getJSONObject("columns");
        StringBuilder workbook = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<?mso-application progid=\"Excel.Sheet\"?>\n"
                + "<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\" xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">\n"
                + "<Worksheet ss:Name=\"" + xml(spec.getString("title")) + "\"><Table>\n<Row>");
        for (String field : columns.keySet()) workbook.append(cell(columns.getString(field)));
        workbook.append("</Row>\n");
        JSONArray rows = rec.getJSONArray(spec.getString("rows"));
        for (Object row : rows == null ? new JSONArray() : rows) {
            workbook.append("<Row>");
            for (String field : columns.keySet()) workbook.append(cell(((JSONObject) row).getString(field)));
            workbook.append("</Row>\n");
        }
        workbook.append("</Table></Worksheet>\n</Workbook>\n");
        String path = "/files/sheet" + s.ids.incrementAndGet() + ".xls";
        s.files.put(path, workbook.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        JSONObject out = new JSONObject(true);
        out.put(spec.getString("field"), "http://127.0.0.1:" + s.port + path);
        return ok(out);
    }

    private static String cell(String text) {
        return "<Cell><Data ss:Type=\"String\">" + xml(text) + "</Data></Cell>";
    }

    private static String xml(String text) {
        return text == null || text.equals("null") ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * "stats": the records of that resource whose fields equal the posted params of "match" (param →
     * field; an unset param matches all), the fields of "where" and the posted text of "search" (param → the
     * fields that may hold it), and whose day (the field "day", or "daysAgo" days before
     * today, kept as "day", with its week as "week" (yyyy.MM.dd-yyyy.MM.dd, Monday to Sunday),
     * "weekOfYear" and "weekName"; "stamp": the field that takes the milliseconds of the day at the
     * record's "at" time of day; "ends": the fields that take the end of a one-year term from the day) lies in the posted period of the param "period" (a yyyy, yyyy-MM or
     * yyyy-MM-dd prefix, or a week as "yyyy.MM.dd-yyyy.MM.dd"); "by" (a field): one row per value
     * of it, in the order first seen (paged with "page"), else one object; "fields": out field →
     * "count", "sum:F", "wan:F" (the sum in ten thousands, 万元), "distinct:F", "first:F" (else a value as it is; each may end in "|field=value": of the records with
     * that value), or {"where": {field: value}, "fields": {…}} made of the records with those fields
     * (an order kind's part); "lines": a list of such "fields", one row each, of all the records found
     * (a summary's fixed lines); without "fields", the records
     * themselves (paged with "page"), newest first. A record's "monthsAgo" puts its day on the 1st of that many months before this one,
     * or on its "dayOfMonth" there (this month's: not after today), so that it stays in its month whatever today's date;
     * "notice": the groups kept by the months they have records in (see noticed).
     */
    private Object stats(JSONObject spec, StubServer.Req r) {
        List<JSONObject> found = new ArrayList<>();
        String period = spec.containsKey("period") && !spec.containsKey("notice") ? r.get(spec.getString("period")) : null;
        for (JSONObject rec : s.records(spec.getString("stats"))) {
            JSONObject o = new JSONObject(true);
            o.putAll(rec);
            if (!o.containsKey("day") && (o.getIntValue("monthsAgo") > 0 || o.containsKey("dayOfMonth"))) {
                java.time.LocalDate month = java.time.LocalDate.now().minusMonths(o.getIntValue("monthsAgo")).withDayOfMonth(1);
                java.time.LocalDate on = month.withDayOfMonth(Math.min(Math.max(1, o.getIntValue("dayOfMonth")), month.lengthOfMonth()));
                o.put("day", (on.isAfter(java.time.LocalDate.now()) ? java.time.LocalDate.now() : on).toString());
            }
            if (!o.containsKey("day")) o.put("day", java.time.LocalDate.now().minusDays(o.getIntValue("daysAgo")).toString());
            String day = o.getString("day");
            java.time.LocalDate date = java.time.LocalDate.parse(day), monday = date.with(java.time.DayOfWeek.MONDAY);
            java.time.format.DateTimeFormatter dots = java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd");
            o.put("week", monday.format(dots) + "-" + monday.plusDays(6).format(dots));
            o.put("weekOfYear", String.valueOf(date.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR)));
            o.put("weekName", "第" + o.getString("weekOfYear") + "周");
            for (Object f : spec.containsKey("ends") ? spec.getJSONArray("ends") : new JSONArray()) {
                o.put((String) f, date.plusYears(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() - 1000);
            }
            if (spec.containsKey("stamp") && o.containsKey("at")) {
                o.put(spec.getString("stamp"), java.time.LocalDateTime.of(date, java.time.LocalTime.parse(o.getString("at"))).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
            }
            boolean keep = isMatch(o, spec.getJSONObject("match"), r) && (!spec.containsKey("where") || matchesAll(o, spec.getJSONObject("where")));
            JSONObject search = spec.getJSONObject("search");
            for (String param : search == null ? new JSONObject().keySet() : search.keySet()) {
                boolean has = unset(r.get(param));
                for (Object f : search.getJSONArray(param)) has |= o.getString((String) f) != null && o.getString((String) f).contains(r.get(param));
                keep &= has;
            }
            if (!unset(period) && period.matches("\\d{4}\\.\\d{2}\\.\\d{2}-\\d{4}\\.\\d{2}\\.\\d{2}")) {
                String d = day.replace('-', '.');
                keep &= d.compareTo(period.substring(0, 10)) >= 0 && d.compareTo(period.substring(11)) <= 0;
            } else if (!unset(period)) {
                keep &= day.startsWith(period);
            }
            if (keep) found.add(o);
        }
        found.sort((a, b) -> b.getString("day").compareTo(a.getString("day")));
        if (spec.containsKey("lines")) {
            JSONArray lines = new JSONArray();
            for (Object line : spec.getJSONArray("lines")) lines.add(figures((JSONObject) line, found));
            return lines;
        }
        JSONObject fields = spec.getJSONObject("fields");
        if (fields == null) return spec.getBooleanValue("page") ? page(new JSONArray(new ArrayList<>(found)), r) : new JSONArray(new ArrayList<>(found));
        String by = spec.getString("by");
        if (by == null) return figures(fields, found);
        Map<String, List<JSONObject>> groups = new java.util.LinkedHashMap<>();
        for (JSONObject o : found) groups.computeIfAbsent(String.valueOf(o.get(by)), k -> new ArrayList<>()).add(o);
        JSONArray rows = new JSONArray();
        for (List<JSONObject> g : groups.values()) {
            List<JSONObject> shown = noticed(spec.getJSONObject("notice"), r.get(spec.getString("period")), g, r);
            if (shown != null) rows.add(figures(fields, shown));
        }
        return spec.getBooleanValue("page") ? page(rows, r) : rows;
    }

    /**
     * "notice" (with "stats", "by" and "period"): whether a group is listed, by the months it has records in, counted back from the posted
     * month (0 that month, 1 the one before …): the entry of "cases" for the posted value of "param" lists in "in" the months it has
     * records in and in "none" those it has none in (a shop that sold this month and not the last); its figures are those of the first
     * month of "in", else of all its records. Null: not listed.
     */
    private static List<JSONObject> noticed(JSONObject notice, String period, List<JSONObject> group, StubServer.Req r) {
        if (notice == null) return group;
        JSONObject c = notice.getJSONObject("cases").getJSONObject(String.valueOf(r.get(notice.getString("param"))));
        if (c == null) return null;
        java.time.YearMonth month = unset(period) ? java.time.YearMonth.now() : java.time.YearMonth.parse(period.replace('.', '-').substring(0, 7));
        java.util.function.IntFunction<List<JSONObject>> in = n -> group.stream().filter(o -> o.getString("day").startsWith(month.minusMonths(n).toString())).collect(java.util.stream.Collectors.toList());
        for (Object n : c.getJSONArray("none")) if (!in.apply((Integer) n).isEmpty()) return null;
        for (Object n : c.getJSONArray("in")) if (in.apply((Integer) n).isEmpty()) return null;
        return c.getJSONArray("in").isEmpty() ? group : in.apply(c.getJSONArray("in").getIntValue(0));
    }

    private static JSONObject figures(JSONObject fields, List<JSONObject> recs) {
        JSONObject out = new JSONObject(true);
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            if (e.getValue() instanceof Number || e.getValue() instanceof Boolean) {
                out.put(e.getKey(), e.getValue()); // a value given as it is
                continue;
            }
            if (e.getValue() instanceof JSONObject) {
                JSONObject part = (JSONObject) e.getValue();
                List<JSONObject> some = new ArrayList<>();
                for (JSONObject o : recs) if (matchesAll(o, part.getJSONObject("where"))) some.add(o);
                out.put(e.getKey(), figures(part.getJSONObject("fields"), some));
                continue;
            }
            String[] only = String.valueOf(e.getValue()).split("\\|", 2);
            String[] how = only[0].split(":", 2);
            List<JSONObject> these = new ArrayList<>(recs);
            if (only.length > 1) {
                String[] fv = only[1].split("=", 2);
                these.removeIf(o -> !fv[1].equals(String.valueOf(o.get(fv[0]))));
            }
            if (how[0].equals("count")) out.put(e.getKey(), these.size());
            else if (how[0].equals("first")) out.put(e.getKey(), these.isEmpty() ? null : these.get(0).get(how[1]));
            else if (how[0].equals("distinct")) out.put(e.getKey(), these.stream().map(o -> String.valueOf(o.get(how[1]))).distinct().count());
            else if (how[0].equals("sum")) out.put(e.getKey(), Math.round(these.stream().mapToDouble(o -> o.getDoubleValue(how[1])).sum() * 100) / 100.0);
            else if (how[0].equals("wan")) out.put(e.getKey(), Math.round(these.stream().mapToDouble(o -> o.getDoubleValue(how[1])).sum() / 100) / 100.0);
            else out.put(e.getKey(), e.getValue()); // a text given as it is
        }
        return out;
    }

    /**
     * "tally": for each field of "fields", the number of kept records of that resource whose fields
     * equal the posted params of "match" (param → field) and the values that the field's entry lists.
     */
    private JSONObject tally(JSONObject spec, StubServer.Req r) {
        JSONObject out = new JSONObject(true);
        JSONObject fields = spec.getJSONObject("fields");
        for (String field : fields.keySet()) {
            JSONObject where = fields.getJSONObject(field);
            int n = 0;
            for (JSONObject rec : s.records(spec.getString("tally"))) {
                boolean all = matches(rec, spec.getJSONObject("match"), r);
                for (String f : where.keySet()) all &= String.valueOf(where.get(f)).equals(String.valueOf(rec.get(f)));
                if (all) n++;
            }
            out.put(field, n);
        }
        return ok(out);
    }

    /**
     * "has": whether a record of that resource is meant by the posted params: one of them begins
     * with the record's field that "starts" names for it (param → field), as a plate with its area
     * or a city number with its province's.
     */
    private boolean has(JSONObject spec, StubServer.Req r) {
        JSONObject starts = spec.getJSONObject("starts");
        for (JSONObject rec : s.records(spec.getString("has"))) {
            for (String param : starts.keySet()) {
                String v = r.get(param), field = rec.getString(starts.getString(param));
                if (!unset(v) && field != null && !field.isEmpty() && v.startsWith(field)) return true;
            }
        }
        return false;
    }

    /** A row's "&field" values: that field of the record just added ("&{a} &{b}": a text of its fields, see derive, none where one is unset, "&{a}|&{b}cc" the first that is set; also in an object of the row). */
    private static void ofKept(JSONObject row, List<JSONObject> added) {
        JSONObject kept = added.get(added.size() - 1);
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (e.getValue() instanceof JSONObject) ofKept((JSONObject) e.getValue(), added);
            if (e.getValue() instanceof String && ((String) e.getValue()).startsWith("&{")) e.setValue(java.util.Arrays.stream(((String) e.getValue()).split("\\|")).filter(t -> java.util.regex.Pattern.compile("&\\{(\\w+)\\}").matcher(t).results()
                    .allMatch(m -> kept.get(m.group(1)) != null)).findFirst().map(t -> derived(t, kept)).orElse(null)); // none where the record lacks a field (no such model); "a|b": the first it holds
            else if (e.getValue() instanceof String && ((String) e.getValue()).startsWith("&")) e.setValue(kept.get(((String) e.getValue()).substring(1)));
        }
    }

    /** The amount that an "add" entry's "price" kept in the new record (its "$total"), or null. */
    private Double priced(JSONObject spec, Object id) {
        String idField = spec.getString("id") == null ? "id" : spec.getString("id");
        for (JSONObject k : s.records(spec.getString("add"))) {
            if (String.valueOf(id).equals(String.valueOf(k.get(idField)))) return k.getDouble(spec.getJSONObject("price").getString("field"));
        }
        return null;
    }

    private static JSONObject ok(Object data) {
        return StubServer.envelope(200, "成功", data);
    }

    private static JSONObject one(JSONObject rec) {
        return rec == null ? StubServer.envelope(404, NOT_FOUND, null) : ok(rec);
    }

    /** A posted value that means "no filter". */
    private static boolean unset(String v) {
        return v == null || v.isEmpty() || v.equals("-1") || v.equals("null");
    }

    /** The records of the resource that the entry's filters keep for this user, then the page asked for. */
    private JSONArray list(String resource, JSONObject spec, StubServer.Req r, JSONObject user) {
        JSONArray out = new JSONArray();
        JSONObject where = spec.getJSONObject("where");
        JSONObject match = spec.getJSONObject("match");
        JSONObject search = spec.getJSONObject("search");
        JSONObject oneOf = spec.getJSONObject("oneOf");
        // a posted value that asks for every record ("all": param → value)
        JSONObject all = spec.getJSONObject("all");
        // "resource/list": the items of each record's list (the models of each series, see nested)
        List<JSONObject> recs = new ArrayList<>(nested(resource));
        // "and": resource → {field: value}: its records with those fields follow the list's own
        JSONObject and = spec.getJSONObject("and");
        for (String more : and == null ? new JSONObject().keySet() : and.keySet()) {
            for (JSONObject rec : s.records(more)) if (matchesAll(rec, and.getJSONObject(more))) recs.add(rec);
        }
        for (JSONObject kept : recs) {
            // an order a test set paid is filtered as paid (out of the unpaid tab)
            JSONObject rec = tabbed(spec.getJSONObject("tabs"), paid(spec.getJSONObject("paid"), kept));
            boolean keep = true;
            if (where != null) {
                for (String field : where.keySet()) {
                    // a list: one of its values (the states an order is pending in)
                    Object w = where.get(field);
                    keep &= w instanceof JSONArray ? ((JSONArray) w).stream().anyMatch(v -> String.valueOf(v).equals(String.valueOf(rec.get(field))))
                            : String.valueOf(w).equals(String.valueOf(rec.get(field)));
                }
            }
            if (match != null) {
                for (String param : match.keySet()) {
                    String v = r.get(param);
                    if (all != null && v != null && v.equals(all.getString(param))) continue;
                    keep &= unset(v) || v.equals(String.valueOf(rec.get(match.getString(param))));
                }
            }
            if (search != null) {
                for (String param : search.keySet()) {
                    String v = r.get(param);
                    if (unset(v)) continue;
                    boolean found = false;
                    for (Object field : search.getJSONArray(param)) {
                        found |= rec.getString((String) field) != null && rec.getString((String) field).contains(v);
                    }
                    keep &= found;
                }
            }
            JSONObject strict = spec.getJSONObject("strict");
            for (String param : strict == null ? new JSONObject().keySet() : strict.keySet()) {
                if (matchesAll(rec, strict.getJSONObject(param))) keep &= !unset(r.get(param)) && r.get(param).equals(String.valueOf(rec.get(match.getString(param))));
            }
            if (spec.containsKey("joined")) keep &= joined(spec.getJSONObject("joined"), rec, r);
            if (oneOf != null) keep &= isOneOf(rec, oneOf, spec.containsKey("sep") ? spec.getString("sep") : "-", r);
            if (spec.containsKey("anyOf")) keep &= isAnyOf(rec, spec.getJSONObject("anyOf"), r);
            if (spec.containsKey("range")) keep &= inRange(rec, spec.getJSONObject("range"), r);
            if (spec.containsKey("month")) keep &= inMonth(rec, spec.getJSONObject("month"), r);
            if (spec.containsKey("years")) keep &= inYears(rec, spec.getJSONObject("years"), r);
            if (spec.containsKey("filled")) keep &= isFilled(rec, spec.getJSONObject("filled"), r);
            if (keep) out.add(distance(spec.getJSONObject("distance"), as(spec.getJSONObject("as"), rec), r));
        }
        // "nearest" ({"lat", "lng"}: the record's fields of its place): the records nearest the posted place first
        // ("when": only for those posted values); "radius" (param → metres): that param posted 1 keeps the records so near
        JSONObject near = spec.getJSONObject("nearest");
        if (near != null && !unset(r.get("lat")) && !unset(r.get("lng")) && Double.parseDouble(r.get("lat")) != -1) {
            double lat = Double.parseDouble(r.get("lat")), lng = Double.parseDouble(r.get("lng"));
            java.util.function.ToDoubleFunction<Object> away = o -> metres(lat, lng, ((JSONObject) o).getDoubleValue(near.getString("lat")), ((JSONObject) o).getDoubleValue(near.getString("lng")));
            JSONObject radius = near.getJSONObject("radius");
            for (String param : radius == null ? new JSONObject().keySet() : radius.keySet()) {
                if ("1".equals(r.get(param))) out.removeIf(o -> away.applyAsDouble(o) > radius.getDoubleValue(param));
            }
            if (asked(near, r)) out.sort(java.util.Comparator.comparingDouble(away));
        }
        // "newest" ({"field"}: the record's time): the latest first ("when" as with "nearest")
        JSONObject newest = spec.getJSONObject("newest");
        if (newest != null && asked(newest, r)) out.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue(newest.getString("field")), ((JSONObject) a).getLongValue(newest.getString("field"))));
        out = ofUser(out, spec.getJSONObject("user"), user);
        return spec.getBooleanValue("page") ? page(out, r) : out;
    }

    /** A list's order ("nearest", "newest") with "when" (param → value) is asked for by that posted value only (a sort the screen picks). */
    private static boolean asked(JSONObject order, StubServer.Req r) {
        JSONObject when = order.getJSONObject("when");
        for (String param : when == null ? new JSONObject().keySet() : when.keySet()) {
            if (!when.getString(param).equals(r.get(param))) return false;
        }
        return true;
    }

    /**
     * A list inside the answer object ("$list"); with "keep", the query is kept as a record of that
     * resource whose id stands for "$id" (a quote the next step refers to).
     */
    private JSONObject listIn(JSONObject spec, StubServer.Req r, JSONObject user) {
        Object id = spec.containsKey("keep") ? add(spec.getString("keep"), null, r, user) : null;
        JSONObject out = shape(spec.getJSONObject("answer"), id, null, r, user);
        JSONArray list = list(spec.getString("list"), spec, r, user);
        for (Map.Entry<String, Object> e : out.entrySet()) {
            if ("$list".equals(e.getValue())) e.setValue(list);
            // "$count": how many records; "$sum.field": the sum of that field, as an amount with two decimals
            if ("$count".equals(e.getValue())) e.setValue(String.valueOf(list.size()));
            if (e.getValue() instanceof String && ((String) e.getValue()).startsWith("$sum.")) {
                String field = ((String) e.getValue()).substring(5);
                e.setValue(String.format("%.2f", list.stream().mapToDouble(o -> ((JSONObject) o).getDoubleValue(field)).sum()));
            }
        }
        return out;
    }

    /** The sum of the posted params listed (an order's amount), or null without a list. */
    private static Double total(JSONArray params, StubServer.Req r) {
        if (params == null) return null;
        double total = 0;
        for (Object param : params) {
            String v = r.get((String) param);
            total += unset(v) ? 0 : Double.parseDouble(v.trim());
        }
        return Math.round(total * 100) / 100.0;
    }

    /**
     * A record in the shape the app reads: "$id" stands for the new record's id, "$total" for the
     * order's amount, "=name" for the posted param of that name ("=list/field": see items), "day:…" for a posted day (see day), "each" for a posted list (see each), "@field" for the field of the
     * session user (or of data.json's "user"), "@purse.NAME" for the balance of the user's purse
     * of that name ({@link OwnRules}); "b64{…}" is Base64 of what it holds (a param the
     * app decodes from a url); an object inside, or in a list, is shaped the same way (an order's car).
     */
    private JSONObject shape(JSONObject template, Object id, Double total, StubServer.Req r, JSONObject user) {
        JSONObject u = user != null ? user : s.data.getJSONObject("user");
        JSONObject out = new JSONObject(true);
        for (Map.Entry<String, Object> e : template.entrySet()) {
            Object v = e.getValue();
            if ("$id".equals(v)) v = id;
            else if ("$total".equals(v)) v = total;
            else if (v instanceof String && ((String) v).matches("=\\w+/\\w+")) v = items(((String) v).substring(1), r);
            else if (v instanceof String && ((String) v).startsWith("=")) v = r.get(((String) v).substring(1));
            else if (v instanceof String && ((String) v).startsWith("day:")) v = day(((String) v).substring(4), r);
            else if (v instanceof String && ((String) v).startsWith("@") && !((String) v).startsWith("@purse.")) v = u.get(((String) v).substring(1));
            else if (v instanceof JSONObject && ((JSONObject) v).containsKey("each")) v = each((JSONObject) v, id, total, r, user);
            else if (v instanceof JSONObject) v = shape((JSONObject) v, id, total, r, user);
            else if (v instanceof JSONArray) v = ((JSONArray) v).stream().map(o -> o instanceof JSONObject ? shape((JSONObject) o, id, total, r, user) : o).collect(java.util.stream.Collectors.toCollection(JSONArray::new));
            else if (v instanceof String) {
                String t = ((String) v).replace("$id", String.valueOf(id)).replace("$total", String.valueOf(total));
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("@purse\\.(\\w+)|@(\\w+)").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    Object f = m.group(1) != null ? new OwnRules(s).purse(m.group(1), u).get("balance") : u.get(m.group(2));
                    m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(String.valueOf(f)));
                }
                t = m.appendTail(sb).toString();
                m = java.util.regex.Pattern.compile("b64\\{([^}]*)\\}").matcher(t);
                sb = new StringBuilder();
                while (m.find()) {
                    String b64 = java.util.Base64.getEncoder().withoutPadding().encodeToString(m.group(1).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(b64));
                }
                v = m.appendTail(sb).toString();
            }
            out.put(e.getKey(), v);
        }
        return out;
    }

    /** "=param/field" in a shape: that field of each item of the posted JSON list "param", joined by "、" (the insured persons' names); null without one. */
    private static String items(String spec, StubServer.Req r) {
        String[] p = spec.split("/");
        String posted = r.get(p[0]);
        if (posted == null || !posted.trim().startsWith("[")) return null;
        List<String> out = new ArrayList<>();
        for (Object o : JSON.parseArray(posted)) if (o instanceof JSONObject && ((JSONObject) o).get(p[1]) != null) out.add(((JSONObject) o).getString(p[1]));
        return out.isEmpty() ? null : String.join("、", out);
    }

    /**
     * {"each": param, "shape": {…}} in a shape: one record of that shape for each item of the posted
     * JSON list "param", "=name" and "day:name" standing for the item's own fields (an order's
     * insured persons); "param/list": each item of each one's list (the options chosen in each group).
     */
    private JSONArray each(JSONObject spec, Object id, Double total, StubServer.Req r, JSONObject user) {
        JSONArray out = new JSONArray();
        String[] path = spec.getString("each").split("/");
        String posted = r.get(path[0]);
        if (posted == null || !posted.trim().startsWith("[")) return out;
        for (Object parent : JSON.parseArray(posted)) {
            for (Object o : path.length > 1 ? ((JSONObject) parent).getJSONArray(path[1]) : List.of(parent)) {
                out.add(shape(spec.getJSONObject("shape"), id, total, item((JSONObject) o), user));
            }
        }
        return out;
    }

    /** An item of a posted JSON list as params of its own (its fields that are set). */
    private static StubServer.Req item(JSONObject o) {
        StubServer.Req item = new StubServer.Req();
        for (Map.Entry<String, Object> f : o.entrySet()) {
            if (f.getValue() != null) item.params.put(f.getKey(), String.valueOf(f.getValue()));
        }
        return item;
    }

    /**
     * "day:from" — the posted yyyy-MM-dd day "from" as the milliseconds of its start; "day:from+n" —
     * the end (23:59:59) of the last of the posted number "n" (or that many) of days from it (a cover's end).
     */
    private static Long day(String spec, StubServer.Req r) {
        String[] p = spec.split("\\+");
        String from = r.get(p[0]);
        if (from == null || !from.matches("\\d{4}-\\d{2}-\\d{2}")) return null;
        java.time.LocalDate start = java.time.LocalDate.parse(from);
        if (p.length == 1) return start.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        String n = p[1].matches("\\d+") ? p[1] : r.get(p[1]);
        int days = n == null || !n.matches("\\d+") ? 1 : Integer.parseInt(n);
        return start.plusDays(days).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() - 1000;
    }

    /** The records meant for this user: their fields that "user" names equal the user's. */
    private JSONArray ofUser(JSONArray all, JSONObject fields, JSONObject user) {
        if (fields == null) return all;
        JSONObject u = user != null ? user : s.data.getJSONObject("user");
        JSONArray out = new JSONArray();
        for (Object o : all) {
            boolean keep = true;
            for (String field : fields.keySet()) {
                // a record meant for several kinds of user lists them all
                Object mine = ((JSONObject) o).get(field);
                String theirs = String.valueOf(u.get(fields.getString(field)));
                keep &= mine instanceof JSONArray ? ((JSONArray) mine).contains(theirs) : theirs.equals(String.valueOf(mine));
            }
            if (keep) out.add(o);
        }
        return out;
    }

    /**
     * Where a path's "go" entry sends a page's browser after a done reply, "$id" standing for the id answered, or its
     * "back" entry after a refused one ("$query": the address's query); else null.
     */
    String go(String path, JSONObject reply, String query) {
        JSONObject paths = s.data.getJSONObject("paths");
        JSONObject spec = paths == null ? null : paths.getJSONObject(path.substring(path.lastIndexOf('/') + 1).trim());
        String to = spec == null ? null : spec.getString(reply.getIntValue("status") == 200 ? "go" : "back");
        return to == null ? null : to.replace("$id", String.valueOf(reply.get("data"))).replace("$query", query == null ? "" : query);
    }

    /** The H5 page a path's "html" entry holds, or null. */
    String page(String path) {
        JSONObject paths = s.data.getJSONObject("paths");
        JSONObject spec = paths == null ? null : paths.getJSONObject(path.substring(path.lastIndexOf('/') + 1).trim());
        return spec == null ? null : spec.getString("html");
    }

    /**
     * Whether the user's own records of the resource that "from" names for the posted "param"
     * (e.g. the sign-ups for source 1; "else": those for a call that posts no such param) hold the record's "on" field.
     */
    private boolean joined(JSONObject j, JSONObject rec, StubServer.Req r) {
        String v = r.get(j.getString("param"));
        String from = j.getJSONObject("from").getString(unset(v) ? "else" : v);
        JSONObject user = sessionUser(r);
        if (from == null || user == null) return false;
        for (JSONObject mine : s.records(from)) {
            if (String.valueOf(user.get("userid")).equals(String.valueOf(mine.get("userId")))
                    && String.valueOf(rec.get(j.getString("on"))).equals(String.valueOf(mine.get(j.getString("on"))))) return true;
        }
        return false;
    }

    /**
     * "oneOf" (posted param = field): the posted value lists several, joined by '-' (category chips)
     * or by the entry's "sep".
     */
    private static boolean isOneOf(JSONObject rec, JSONObject oneOf, String sep, StubServer.Req r) {
        boolean keep = true;
        for (String param : oneOf.keySet()) {
            String v = r.get(param);
            keep &= unset(v) || java.util.Arrays.asList(v.split(java.util.regex.Pattern.quote(sep))).contains(String.valueOf(rec.get(oneOf.getString(param))));
        }
        return keep;
    }

    /** "month" (posted param = field): the field's time (milliseconds) lies in the posted month "yyyy-MM". */
    private static boolean inMonth(JSONObject rec, JSONObject month, StubServer.Req r) {
        boolean keep = true;
        for (String param : month.keySet()) {
            String v = r.get(param);
            if (unset(v) || !v.matches("\\d{4}-\\d{2}")) continue;
            keep &= rec.getLongValue(month.getString(param)) > 0 && v.equals(java.time.Instant.ofEpochMilli(rec.getLongValue(month.getString(param)))
                    .atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString().substring(0, 7));
        }
        return keep;
    }

    /** "years" (posted param = field): the field's time (milliseconds) lies within the posted number of years before today (1年内, 3年内). */
    private static boolean inYears(JSONObject rec, JSONObject years, StubServer.Req r) {
        boolean keep = true;
        for (String param : years.keySet()) {
            String v = r.get(param);
            if (unset(v) || !v.matches("\\d+")) continue;
            long at = rec.getLongValue(years.getString(param));
            keep &= at > 0 && !java.time.Instant.ofEpochMilli(at).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
                    .isBefore(java.time.LocalDate.now().minusYears(Long.parseLong(v)));
        }
        return keep;
    }

    /** "filled" (param → {"field", posted value → true/false}): a listed value keeps the records whose field is set (true) or unset (false). */
    private static boolean isFilled(JSONObject rec, JSONObject filled, StubServer.Req r) {
        boolean keep = true;
        for (String param : filled.keySet()) {
            JSONObject f = filled.getJSONObject(param);
            String v = r.get(param);
            if (unset(v) || !(f.get(v) instanceof Boolean)) continue;
            keep &= f.getBooleanValue(v) != unset(rec.getString(f.getString("field")));
        }
        return keep;
    }

    /** "range" (posted param = field): the posted value "low-high" holds the field's number (a price range). */
    private static boolean inRange(JSONObject rec, JSONObject range, StubServer.Req r) {
        boolean keep = true;
        for (String param : range.keySet()) {
            String v = r.get(param);
            if (unset(v) || !v.contains("-")) continue;
            String[] lh = v.split("-", 2);
            double n = rec.getDoubleValue(range.getString(param));
            keep &= (lh[0].isEmpty() || n >= Double.parseDouble(lh[0])) && (lh[1].isEmpty() || n <= Double.parseDouble(lh[1]));
        }
        return keep;
    }

    /**
     * "anyOf": param → {"field", "sep": the posted list's separator, "split": the field's own}: kept
     * when the posted param is unset or one of its values is one of the field's (a point's features).
     */
    private static boolean isAnyOf(JSONObject rec, JSONObject anyOf, StubServer.Req r) {
        boolean keep = true;
        for (String param : anyOf.keySet()) {
            JSONObject a = anyOf.getJSONObject(param);
            String v = r.get(param);
            if (unset(v)) continue;
            String field = rec.getString(a.getString("field"));
            List<String> own = field == null ? new ArrayList<>()
                    : java.util.Arrays.asList(a.containsKey("split") ? field.split(java.util.regex.Pattern.quote(a.getString("split"))) : new String[]{field});
            boolean any = false;
            for (String part : v.split(java.util.regex.Pattern.quote(a.getString("sep")))) any |= own.contains(part.trim());
            keep &= any;
        }
        return keep;
    }

    /**
     * "distance" (with "one"): {"field", "lat", "lng"}: the field holds the metres from the posted
     * "lat"/"lng" (the user's place) to the record's place in its fields "lat"/"lng"; without a
     * posted place, the record's own value, else 0 (the app reads a number).
     */
    private static JSONObject distance(JSONObject spec, JSONObject rec, StubServer.Req r) {
        if (spec == null || rec == null) return rec;
        JSONObject out = new JSONObject(true);
        out.putAll(rec);
        String field = spec.getString("field"), lat = spec.getString("lat"), lng = spec.getString("lng");
        if (unset(r.get(lat)) || unset(r.get(lng)) || unset(rec.getString(lat)) || unset(rec.getString(lng))) {
            if (out.get(field) == null) out.put(field, "0");
            return out;
        }
        out.put(field, String.valueOf(Math.round(metres(Double.parseDouble(r.get(lat)), Double.parseDouble(r.get(lng)),
                rec.getDoubleValue(lat), rec.getDoubleValue(lng)))));
        return out;
    }

    /** The metres between two places (latitude, longitude). */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double la1 = Math.toRadians(lat1), la2 = Math.toRadians(lat2);
        double dLa = la2 - la1, dLo = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 6371000.0 * 2 * Math.asin(Math.sqrt(h));
    }

    /**
     * The record with, for each field of embed, its own list of that field followed by the kept
     * records of the "from" resource whose "on" field equals the record's (e.g. an event's sign-ups).
     */
    private JSONObject embed(JSONObject embed, JSONObject rec) {
        if (embed == null || rec == null) return rec;
        JSONObject out = new JSONObject(true);
        out.putAll(rec);
        for (String field : embed.keySet()) {
            JSONObject e = embed.getJSONObject(field);
            // "on": a field of both, or {the record's field: the kept record's field} (a comment's replies)
            String mine = e.get("on") instanceof JSONObject ? e.getJSONObject("on").keySet().iterator().next() : e.getString("on");
            String theirs = e.get("on") instanceof JSONObject ? e.getJSONObject("on").getString(mine) : mine;
            JSONArray list = new JSONArray();
            if (rec.getJSONArray(field) != null) list.addAll(rec.getJSONArray(field));
            // "km": {"lat", "lng"}: the record's fields of its place; each one embedded then carries "distance",
            // the kilometres from there to its own "lat"/"lng" (the shops that can take a rescue)
            JSONObject km = e.getJSONObject("km");
            for (JSONObject kept : s.records(e.getString("from"))) {
                if (!String.valueOf(rec.get(mine)).equals(String.valueOf(kept.get(theirs)))) continue;
                if (km == null) {
                    list.add(kept);
                    continue;
                }
                JSONObject near = new JSONObject(true);
                near.putAll(kept);
                near.put("distance", Math.round(metres(rec.getDoubleValue(km.getString("lat")), rec.getDoubleValue(km.getString("lng")),
                        kept.getDoubleValue("lat"), kept.getDoubleValue("lng")) / 100) / 10.0);
                list.add(near);
            }
            out.put(field, list);
        }
        return out;
    }

    /** "embed" (with "list"): each record of the list with its embedded lists (see embed). */
    private JSONArray embedEach(JSONObject embed, JSONArray all) {
        JSONArray out = new JSONArray();
        for (Object o : all) out.add(embed(embed, (JSONObject) o));
        return out;
    }

    /**
     * The records with, for each field of counts, the number of kept records of its "from"
     * resource whose "on" field equals the record's (e.g. a car's reviews, as a list row shows it); with "where", of
     * those holding its fields only (a goods' comments, not its likes).
     */
    private JSONArray counts(JSONObject counts, JSONArray all) {
        if (counts == null) return all;
        JSONArray out = new JSONArray();
        for (Object o : all) {
            JSONObject rec = new JSONObject(true);
            rec.putAll((JSONObject) o);
            for (String field : counts.keySet()) {
                JSONObject c = counts.getJSONObject(field);
                int n = 0;
                for (JSONObject kept : s.records(c.getString("from"))) {
                    if (c.containsKey("where") && !matchesAll(kept, c.getJSONObject("where"))) continue;
                    if (String.valueOf(rec.get(c.getString("on"))).equals(String.valueOf(kept.get(c.getString("on"))))) n++;
                }
                rec.put(field, String.valueOf(n));
            }
            out.add(rec);
        }
        return out;
    }

    /**
     * The record inside the field that wrap names, beside the fields that "lift" copies out of it
     * (outer field: the record's field), as a detail that nests its record reads it.
     */
    private static JSONObject wrap(JSONObject wrap, JSONObject rec) {
        if (wrap == null || rec == null) return rec;
        JSONObject out = new JSONObject(true);
        JSONObject lift = wrap.getJSONObject("lift");
        for (String field : lift.keySet()) out.put(field, rec.get(lift.getString(field)));
        out.put(wrap.getString("field"), rec);
        return out;
    }

    /** Whether the record's fields equal the values given (field → value). */
    private static boolean matchesAll(JSONObject rec, JSONObject where) {
        boolean all = true;
        for (String field : where.keySet()) all &= String.valueOf(where.get(field)).equals(String.valueOf(rec.get(field)));
        return all;
    }

    /** The page the app asks for with pageNum (or pageNo) from 1 and pageSize. */
    private static JSONArray page(JSONArray all, StubServer.Req r) {
        String num = r.get("pageNum") != null ? r.get("pageNum") : r.get("pageNo");
        String size = r.get("pageSize");
        if (unset(num) || unset(size)) return all;
        int n = Integer.parseInt(num.trim()), z = Integer.parseInt(size.trim());
        int from = Math.min(all.size(), Math.max(0, (n - 1) * z));
        return new JSONArray(new ArrayList<>(all.subList(from, Math.min(all.size(), from + z))));
    }

    /** The record whose fields equal the posted params that key maps to them (param → field). */
    private JSONObject find(String resource, JSONObject key, StubServer.Req r) {
        for (JSONObject rec : s.records(resource)) {
            if (matches(rec, key, r)) return rec;
        }
        return null;
    }

    private static boolean matches(JSONObject rec, JSONObject key, StubServer.Req r) {
        boolean all = !key.isEmpty();
        for (String param : key.keySet()) {
            all &= r.get(param) != null && r.get(param).equals(String.valueOf(rec.get(key.getString(param))));
        }
        return all;
    }

    private Object add(String resource, String idField, StubServer.Req r, JSONObject user) { return add(resource, idField, r, user, null); }

    private Object add(String resource, String idField, StubServer.Req r, JSONObject user, String same) {
        // "same" (a param): an order sent again (an unpaid one from the order list) goes on under the id it posts, its kept record taking the posted values
        long id = same == null || unset(r.get(same)) ? s.ids.incrementAndGet() : Long.parseLong(r.get(same));
        JSONObject rec = s.records(resource).stream().filter(o -> same != null && String.valueOf(id).equals(String.valueOf(o.get(idField == null ? "id" : idField)))).findFirst().orElse(new JSONObject(true));
        s.records(resource).removeIf(o -> o == rec);
        rec.putAll(r.params.isEmpty() ? r.fields : r.params);
        rec.remove("sign");
        rec.remove("token");
        if (user != null) rec.put("userId", user.get("userid"));
        rec.put(idField == null ? "id" : idField, id);
        s.records(resource).add(rec);
        return id;
    }

    /**
     * A record kept or changed as the app's form posts it: found by "key" (else new, with a new id
     * in "id" and the fields of "put", "$now" standing for the time; "existing" refuses a new one;
     * "copy": false keeps the posted params out of a found record); "skipUnset" leaves a field
     * alone where the post sends "-1" or nothing; "as" keeps a posted param under the field name the
     * beans read; "json" keeps posted JSON text as JSON; "spread" joins the fields of a posted JSON
     * object; "lists" keeps a comma list as an array, "items" as a list of objects (as "add" does); "derive" as with "upsert"; "change" sets fields of a found record; "cases"
     * maps the posted value of "by" to the fields to set, or to "delete". Answers the "answer" object
     * ("$id") or the id.
     */
    private JSONObject save(JSONObject spec, StubServer.Req r, JSONObject user) {
        String resource = spec.getString("save");
        String idField = spec.getString("id") == null ? "id" : spec.getString("id");
        JSONObject rec = spec.getJSONObject("key") == null ? null : find(resource, spec.getJSONObject("key"), r);
        if (rec == null && spec.getJSONObject("key") != null && spec.getBooleanValue("existing")) {
            return StubServer.envelope(404, NOT_FOUND, null);
        }
        boolean isNew = rec == null;
        if (isNew) {
            rec = new JSONObject(true);
            JSONObject put = spec.getJSONObject("put");
            if (put != null) {
                for (String field : put.keySet()) {
                    Object v = put.get(field);
                    // "@field": the user's field (the poster's name)
                    if (v instanceof String && ((String) v).startsWith("@")) v = user == null ? null : user.get(((String) v).substring(1));
                    rec.put(field, "$now".equals(v) ? System.currentTimeMillis() : v);
                }
            }
            if (user != null) rec.put("userId", user.get("userid"));
            rec.put(idField, s.ids.incrementAndGet());
            s.records(resource).add(rec);
        }
        for (Map.Entry<String, String> e : (r.params.isEmpty() ? r.fields : r.params).entrySet()) {
            if (!isNew && spec.containsKey("copy") && !spec.getBooleanValue("copy")) break;
            if (e.getKey().equals("sign") || e.getKey().equals("token")) continue;
            if (spec.getBooleanValue("skipUnset") && unset(e.getValue()) && !isNew) continue;
            if (isNew && rec.containsKey(e.getKey()) && unset(e.getValue())) continue;
            rec.put(e.getKey(), e.getValue());
        }
        JSONArray json = spec.getJSONArray("json");
        if (json != null) {
            for (Object param : json) {
                String v = r.get((String) param);
                if (v != null && (v.startsWith("[") || v.startsWith("{"))) rec.put((String) param, com.alibaba.fastjson.JSON.parse(v));
            }
        }
        // "inItems" (list field → {item field: param}): each item of the kept list takes that posted param (each student's city)
        JSONObject inItems = spec.getJSONObject("inItems");
        for (String list : inItems == null ? new JSONObject().keySet() : inItems.keySet()) {
            for (Object o : rec.getJSONArray(list) == null ? new JSONArray() : rec.getJSONArray(list)) {
                for (String f : inItems.getJSONObject(list).keySet()) ((JSONObject) o).put(f, r.get(inItems.getJSONObject(list).getString(f)));
            }
        }
        JSONObject as = spec.getJSONObject("as");
        if (as != null) {
            for (String param : as.keySet()) {
                // a copy: one list under two names would go out as a "$ref" that the app's beans read as null
                if (r.get(param) != null) rec.put(as.getString(param), com.alibaba.fastjson.JSON.parse(com.alibaba.fastjson.JSON.toJSONString(rec.get(param))));
            }
        }
        JSONArray spread = spec.getJSONArray("spread");
        if (spread != null) {
            for (Object param : spread) {
                String v = r.get((String) param);
                if (v != null && v.startsWith("{")) rec.putAll(JSONObject.parseObject(v));
            }
        }
        JSONObject lists = spec.getJSONObject("lists");
        if (lists != null) {
            for (String field : lists.keySet()) {
                String v = r.get(lists.getString(field));
                JSONArray items = new JSONArray();
                if (!unset(v)) items.addAll(java.util.Arrays.asList(v.split(",")));
                rec.put(field, items);
            }
        }
        if (spec.containsKey("items")) items(spec.getJSONObject("items"), rec, r);
        if (spec.containsKey("term")) term(spec.getJSONObject("term"), rec, r);
        if (spec.containsKey("derive")) derive(spec.getJSONObject("derive"), rec);
        names(spec.getJSONObject("names"), rec);
        if (spec.containsKey("lookups")) lookups(spec.getJSONArray("lookups"), rec, r);
        if (!isNew && spec.getJSONObject("change") != null) rec.putAll(spec.getJSONObject("change"));
        JSONObject cases = spec.getJSONObject("cases");
        Object change = cases == null ? null : cases.get(String.valueOf(r.get(spec.getString("by"))));
        if ("delete".equals(change)) {
            s.records(resource).remove(rec);
        } else if (change instanceof JSONObject) {
            rec.putAll((JSONObject) change);
        }
        Object id = rec.get(idField);
        // "total": the posted params whose sum is the order's amount ("$total"), kept as "totalMoney"
        Double total = total(spec.getJSONArray("total"), r);
        // "price" and "amounts", as with "add": fields priced from the posted values, "price" the order's amount
        JSONArray priced = new JSONArray();
        if (spec.containsKey("price")) priced.add(spec.getJSONObject("price"));
        if (spec.containsKey("amounts")) priced.addAll(spec.getJSONArray("amounts"));
        for (Object o : priced) {
            Object v = quote(((JSONObject) o).getJSONObject("quote"), r);
            if (!(v instanceof Double)) continue;
            rec.put(((JSONObject) o).getString("field"), money((Double) v));
            if (o == spec.get("price") && total == null) total = (Double) v;
        }
        if (total != null) rec.put("totalMoney", total);
        orderRows(spec.getJSONObject("row"), id, total, r, user, List.of(rec));
        JSONObject shape = spec.getJSONObject("answer");
        return ok(shape == null ? id : shape(shape, id, total, r, user));
    }

    /**
     * "row": for each resource it names, the record's row of that shape (its "orderId" the record's
     * id); a row already kept for the id (its "orderId", or its "id" where the shape has only that) takes the new values (a form sent again in steps).
     */
    private void orderRows(JSONObject rows, Object id, Double total, StubServer.Req r, JSONObject user, List<JSONObject> kept) {
        for (String resource : rows == null ? new JSONObject().keySet() : rows.keySet()) {
            JSONObject row = shape(rows.getJSONObject(resource), id, total, r, user);
            if (user != null) row.put("userId", user.get("userid"));
            ofKept(row, kept);
            String key = row.containsKey("orderId") || !row.containsKey("id") ? "orderId" : "id"; // a detail keyed by its own id
            JSONObject old = s.records(resource).stream().filter(o -> String.valueOf(id).equals(String.valueOf(o.get(key)))).findFirst().orElse(null);
            if (old == null) s.records(resource).add(row);
            else old.putAll(row);
        }
    }

    /** "save" with "many": each record whose key field is in the posted comma list takes "change". */
    private JSONObject saveEach(JSONObject spec, StubServer.Req r) {
        Map.Entry<String, Object> key = spec.getJSONObject("key").entrySet().iterator().next();
        String ids = r.get(key.getKey());
        int changed = 0;
        for (String id : unset(ids) ? new String[0] : ids.split(",")) {
            for (JSONObject rec : s.records(spec.getString("save"))) {
                if (id.trim().equals(String.valueOf(rec.get((String) key.getValue())))) {
                    rec.putAll(spec.getJSONObject("change"));
                    changed++;
                }
            }
        }
        return changed == 0 ? StubServer.envelope(404, NOT_FOUND, null) : ok(null);
    }

    private JSONObject sum(JSONObject spec, StubServer.Req r) {
        String items = r.get(spec.getString("per"));
        JSONObject out = new JSONObject(true);
        JSONObject answer = spec.getJSONObject("answer");
        for (String field : answer.keySet()) out.put(field, 0.0);
        JSONArray list = unset(items) ? new JSONArray() : JSONArray.parseArray(items);
        for (Object o : list) {
            JSONObject item = (JSONObject) o, found = null;
            for (JSONObject rec : s.records(spec.getString("from"))) {
                boolean all = true;
                for (Map.Entry<String, Object> m : spec.getJSONObject("match").entrySet()) {
                    // an item field, or else the posted param of that name (the city of all students)
                    all &= String.valueOf(item.containsKey(m.getKey()) ? item.get(m.getKey()) : r.get(m.getKey())).equals(String.valueOf(rec.get((String) m.getValue())));
                }
                if (all) found = rec;
            }
            if (found == null) return StubServer.envelope(404, NOT_FOUND, null);
            for (String field : answer.keySet()) {
                out.put(field, out.getDoubleValue(field) + found.getDoubleValue(answer.getString(field)));
            }
        }
        return list.isEmpty() ? StubServer.envelope(404, NOT_FOUND, null) : ok(out);
    }

    private JSONObject delete(String resource, JSONObject key, StubServer.Req r) {
        for (Iterator<JSONObject> it = s.records(resource).iterator(); it.hasNext(); ) {
            if (matches(it.next(), key, r)) {
                it.remove();
                return ok(null);
            }
        }
        return StubServer.envelope(404, NOT_FOUND, null);
    }

    /**
     * "delete" with "many": removes the user's records (field "user") whose "key" field is one of the posted comma list,
     * or, where the key names fields (item field → record field), whose fields equal those of an item of the posted JSON list.
     */
    private JSONObject deleteEach(JSONObject spec, StubServer.Req r, JSONObject user) {
        Map.Entry<String, Object> key = spec.getJSONObject("key").entrySet().iterator().next();
        java.util.function.Predicate<JSONObject> listed;
        if (key.getValue() instanceof JSONObject) {
            JSONArray items = unset(r.get(key.getKey())) ? new JSONArray() : JSON.parseArray(r.get(key.getKey()));
            listed = rec -> items.stream().anyMatch(item -> ((JSONObject) key.getValue()).entrySet().stream()
                    .allMatch(f -> String.valueOf(((JSONObject) item).get(f.getKey())).equals(String.valueOf(rec.get((String) f.getValue())))));
        } else {
            List<String> ids = unset(r.get(key.getKey())) ? new ArrayList<>() : java.util.Arrays.asList(r.get(key.getKey()).split("[,=]"));
            listed = rec -> ids.contains(String.valueOf(rec.get((String) key.getValue())));
        }
        String owner = spec.getString("user");
        boolean gone = s.records(spec.getString("delete")).removeIf(rec -> listed.test(rec)
                && (owner == null || user != null && String.valueOf(user.get("userid")).equals(String.valueOf(rec.get(owner)))));
        return gone ? ok(null) : StubServer.envelope(404, NOT_FOUND, null);
    }

    private JSONObject count(JSONObject spec, StubServer.Req r) {
        JSONObject rec = find(spec.getString("count"), spec.getJSONObject("key"), r);
        if (rec == null) return StubServer.envelope(404, NOT_FOUND, null);
        JSONObject deltas = spec.containsKey("by") ? spec.getJSONObject("fields").getJSONObject(String.valueOf(r.get(spec.getString("by")))) : spec.getJSONObject("fields");
        if (deltas != null) {
            for (String field : deltas.keySet()) {
                rec.put(field, rec.getIntValue(field) + deltas.getIntValue(field));
            }
        }
        return ok(null);
    }

    private Object quote(JSONObject q, StubServer.Req r) {
        double total;
        Object unit = q.get("unit");
        if (unit instanceof Number) {
            total = ((Number) unit).doubleValue();
        } else {
            JSONObject rec = find(q.getString("from"), q.getJSONObject("key"), r);
            if (rec == null) return null;
            total = rec.containsKey(unit) ? rec.getDoubleValue((String) unit) : com.alibaba.fastjson.util.TypeUtils.castToDouble(at(rec, (String) unit));
        }
        JSONArray times = q.getJSONArray("times");
        if (times != null) {
            for (Object param : times) {
                String v = r.get((String) param);
                total *= unset(v) ? 1 : Double.parseDouble(v.trim());
            }
        }
        // "per": times the number of items of each posted JSON list (the insured persons)
        JSONArray per = q.getJSONArray("per");
        if (per != null) {
            for (Object param : per) {
                String v = r.get((String) param);
                total *= unset(v) ? 0 : JSONArray.parseArray(v).size();
            }
        }
        // "adds": posted params added on ("p?q": p, when the posted q is set: a minor's premium)
        for (Object a : q.getJSONArray("adds") == null ? new JSONArray() : q.getJSONArray("adds")) {
            String[] pq = ((String) a).split("\\?");
            String v = r.get(pq[0]);
            if (!unset(v) && (pq.length < 2 || !unset(r.get(pq[1])))) total += Double.parseDouble(v.trim());
        }
        // "sum": plus the first answer field of that sum over a posted list (as the path "sum" answers: each student's fee)
        JSONObject summed = q.containsKey("sum") ? sum(q.getJSONObject("sum"), r) : null;
        if (summed != null && summed.getIntValue("status") == 200) {
            total += summed.getJSONObject("data").getDoubleValue(q.getJSONObject("sum").getJSONObject("answer").keySet().iterator().next());
        }
        // "picks": plus the field "field" of each entry of the lists at "in" (a dotted path) of the record of "from" found by
        // "key", whose "on" is one of the posted comma list "param" (the fee items chosen of a product)
        JSONObject picks = q.getJSONObject("picks");
        JSONObject of = picks == null ? null : find(picks.getString("from"), picks.getJSONObject("key"), r);
        if (of != null && !unset(r.get(picks.getString("param")))) {
            List<String> chosen = java.util.Arrays.asList(r.get(picks.getString("param")).split(","));
            for (Object e : entries(of, picks.getString("in"))) {
                if (e instanceof JSONObject && chosen.contains(String.valueOf(((JSONObject) e).get(picks.getString("on"))))) total += ((JSONObject) e).getDoubleValue(picks.getString("field"));
            }
        }
        double plus = 0;
        JSONObject sum = q.getJSONObject("plus");
        if (sum != null && !unset(r.get(sum.getString("param")))) {
            for (Object o : JSONArray.parseArray(r.get(sum.getString("param")))) {
                String v = ((JSONObject) o).getString(sum.getString("field"));
                plus += unset(v) ? 0 : Double.parseDouble(v.trim());
            }
        }
        // "less": less the field "field" of the record of "from" that the posted "key" params find (a voucher used)
        JSONObject less = q.getJSONObject("less");
        JSONObject used = less == null ? null : find(less.getString("from"), less.getJSONObject("key"), r);
        if (used != null) total = Math.max(0, total - used.getDoubleValue(less.getString("field")));
        double base = Math.round(total * 100) / 100.0;
        plus = Math.round(plus * 100) / 100.0;
        total = Math.round((total + plus) * 100) / 100.0;
        JSONObject shape = q.getJSONObject("answer");
        if (shape == null) return total;
        JSONObject out = new JSONObject(true);
        for (Map.Entry<String, Object> e : shape.entrySet()) {
            Object v = e.getValue();
            out.put(e.getKey(), "$total".equals(v) ? String.valueOf(total) : "$base".equals(v) ? money(base) : "$plus".equals(v) ? money(plus) : v);
        }
        return out;
    }

    /** An amount as the app shows it: "120" or "120.5". */
    private static String money(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /**
     * "=list/field" or "day:list/field" in an "add" entry's "with": that field (or day, see day) of the
     * first item of the posted JSON list (an order kept as one version, from its first insured's).
     */
    private static Object first(String v, StubServer.Req r) {
        String[] p = v.substring(v.startsWith("=") ? 1 : 4).split("/");
        String posted = r.get(p[0]);
        if (posted == null || !posted.trim().startsWith("[") || JSON.parseArray(posted).isEmpty()) return null;
        StubServer.Req item = item(JSON.parseArray(posted).getJSONObject(0));
        return v.startsWith("=") ? item.get(p[1]) : day(p[1], item);
    }

    /** What an "add" entry keeps beside the posted fields (see the class comment). */
    private void extend(JSONObject spec, Object id, StubServer.Req r, JSONObject user) {
        if (!spec.containsKey("from") && !spec.containsKey("with") && !spec.containsKey("owner") && !spec.containsKey("price") && !spec.containsKey("amounts") && !spec.containsKey("also")
                && !spec.containsKey("items") && !spec.containsKey("named") && !spec.containsKey("days") && !spec.containsKey("term")
                && !spec.containsKey("names") && !spec.containsKey("lookups")) return;
        String idField = spec.getString("id") == null ? "id" : spec.getString("id");
        JSONObject rec = null;
        for (JSONObject k : s.records(spec.getString("add"))) {
            if (String.valueOf(id).equals(String.valueOf(k.get(idField)))) rec = k;
        }
        JSONObject posted = new JSONObject(true);
        posted.putAll(rec);
        if (spec.containsKey("from")) {
            JSONObject from = find(spec.getString("from"), spec.getJSONObject("key"), r);
            if (from != null) rec.putAll(from);
            rec.putAll(posted);
            JSONObject as = spec.getJSONObject("fromAs");
            if (from != null && as != null) {
                for (String field : as.keySet()) rec.put(field, from.get(as.getString(field)));
            }
        }
        if (spec.containsKey("with")) rec.putAll(with(spec.getJSONObject("with"), id, r, user));
        if (spec.containsKey("lookups")) lookups(spec.getJSONArray("lookups"), rec, r);
        if (spec.containsKey("owner") && user != null) rec.put(spec.getString("owner"), String.valueOf(user.get("userid")));
        if (spec.containsKey("named")) named(spec.getJSONObject("named"), rec);
        names(spec.getJSONObject("names"), rec);
        if (spec.containsKey("items")) items(spec.getJSONObject("items"), rec, r);
        if (spec.containsKey("price")) {
            Object price = quote(spec.getJSONObject("price").getJSONObject("quote"), r);
            if (price != null) rec.put(spec.getJSONObject("price").getString("field"), price instanceof Double ? money((Double) price) : price);
        }
        // further amounts of the record, each priced as "price" is (its price before a discount …)
        if (spec.containsKey("amounts")) {
            for (Object o : spec.getJSONArray("amounts")) {
                Object v = quote(((JSONObject) o).getJSONObject("quote"), r);
                if (v != null) rec.put(((JSONObject) o).getString("field"), v instanceof Double ? money((Double) v) : v);
            }
        }
        // "days": a validity of N days from the purchase (end field → the field giving N, when over 0) ends N days from now
        if (spec.containsKey("days")) {
            for (Map.Entry<String, Object> e : spec.getJSONObject("days").entrySet()) {
                int n = rec.getIntValue((String) e.getValue());
                if (n > 0) rec.put(e.getKey(), System.currentTimeMillis() + n * 86400000L);
            }
        }
        if (spec.containsKey("term")) term(spec.getJSONObject("term"), rec, r);
        if (spec.containsKey("alias")) rec.put(spec.getString("alias"), String.valueOf(id));
        // the same record also stands in another list (an order in the order lists), so what
        // changes it later shows in both
        if (spec.containsKey("also") && !s.records(spec.getString("also")).contains(rec)) s.records(spec.getString("also")).add(rec);
    }

    /** The fields of an "add" entry's "with" (see the class comment); an object's own fields so too (an order's service part). */
    private static JSONObject with(JSONObject with, Object id, StubServer.Req r, JSONObject user) {
        JSONObject out = new JSONObject(true);
        for (Map.Entry<String, Object> e : with.entrySet()) {
            Object v = e.getValue() instanceof String ? ((String) e.getValue()).replace("$id", String.valueOf(id)) : e.getValue();
            if (v instanceof JSONObject) v = with((JSONObject) v, id, r, user);
            else if (v instanceof String && ((String) v).matches("(=|day:)\\w+/\\w+")) v = first((String) v, r);
            else if (v instanceof String && ((String) v).startsWith("=")) v = r.get(((String) v).substring(1));
            else if (v instanceof String && ((String) v).startsWith("@")) v = user == null ? null : user.get(((String) v).substring(1));
            // "pics:a,b": the addresses of the pictures posted in a, b (a comment's pictures, kept as one comma list)
            else if (v instanceof String && ((String) v).startsWith("pics:")) v = java.util.Arrays.stream(((String) v).substring(5).split(","))
                    .filter(p -> !unset(r.get(p))).map(p -> "/insurance/pics/" + id + "/" + p + ".png").collect(java.util.stream.Collectors.joining(","));
            out.put(e.getKey(), "$now".equals(v) ? System.currentTimeMillis() : v);
        }
        return out;
    }

    /**
     * "lookups" (with "add" or "save"): fields copied from further records, each found by its own "key" ({"from", "key", "fromAs"}:
     * whom a reply answers, the shop of a posted order); a key param not posted is the kept record's own field (the shop of the goods
     * that "from" copied; "from" "resource/list": the items of its records' lists, see nested)
     */
    private void lookups(JSONArray lookups, JSONObject rec, StubServer.Req r) {
        for (Object o : lookups) {
            JSONObject l = (JSONObject) o, found = null;
            for (JSONObject c : nested(l.getString("from"))) {
                boolean all = found == null;
                for (String p : l.getJSONObject("key").keySet()) {
                    Object v = r.get(p) != null ? r.get(p) : rec.get(p);
                    all &= v != null && String.valueOf(v).equals(String.valueOf(c.get(l.getJSONObject("key").getString(p))));
                }
                if (all) found = c;
            }
            for (String field : found == null ? new JSONObject().keySet() : l.getJSONObject("fromAs").keySet()) rec.put(field, found.get(l.getJSONObject("fromAs").getString(field)));
        }
    }

    /** The records of a resource; "resource/list": the items of each record's list, each with its record's other fields (a model of a series). */
    private List<JSONObject> nested(String from) {
        if (!from.contains("/")) return s.records(from);
        List<JSONObject> out = new ArrayList<>();
        String[] p = from.split("/");
        for (JSONObject c : s.records(p[0])) {
            for (Object item : c.getJSONArray(p[1]) == null ? new JSONArray() : c.getJSONArray(p[1])) {
                JSONObject one = new JSONObject(true);
                one.putAll(c);
                one.remove(p[1]);
                one.putAll((JSONObject) item);
                out.add(one);
            }
        }
        return out;
    }

    /** "as" (with "list"): a copy of the record with each named field set to the value at its path (a model's series name, "carModel.name"). */
    private static JSONObject as(JSONObject as, JSONObject rec) {
        if (as == null) return rec;
        JSONObject one = new JSONObject(true);
        one.putAll(rec);
        for (String field : as.keySet()) one.put(field, at(rec, as.getString(field)));
        return one;
    }

    /**
     * The end of a term that starts on the posted day "from" (milliseconds, or yyyy-MM-dd) and runs
     * "years" (a number, or the posted param that gives it): 23:59 of the day before that day
     * "years" later, kept in "field" (a year's package from 3 May ends on 2 May); its start in "start".
     */
    private static void term(JSONObject term, JSONObject rec, StubServer.Req r) {
        String from = r.get(term.getString("from"));
        if (day(term.getString("from"), r) != null) from = String.valueOf(day(term.getString("from"), r));
        String years = term.get("years") instanceof String ? r.get(term.getString("years")) : term.getString("years");
        if (from == null || !from.matches("\\d+") || years == null || !years.matches("\\d+")) return;
        if (term.containsKey("start")) rec.put(term.getString("start"), Long.parseLong(from));
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(Long.parseLong(from));
        c.add(java.util.Calendar.YEAR, Integer.parseInt(years));
        c.add(java.util.Calendar.DAY_OF_YEAR, -1);
        c.set(java.util.Calendar.HOUR_OF_DAY, 23);
        c.set(java.util.Calendar.MINUTE, 59);
        c.set(java.util.Calendar.SECOND, 59);
        rec.put(term.getString("field"), c.getTimeInMillis());
    }

    /** A posted comma list kept as a list of objects: field → {"param", "as": the objects' field}. */
    private static void items(JSONObject items, JSONObject rec, StubServer.Req r) {
        for (Map.Entry<String, Object> e : items.entrySet()) {
            JSONObject item = (JSONObject) e.getValue();
            String v = r.get(item.getString("param"));
            JSONArray list = new JSONArray();
            for (String part : unset(v) ? new String[0] : v.split(",")) {
                JSONObject o = new JSONObject(true);
                o.put(item.getString("as"), part.trim());
                list.add(o);
            }
            rec.put(e.getKey(), list);
        }
    }

    /**
     * "named": field → {"code": the field that keeps the posted code, "from", "on", "name"}: the
     * field takes the name that the record of "from" whose "on" equals the code gives (a city's),
     * or is left out for a code none gives.
     */
    private void named(JSONObject named, JSONObject rec) {
        for (String field : named.keySet()) {
            JSONObject n = named.getJSONObject(field);
            String code = rec.getString(field);
            rec.put(n.getString("code"), code);
            rec.remove(field);
            // "from" a path: what it answers (the 车辆类型 lists); "on" may go into an item ("value.exhaustScale")
            for (JSONObject k : s.data.getJSONObject("paths").containsKey(n.getString("from")) ? List.of(s.data.getJSONObject("paths").getJSONObject(n.getString("from")).getJSONObject("data")) : s.records(n.getString("from"))) {
                // "in": the records' list that holds the named ones (a brand's models), or several such lists (the 车辆类型 panel's)
                List<Object> in = new ArrayList<>(n.containsKey("in") ? List.of() : List.of(k));
                for (Object list : n.get("in") instanceof JSONArray ? n.getJSONArray("in") : n.containsKey("in") ? List.of(n.get("in")) : List.of()) in.addAll(k.getJSONArray((String) list));
                for (Object o : in) {
                    if (String.valueOf(com.alibaba.fastjson.JSONPath.eval(o, "$." + n.getString("on"))).equals(code)) rec.put(field, ((JSONObject) o).get(n.getString("name")));
                }
            }
        }
    }

    /**
     * "names" (with "add" or "update"): field → {"code": the record's field that holds a code,
     * "from", "on", "name"}: the field takes the name that the record of "from" whose "on" equals
     * that code gives (a vehicle type's), as the app's server names what the app posts by its id;
     * "named" with the code read from its own field.
     */
    private void names(JSONObject names, JSONObject rec) {
        if (names == null) return;
        for (String field : names.keySet()) rec.put(field, rec.get(names.getJSONObject(field).getString("code")));
        named(names, rec);
    }

    /**
     * "records" (with "upsert"): for each posted comma list param named there, {"into", "from",
     * "on"}: the record keeps in its field "into" the records of "from" whose field "on" holds one
     * of the values (a rider's tags picked by their ids).
     */
    private void picked(JSONObject records, StubServer.Req r, JSONObject rec) {
        for (String param : records.keySet()) {
            if (unset(r.get(param))) continue;
            JSONObject how = records.getJSONObject(param);
            List<String> values = List.of(r.get(param).split(","));
            JSONArray out = new JSONArray();
            for (JSONObject k : s.records(how.getString("from"))) {
                if (values.contains(String.valueOf(k.get(how.getString("on"))))) out.add(k);
            }
            rec.put(how.getString("into"), out);
        }
    }

    /**
     * "derive" (with "upsert"): field → a text, or an object of texts, that names the record's own
     * fields as "&{field}" (a car's share title from its name and its rent), filled again at each step.
     */
    private static void derive(JSONObject derive, JSONObject rec) {
        for (String field : derive.keySet()) {
            if (!(derive.get(field) instanceof JSONObject)) {
                rec.put(field, derived(derive.getString(field), rec));
                continue;
            }
            JSONObject out = new JSONObject(true);
            for (Map.Entry<String, Object> e : derive.getJSONObject(field).entrySet()) out.put(e.getKey(), derived(String.valueOf(e.getValue()), rec));
            rec.put(field, out);
        }
    }

    private static String derived(String text, JSONObject rec) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("&\\{(\\w+)\\}").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(String.valueOf(rec.get(m.group(1)))));
        return m.appendTail(sb).toString();
    }

    private JSONObject upsert(JSONObject spec, StubServer.Req r, JSONObject user) {
        String idField = spec.getString("id");
        String given = r.get(idField);
        JSONObject rec = null;
        if (!unset(given)) {
            for (JSONObject k : s.records(spec.getString("upsert"))) {
                if (given.equals(String.valueOf(k.get(idField)))) rec = k;
            }
            if (rec == null) return StubServer.envelope(404, NOT_FOUND, null);
        } else {
            rec = new JSONObject(true);
            rec.put(idField, String.valueOf(s.ids.incrementAndGet()));
            if (user != null) rec.put("userId", user.get("userid"));
            if (spec.containsKey("alias")) rec.put(spec.getString("alias"), rec.get(idField));
            if (spec.containsKey("owner") && user != null) rec.put(spec.getString("owner"), String.valueOf(user.get("userid")));
            if (spec.containsKey("create")) {
                for (Map.Entry<String, Object> e : spec.getJSONObject("create").entrySet()) {
                    rec.put(e.getKey(), "$now".equals(e.getValue()) ? System.currentTimeMillis() : e.getValue());
                }
            }
            if (spec.containsKey("from")) {
                JSONObject from = find(spec.getString("from"), spec.getJSONObject("key"), r);
                if (from == null) return StubServer.envelope(404, NOT_FOUND, null);
                for (Object field : spec.getJSONArray("copy")) rec.put((String) field, from.get(field));
                JSONObject as = spec.getJSONObject("fromAs");
                if (as != null) for (String field : as.keySet()) rec.put(field, from.get(as.getString(field)));
            }
            s.records(spec.getString("upsert")).add(rec);
        }
        JSONObject pics = spec.getJSONObject("pics");
        JSONObject rename = spec.getJSONObject("rename");
        JSONArray split = spec.getJSONArray("split");
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (unset(e.getValue()) || e.getKey().equals(idField) || e.getKey().equals("orderFrom")) continue;
            if (pics != null && (e.getKey().equals(pics.getString("name")) || e.getKey().equals(pics.getString("value")))) continue;
            String field = rename != null && rename.containsKey(e.getKey()) ? rename.getString(e.getKey()) : e.getKey();
            rec.put(field, split != null && split.contains(field) ? new JSONArray(new ArrayList<>(List.of(e.getValue().split(",")))) : e.getValue());
            if (spec.getJSONArray("dates") != null && spec.getJSONArray("dates").contains(field) && e.getValue().matches("\\d+")) {
                rec.put(field, new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(Long.parseLong(e.getValue()))));
            }
        }
        if (pics != null && !unset(r.get(pics.getString("name"))) && !unset(r.get(pics.getString("value")))) {
            String name = r.get(pics.getString("name"));
            JSONArray urls = new JSONArray();
            String[] parts = r.get(pics.getString("value")).split(",");
            for (int i = 0; i < parts.length; i++) {
                urls.add("/insurance/pics/" + rec.get(idField) + "/" + name + (i + 1) + ".png");
            }
            JSONArray lists = pics.getJSONArray("lists");
            rec.put(name, lists != null && lists.contains(name) ? urls : urls.get(0));
            JSONObject cover = pics.getJSONObject("cover");
            if (cover != null && cover.containsKey(name)) rec.put(cover.getString(name), urls.get(0));
        }
        JSONArray picture = spec.getJSONArray("picture");
        if (picture != null) {
            for (Object param : picture) {
                if (!unset(r.get((String) param))) rec.put((String) param, "/insurance/pics/" + rec.get(idField) + "/" + param + ".png");
            }
        }
        if (spec.containsKey("records")) picked(spec.getJSONObject("records"), r, rec);
        names(spec.getJSONObject("names"), rec);
        JSONObject when = spec.getJSONObject("when");
        if (when != null) {
            for (String param : when.keySet()) {
                JSONObject fields = when.getJSONObject(param).getJSONObject(String.valueOf(r.get(param)));
                if (fields != null) rec.putAll(fields);
            }
        }
        if (spec.containsKey("derive")) derive(spec.getJSONObject("derive"), rec);
        then(spec.getJSONObject("then"), r);
        Object id = rec.get(idField);
        if (spec.get("user") instanceof JSONObject && user != null) {
            // the user's fields that the record's fields fill (user field: record field)
            for (Map.Entry<String, Object> e : spec.getJSONObject("user").entrySet()) user.put(e.getKey(), rec.get(e.getValue()));
        } else if (spec.containsKey("user") && user != null) {
            user.put(spec.getString("user"), String.valueOf(id));
        }
        JSONObject shape = spec.getJSONObject("answer");
        if (shape == null) return ok(id);
        JSONObject out = new JSONObject(true);
        for (Map.Entry<String, Object> e : shape.entrySet()) {
            out.put(e.getKey(), "$id".equals(e.getValue()) ? id : e.getValue());
        }
        return ok(out);
    }

    private JSONObject state(JSONObject spec, StubServer.Req r) {
        JSONObject rec = find(spec.getString("state"), spec.getJSONObject("key"), r);
        if (rec == null) return StubServer.envelope(404, NOT_FOUND, null);
        JSONObject fields = spec.getJSONObject("fields").getJSONObject(String.valueOf(r.get(spec.getString("by"))));
        if (fields == null) return StubServer.envelope(404, "不支持的操作", null);
        JSONObject set = new JSONObject(true);
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            set.put(e.getKey(), "$now".equals(e.getValue()) ? System.currentTimeMillis() : e.getValue());
        }
        rec.putAll(set);
        rows(spec.getJSONObject("rows"), r, set);   // the rows take the same time, not "$now"
        JSONObject keepBy = spec.getJSONObject("keepBy");
        for (JSONObject keep : new JSONObject[] {spec.getJSONObject("keep"),
                keepBy == null ? null : keepBy.getJSONObject(String.valueOf(r.get(spec.getString("by"))))}) {
            if (keep == null) continue;
            for (String param : keep.keySet()) {
                if (!unset(r.get(param))) rec.put(keep.getString(param), r.get(param));
            }
        }
        JSONObject answers = spec.getJSONObject("answers");
        return ok(answers == null ? null : answers.get(String.valueOf(r.get(spec.getString("by")))));
    }

    /** "then" (with "upsert" or "add"): the record found by its "key" in its "update", if any, and its "rows" take the fields "set". */
    private void then(JSONObject then, StubServer.Req r) {
        if (then == null) return;
        JSONObject other = find(then.getString("update"), then.getJSONObject("key"), r);
        if (other != null) other.putAll(then.getJSONObject("set"));
        rows(then.getJSONObject("rows"), r, then.getJSONObject("set"));
    }

    /** "rows": the records of its "list" whose fields equal its posted "key" params (an order's rows in the order lists) take the same fields. */
    private void rows(JSONObject rows, StubServer.Req r, Map<String, Object> fields) {
        if (rows == null) return;
        for (JSONObject row : s.records(rows.getString("list"))) {
            if (matches(row, rows.getJSONObject("key"), r)) row.putAll(fields);
        }
    }

    private JSONObject mark(JSONObject spec, StubServer.Req r, JSONObject user) {
        JSONObject key = spec.getJSONObject("key");
        List<JSONObject> marks = s.records(spec.getString("mark"));
        marks.removeIf(m -> matches(m, key, r) && String.valueOf(user.get("userid")).equals(m.getString("userId")));
        if (String.valueOf(r.get(spec.getString("by"))).equals(spec.getString("on"))) {
            JSONObject m = new JSONObject(true);
            for (String param : key.keySet()) m.put(key.getString(param), r.get(param));
            m.put("userId", String.valueOf(user.get("userid")));
            // "with": further fields of the mark ("$now": the time it was made)
            JSONObject with = spec.getJSONObject("with");
            for (String field : with == null ? new JSONObject().keySet() : with.keySet()) m.put(field, "$now".equals(with.get(field)) ? System.currentTimeMillis() : with.get(field));
            marks.add(m);
        }
        return ok(null);
    }

    private JSONArray join(JSONObject spec, StubServer.Req r, JSONObject user) {
        JSONArray out = new JSONArray();
        String on = spec.getString("on");
        for (JSONObject rec : s.records(spec.getString("join"))) {
            for (JSONObject m : s.records(spec.getString("via"))) {
                if (user != null && String.valueOf(user.get("userid")).equals(m.getString("userId"))
                        && String.valueOf(rec.get(on)).equals(m.getString(on)) && isMatch(rec, spec.getJSONObject("match"), r)) {
                    out.add(distance(spec.getJSONObject("distance"), rec, r));
                    break;
                }
            }
        }
        return spec.getBooleanValue("page") ? page(out, r) : out;
    }

    /** Whether each posted param of "match" (param → field) is unset or equals the record's field. */
    private static boolean isMatch(JSONObject rec, JSONObject match, StubServer.Req r) {
        if (match == null) return true;
        boolean keep = true;
        for (String param : match.keySet()) {
            String v = r.get(param);
            keep &= unset(v) || v.equals(String.valueOf(rec.get(match.getString(param))));
        }
        return keep;
    }

    /**
     * The records of "linked" that a record of "via" whose fields equal the posted "match" params
     * (param → field) points to: "on" is {record field: via field} (a rider's fans or follows); "lift"
     * ({record field: via field}) answers each with those fields of its via record (a shop's quote on a request).
     */
    private JSONArray linked(JSONObject spec, StubServer.Req r) {
        JSONArray out = new JSONArray();
        Map.Entry<String, Object> on = spec.getJSONObject("on").entrySet().iterator().next();
        JSONObject lift = spec.containsKey("lift") ? spec.getJSONObject("lift") : new JSONObject();
        for (JSONObject rec : s.records(spec.getString("linked"))) {
            for (JSONObject v : s.records(spec.getString("via"))) {
                if (matches(v, spec.getJSONObject("match"), r)
                        && String.valueOf(rec.get(on.getKey())).equals(String.valueOf(v.get((String) on.getValue())))) {
                    JSONObject row = new JSONObject(true);
                    row.putAll(rec);
                    for (String f : lift.keySet()) row.put(f, v.get(lift.getString(f)));
                    out.add(row);
                    break;
                }
            }
        }
        return spec.getBooleanValue("page") ? page(out, r) : out;
    }

    /**
     * "notices": a user's messages made from several resources' records (the comments, replies and
     * likes that others posted on the user's diaries and comments). Each entry gives the records of
     * its "list" as they are, or those of its "from", each beside the records that "join" finds
     * (name: {"in", "on": {path: the joined record's field}}), in the shape of "as" (field: a
     * number, or a path: a field of the record, "name.field" of a joined one, a number stepping
     * into a list, as "diary.files.0.url"); "self" (field: path) leaves out a row whose field
     * equals that path's value (one's own comment on one's own diary). Answers the rows whose
     * fields equal the posted "key" params, the newest by "newest" first, paged with "page".
     */
    private JSONArray notices(JSONObject spec, StubServer.Req r) {
        JSONArray out = new JSONArray();
        for (Object o : spec.getJSONArray("notices")) {
            JSONObject n = (JSONObject) o;
            List<JSONObject> rows = new ArrayList<>();
            if (n.containsKey("list")) rows.addAll(s.records(n.getString("list")));
            for (JSONObject rec : n.containsKey("from") ? s.records(n.getString("from")) : new ArrayList<JSONObject>()) {
                JSONObject at = new JSONObject(true);
                at.putAll(rec);
                JSONObject join = n.getJSONObject("join");
                for (String name : join == null ? new JSONObject().keySet() : join.keySet()) {
                    JSONObject on = join.getJSONObject(name).getJSONObject("on");
                    for (JSONObject k : s.records(join.getJSONObject(name).getString("in"))) {
                        boolean same = true;
                        for (String path : on.keySet()) same &= String.valueOf(at(at, path)).equals(String.valueOf(k.get(on.getString(path))));
                        if (same) at.put(name, k);
                    }
                }
                JSONObject row = new JSONObject(true);
                for (Map.Entry<String, Object> e : n.getJSONObject("as").entrySet()) {
                    row.put(e.getKey(), e.getValue() instanceof String ? at(at, (String) e.getValue()) : e.getValue());
                }
                boolean self = false;
                JSONObject mine = n.getJSONObject("self");
                for (String field : mine == null ? new JSONObject().keySet() : mine.keySet()) {
                    self |= String.valueOf(row.get(field)).equals(String.valueOf(at(at, mine.getString(field))));
                }
                if (!self) rows.add(row);
            }
            for (JSONObject row : rows) {
                if (matches(row, spec.getJSONObject("key"), r)) out.add(row);
            }
        }
        String newest = spec.getString("newest");
        if (newest != null) out.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue(newest), ((JSONObject) a).getLongValue(newest)));
        return spec.getBooleanValue("page") ? page(out, r) : out;
    }

    /** The values at a dotted path of a record, each list on the way walked through (a product's versions → items → fee options). */
    private static List<Object> entries(Object o, String path) {
        List<Object> at = new ArrayList<>(List.of(o));
        for (String step : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object x : at) {
                Object v = x instanceof JSONObject ? ((JSONObject) x).get(step) : null;
                if (v instanceof JSONArray) next.addAll((JSONArray) v);
                else if (v != null) next.add(v);
            }
            at = next;
        }
        return at;
    }

    /** The value at a dotted path: fields of objects, indexes of lists; null where it leads nowhere. */
    private static Object at(Object o, String path) {
        for (String step : path.split("\\.")) {
            if (o instanceof String && ((String) o).startsWith("{")) o = JSON.parseObject((String) o); // JSON text kept in a field
            if (o instanceof JSONObject) o = ((JSONObject) o).get(step);
            else if (o instanceof JSONArray && step.matches("\\d+") && Integer.parseInt(step) < ((JSONArray) o).size()) o = ((JSONArray) o).get(Integer.parseInt(step));
            else return null;
        }
        return o;
    }

    /**
     * "rows" (with "pay"): once the order is paid, the records of each entry's "list" that its "key"
     * (posted param → field) and "where" (field → value) find take its "set": the paid order as its
     * lists and detail then read it; "when" (param → value): only for an order of that kind; "by"
     * ({"list", "key", "on"}) instead of "key": the records whose field "on" equals that of the record
     * that its key finds in its list (the car of a paid order); "issue" ({"field", "count", "item"}): the record once
     * gets in its field as many items as its field "count" says, made of "item" as "derive" makes a text ("$n" the item's
     * number, "$pin" six random digits): a paid card order's cards.
     */
    private void paidRows(JSONArray rows, StubServer.Req r) {
        for (Object o : rows == null ? new JSONArray() : rows) {
            JSONObject e = (JSONObject) o;
            JSONObject where = e.getJSONObject("where") == null ? new JSONObject() : e.getJSONObject("where");
            JSONObject by = e.getJSONObject("by");
            JSONObject of = by == null ? null : find(by.getString("list"), by.getJSONObject("key"), r);
            boolean kind = true;
            for (String q : e.getJSONObject("when") == null ? java.util.Set.<String>of() : e.getJSONObject("when").keySet()) {
                kind &= e.getJSONObject("when").getString(q).equals(r.get(q));
            }
            for (JSONObject rec : kind ? s.records(e.getString("list")) : List.<JSONObject>of()) {
                boolean keep = by == null ? matches(rec, e.getJSONObject("key"), r)
                        : of != null && String.valueOf(of.get(by.getString("on"))).equals(String.valueOf(rec.get(by.getString("on"))));
                for (String f : where.keySet()) keep &= String.valueOf(where.get(f)).equals(String.valueOf(rec.get(f)));
                if (keep) rec.putAll(e.getJSONObject("set"));
                JSONObject issue = e.getJSONObject("issue");
                if (keep && issue != null && !rec.containsKey(issue.getString("field"))) {
                    JSONArray items = new JSONArray();
                    for (int n = 1; n <= rec.getIntValue(issue.getString("count")); n++) {
                        JSONObject item = new JSONObject(true);
                        for (Map.Entry<String, Object> f : issue.getJSONObject("item").entrySet()) {
                            String v = derived(String.valueOf(f.getValue()), rec).replace("$n", String.format("%02d", n));
                            item.put(f.getKey(), v.contains("$pin") ? v.replace("$pin", String.format("%06d", random.nextInt(1000000))) : v);
                        }
                        items.add(item);
                    }
                    rec.put(issue.getString("field"), items);
                }
            }
        }
    }

    /**
     * "held" (with "pay"): [{"list", "id": its id field, "where": {field: a value or a list of them}}]: an order that the seeds
     * (the data files' records of that list, not the orders placed since) hold as paid, by those fields (a motor order awaiting
     * its documents), is paid.
     */
    private boolean held(JSONArray held, String id) {
        JSONObject catalogues = s.data.getJSONObject("catalogues");
        for (Object o : held == null || unset(id) || catalogues == null ? new JSONArray() : held) {
            JSONObject h = (JSONObject) o;
            for (Object seed : catalogues.getJSONArray(h.getString("list")) == null ? new JSONArray() : catalogues.getJSONArray(h.getString("list"))) {
                JSONObject rec = (JSONObject) seed;
                boolean keep = id.equals(String.valueOf(rec.get(h.getString("id"))));
                for (Map.Entry<String, Object> w : h.getJSONObject("where").entrySet()) {
                    keep &= w.getValue() instanceof JSONArray ? ((JSONArray) w.getValue()).stream().anyMatch(v -> String.valueOf(v).equals(String.valueOf(rec.get(w.getKey()))))
                            : String.valueOf(w.getValue()).equals(String.valueOf(rec.get(w.getKey())));
                }
                if (keep) return true;
            }
        }
        return false;
    }

    /** "paid" (with "list" or "one"): {"id": the order's id field, "set": fields}: an order a test set paid answers with those fields (its status). */
    private JSONObject paid(JSONObject p, JSONObject rec) {
        if (p == null || rec == null || !s.paid.contains(String.valueOf(rec.get(p.getString("id"))))) return rec;
        JSONObject out = new JSONObject(true);
        out.putAll(rec);
        out.putAll(p.getJSONObject("set"));
        return out;
    }

    /**
     * "tabs" (with "list"): {"field", "by": [{"where": {field: a value or a list of them}, "set": [fields that hold a value],
     * "on": field, "tabs": {its value: tab}}]}: the record as answered, its "field" made of its own state (the tab that an
     * order's state names, which the list's tabs post): the first entry of "by" that the record fits names it by the
     * record's "on" field; a state that the entry does not name (a cancelled or refunded order) stands under no tab.
     */
    private static JSONObject tabbed(JSONObject tabs, JSONObject rec) {
        if (tabs == null || rec == null) return rec;
        JSONObject out = new JSONObject(true);
        out.putAll(rec);
        out.remove(tabs.getString("field"));
        for (Object o : tabs.getJSONArray("by")) {
            JSONObject e = (JSONObject) o;
            JSONObject where = e.getJSONObject("where") == null ? new JSONObject() : e.getJSONObject("where");
            boolean fits = true;
            for (String f : where.keySet()) {
                Object w = where.get(f);
                fits &= w instanceof JSONArray ? ((JSONArray) w).stream().anyMatch(v -> String.valueOf(v).equals(String.valueOf(rec.get(f))))
                        : String.valueOf(w).equals(String.valueOf(rec.get(f)));
            }
            for (Object f : e.getJSONArray("set") == null ? new JSONArray() : e.getJSONArray("set")) fits &= !unset(rec.getString((String) f));
            if (!fits) continue;
            Object tab = e.getJSONObject("tabs").get(String.valueOf(rec.get(e.getString("on"))));
            if (tab != null) out.put(tabs.getString("field"), tab);
            break;
        }
        return out;
    }

    private JSONObject pay(JSONObject p, StubServer.Req r) {
        boolean isPaid = s.paid.contains(String.valueOf(r.get(p.getString("id")))) || held(p.getJSONArray("held"), r.get(p.getString("id")));
        if (isPaid) paidRows(p.getJSONArray("rows"), r);
        if (p.containsKey("unpaidData")) {
            return ok(isPaid ? p.get("paidData") : p.get("unpaidData"));
        }
        Object paidData = p.get("paidData") == null ? null
                : JSON.parse(JSON.toJSONString(p.get("paidData")).replace("$id", String.valueOf(r.get(p.getString("id")))));
        return isPaid ? ok(paidData) : StubServer.envelope(404, "订单未支付", null);
    }

    /**
     * The user's points, kept as "scoreinfo" records (inOrOut 0 earned, 1 spent) over "start":
     * "base" answers the "data" template with the balance, today's sign-in and this week's days; "sign" earns
     * "score" once a day; "exchange" spends the price of the "goods" record whose "oid" is the
     * posted productId, keeps the exchange in "exchange" (and its "row", see orderRows) and the goods' "coupon" in "vouchers".
     */
    private JSONObject points(JSONObject p, StubServer.Req r, JSONObject user) {
        String today = java.time.LocalDate.now().toString();
        int total = 0;
        java.util.Set<String> signed = new java.util.HashSet<>();
        for (JSONObject rec : s.records("scoreinfo")) {
            if (!String.valueOf(user.get("userid")).equals(String.valueOf(rec.get("userId")))) continue;
            total += rec.getIntValue("inOrOut") == 0 ? rec.getIntValue("amount") : -rec.getIntValue("amount");
            if ("sign".equals(rec.getString("stype"))) {
                signed.add(java.time.Instant.ofEpochMilli(rec.getLongValue("getDate")).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString());
            }
        }
        JSONObject kept = new JSONObject(true);
        kept.put("userId", user.get("userid"));
        kept.put("getDate", String.valueOf(System.currentTimeMillis()));
        switch (p.getString("kind")) {
            case "base": {
                JSONObject out = new JSONObject(true);
                out.putAll(p.getJSONObject("data"));
                out.put("totalScore", p.getIntValue("start") + total);
                out.put("todayIsSign", signed.contains(today));
                JSONArray week = new JSONArray();
                java.time.LocalDate monday = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY);
                for (int i = 0; i < 7; i++) {
                    JSONObject day = new JSONObject(true);
                    day.put("day", monday.plusDays(i).toString());
                    day.put("sign", signed.contains(monday.plusDays(i).toString()) ? 1 : 0);
                    week.add(day);
                }
                out.put("signDaysOfThisWeek", week);
                return ok(out);
            }
            case "sign": {
                if (signed.contains(today)) return StubServer.envelope(404, "今日已签到", null);
                kept.put("inOrOut", 0);
                kept.put("amount", p.getIntValue("score"));
                kept.put("stype", "sign");
                kept.put("stypeStr", "每日签到");
                s.records("scoreinfo").add(kept);
                return ok(null);
            }
            case "exchange": {
                JSONObject goods = null;
                for (JSONObject g : s.records(p.getString("goods"))) {
                    if (String.valueOf(g.get("oid")).equals(r.get("productId"))) goods = g;
                }
                if (goods == null) return StubServer.envelope(404, NOT_FOUND, null);
                if (p.getIntValue("start") + total < goods.getIntValue("price")) return StubServer.envelope(404, "积分不足", null);
                kept.put("inOrOut", 1);
                kept.put("amount", goods.getIntValue("price"));
                kept.put("stype", "exchange");
                kept.put("stypeStr", "兑换" + goods.getString("mname"));
                s.records("scoreinfo").add(kept);
                Object id = add(p.getString("exchange"), "orderId", r, user);
                // the exchange's row in the order lists ("row", "&field" a field of the goods, "&orderDate" the time)
                JSONObject row = new JSONObject(true);
                row.putAll(goods);
                row.put("orderDate", System.currentTimeMillis());
                orderRows(p.getJSONObject("row"), id, null, r, user, List.of(row));
                if (goods.containsKey("coupon")) {
                    // a voucher good lands in the user's vouchers, valid for a year from today
                    JSONObject coupon = new JSONObject(true);
                    coupon.putAll(goods.getJSONObject("coupon"));
                    coupon.put("userId", user.get("userid"));
                    coupon.put("couponNo", "SC" + id);
                    coupon.put("startDate", System.currentTimeMillis());
                    coupon.put("endDate", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
                    s.records(p.getString("vouchers")).add(coupon);
                }
                JSONObject out = new JSONObject(true);
                out.put("orderId", String.valueOf(id));
                out.put("scoreSreviceQRCode", String.valueOf(id));
                return ok(out);
            }
            default:
                return StubServer.envelope(404, "未知接口 " + r.path, null);
        }
    }

    /** The verb of a path without an entry: add, list, detail, delete, update or none. */
    private static String verb(String name) {
        String n = name.toLowerCase();
        if (n.matches("(?i).*(paystatus|ispayed).*")) return "pay";
        if (n.matches("^(del|delete|remove).*")) return "delete";
        if (n.matches("^(update|edit|modify).*")) return "update";
        if (n.matches("^(add|submit|publish|save|create|creat).*")) return "add";
        if (n.matches(".*(list|lis)$")) return "list";
        if (n.matches("^get.*(detail|info)$")) return "detail";
        return "";
    }

    private JSONObject byVerb(String name, String verb, StubServer.Req r, JSONObject user) {
        String resource = resource(name.toLowerCase());
        switch (verb) {
            case "pay":
                return pay(new JSONObject(Map.of("id", firstId(r) == null ? "orderId" : firstId(r))), r);
            case "add":
                return ok(add(resource, null, r, user));
            case "list": {
                JSONObject spec = new JSONObject();
                spec.put("page", true);
                if (name.matches(".*[Mm]y[A-Z].*")) spec.put("where", Map.of("userId", user.get("userid")));
                return ok(list(resource, spec, r, user));
            }
            case "detail":
                return one(byId(resource, r));
            case "delete": {
                JSONObject rec = byId(resource, r);
                return rec != null && s.records(resource).remove(rec) ? ok(null) : StubServer.envelope(404, NOT_FOUND, null);
            }
            case "update": {
                JSONObject rec = byId(resource, r);
                if (rec == null) return StubServer.envelope(404, NOT_FOUND, null);
                rec.putAll(r.params);
                return ok(null);
            }
            default:
                System.err.println("stub server: no route for " + r.path + " " + r.params);
                return StubServer.envelope(404, "未知接口 " + r.path, null);
        }
    }

    /** The first posted id param that names a record rather than the user or shop. */
    private static String firstId(StubServer.Req r) {
        for (String k : r.params.keySet()) {
            if (k.toLowerCase().endsWith("id") && !k.toLowerCase().matches("(moto)?userid|f?oursid|fuserid")) return k;
        }
        return null;
    }

    private JSONObject byId(String resource, StubServer.Req r) {
        String k = firstId(r);
        if (k == null) return null;
        for (JSONObject rec : s.records(resource)) {
            if (r.get(k).equals(String.valueOf(rec.get(k))) || r.get(k).equals(String.valueOf(rec.get("id")))) return rec;
        }
        return null;
    }

    /** The resource a path works on: its name without the verb and "my". */
    static String resource(String lower) {
        return lower.replaceAll("^(get|query|add|submit|publish|save|create|creat|del(ete)?|remove|update|edit|modify)", "")
                .replaceAll("^my", "")
                .replaceAll("(list|lis|detail|info)$", "");
    }

    /** The user of a request: by its login token, else by the user id of a user logged in here. */
    private JSONObject sessionUser(StubServer.Req r) {
        String token = r.fields.get("token");
        if (token != null && s.tokens.containsValue(token)) {
            for (Map.Entry<String, String> e : s.tokens.entrySet()) {
                if (e.getValue().equals(token)) return s.users.get(e.getKey());
            }
        }
        for (String k : new String[]{"phone", "loginPhone"}) {
            String phone = r.get(k);
            if (phone != null && s.tokens.containsKey(phone)) return s.users.get(phone);
        }
        for (String k : new String[]{"userId", "userid", "motoUserId", "operaterId", "dispatcherId", "loginUserid", "fromUserId"}) {
            String id = r.get(k);
            if (unset(id)) continue;
            for (Map.Entry<String, JSONObject> e : s.users.entrySet()) {
                if (id.equals(e.getValue().getString("userid")) && s.tokens.containsKey(e.getKey())) return e.getValue();
            }
        }
        return null;
    }

    private JSONObject handle(String handler, StubServer.Req r, JSONObject user) {
        String phone = r.get("phone");
        switch (handler) {
            case "sendCode": {
                if (phone == null || !phone.matches("1\\d{10}")) return StubServer.envelope(404, "请输入正确的手机号码", null);
                String code = String.format("%04d", random.nextInt(10000));
                s.codes.put(phone, code);
                System.out.println("stub server: SMS code for " + phone + ": " + code);
                return ok(null);
            }
            case "codeLogin": {
                if (!codeOk(phone, r.get("verifyCode"))) return StubServer.envelope(404, "验证码错误", null);
                return ok(login(phone));
            }
            case "phoneLogin": {
                // the number the device's SIM (or the carrier's one-tap check) gave the app
                if (phone == null || !phone.matches("1\\d{10}")) return StubServer.envelope(404, "请使用验证码登录", null);
                JSONObject u = login(phone);
                JSONObject fast = new JSONObject(true);
                fast.put("userId", u.getIntValue("userid"));
                fast.put("foursId", u.containsKey("fourServiceId") ? u.getIntValue("fourServiceId") : -1);
                return ok(fast);
            }
            case "foursLogin":
                return foursLogin(r, phone);
            case "carrierPhone":
                return carrierPhone(r.get("loginToken"));
            case "wxPhone":
                return wxPhone(r.get("openid"), r.get("unionid"));
            case "wxBind":
                return wxBind(r.get("openid"), r.get("unionid"), phone);
            case "realName":
                add("realname", null, r, user);
                user.put("userName", r.get("userName"));
                return ok(null);
            case "user":
                return ok(user);
            case "wxBound": {
                JSONObject u = s.users.get(phone);
                JSONObject bound = new JSONObject(true);
                bound.put("banding", u != null && u.getBooleanValue("banding"));
                return ok(bound);
            }
            case "chatSend":
                JSONObject sent = chatSend(r, user);
                return sent == null ? StubServer.envelope(404, NOT_FOUND, null) : ok(sent);
            case "chatWins":
                return ok(chatWins(user));
            case "chatSseid":
                return ok(chatSseid(r, user));
            default:
                return StubServer.envelope(404, "未知接口 " + r.path, null);
        }
    }

    /**
     * The SMS code last sent to the phone (used up by the check), or the word the app sends for a
     * phone whose user has WeChat bound and just signed in with it.
     */
    private boolean codeOk(String phone, String code) {
        if ("wxPersonalLogin".equals(code) || "wxFoursLogin".equals(code)) {
            return s.users.get(phone) != null && s.users.get(phone).getBooleanValue("banding");
        }
        if (code == null || !code.equals(s.codes.get(phone))) return false;
        s.codes.remove(phone);
        return true;
    }

    /**
     * Merchant login: the account by name and password (MD5), for its admin's phone, which has
     * just passed its SMS code (verifyPhoneAndCode) or signs in by its bound WeChat.
     */
    private JSONObject foursLogin(StubServer.Req r, String phone) {
        JSONObject key = new JSONObject(Map.of("username", "account", "password", "pwdMd5"));
        JSONObject account = find("foursaccount", key, r);
        if (account == null) return StubServer.envelope(404, "用户名或密码错误", null);
        if (!account.getString("adminPhone").equals(phone)) return StubServer.envelope(404, "手机号不是该商家的管理员手机号", null);
        boolean wx = "wxFoursLogin".equals(r.get("verifyCode"));
        if (wx ? !codeOk(phone, "wxFoursLogin") : !s.tokens.containsKey(phone)) return StubServer.envelope(404, "验证码错误", null);
        login(phone);
        return ok(account);
    }

    /** The number behind a one-tap login token (JVerificationInterface's stand-in puts it there). */
    private JSONObject carrierPhone(String token) {
        String phone = token == null || !token.startsWith("jv-") ? null
                : new String(java.util.Base64.getDecoder().decode(token.substring(3)), java.nio.charset.StandardCharsets.UTF_8);
        return phone == null || !phone.matches("1\\d{10}") ? StubServer.envelope(404, "本机号码认证失败，请使用验证码登录", null) : ok(phone);
    }

    /** Whether a phone's user has this WeChat identity bound, and which phone. */
    private JSONObject wxPhone(String openid, String unionid) {
        JSONObject out = new JSONObject(true);
        out.put("banding", false);
        for (Map.Entry<String, JSONObject> e : s.users.entrySet()) {
            if (openid != null && openid.equals(e.getValue().getString("openid")) && String.valueOf(unionid).equals(e.getValue().getString("unionid"))) {
                out.put("banding", true);
                out.put("phone", e.getKey());
            }
        }
        return ok(out);
    }

    /** Binds a WeChat identity to the user of a phone that has logged in here (and to no other). */
    private JSONObject wxBind(String openid, String unionid, String phone) {
        JSONObject u = phone == null || !s.tokens.containsKey(phone) ? null : s.users.get(phone);
        if (u == null || openid == null || openid.isEmpty()) return StubServer.envelope(404, "请先验证手机号", null);
        for (JSONObject other : s.users.values()) {
            if (openid.equals(other.getString("openid"))) {
                other.remove("openid");
                other.remove("unionid");
                other.put("banding", false);
            }
        }
        u.put("openid", openid);
        u.put("unionid", unionid);
        u.put("banding", true);
        return ok(null);
    }

    /**
     * A message into the conversation "sseId" (a new one about the car "motoId" with its owner, or
     * with "toUserId", when unset), kept in "seconddialogmsg"; answers the conversation's id.
     */
    private JSONObject chatSend(StubServer.Req r, JSONObject user) {
        String me = String.valueOf(user.get("userid"));
        JSONObject car = null;
        for (JSONObject c : s.records("secondmoto")) {
            if (String.valueOf(c.get("motoId")).equals(r.get("motoId"))) car = c;
        }
        String sseId = r.get("sseId");
        JSONObject dialog = null;
        for (JSONObject d : s.records("seconddialog")) {
            if (!unset(sseId) ? sseId.equals(d.getString("sseId"))
                    : car != null && car.getString("motoId").equals(d.getString("motoId")) && me.equals(d.getString("buyerId"))) dialog = d;
        }
        if (dialog == null) {
            if (!unset(sseId)) return null;
            dialog = new JSONObject(true);
            dialog.put("sseId", String.valueOf(s.ids.incrementAndGet()));
            dialog.put("motoId", car == null ? "-1" : car.getString("motoId"));
            dialog.put("buyerId", me);
            dialog.put("sellerId", car != null ? car.getString("ownerId") : r.get("toUserId"));
            s.records("seconddialog").add(dialog);
        }
        JSONObject m = new JSONObject(true);
        m.put("oid", String.valueOf(s.ids.incrementAndGet()));
        m.put("sseId", dialog.getString("sseId"));
        m.put("msgType", r.get("msgType"));
        // the app reads a text message's words Base64-encoded (SecondHandCarChatAdapter)
        m.put("msg", "1".equals(r.get("msgType")) && r.get("msg") != null
                ? java.util.Base64.getEncoder().encodeToString(r.get("msg").getBytes(java.nio.charset.StandardCharsets.UTF_8)) : r.get("msg"));
        m.put("fromUserid", me);
        m.put("toUserid", me.equals(dialog.getString("buyerId")) ? dialog.getString("sellerId") : dialog.getString("buyerId"));
        m.put("fromHeadPic", user.getString("headPic"));
        m.put("fromTime", System.currentTimeMillis());
        if ("3".equals(r.get("msgType"))) m.put("motoInfo", car);
        s.records("seconddialogmsg").add(m);
        JSONObject out = new JSONObject(true);
        out.put("sseid", dialog.getString("sseId"));
        return out;
    }

    /** The conversation of the user with "toUserId" about no car (a new one when none), as {sseid}. */
    private JSONObject chatSseid(StubServer.Req r, JSONObject user) {
        String me = String.valueOf(user.get("userid")), to = r.get("toUserId");
        JSONObject dialog = null;
        for (JSONObject d : s.records("seconddialog")) {
            if ("-1".equals(d.getString("motoId")) && (me.equals(d.getString("buyerId")) && to.equals(d.getString("sellerId"))
                    || to.equals(d.getString("buyerId")) && me.equals(d.getString("sellerId")))) dialog = d;
        }
        if (dialog == null) {
            dialog = new JSONObject(true);
            dialog.put("sseId", String.valueOf(s.ids.incrementAndGet()));
            dialog.put("motoId", "-1");
            dialog.put("buyerId", me);
            dialog.put("sellerId", to);
            s.records("seconddialog").add(dialog);
        }
        JSONObject out = new JSONObject(true);
        out.put("sseid", dialog.getString("sseId"));
        return out;
    }

    /** The user's conversations, each with its last message and the one it is with. */
    private JSONObject chatWins(JSONObject user) {
        String me = String.valueOf(user.get("userid"));
        JSONArray wins = new JSONArray();
        for (JSONObject d : s.records("seconddialog")) {
            if (!me.equals(d.getString("buyerId")) && !me.equals(d.getString("sellerId"))) continue;
            String other = me.equals(d.getString("buyerId")) ? d.getString("sellerId") : d.getString("buyerId");
            JSONObject last = null;
            for (JSONObject m : s.records("seconddialogmsg")) {
                if (d.getString("sseId").equals(m.getString("sseId"))) last = m;
            }
            if (last == null) continue; // opened (私信) with nothing sent yet: no conversation to list
            JSONObject w = new JSONObject(true);
            w.put("sseId", d.getString("sseId"));
            w.put("toUserId", other);
            w.put("fromTime", last == null ? 0 : last.get("fromTime"));
            w.put("msg", last == null ? "" : last.getString("msg"));
            w.put("msgType", last == null ? 1 : last.getIntValue("msgType"));
            w.put("nickName", "用户" + other);
            // the seller goes by the name that the listing shows
            boolean seller = false;
            for (JSONObject c : s.records("secondmoto")) {
                if (c.getString("motoId").equals(d.getString("motoId")) && other.equals(c.getString("ownerId"))) {
                    w.put("nickName", c.getString("ownerNickName"));
                    seller = true;
                }
            }
            for (JSONObject u : s.users.values()) {
                if (!seller && String.valueOf(u.get("userid")).equals(other)) w.put("nickName", u.getString("nickName") == null || u.getString("nickName").isEmpty() ? u.getString("phone") : u.getString("nickName"));
            }
            w.put("headPic", "");
            w.put("unreadMsgAmount", 0);
            wins.add(w);
        }
        int orders = 0;
        for (JSONObject o : s.records("secondmotoorder")) {
            if (me.equals(String.valueOf(o.get("userId"))) || me.equals(String.valueOf(o.get("ownerId")))) orders++;
        }
        JSONObject out = new JSONObject(true);
        out.put("dialogWins", wins);
        out.put("orderInfoAmount", orders);
        out.put("allInfoAmount", orders);
        return out;
    }

    /**
     * Pays a kept order from its user's wallet purse: the posted password (MD5, as the app sends it) must
     * be the user's withdrawal password and the balance must cover the order's amount, which it
     * then leaves; the order's pay status then answers paid, and its "rows" (see paidRows) set its rows as paid in its lists.
     * "orders" names the resources and the id field of each.
     */
    private JSONObject walletPay(JSONObject spec, StubServer.Req r) {
        JSONObject order = null;
        JSONObject orders = spec.getJSONObject("orders");
        for (String resource : orders.keySet()) {
            for (JSONObject rec : s.records(resource)) {
                if (String.valueOf(rec.get(orders.getString(resource))).equals(r.get("orderId"))) order = rec;
            }
        }
        if (order == null) return StubServer.envelope(404, NOT_FOUND, null);
        JSONObject payer = null;
        for (JSONObject u : s.users.values()) {
            if (String.valueOf(u.get("userid")).equals(String.valueOf(order.get("userId")))) payer = u;
        }
        JSONObject pwd = null;
        for (JSONObject rec : s.records("withdrawpassword")) {
            if (payer != null && String.valueOf(rec.get("userId")).equals(String.valueOf(payer.get("userid")))) pwd = rec;
        }
        if (pwd == null || !String.valueOf(pwd.get("withdrawlPwd")).equalsIgnoreCase(r.get("password"))) {
            return StubServer.envelope(404, "提现密码错误", null);
        }
        double amount = order.getDoubleValue("totalMoney");
        JSONObject purse = new OwnRules(s).purse("wallet", payer);
        if (purse.getDoubleValue("balance") < amount) return StubServer.envelope(404, "钱包余额不足", null);
        purse.put("balance", Math.round((purse.getDoubleValue("balance") - amount) * 100) / 100.0);
        order.put("paidByWallet", amount);
        s.paid.add(r.get("orderId")); // paid by the app's own server: its pay status answers paid
        paidRows(spec.getJSONArray("rows"), r);
        new OwnRules(s).bill("wallet", payer, new JSONObject(Map.of("itemType", "XF", "moneyStr", "钱包余额支付")), amount, 1);
        return ok(null);
    }

    /** The user of this phone (made on first login from data.json's "user"), with a new token. */
    private JSONObject login(String phone) {
        JSONObject u = s.users.get(phone);
        if (u == null) {
            u = new JSONObject(true);
            u.put("userid", s.ids.incrementAndGet());
            u.putAll(s.data.getJSONObject("user"));
            // a phone listed under "users" (merchants, staff) gets its own fields over the template
            JSONObject own = s.data.getJSONObject("users") == null ? null : s.data.getJSONObject("users").getJSONObject(phone);
            if (own != null) u.putAll(own);
            u.put("phone", phone);
            s.users.put(phone, u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(phone, token);
        u.put("token", token);
        return u;
    }
}
