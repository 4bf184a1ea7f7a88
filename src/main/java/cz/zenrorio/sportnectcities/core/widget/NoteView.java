/*
 * A note field capped at 100 characters with a live "n/100" counter in the title view. A
 * LengthFilter blocks input beyond 100 characters. A TextWatcher updates the counter after each
 * edit and hides it while the field is empty.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.databinding.EditTextBinding;
import cz.sportnect.R;

public class NoteView extends RelativeLayout {

    private EditTextBinding binding;

    public NoteView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_note, this, true);
        binding.mInput.addTextChangedListener(new CharCountWatcher());
        // setFilters replaces any input filters declared in the layout with this single length
        // cap.
        binding.mInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(100)});
    }

    private void setCountOfWritedChars(int count) {
        binding.mTitle.setText(count +"/100");
    }

    public String getText() {
        return binding.mInput.getText().toString();
    }

    public void setText(String text) {
        // The length filter and the watcher also apply to text set here, so longer text is cut to
        // 100 characters and the counter updates.
        binding.mInput.setText(text);
    }

    private class CharCountWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: 42 characters show "42/100"; deleting everything hides the counter instead
            // of showing "0/100".
            int length = binding.mInput.getText().length();

            if (length > 0) {
                binding.mTitle.setVisibility(VISIBLE);
                setCountOfWritedChars(length);
            } else {
                binding.mTitle.setVisibility(GONE);
            }
        }
    }
}
