/*
 * Defines the actions a chat message offers, each with a label string resource. The order of the
 * constants is the menu order, and both allLabelRes and isAt rely on it.
 */
package cz.zenrorio.sportnectcities.chat.action;

import cz.sportnect.R;

import java.util.ArrayList;
import java.util.List;

public enum MessageAction {

    COPY_MESSAGE(R.string.chat_message_copy),
    RESEND(R.string.chat_message_resend);

    private int labelRes;

    MessageAction(int labelRes) {
        this.labelRes = labelRes;
    }

    /**
     * Returns the labels in declaration order, so index 0 holds the copy label and index 1 the
     * resend label.
     */
    public static Integer[] allLabelRes() {
        List<Integer> result = new ArrayList<>();
        for (MessageAction action : values()) {
            result.add(action.getLabelRes());
        }
        return result.toArray(new Integer[0]);
    }

    /**
     * Returns true only when position indexes a constant equal to action. A null action, a
     * negative position or a position past the end gives false. For example, isAt(1, RESEND) is
     * true.
     */
    public static boolean isAt(int position, MessageAction action) {
        if (action == null) {
            return false;
        }
        MessageAction[] values = values();
        for (int i = 0; i < values.length; i++) {
            if (i == position) {
                return action.equals(values[i]);
            }
        }
        return false;
    }

    public int getLabelRes() {
        return labelRes;
    }
}
