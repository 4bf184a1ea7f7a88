/*
 * Read-only contract giving a list entry two int resource references and an int action id, with no
 * setters.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

public interface IActionListItem
{
    public int getTextResource();

    public int getImageResource();

    public int getActionId();
}
