package cz.zenrorio.sportnectcities.core.util;

import cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem;

import java.util.List;

/**
 * Shows a division tree as a flat list: each division's name is indented by its level.
 */
public final class DivisionTreeIndenter {

    private static final String INDENT = "    ";

    /**
     * Renames the items in place; a null level counts as the top level.
     */
    public static void indentDivisionNames(List<DivisionTreeItem> items) {
        for (DivisionTreeItem item : items) {
            int level = item.getLevel() == null ? 0 : item.getLevel();
            StringBuilder name = new StringBuilder();
            for (int i = 0; i < level; i++) {
                name.append(INDENT);
            }
            item.setName(name.append(item.getName()).toString());
        }
    }
}
