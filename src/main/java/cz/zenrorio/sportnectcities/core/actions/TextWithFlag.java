/*
 * Immutable pair of a text and a boolean flag; the one-argument constructor sets the flag to true.
 */
package cz.zenrorio.sportnectcities.core.actions;

public class TextWithFlag {

	private String text;
	private boolean flag;

	public TextWithFlag(String text) {
		this(text, true);
	}

	public String getText() {
		return text;
	}

	public boolean isFlag() {
		return flag;
	}

	public TextWithFlag(String text, boolean flag) {
		this.text = text;
		this.flag = flag;
	}
}
