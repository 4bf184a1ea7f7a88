/*
 * Circle button that opens group administration pages in an in-app web screen. setSportnectEntity
 * stores the entity. When the entity lists at least one manager it switches the button to the
 * GROUP_MANAGE state; otherwise it disables clicks. setupComponent fills authManager through
 * DaggerCircleGroupManageComponent. performAction later turns a chosen menu id into an admin URL
 * built from the entity's slug or id plus authManager, then replaces the content container with a
 * WebFragment showing it. The view model holds no data here, so render does nothing.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlegroupmanageview;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.enums.EventAction;
import cz.zenrorio.sportnectcities.core.enums.WebPageType;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.mvvmview.CircleButtonMvvmView;
import cz.zenrorio.sportnectcities.core.mvvmview.DefaultStateHolder;
import cz.zenrorio.sportnectcities.core.mvvmview.DefaultViewState;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.util.UrlBuilder;
import cz.zenrorio.sportnectcities.core.web.WebFragment;
import cz.sportnect.R;

public class CircleGroupManageButtonView extends CircleButtonMvvmView<DefaultViewState, DefaultStateHolder> {

    /**
     * Session passed to every UrlBuilder call in performAction; it is set through setAuthManager,
     * which the injection component calls.
     */
    protected SessionStorage authManager;
    /**
     * Last non-null entity given to setSportnectEntity; performAction returns without doing
     * anything while it is null.
     */
    private ISportnectEntity entity;

    public CircleGroupManageButtonView(Context context) {
        super(context);
    }

    public void setAuthManager(SessionStorage authManager) {
        this.authManager = authManager;
    }

    @Override
    public void setSportnectEntity(@Nullable ISportnectEntity entity) {
        // A null entity is ignored, which keeps the previous entity and the current button state.
        if (entity == null) {
           return;
        }
        this.entity = entity;
        // A missing or empty manager list disables clicks and leaves the circle state unchanged.
        if (entity.getManagers() == null || entity.getManagers().getData() == null || entity.getManagers().getData().isEmpty()) {
            clickEnabled = false;
        } else {
            setCircleState(EventAction.GROUP_MANAGE);
        }
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerCircleGroupManageComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void performAction(Integer actionId) {
        // The cast requires the view to live in an AppCompatActivity, whose support fragment
        // manager performs the replacement below.
        AppCompatActivity context = (AppCompatActivity) getContext();
        if (entity == null || context == null) {
            return;
        }
        String slug = entity.getSlug();
        String url = "";
        // ids of the group management menu entries
        switch (actionId) {
            // Each id selects one admin URL; most pages are built from the entity's slug, while
            // the event-groups search and create-event pages use the entity's id instead.
            case 64:
                url = UrlBuilder.adminClubDashboardUrl(getContext(), slug, authManager);
                break;
            case 60:
                url = UrlBuilder.adminClubMembersUrl(getContext(), slug, authManager);
                break;
            case 63:
                url = UrlBuilder.adminClubManagersUrl(getContext(), slug, authManager);
                break;
            case 61:
                url = UrlBuilder.adminClubPresenceUrl(getContext(), slug, authManager);
                break;
            case 62:
                url = UrlBuilder.adminClubEditUrl(getContext(), slug, authManager);
                break;
            case 65:
                url = UrlBuilder.adminEventGroupsSearchUrl(getContext(), authManager, entity.getId());
                break;
            case 66:
                url = UrlBuilder.adminCreateEventUrl(getContext(), authManager, entity.getId());
                break;
            case 67:
                url = UrlBuilder.adminClubHotnewsUrl(getContext(), slug, authManager);
                break;
            case 68:
                url = UrlBuilder.adminClubEventsCalendarUrl(getContext(), slug, authManager);
                break;
        }
        // The web screen's title is the text resource of the current circleState, and the new
        // fragment replaces whatever is shown in content_container.
        Fragment fragment = WebFragment.newInstanceWithInterface(url, WebPageType.OTHER.getName(), getContext().getString(circleState.getTextResource()));
        FragmentTransactions.replaceFragment(context.getSupportFragmentManager(), fragment,
                R.id.content_container, fragment.getTag(), true);
    }

    @Override
    protected DefaultStateHolder createViewModel() {
        return new DefaultStateHolder();
    }

    @Override
    protected void render(DefaultViewState model) {

    }
}
