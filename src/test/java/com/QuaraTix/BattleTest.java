/*
 * Battle and map behaviour is checked end to end by clicking the running activity through
 * GameTestBase's helpers: the story, city gating, wild and gym fights, items, catching and
 * switching. Each test starts from a fresh activity and usually reaches the map with newGame().
 * Tests then fix enemy HP or swap in a strong enemy, so outcomes don't hang on random damage or
 * encounters. Assertions read both game fields (number, mypoke, my, enim) and what the views show.
 */
package com.QuaraTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class BattleTest extends GameTestBase {
	/**
	 * Gives the drawable id the health bar is expected to show: n = hp*25/maxhp, capped at 24 and
	 * raised to 1 while any HP is left. With maxhp 33, full HP gives 25, capped to bar_24; hp 10
	 * gives 250/33 = 7, bar_7; hp 1 gives 0, shown as bar_1; only hp 0 gives bar_0.
	 */
	int bar(Pokemon p) {
		int n = Math.min(24, p.hp * 25 / p.maxhp);
		return game.getResources().getIdentifier("bar_" + (n == 0 && p.hp > 0 ? 1 : n), "drawable", "com.QuaraTix");
	}

	@Test
	public void newGamePlaysTheStoryLineByLineThenTheMap() {
		click(R.id.mainmenu2);
		List<String> lines = new ArrayList<>();
		while (shows(R.id.conversation_ok)) {
			lines.add(text(R.id.conversation_text));
			click(R.id.conversation_ok);
		}
		assertEquals(7, lines.size());
		assertEquals("Prof Oak: Hello Ash!", lines.get(0));
		assertEquals("Prof: Then here you go , its a pikachu!!!", lines.get(6));
		assertTrue(shows(R.id.map_img1));
		assertEquals(1, game.number.num_of_pok_inhand);
		assertEquals(25, game.mypoke[1].no);
		assertEquals(3, game.mypoke[1].lvl);
		assertEquals(25, game.my.no);
		assertEquals(1500, game.number.cash);
	}

	@Test
	public void nextCityOnlyWithItsGymBadge() {
		newGame();
		click(R.id.map_img6);
		assertEquals("Gym is not yet completed", message());
		assertEquals(1, game.number.city);
		// Winning the city 1 gym grants its badge, so the next map_img6 click plays the rival's
		// story and puts Pokemon number 1 in party slot 2.
		winGym();
		click(R.id.map_img6);
		assertEquals("Gary: Hey Ashy boy!", text(R.id.conversation_text));
		readStory();
		assertEquals("Got got a Bulbasaur", message());
		assertEquals(2, game.number.city);
		assertEquals(1, game.mypoke[2].no);
		click(R.id.map_img4);
		assertEquals("CITY:1", message());
		click(R.id.map_img6);
		assertEquals("CITY:2", message());
		assertEquals(2, game.number.num_of_pok_inhand);
		game.number.city = 9;
		game.number.badges = 9;
		click(R.id.map_img6);
		assertEquals("game is just beta, so pls wait for me to complete", message());
		assertEquals(9, game.number.city);
	}

	@Test
	public void wildBattleOfTheCityAndRun() {
		newGame();
		click(R.id.map_img3);
		// map_img3 starts a wild battle against one of two species at level 1 to 3, so the
		// assertions allow either.
		assertTrue(game.enim.no == 19 || game.enim.no == 16);
		assertTrue(game.enim.lvl >= 1 && game.enim.lvl <= 3);
		assertTrue(game.mp.isPlaying());
		assertEquals(R.drawable.pik, picture(R.id.my_image));
		click(R.id.btn_run);
		assertTrue(shows(R.id.map_img1));
		assertFalse(game.mp.isPlaying());
		assertEquals(1500, game.number.cash);
	}

	@Test
	public void wildFightWonByAttacks() {
		newGame();
		click(R.id.map_img3);
		int enemyHp = game.enim.hp, myHp = game.my.hp;
		click(R.id.attack);
		// At level 3 the starter knows two attacks, so the attack dialog lists two lines.
		assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());
		attack(0);
		assertTrue(game.enim.hp < enemyHp && game.enim.hp > 0);
		assertTrue(game.my.hp < myHp);
		assertEquals(game.enim.name + "\nHP:" + game.enim.hp + "\nLevel:" + game.enim.lvl, text(R.id.enim_text));
		assertTrue(text(R.id.my_text).startsWith(game.my.name + "\nHP:" + game.my.hp + "\n"));
		assertEquals(bar(game.enim), picture(R.id.healthbar_enim));
		assertEquals(bar(game.my), picture(R.id.healthbar_my));
		assertTrue(game.mp.isPlaying());
		// fight() keeps using the first attack; 200 rounds is only an upper bound, and the loop
		// stops as soon as the Attack button leaves the screen.
		fight();
		assertTrue(messages().contains("enemy pokemon fainted"));
		assertTrue(shows(R.id.map_img1));
		// A won wild battle pays 20 on top of the starting 1500.
		assertEquals(1520, game.number.cash);
		// Either some experience is left over or a level was gained, depending on how much the
		// enemy's level gave.
		assertTrue(game.my.exp > 0 || game.my.lvl > 3);
	}

	@Test
	public void lossHealsThePartyAndShowsYouLost() {
		newGame();
		click(R.id.map_img3);
		// A level-50 clone of pokemonlist[150] replaces the wild enemy, so one exchange is enough
		// to lose.
		game.enim = (Pokemon) game.pokemonlist[150].clone();
		game.enim.setlvl(50);
		attack(0);
		assertTrue(messages().contains("You lost"));
		assertTrue(shows(R.id.map_img1));
		assertEquals(game.my.maxhp, game.my.hp);
		assertEquals(game.mypoke[1].maxhp, game.mypoke[1].hp);
		// Losing costs no cash.
		assertEquals(1500, game.number.cash);
	}

	@Test
	public void gymWonGivesBadgeAndCashThenRefusesASecondFight() {
		newGame();
		click(R.id.map_img1);
		assertEquals(74, game.enim.no);
		assertEquals(5, game.enim.lvl);
		assertFalse(enabled(R.id.btn_run));
		// Both gym Pokemon are set to 1 HP so each falls to one attack; the second, enimpoke[2],
		// comes in at level 6.
		game.enim.hp = 1;
		game.enimpoke[2].hp = 1;
		attack(0);
		assertEquals(95, game.enim.no);
		assertEquals(6, game.enim.lvl);
		attack(0);
		assertTrue(shows(R.id.map_img1));
		assertEquals(1, game.number.badges);
		// 1500 plus the 400 gym reward.
		assertEquals(1900, game.number.cash);
		assertTrue(messages().contains("Now you are allowed to go to next city\nCash reward:400$"));
		click(R.id.map_img1);
		assertEquals("you already won in this gym", message());
		assertTrue(shows(R.id.map_img1));
	}

	@Test
	public void potionHealsAQuarterAndCancelGoesBack() {
		newGame();
		// Buys one potion and no pokeballs, which is why the bag's pokeball button is disabled
		// below.
		click(R.id.map_img5);
		click(R.id.mart_potion);
		click(R.id.mart_cancel);
		click(R.id.map_img3);
		attack(0);
		int hp = game.my.hp;
		click(R.id.bag);
		assertFalse(enabled(R.id.bag_pokeball));
		click(R.id.bag_cancel);
		assertTrue(shows(R.id.attack));
		click(R.id.bag);
		click(R.id.bag_potion);
		// A potion restores maxhp/4 with integer division, never above maxhp: with maxhp 38 and hp
		// 30, 30 + 9 = 39 is capped to 38.
		assertEquals(Math.min(game.my.maxhp, hp + game.my.maxhp / 4), game.my.hp);
		assertEquals(0, game.number.potions);
		assertTrue(shows(R.id.attack));
	}

	@Test
	public void pokeballCatchGoesToTheBoxWhenThePartyIsFull() {
		newGame();
		// Plenty of pokeballs, since catchOne() heals and retries until a catch succeeds and each
		// miss uses a ball.
		game.number.pokeballs = 50;
		for (int i = 0; i < 5; i++)
			catchOne();
		assertEquals(6, game.number.num_of_pok_inhand);
		assertEquals(0, game.number.num_of_pok_inbox);
		// With six already in the party, this catch lands in mypoke[7], the first box slot.
		catchOne();
		assertEquals(6, game.number.num_of_pok_inhand);
		assertEquals(1, game.number.num_of_pok_inbox);
		assertEquals(game.enim.no, game.mypoke[7].no);
		assertEquals("You caught " + game.enim.name, message());
		assertTrue(shows(R.id.map_img1));
		// map_img1 is the gym, where the pokeball button stays disabled even with balls left.
		click(R.id.map_img1);
		click(R.id.bag);
		assertFalse(enabled(R.id.bag_pokeball));
	}

	@Test
	public void switchInBattleAndAfterAFaint() {
		newGame();
		game.number.pokeballs = 5;
		catchOne();
		click(R.id.map_img3);
		click(R.id.btn_switch);
		assertFalse(enabled(R.id.btn_switch1));
		assertTrue(enabled(R.id.btn_switch2));
		assertFalse(enabled(R.id.btn_switch3));
		// The switch screen labels each party slot with name and level; slot 1, the one in battle,
		// and the empty slot 3 are disabled.
		assertEquals(game.mypoke[2].name + "  lvl:" + game.mypoke[2].lvl, text(R.id.btn_switch2));
		click(R.id.btn_switch2);
		assertEquals(2, game.currentpokemon);
		assertEquals(game.mypoke[2].no, game.my.no);
		assertTrue(shows(R.id.attack));
		game.enim = (Pokemon) game.pokemonlist[150].clone();
		game.enim.setlvl(50);
		attack(0);
		// When the active Pokemon faints the switch screen opens by itself, with the fainted slot
		// disabled.
		assertTrue(shows(R.id.btn_switch1));
		assertTrue(enabled(R.id.btn_switch1));
		assertFalse(enabled(R.id.btn_switch2));
		click(R.id.btn_switch1);
		assertEquals(25, game.my.no);
		assertEquals(0, game.mypoke[2].hp);
		assertTrue(shows(R.id.attack));
	}
}
