/*
 * Group presenter that keeps one paged state per common section, and applyFilters loads that
 * section's groups.
 */
package cz.zenrorio.sportnectcities.groups;

import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;

import java.util.Map;

public class GroupPresenter extends BaseGroupPresenter {

    public GroupPresenter(final GroupView listView) {
        super(listView);
        for (Section section : BaseGroupPresenter.commonTypes) {
            this.items.put(section, new PagedStateSubject<>());
        }
    }

    @Override
    protected void applyFilters(final Section section) {
        // Example: with filters {tags=x}, rootGroups is dropped and tags=x is added. With empty
        // filters, rootGroups stays.
        Map<String, String> params = paramStore.getParams("allParamsKey");
        // Explicit filters replace the root-groups restriction.
        if (filters != null && !filters.isEmpty()) {
            params.remove("rootGroups");
        }
        // Filters are applied after the stored params, so a key in both takes the filter's value.
        params.putAll(filters);
        paramStore.loadGroups(items.get(section), EventScope.COMMON, params);
    }
}
