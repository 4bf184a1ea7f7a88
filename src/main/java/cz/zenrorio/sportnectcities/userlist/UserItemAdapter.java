/*
 * Sectioned list adapter that gives User items their own view type, defined by subclasses, and can
 * replace one displayed user in place by matching ids across all sections.
 */
package cz.zenrorio.sportnectcities.userlist;

import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.multiitemlist.SectionedAdapter;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;

import java.util.List;

public abstract class UserItemAdapter extends SectionedAdapter {
    public UserItemAdapter(List<Section> sections) {
        super(sections);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof User) {
            return getUserViewType();
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Walks the sections in order while counting a running position over all items. On the first
     * id match it swaps the new object into that section's list and notifies that position.
     * Example: with sections holding 3 and 2 items and the user second in the latter, position is
     * 4 and index is 1.
     */
    public void updateUser(User user) {
        if (user != null) {
            User oldUser = null;

            int position = 0;

            for (Section section : sections) {
                int index = 0;
                for (Object item : itemsBySection.get(section)) {

                    if (item instanceof User) {
                        User temp = (User) item;

                        if (temp.getId().equals(user.getId())) {
                            oldUser = temp;
                            break;
                        }
                    }

                    position++;
                    index++;
                }

                if (oldUser != null) {
                    itemsBySection.get(section).set(index, user);
                    break;
                }
            }

            notifyItemChanged(position);
        }
    }

    protected abstract int getUserViewType();
}
