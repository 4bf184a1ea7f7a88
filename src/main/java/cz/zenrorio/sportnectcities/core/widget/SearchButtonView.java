/*
 * A compound search bar that inflates view_search_button_filter into itself and switches between a
 * collapsed search-and-calendar row and an expanded row holding a search button and an optional
 * cancel button. The searchActive flag stored by setSearchActive is read again by
 * setExpanded(true), so it decides whether cancel reappears on expansion. Callers attach their own
 * click listeners for the search area, cancel and calendar; the view only changes texts and
 * visibility.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.sportnect.R;

public class SearchButtonView extends LinearLayout {
    private TextView searchButtonText;
    private TextView searchInputText;
    private RelativeLayout searchButton;
    private RelativeLayout cancelButton;
    private RelativeLayout searchButtonLayout;

    private View searchAndCalendarLayout;
    private View calendarLayout;
    /**
     * Kept between calls so setExpanded(true) can restore the cancel button's visibility; it
     * starts false, so cancel stays hidden until setSearchActive(true).
     */
    private boolean searchActive = false;

    public SearchButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        bindViews();
    }

    /**
     * Must run before any setter: until these lookups the view fields are null, and every setter
     * except clearSearchText uses them without a null check.
     */
    private void bindViews() {
        LinearLayout.inflate(getContext(), R.layout.view_search_button_filter, this);
        searchButtonText = findViewById(R.id.search_button_text);
        cancelButton = findViewById(R.id.cancel_button);
        searchButtonLayout = findViewById(R.id.search_button_layout);
        searchInputText = findViewById(R.id.input_filter_search);
        searchButton = findViewById(R.id.search_button);
        searchAndCalendarLayout = findViewById(R.id.search_and_calendar_layout);
        calendarLayout = findViewById(R.id.calendar_layout);
    }


    public void clearSearchText(){
        if(searchInputText != null) searchInputText.setText("");
    };

    /**
     * true shows cancel and sets the action_search label, false hides cancel and sets the close
     * label; the flag also feeds later setExpanded calls.
     */
    public void setSearchActive(boolean searchActive){
        this.searchActive = searchActive;
        if(searchActive){
            cancelButton.setVisibility(VISIBLE);
            searchButtonText.setText(R.string.action_search);
        }else{
            cancelButton.setVisibility(GONE);
            searchButtonText.setText(R.string.close);
        }
    }

    public void setCalendarClickListener(OnClickListener listener) {
        calendarLayout.setOnClickListener(listener);
    }

    public void setCalendarVisibility(boolean visible){
        calendarLayout.setVisibility(visible?VISIBLE:GONE);
    }

    public void setExpanded(boolean expand){
        if(expand){
            searchAndCalendarLayout.setVisibility(GONE);
            searchButton.setVisibility(VISIBLE);
            cancelButton.setVisibility( searchActive?VISIBLE:GONE );
        }else{
            cancelButton.setVisibility(GONE);
            searchButton.setVisibility(GONE);
            searchAndCalendarLayout.setVisibility(VISIBLE);
        }
    }

    public void setOnCancelClickListener(OnClickListener listener) {
        View cancel = findViewById(R.id.cancel_button);
        cancel.setOnClickListener(listener);
    }

    /**
     * The same listener goes on three views, so a tap on the button, its surrounding layout or the
     * input text reaches one handler.
     */
    public void setOnSearchClickListener(OnClickListener listener) {
        searchButton.setOnClickListener(listener);
        searchButtonLayout.setOnClickListener(listener);
        searchInputText.setOnClickListener(listener);
    }

    public void setSearchText(String text){
        searchInputText.setText(text);
    }

}
