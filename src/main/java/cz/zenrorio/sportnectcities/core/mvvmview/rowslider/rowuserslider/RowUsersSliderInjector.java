/*
 * Injection contract for the users slider view and its UsersLoader.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowuserslider;

public interface RowUsersSliderInjector {
    void injectView(RowUsersSliderView recordsMainView);

    void injectLoader(UsersLoader loader);
}
