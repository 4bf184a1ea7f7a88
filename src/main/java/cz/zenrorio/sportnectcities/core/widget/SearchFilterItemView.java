/*
 * A search-field filter item that exposes the text of an EditTextBackEvent as the single "search"
 * filter value and reports activity through a ToggleListener. Text edits are debounced with
 * DelayedTask; when the delay ends, selectionSubject receives whether text is non-empty, and the
 * listener gets onToggled(false) for non-empty text or onToggled(true) for empty text. clear and
 * copyFrom set suppressTextChange before changing the text so the watcher skips that change. The
 * keyboard's search action hides the keyboard and calls the listener given to
 * setOnSearchClickListener.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.StyleableAttrs;
import cz.zenrorio.sportnectcities.core.util.DelayedTask;
import cz.zenrorio.sportnectcities.databinding.SearchFilterItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFilterItemView extends FilterView {
    private SearchFilterItemBinding searchBinding;
    private EditTextBackEvent searchEdit;
    private View.OnClickListener searchClickListener;
    private ToggleListener activeListener;

    public SearchFilterItemView(Context context, AttributeSet attrs){
        super (context, attrs);
    }

    private void notifySearchActive(boolean searchActive) {
        if(activeListener != null) activeListener.onToggled(searchActive);
    }

    /**
     * One-shot flag: the next onTextChanged call resets it and returns without scheduling
     * anything. It starts true, so the first text change after construction is skipped as well.
     */
    private boolean suppressTextChange = true;
    @Override
    public boolean matches(String filterKey, String value) {
        if (filterKey != null && value != null) {
            searchEdit.setText(value);
            searchEdit.setSelection(searchEdit.getText().length());
            refreshUi();
            return true;
        }
        return false;
    }

    @Override
    public void copyFrom(FilterableOptions from) {
        if(from instanceof  SearchFilterItemView){
            String search = ((SearchFilterItemView) from).searchEdit.getText().toString();
            // Set before setText, as in clear, so copying does not trigger a delayed search.
            suppressTextChange = true;
            searchEdit.setText(search);
        }
    }

    @Override
    public void clear() {
        suppressTextChange = true;
        searchEdit.setText("");
    }

    @Override
    protected void readStyle(AttributeSet attrs, int defStyle) {
        searchBinding = SearchFilterItemBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        searchEdit = searchBinding.searchField;

        // Index 2 of searchFilterItemAttrs is read as the hint; recycle sits in finally so the
        // TypedArray is released even if reading throws.
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.searchFilterItemAttrs, defStyle, 0);
        try {
            hintLabel = a.getString(2);
        } finally {
            a.recycle();
        }

        searchEdit.addTextChangedListener(new SearchTextWatcher());
        searchEdit.setOnEditorActionListener(new SearchEditorActionHandler());
        if(hintLabel != null) searchEdit.setHint(hintLabel);
        searchEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                notifySearchActive(true);
            }
        });

    }

    @Override
    public List<String> getFilterKeys() {
        List<String> keys = new ArrayList<>();
        keys.add("search");
        return keys;
    }

    @Override
    public Map<String, String> getFilterValues() {
        Map<String, String> values = new HashMap<>();
        String value = searchEdit.getText().toString();
        // Empty text gives an empty map, not a "search" entry holding an empty string.
        if(value.length() > 0) values.put("search", value);

        return values;
    }

    @Override
    @Nullable
    public String getDefaultHintLabel() {
        return null;
    }

    @Override
    protected void refreshUi() {

    }

    public String getSearchText() {
        return searchEdit.getText().toString();
    }

    @Override
    public String getSelectedFilterTexts() {
        String searchText = searchEdit.getText().toString();

        // Non-empty text is wrapped in double quotes, e.g. tennis becomes "tennis"; empty text
        // gives an empty string.
        return searchText.isEmpty() ? "" : "\"" + searchText + "\"";
    }


    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            if(suppressTextChange){
                suppressTextChange = false;
                return;
            }
            // Cancelling first means that when several edits arrive within delayMillis only the
            // last task runs. text.length() is read when the task runs, not when it was scheduled.
            DelayedTask.cancel();
            DelayedTask.schedule(new Runnable() {
                @Override
                public void run() {
                    selectionSubject.onNext(text.length() > 0);
                    if (text.length() > 0) {
                        notifySearchActive(false);
                    } else {
                        notifySearchActive(true);
                    }
                }
            }, DelayedTask.delayMillis);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class SearchEditorActionHandler implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
            // Only the search action is consumed by returning true; any other action returns false
            // so the default editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindowToken(), 0);

                if (searchClickListener != null) searchClickListener.onClick(SearchFilterItemView.this);
                notifySearchActive(false);

                return true;
            }
            return false;
        }
    }

    public void setOnSearchClickListener(OnClickListener listener) {
        searchClickListener = listener;
    }

    public void setSearchOnFocusChangeListener(OnFocusChangeListener listener) {
        searchEdit.setOnFocusChangeListener(listener);
    }

    public void setSearchActiveListener(ToggleListener toggleListener) {
        activeListener = toggleListener;
        // The listener is stored for notifySearchActive and also handed to the edit field, which
        // can report toggles on its own.
        searchEdit.setSearchActiveListener(toggleListener);
    }

    public void requestSearchFocus() {
        // Focusable in touch mode is set before requestFocus so the request can succeed on touch
        // devices; the keyboard is shown only if the input service is available, and listeners are
        // then told the search is active.
        searchBinding.searchField.setFocusableInTouchMode(true);
        searchBinding.searchField.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null) imm.showSoftInput(searchBinding.searchField, InputMethodManager.SHOW_IMPLICIT);

        notifySearchActive(true);
    }

}
