/*
 * Mutable pair of a Cheering object and a Boolean flag, both null until their setters run.
 */
package cz.zenrorio.sportnectcities.core.model2;

import cz.zenrorio.sportnectcities.core.newapi.domain.Cheering;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ICheering;

public class CheeringState implements ICheering {

    private Cheering cheering;

    private Boolean userCheers;

    public Cheering getCheering() {
        return cheering;
    }

    public void setCheering(Cheering cheering) {
        this.cheering = cheering;
    }

    public void setUserCheers(Boolean userCheers) {
        this.userCheers = userCheers;
    }

    /**
     * Returns the boxed flag as set, possibly null, so unboxing it into a boolean before
     * setUserCheers has run throws a NullPointerException.
     */
    @Override
    public Boolean isUserCheers() {
        return userCheers;
    }
}
