/*
 * Queries the Tianditu v2 search service for places that match a keyword inside a
 * latitude/longitude box and turns the JSON reply into PoiBean objects. search builds a JSON
 * request, URL-encodes it into the query string and sends a GET with 8-second timeouts. It reads
 * the whole body, accepts the reply only when status.infocode is 1000, then parses each result's
 * name and "lng,lat" string. Any failure returns whatever was collected before it, so the caller
 * gets an empty or partial list but never null or an exception.
 */
package com.dorsavo.motoins.bean.tmap;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TdtPoiSearch {

    /**
     * Sent as the tk query parameter on every request.
     */
    private static final String TK = "YOUR_TIANDITU_TK";

    private static final String CHROME_UA =
            "Mozilla/5.0 (Linux; Android 14) "
                    + "AppleWebKit/537.36 (KHTML, like Gecko) "
                    + "Chrome/120.0.0.0 Mobile Safari/537.36";

    /**
     * Parameters arrive latitude-first, but mapBound is written longitude-first as
     * minLng,minLat,maxLng,maxLat.
     */
    public List<PoiBean> search(
            String keyword,
            double minLat,
            double minLng,
            double maxLat,
            double maxLng) {

        List<PoiBean> result = new ArrayList<>();

        try {
            // 关键字按 JSON 字符串转义后再拼入请求
            String postStr = String.format(
                    "{\"keyWord\":%s,\"level\":14," +
                            "\"mapBound\":\"%.4f,%.4f,%.4f,%.4f\"," +
                            "\"queryType\":1,\"count\":50}",
                    JSONObject.quote(String.valueOf(keyword)), minLng, minLat, maxLng, maxLat
            );

            // Encoding keeps the quotes, braces and commas of the JSON from breaking the query
            // string.
            String encodedPostStr = URLEncoder.encode(
                    postStr,
                    StandardCharsets.UTF_8.name()
            );

            String urlString =
                    "https://api.tianditu.gov.cn/v2/search"
                            + "?postStr="
                            + encodedPostStr
                            + "&type=query&tk="
                            + TK;

            URL url = new URL(urlString);

            HttpURLConnection connection =
                    (HttpURLConnection) url.openConnection();

            connection.setRequestMethod("GET");
            // Connect and read each time out after 8000 ms. A timeout throws, ends in the catch at
            // the bottom and returns an empty list.
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);

            // 设置标准 Chrome UA
            connection.setRequestProperty(
                    "User-Agent",
                    CHROME_UA
            );

            StringBuilder response = new StringBuilder();

            try {
                int responseCode = connection.getResponseCode();

                // Any status other than 200 returns the empty list at once; the finally block
                // still disconnects.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    return result;
                }

                BufferedReader reader =
                        new BufferedReader(
                                new InputStreamReader(
                                        connection.getInputStream(),
                                        StandardCharsets.UTF_8
                                )
                        );

                try {
                    String line;

                    // readLine drops the line breaks, which JSON does not need, so the joined body
                    // still parses.
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                } finally {
                    reader.close();
                }
            } finally {
                // Runs on the normal path, on the early return and when an exception is thrown.
                connection.disconnect();
            }

            JSONObject jsonObject =
                    new JSONObject(response.toString());

            JSONObject status =
                    jsonObject.optJSONObject("status");

            // Only infocode 1000 counts as success. A missing status object or code (read as -1)
            // returns an empty list.
            if (status == null ||
                    status.optInt("infocode", -1) != 1000) {
                return result;
            }

            JSONArray results =
                    jsonObject.optJSONArray("results");

            if (results == null) {
                return result;
            }

            for (int i = 0; i < results.length(); i++) {

                JSONObject item =
                        results.getJSONObject(i);

                // optString gives an empty string for a missing key, so entries without a name or
                // a coordinate are skipped instead of failing.
                String name =
                        item.optString("name");

                String lonlat =
                        item.optString("lonlat");

                if (name.isEmpty()
                        || lonlat.isEmpty()) {
                    continue;
                }

                // lonlat holds longitude first, for example "116.3975,39.9087", which gives lng
                // 116.3975 and lat 39.9087. A value with no comma or a non-number part throws,
                // ends the loop and keeps only the items added before it.
                String[] parts =
                        lonlat.split(",");

                double lng =
                        Double.parseDouble(parts[0]);

                double lat =
                        Double.parseDouble(parts[1]);

                result.add(
                        new PoiBean(
                                name,
                                lng,
                                lat
                        )
                );
            }

        } catch (Exception ignored) {
        }

        // Reached both after success and after a caught exception, so the list may be partial.
        return result;
    }
}
