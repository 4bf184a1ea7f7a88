/*
 * A container with start and stop, holding one PagedStateSubject per Section, with lookup, the
 * full map, refresh and removal.
 */
package cz.zenrorio.sportnectcities.core;

import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;

import java.util.Map;

public interface ItemContainer {
    void start();
    void stop();
    PagedStateSubject getViewState(Section section);
    void refresh();
    Map<Section, PagedStateSubject> getItems();
    void removeItem(Section section);
}
