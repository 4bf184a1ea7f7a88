/*
 * Static helpers that hand each of the three services to a UserListPresenter through its setters.
 * Each must run before the presenter method that uses that service, such as loadWithDefaults or
 * requestSportnectionStatus.
 */
package cz.zenrorio.sportnectcities.userlist;

import cz.zenrorio.sportnectcities.core.newapi.service.SportnectionStatusService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportnectionsService;
import cz.zenrorio.sportnectcities.core.newapi.service.UsersService;

public final class ServiceInjector {
    public static void injectUserService(UserListPresenter presenter, SportnectionsService service) {
        presenter.setUserService(service);
    }

    public static void injectListService(UserListPresenter presenter, UsersService service) {
        presenter.setListService(service);
    }

    public static void injectStatusService(UserListPresenter presenter, SportnectionStatusService service) {
        presenter.setStatusService(service);
    }
}
