package cz.zenrorio.sportnectcities.counts;

import cz.sportnect.R;

/**
 * Two user filter choices, each tied to the string resource for its button label.
 */
public enum UserFilter {
    ADD_SPORTNECTION(R.string.button_label_add_sportnections),
    ALL_USERS(R.string.button_label_all_users);


    private final int labelRes;

    UserFilter(int labelRes) {
        this.labelRes = labelRes;
    }

    /**
     * Returns the stored int boxed as an Integer.
     */
    public Integer getLabelRes() {
        return labelRes;
    }
}
