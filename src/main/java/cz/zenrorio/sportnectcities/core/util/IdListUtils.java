/*
 * Converts between lists of id entities and comma-separated id strings, removes duplicate ids, and
 * turns friend previews into a short list or a bold HTML sentence of names. joinIds and
 * parseIdList use the same format: decimal ids separated by commas with no spaces.
 */
package cz.zenrorio.sportnectcities.core.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cz.zenrorio.sportnectcities.core.enums.FriendshipState;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.IdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportnectionPreview;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class IdListUtils {

    /**
     * A maxCount of -1 means no limit; otherwise only the first maxCount ids are joined. Example:
     * ids 4, 7, 9 with maxCount 2 give "4,7", and maxCount 0 gives "".
     */
    public static String joinIds(final List<IIdEntity> list, final int maxCount) {
        final StringBuilder sb = new StringBuilder();
        int i = 0;
        for (IIdEntity entity : list) {
            if (maxCount != -1 && i >= maxCount) {
                break;
            }
            i++;
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(entity.getId());
        }
        return sb.toString();
    }

    /**
     * A null or empty string gives an empty LinkedList. Each part is passed to Integer.parseInt,
     * so a blank or non-numeric part, such as the middle one in "1,,2", throws
     * NumberFormatException.
     */
    public static List<IIdEntity> parseIdList(final String list) {
        final List<IIdEntity> ids = new LinkedList<>();
        if (list != null && list.length() > 0) {
            final String[] components = list.split(",");
            for (String s : components) {
                final IIdEntity entity = new IdEntity();
                entity.setId(Integer.parseInt(s));
                ids.add(entity);
            }
        }
        return ids;
    }

    public static String boldHtml(final String name) {
        return "<b>" + name + "</b>";
    }

    @NonNull
    public static List<SportnectionPreview> topAcceptedFriends(final DataList<SportnectionPreview> sportnections) {
        if (sportnections != null) {
            return filterAcceptedFriends(sportnections.getData());
        }
        return new ArrayList<>();
    }

    @NonNull
    public static List<SportnectionPreview> filterAcceptedFriends(List<SportnectionPreview> nsportnectionList) {
        final List<SportnectionPreview> sportnections = new ArrayList<>();
        if (nsportnectionList != null) {
            for (SportnectionPreview sportnection : nsportnectionList) {
                if (sportnection.getFriendshipState() != null && sportnection.getFriendshipState().equals(FriendshipState.ACCEPTED.getId())) {
                    sportnections.add(sportnection);
                }

                if (sportnections.size() == 3) {
                    break;
                }
            }
        }
        return sportnections;
    }

    /**
     * Changes the passed list in place and returns that same list, keeping the first entity seen
     * for each id value. Later duplicates are gathered during the loop and removed afterwards,
     * because removing inside the for-each would throw ConcurrentModificationException.
     */
    public static List<IIdEntity> removeDuplicateIds(final List<IIdEntity> ids) {
        final List<IIdEntity> toRemove = new LinkedList<>();
        final List<Integer> usedIds = new LinkedList<>();

        for (IIdEntity id : ids) {
            final Integer value = id.getId();
            if (!usedIds.contains(value)) {
                usedIds.add(value);
            } else {
                toRemove.add(id);
            }
        }

        for (IIdEntity id : toRemove) {
            ids.remove(id);
        }
        return ids;
    }

    /**
     * Example: names A, B, C with conjunction "and" give "<b>A</b>, <b>B</b> and <b>C</b>". A
     * single name is just bolded, and an empty list gives "".
     */
    @NonNull
    public static String joinNamesWithConjunction(final List<SportnectionPreview> sportnections, final String conjunction) {
        String text = "";
        for (int i = 0; i < sportnections.size(); i++) {
            final String name = sportnections.get(i).getName();

            if (TextUtils.isEmpty(text)) {
                text = boldHtml(name);
            } else {
                if (i == sportnections.size() - 1) {
                    text += " " + conjunction + " " + boldHtml(name);
                } else {
                    text += ", " + boldHtml(name);
                }
            }
        }
        return text;
    }
}
