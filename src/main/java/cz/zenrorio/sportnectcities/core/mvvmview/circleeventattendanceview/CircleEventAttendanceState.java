/*
 * View state the attendance view model publishes; canceled starts false and is set true when a
 * cancel request succeeds.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circleeventattendanceview;

import cz.zenrorio.sportnectcities.core.mvvmview.ViewState;

public class CircleEventAttendanceState implements ViewState {
    private Boolean canceled = false;

    public Boolean getCanceled() {
        return canceled;
    }

    public void setCanceled(Boolean canceled) {
        this.canceled = canceled;
    }
}
