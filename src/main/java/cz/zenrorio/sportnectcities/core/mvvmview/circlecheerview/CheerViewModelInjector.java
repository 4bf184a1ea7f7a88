package cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview;

import cz.zenrorio.sportnectcities.core.newapi.service.CheerService;

/**
 * Sets the service on a view model outside the component.
 */
public final class CheerViewModelInjector {

    public static void injectService(CheerViewModel mvvmViewModel, CheerService mvvmService) {
        mvvmViewModel.setService(mvvmService);
    }

}
