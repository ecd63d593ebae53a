/*
 * Town and menu features are played through the UI: help, exit and the back-key dialog, the mart,
 * the Poke Center with its box, and saving and loading. Dialog buttons and key events post work to
 * the main looper, so answer() and pressBack() idle it before anything is checked. The save and
 * load tests keep the saved activity, start a new one with start(), and compare the restored state
 * field by field.
 */
package com.QuaraTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class TownTest extends GameTestBase {
	void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling runs whatever the button click posted, so the dialog's effect is in place before
		// the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void pressBack() {
		// Back is handled only as a down event followed by an up event.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	void toBox() {
		click(R.id.map_img2);
		click(R.id.pc_img2);
	}

	@Test
	public void helpShowsItsMessage() {
		click(R.id.mainmenu4);
		assertTrue(message().startsWith("YOu will be given a pokemon in the begining."));
		assertTrue(shows(R.id.mainmenu4));
	}

	@Test
	public void exitFinishes() {
		click(R.id.mainmenu5);
		assertTrue(game.isFinishing());
	}

	@Test
	public void backAsksNoKeepsTheGameYesFinishes() {
		newGame();
		pressBack();
		assertEquals("Do you want to exit?", message());
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(game.isFinishing());
		assertTrue(shows(R.id.map_img1));
		pressBack();
		answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
	}

	@Test
	public void martSellsUntilTheCashIsShort() {
		newGame();
		click(R.id.map_img5);
		for (int i = 0; i < 3; i++)
			click(R.id.mart_potion);
		// 1500 minus three potions leaves 300, so each potion costs 400; after that only a
		// pokeball is still affordable.
		assertEquals("You got a potion\n Your balance:300$", message());
		assertFalse(enabled(R.id.mart_potion));
		assertTrue(enabled(R.id.mart_pokeball));
		click(R.id.mart_pokeball);
		// One pokeball leaves too little for either item, and the mart still shows that when it is
		// reopened.
		assertFalse(enabled(R.id.mart_pokeball));
		assertEquals(3, game.number.potions);
		assertEquals(1, game.number.pokeballs);
		click(R.id.mart_cancel);
		click(R.id.map_img5);
		assertFalse(enabled(R.id.mart_potion));
		assertFalse(enabled(R.id.mart_pokeball));
	}

	@Test
	public void pokeCenterHealsAndLeadsOn() {
		newGame();
		game.number.pokeballs = 5;
		catchOne();
		click(R.id.map_img3);
		attack(0);
		click(R.id.btn_run);
		// One exchange in a wild battle, then Run, leaves damage for the Poke Center to heal.
		assertTrue(game.my.hp < game.my.maxhp);
		click(R.id.map_img2);
		click(R.id.pc_img1);
		assertEquals("All your pokemons are in good shape now", message());
		assertEquals(game.my.maxhp, game.my.hp);
		// pc_img1 heals, pc_img3 shows the online notice, pc_img2 opens the box, pc_img5 the
		// switch screen and pc_img4 goes back to the map.
		click(R.id.pc_img3);
		assertEquals("online mode not stable now, i will try to fix in future updates", message());
		click(R.id.pc_img2);
		assertEquals("CASH:1500", text(R.id.et_cash));
		assertEquals("No pokemons in box", text(R.id.et_box));
		assertFalse(enabled(R.id.btn_box_select));
		click(R.id.btn_box_cancel);
		click(R.id.pc_img5);
		// Slot 1 is the active Pokemon, so it can't be switched to.
		assertFalse(enabled(R.id.btn_switch1));
		click(R.id.btn_switch2);
		assertEquals(2, game.currentpokemon);
		assertEquals(game.mypoke[2].no, game.my.no);
		click(R.id.pc_img4);
		assertTrue(shows(R.id.map_img1));
	}

	@Test
	public void boxBrowsesSwapsAndReleases() {
		newGame();
		game.number.pokeballs = 50;
		// The party takes mypoke[1] to [6] and box entries follow from mypoke[7], so two box
		// entries sit in slots 7 and 8.
		while (game.number.num_of_pok_inbox < 2)
			catchOne();
		toBox();
		assertEquals(game.mypoke[7].name, text(R.id.et_box));
		assertFalse(enabled(R.id.btn_box_prev));
		assertFalse(enabled(R.id.btn_box_release));
		click(R.id.btn_box_next);
		assertEquals(game.mypoke[8].name, text(R.id.et_box));
		assertFalse(enabled(R.id.btn_box_next));
		click(R.id.btn_box_prev);
		assertEquals(game.mypoke[7].name, text(R.id.et_box));
		// Distinct exp values mark the two entries, so the swap can be seen.
		game.mypoke[7].exp = 77;
		game.mypoke[2].exp = 22;
		click(R.id.btn_box_select);
		assertFalse(enabled(R.id.btn_switch1));
		// Selecting a box entry and then party slot 2 swaps the two, and the box view stays on the
		// same entry.
		click(R.id.btn_switch2);
		assertEquals(77, game.mypoke[2].exp);
		assertEquals(22, game.mypoke[7].exp);
		assertEquals(game.mypoke[7].name, text(R.id.et_box));
		click(R.id.btn_box_cancel);
		click(R.id.pc_img4);
		while (game.number.num_of_pok_inbox < 7)
			catchOne();
		toBox();
		game.mypoke[13].exp = 13;
		// Release was disabled with two in the box but is enabled with seven; releasing entry 7
		// moves the last entry, 13, into its place, and at six it is disabled again.
		click(R.id.btn_box_release);
		assertEquals(6, game.number.num_of_pok_inbox);
		assertEquals(13, game.mypoke[7].exp);
		assertFalse(enabled(R.id.btn_box_release));
	}

	@Test
	public void saveThenLoadRestoresTheGame() {
		newGame();
		game.number.pokeballs = 50;
		while (game.number.num_of_pok_inbox < 1)
			catchOne();
		click(R.id.map_img3);
		fight();
		winGym();
		click(R.id.map_img6);
		readStory();
		// The gift from the second city's story goes to the box, because the party is already
		// full.
		assertEquals(2, game.number.num_of_pok_inbox);
		toBox();
		// as on Android 7 and later, where a world-readable file is refused
		game.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
		click(R.id.btn_box_save);
		assertEquals("Game saved", message());
		QuaraTix saved = game;

		// A fresh activity, as after a restart, so Load has to rebuild everything from the saved
		// file.
		game = start();
		click(R.id.mainmenu3);
		assertTrue(shows(R.id.map_img1));
		assertEquals(2, game.number.city);
		assertEquals(saved.number.cash, game.number.cash);
		assertEquals(1, game.number.badges);
		assertEquals(6, game.number.num_of_pok_inhand);
		assertEquals(2, game.number.num_of_pok_inbox);
		assertEquals(saved.number.pokeballs, game.number.pokeballs);
		for (int i = 1; i <= 8; i++) {
			assertEquals(saved.mypoke[i].no, game.mypoke[i].no);
			assertEquals(saved.mypoke[i].lvl, game.mypoke[i].lvl);
			assertEquals(saved.mypoke[i].exp, game.mypoke[i].exp);
		}
		// Checks that slot 1 kept what it gained in the wild fight before saving.
		assertTrue(game.mypoke[1].exp > 0 || game.mypoke[1].lvl > 3);
		assertEquals(1, game.mypoke[8].no);
		assertEquals(25, game.my.no);
	}

	@Test
	public void loadWithoutASave() {
		click(R.id.mainmenu3);
		assertEquals("Game not Saved", message());
		assertTrue(shows(R.id.mainmenu3));
	}

	@Test
	public void loadRebuildsEachPokemonAtItsLevelButAnOverLevelledPikachu() {
		newGame();
		game.my.setlvl(120);
		game.my.exp = 9;
		game.number.pokeballs = 5;
		catchOne();
		game.mypoke[2].setlvl(40);
		game.mypoke[2].hp = 1;
		toBox();
		click(R.id.btn_box_save);
		game = start();
		click(R.id.mainmenu3);
		// Slot 1, number 25 saved at level 120, comes back at level 10 with its exp kept; slot 2
		// is rebuilt at level 40 with full HP, so saved HP is not restored.
		assertEquals(10, game.my.lvl);
		assertEquals(9, game.my.exp);
		assertEquals(40, game.mypoke[2].lvl);
		assertEquals(game.mypoke[2].maxhp, game.mypoke[2].hp);
	}
}
