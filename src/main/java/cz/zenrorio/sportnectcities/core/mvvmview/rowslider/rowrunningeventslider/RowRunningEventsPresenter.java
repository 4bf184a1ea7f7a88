/*
 * Loads running events. It takes the stored parameters of the injected EventListService, layers
 * the filters and the default running-event parameters on top, and starts a load anchored at
 * DateUtils.startOfDay for the current time. setService must be called first.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowrunningeventslider;

import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.EntitySliderViewModel;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.service.CountRunningEventsService;
import cz.zenrorio.sportnectcities.core.newapi.service.EventListService;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.events.EventPeriod;

import java.util.Date;
import java.util.Map;

public class RowRunningEventsPresenter extends EntitySliderViewModel<Event> {

    protected EventListService service;

    @Override
    public void loadPrimaryItems() {
        Map<String, String> params = service.getParams("paramsAllKey");
        // Even empty filters are merged here. The defaults are merged after them, so a filter key
        // that also appears in the defaults ends up with the default value.
        if (filters != null) {
            params.putAll(filters);
        }
        params.putAll(CountRunningEventsService.defaultParams());
        service.load(secondaryRequest, EventPeriod.RUNNING, DateUtils.startOfDay(new Date()), params);
    }

    public void setService(EventListService service) {
        this.service = service;
    }

    @Override
    public void loadSpareItems() {
    }
}
