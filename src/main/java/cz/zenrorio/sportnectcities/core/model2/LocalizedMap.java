/*
 * Pairs a fixed string key with a string-to-string map; the key is set only in the constructor,
 * while setMap can swap the map, which is stored by reference.
 */
package cz.zenrorio.sportnectcities.core.model2;

import java.util.Map;

public class LocalizedMap {

    private String key;

    private Map<String, String> map;

    public LocalizedMap(String key, Map<String, String> map) {
        this.key = key;
        this.map = map;
    }


    public Map<String, String> getMap() {
        return map;
    }

    public String getKey() {
        return key;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
