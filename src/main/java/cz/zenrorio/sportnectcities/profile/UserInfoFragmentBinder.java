/*
 * Injects the EventsPresenter straight into the fragment's package-private presenter field.
 */
package cz.zenrorio.sportnectcities.profile;

public final class UserInfoFragmentBinder
{
    public static void bindPresenter(UserInfoFragment userInfoFragment, EventsPresenter eventsPresenter) {
        userInfoFragment.presenter = eventsPresenter;
    }
}
