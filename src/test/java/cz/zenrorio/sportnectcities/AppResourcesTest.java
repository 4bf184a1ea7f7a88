package cz.zenrorio.sportnectcities;

import android.app.Application;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.sportnect.R;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.util.CountLabelFormatter;
import cz.zenrorio.sportnectcities.core.util.EventDateFormatter;
import cz.zenrorio.sportnectcities.core.widget.FadeView;
import cz.zenrorio.sportnectcities.core.widget.IndicatorPanelRowView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void countLabelsUseThePlurals() {
        // The counts go through plurals: 1 gives the singular "fan" and 3 the plural. A count of
        // 0, as in the next line, drops its part entirely.
        assertEquals("1 fan, 3 members", CountLabelFormatter.formatCounts(1, 3, app));
        assertEquals("2 fans", CountLabelFormatter.formatCounts(2, 0, app));
    }

    @Test
    public void timeZoneLabelFormatsTheZoneAndTheStartTimeThere() {
        Event event = new Event();
        event.setTimezone("Europe/Prague");
        // This start time is read as UTC. In June, Prague is at UTC+2, so 10:00 becomes 12:00 in
        // the label.
        event.setStartDate("2030-06-01 10:00:00");

        assertEquals("Time zone Europe/Prague: 12:00", EventDateFormatter.formatTimezoneLabel(event, app));
    }

    @Test
    public void splashThemeStartsTheFadeViewOnTheFirstStage() {
        // The wrapper gives the view the splash theme's attributes. Null attrs mean only the
        // theme's values apply.
        FadeView view = new FadeView(new ContextThemeWrapper(app, R.style.SplashScreenTheme), null);
        ImageView front = (ImageView) view.getChildAt(0);
        assertEquals(R.drawable.splash, shadowOf(front.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void indicatorPanelReadsItsAttributesByIndex() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rowPadding, "10px")
                .addAttribute(R.attr.showMemberLabel, "true")
                .build();
        // "10px" is not scaled by density, so the padding is exactly 10. showMemberLabel adds the
        // member label as the second child of the joined row.
        IndicatorPanelRowView panel = new IndicatorPanelRowView(app, attrs);

        LinearLayout invited = (LinearLayout) panel.getChildAt(0);
        LinearLayout joined = (LinearLayout) panel.getChildAt(1);
        assertEquals(1, invited.getChildCount());
        assertEquals(10, joined.getPaddingLeft());
        assertEquals(app.getString(R.string.im_member), ((TextView) joined.getChildAt(1)).getText().toString());
    }
}
