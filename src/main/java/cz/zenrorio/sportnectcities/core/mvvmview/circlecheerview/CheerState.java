/*
 * Mutable view state with one cheering flag, false at start, which callers can set outright or
 * flip in place.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview;

import cz.zenrorio.sportnectcities.core.mvvmview.ViewState;

public class CheerState implements ViewState {

    private Boolean cheering = false;

    public void toggleCheering() {
        cheering = !cheering;
    }

    public Boolean getCheering() {
        return cheering;
    }

    public void setCheering(Boolean cheering) {
        this.cheering = cheering;
    }
}
