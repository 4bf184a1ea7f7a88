package cz.zenrorio.sportnectcities.core.model2;

import cz.zenrorio.sportnectcities.core.enums.ActionListSpec;
import cz.zenrorio.sportnectcities.core.enums.EventAction;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IActionListItem;

/**
 * Immutable action group whose icon, title and key all come from one EventAction at construction.
 */
public class ActionListGroup implements ActionListSpec {

    private final int iconDrawableId;
    private final int titleId;
    private final IActionListItem[] items;
    private final String key;

    public ActionListGroup(EventAction eventAction, IActionListItem... items) {
        this.iconDrawableId = eventAction.getIconDrawableId();
        this.titleId = eventAction.getTextResource();
        // The varargs array is stored and returned as is, so changes made by the caller or by
        // getSubItems() users show up here.
        this.items = items;
        this.key = eventAction.getKey();
    }

    @Override
    public int getTextResource() {
        return titleId;
    }

    @Override
    public IActionListItem[] getSubItems() {
        return items;
    }

    @Override
    public int getIconDrawableId() {
        return iconDrawableId;
    }

    @Override
    public String getKey() {
        return key;
    }
}
