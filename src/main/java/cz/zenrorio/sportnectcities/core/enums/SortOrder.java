package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sort options for lists, each with a numeric id and a fixed Czech display label returned as its
 * name. Both fields are final and the setters are empty, so id and label never change.
 */
public enum SortOrder implements IIdEntity {
    DATE(1, "Podle data"),
    NAME(2, "Podle názvu"),
    SPORT(3, "Podle sportu"),
    SUBLOCALITY(4, "Podle městských obvodů");

    private final int sortId;
    private final String sortLabel;

    SortOrder(int sortId, String sortLabel) {this.sortId = sortId; this.sortLabel = sortLabel;}

    /**
     * Copies all constants into a fresh list in declaration order, typed as IIdEntity for generic
     * id-and-name pickers.
     */
    public static List<IIdEntity> getAllSortOrders(){
        List<IIdEntity> list = new ArrayList<>();
        list.addAll(Arrays.asList(values()));
        return list;
    }

    @Override
    public Integer getId() {
        return sortId;
    }

    @Override
    public String getName() {
        return sortLabel;
    }

    @Override
    public void setId(Integer id) {

    }

    @Override
    public void setName(String name) {

    }
}
