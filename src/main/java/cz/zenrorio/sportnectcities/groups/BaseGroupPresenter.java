/*
 * Base presenter for group lists. Subclasses load a section through applyFilters, which removeItem
 * also calls, and loadSports asks the sport repository for sports that match the current group
 * query.
 */
package cz.zenrorio.sportnectcities.groups;

import cz.zenrorio.sportnectcities.core.multiitemlist.BaseItemListPresenter;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.service.GroupsListService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseGroupPresenter extends BaseItemListPresenter {
    protected GroupsListService paramStore;
    /**
     * Shared list that holds only COMMON. GroupModule passes it to the adapter, and GroupPresenter
     * creates one state subject per entry.
     */
    public final static List<Section> commonTypes = new ArrayList<>();

    static {
        commonTypes.add(EventScope.COMMON);
    }

    public BaseGroupPresenter(final GroupView listView) {
        super(listView);
    }

    public void setParamStore(final GroupsListService paramStore) {
        this.paramStore = paramStore;
    }

    protected abstract void applyFilters(Section section);

    @Override
    public void removeItem(final Section section) {
        applyFilters(section);
    }

    @Override
    public void loadSports() {
        if (sportRepository == null) return;
        // Later putAll calls override earlier keys. The order is the group query without
        // rootGroups, then the repository's own group params, then the current filters. A key
        // present in all three therefore takes its filter value.
        Map<String, String> filters = paramStore.getParams("allParamsKey");
        filters.remove("rootGroups");
        filters.putAll(sportRepository.getParams("paramsGroup"));
        filters.putAll(getFilters());
        sportRepository.executeAndSubscribe(sportsData, filters);
    }

    @Override
    public Section defaultMode() {
        return EventScope.COMMON;
    }
}
