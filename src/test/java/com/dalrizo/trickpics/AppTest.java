/*
 * Robolectric tests that check the app's packaged resources load as the manifest and layouts
 * expect. All tests share one Application from RuntimeEnvironment. They read its ApplicationInfo,
 * walk both generated R classes by reflection, and inflate two layouts without a parent. No test
 * depends on another's order.
 */
package com.dalrizo.trickpics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appLoadsWithManifestLabelIconAndTheme() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("Crop Image", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void everyRConstantNamesItsOwnResource() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, tw.com.evleno.videoconverter.R.class}) {
            // Each nested class of R holds the ids of one resource type, so its simple name must
            // equal the type name that Resources reports.
            for (Class<?> type : r.getClasses()) {
                for (Field f : type.getFields()) {
                    // The fields are static, so getInt takes a null instance.
                    int id = f.getInt(null);
                    // Passing the field's text as the message names the exact constant whose id
                    // resolves to a different type or entry.
                    assertEquals(f.toString(), type.getSimpleName(), app.getResources().getResourceTypeName(id));
                    assertEquals(f.toString(), f.getName(), app.getResources().getResourceEntryName(id));
                }
            }
        }
    }

    @Test
    public void layoutsInflate() {
        // With a null parent, the returned view is the layout's own root.
        View crop = LayoutInflater.from(app).inflate(R.layout.cropimage, null);
        assertTrue(crop.findViewById(R.id.image) instanceof ImageView);
        Button discard = crop.findViewById(R.id.discard);
        assertEquals("Cancel", discard.getText().toString());
        // A StateListDrawable background means the button's look changes with its pressed or
        // focused state.
        assertTrue(discard.getBackground() instanceof StateListDrawable);
        View main = LayoutInflater.from(app).inflate(R.layout.main, null);
        assertEquals(R.id.relativeLayout1, main.getId());
        assertEquals("Save", ((Button) main.findViewById(R.id.save)).getText().toString());
    }
}
