/*
 * Runs under Robolectric and walks each nested class of R by reflection, checking that every
 * public field's id maps back to that class's name and the field's name and that the resource
 * loads, then checks the package name, icon and banner.
 */
package nl.ralnotec.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdReachesItsResource() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Passing null works only because the R fields are static.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                if (type == R.raw.class) {
                    resources.openRawResource(id).close();
                } else if (type == R.xml.class) {
                    XmlResourceParser parser = resources.getXml(id);
                    // next leaves the document start; nextTag skips whitespace to the root
                    // element, so every xml resource must have this one root.
                    parser.next();
                    parser.nextTag();
                    assertEquals("network-security-config", parser.getName());
                } else {
                    // All other R classes must hold drawables; any other resource type added to R
                    // would fail here.
                    assertNotNull(resources.getDrawable(id, null));
                }
            }
        }
        assertEquals("nl.ralnotec.sudoku", context.getPackageName());
        assertEquals(R.mipmap.icon, context.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, context.getApplicationInfo().banner);
    }
}
