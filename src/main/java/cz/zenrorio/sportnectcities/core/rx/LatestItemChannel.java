/*
 * A replay channel of size one, so each new subscriber immediately receives the latest item.
 */
package cz.zenrorio.sportnectcities.core.rx;

public class LatestItemChannel extends ReplayChannel {

    public LatestItemChannel() {
        super(1);
    }
}
