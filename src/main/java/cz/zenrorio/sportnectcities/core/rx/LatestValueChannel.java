/*
 * A replay channel holding one value, so every subscriber starts from the current value.
 */
package cz.zenrorio.sportnectcities.core.rx;

public class LatestValueChannel extends ReplayChannel {

    public LatestValueChannel() {
        super(1);
    }

}
