package cz.zenrorio.sportnectcities.core;

import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback2;

import java.util.List;

public interface ItemUpdatable extends ValueCallback2 {
    /**
     * Delivers one section's items together with the reload and more flags.
     */
    void update(Section section, List<Object> items, boolean reload, boolean more);
}
