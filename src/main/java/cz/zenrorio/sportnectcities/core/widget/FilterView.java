/*
 * Base filter chip that keeps, for each filter key, the available options and the chosen subset,
 * and shows a summary of the choice. matches turns a comma-separated id string into a selection,
 * and getFilterValues turns the selection of the first key back into one. Every change goes
 * through refreshUi, which picks an icon for a single selection, a bold or normal typeface, and a
 * label from getLabel. Subscribers get selection events through selectionSubject.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.StyleableAttrs;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IColorResourceEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IImageResourceEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IStringResource;
import cz.zenrorio.sportnectcities.databinding.FilterItemBinding;
import cz.sportnect.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class FilterView extends RelativeLayout implements FilterableOptions {

    protected String hintLabel;
    private String moreSelectedHintLabel;
    private String allSelectedHintLabel;

    protected FilterItemBinding binding;

    private RemoteImageView iconView;
    private TextView countView;
    private TextView labelView;

    /**
     * Maps each filter key to all its options; selectedOptions maps the same keys to the chosen
     * subset.
     */
    protected Map<String, List<IIdEntity>> options = new HashMap<>();
    protected Map<String, List<IIdEntity>> selectedOptions = new HashMap<>();

    protected Subject<Boolean> selectionSubject = PublishSubject.create();

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyle(attrs, 0);
    }

    /**
     * Drops any earlier selection for the key first, so a false return leaves that key unselected.
     * Example: options with ids 1, 3 and 5 and value "3,7" select only id 3; unknown ids are
     * skipped. Ids are compared as String.valueOf(getId()), so " 3" with a space does not match.
     */
    @Override
    public boolean matches(String key, String value) {
        if (key == null || value == null) {
            return false;
        }
        selectedOptions.remove(key);
        List<IIdEntity> options = this.options.get(key);
        if (options == null || options.isEmpty()) {
            return false;
        }
        List<IIdEntity> filterValues = new ArrayList<>();
        List<String> filterIds = new ArrayList<>();
        filterIds.addAll(Arrays.asList(value.split(",")));
        for (IIdEntity idEntity : options) {
            if (filterIds.contains(String.valueOf(idEntity.getId()))) {
                filterValues.add(idEntity);
            }
        }
        selectedOptions.put(key, filterValues);
        refreshUi();
        return true;
    }

    @Override
    public void copyFrom(FilterableOptions other) {
        // Takes the map objects returned by other rather than copying their entries, then redraws.
        this.options = other.getOptions();
        this.selectedOptions = other.getSelectedOptions();
        refreshUi();
    }

    @Override
    public Disposable subscribe(DisposableObserver<Boolean> observer) {
        return selectionSubject.subscribeWith(observer);
    }

    @Override
    public void clear() {
        selectedOptions.clear();
        refreshUi();
    }

    /**
     * Replaces the option list for key and drops its selection. This happens only when no key has
     * a selection at all; otherwise the call does nothing.
     */
    @Override
    public void setSelectedOptions(String key, List<IIdEntity> options) {
        if (key != null && options != null && selectedOptions.isEmpty()) {
            this.options.remove(key);
            this.options.put(key, options);
            selectedOptions.remove(key);
            refreshUi();
        }
    }

    /**
     * Called from the constructor, so subclass overrides of the getDefault methods run before the
     * subclass's own field initializers. Attribute indexes 2, 3 and 0 give the hint, the
     * more-selected label and the all-selected label. Each falls back to its default, and a null
     * default leaves the field unchanged.
     */
    protected void readStyle(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = FilterItemBinding.inflate(inflater, this, true);
        iconView = binding.mThumbnail;
        countView = binding.mTitle;
        labelView = binding.mSubtitle;

        final TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.FilterView, defStyle, 0);
        try {
            CharSequence hintLabel = a.getText(2);
            if (hintLabel == null) {
                hintLabel = getDefaultHintLabel();
            }
            if (hintLabel != null) {
                this.hintLabel = hintLabel.toString();
            }
            CharSequence someLabel = a.getText(3);
            if (someLabel == null) {
                someLabel = getDefaultMoreSelectedHintLabel();
            }
            if (someLabel != null) {
                moreSelectedHintLabel = someLabel.toString();
            }
            CharSequence allLabel = a.getText(0);
            if (allLabel == null) {
                allLabel = getDefaultAllSelectedHintLabel();
            }
            if (allLabel != null) {
                allSelectedHintLabel = allLabel.toString();
            }
        } finally {
            a.recycle();
        }
        refreshUi();
    }

    /**
     * With exactly one selected value, the icon shows an image resource, or a coloured shape for a
     * colour entity, and is hidden otherwise. With any other count the icon is hidden.
     */
    protected void refreshUi() {
        if (getFilterValuesCount() == 1) {
            IIdEntity option = null;
            for (String key : selectedOptions.keySet()) {
                option = selectedOptions.get(key).get(0);
                if (option instanceof IImageResourceEntity) {
                    IImageResourceEntity imageEntity = (IImageResourceEntity) option;
                    iconView.setImageResource(imageEntity.getImageResource());
                    iconView.setVisibility(VISIBLE);
                } else if (option instanceof IColorResourceEntity) {
                    String colorResource = ((IColorResourceEntity) option).getColorResource();
                    if (colorResource != null) {
                        iconView.setBackgroundResource(R.drawable.bg_event_list_event_type);
                        ((GradientDrawable) iconView.getBackground().mutate()).setColor(Color.parseColor(colorResource));
                        iconView.setVisibility(VISIBLE);
                    }
                } else {
                    iconView.setVisibility(GONE);
                }
            }
            if (option == null) {
                iconView.setVisibility(GONE);
            }
            countView.setVisibility(GONE);
        } else {
            iconView.setVisibility(GONE);
        }
        int typeFace;
        // Any selection makes the label bold; an empty selection makes it normal.
        if (getFilterValuesCount() > 0) {
            countView.setText(Integer.toString(getFilterValuesCount()));
            countView.setVisibility(GONE);
            typeFace = Typeface.BOLD;
        } else {
            countView.setVisibility(GONE);
            typeFace = Typeface.NORMAL;
        }
        labelView.setText(getLabel());
        labelView.setTypeface(null, typeFace);
    }

    /**
     * Sums the options over every key; getLabel compares the selected count against this number.
     */
    public int getAllFilterOptionsCount() {
        int count = 0;
        for (String key : this.options.keySet()) {
            count += options.get(key).size();
        }
        return count;
    }

    @Override
    public List<String> getFilterKeys() {
        return new ArrayList<>(options.keySet());
    }

    /**
     * Only the first key from getFilterKeys is used, and that order follows the HashMap, so the
     * options map must hold at least one key. Example: ids 3 and 7 selected give {key: "3,7"}.
     * With no selection the map is empty.
     */
    @Override
    public Map<String, String> getFilterValues() {
        Map<String, String> result = new HashMap<>();
        StringBuilder builder;
        List<IIdEntity> selectedOptions = this.selectedOptions.get(getFilterKeys().get(0));
        if (selectedOptions != null && !selectedOptions.isEmpty()) {
            builder = new StringBuilder();
            for (IIdEntity entity : selectedOptions) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(entity.getId());
            }
            result.put(getFilterKeys().get(0), builder.toString());
        }
        return result;
    }

    @Nullable
    public abstract String getDefaultHintLabel();

    @Nullable
    public String getDefaultAllSelectedHintLabel() {
        return null;
    }

    @Nullable
    public String getDefaultMoreSelectedHintLabel() {
        return null;
    }

    @Override
    public int getFilterValuesCount() {
        int count = 0;
        for (String key : this.selectedOptions.keySet()) {
            count += selectedOptions.get(key).size();
        }
        return count;
    }

    /**
     * Priority: the all-selected label when the selected count equals the total count, which also
     * holds when both are 0. Next is the more-selected label for counts above 1. A single value
     * uses its string resource, or returns its name directly, skipping the hint fallback. Every
     * other case uses the hint. Example: 4 options with 4 selected gives the all label, 2 selected
     * gives the more label.
     */
    protected String getLabel() {
        int valuesCount = getFilterValuesCount();
        String label = null;
        if (valuesCount == getAllFilterOptionsCount() && allSelectedHintLabel != null) {
            label = allSelectedHintLabel;
        } else {
            if (valuesCount > 1 && moreSelectedHintLabel != null) {
                label = moreSelectedHintLabel;
            } else if (valuesCount == 1) {
                for (String key : selectedOptions.keySet()) {
                    List<IIdEntity> selectedOption = selectedOptions.get(key);
                    if (selectedOption != null && !selectedOption.isEmpty()) {
                        IIdEntity option = selectedOption.get(0);
                        if (option instanceof IStringResource) {
                            label = getContext().getString(((IStringResource) option).getStringRes());
                        } else {
                            return option.getName();
                        }
                        break;
                    }
                }
            }
        }
        if (label == null) {
            label = hintLabel;
        }
        return label;
    }

    @Override
    public Map<String, List<IIdEntity>> getOptions() {
        return options;
    }

    /**
     * Joins the names of the first key's selection with ", ". Unlike getLabel, it uses getName
     * even for string-resource entities.
     */
    @Override
    public String getSelectedFilterTexts() {
        List<IIdEntity> selectedOptions = this.selectedOptions.get(getFilterKeys().get(0));
        StringBuilder filterTexts = new StringBuilder();
        if (selectedOptions != null && !selectedOptions.isEmpty()) {
            for (IIdEntity entity : selectedOptions) {
                if (filterTexts.length() > 0) {
                    filterTexts.append(", ");
                }
                filterTexts.append(entity.getName());
            }
        }
        return filterTexts.toString();
    }

    @Override
    public Map<String, List<IIdEntity>> getSelectedOptions() {
        return selectedOptions;
    }

    /**
     * Each label setter redraws at once so the chip shows the new text.
     */
    public void setAllSelectedHintLabel(String label) {
        this.allSelectedHintLabel = label;
        refreshUi();
    }

    public void setHintLabel(String label) {
        this.hintLabel = label;
        refreshUi();
    }

    public void setMoreSelectedHintLabel(String label) {
        this.moreSelectedHintLabel = label;
        refreshUi();
    }

}
