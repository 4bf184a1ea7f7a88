/*
 * Static hook RowUsersSliderComponent calls to give a UsersLoader its UsersService through the
 * setter.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowuserslider;

import cz.zenrorio.sportnectcities.core.newapi.service.UsersService;

public final class UsersLoaderInjector {
    public static void injectUserService(UsersLoader usersLoader, UsersService userService) {
        usersLoader.setUserService(userService);
    }
}
