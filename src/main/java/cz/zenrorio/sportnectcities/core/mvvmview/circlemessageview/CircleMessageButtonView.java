/*
 * Circle button that lets the user start a conversation with one of an entity's contacts.
 * setSportnectEntity passes the entity to CircleMessagePresenter and builds one menu item per
 * eligible contact. It records each item's id against that contact's slug in slugsByActionId.
 * Picking an item runs performAction, which looks up the slug; with a login session it asks the
 * presenter to send a message, and without one it shows a login dialog. The presenter publishes
 * the resulting thread, and render then opens that conversation.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlemessageview;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.actions.SimpleActionListItem;
import cz.zenrorio.sportnectcities.core.enums.EventAction;
import cz.zenrorio.sportnectcities.core.model2.ActionListGroup;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.mvvmview.CircleButtonMvvmView;
import cz.zenrorio.sportnectcities.core.newapi.domain.ApiContact;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IActionListItem;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.zenrorio.sportnectcities.core.util.NavigationRouter;
import cz.zenrorio.sportnectcities.login.LoginRequiredDialog;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleMessageButtonView extends CircleButtonMvvmView<CircleMessageModel, CircleMessagePresenter> {

    /**
     * Read by startMessaging and showContacts; set by injection through setAuthManager.
     */
    protected SessionStorage authManager;
    /**
     * Maps a menu item id to a contact slug; showContacts fills it and performAction reads it.
     */
    protected Map<Integer, String> slugsByActionId = new HashMap<>();

    public CircleMessageButtonView(Context context) {
        super(context);
    }

    private void startMessaging(String slug) {
        // A non-null auth response counts as logged in; the loading state shown here stays until
        // render clears it.
        if (authManager.getAuthResponse() != null) {
            setLoading(true);
            viewModel.sendMessage(slug);
        } else {
            AppCompatActivity activity = (AppCompatActivity) getContext();
            Bundle extras = new Bundle();
            // The slug is stored under messageUser in the extras handed to the login dialog.
            extras.putString("messageUser", slug);
            LoginRequiredDialog.showWithRedirect(R.string.for_messaging_you_must_be_logged, 8023, extras)
                    .show(activity.getSupportFragmentManager(), "mustBeLogged");
        }

    }

    public void messageUser(String slug) {
        startMessaging(slug);
    }

    @Override
    protected void render(CircleMessageModel model) {
        // Loading is cleared on every render, even when no thread came back.
        setLoading(false);
        if (getContext() instanceof FragmentActivity) {
            AppCompatActivity activity = (AppCompatActivity) getContext();
            // A conversation opens only when the model carries a thread; it needs the thread's
            // slug and name plus the session.
            if (model.getThread() != null && activity.getSupportFragmentManager() != null) {
                NavigationRouter.openConversation(model.getThread().getSlug(),
                        model.getThread().getThreadName(), authManager, activity.getSupportFragmentManager());
            }
        }
    }

    public void setAuthManager(SessionStorage authManager) {
        this.authManager = authManager;
    }

    @Override
    public void setSportnectEntity(@Nullable ISportnectEntity sportnectEntity) {
        if (sportnectEntity == null) {
            return;
        }
        // The presenter gets the entity before the menu is built, so a later sendMessage can
        // attach the entity's event or group id.
        viewModel.setEntity(sportnectEntity);
        showContacts(sportnectEntity.getContacts());
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Both injections come from one component, so the view and presenter share its providers;
        // viewModel must already exist here, because the presenter receives its service through
        // it.
        CircleMessageInjector injector = DaggerCircleMessageComponent.builder()
                .appComponent(appComponent)
                .build();
        injector.injectView(this);
        injector.injectViewModel(viewModel);
    }

    @Override
    protected void performAction(Integer actionId) {
        // Maps the picked menu id back to the contact slug recorded by showContacts.
        startMessaging(slugsByActionId.get(actionId));
    }

    public void showContacts(@Nullable DataList<ApiContact> contacts) {
        // Missing or empty contacts disable clicks and set no circle state.
        if (contacts == null || contacts.getData() == null || contacts.getData().isEmpty()) {
            clickEnabled = false;
        } else {
            List<ApiContact> dataContacts = contacts.getData();
            List<IActionListItem> items = new ArrayList<>();
            for (int i = 0; i < dataContacts.size(); i++) {
                ApiContact contact = dataContacts.get(i);
                // A contact is skipped when its userId equals the logged-in user's id compared as
                // Integer; without a session every contact is kept.
                if (authManager == null || authManager.getAuthResponse() == null ||
                        ! Integer.valueOf(authManager.getAuthResponse().getUser()).equals(contact.getUserId())) {
                    // Contacts without a slug get no item, since the slug is the message
                    // recipient.
                    if (!TextUtils.isEmpty(contact.getSlug())) {
                        String message;
                        // The label uses the contact's full name when the contact has no function,
                        // otherwise the function; the two branches also use different separators
                        // after the write_message text.
                        if (TextUtils.isEmpty(contact.getFunction())) {
                            message = getContext().getString(R.string.write_message) + ": "
                                    + contact.getFullName();
                        } else {
                            message = getContext().getString(R.string.write_message) + " : "
                                    + contact.getFunction();
                        }
                        // contact actions get ids from 1000 up, mapped back to slugs in performAction
                        items.add(new SimpleActionListItem(i + 1000, R.drawable.ic_circle_message,
                                message));
                        // Ids follow each contact's index in the full list, so skipped contacts
                        // leave gaps: keeping contacts 0 and 2 yields ids 1000 and 1002.
                        slugsByActionId.put(i + 1000, contact.getSlug());
                    }
                }
            }
            // If every contact was filtered out, clicks are disabled as well.
            if (items.isEmpty()) {
                clickEnabled = false;
            } else {
                IActionListItem[] itemsArr = items.toArray(new IActionListItem[items.size()]);

                // The items are wrapped in an ActionListGroup under EventAction.MESSAGE and set as
                // the circle state.
                setCircleState(new ActionListGroup(EventAction.MESSAGE, itemsArr));
            }
        }
    }

    @Override
    protected CircleMessagePresenter createViewModel() {
        return new CircleMessagePresenter();
    }
}
