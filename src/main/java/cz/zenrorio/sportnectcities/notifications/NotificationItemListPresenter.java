/*
 * Presents the notification list. At construction it puts one PagedStateSubject for each section
 * in itemTypes into the inherited items map. loadItemType runs NotificationsService to fill a
 * section's subject, and loadResponse runs MarkNotificationsReadedService into the separate
 * responseSubject. Both services arrive through setters after construction, so neither load may
 * run before its service is set.
 */
package cz.zenrorio.sportnectcities.notifications;

import cz.zenrorio.sportnectcities.core.newapi.domain.Response;
import cz.zenrorio.sportnectcities.core.newapi.service.NotificationsService;
import cz.zenrorio.sportnectcities.core.newapi.service.MarkNotificationsReadedService;
import cz.zenrorio.sportnectcities.core.ItemsController;
import cz.zenrorio.sportnectcities.core.multiitemlist.BaseItemListPresenter;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.groups.EventScope;

import java.util.ArrayList;
import java.util.List;

public class NotificationItemListPresenter extends BaseItemListPresenter implements ItemsController {
    /**
     * Static list shared by every presenter, filled once in the static block with only
     * EventScope.COMMON. NotificationsModule passes the same list to NotificationAdapter, so the
     * adapter and presenter use the same sections.
     */
    public static final List<Section> itemTypes = new ArrayList<>();

    protected NotificationsService apiService;
    protected MarkNotificationsReadedService repository;

    private StateSubject<Response> responseSubject = new StateSubject<>();

    static {
        itemTypes.add(EventScope.COMMON);
    }

    public NotificationItemListPresenter(NotificationsView view) {
        super(view);
        initRequestSubjects();
    }

    /**
     * Called from the constructor, so an override in a subclass runs before that subclass's own
     * fields are initialized.
     */
    protected void initRequestSubjects() {
        for (Section section : itemTypes) {
            items.put(section, new PagedStateSubject<>());
        }
    }

    protected void loadItemType(Section itemType) {
        // Returns null for a section that is not in itemTypes, because only those sections got a
        // subject.
        PagedStateSubject subject = items.get(itemType);
        apiService.execute(subject);
    }

    public void setApiService(NotificationsService apiService) {
        this.apiService = apiService;
    }

    public void setRepository(MarkNotificationsReadedService repository) {
        this.repository = repository;
    }

    @Override
    public void removeItem(Section itemType) {
        loadItemType(itemType);
    }

    @Override
    public Section defaultMode() {
        return EventScope.COMMON;
    }

    public void loadResponse() {
        repository.execute(responseSubject);
    }
}
