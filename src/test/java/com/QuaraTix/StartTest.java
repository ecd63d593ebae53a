/*
 * Checks the first screen: the five main menu images with their artwork, and that Start opens the
 * story's first line.
 */
package com.QuaraTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import org.junit.Test;

public class StartTest extends GameTestBase {
	@Test
	public void startShowsTheMainMenuAndStartOpensTheStory() {
		int[] images = {R.id.mainmenu1, R.id.mainmenu2, R.id.mainmenu3, R.id.mainmenu4, R.id.mainmenu5};
		int[] art = {R.drawable.mainmenu_01, R.drawable.mainmenu_02, R.drawable.mainmenu_03, R.drawable.mainmenu_04,
				R.drawable.mainmenu_05};
		// picture() reads the resource id that each image's drawable was created from.
		for (int i = 0; i < images.length; i++) {
			assertTrue(game.findViewById(images[i]) instanceof ImageView);
			assertEquals(art[i], picture(images[i]));
		}
		click(R.id.mainmenu2);
		assertEquals("Prof Oak: Hello Ash!", text(R.id.conversation_text));
	}
}
