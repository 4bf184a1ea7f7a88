/*
 * Builds the API service objects, with one method per service type. Each method takes the same
 * five collaborators (ApiInterface, SessionStorage, ExceptionRegistry, EventChannel and
 * ThrowableChannel) and passes them unchanged, in that order, to the service's constructor. The
 * class holds no fields and caches nothing, so each call yields a fresh instance. Services share
 * collaborators only when the caller passes the same objects. ServiceFactory calls
 * provideSportnectionsService, fetching the five values first and null-checking the result. Some
 * return types are imported and others are written fully qualified; this changes nothing at run
 * time.
 */
package cz.zenrorio.sportnectcities.core.factory;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.MembershipService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportnectionStatusService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportnectionsService;
import cz.zenrorio.sportnectcities.core.newapi.service.StartConversationService;
import cz.zenrorio.sportnectcities.core.newapi.service.UpdateService;

/**
 * The class and its methods are not final, so a subclass can substitute any service, and
 * ServiceFactory calls through whatever instance it is given.
 */
public class ServiceModule {

    /**
     * Reached through ServiceFactory.proxyProvideService, which rejects a null return. The
     * parameter named options is the ThrowableChannel passed on as the fifth constructor argument.
     */
    public SportnectionsService provideSportnectionsService(ApiInterface api,
            SessionStorage storage,
            ExceptionRegistry registry,
            EventChannel channel,
            ThrowableChannel options) {
        return new SportnectionsService(api, storage, registry, channel, options);
    }

    /**
     * No argument is checked here, so a null collaborator reaches the SportsService constructor as
     * is.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.SportsService provideSportsService(ApiInterface api,
                                                                                                          SessionStorage storage,
                                                                                                          ExceptionRegistry registry,
                                                                                                          EventChannel channel,
                                                                                                          ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.SportsService(api, storage, registry, channel, options);
    }

    /**
     * Returns a new SublocalitiesService on every call; a caller that wants one shared instance
     * must keep the result itself.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.SublocalitiesService provideSublocalitiesService(ApiInterface api,
                                                                                   SessionStorage storage,
                                                                                   ExceptionRegistry registry,
                                                                                   EventChannel channel,
                                                                                   ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.SublocalitiesService(api, storage, registry, channel, options);
    }

    /**
     * ThreadsService is a separate class from ThreadMessagesService, which has its own method
     * further down.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.ThreadsService provideThreadsService(ApiInterface api,
                                                                                     SessionStorage storage,
                                                                                     ExceptionRegistry registry,
                                                                                     EventChannel channel,
                                                                                     ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.ThreadsService(api, storage, registry, channel, options);
    }

    /**
     * ConnectedEventsService gets the collaborators in the fixed order api, storage, registry,
     * channel, options. Reordering them here would hand the wrong object to a same-typed slot only
     * if the constructor's types allowed it.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.ConnectedEventsService provideConnectedEventsService(ApiInterface api,
                                                                              SessionStorage storage,
                                                                              ExceptionRegistry registry,
                                                                              EventChannel channel,
                                                                              ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.ConnectedEventsService(api, storage, registry, channel, options);
    }

    /**
     * Mirrors the connected-events method above, but ConnectedGroupsService is a distinct type, so
     * returning one in place of the other will not compile.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.ConnectedGroupsService provideConnectedGroupsService(ApiInterface api,
                                                                              SessionStorage storage,
                                                                              ExceptionRegistry registry,
                                                                              EventChannel channel,
                                                                              ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.ConnectedGroupsService(api, storage, registry, channel, options);
    }

    /**
     * UsersRequestsService is a different class from the UsersService built by the next method,
     * even though both take the same arguments.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.UsersRequestsService provideUsersRequestsService(ApiInterface api,
                                                                              SessionStorage storage,
                                                                              ExceptionRegistry registry,
                                                                              EventChannel channel,
                                                                              ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.UsersRequestsService(api, storage, registry, channel, options);
    }

    /**
     * The return type is written fully qualified rather than imported, so moving UsersService out
     * of the service package means editing both the signature and the constructor call.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.UsersService provideUsersService(ApiInterface api,
                                                                              SessionStorage storage,
                                                                              ExceptionRegistry registry,
                                                                              EventChannel channel,
                                                                              ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.UsersService(api, storage, registry, channel, options);
    }

    /**
     * The class name is used as it stands here. Renaming MarkNotificationsReadedService requires
     * updating both the return type and the new expression.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.MarkNotificationsReadedService provideMarkNotificationsReadedService(ApiInterface api,
                                                                              SessionStorage storage,
                                                                              ExceptionRegistry registry,
                                                                              EventChannel channel,
                                                                              ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.MarkNotificationsReadedService(api, storage, registry, channel, options);
    }

    /**
     * MarkThreadReadedService receives the same five objects the caller passed, without wrapping
     * or copying them in this method.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.MarkThreadReadedService provideMarkThreadReadedService(ApiInterface api,
                                                                                                   SessionStorage storage,
                                                                                                   ExceptionRegistry registry,
                                                                                                   EventChannel channel,
                                                                                                   ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.MarkThreadReadedService(api, storage, registry, channel, options);
    }

    /**
     * Each call builds a new RenewEventService, with no lookup of instances made earlier.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.RenewEventService provideRenewEventService(ApiInterface api,
                                                                              SessionStorage storage,
                                                                              ExceptionRegistry registry,
                                                                              EventChannel channel,
                                                                              ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.RenewEventService(api, storage, registry, channel, options);
    }

    /**
     * SendMessageService is constructed from exactly the collaborators given to this call, so two
     * calls with different storages yield services bound to different storages.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.SendMessageService provideSendMessageService(ApiInterface api,
                                                                              SessionStorage storage,
                                                                              ExceptionRegistry registry,
                                                                              EventChannel channel,
                                                                              ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.SendMessageService(api, storage, registry, channel, options);
    }

    /**
     * StartConversationService is imported at the top, which is why it appears by its simple name,
     * unlike most neighbouring methods.
     */
    public StartConversationService provideStartConversationService(ApiInterface api,
                                                                         SessionStorage storage,
                                                                         ExceptionRegistry registry,
                                                                         EventChannel channel,
                                                                         ThrowableChannel options) {
        return new StartConversationService(api, storage, registry, channel, options);
    }

