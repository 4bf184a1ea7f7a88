/*
 * Builds a label from fan and member counts using plural resources. A null or non-positive count
 * drops its part. When both parts remain, the result is the fans text, a comma and a space, then
 * the members text. When neither remains, the result is an empty string.
 */
package cz.zenrorio.sportnectcities.core.util;

import android.content.Context;

import androidx.annotation.NonNull;

import cz.sportnect.R;

public final class CountLabelFormatter {

    @NonNull
    public static String formatCounts(Integer fanCount, Integer memberCount, Context context) {
        String fans;
        String members;
        // Null counts become 0, so the later comparisons never unbox null.
        memberCount = memberCount == null ? 0 : memberCount;
        fanCount = fanCount == null ? 0 : fanCount;
        if (memberCount > 0) {
            members = context.getResources()
                    .getQuantityString(R.plurals.x_members, memberCount, memberCount);
        } else {
            members = "";
        }

        if (fanCount > 0) {
            fans = context.getResources().getQuantityString(R.plurals.x_fans, fanCount, fanCount);
        } else {
            fans = "";
        }

        if (fans.equals("")) {
            return members;
        } else if (members.equals("")) {
            return fans;
        } else {
            return fans + ", " + members;
        }
    }

}
