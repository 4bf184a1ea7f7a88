/*
 * View model that runs the logged-in-user service whenever a page is set; both the page number and
 * any search query are ignored.
 */
package cz.zenrorio.sportnectcities.profile;

import cz.zenrorio.sportnectcities.clubdetail.BaseItemViewModel;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.service.LoggedUserService;

import java.util.Map;

public class ItemLoadable extends BaseItemViewModel
{
    protected LoggedUserService service;

    public ItemLoadable(SessionStorage source) {
        super(source);
    }

    @Override
    public void setSearchQuery(String query) {
        
    }

    @Override
    public void setPage(int page) {
        // The page value is unused; each call runs the service against the view registered as
        // "itemLoadable" with no parameter maps, so the service must be set first.
        service.executeAndSubscribe(getView("itemLoadable"), new Map[0]);
    }

    public void setService(LoggedUserService service) {
        this.service = service;
    }
}
