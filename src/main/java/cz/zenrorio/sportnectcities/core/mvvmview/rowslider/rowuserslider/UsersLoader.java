/*
 * Builds user search parameters and asks UsersService to run the query into the base class's
 * secondary request. The spare load does nothing.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowuserslider;

import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.EntitySliderViewModel;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.newapi.service.UsersService;

import java.util.Map;

public class UsersLoader extends EntitySliderViewModel<User> {
    protected UsersService userService;

    @Override
    public void loadSpareItems() {

    }
    @Override
    public void loadPrimaryItems() {
        // Filters replace defaults that share a key, and a missing "search" key becomes a single
        // space. For filters {"city":"3"}, the params get city=3 and search=" ". If filters is
        // null, the defaults are sent unchanged.
        Map<String, String> paramsForKey = userService.getParams("defaultParamsKey");
        if (filters != null) {
            if (!filters.isEmpty()) {
                paramsForKey.putAll(filters);
            }
            if (!filters.containsKey("search")) {
                paramsForKey.put("search", " ");
            }
        }

        userService.execute(secondaryRequest, paramsForKey);
    }

    public void setUserService(UsersService userService) {
        this.userService = userService;
    }
}
