/*
 * Single entry point that injects the downtime screen's dependencies into SystemDowntimeActivity.
 */
package cz.zenrorio.sportnectcities.systemdowntime;

public interface SystemDowntimeComponent {
    void inject(SystemDowntimeActivity activity);
}
