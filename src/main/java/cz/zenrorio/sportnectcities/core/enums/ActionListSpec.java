/*
 * Describes a top-level action: a key, an icon, a label and an array of sub-items.
 */
package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IActionListItem;

public interface ActionListSpec {

    String getKey();

    int getIconDrawableId();

    int getTextResource();

    IActionListItem[] getSubItems();
}
