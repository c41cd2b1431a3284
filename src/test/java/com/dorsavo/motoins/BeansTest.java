/*
 * Feeds hand-written JSON straight to the parse methods of two request tasks and checks that each
 * field lands in its getter. The keys mix snake_case, camelCase and odd casing, so the checks show
 * that the beans take each key exactly as it is written. A second test parses an order bean
 * through JsonUtil.
 */
package com.dorsavo.motoins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorsavo.motoins.bean.ElectricCarOrder;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.YearCheckOrderDetail;
import com.dorsavo.motoins.http.task.ElectricCarOrderListTask;
import com.dorsavo.motoins.http.task.YearCheckOrderDetailTask;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A server reply's data parsed into the beans of a list screen (electric-car orders) and a detail
 * screen (annual-check order) by the tasks those screens send.
 */
@RunWith(RobolectricTestRunner.class)
public class BeansTest {

    @Test
    public void listAndDetailRepliesFillTheScreensBeans() {
        // The task is built with the application context and an empty parameter map, and only its
        // parse method is called on a JSON array.
        List<ElectricCarOrder> orders = new ElectricCarOrderListTask(RuntimeEnvironment.getApplication(), new HashMap<>())
                .parse("[{\"order_id\":\"E1\",\"product_name\":\"电动车险\",\"version_name\":\"基础版\","
                        + "\"insuredName\":\"张三\",\"start_time\":\"1704067200000\",\"end_time\":\"1735603200000\","
                        + "\"status\":2,\"statusStr\":\"待支付\",\"efficacy\":true},"
                        + "{\"order_id\":\"E2\",\"status\":4,\"statusStr\":\"已生效\"}]");
        assertEquals(2, orders.size());
        ElectricCarOrder first = orders.get(0);
        assertEquals("E1", first.getOrder_id());
        assertEquals("电动车险", first.getProduct_name());
        assertEquals("基础版", first.getVersion_name());
        assertEquals("张三", first.getInsuredName());
        // The timestamp was sent as a quoted string and comes back as the same string, while
        // status was sent as a number and comes back as one.
        assertEquals("1704067200000", first.getStart_time());
        assertEquals(2, first.getStatus());
        assertTrue(first.isEfficacy());
        // The second object carries only three keys, and its statusStr is still read, so absent
        // keys do not stop the parsing of the keys that are present.
        assertEquals("已生效", orders.get(1).getStatusStr());

        // The detail task parses a single object rather than an array, and a negative status is
        // kept as it is.
        YearCheckOrderDetail detail = new YearCheckOrderDetailTask(RuntimeEnvironment.getApplication(), new HashMap<>())
                .parse("{\"orderId\":\"Y9\",\"status\":-10,\"statusStr\":\"已退款\",\"statusSubStr\":\"款项已原路退回\","
                        + "\"money\":\"199.00\",\"licenseplate\":\"沪A12345\",\"registrationDate\":\"1577836800000\","
                        + "\"companyCar\":1,\"refundDate\":\"1704067200000\",\"recieveName\":\"李四\","
                        + "\"anualCheckFlag_ANDROID\":\"https://example.invalid/flag\"}");
        assertEquals("Y9", detail.getOrderId());
        assertEquals(-10, detail.getStatus());
        assertEquals("款项已原路退回", detail.getStatusSubStr());
        assertEquals("199.00", detail.getMoney());
        assertEquals("沪A12345", detail.getLicenseplate());
        assertEquals(1, detail.getCompanyCar());
        assertEquals("1704067200000", detail.getRefundDate());
        assertEquals("李四", detail.getRecieveName());
        // A key with a platform suffix in upper case still reaches its getter, which is named
        // after the key exactly.
        assertEquals("https://example.invalid/flag", detail.getAnualCheckFlag_ANDROID());
    }

    @Test
    public void anOrderWithNoInsuredPhoneReadsAnEmptyPhone() {
        // An insuredPhone sent as an empty string comes back as an empty string, not as null.
        MotoOrderDetial order = com.dorsavo.motoins.util.JsonUtil.fromJson("{\"orderId\":\"9010\",\"insuredPhone\":\"\"}", MotoOrderDetial.class);
        assertEquals("", order.getInsuredPhone()); // no insured's record to read it from either
    }
}
