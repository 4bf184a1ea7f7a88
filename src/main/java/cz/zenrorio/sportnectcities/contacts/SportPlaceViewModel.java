/*
 * Loads one sport facility by slug, along with its total rank, and publishes both through named
 * StateSubjects in the base class's views map. "itemLoadable" is filled by setSearchQuery, and
 * "rankLoadable" is registered in setUp and filled by loadRank. Both loads go through services
 * handed in by the injector, so those must be set before either call.
 */
package cz.zenrorio.sportnectcities.contacts;

import cz.zenrorio.sportnectcities.clubdetail.BaseItemViewModel;
import cz.zenrorio.sportnectcities.clubdetail.ContactListItemType;
import cz.zenrorio.sportnectcities.clubdetail.ItemLoader;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.model2.FacilityRankRequest;
import cz.zenrorio.sportnectcities.core.model2.LocalizedMap;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportFacilityTotalRank;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.service.SportFacilityRankService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportFacilityService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SportPlaceViewModel extends BaseItemViewModel implements ItemLoader {

    /**
     * Shared by every instance and filled once, in the static block, with contact first and then
     * location.
     */
    public static final List<Section> venueCategories = new ArrayList<>();

    private SportFacilityService dataService;
    private SportFacilityRankService rankService;
    /**
     * Lets start create the disposables container only on its first call; later calls leave it as
     * it is.
     */
    private boolean firstLoad = true;

    static {
        venueCategories.add(ContactListItemType.CONTACT);
        venueCategories.add(ContactListItemType.LOCATION);
    }

    public SportPlaceViewModel(SessionStorage sessionStorage) {
        super(sessionStorage);
    }

    @Override
    public void start() {
        if (firstLoad) {
            firstLoad = false;
            disposables = new CompositeDisposable();
        }
    }

    @Override
    protected void setUp() {
        super.setUp();
        // Registers the rank subject next to the base views, under the name that loadRank and the
        // detail fragment look up.
        views.put("rankLoadable", new StateSubject<>());
    }

    @Override
    public void setSearchQuery(String itemSlug) {
        // A null slug is ignored. Otherwise the request combines the slug with the service's
        // params stored under "allParamsKey".
        if (itemSlug != null) {
            StateSubject<IIdEntity> loadableView = getView("itemLoadable");
            Map<String, String> params = dataService.getParams("allParamsKey");
            LocalizedMap request = new LocalizedMap(itemSlug, params);
            dataService.executeAndSubscribe(loadableView, request);
        }
    }

    /**
     * Sends the mark, in the units produced by UnitConverter.floatToUnits, for the current item's
     * id. The current item must already be loaded, since its id is read with no null check.
     */
    public void loadRank(int mark) {
        StateSubject<SportFacilityTotalRank> view = getView("rankLoadable");
        IIdEntity item = getItem();
        FacilityRankRequest rankRequest = new FacilityRankRequest(item.getId(), mark);
        rankService.executeAndSubscribe(view, rankRequest);
    }

    @Override
    public void setPage(int page) {

    }

    public void setDataService(SportFacilityService dataService) {
        this.dataService = dataService;
    }

    public void setRankService(SportFacilityRankService rankService) {
        this.rankService = rankService;
    }
}
