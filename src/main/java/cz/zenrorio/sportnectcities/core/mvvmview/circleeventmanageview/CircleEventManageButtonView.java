/*
 * Shows a circular menu of event-management actions for one event and runs the chosen action.
 * setSportnectEntity accepts only an IEvent with at least one manager, trims the action list in
 * updateCircleState and passes the event to the view model. performAction either opens an admin
 * web page for the event in a WebFragment or hands cancel, republish or delete to the view model;
 * delete runs only after a confirmation dialog. Each state the view model emits reaches render,
 * which clears loading, pops the back stack once the event is deleted and reports the click as
 * complete.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circleeventmanageview;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.model2.ActionListGroup;
import cz.zenrorio.sportnectcities.core.enums.CheerEventType;
import cz.zenrorio.sportnectcities.core.enums.EventAction;
import cz.zenrorio.sportnectcities.core.enums.EventState;
import cz.zenrorio.sportnectcities.core.enums.WebPageType;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.util.UrlBuilder;
import cz.zenrorio.sportnectcities.core.web.WebFragment;
import cz.zenrorio.sportnectcities.core.mvvmview.CircleButtonMvvmView;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IActionListItem;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.zenrorio.sportnectcities.di.ConfirmMessageDialog;
import cz.sportnect.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class CircleEventManageButtonView extends CircleButtonMvvmView<CircleEventManageViewState, CircleEventManageViewModel> {

	/**
	 * Filled by the generated component through setAuthManager during setupComponent, and passed
	 * into every UrlBuilder call below.
	 */
	protected SessionStorage authManager;

	/**
	 * Stays null until an IEvent arrives; performAction returns early while it is null.
	 */
	private IEvent event;

	public CircleEventManageButtonView(Context context) {
		super(context);
	}

	@Override
	protected CircleEventManageViewModel createViewModel() {
		return new CircleEventManageViewModel();
	}

	@Override
	protected void render(CircleEventManageViewState viewState) {
		// Each successful cancel, republish or delete in the view model emits the state that lands
		// here.
		setLoading(false);

		// The finished flag becomes true after a successful delete, so popping the back stack
		// leaves the screen of an event that is gone.
		if(viewState.isFinished()) {
			FragmentManager manager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
			if(manager != null) { manager.popBackStack(); }
		}

		notifyClickComplete(CheerEventType.STATE_CHANGE);
	}

	public void setAuthManager(SessionStorage authManager) {
		this.authManager = authManager;
	}

	@Override
	public void setSportnectEntity(@Nullable ISportnectEntity entity) {
		if(!(entity instanceof IEvent)) { return; }

		this.event = (IEvent)entity;

		// Without managers the menu stays disabled, and neither the circle state nor the view
		// model's event is set, although the event field has already been stored above.
		if(event.getManagers() == null || event.getManagers().getData() == null || event.getManagers().getData().isEmpty()) {
			clickEnabled = false;
			return;
		}

		updateCircleState(event);
		viewModel.setEvent(event);
	}

	@Override
	protected void setupComponent(AppComponent appComponent) {
		// Puts the session storage into this view and the cancel, renew and delete services into
		// the view model; viewModel must already exist, since its setters are called on it.
		CircleEventManageComponent component = DaggerCircleEventManageComponent
				.builder()
				.appComponent(appComponent)
				.build();
		component.injectView(this);
		component.injectViewModel(viewModel);
	}

	@Override
	protected void performAction(Integer actionId) {
		AppCompatActivity activity = (AppCompatActivity) getContext();
		String url = "";
		if(event == null || activity == null) { return; }

		String slug = event.getSlug();

		// Most ids map to an admin page URL for the event slug; 46, 47 and 52 return early instead
		// of opening a page.
		switch (actionId) {
			case 41:
				url = UrlBuilder.adminEventEditUrl(getContext(), slug, authManager);
				break;
			case 50:
				url = UrlBuilder.adminEventHotnewsUrl(getContext(), slug, authManager);
				break;
			case 48:
				url = UrlBuilder.adminEventRepeatUrl(getContext(), slug, authManager);
				break;
			case 40:
				url = UrlBuilder.adminEventAttendanceUrl(getContext(), slug, authManager);
				break;
			case 44:
				url = UrlBuilder.adminEventDashboardUrl(getContext(), slug, authManager);
				break;
			case 52:
				showDeleteConfirmation();
				return;
			case 51:
				// The organising group chain is dereferenced without null checks;
				// updateCircleState removes action 51 from the menu whenever any link of that
				// chain is null.
				url = UrlBuilder.adminEventGroupsSearchUrl(getContext(), authManager, event.getOrganisingGroup().getData().getId());
				break;
			case 43:
				url = UrlBuilder.adminEventManagersUrl(getContext(), slug, authManager);
				break;
			case 45:
				url = UrlBuilder.adminEventsUrl(getContext(), authManager);
				break;
			case 42:
				url = UrlBuilder.adminEventEditMultipleUrl(getContext(), slug, authManager);
				break;
			case 49:
				url = UrlBuilder.adminEventCopyUrl(getContext(), slug, authManager);
				break;
			case 46:
				viewModel.cancel();
				return;
			case 47:
				viewModel.republish();
				return;
			default:
		}

		// The page title is the text of the current circle state's resource, and the new fragment
		// replaces whatever is in the content container.
		Fragment fragment = WebFragment.newInstanceWithInterface(url, WebPageType.OTHER.getName(), getContext().getString(circleState.getTextResource()));
		FragmentTransactions.replaceFragment(activity.getSupportFragmentManager(), fragment, R.id.content_container, fragment.getTag(), true);
	}

	private void showDeleteConfirmation() {
		AppCompatActivity activity = (AppCompatActivity) getContext();
		// The confirm listener dismisses the dialog and then deletes; nothing else is attached to
		// the cancel button here.
		final ConfirmMessageDialog confirmMessageDialog = ConfirmMessageDialog.newInstanceWithResIdsAndCancel(R.string.event_manage_delete, R.string.event_manage_delete_desc, R.string.ok, R.string.cancel);
		confirmMessageDialog.show(activity.getSupportFragmentManager(), "enableNotificationDialogTag");
		confirmMessageDialog.setConfirmListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmMessageDialog.dismiss();
				viewModel.delete();
			}
		});
	}

	/**
	 * Copies the EVENT_MANAGE sub-items into a LinkedList because the list from Arrays.asList is
	 * fixed-size and rejects removals; a new group is built on each call, so removals from an
	 * earlier event do not carry over. For a canceled event action 46 is dropped and 47 stays; for
	 * any other state 47 is dropped and 46 stays.
	 */
	public void updateCircleState(IEvent event) {
		IActionListItem[] items = EventAction.EVENT_MANAGE.getSubItems();
		List<IActionListItem> finalItems = new LinkedList<>(Arrays.asList(items));

		// Events without a repeat key lose action 42, the one that opens the multiple-edit page.
		if(event.getRepeatKey() == null) {
			removeItemByActionId(finalItems, 42);
		}

		// only one of the two state actions is offered, depending on the event state
		removeItemByActionId(finalItems, EventState.fromId(event.getStateId()) == EventState.CANCELED ? 46 : 47);

		if(event.getOrganisingGroup() == null || event.getOrganisingGroup().getData() == null || event.getOrganisingGroup().getData().getId() == null) {
			removeItemByActionId(finalItems, 51);
		}

		IActionListItem[] finalItemsArray = finalItems.toArray(new IActionListItem[0]);
		ActionListGroup group = new ActionListGroup(EventAction.EVENT_MANAGE, finalItemsArray);
		setCircleState(group);
	}

	/**
	 * Removes the first item with the given action id by counting how many items come before it.
	 * Example: ids [41, 42, 43] and actionId 42: 41 is read and index becomes 1, then 42 is read
	 * and the loop stops, so remove(1) drops 42.
	 */
	private void removeItemByActionId(List<IActionListItem> items, int actionId) {
		Iterator<IActionListItem> it = items.iterator();
		int index = 0;

		while(it.hasNext() && it.next().getActionId() != actionId) { index++; }
		items.remove(index);
	}
}
