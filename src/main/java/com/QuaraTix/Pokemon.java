package com.QuaraTix;

import java.io.Serializable;

class Pokemon implements Cloneable, Serializable
{
	//attacks[] will store the numbers of the attacks, att_lvl[] will store the levels at 
						//which attacks will be learnt(if above 2 or 1)
	int attacks[]=new int [10];						
	/**
	 * Slots 1 to 8 are used and index 0 stays empty; att_lvl is filled only for slots 3 to 8.
	 */
	int att_lvl[]=new int [10];
	int no;				//Pokemon no in the Pokedex
	int maxhp;			//Maximum health of the pokemon
	int hp;				//Current health
	int type;			//Pokemon type
	int  atk;			//Attack capacity
	int def;			//Defense capacity
	int speed;			//Speed of the Pokemon
	String name;		//Pokemon name
	int lvl;			//current level
	int num_of_atks;	//number of attacks the pokemon currently knows
	boolean isEvolvable;	//is pokemon evolvable??
	int evolvelvl;		//evolution level
	int exp;			//Experience of the poke

public Pokemon ()
{
	
}

Pokemon(String str,int n,int t,int m_hp,int a,int d,int s,int at1,int at2,int at3,int at_lvl3,int at4,int at_lvl4,int at5,int at_lvl5,int at6,int at_lvl6,int at7,int at_lvl7,int at8,int at_lvl8,int att_known,int l,boolean  ise,int El )	//Constructer for initializing the Pokemon
{												//Name, Pokedex no, type, Health, Attack, Def, Speed, attacks with their levels, number of known attacks, level, evolvable, evolve level
	no=n;
	maxhp=m_hp;
	hp=m_hp;
	type=t;
	atk=a;
	def=d;
	speed=s; 
	name=str;
	lvl=l;
	num_of_atks=att_known;
	attacks[1]=at1;							//Now assigning the known attacks
	attacks[2]=at2;
	attacks[3]=at3;att_lvl[3]=at_lvl3;
	attacks[4]=at4;att_lvl[4]=at_lvl4;
	attacks[5]=at5;att_lvl[5]=at_lvl5;
	attacks[6]=at6;att_lvl[6]=at_lvl6;
	attacks[7]=at7;att_lvl[7]=at_lvl7;
	attacks[8]=at8;att_lvl[8]=at_lvl8;
	isEvolvable=ise;
	evolvelvl=El;
}

/**
 * Shallow copy: the clone shares the attacks and att_lvl arrays with the original. It cannot
 * return null, since the class implements Cloneable.
 */
public Object clone() 
{
    Object obj=null;
    try
    {
    		obj=super.clone();
    }
    catch(CloneNotSupportedException e) 
    {
    				e.printStackTrace();
    }
    return obj;
}

public void setlvl(int l)
{
	// Only a higher level changes anything; an equal or lower value is ignored.
	if(lvl<l)
	{
		int temp,diff;
		
		temp=lvl;						//Temp stores the original level
		lvl=l;
		
		diff=l-temp;				//Diff is the difference between the new and old level
		
		// Going from level 5 to 9 gives diff 4, so maxhp +8, atk and def +4, hp refilled, and
		// three attacks known.
		maxhp=maxhp+(diff*2);		//increase the maximum health
		hp=maxhp;
		
		atk=atk+diff;				//increase the attack capacity 
		def=def+diff;				//increase the defence capacity
		
		//So the higher the increase in level, the more is the increase in stats
		
		if(lvl >= 8)
			num_of_atks=3;				//Now learning the third attack

		// Checks run in rising order, so the highest threshold reached sets num_of_atks; att_lvl
		// is not read here.
		if(lvl >= 14)
			num_of_atks=4;				//Now learning the fourth attack
		
		if(lvl >=22)
			num_of_atks=5;				//Now learning the fifth attack

		if(lvl >= 30)
			num_of_atks=6;				//Now learning the sixth attack
		
		if(lvl >=40)
			num_of_atks=7;
		
		if(lvl >=50)
			num_of_atks=8;
	
	}//End of if
	
}//End of function
	
}
