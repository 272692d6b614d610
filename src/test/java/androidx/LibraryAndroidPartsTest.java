/*
 * Robolectric tests for view helpers and for the phone mask, run against a real Activity so views
 * and text watchers behave as they do on a device.
 */
package androidx;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryAndroidPartsTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void viewHelpers() {
        View panel = new View(activity);
        panel.setX(10);
        SlideOutAnimation animation = new SlideOutAnimation(new SlidingPanel(panel), 40);
        panel.startAnimation(animation);
        animation.onAnimationEnd(animation);
        // 10 plus 40: ending the slide-out animation moves the panel by its distance.
        assertEquals(50f, panel.getX(), 0f);
        // Ending the animation also detaches it from the view.
        assertNull(panel.getAnimation());
        panel.setScreenReaderFocusable(true);
        // With the flag set, type 1 must read true for index 0 and false for index 1.
        assertTrue(new BooleanViewProperty(1, 0).getValue(panel) && !new BooleanViewProperty(1, 1).getValue(panel));
    }

    @Test
    public void phoneMaskFollowsTheDigits() {
        EditText phone = new EditText(activity);
        phone.addTextChangedListener(new PhoneMaskWatcher(phone));
        // Three digits on a fresh field already get the area code in parentheses.
        phone.setText("119");
        assertEquals("(11) 9", phone.getText().toString());
        phone.setText("1198765432");
        assertEquals("(11) 9876-5432", phone.getText().toString());
        // Eleven digits are more than the short mask's ten, so the long mask takes over.
        phone.setText("11987654321");
        assertEquals("(11) 9 8765-4321", phone.getText().toString());
        // The cursor sits after the last character of the masked text.
        assertEquals(phone.length(), phone.getSelectionEnd());
    }
}
