/*
 * Loads future and past events for the slider from the start of today, using the shared params
 * plus any active filters. The service must be injected before either load method is called.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.roweventslider;

import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.EntitySliderViewModel;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.service.EventListService;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.events.EventPeriod;

import java.util.Date;
import java.util.Map;

public class RowEventsViewModel extends EntitySliderViewModel<Event> {

    protected EventListService service;

    @Override
    public void loadPrimaryItems() {
        final Map<String, String> params = this.buildParams();

        if (this.filters != null) {
            // putAll lets a filter override a shared parameter with the same key.
            params.putAll(this.filters);
        }

        // Future events go to secondaryRequest, and past events go to primaryRequest in
        // loadSpareItems.
        service.load(secondaryRequest, EventPeriod.FUTURE, DateUtils.startOfDay(new Date()), params);
    }

    @Override
    public void loadSpareItems() {
        final Map<String, String> params = this.buildParams();

        if (this.filters != null) {
            params.putAll(this.filters);
        }

        service.load(primaryRequest, EventPeriod.PAST, DateUtils.startOfDay(new Date()), params);
    }

    private Map<String, String> buildParams() {
        // Reads the shared parameters stored under a fixed key, and the callers then add the
        // filters to the map returned here.
        return service.getParams("paramsAllKey");
    }

    public void setService(final EventListService service) {
        this.service = service;
    }

}
