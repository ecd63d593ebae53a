package com.QuaraTix;

class Attack
{
	String name;		//Attack name
	int no;				//Attack no, its index in attacklist
	int type;			//Attack type, as the Pokemon types
	int pwr;			//Power of the attack

Attack(String str,int n,int t,int p,int accuracy)	//Name, no, type, power, accuracy (0-100, not used in battle)
{
	name=str;
	no=n;
	type=t;
	pwr=p;
}

}
