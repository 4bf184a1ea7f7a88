package cz.zenrorio.sportnectcities.core.model2;

/**
 * A rating of a sport facility: its id and the mark in UnitConverter units.
 */
public class FacilityRankRequest {
    private Integer id;
    private int rank;

    /**
     * The id is a boxed Integer and may be null; rank is a primitive and is always set.
     */
    public FacilityRankRequest(Integer id, int rank) {
        this.id = id;
        this.rank = rank;
    }

    public Integer getId() {
        return id;
    }

    public int getRank() {
        return rank;
    }
}
