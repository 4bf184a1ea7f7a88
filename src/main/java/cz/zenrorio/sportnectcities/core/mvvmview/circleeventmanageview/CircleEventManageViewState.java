/*
 * Per-view state emitted by the view model; render reads only the finished flag, which is set
 * after a successful delete and then stays true.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circleeventmanageview;

import cz.zenrorio.sportnectcities.core.mvvmview.ViewState;

public class CircleEventManageViewState implements ViewState {

	private Boolean finished = false;

	public void markFinished() {
		finished = true;
	}

	public Boolean isFinished() {
		return finished;
	}

	public void setCancelled(Boolean tag) {

	}

	public void onRepublished() {

	}

	public void onCancelled() {

	}
}
