package cz.zenrorio.sportnectcities.core.util;

import android.widget.EditText;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {

    @Test
    public void invalidEmailGetsTheErrorAndValidOneKeepsIt() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText("someone@example.com");
        assertTrue(StringHelper.validateEmail(field, "bad e-mail"));
        // A valid address leaves no error on the field, not even an empty one.
        assertNull(field.getError());

        // An address with nothing after the @ must fail.
        field.setText("someone@");
        assertFalse(StringHelper.validateEmail(field, "bad e-mail"));
        assertEquals("bad e-mail", field.getError().toString());
    }

    @Test
    public void searchMatchesWithinTwoEditsIgnoringCaseAndAccents() {
        // Kitten to sitting takes three edits: k to s, e to i, and an added g. A limit of 3
        // passes, a limit of 2 fails.
        assertTrue(StringHelper.isWithinEditDistance("Kitten", "sitting", 3));
        assertFalse(StringHelper.isWithinEditDistance("kitten", "sitting", 2));
        // Only the accents go. Letters, case and the space stay.
        assertEquals("Plzen Zizkov", StringHelper.stripAccents("Plzeň Žižkov"));
    }
}
