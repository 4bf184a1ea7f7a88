/*
 * Kinds of cheer events, as plain constants carrying no data.
 */
package cz.zenrorio.sportnectcities.core.enums;

public enum CheerEventType {
    START_CHEER,

    STOP_CHEER,

    ATTENDANCE_SUCCESS,

    ATTENDANCE_CANCEL,

    STATE_CHANGE;
}
