/*
 * Hands the UsersRequestsService to a SportnectionsPresenter through setService, which loadUsers
 * then uses.
 */
package cz.zenrorio.sportnectcities.friends;

import cz.zenrorio.sportnectcities.core.newapi.service.UsersRequestsService;

public final class SportnectionsPresenterInjector {
  public static void injectService(SportnectionsPresenter instance, UsersRequestsService service) {
    instance.setService(service);
  }
}
