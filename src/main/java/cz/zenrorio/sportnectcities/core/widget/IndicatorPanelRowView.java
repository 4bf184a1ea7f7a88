/*
 * Deprecated indicator row built entirely in code. It holds up to four groups (invited, joined,
 * cheer, users), each a LinearLayout with an optional icon, appended in that order. Styled
 * attributes give the divider drawable, the horizontal padding, whether the joined group shows its
 * icon, and whether the invited and member labels are added. The row and every group start GONE.
 * The "cheer", "invited" and "joined" binding attributes toggle one group each, show the row when
 * a group turns on, and then recompute the padding.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import cz.zenrorio.sportnectcities.Styleable;
import cz.sportnect.R;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

@Deprecated
public class IndicatorPanelRowView extends LinearLayout {

    private LinearLayout cheerLayout, joinedLayout, invitedLayout, usersLayout;
    /**
     * Horizontal padding in pixels for each group, read from a styled dimension (default 0).
     */
    private int padding;
    private TextView usersText;

    public IndicatorPanelRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0);
    }

    /**
     * First every group gets equal left and right padding. Then the first visible group, checked
     * in the order users, cheer, joined, invited, loses its right padding. With padding 12 and
     * cheer and joined visible, cheer gets (12, 0, 0, 0) and joined gets (12, 0, 12, 0).
     */
    private void applyPadding() {
        usersLayout.setPadding(padding, 0, padding, 0);
        cheerLayout.setPadding(padding, 0, padding, 0);
        joinedLayout.setPadding(padding, 0, padding, 0);
        invitedLayout.setPadding(padding, 0, padding, 0);

        if (usersLayout.getVisibility() == View.VISIBLE)
            usersLayout.setPadding(padding, 0, 0, 0);
        else if (cheerLayout.getVisibility() == View.VISIBLE)
            cheerLayout.setPadding(padding, 0, 0, 0);
        else if (joinedLayout.getVisibility() == View.VISIBLE)
            joinedLayout.setPadding(padding, 0, 0, 0);
        else if (invitedLayout.getVisibility() == View.VISIBLE)
            invitedLayout.setPadding(padding, 0, 0, 0);
    }

    @NonNull
    private LinearLayout createRow(@DrawableRes int icon, int padding) {
        LinearLayout wrapper = new LinearLayout(getContext());
        android.view.ViewGroup.LayoutParams wrapperParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wrapper.setLayoutParams(wrapperParams);

        if (icon != -1) {
            ImageView iconView = new ImageView(getContext());
            iconView.setImageResource(icon);
            wrapper.addView(iconView);
        }
        wrapper.setPadding(padding, 0, padding, 0);
        wrapper.setVisibility(GONE);
        addView(wrapper);

        return wrapper;
    }

    private void readAttributes(AttributeSet attrs, int defStyle) {

        // This replaces any layout params from XML with full width and wrapped height.
        ViewGroup.LayoutParams layoutParams =  new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        // Groups pack toward the end edge and are centred vertically.
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);

        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleable.INDICATOR_PANEL_ROW, defStyle, 0);
        // index 0: divider drawable, index 1: horizontal padding of each row
        setDividerDrawable(typedArray.getDrawable(0));

        // getDimension returns pixels as a float, and the cast truncates it.
        this.padding = (int) typedArray.getDimension(1, 0);

        // The order of these calls fixes the on-screen order of the groups.
        invitedLayout = createRow(R.drawable.ic_invited, padding);
        // index 3: whether the joined row shows its icon
        joinedLayout = createRow(typedArray.getBoolean(3, true) ? R.drawable.ic_checked_orange : -1, padding);
        cheerLayout = createRow(R.drawable.ic_like, padding);
        usersLayout = createRow(R.drawable.ucastnici_blue, padding);

        // setupTexts adds its label to usersLayout and reads indices 2 and 4, so it must run after
        // the groups exist and before the TypedArray is recycled.
        setupTexts(typedArray);

        typedArray.recycle();
        // The row stays hidden until one of the setters receives true.
        setVisibility(View.GONE);
    }

    private void setupTexts(TypedArray typedArray) {
        LayoutParams layoutParams =  new LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

        usersText = new TextView(getContext());
        usersText.setLayoutParams(layoutParams);
        usersText.setTextColor(getResources().getColor(R.color.gray_dark));
        // The dimension is already in pixels, so the size is applied in px units to avoid scaling
        // twice.
        usersText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.indicator_font_size));
        // The 8 is in raw pixels, not dp.
        usersText.setPadding(8,0,0,0);

        // Both typefaces are loaded from assets each time a row is constructed.
        Typeface bold = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        Typeface regular  = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans.ttf");

        CalligraphyUtils.applyFontToTextView(usersText, bold);
        usersLayout.addView(usersText);

        // index 2: show the invited label, index 4: show the member label
        boolean invited = typedArray.getBoolean(2, false);
        boolean joined = typedArray.getBoolean(4, false);

        // Without this attribute, the invited group shows only its icon.
        if (invited) {
            TextView invitedText = new TextView(getContext());
            invitedText.setTextAppearance(getContext(), R.style.FontUserClubIsInvited);
            invitedText.setText(R.string.i_am_invited);
            invitedText.setPadding(4,0,0,0);
            CalligraphyUtils.applyFontToTextView(invitedText, regular);
            invitedLayout.addView(invitedText);
            invitedLayout.setGravity(Gravity.BOTTOM);
            invitedText.setGravity(Gravity.BOTTOM);
        }

        // The member label goes into the joined group, next to or instead of its icon, depending
        // on attribute 3.
        if (joined) {
            TextView invitedText = new TextView(getContext());
            invitedText.setTextAppearance(getContext(), R.style.FontUserClubIsMember);
            invitedText.setText(R.string.im_member);
            invitedText.setPadding(4,0,0,0);
            CalligraphyUtils.applyFontToTextView(invitedText, regular);
            joinedLayout.addView(invitedText);
            joinedLayout.setGravity(Gravity.BOTTOM);
            invitedText.setGravity(Gravity.BOTTOM);
        }
    }


    @BindingAdapter("cheer")
    public static void bindCheer(IndicatorPanelRowView view, boolean cheer) {
        view.setCheer(cheer);
    }

    @BindingAdapter("invited")
    public static void bindInvited(IndicatorPanelRowView view, boolean invited) {
        view.setInvited(invited);
    }

    @BindingAdapter("joined")
    public static void bindJoined(IndicatorPanelRowView view, boolean joined) {
        view.setJoined(joined);
    }

    /**
     * Passing false hides only the cheer group. The root row, once shown, stays visible even when
     * every group is gone.
     */
    private void setCheer(boolean cheer) {
        cheerLayout.setVisibility(cheer ? VISIBLE : GONE);
        setVisibilityForRootLayout(cheer);
        applyPadding();
    }

    private void setInvited(boolean invited) {
        invitedLayout.setVisibility(invited ? VISIBLE : GONE);
        setVisibilityForRootLayout(invited);
        applyPadding();
    }

    private void setJoined(boolean joined) {
        joinedLayout.setVisibility(joined ? VISIBLE : GONE);
        setVisibilityForRootLayout(joined);
        applyPadding();
    }

    /**
     * A null or empty count hides both the users group and its text. Otherwise the count string is
     * shown as given.
     */
    private void setUsers(String userCount) {
        boolean hasUsers = !TextUtils.isEmpty(userCount);

        usersLayout.setVisibility(hasUsers? VISIBLE : GONE);
        usersText.setVisibility(hasUsers? VISIBLE : GONE);
        if (hasUsers)
            usersText.setText(userCount);
        applyPadding();
    }

    /**
     * This only ever shows the row. false leaves its visibility unchanged.
     */
    public void setVisibilityForRootLayout(boolean visible) {
        if (visible) setVisibility(VISIBLE);
    }
}
