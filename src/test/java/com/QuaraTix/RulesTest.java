/*
 * Checks battle arithmetic directly on game methods, without clicks: type scaling, damage,
 * levelling and experience. at() clones a Pokemon from pokemonlist and relevels the copy, not the
 * list entry.
 */
package com.QuaraTix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RulesTest extends GameTestBase {
	Pokemon at(int no, int lvl) {
		Pokemon p = (Pokemon) game.pokemonlist[no].clone();
		p.setlvl(lvl);
		return p;
	}

	int offense(int attack, int defenderNo) {
		// typeweakness stores its result in game.offensepoints instead of returning it, and the
		// attacker is whatever game.my currently is.
		game.typeweakness(game.my, game.pokemonlist[defenderNo], game.attacklist[attack]);
		return game.offensepoints;
	}

	@Test
	public void typeWeaknessScalesTheAttackPower() {
		// Attack 11 has power 95 and attacks 29 and 22 power 40; with integer division 95/4 = 23
		// and 40/3 = 13.
		assertEquals(190, offense(11, 7));	// electric on water: double
		assertEquals(23, offense(11, 74));	// electric on rock: a quarter
		assertEquals(95, offense(11, 19));	// electric on normal: as it is
		assertEquals(120, offense(29, 74));	// water on rock: triple
		assertEquals(13, offense(22, 74));	// fire on rock: a third
		assertEquals(40, offense(5, 74));	// a normal attack: as it is
	}

	@Test
	public void attackHurtsTheSideWhoseTurnItIsNot() {
		game.my = at(25, 3);
		game.enim = at(19, 1);
		game.mychance = true;
		game.attack(5);		// QuickAttack: 55*40/120 - 35*10/100
		assertEquals(15, game.enim.hp);
		assertEquals(game.my.maxhp, game.my.hp);
		game.attack(149);	// Splash has no power: no damage, no healing
		assertEquals(15, game.enim.hp);
		game.enim.hp = 5;
		game.attack(5);
		// Damage larger than the remaining HP stops at 0, not below it.
		assertEquals(0, game.enim.hp);
		game.mychance = false;
		game.enim = at(19, 1);
		game.attack(54);	// Bite: 33*30/120 - 42*30/4/100
		// At level 3 maxhp is 34 + 2*2 = 38, and Bite takes 5, leaving 33; the attacking enemy
		// keeps its full 30.
		assertEquals(33, game.my.hp);
		assertEquals(30, game.enim.hp);
	}

	@Test
	public void setlvlOnlyRaisesAndGrowsStatsAndAttacks() {
		Pokemon p = at(25, 1);
		p.setlvl(9);
		assertEquals(9, p.lvl);
		// HP grows by 2 per level above 1 and atk and def by 1 each, so 8 levels up give +16 and
		// +8.
		assertEquals(34 + 16, p.maxhp);
		assertEquals(p.maxhp, p.hp);
		assertEquals(53 + 8, p.atk);
		assertEquals(40 + 8, p.def);
		assertEquals(3, p.num_of_atks);
		p.setlvl(5);
		// Asking for a lower level leaves level and stats unchanged.
		assertEquals(9, p.lvl);
		assertEquals(50, p.maxhp);
		p.setlvl(50);
		assertEquals(8, p.num_of_atks);
		assertEquals(34 + 98, p.maxhp);
	}

	@Test
	public void experienceLevelsUpLearnsAnAttackThenEvolves() {
		newGame();
		game.my = at(25, 7);
		game.enim = at(19, 27);
		game.epup();
		// The 27 experience come from the level-27 enemy, not yet enough to level up.
		assertEquals(27, game.my.exp);
		assertEquals(7, game.my.lvl);
		int atk = game.my.atk;
		game.enim = at(19, 5);
		game.epup();	// 32 of 28: level 8 with 4 left over
		assertEquals(8, game.my.lvl);
		assertEquals(4, game.my.exp);
		assertEquals(atk + 1, game.my.atk);
		assertEquals(3, game.my.num_of_atks);
		assertEquals("Your pokemon learned ThunderPunch", message());
		assertEquals(8, game.mypoke[1].lvl);
		game.my.lvl = 17;
		game.my.exp = 0;
		game.enim = at(19, 68);
		game.epup();
		// At level 17, a level-68 enemy gives enough experience to reach 18, where number 25
		// becomes 26 in both game.my and party slot 1.
		assertEquals(26, game.my.no);
		assertEquals(26, game.mypoke[1].no);
		assertEquals("Your Pikkachu evolved into Raicchu", message());
		assertEquals(18, game.my.lvl);
	}
}
