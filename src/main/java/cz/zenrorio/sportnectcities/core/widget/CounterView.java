/*
 * A numeric stepper: an editable field between increment and decrement buttons, with its default
 * value, enabled state and optional bounds read from XML attributes. The layout binding calls
 * StepButtonListener, which writes the new value as text. A text watcher on the field clamps any
 * typed or written value to the bounds and notifies the change listener. Colors follow the enabled
 * flag.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.StyleableAttrs;
import cz.zenrorio.sportnectcities.core.util.IntParser;
import cz.zenrorio.sportnectcities.databinding.CounterBinding;
import cz.sportnect.R;

/**
 * Simple class for increasing and decreasing of number
 */
public class CounterView extends LinearLayout {

    private CounterBinding binding;
    private EditText input;
    private boolean enabled;

    /**
     * Used as the initial text and as the fallback when the field's text cannot be parsed.
     */
    private int defaultValue;
    /**
     * Null means no bound on that side; a bound is set only when its attribute is present.
     */
    private Integer maxValue;
    private Integer minValue;

    private ActionCallback ageChangeListener;

    public CounterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initAttributes(attrs, 0);
    }

    private void updateColors() {
        int backgroundColorRes = enabled ? R.color.turquoise_blue : R.color.gray;
        int textColorRes = enabled ? R.color.gray_dark : R.color.gray;

        binding.container.getBackground().setColorFilter(getResources().getColor(backgroundColorRes), PorterDuff.Mode.SRC);
        input.setTextColor(getResources().getColor(textColorRes));
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_counter, this, true);
        binding.setCounter(new StepButtonListener());
        input = binding.inputField;
        input.addTextChangedListener(createTextWatcher());

        // Index 0 is the default value, 1 the enabled flag, 2 the maximum and 3 the minimum.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, StyleableAttrs.COUNTER_VIEW, defStyle, 0);
        try {
            defaultValue = attributes.getInteger(0, 0);
            maxValue = attributes.hasValue(2) ? attributes.getInteger(2, 0) : null;
            minValue = attributes.hasValue(3) ? attributes.getInteger(3, 0) : null;
            setEnabled(attributes.getBoolean(1, true));
        } finally {
            attributes.recycle();
        }

        // Setting the text runs the text watcher, so the default is clamped to the bounds at once.
        input.setText(String.valueOf(defaultValue));
    }

    public String getValue() {
        return input.getText().toString();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        input.setEnabled(enabled);
        updateColors();
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setValue(String value) {
        input.setText(String.valueOf(value));
    }

    public void setValue(int value) {
        setValue(String.valueOf(value));

        if (ageChangeListener != null) {
            ageChangeListener.onAction();
        }
    }

    private int getInputNumberValue() {
        // Empty or non-numeric text counts as the default value when stepping.
        return IntParser.parseIntOrDefault(input.getText().toString(), defaultValue);
    }

    public void setOnAgeChangeListener(ActionCallback ageChangeListener) {
        this.ageChangeListener = ageChangeListener;
    }

    @NonNull
    private TextWatcher createTextWatcher() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String number = s.toString();

                // The listener fires on every change, including empty text and the corrected
                // values written below.
                if (ageChangeListener != null) {
                    ageChangeListener.onAction();
                }

                // An empty field is left alone, so the user can clear it while typing.
                if (TextUtils.isEmpty(number)) {
                    return;
                }

                // If parsing fails, for example on text too large for an int, the field is reset
                // to "0". actualValue stays 0, which the minimum check may then raise; a minimum
                // of 1 gives "1".
                int actualValue = 0;
                try {
                    actualValue = Integer.parseInt(number);
                } catch (NumberFormatException e) {
                    input.setText(String.valueOf(0));
                }

                // Each setText re-enters this watcher with the clamped text, which then passes
                // both checks; typing 150 with a maximum of 99 rewrites the field to 99.
                if (minValue != null && actualValue < minValue) {
                    input.setText(String.valueOf(minValue));
                }
                if (maxValue != null && actualValue > maxValue) {
                    input.setText(String.valueOf(maxValue));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    @SuppressWarnings("unused")
    public class StepButtonListener {

        public void onIncrementClick(View view) {
            if (enabled) {
                // Steps from the parsed value, then clamps. At 99 with a maximum of 99 the text
                // becomes 100 and is brought back to 99.
                setValue(getInputNumberValue() + 1);
                if (maxValue != null && getInputNumberValue() > maxValue) {
                    setValue(maxValue);
                }
            }
        }

        public void onDecrementClick(View view) {
            if (enabled) {
                // At 0 with a minimum of 0 the text becomes -1 and is brought back to 0.
                setValue(getInputNumberValue() - 1);
                if (minValue != null && getInputNumberValue() < minValue) {
                    setValue(minValue);
                }
            }
        }
    }

}
