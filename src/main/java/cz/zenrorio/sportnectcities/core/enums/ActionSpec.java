/*
 * Describes an action card with a title, an icon, content text, and a primary and a secondary
 * button.
 */
package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.actions.ActionButtonDto;

public interface ActionSpec {

    int getTitleRes();

    int getIconDrawableId();

    int getContentRes();

    ActionButtonDto getPrimaryButton();

    ActionButtonDto getSecondaryButton();
}
