/*
 * Shows the signed-in user's notifications as a sectioned list with no filters, header or menu
 * items. inject builds a DaggerNotificationsComponent, which sets session, notificationHelper,
 * presenter and adapter; start then loads the first page, or shows the empty state when there is
 * no access token. initLoader attaches a NotificationsObserver to each section's paged state. Each
 * non-null page updates that section, informs the presenter and clears the system notifications
 * and the badge. An INotification that reaches onValue is passed to NotificationHelper.
 */
package cz.zenrorio.sportnectcities.notifications;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListPlaceholder;
import cz.zenrorio.sportnectcities.core.multiitemlist.MultiItemListFragment;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.domain.AuthResponse;
import cz.zenrorio.sportnectcities.core.newapi.domain.Notification;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.INotification;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.util.NotificationHelper;
import cz.sportnect.R;

import java.util.List;

public class NotificationsFragment extends MultiItemListFragment implements NotificationsView {
    public NotificationsFragment() {
    }

    /**
     * Set by injection from appComponent.getSessionStorage(); start and onValue read it, so
     * injection must happen before either one runs.
     */
    SessionStorage session;

    /**
     * The arguments Bundle stores the label under the key fragmentLabel and the list type under
     * fragmentListType; anything that reads these arguments must use the same keys.
     */
    public static NotificationsFragment newInstance(String label, int listType) {
        NotificationsFragment fragment = new NotificationsFragment();
        Bundle args = new Bundle();
        args.putString("fragmentLabel", label);
        args.putInt("fragmentListType", listType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initLoader() {
        super.initLoader();
        for (Section section : getListPresenter().getItems().keySet()) {
            PagedStateSubject state = getListPresenter().getViewState(section);
            trackLifecycleRequest(state, new NotificationsFragment.NotificationsObserver(section));
            trackRequestRetry(state, new BaseContentFragment.IgnoreErrorObserver());
        }
    }

    @Override
    protected void setupToolbar(ActionBar actionBar) {
        setupActionBar(actionBar);
    }

    /**
     * Takes the concrete NotificationAdapter and forwards it to the base setAdapter;
     * NotificationsFragmentMembersInjector calls it.
     */
    public void setNotificationAdapter(NotificationAdapter adapter) {
        super.setAdapter(adapter);
    }

    /**
     * Stores the injected presenter in the inherited listPresenter field.
     */
    public void setPresenter(NotificationItemListPresenter presenter) {
        listPresenter = presenter;
    }

    // Notifications exist only for a signed-in user, whose first page loads here; otherwise the
    // empty state is shown.
    @Override
    public void start() {
        AuthResponse authResponse = session.getAuthResponse();
        // A missing AuthResponse, or one without an access token, counts as signed out: the list
        // is cleared, and the empty placeholder is shown only if the list view already exists.
        if (authResponse == null || authResponse.getAccessToken() == null) {
            getListPresenter().clear();
            if (getListView() != null)
                getListView().showEmpty();
        } else {
            super.start();
            refresh();
        }
    }

    @Override
    public void onValue(Object action) {
        if (action instanceof INotification) {
            NotificationHelper.handleNotification((INotification) action,
                    getActivity(),
                    session,
                    getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Filled from appComponent.getRepository(); used only after a non-null page arrives in
     * NotificationsObserver.
     */
    NotificationBadgeManager notificationHelper;

    @Override
    public void inject(AppComponent appComponent) {
        // A new component is built on each inject call, so DoubleCheck sharing holds only within
        // that call. injectFragment runs first and sets the presenter, which is then cast and
        // passed to injectListView to receive its services.
        NotificationsComponent component = DaggerNotificationsComponent.builder()
                .appComponent(appComponent)
                .hostModule(new NotificationsModule(this))
                .build();
        component.injectFragment(this);
        component.injectListView((NotificationItemListPresenter) getListPresenter());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate calls start(), which loads the first page; the list has no filters.
        super.onCreate(savedInstanceState);
        setFiltersEnabled(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing after super removes any items already added, so this screen shows no menu
        // items.
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs after super.onViewCreated so the base view setup is finished before the header is
        // turned off.
        super.onViewCreated(view, savedInstanceState);
        (getAdapter()).setHasHeader(false);
    }

    @Override
    protected ListPlaceholder getEmptyConfiguration() {
        return ListPlaceholder.create(R.drawable.date_icon_copy_3, R.string.no_notifications_message);
    }

    /**
     * Bound to one section, so each page it receives updates only that section.
     */
    public class NotificationsObserver extends SilentObserver<List<Notification>> {
        private Section listItem;

        public NotificationsObserver(Section listItem) {
            this.listItem = listItem;
        }

        @Override
        public void onNext(List<Notification> notifications) {
            // A null page is skipped entirely, leaving the list, the system notifications and the
            // badge as they were.
            if (notifications != null) {
                NotificationsFragment.this.update(listItem, (List) notifications, true, true);
                ((NotificationItemListPresenter) getListPresenter()).loadResponse();
                // Once the list is shown, the system notifications and the badge are cleared.
                NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                notificationHelper.cancelOtherNotifications(notificationManager);

                notificationHelper.updateBadgeCount(0);
            }
        }
    }
}
