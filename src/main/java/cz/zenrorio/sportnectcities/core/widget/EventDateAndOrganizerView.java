/*
 * Fills an event header with the start date, shown as a date-month badge plus a formatted summary,
 * and with organiser and competition lines. setEvent stores the event in a field that every show
 * helper reads, so it has to be assigned before they run; a null event leaves the header
 * untouched. The date part is skipped as a whole when the start date is absent or cannot be
 * parsed, and the organiser part runs independently of it.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.core.util.EventDateFormatter;
import cz.zenrorio.sportnectcities.databinding.DateMonthBinding;
import cz.sportnect.R;

import java.util.Date;

public class EventDateAndOrganizerView extends LinearLayout {
    private DateMonthBinding binding;
    private IEvent event;

    public EventDateAndOrganizerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    private void inflateBinding(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(
                inflater, R.layout.view_event_date_and_organizer, this, true);
    }

    @BindingAdapter("event")
    public static void bindEvent(EventDateAndOrganizerView dateAndOrgView, IEvent event) {
        dateAndOrgView.setEvent(event);
    }

    private void showStartDate() {
        // A missing or unparseable start date skips both the badge and the summary text.
        if (this.event.getStartDate() == null) return;

        Date startDate = DateUtils.parseDateTime(this.event.getStartDate());
        if (startDate == null) return;

        applyDate(startDate);
        showDateSummary();
    }

    private void applyDate(Date startDate) {
        // parseBoolean gives true only for "true" in any letter case, so null or any other value
        // shows an exact date.
        boolean isApproxDate = Boolean.parseBoolean(this.event.getApproxDate());

        binding.dateMonthView.setDate(startDate);
        binding.dateMonthView.setApproxDate(isApproxDate);
    }

    private void showDateSummary() {
        String dateSummary = EventDateFormatter.formatEventStartDate(this.event, getContext());
        binding.titleView.setText(dateSummary);
    }

    private void showOrganizer() {
        // Without additional info neither the organiser nor the subtitle is updated.
        if (this.event.getAdditionalInfo() == null || this.event.getAdditionalInfo().getData() == null) return;
        AdditionalInfo additionalInfo = this.event.getAdditionalInfo().getData();

        String competition = additionalInfo.getCompetition();

        // A group path takes priority and is rendered as HTML; otherwise the plain organiser name
        // is used.
        String organiser = additionalInfo.getOrganiserGroupPath() != null ?
                EventDateFormatter.groupPathHtml(additionalInfo.getOrganiserGroupPath()) :
                additionalInfo.getOrganiser();

        // When no competition is given, the event's type name fills the subtitle instead.
        competition = competition != null ? competition : this.event.getTypeName();

        // A null organiser leaves the previously set HTML text in place.
        if (organiser != null) binding.htmlTextView.setHtmlText(organiser);
        binding.subtitleView.setText(competition);
    }

    public void setEvent(IEvent event) {
        this.event = event;
        if (this.event != null) {
            showStartDate();
            showOrganizer();
        }
    }
}
