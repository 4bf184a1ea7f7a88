/*
 * A ValueCallback that also accepts new items for a Section, together with reload and more flags.
 */
package cz.zenrorio.sportnectcities.core;

import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;

import java.util.List;

public interface ItemUpdatable extends ValueCallback {
    void update(Section section, List<Object> items, boolean reload, boolean more);
}
