/*
 * Fixed action list entry holding an action id plus image and text resource ids, returned through
 * the IActionListItem getters. The shorter constructors chain to the four-argument one.
 */
package cz.zenrorio.sportnectcities.core.actions;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IActionListItem;

public class SimpleActionListItem implements IActionListItem {

	private int actionId;
	private int imageRes;
	private int textRes;

	/**
	 * Only an id is given, so both resource ids become 0.
	 */
	public SimpleActionListItem(int actionId) {
		this(actionId, 0, 0);
	}

    @Override
    public int getActionId() {
        return actionId;
    }

	@Override
	public int getImageResource() {
		return imageRes;
	}

    @Override
    public int getTextResource() {
        return textRes;
    }

	public SimpleActionListItem(int actionId, int imageRes, int textRes) {
		this(actionId, imageRes, textRes, "");
	}

	public SimpleActionListItem(int actionId, int imageRes, String text) {
		this(actionId, imageRes, 0, text);
	}

	public SimpleActionListItem(int actionId, int imageRes, int textRes, String text) {
		this.actionId = actionId;
		this.imageRes = imageRes;
        this.textRes = textRes;
	}
}
