/*
 * Returns the id of the first member in a possibly null list wrapper, or null when the wrapper,
 * its data or the list is empty.
 */
package cz.zenrorio.sportnectcities.core.util;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.Member;

public final class MemberHelper {

    @Nullable
    public static Integer firstMemberId(DataList<Member> members) {
        if (members == null
                || members.getData() == null
                || members.getData().isEmpty()) {
            return null;
        }
        return members.getData().get(0).getId();
    }
}
