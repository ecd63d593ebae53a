/*
 * Starts whichever activity the manifest marks as the launcher, the way a device would, and saves
 * one frame of its screen as a PNG. The activity class comes from the package manager's answer
 * rather than being named, so the shot follows the manifest. The native graphics mode is what lets
 * draw() produce real pixels.
 */
package com.QuaraTix;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's start of the game (README: mvn -q test -Dtest=Launcher): starts the manifest's launcher
 * activity under Robolectric and writes what it shows to target/quaratix.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		// The game plays its music when it starts, so the shadow media player needs this resource
		// registered before the activity is built.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.QuaraTix/" + R.raw.music),
				new ShadowMediaPlayer.MediaInfo());
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
		assertFalse("no launcher activity in the manifest", found.isEmpty());
		// Only the first matching activity is used; the cast can't be checked, hence the warning
		// suppression.
		Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
		View screen = Robolectric.buildActivity(main, launch).setup().get().getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The path is relative to the working directory, so the target directory must already
		// exist, as it does under Maven.
		try (FileOutputStream out = new FileOutputStream("target/quaratix.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
