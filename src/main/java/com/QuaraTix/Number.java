package com.QuaraTix;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or removing fields makes earlier serialized copies
 * unreadable.
 */
class Number implements Serializable
{
	int maxcity;
	int cash=500;				//to store cash
	int badges=0;				//to store badges
	int conversation_number=-1;	//A counter number for conversation events
	int num_of_pok_inhand=1;
	int num_of_pok_inbox=0;
	int city=1;					//City no. the player is in at any time
	int pokeballs=0;			//number of normal pokeballs
	int potions=0;
	boolean  isSaved=false;
}
