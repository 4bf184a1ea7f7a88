/*
 * Read-only list entry exposing an int title id and an int icon drawable id.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

public interface IWatermarkListItem
{
    public int getTitleId();

    public int getIconDrawableId();
}
