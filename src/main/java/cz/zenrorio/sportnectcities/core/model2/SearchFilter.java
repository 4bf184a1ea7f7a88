/*
 * Mutable bean of a name, a label and three Integer values, built empty and filled through
 * setters.
 */
package cz.zenrorio.sportnectcities.core.model2;

public class SearchFilter {
    private String name;
    private Integer fromId;
    private String label;
    private Integer toId;
    private Integer count;

    /**
     * Every field starts null, so each Integer getter can return null until its setter has run,
     * and unboxing it then throws a NullPointerException.
     */
    public Integer getFromId() {
        return fromId;
    }

    public String getLabel() {
        return label;
    }

    public Integer getToId() {
        return toId;
    }

    public String getName() {
        return name;
    }

    public Integer getCount() {
        return count;
    }

    public void setFromId(Integer fromId) {
        this.fromId = fromId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setToId(Integer toId) {
        this.toId = toId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
