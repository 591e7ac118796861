/*
 * Robolectric tests that load a built theme APK and check it against a generated R class, first
 * its ThemeName string, then each public field of each nested R class against the id the APK gives
 * for that name and type.
 */
package com.fennolio.vivid;

import static org.junit.Assert.assertEquals;

import android.content.res.AssetManager;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    @Test
    public void vivid() throws Exception {
        check("vivid", R.class, "Vivid");
    }

    @Test
    public void vividPro() throws Exception {
        check("vividpro", com.fennolio.vividpro.R.class, "Vivid Pro");
    }

    private void check(String theme, Class<?> r, String name) throws Exception {
        AssetManager assets = new AssetManager();
        // The path is relative to the working directory, so theme vivid loads target/vivid.apk.
        assets.addAssetPath("target/" + theme + ".apk");
        Resources res = new Resources(assets, null, null);
        String pkg = r.getPackage().getName();
        assertEquals(name, res.getString(res.getIdentifier("ThemeName", "string", pkg)));
        // Each nested class's simple name serves as the resource type for getIdentifier.
        for (Class<?> type : r.getClasses())
            for (Field f : type.getFields())
                assertEquals(f.getName(), f.getInt(null), res.getIdentifier(f.getName(), type.getSimpleName(), pkg));
    }
}
