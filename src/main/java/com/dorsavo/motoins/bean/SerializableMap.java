package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Carries a map through Intent extras and Bundles. The map is kept as given, so its values must
 * be Serializable themselves.
 */
public class SerializableMap implements Serializable {

    private Map<String, Object> map;

    public Map<String, Object> getMap() {
        return map;
    }

    /**
     * Accepts maps of any value type, e.g. the Map<String, EventTagInfo> of a tag picker.
     */
    @SuppressWarnings("unchecked")
    public void setMap(Map<String, ?> map) {
        this.map = (Map<String, Object>) map;
    }
}
