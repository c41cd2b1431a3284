/*
 * Serializable description of one vehicle option: carriage sizes, two image links, an
 * is_truck_direction int, display name, vehicle id, remark and surcharge text, and a nested
 * pricing object. The pricing object holds integer prices and a start distance, four text fields
 * and a list of segment entries, each with a distance range and an extra price. Field names match
 * the snake_case keys in the sample comments exactly, and each nested class is Serializable
 * because serializing the outer object writes the whole tree.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

public class HuolalaVehicleInfo implements Serializable {

    /**
     * carriage_height_cm : 170.0
     * carriage_length_cm : 300.0
     * carriage_width_cm : 156.0
     * img_url_high_light :
     * img_url_off_light :
     * is_truck_direction : 0
     * name : 面包车(4.1米)
     * order_vehicle_id : 3
     * spread_remark : 低廉搬家货车方案,行业首次收货满意付款
     * surcharge_desc :
     * vehicle_price_text_item : {"price_fen_after_start":420,"start_distance_km":5,"start_price_fen":8600}
     */

    private String carriage_height_cm;
    /**
     * The three carriage sizes are strings even though the sample shows values like 170.0, so
     * callers must parse them before doing any arithmetic.
     */
    private String carriage_length_cm;
    private String carriage_width_cm;
    private String img_url_high_light;
    private String img_url_off_light;
    /**
     * An int, 0 in the sample; nothing here restricts it to 0 or 1.
     */
    private int is_truck_direction;
    private String name;
    /**
     * An int id, 3 in the sample; unlike the carriage sizes it needs no parsing.
     */
    private int order_vehicle_id;
    private String spread_remark;
    private String surcharge_desc;
    /**
     * Stays null until set, so check it before reading any of its prices.
     */
    private VehiclePriceTextItemBean vehicle_price_text_item;

    public String getCarriage_height_cm() {
        return carriage_height_cm;
    }

    public void setCarriage_height_cm(String carriage_height_cm) {
        this.carriage_height_cm = carriage_height_cm;
    }

    public String getCarriage_length_cm() {
        return carriage_length_cm;
    }

    public void setCarriage_length_cm(String carriage_length_cm) {
        this.carriage_length_cm = carriage_length_cm;
    }

    public String getCarriage_width_cm() {
        return carriage_width_cm;
    }

    public void setCarriage_width_cm(String carriage_width_cm) {
        this.carriage_width_cm = carriage_width_cm;
    }

    public String getImg_url_high_light() {
        return img_url_high_light;
    }

    public void setImg_url_high_light(String img_url_high_light) {
        this.img_url_high_light = img_url_high_light;
    }

    public String getImg_url_off_light() {
        return img_url_off_light;
    }

    public void setImg_url_off_light(String img_url_off_light) {
        this.img_url_off_light = img_url_off_light;
    }

    public int getIs_truck_direction() {
        return is_truck_direction;
    }

    public void setIs_truck_direction(int is_truck_direction) {
        this.is_truck_direction = is_truck_direction;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder_vehicle_id() {
        return order_vehicle_id;
    }

    public void setOrder_vehicle_id(int order_vehicle_id) {
        this.order_vehicle_id = order_vehicle_id;
    }

    public String getSpread_remark() {
        return spread_remark;
    }

    public void setSpread_remark(String spread_remark) {
        this.spread_remark = spread_remark;
    }

    public String getSurcharge_desc() {
        return surcharge_desc;
    }

    public void setSurcharge_desc(String surcharge_desc) {
        this.surcharge_desc = surcharge_desc;
    }

    public VehiclePriceTextItemBean getVehicle_price_text_item() {
        return vehicle_price_text_item;
    }

    public void setVehicle_price_text_item(VehiclePriceTextItemBean vehicle_price_text_item) {
        this.vehicle_price_text_item = vehicle_price_text_item;
    }

    /**
     * Pricing part of the vehicle option. The three int fields carry the values shown in the
     * sample (420, 5, 8600); the text_* fields do not appear in that sample and stay null unless
     * set. This class only stores values and computes no fare.
     */
    public static class VehiclePriceTextItemBean implements Serializable{
        /**
         * price_fen_after_start : 420
         * start_distance_km : 5
         * start_price_fen : 8600
         */

        private int price_fen_after_start;
        /**
         * A whole number of kilometres, so a fractional distance cannot be stored here.
         */
        private int start_distance_km;
        private int start_price_fen;
        private String text_desc;
        private String text_size;
        private String text_volume;
        private String text_weight;
        /**
         * end_exdistancekm : 100000
         * price_extra_fen : 0
         * start_exdistancekm : 0
         */

        private List<ExceedSegmentPriceBean> exceed_segment_price;

        public int getPrice_fen_after_start() {
            return price_fen_after_start;
        }

        public void setPrice_fen_after_start(int price_fen_after_start) {
            this.price_fen_after_start = price_fen_after_start;
        }

        public int getStart_distance_km() {
            return start_distance_km;
        }

        public void setStart_distance_km(int start_distance_km) {
            this.start_distance_km = start_distance_km;
        }

        public int getStart_price_fen() {
            return start_price_fen;
        }

        public void setStart_price_fen(int start_price_fen) {
            this.start_price_fen = start_price_fen;
        }

        public String getText_desc() {
            return text_desc;
        }

        public void setText_desc(String text_desc) {
            this.text_desc = text_desc;
        }

        public String getText_size() {
            return text_size;
        }

        public void setText_size(String text_size) {
            this.text_size = text_size;
        }

        public String getText_volume() {
            return text_volume;
        }

        public void setText_volume(String text_volume) {
            this.text_volume = text_volume;
        }

        public String getText_weight() {
            return text_weight;
        }

        public void setText_weight(String text_weight) {
            this.text_weight = text_weight;
        }

        /**
         * Returns the stored list itself, so a caller's changes to it show up in this object.
         */
        public List<ExceedSegmentPriceBean> getExceed_segment_price() {
            return exceed_segment_price;
        }

        public void setExceed_segment_price(List<ExceedSegmentPriceBean> exceed_segment_price) {
            this.exceed_segment_price = exceed_segment_price;
        }

        /**
         * One distance segment: start_exdistancekm and end_exdistancekm bound it, and
         * price_extra_fen is its extra price; the sample covers 0 to 100000 at 0 extra. Nothing
         * here checks that start is below end or that the segments in the list are ordered or
         * non-overlapping.
         */
        public static class ExceedSegmentPriceBean implements Serializable{
            private int end_exdistancekm;
            private int price_extra_fen;
            private int start_exdistancekm;

            public int getEnd_exdistancekm() {
                return end_exdistancekm;
            }

            public void setEnd_exdistancekm(int end_exdistancekm) {
                this.end_exdistancekm = end_exdistancekm;
            }

            public int getPrice_extra_fen() {
                return price_extra_fen;
            }

            public void setPrice_extra_fen(int price_extra_fen) {
                this.price_extra_fen = price_extra_fen;
            }

            public int getStart_exdistancekm() {
                return start_exdistancekm;
            }

            public void setStart_exdistancekm(int start_exdistancekm) {
                this.start_exdistancekm = start_exdistancekm;
            }
        }
    }
}
