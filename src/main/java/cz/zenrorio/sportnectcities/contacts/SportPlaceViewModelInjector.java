/*
 * Hands the facility data service and the rank service to a view model through its setters. Both
 * must be in place before setSearchQuery or loadRank runs.
 */
package cz.zenrorio.sportnectcities.contacts;

import cz.zenrorio.sportnectcities.core.newapi.service.SportFacilityRankService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportFacilityService;

public final class SportPlaceViewModelInjector {

    public static void injectDataService (SportPlaceViewModel viewModel, SportFacilityService service) {
        viewModel.setDataService(service);
    }

    public static void injectRankService(SportPlaceViewModel viewModel, SportFacilityRankService rankService) {
        viewModel.setRankService(rankService);
    }
}