    /**
     * UpdateService is also imported. It is wired exactly like the fully qualified methods.
     */
    public UpdateService provideUpdateService(ApiInterface api,
                                                        SessionStorage storage,
                                                        ExceptionRegistry registry,
                                                        EventChannel channel,
                                                        ThrowableChannel options) {
        return new UpdateService(api, storage, registry, channel, options);
    }

    /**
     * MembershipService is imported, and it is a separate type from the MemberService built
     * further down.
     */
    public MembershipService provideMembershipService(ApiInterface api,
                                        SessionStorage storage,
                                        ExceptionRegistry registry,
                                        EventChannel channel,
                                        ThrowableChannel options) {
        return new MembershipService(api, storage, registry, channel, options);
    }

    /**
     * SportnectionStatusService is distinct from the SportnectionsService built by the first
     * method, although their names differ only slightly.
     */
    public SportnectionStatusService provideSportnectionStatusService(ApiInterface api,
                                             SessionStorage storage,
                                             ExceptionRegistry registry,
                                             EventChannel channel,
                                             ThrowableChannel options) {
        return new SportnectionStatusService(api, storage, registry, channel, options);
    }

    /**
     * AttendanceService is built per call. Failures while constructing it propagate to the caller,
     * since nothing here catches them.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.AttendanceService provideAttendanceService(ApiInterface api,
                                                                        SessionStorage storage,
                                                                        ExceptionRegistry registry,
                                                                        EventChannel channel,
                                                                        ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.AttendanceService(api, storage, registry, channel, options);
    }

    /**
     * MemberService is not the MembershipService above; both exist and take the same five
     * arguments.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.MemberService provideMemberService(ApiInterface api,
                                                                  SessionStorage storage,
                                                                  ExceptionRegistry registry,
                                                                  EventChannel channel,
                                                                  ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.MemberService(api, storage, registry, channel, options);
    }

    /**
     * CancelEventService is one of three event-changing services here, alongside RenewEventService
     * and DeleteEventService, each with its own method.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.CancelEventService provideCancelEventService(ApiInterface api,
                                                                        SessionStorage storage,
                                                                        ExceptionRegistry registry,
                                                                        EventChannel channel,
                                                                        ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.CancelEventService(api, storage, registry, channel, options);
    }

    /**
     * AccessCheckService gets the same ExceptionRegistry and ThrowableChannel objects the caller
     * supplies, with nothing substituted here.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.AccessCheckService provideAccessCheckService(ApiInterface api,
                                                                        SessionStorage storage,
                                                                        ExceptionRegistry registry,
                                                                        EventChannel channel,
                                                                        ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.AccessCheckService(api, storage, registry, channel, options);
    }

    /**
     * CheerService (singular) differs from CheersService (plural), which has its own method
     * further down.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.CheerService provideCheerService(ApiInterface api,
                                                                  SessionStorage storage,
                                                                  ExceptionRegistry registry,
                                                                  EventChannel channel,
                                                                  ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.CheerService(api, storage, registry, channel, options);
    }

    /**
     * DeleteEventService is a separate type from CancelEventService, even though both receive
     * identical collaborators.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.DeleteEventService provideDeleteEventService(ApiInterface api,
                                                                        SessionStorage storage,
                                                                        ExceptionRegistry registry,
                                                                        EventChannel channel,
                                                                        ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.DeleteEventService(api, storage, registry, channel, options);
    }

    /**
     * FcmSubscribeService is wired the same way as the others; this method adds no extra setup
     * beyond the constructor call.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.FcmSubscribeService provideFcmSubscribeService(ApiInterface api,
                                                                        SessionStorage storage,
                                                                        ExceptionRegistry registry,
                                                                        EventChannel channel,
                                                                        ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.FcmSubscribeService(api, storage, registry, channel, options);
    }

    /**
     * Returns a new AddEmailService on each call, built only from the five given objects.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.AddEmailService provideAddEmailService(ApiInterface api,
                                                                  SessionStorage storage,
                                                                  ExceptionRegistry registry,
                                                                  EventChannel channel,
                                                                  ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.AddEmailService(api, storage, registry, channel, options);
    }

    /**
     * CheersService (plural) is returned here, not the CheerService built by the earlier method.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.CheersService provideCheersService(ApiInterface api,
                                                                  SessionStorage storage,
                                                                  ExceptionRegistry registry,
                                                                  EventChannel channel,
                                                                  ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.CheersService(api, storage, registry, channel, options);
    }

    /**
     * ClosestTreeService is distinct from FullTreeService below; each has its own provider method.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.ClosestTreeService provideClosestTreeService(ApiInterface api,
                                                                      SessionStorage storage,
                                                                      ExceptionRegistry registry,
                                                                      EventChannel channel,
                                                                      ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.ClosestTreeService(api, storage, registry, channel, options);
    }

    /**
     * CountPreviousEventsService and the CountRunningEventsService that follows are separate
     * classes with identical constructor parameters.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.CountPreviousEventsService provideCountPreviousEventsService(ApiInterface api,
                                                            SessionStorage storage,
                            ExceptionRegistry registry,
                            EventChannel channel,
                            ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.CountPreviousEventsService(api, storage, registry, channel, options);
    }

    /**
     * CountRunningEventsService is built per call, like its previous-events counterpart above.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.CountRunningEventsService provideCountRunningEventsService(ApiInterface api,
                                                                    SessionStorage storage,
                                    ExceptionRegistry registry,
                                    EventChannel channel,
                                    ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.CountRunningEventsService(api, storage, registry, channel, options);
    }

    /**
     * Builds FullTreeService, the counterpart to the ClosestTreeService method.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.FullTreeService provideFullTreeService(ApiInterface api,
                                                                                  SessionStorage storage,
                                            ExceptionRegistry registry,
                                            EventChannel channel,
                                            ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.FullTreeService(api, storage, registry, channel, options);
    }

    /**
     * EventService is separate from EventListService, EventTypesService and EventsByGroupService,
     * each of which has its own method.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.EventService provideEventService(ApiInterface api,
                                                                        SessionStorage storage,
                                    ExceptionRegistry registry,
                                    EventChannel channel,
                                    ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.EventService(api, storage, registry, channel, options);
    }

    /**
     * EventTypesService receives the caller's collaborators unchanged.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.EventTypesService provideEventTypesService(ApiInterface api,
                                                                        SessionStorage storage,
                                    ExceptionRegistry registry,
                                    EventChannel channel,
                                    ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.EventTypesService(api, storage, registry, channel, options);
    }

    /**
     * EventListService gets a new instance per call, with nothing shared between instances except
     * the arguments themselves.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.EventListService provideEventListService(ApiInterface api,
                                                                        SessionStorage storage,
                                    ExceptionRegistry registry,
                                    EventChannel channel,
                                    ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.EventListService(api, storage, registry, channel, options);
    }

    /**
     * GroupsListService and the later GroupDetailService are distinct types with the same wiring.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.GroupsListService provideGroupsListService(ApiInterface api,
                                                                        SessionStorage storage,
                                    ExceptionRegistry registry,
                                    EventChannel channel,
                                    ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.GroupsListService(api, storage, registry, channel, options);
    }

    /**
     * SportFacilitiesService (plural) is not the SportFacilityService built further down.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.SportFacilitiesService provideSportFacilitiesService(ApiInterface api,
                                                                        SessionStorage storage,
                                    ExceptionRegistry registry,
                                    EventChannel channel,
                                    ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.SportFacilitiesService(api, storage, registry, channel, options);
    }

    /**
     * EventsByGroupService is constructed with the same argument order as every other method here.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.EventsByGroupService provideEventsByGroupService(ApiInterface api,
                                                                        SessionStorage storage,
                                    ExceptionRegistry registry,
                                    EventChannel channel,
                                    ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.EventsByGroupService(api, storage, registry, channel, options);
    }

    /**
     * GroupDetailService is built per call from the given collaborators.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.GroupDetailService provideGroupDetailService(ApiInterface api,
                                                                        SessionStorage storage,
                                    ExceptionRegistry registry,
                                    EventChannel channel,
                                    ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.GroupDetailService(api, storage, registry, channel, options);
    }

    /**
     * ThreadMessagesService is separate from ThreadsService, which is built near the top of the
     * class.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.ThreadMessagesService provideThreadMessagesService(ApiInterface api,
                                                                        SessionStorage storage,
                                    ExceptionRegistry registry,
                                    EventChannel channel,
                                    ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.ThreadMessagesService(api, storage, registry, channel, options);
    }

    /**
     * NotificationsService is a different class from MarkNotificationsReadedService, though both
     * take the same five collaborators.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.NotificationsService provideNotificationsService(ApiInterface api,
                                                                        SessionStorage storage,
                                    ExceptionRegistry registry,
                                    EventChannel channel,
                                    ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.NotificationsService(api, storage, registry, channel, options);
    }

    /**
     * FacilityListService is yet another facility-related type, distinct from
     * SportFacilitiesService and SportFacilityService.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.FacilityListService provideFacilityListService(ApiInterface api,
                                                                        SessionStorage storage,
                                    ExceptionRegistry registry,
                                    EventChannel channel,
                                    ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.FacilityListService(api, storage, registry, channel, options);
    }

    /**
     * SportFacilityService (singular) receives the collaborators as passed.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.SportFacilityService provideSportFacilityService(ApiInterface api,
                                                                        SessionStorage storage,
                                    ExceptionRegistry registry,
                                    EventChannel channel,
                                    ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.SportFacilityService(api, storage, registry, channel, options);
    }

    /**
     * SportVenueFacilitiesService is not the SportFacilitiesService built earlier; the two differ
     * only by Venue in the name.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.SportVenueFacilitiesService provideSportVenueFacilitiesService(ApiInterface api,
                                                                        SessionStorage storage,
                                    ExceptionRegistry registry,
                                    EventChannel channel,
                                    ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.SportVenueFacilitiesService(api, storage, registry, channel, options);
    }
    /**
     * SportVenueEquipmentService is wired like the venue-facilities method above it.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.SportVenueEquipmentService provideSportVenueEquipmentService(ApiInterface api,
                                                                        SessionStorage storage,
                                    ExceptionRegistry registry,
                                    EventChannel channel,
                                    ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.SportVenueEquipmentService(api, storage, registry, channel, options);
    }
    /**
     * SportFacilityRankService is the last service here; a new service type would need another
     * method of this same five-parameter shape.
     */
    public cz.zenrorio.sportnectcities.core.newapi.service.SportFacilityRankService provideSportFacilityRankService(ApiInterface api,
                                                                        SessionStorage storage,
                                    ExceptionRegistry registry,
                                    EventChannel channel,
                                    ThrowableChannel options) {
        return new cz.zenrorio.sportnectcities.core.newapi.service.SportFacilityRankService(api, storage, registry, channel, options);
    }
}
