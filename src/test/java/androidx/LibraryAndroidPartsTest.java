package androidx;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.internal.measurement.zzcl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryAndroidPartsTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void slideOutMovesThePanelByTheOffsetWhenItEnds() {
        View panel = new View(activity);
        panel.setX(10);
        SlideOutAnimation animation = new SlideOutAnimation(new SlidingPanel(panel), 40);
        panel.startAnimation(animation);
        animation.onAnimationEnd(animation);
        assertEquals(50f, panel.getX(), 0f);
        assertNull(panel.getAnimation());
    }

    @Test
    public void booleanViewPropertyReadsItsAccessibilityFlag() {
        View view = new View(activity);
        view.setScreenReaderFocusable(true);
        assertTrue(new BooleanViewProperty(1, 0).getValue(view));
        assertFalse(new BooleanViewProperty(1, 1).getValue(view));
        view.setAccessibilityHeading(true);
        view.setScreenReaderFocusable(false);
        assertFalse(new BooleanViewProperty(1, 0).getValue(view));
        assertTrue(new BooleanViewProperty(1, 1).getValue(view));
    }

    @Test
    public void measurementSettingsTakeTheConfig() {
        MeasurementSettings none = new MeasurementSettings(activity, null, 5L);
        assertSame(activity.getApplicationContext(), none.appContext);
        assertTrue(none.collectionEnabled);
        assertNull(none.dataCollectionDefaultEnabled);
        Bundle bundle = new Bundle();
        MeasurementSettings set = new MeasurementSettings(activity, new zzcl(9L, false, "1.0", "inst", "app", bundle, "gmp"), 5L);
        assertEquals("app", set.appId);
        assertEquals("inst", set.appInstanceId);
        assertEquals("1.0", set.appVersion);
        assertEquals("gmp", set.appGmpId);
        assertEquals(9L, set.creationTime);
        assertFalse(set.collectionEnabled);
        assertEquals(true, set.dataCollectionDefaultEnabled);
        bundle.putBoolean("dataCollectionDefaultEnabled", false);
        assertEquals(false, new MeasurementSettings(activity, new zzcl(9L, true, "", "", "", bundle, ""), 5L).dataCollectionDefaultEnabled);
    }

    @Test
    public void phoneMaskFollowsTheDigits() {
        EditText phone = new EditText(activity);
        phone.addTextChangedListener(new ru0(phone));
        phone.setText("1198765432");
        assertEquals("(11) 9876-5432", phone.getText().toString());
        phone.setText("11987654321");
        assertEquals("(11) 9 8765-4321", phone.getText().toString());
        assertEquals(phone.length(), phone.getSelectionEnd());
    }

    @Test
    public void mediaSourceOfTheKindItsTypeNames() {
        Context context = activity;
        Uri uri = Uri.parse("https://stream.example/live");
        assertTrue(new rv(0).a(context, uri, "ua", null) instanceof qv);
        assertTrue(new rv(1).a(context, uri, "ua", null) instanceof r80);
        assertTrue(new rv(2).a(context, uri, "ua", null) instanceof ej0);
        assertTrue(new rv(3).a(context, uri, "ua", null) instanceof bn1);
        assertThrows(NullPointerException.class, () -> new rv(0).a(context, null, "ua", null));
    }
}
