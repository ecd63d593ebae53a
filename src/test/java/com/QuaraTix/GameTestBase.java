package com.QuaraTix;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Starts the game as the launcher does and plays it by clicking its views. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	QuaraTix game;

	@Before
	public void launch() {
		// the host's part: Robolectric's media player has to be told about the game's music
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.QuaraTix/" + R.raw.music),
				new ShadowMediaPlayer.MediaInfo());
		game = start();
	}

	QuaraTix start() {
		QuaraTix started = Robolectric.buildActivity(QuaraTix.class).setup().get();
		// as on a device, a call in the wrong state fails instead of being let through
		shadowOf(started.mp).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		return started;
	}

	void click(int id) {
		View view = game.findViewById(id);
		assertNotNull("not on screen: " + game.getResources().getResourceEntryName(id), view);
		assertTrue("disabled: " + game.getResources().getResourceEntryName(id), view.isEnabled());
		view.performClick();
	}

	boolean shows(int id) {
		return game.findViewById(id) != null;
	}

	boolean enabled(int id) {
		return game.findViewById(id).isEnabled();
	}

	String text(int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	int picture(int id) {
		return shadowOf(((ImageView) game.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	List<String> messages() {
		List<String> all = new ArrayList<>();
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof AlertDialog && shadowOf((AlertDialog) d).getMessage() != null)
				all.add(shadowOf((AlertDialog) d).getMessage().toString());
		return all;
	}

	/** Main menu Start, then OK through the story, up to the map. */
	void newGame() {
		click(R.id.mainmenu2);
		readStory();
	}

	void readStory() {
		while (shows(R.id.conversation_ok))
			click(R.id.conversation_ok);
	}

	/** The city 1 gym, with both its Pokemon fixed at 1 HP, fought until won. */
	void winGym() {
		click(R.id.map_img1);
		game.enim.hp = 1;
		game.enimpoke[2].hp = 1;
		fight();
	}

	/** Battle's Attack, then the given line of the attack dialog. */
	void attack(int item) {
		click(R.id.attack);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	/** A wild battle with the enemy at 1 HP and a pokeball, after a heal, until one is caught. */
	void catchOne() {
		int before = game.number.num_of_pok_inhand + game.number.num_of_pok_inbox;
		for (int i = 0; i < 30 && game.number.num_of_pok_inhand + game.number.num_of_pok_inbox == before; i++) {
			if (shows(R.id.btn_run))
				click(R.id.btn_run);
			click(R.id.map_img2);
			click(R.id.pc_img1);
			click(R.id.pc_img4);
			click(R.id.map_img3);
			game.enim.hp = 1;
			click(R.id.bag);
			click(R.id.bag_pokeball);
		}
	}

	/** Attacks with the first attack until the battle ends. */
	void fight() {
		for (int i = 0; i < 200 && shows(R.id.attack); i++)
			attack(0);
	}
}
