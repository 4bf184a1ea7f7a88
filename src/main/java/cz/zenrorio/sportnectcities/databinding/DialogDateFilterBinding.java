package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.squareup.timessquare.CalendarPickerView;

import cz.zenrorio.sportnectcities.core.widget.DateRangesView;

/**
 * Base binding pairing a date ranges view with a calendar picker. It declares no variables.
 */
public abstract class DialogDateFilterBinding extends ViewDataBinding {
  @NonNull
  public final DateRangesView dateRanges;
  @NonNull
  public final CalendarPickerView calendar;

  protected DialogDateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateRangesView dateRanges, CalendarPickerView calendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRanges = dateRanges;
    this.calendar = calendar;
  }
}
