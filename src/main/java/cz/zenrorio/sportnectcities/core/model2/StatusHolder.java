/*
 * Read-only pairing of a string map with a SportnectionStatus; both are set in the constructor and
 * returned as the same references, so changes made to the map elsewhere show through getValues.
 */
package cz.zenrorio.sportnectcities.core.model2;

import cz.zenrorio.sportnectcities.core.newapi.domain.SportnectionStatus;

import java.util.Map;

public class StatusHolder {
    private Map<String, String> values;
    private SportnectionStatus status;

    public StatusHolder(Map<String, String> values, SportnectionStatus status) {
        this.values = values;
        this.status = status;
    }

    public Map<String, String> getValues() {
        return values;
    }

    public SportnectionStatus getStatus() {
        return status;
    }
}
