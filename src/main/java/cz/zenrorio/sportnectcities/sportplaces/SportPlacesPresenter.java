/*
 * Presenter for the sport places list. It keeps one paged state per section and loads venues into
 * it through dataService, with the current filters merged in. Two more state subjects carry the
 * filter lists. loadEquipment pushes SportVenueEquipment results into facilityLoad, which
 * EquipmentSubscriber forwards to showEquipment. loadFacilities pushes SportVenueFacility results
 * into equipmentLoad, which FacilitySubscriber forwards to showFacilities. The subjects are made
 * in setUp and subscribed in setUpListeners, so setUp must run first.
 */
package cz.zenrorio.sportnectcities.sportplaces;

import cz.zenrorio.sportnectcities.core.ItemsController;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.multiitemlist.BaseItemListPresenter;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportVenueEquipment;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportVenueFacility;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.service.SportFacilitiesService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportVenueEquipmentService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportVenueFacilitiesService;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.events.EventListMode;
import cz.zenrorio.sportnectcities.groups.EventScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SportPlacesPresenter extends BaseItemListPresenter implements ItemsController {

    /**
     * Static and mutable, shared by every presenter and every adapter from SportPlacesModule. The
     * static block fills it once per class load with COMMON, FILTER and SEARCH, in that order.
     */
    public static final List<Section> sections = new ArrayList<>();

    private SportFacilitiesService dataService;

    private SportVenueEquipmentService facilityService;

    private SportVenueFacilitiesService equipmentService;

    /**
     * Carries SportVenueEquipment lists from facilityService to EquipmentSubscriber.
     */
    private StateSubject<DataList<SportVenueEquipment>> facilityLoad;

    /**
     * Carries SportVenueFacility lists from equipmentService to FacilitySubscriber.
     */
    private StateSubject<DataList<SportVenueFacility>> equipmentLoad;

    static {
        sections.add(EventScope.COMMON);
        sections.add(EventListMode.FILTER);
        sections.add(EventListMode.SEARCH);
    }

    public SportPlacesPresenter(SportPlacesView mapListView) {
        super(mapListView);

        // Each section gets its own PagedStateSubject in the inherited items map, so the three
        // sections give three independent paged states.
        for (Section section : sections) {
            items.put(section, new PagedStateSubject<>());
        }
    }

    public class FacilitySubscriber extends SilentObserver<DataList<SportVenueFacility>> {
        @Override
        public void onNext(DataList<SportVenueFacility> data) {
            // Loading is cleared before any check, so a null or empty result still ends it. The
            // view is updated only for a non-empty list and a SportPlacesView.
            equipmentLoad.setLoading(false);
            if (data != null && listView != null) {
                // The double cast through raw List reuses the same list object under the IIdEntity
                // element type. The cast is unchecked.
                if (data.getData() != null && !data.getData().isEmpty() &&
                        listView instanceof SportPlacesView) {
                    ((SportPlacesView)listView).showFacilities((List<IIdEntity>) (List) data.getData());
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // An error only clears loading; the filter keeps its previous items.
            equipmentLoad.setLoading(false);
        }
    }

    public class EquipmentSubscriber extends SilentObserver<DataList<SportVenueEquipment>> {
        @Override
        public void onNext(DataList<SportVenueEquipment> data) {
            // Mirrors FacilitySubscriber, but uses facilityLoad and showEquipment.
            facilityLoad.setLoading(false);
            if (data != null && listView != null) {
                if (data.getData() != null && !data.getData().isEmpty() &&
                        listView instanceof SportPlacesView) {
                    ((SportPlacesView)listView).showEquipment(
                            (List<IIdEntity>) (List) data.getData());
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            facilityLoad.setLoading(false);
        }
    }

    private void fetchItems(Section section) {
        // Base params come first, then filters are copied over them, so a filter wins on a shared
        // key. For example, base city=a with filter city=b sends city=b. The scope is always
        // EventScope.COMMON, whichever section's state is filled.
        Map<String, String> params = dataService.getParams("allParamsKey");
        params.putAll(filters);
        dataService.load(items.get(section), EventScope.COMMON, params);
    }

    @Override
    public void removeItem(Section section) {
        // Removing an item triggers a fresh load of that section from dataService.
        fetchItems(section);
    }

    public void loadEquipment() {
        // Does nothing until the component has set the service; the same holds for loadFacilities.
        if (facilityService != null) {
            facilityService.executeAndSubscribe(facilityLoad);
        }
    }

    public void loadFacilities() {
        if (equipmentService != null) {
            equipmentService.executeAndSubscribe(equipmentLoad);
        }
    }

    public void setDataService(SportFacilitiesService dataService) {
        this.dataService = dataService;
    }

    public void setFacilityService(SportVenueEquipmentService facilityService) {
        this.facilityService = facilityService;
    }

    public void setEquipmentService(SportVenueFacilitiesService equipmentService) {
        this.equipmentService = equipmentService;
    }

    @Override
    protected void setUp() {
        super.setUp();
        // New subjects on every setUp. setUpListeners subscribes to them, so calling it before
        // setUp dereferences null.
        equipmentLoad = new StateSubject<>();
        facilityLoad = new StateSubject<>();
    }

    @Override
    protected void setUpListeners() {
        super.setUpListeners();
        equipmentLoad.subscribeDataObserver(new FacilitySubscriber());
        facilityLoad.subscribeDataObserver(new EquipmentSubscriber());
    }

    @Override
    public void loadSports() {
        if (sportRepository != null) {
            // Only sportRepository is null-checked, so dataService must already be set. Merge
            // order is base params, then sport venue params, then filters, with each later map
            // overriding equal keys.
            Map<String, String> params = dataService.getParams("allParamsKey");
            params.putAll(sportRepository.getParams("paramsSportVenue"));
            params.putAll(getFilters());
            sportRepository.executeAndSubscribe(sportsData, params);
        }
    }

    @Override
    public Section defaultMode() {
        // COMMON is the first section in the list and the scope fetchItems always sends.
        return EventScope.COMMON;
    }
}
