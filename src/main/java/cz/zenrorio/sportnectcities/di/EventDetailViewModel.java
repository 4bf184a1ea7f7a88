/*
 * Loads the event and its cheer-related data for the event detail screen, publishing every result
 * through named state subjects that the fragment subscribes to. The four services arrive through
 * setters, called by EventDetailViewModelInjector, and must be set before any load method runs,
 * because each load dereferences its service. setSearchQuery feeds the base "itemLoadable"
 * subject; the other loads feed the subjects registered in setUp.
 */
package cz.zenrorio.sportnectcities.di;

import cz.zenrorio.sportnectcities.clubdetail.BaseItemViewModel;
import cz.zenrorio.sportnectcities.clubdetail.ItemLoader;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.enums.ListType;
import cz.zenrorio.sportnectcities.core.model2.CheeringState;
import cz.zenrorio.sportnectcities.core.model2.LocalizedMap;
import cz.zenrorio.sportnectcities.core.newapi.domain.Cheering;
import cz.zenrorio.sportnectcities.core.newapi.service.CheerService;
import cz.zenrorio.sportnectcities.core.newapi.service.CheersService;
import cz.zenrorio.sportnectcities.core.newapi.service.EventService;
import cz.zenrorio.sportnectcities.core.newapi.service.FullTreeService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import java.util.HashMap;
import java.util.Map;

public class EventDetailViewModel extends BaseItemViewModel implements ItemLoader {

    protected EventService eventService;
    protected CheerService cheeringService;
    private CheersService groupService;
    private FullTreeService divisionService;

    public EventDetailViewModel(SessionStorage storage) {
        super(storage);
    }

    /**
     * The base setup runs first, then the extra subjects are registered. getView can only return
     * subjects that were put here or by the superclass.
     */
    @Override
    protected void setUp() {
        super.setUp();
        views.put("messagesLoadable", new StateSubject<>());
        views.put("facebookPostsLoadable", new StateSubject<>());
        views.put("cheeringGroupLoadable", new StateSubject<>());
        views.put("groupsCheersLoadable", new StateSubject<>());
        views.put("groupDivisionsLoadable", new StateSubject<>());
    }

    /**
     * A null slug is ignored. Otherwise the slug is wrapped with the service's "allParamsKey"
     * parameters, which replace the empty map, and the event is loaded into "itemLoadable".
     */
    @Override
    public void setSearchQuery(String slug) {
        if (slug != null) {
            final LocalizedMap queryWrapper = new LocalizedMap(slug, new HashMap<String, String>());
            final StateSubject subject = getView("itemLoadable");
            queryWrapper.setMap(eventService.getParams("allParamsKey"));
            eventService.execute(subject, queryWrapper);
        }
    }

    /**
     * Ids of 0 or below are ignored. The request names a "groups" cheering target and passes the
     * unlike flag as userCheers, and its result goes to "cheeringGroupLoadable".
     */
    public void loadCheeringGroup(int id, boolean unlike) {
        if (id > 0) {
            final Cheering cheeringEntity = new Cheering();
            cheeringEntity.setId(id);
            cheeringEntity.setType("groups");
            final CheeringState cheeringState = new CheeringState();
            cheeringState.setCheering(cheeringEntity);
            cheeringState.setUserCheers(unlike);
            final StateSubject subject = getView("cheeringGroupLoadable");
            cheeringService.execute(subject, cheeringState);
        }
    }

    /**
     * Asks for the GROUPS list; the fragment reads it as the list of cheered group ids.
     */
    public void loadGroupsCheers() {
        final StateSubject subject = getView("groupsCheersLoadable");
        groupService.execute(subject, ListType.GROUPS);
    }

    /**
     * A null slug is ignored; otherwise the group's divisions are requested with the default
     * include parameters.
     */
    public void loadDivisions(String groupSlug) {
        if (groupSlug == null) return;
        final Map<String, String> params = divisionService.getParams("defaultIncludesParamsKey");
        final LocalizedMap queryWrapper = new LocalizedMap(groupSlug, params);
        final StateSubject subject = getView("groupDivisionsLoadable");
        divisionService.execute(subject, queryWrapper);
    }

    /**
     * Left empty, so page numbers have no effect on this single-item model.
     */
    @Override
    public void setPage(int page) {

    }

    public void setCheeringService(CheerService cheeringService) {
        this.cheeringService = cheeringService;
    }

    public void setGroupService(CheersService groupService) {
        this.groupService = groupService;
    }

    public void setDivisionService(FullTreeService divisionService) {
        this.divisionService = divisionService;
    }

    public void setEventService(EventService eventService) {
        this.eventService = eventService;
    }
}
