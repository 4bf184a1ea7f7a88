package cz.zenrorio.sportnectcities.core.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import cz.zenrorio.sportnectcities.core.web.WebViewActivity;
import cz.sportnect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static cz.zenrorio.sportnectcities.testing.MainScreen.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ticket block's button opens the ticket shop in the in-app web view; without a shop there is
 * no button.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketViewTest {

    @Test
    public void buyButtonOpensTheShopInTheWebView() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before TicketView is built, so its views inflate with the app's theme.
        activity.setTheme(R.style.AppTheme);
        // Built from code with no attributes.
        TicketView tickets = new TicketView(activity, null);
        Button buy = find(tickets, Button.class);

        // With no shop URL, the button is hidden.
        tickets.setBuyTicketsUrl(null);
        assertEquals(View.GONE, buy.getVisibility());

        tickets.setBuyTicketsUrl("http://localhost:8089/tickets/riverside-derby");
        // Once a URL is set, clicking opens that URL in WebViewActivity under the tickets title.
        buy.performClick();

        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("http://localhost:8089/tickets/riverside-derby", shop.getStringExtra("url"));
        assertEquals(activity.getString(R.string.tickets), shop.getStringExtra("title"));
    }
}
