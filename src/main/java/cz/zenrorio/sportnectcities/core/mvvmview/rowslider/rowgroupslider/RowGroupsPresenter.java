/*
 * Loads the groups shown in the slider. It reads the stored parameters from the injected
 * GroupsListService, merges in the inherited filters and starts a group load. setService must run
 * before loadPrimaryItems, or service is still null and the first call throws.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowgroupslider;

import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.EntitySliderViewModel;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.service.GroupsListService;
import cz.zenrorio.sportnectcities.groups.EventScope;

import java.util.Map;

public class RowGroupsPresenter extends EntitySliderViewModel<Group> {

    protected GroupsListService service;

    @Override
    public void loadPrimaryItems() {
        Map<String, String> params = service.getParams("allParamsKey");
        // Non-empty filters drop the rootGroups entry and overwrite same-named keys. For example,
        // filters {sport=x} turn {rootGroups=r, sport=y} into {sport=x}. Null or empty filters
        // leave the stored parameters as they are.
        if (filters != null && !filters.isEmpty()) {
            params.remove("rootGroups");
            params.putAll(filters);
        }
        service.loadGroups(secondaryRequest, EventScope.COMMON, params);

    }

    public void setService(GroupsListService service) {
        this.service = service;
    }

    @Override
    public void loadSpareItems() {
    }
}
