/*
 * Holds one view state and three result subjects, each with its own observer subscribed in the
 * constructor. cancel, republish and delete hand the matching subject to a service, keyed by the
 * event given to setEvent. On success the observer updates the shared state and pushes it to
 * liveData; on error it only clears that subject's loading flag. The services come from injection
 * and the event from setEvent, and both must be set before any action method is called.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circleeventmanageview;

import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.enums.EventState;
import cz.zenrorio.sportnectcities.core.mvvmview.StateHolder;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.newapi.service.CancelEventService;
import cz.zenrorio.sportnectcities.core.newapi.service.DeleteEventService;
import cz.zenrorio.sportnectcities.core.newapi.service.RenewEventService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

/**
 * Runs the cancel, republish and delete calls and emits the same state instance after each
 * success.
 */
public class CircleEventManageViewModel extends StateHolder<CircleEventManageViewState> {

	/**
	 * Set by the generated component through the setters below; each one is used by a single
	 * action method.
	 */
	protected CancelEventService cancelService;
	protected RenewEventService renewService;
	protected DeleteEventService deleteService;

	/**
	 * One subject per action, created once and observed for the whole life of the view model, so
	 * repeated calls go through the same observer.
	 */
	private StateSubject<Object> cancelResult;
	private StateSubject<Object> republishResult;
	private StateSubject<Object> deleteResult;

	private IEvent event;

	public CircleEventManageViewModel() {
		super();
		// The single state instance that every success mutates and emits again.
		this.model = new CircleEventManageViewState();
		this.cancelResult = new StateSubject<>();
		this.republishResult = new StateSubject<>();
		this.deleteResult = new StateSubject<>();
		cancelResult.subscribeDataObserver(new CancelObserver());
		republishResult.subscribeDataObserver(new RepublishObserver());
		deleteResult.subscribeDataObserver(new DeleteObserver());
	}

	public class CancelObserver extends SilentObserver<Object> {
		@Override public void onError(Throwable e) {
			// A failure emits no state, so render is not reached and the view is left as it was.
			cancelResult.setLoading(false);
		}

		@Override
		public void onNext(Object value) {
			model.onCancelled();
			// The same instance is set again each time; LiveData.setValue has to run on the main
			// thread.
			liveData.setValue(model);
		}
	}

	public class RepublishObserver extends SilentObserver<Object> {
		@Override public void onError(Throwable e) {
			republishResult.setLoading(false);
		}

		@Override
		public void onNext(Object value) {
			model.onRepublished();
			liveData.setValue(model);
		}
	}

	public class DeleteObserver extends SilentObserver<Object> {
		@Override public void onError(Throwable e) {
			deleteResult.setLoading(false);
		}

		@Override
		public void onNext(Object value) {
			// The finished flag is what makes render pop the back stack.
			model.markFinished();
			liveData.setValue(model);
		}
	}

	public void cancel() {
		// Needs setEvent to have been called first; with no event this throws a
		// NullPointerException.
		cancelService.executeAndSubscribe(cancelResult, event.getSlug());
	}

	/**
	 * Delete is keyed by event id, while cancel and republish use the slug.
	 */
	public void delete() {
		deleteService.executeAndSubscribe(deleteResult, event.getId());
	}

	public void republish() {
		renewService.executeAndSubscribe(republishResult, event.getSlug());
	}

	public void setCancelService(CancelEventService cancelService) {
		this.cancelService = cancelService;
	}

	public void setDeleteService(DeleteEventService deleteService) {
		this.deleteService = deleteService;
	}

	public void setEvent(IEvent event) {
		this.event = event;
		model.setCancelled(EventState.fromId(event.getStateId()) == EventState.CANCELED);
	}

	public void setRenewService(RenewEventService renewService) {
		this.renewService = renewService;
	}
}
