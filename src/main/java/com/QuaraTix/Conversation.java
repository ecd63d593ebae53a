/*
 * Holds scripted dialogue for story events, indexed first by event and then by line, with each
 * event's line count in n and a drawable resource id in imagevalue at the same event index.
 */
package com.QuaraTix;

class Conversation 
{
	String speech[][]=new String[200][200];
	int n[]=new int[100];
	int imagevalue[]=new int[100];

	Conversation()
	{
		
		speech[0][1]="Prof Oak: Hello Ash!";
		speech[0][2]="Ash: Hello Professor! And can i get my pokemon professor?";
		speech[0][3]="Prof Oak: Hmmm... im sorry Ash. All three pokemons are given to someone who was early, and you are too late now";
		speech[0][4]="Ash: Now what can i do proffessor?";
		speech[0][5]="Prof: Well... I do have something left,but its out of control";
		speech[0][6]="Ash: Whatever it may be, its okay for proffessor, please let me have that!! ";
		speech[0][7]="Prof: Then here you go , its a pikachu!!!";
		// Line index 0 is never filled, so n[0]=7 means speech[0][1] through speech[0][7] hold
		// this event's lines.
		n[0]=7;
		imagevalue[0]=R.drawable.s1;
		
		speech[1][1]="Gary: Hey Ashy boy!";
		speech[1][2]="Ash: Gary? what you doing here?";
		speech[1][3]="Gary: What are you doing here loser??";
		speech[1][4]="Ash: grrr.. im not a loser";
		speech[1][5]="Gary: Let this battle decide !";
		speech[1][6]="Ash: I will show you ";
		n[1]=6;	
		imagevalue[1]=R.drawable.s2;
	}
}
