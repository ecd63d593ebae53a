/*
 * Runs a turn-based monster battle game as one Android activity. Each screen is built by swapping
 * in a layout with setContentView and wiring fresh click listeners every time a screen method
 * runs. Shared state lives in fields: the fighter in play, my, is a working clone of a party slot
 * in mypoke; the opponent, enim, is cloned from the pokemonlist templates; and number holds city,
 * badges, cash, item counts and party counts. Control passes from mainmenu and story to map, then
 * to gym or wild, battle1, the attack dialogs, the damage routine attack and back to map. An
 * online mode exchanges plain text lines over a socket, and savegame and loadgame keep progress
 * with Java object serialization.
 */
package com.QuaraTix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.StreamCorruptedException;
import java.net.Socket;
import java.util.Random;

public class QuaraTix extends Activity{
	/**
	 * Working copy of the fighter on the field. It is cloned from mypoke[currentpokemon], and
	 * changes to it reach the party only where code writes it back: switching, level up, evolving
	 * and saving.
	 */
	public Pokemon my;
	/**
	 * All three arrays are used from index 1. mypoke slots 1 to 6 are the party and slots from 7
	 * up are the box. enimpoke holds a trainer's later fighters from slot 2. pokemonlist holds
	 * templates keyed by species number that the code clones before use.
	 */
	public Pokemon[]  enimpoke,mypoke,pokemonlist;	
	/**
	 * Moves stored at the same number they carry, so attack and typeweakness read attacklist[n]
	 * directly. The number arrives either from a fighter's attacks array or from the network.
	 */
	public Attack attacklist[];
	/**
	 * Current opponent. attack lowers its hp, nextEnim replaces it with the next trainer slot, and
	 * several gift paths reuse it to carry a pokemon into the party or box.
	 */
	public Pokemon enim;
	ImageView img;
	/**
	 * Saved progress: city, maxcity, badges, cash, pokeballs, potions, party and box counts, and
	 * the story conversation number. savegame writes it first and loadgame replaces it as a whole.
	 */
	public Number number;
	/**
	 * Slot indices in mypoke and enimpoke of the fighters on the field. isAnyAlive and
	 * isAnyEnimAlive skip these slots when they look for a backup.
	 */
	int currentpokemon,currentenimpokemon;
	/**
	 * Battle flags. mychance picks which side attack damages, and isAlive tells whether another
	 * party member can fight. isBattle, isOnline, isGym, isWinner and isWild steer where the
	 * switch, bag and map code go next; map clears all five and poke_center clears three of them.
	 */
	boolean mychance=true,isAlive=true,isBattle=false,isOnline=false,isEnimAlive=true,isSet=false,isGym=false,isWinner=false;
	boolean isWild; 
	/**
	 * Open connection for an online match, created in clientprog and used by the attack dialogs
	 * and the online turn methods.
	 */
	public Client c;
	String r_line;
	//gui
	Button[] btn_switch;
	/**
	 * Position within the current story conversation, starting at 1 and advanced by the OK button.
	 */
	int i_speech;
	String line;
	Conversation conversation;
	Display display;
	int parentwidth, parentheight;
	/**
	 * alert holds whichever dialog the Alert methods built last; each new message replaces the
	 * reference but not the dialog already on screen.
	 */
	AlertDialog alert, waiting;

	/**
	 * no_of_enimpokemon is the opponent count for the current fight. attack_no is the chosen move
	 * slot (1-based) offline, or the raw move number received online. current_inbox is the box
	 * slot pcbox shows. offensepoints is the type-scaled power typeweakness leaves for attack.
	 */
	int no_of_enimpokemon,attack_no,current_inbox,offensepoints;
	/**
	 * Values read from the server at the start of an online match. on_alive decides turn order,
	 * and a value of 2 makes this side wait for the other's move first. on_no and on_lvl build the
	 * opponent from the templates.
	 */
	int on_alive,on_no,on_lvl;
	/**
	 * Battle music: battle1 stops, prepares and restarts it, and map stops it.
	 */
	MediaPlayer mp; 
    Menu menu;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The no-title request below must come before any content view is set; mainmenu sets the
		// first one at the end of this method.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// The second orientation request replaces the first, so the setting that stays in force is
		// the no-sensor one.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR); 
		// Both tables are sized above the highest index filled: templates go up to 151 and moves
		// up to 163. Every battle, gift and load clones from them, so they must be filled before
		// any screen runs.
		pokemonlist=new Pokemon[160];
		attacklist=new Attack[200];
		initAttacks();
		initPokemons();
		
		 number=new Number();		
		 number.isSaved=false;
		 my=new Pokemon();
		 // enimpoke has slots up to 9 and mypoke up to 99, which leaves room for 6 party slots and
		 // 93 box slots.
		 enimpoke=new Pokemon[10];
		 mypoke=new Pokemon[100];
		 enim=new Pokemon();
		//gui 
		conversation=new Conversation();
		display=getWindowManager().getDefaultDisplay(); 
		
		number.maxcity=1; 
	
        btn_switch= new Button[10];
        // The starter is a clone of template 25 set to level 3 in party slot 1. my is a second
        // clone of that slot, so the party entry and the working copy are separate objects from
        // the start.
        mypoke[1]=(Pokemon) pokemonlist[25].clone();
        mypoke[1].setlvl(3);
		my=(Pokemon) mypoke[1].clone();
		
		// Screen size is read once here. The conversation and box screens use the width to stretch
		// their text and buttons.
		parentheight = display.getHeight(); 
		parentwidth = display.getWidth(); 
		
		//music
		mp = MediaPlayer.create(getBaseContext(), R.raw.music);	
		// A new game starts with 1500 cash. loadgame overwrites this value when it replaces
		// number.
		number.cash=1500;
		
		mainmenu();
	}

	@Override
	                                  //when back button clicked
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	// Back opens the exit confirmation instead of leaving the activity at once, and returning true
	// stops the default handling.
	if(keyCode==KeyEvent.KEYCODE_BACK){
		Alert();
		return true;
	}
	return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Shows the online rules on the conversation layout. OK starts the connection in clientprog,
	 * and cancel returns to the centre screen.
	 */
	public void connect()
	{
		setContentView(R.layout.conversation);
    	final Button btn_ok,btn_cancel;
    	ImageView conversation_image;
    	TextView tv_speech;
		btn_ok=(Button)findViewById(R.id.conversation_ok);	
		btn_cancel=(Button)findViewById(R.id.conversation_cancel);
		conversation_image=(ImageView)findViewById(R.id.conversation_image);
		tv_speech=(TextView)findViewById(R.id.conversation_text); 
		
		tv_speech.setWidth(parentwidth);
	 	btn_ok.setWidth(parentwidth);
	 	btn_cancel.setVisibility(1);
		tv_speech.setText("The online mode has only limited feautures. " +
				"So you have to follow the steps(or rules) to use this functionality"
				+ "\n1)contact your friend who wants to battle you" +
				"\n2)When both are ready,click ok (one first and another second)" +
				"\n3)automatically battle starts for the first trainer" +
				"\n4)second trainer should wait for the first trainer to make the move" +
				"\n5)Please wait for the other one to make the move, " +
				"it may take some time ,this goes on until anyone wins" +
				"\nVERY IMPORTANT: dont exit or force close it after you click on ok" +
				"\n\n\nif you want to find people to battle with go to" +
				" http://battlefinder.example and post your mail id" +
				" for others to contact you, you will find the mail id's of others in comments too ;-)");
		
	btn_ok.setOnClickListener(new View.OnClickListener() {
		
	    public void onClick(View v) {
	    	//online battle prog
			clientprog();
				}
					});
	btn_cancel.setOnClickListener(new View.OnClickListener() {
		
	    public void onClick(View v) {
	    	poke_center();
				}
					});
	}
	/**
	 * Opens an online match. It heals my, connects to the address in the string resources on port
	 * 51557, and sends this side's species number and level as two lines. It then reads three
	 * integer lines: turn order, opponent number and opponent level. A failure at any step goes
	 * back to the map with a notice instead of starting the battle.
	 */
	public void clientprog()
	{
		// Only the fighter on the field is healed, because online play uses my alone and never
		// switches.
		my.hp=my.maxhp;
		isOnline=true;
		
		c=new Client("Test"); 
		
		try {   
			c.sock=new Socket(getString(R.string.server_address),51557);
			// Auto-flush is on, so each println reaches the peer right away; the protocol carries
			// one value per line.
			c.pout=new PrintWriter(c.sock.getOutputStream(),true);
			c.pin=new BufferedReader(new InputStreamReader(c.sock.getInputStream()));
			
		
	} catch (IOException e) {
		e.printStackTrace();
		map();
		Alert("No one is online to battle");
		return;
	} 
	// The handshake order is number, then level.
	c.pout.println(""+my.no);
	c.pout.println(""+my.lvl);
		       
	try {
		
        // readLine returns null at end of stream, and parseInt throws on null or on non-numeric
        // text, so a dropped peer lands in the catch below.
        on_alive=Integer.parseInt(c.pin.readLine());
        on_no=Integer.parseInt(c.pin.readLine());
        on_lvl=Integer.parseInt(c.pin.readLine());
        Alert("poke no"+on_no+"\npoke lvl"+on_lvl);
        // on_no indexes pokemonlist directly. A number past the array, or one whose slot holds no
        // template, also throws and ends in the same catch.
        enim=(Pokemon) pokemonlist[on_no].clone();
		enim.setlvl(on_lvl);
       
} catch (Exception e) {
	// On failure the handshake is sent again and followed by 0, the same value this code reads as
	// the other side leaving, before the socket closes.
	c.pout.println(""+my.no);
	c.pout.println(""+my.lvl);
	c.pout.println("0");
	try {
		c.sock.close();
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	map();
	Alert("No one is online to battle");
	return;
}
		            // Reached only after the handshake and the opponent setup succeeded.
		            online_battle();
	
	}
	/**
	 * Draws the online battle screen. When on_alive is 2, the opponent moves first: this method
	 * blocks on the calling thread until the peer's move number arrives, applies that move to my
	 * and shows it. It then ends the match on a loss, or sets on_alive to 1 and redraws so the
	 * player can pick a move. Otherwise it only wires the attack button.
	 */
	public void online_battle()
	{
		setContentView(R.layout.battle);
	isBattle=true;
	ImageView healthbar_enim,healthbar_my;
	healthbar_enim=(ImageView)findViewById(R.id.healthbar_enim);
	healthbar_my=(ImageView)findViewById(R.id.healthbar_my);
	setBar(healthbar_enim,enim);
	setBar(healthbar_my,my);
	setPicture(my.no,enim.no);
	
	final TextView enim_text,my_text;
	enim_text=(TextView)findViewById(R.id.enim_text);
	my_text=(TextView)findViewById(R.id.my_text);
	final Button btn_attack,btn_switch;
	btn_attack=(Button)findViewById(R.id.attack);
	btn_switch=(Button)findViewById(R.id.btn_switch);

	enim_text.setText(enim.name+"\nHP:"+enim.hp+"\nLevel:"+enim.lvl);
	my_text.setText(my.name+"\nHP:"+my.hp+"\nLevel:"+my.lvl);
	
	if(on_alive==2)
	{
		// With mychance false, the following attack call damages my rather than enim.
		mychance=false;
		 
  	 try { 
 		// A 0 from the peer means it left. Any other value has been checked by readAttackNumber
 		// against attacklist.
 		int ch=readAttackNumber();
       if(ch==0)
       {
    	   try {
    	   	c.sock.close();
    	   } catch (IOException e1) {
    	   	e1.printStackTrace();
    	   }
    	   map();
    	   Alert("The other player left the battle");
    	   return;
       }
       else
       {
       // Online, attack_no holds a move number, not a slot index, so the lookups below use
       // attacklist[attack_no] directly.
       attack_no=ch;
       }
	} catch (Exception e) {
		// If reading fails, this side signals with 0 before closing, so the peer gets the same
		// leaving signal.
		c.pout.println("0");
		try {
			c.sock.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		map();
		Alert("The other player left the battle");
		return;
	}

		attack(attacklist[attack_no].no);
		enim_text.setText(enim.name+"\nHP:"+enim.hp+"\nLevel:"+enim.lvl);
		my_text.setText(my.name+"\nHP:"+my.hp+"\nLevel:"+my.lvl);
		// Only my bar is refreshed, because only my took damage on the opponent's turn.
		setBar(healthbar_my,my);
		
		Alert(enim.name+" used "+attacklist[attack_no].name);
 
	if(my.hp<=0)
	{
		
		try {
			// Sending 0 before closing tells the peer this side is done; the peer's reader treats
			// 0 as the other player leaving.
			c.pout.println("0");
			c.sock.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		map();
		Alert("You lost");
	}
	else
	{
		// Setting on_alive to 1 makes the redraw skip this waiting branch. The next call then only
		// sets up the attack button for the player's own move.
		on_alive=1;
		online_battle();
	}
	}
	
// Only the attack button is wired online, so switching, running and the bag are not offered in
// this mode.
btn_attack.setOnClickListener(new View.OnClickListener() {
		
	    public void onClick(View v) { 
	    	AttackList();
				}
					});
	}
	
	
	/**
	 * Shows the main menu. Start resets the party counters and plays the first story conversation,
	 * load restores a save, help shows a text and exit finishes the activity.
	 */
	public void mainmenu()
	{
		setContentView(R.layout.mainmenu);
		ImageView start,load,help,exit;
		start=(ImageView)findViewById(R.id.mainmenu2);
		load=(ImageView)findViewById(R.id.mainmenu3);
		help=(ImageView)findViewById(R.id.mainmenu4);
		exit=(ImageView)findViewById(R.id.mainmenu5);
		
		start.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	 // Start resets the fighter indices and counts to a party of one and an empty box.
		    	 // It keeps the cash and the starter that onCreate already set up.
		    	 currentenimpokemon=1;
			    	currentpokemon=1;
		    	number.num_of_pok_inhand=1;
		    	number.num_of_pok_inbox=0;
		    	
		    	story();
				}
					});
		
		help.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	
		    	Alert("YOu will be given a pokemon in the begining. each pokemon level gets up if you beat 10 pokemons of same level. Save the game in pc. and in online batlle wait for the oppenent to make his move");
				}
					});
		load.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	loadgame();
				}
					});
		
		
		exit.setOnClickListener(new View.OnClickListener() {//when clicked on exit
			
		    public void onClick(View v) {
		    finish();
				}
					});
				} 
					   
	 
	 /**
	  * Sets the battle layout and then fills it. Callers that already show that layout, such as
	  * nextEnim and attack_in_battle2, call battle1 directly to skip the inflate.
	  */
	 public void battle()
	 {
		 setContentView(R.layout.battle);  
		battle1();				 
	 }
	
	 /**
	  * Draws one offline battle turn. It restarts the music, clears isOnline, shows the bars,
	  * pictures and stats, and opens the forced switch when my has fainted and a backup exists.
	  * Run is enabled only in wild fights, and switch only while a backup has hp left.
	  */
	 public void battle1()///battle layout
	 {
		 // A MediaPlayer must be prepared again after stop before start can play; preparation
		 // errors are only logged, and start is still called.
		 mp.stop();  
		 try {
			mp.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		 mp.start();
	isOnline=false;
	isBattle=true;
	ImageView healthbar_enim,healthbar_my;
	healthbar_enim=(ImageView)findViewById(R.id.healthbar_enim);
	healthbar_my=(ImageView)findViewById(R.id.healthbar_my);
	setBar(healthbar_enim,enim);
	setBar(healthbar_my,my);
	
		setPicture(my.no,enim.no);
	
	final TextView enim_text,my_text;
	enim_text=(TextView)findViewById(R.id.enim_text);
	my_text=(TextView)findViewById(R.id.my_text);
	final Button btn_attack,btn_switch,btn_run,btn_bag;
	btn_attack=(Button)findViewById(R.id.attack);
	btn_switch=(Button)findViewById(R.id.btn_switch);
	btn_run=(Button)findViewById(R.id.btn_run);
	btn_bag=(Button)findViewById(R.id.bag);
		
		// Computed before the fainted check, so the switch screen opens only when another party
		// member still has hp.
		isAnyAlive();
		
		//if my hp dead to switch other pokemons
		if(my.hp<=0&&isAlive)
		{
			// The switch screen replaces the battle layout, so the view lookups above now point at
			// views that are no longer shown; the remaining setup below only touches those
			// detached views.
			switchpokemonlayout();		
			}
	
		if(isWild==true)
		{
			btn_run.setEnabled(true);
		}
		else
		{
			btn_run.setEnabled(false);
		}
		// Checked again because switchpokemonlayout sets isAlive to true while drawing.
		isAnyAlive();
		if(isAlive==false)
		{
		btn_switch.setEnabled(false);
		}
		
	enim_text.setText(enim.name+"\nHP:"+enim.hp+"\nLevel:"+enim.lvl);
	// Experience is shown against lvl*4, the same threshold epup uses; at level 5 the display
	// reads x / 20.
	my_text.setText(my.name+"\nHP:"+my.hp+"\nLevel:"+my.lvl+"\nExp: "+my.exp
			+" / "+my.lvl*4);
		
	btn_attack.setOnClickListener(new View.OnClickListener() {
		
	    public void onClick(View v) {
	    	AttackList();
				}
					});
	btn_switch.setOnClickListener(new View.OnClickListener() {
		
	    public void onClick(View v) {
	    	switchpokemonlayout();
				}
					});
	btn_run.setOnClickListener(new View.OnClickListener() {
		
	    public void onClick(View v) {
	    	map();
				}
					});
	btn_bag.setOnClickListener(new View.OnClickListener() {
		
	    public void onClick(View v) {
	    	bag();
				}
					});
	}
	/**
	 * Sets isAlive when some party member other than currentpokemon has hp above 0. It reads
	 * mypoke, not my. With one party member, who is current, it always ends false.
	 */
	public void isAnyAlive()
	{
		isAlive=false;
		for(int i=1;i<=number.num_of_pok_inhand;i++)
		{
			if(i!=currentpokemon&&mypoke[i].hp>0)
			{
				isAlive=true;
			}
		}
	}
	/**
	 * Same scan over the opponent's slots 1 to no_of_enimpokemon, skipping currentenimpokemon.
	 */
	public void isAnyEnimAlive()
	{
		isEnimAlive=false;
		for(int i=1;i<=no_of_enimpokemon;i++)
		{
			if(i!=currentenimpokemon&&enimpoke[i].hp>0)
			{
				isEnimAlive=true;
			}
		}
	}
	
	/**
	 * Dispatches on how many moves my knows. Each branch builds a dialog with exactly that many
	 * entries, and counts outside 2 to 8 open no dialog.
	 */
	public void AttackList()
	{
		if(my.num_of_atks==2)
			AttackList2();
		else if(my.num_of_atks==3)
			AttackList3();
		else if(my.num_of_atks==4)
			AttackList4();
		else if(my.num_of_atks==5)
			AttackList5();
		else if(my.num_of_atks==6)
			AttackList6();
		else if(my.num_of_atks==7)
			AttackList7();
		else if(my.num_of_atks==8)
			AttackList8();
	}
	/**
	 * Lists the names of my.attacks slots 1 and 2. The row picked becomes attack_no as a 1-based
	 * slot. Online, the move's number is sent to the peer and the exchange is resolved by
	 * online_attack_in_battle; offline, attack_in_battle runs the turn.
	 */
	public void AttackList2()
	{
		final CharSequence[] items = {attacklist[my.attacks[1]].name,attacklist[my.attacks[2]].name };

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select Attack");
		builder.setItems(items, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int item) {
		        // item is 0-based and my.attacks starts at 1, so row 0 maps to slot 1.
		        attack_no=item+1 ;
		    	if(isOnline)
		    	{
		    		// The move number goes on the wire rather than the slot, matching how the
		    		// online turn methods look received values up directly in attacklist.
		    		c.pout.println(""+attacklist[my.attacks[attack_no]].no);
		    		online_attack_in_battle();
		    	}
		    	else
		    	attack_in_battle();
		    }
		});
		AlertDialog alert = builder.create();

		alert.show();
	}
	/**
	 * Three-move version of the dialog above; slot and wire handling are identical.
	 */
	public void AttackList3()
	{
		// The entries are the names of the moves in slots 1 to 3, looked up through attacklist.
		final CharSequence[] items = {attacklist[my.attacks[1]].name,attacklist[my.attacks[2]].name,attacklist[my.attacks[3]].name };

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select Attack");
		builder.setItems(items, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int item) {
		        attack_no=item+1 ;
		    	if(isOnline)
		    	{
		    		c.pout.println(""+attacklist[my.attacks[attack_no]].no);
		    		online_attack_in_battle();
		    	}
		    	else
		    	attack_in_battle();
		    }
		});
		AlertDialog alert = builder.create();

		alert.show();
	}
	/**
	 * Four-move version; row n maps to slot n+1 as in the two-move dialog.
	 */
	public void AttackList4()
	{
		final CharSequence[] items = {attacklist[my.attacks[1]].name,attacklist[my.attacks[2]].name,attacklist[my.attacks[3]].name
		                              ,attacklist[my.attacks[4]].name};

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select Attack");
		builder.setItems(items, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int item) {
		        attack_no=item+1 ;
		    	if(isOnline)
		    	{
		    		c.pout.println(""+attacklist[my.attacks[attack_no]].no);
		    		online_attack_in_battle();
		    	}
		    	else
		    	attack_in_battle();
		    }
		});
		AlertDialog alert = builder.create();

		alert.show();
	}
	/**
	 * Five-move version with the same online and offline branches.
	 */
	public void AttackList5()
	{
		final CharSequence[] items = {attacklist[my.attacks[1]].name,attacklist[my.attacks[2]].name,attacklist[my.attacks[3]].name
		                              ,attacklist[my.attacks[4]].name,attacklist[my.attacks[5]].name};

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select Attack");
		builder.setItems(items, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int item) {
		        attack_no=item+1 ;
		    	if(isOnline)
		    	{
		    		c.pout.println(""+attacklist[my.attacks[attack_no]].no);
		    		online_attack_in_battle();
		    	}
		    	else
		    	attack_in_battle();
		    }
		});
		AlertDialog alert = builder.create();

		alert.show();
	}
	/**
	 * Six-move version.
	 */
	public void AttackList6()
	{
		final CharSequence[] items = {attacklist[my.attacks[1]].name,attacklist[my.attacks[2]].name,attacklist[my.attacks[3]].name
		                              ,attacklist[my.attacks[4]].name,attacklist[my.attacks[5]].name,attacklist[my.attacks[6]].name};

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select Attack");
		builder.setItems(items, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int item) {
		        attack_no=item+1 ;
		    	if(isOnline)
		    	{
		    		c.pout.println(""+attacklist[my.attacks[attack_no]].no);
		    		online_attack_in_battle();
		    	}
		    	else
		    	attack_in_battle();
		    }
		});
		AlertDialog alert = builder.create();

		alert.show();
	}
	/**
	 * Seven-move version.
	 */
	public void AttackList7()
	{
		final CharSequence[] items = {attacklist[my.attacks[1]].name,attacklist[my.attacks[2]].name,attacklist[my.attacks[3]].name
		                              ,attacklist[my.attacks[4]].name,attacklist[my.attacks[5]].name,attacklist[my.attacks[6]].name
		                              ,attacklist[my.attacks[7]].name};

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select Attack");
		builder.setItems(items, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int item) {
		        attack_no=item+1 ;
		    	if(isOnline)
		    	{
		    		c.pout.println(""+attacklist[my.attacks[attack_no]].no);
		    		online_attack_in_battle();
		    	}
		    	else
		    	attack_in_battle();
		    }
		});
		AlertDialog alert = builder.create();

		alert.show();
	}
	/**
	 * Eight-move version, the largest count AttackList handles.
	 */
	public void AttackList8()
	{
		final CharSequence[] items = {attacklist[my.attacks[1]].name,attacklist[my.attacks[2]].name,attacklist[my.attacks[3]].name
		                              ,attacklist[my.attacks[4]].name,attacklist[my.attacks[5]].name,attacklist[my.attacks[6]].name
		                              ,attacklist[my.attacks[7]].name,attacklist[my.attacks[8]].name
		                              };

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select Attack");
		builder.setItems(items, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int item) {
		        attack_no=item+1 ;
		    	if(isOnline)
		    	{
		    		c.pout.println(""+attacklist[my.attacks[attack_no]].no);
		    		online_attack_in_battle();
		    	}
		    	else
		    	attack_in_battle();
		    }
		});
		AlertDialog alert = builder.create();

		alert.show();
	}
	/**
	 * Brings in the next trainer fighter. enimpoke is read from slot 2 onward, since gym places
	 * the first opponent straight into enim. attack_in_battle calls this only while
	 * currentenimpokemon < no_of_enimpokemon, which keeps the index inside the filled slots.
	 */
	public void nextEnim()
	{
		currentenimpokemon++;
		enim=(Pokemon) enimpoke[currentenimpokemon].clone();
		battle1();
	} 
	/**
	 * Resolves one online exchange on this side. The player's move hits enim; if enim faints, the
	 * socket closes, experience is gained and the map shows. Otherwise the method blocks for the
	 * peer's move number, applies it to my, and either ends with a loss (sending 0, closing and
	 * healing) or calls online_battle to wait for the next pick.
	 */
	public void online_attack_in_battle()
	{
		ImageView healthbar_enim,healthbar_my;
		healthbar_enim=(ImageView)findViewById(R.id.healthbar_enim);
		healthbar_my=(ImageView)findViewById(R.id.healthbar_my);
		final TextView enim_text,my_text;
		enim_text=(TextView)findViewById(R.id.enim_text);
		my_text=(TextView)findViewById(R.id.my_text);
			// mychance true sends attack's damage to enim.
			mychance=true;
			// Here attack_no is still the player's 1-based slot from the dialog, so it goes
			// through my.attacks before reaching attacklist.
			attack(attacklist[my.attacks[attack_no]].no);
			
			enim_text.setText(enim.name+"\nHP:"+enim.hp+"\nLevel:"+enim.lvl);
			my_text.setText(my.name+"\nHP:"+my.hp+"\nLevel:"+my.lvl+"\nExp: "+my.exp
					+" / "+my.lvl*4);
			setBar(healthbar_enim,enim);
			if(enim.hp<=0)
			{
				Alert("enemy pokemon fainted");
				try {
					c.sock.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				 
					// An online win still feeds epup, so it can level my up just like an offline
					// win.
					epup();
				map();
			}
			else
			{
				// Flips to the opponent's side before reading and applying its move.
				mychance=false;
            	try {
	           		int ch=readAttackNumber();
				
			       if(ch==0)
			       {
			    	   try {
			    	   	c.sock.close();
			    	   } catch (IOException e1) {
			    	   	e1.printStackTrace();
			    	   }
			    	   map();
			    	   Alert("The other player left the battle");
			    	   return;
			       }
			       else
			       {
			       // From here on attack_no holds the peer's raw move number, not a slot.
			       attack_no=ch;
			       }
				
				} catch (Exception e) {
					c.pout.println("0");
					try {
						c.sock.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					map();
					Alert("The other player left the battle");
					return;
				}
			
					attack(attacklist[attack_no].no);
					enim_text.setText(enim.name+"\nHP:"+enim.hp+"\nLevel:"+enim.lvl);
					my_text.setText(my.name+"\nHP:"+my.hp+"\nLevel:"+my.lvl);
					setBar(healthbar_my,my);
					Alert(enim.name+" used "+attacklist[attack_no].name);
									
				if(my.hp<=0)
				{
					try {
						c.pout.println("0");
						c.sock.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					map();
					Alert("You lost");
					// heal runs after the map is shown and restores every party slot and my after
					// the loss.
					heal();
				}
				else
				{
					 
					// on_alive is never 2 at this point, so online_battle only redraws and wires
					// the attack button for the next pick.
					online_battle();
				}
			
			}
	}
	
	/**
	 * Player's half of an offline turn. It applies the chosen slot's move to enim, refreshes the
	 * texts and the enemy bar, and on a faint gives experience. It then brings in the next trainer
	 * fighter or marks the win and goes to the map; if enim survives, the opponent answers through
	 * attack_in_battle2.
	 */
	public void attack_in_battle()
	{
		ImageView healthbar_enim,healthbar_my;
		healthbar_enim=(ImageView)findViewById(R.id.healthbar_enim);
		healthbar_my=(ImageView)findViewById(R.id.healthbar_my);
		final TextView enim_text,my_text;
		enim_text=(TextView)findViewById(R.id.enim_text);
		my_text=(TextView)findViewById(R.id.my_text);
			// mychance true makes attack damage enim.
			mychance=true;
			attack(attacklist[my.attacks[attack_no]].no);
			
			enim_text.setText(enim.name+"\nHP:"+enim.hp+"\nLevel:"+enim.lvl);
			my_text.setText(my.name+"\nHP:"+my.hp+"\nLevel:"+my.lvl+"\nExp: "+my.exp
					+" / "+my.lvl*4);
			setBar(healthbar_enim,enim);
			// attack clamps hp at 0, so a fainted opponent reads exactly 0 here.
			if(enim.hp<=0)
			{
				Alert("enemy pokemon fainted");
				
					epup();
					// In a wild fight no_of_enimpokemon is 1, so the first faint wins it. A
					// three-fighter gym needs three faints before isWinner is set.
					if(currentenimpokemon<no_of_enimpokemon)
					{
						
						nextEnim();
					}
					else
					{
					  // isWinner makes map pay the gym or wild reward before it clears the flags.
					  isWinner=true;
						map();
					}

			}
			else
			{
				attack_in_battle2();
			
			}
	}
	/**
	 * Opponent's half of an offline turn. It picks a random known move, applies it to my and
	 * refreshes the display. If my faints with no backup, the battle ends with heal and the map;
	 * with a backup, the forced switch screen opens. If my survives, battle1 redraws for the next
	 * pick.
	 */
	public void attack_in_battle2()
	{
		ImageView healthbar_enim,healthbar_my;
		healthbar_enim=(ImageView)findViewById(R.id.healthbar_enim);
		healthbar_my=(ImageView)findViewById(R.id.healthbar_my);
		final TextView enim_text,my_text;
		enim_text=(TextView)findViewById(R.id.enim_text);
		my_text=(TextView)findViewById(R.id.my_text);
			mychance=false;
			// RandomNumber(n,1) gives 1 to n, so with 4 known moves the slot is 1, 2, 3 or 4,
			// matching the 1-based attacks array.
			attack(attacklist[enim.attacks[RandomNumber(enim.num_of_atks,1)]].no);
			
			enim_text.setText(enim.name+"\nHP:"+enim.hp+"\nLevel:"+enim.lvl);
			my_text.setText(my.name+"\nHP:"+my.hp+"\nLevel:"+my.lvl+"\nExp: "+my.exp
					+" / "+my.lvl*4);
			setBar(healthbar_my,my);
			if(my.hp<=0)
			{
				isAnyAlive();
				if(!isAlive)
				{
				Alert("You lost");
				// A full loss heals the party before the map shows, so the next fight starts at
				// full hp.
				heal();
				map();
				}
				else
				{
					// isAlive is true here, so the switch screen disables cancel, and a living
					// party member must be chosen.
					switchpokemonlayout();
				}
				
			}
			else
			{
			// battle1 reuses the layout already on screen instead of inflating it again.
			battle1();
			
			}
	}
	/**
	 * Shows the city map. It first pays any win recorded in isWinner: a badge and city-based cash
	 * for a gym, and a flat 20 for a wild fight. It then clears the battle flags and wires six
	 * icons: gym, centre, wild grass, previous city, mart and next city. It also stops the battle
	 * music.
	 */
	public void map()
	{
	setContentView(R.layout.map);
	mp.stop();

	ImageView img1,img2,img3,img4,img5,img6;
	img1=(ImageView)findViewById(R.id.map_img1);
	img2=(ImageView)findViewById(R.id.map_img2);
	img3=(ImageView)findViewById(R.id.map_img3);
	img4=(ImageView)findViewById(R.id.map_img4);
	img5=(ImageView)findViewById(R.id.map_img5);
	img6=(ImageView)findViewById(R.id.map_img6);
	if(isWinner==true)
	{
		if(isGym==true)
		{
			// The badge count is what opens the next city: the next-city icon requires city <=
			// badges.
			number.badges++;
			// Gym cash grows with the city, from 400 in city 1 to 2400 in city 9.
			if(number.city==1)
			{
				Alert("Now you are allowed to go to next city\nCash reward:400$");
				number.cash+=400;
			}
			else if(number.city==2)
			{
				Alert("Now you are allowed to go to next city\nCash reward:500$");
				number.cash+=500;
			}
			else if(number.city==3)
			{
				Alert("Now you are allowed to go to next city\nCash reward:800$");
				number.cash+=800;
			}
			else if(number.city==4)
			{
				Alert("Now you are allowed to go to next city\nCash reward:1200$");
				
				number.cash+=1200;
			}
			else if(number.city==4)
			{
				Alert("Now you are allowed to go to next city\nCash reward:1400$");
				number.cash+=1400;
			}
			else if(number.city==5)
			{
				Alert("Now you are allowed to go to next city\nCash reward:1600$");
				
				number.cash+=1600;
			}
			else if(number.city==6)
			{
				// City 6 also gives three fixed gifts at level 15. Each goes into the next party
				// slot while the party has fewer than six; otherwise boxin stores it. enim carries
				// each gift because boxin reads enim.
				Alert("Now you are allowed to go to next city\nCash reward:1800$");
				
				number.cash+=1800;
				Alert("You got three Valentine special Pokemons");
				// The template is cloned before setlvl, so pokemonlist itself is not changed by
				// the level set here.
				enim=(Pokemon) pokemonlist[35].clone();
				enim.setlvl(15);
				if(number.num_of_pok_inhand<6)
				{
					number.num_of_pok_inhand++;
                       mypoke[number.num_of_pok_inhand]=(Pokemon) enim.clone();
				}
					else
					{
						boxin();
					}
					enim=(Pokemon) pokemonlist[39].clone();
					enim.setlvl(15);
					if(number.num_of_pok_inhand<6)
					{
						number.num_of_pok_inhand++;
	                       mypoke[number.num_of_pok_inhand]=(Pokemon) enim.clone();
					}
						else
						{
							boxin();
						}
					
					enim=(Pokemon) pokemonlist[124].clone();
					enim.setlvl(15);
					if(number.num_of_pok_inhand<6)
					{
						number.num_of_pok_inhand++;
	                       mypoke[number.num_of_pok_inhand]=(Pokemon) enim.clone();
					}
						else
						{
							boxin();
						}
					
			}
			else if(number.city==7)
			{
				Alert("Now you are allowed to go to next city\nCash reward:2000$");
				
				number.cash+=2000;
				
			}
			else if(number.city==8)
			{
				Alert("Now you are allowed to go to next city\nCash reward:2200$");
				
				number.cash+=2200;
			}
			else if(number.city==9)
			{
				Alert("Now you are allowed to go to next city\nCash reward:2400$");
				
				number.cash+=2400;
			}
		}
		// Wild wins pay a flat 20 in any city.
		if(isWild)
		{
			number.cash+=20;
			
		}
	}
	// Flags are cleared whenever the map opens, including after a loss or a run, so the next fight
	// starts with all of them false.
	isWinner=false;
	isGym=false;
	isBattle=false;
	isOnline=false;
	isWild=false;
		
			
		img1.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	// A gym is open only while badges < city, so each city's gym can be won once.
		    	if(number.badges<number.city)
		    	{
		    		gym();
		    	}
		    	else
		    	{
		    		Alert("you already won in this gym");
		    	}
				}
					});
		img2.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	poke_center();
				}
					});
		img3.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	
		    	wild();
				}
					});
		img4.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	// Going back stops at city 1 and leaves maxcity unchanged, so returning forward to
		    	// a visited city skips its story.
		    	if(number.city!=1)
		    	{
		    	number.city--;
		    	map();
		    	Alert("CITY:"+number.city);
		    	}
		    	
				}
					});
		img5.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	
		    	pokemart();
				}
					});
		img6.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	// Moving on needs city < 9 and the current city's badge. A city beyond maxcity
		    	// plays its story first and raises maxcity; a city already visited just redraws
		    	// the map with a notice.
		    	if(number.city<9)
		    	{
		    		if(number.city<=number.badges)
			    	{
			    	number.city++;
			    	if(number.city>number.maxcity)
			    	{
			    		story();
			    		if(number.city>number.maxcity)
				                   number.maxcity=number.city;
			    	}
			    	else
			    	{
			    		map();
			    		Alert("CITY:"+number.city);
				    	if(number.city>number.maxcity)
		                   number.maxcity=number.city;
			    	}
			    	}
		    		else
		    		{
		    			Alert("Gym is not yet completed");
		    			
		    		}
		    	}
		    	else
		    	{
		    		Alert("game is just beta, so pls wait for me to complete");
		    	}
				}
					});
	}
	
	/**
	 * Sets up a one-opponent wild fight from the current city's pool. It clones a random species
	 * from two or three templates, sets a random level from the city's range and opens the battle.
	 * isWild enables run and the pokeball, and lets map pay 20 on a win.
	 */
	public void wild()
	{
		 
		isWild=true;
		currentenimpokemon=1;
		no_of_enimpokemon=1;
		if(number.city==1)
		{
			
				// RandomNumber(2,1) gives 1 or 2, one value per case. The level draw
				// RandomNumber(3,1) gives 1 to 3.
				int i=RandomNumber(2,1);
				switch(i)
				{
				case 1:enim=(Pokemon) pokemonlist[19].clone();						
				break;
				case 2:enim=(Pokemon) pokemonlist[16].clone();						
				break;
				}
				i=RandomNumber(3,1);
				enim.setlvl(i);
		
		}
		else if(number.city==2)
		{
			
			int i=RandomNumber(2,1);
			switch(i)
			{
			case 1:enim=(Pokemon) pokemonlist[10].clone();						
			break;
			case 2:enim=(Pokemon) pokemonlist[13].clone();						
			break;
			}
			// Level 3 to 5 here: nextInt(3) gives 0 to 2, and the offset adds 3.
			i=RandomNumber(3,3);
			enim.setlvl(i);
	
		}	
		else if(number.city==3)
		{
			
			int i=RandomNumber(3,1);
			switch(i)
			{
			case 1:enim=(Pokemon) pokemonlist[29].clone();						
			break;
			case 2:enim=(Pokemon) pokemonlist[32].clone();						
			break;
			case 3:enim=(Pokemon) pokemonlist[120].clone();						
			break;
			}
			// Level 6 to 9.
			i=RandomNumber(4,6);
			enim.setlvl(i);
	
		}
		
		else if(number.city==4)
		{
			
			int i=RandomNumber(3,1);
			switch(i)
			{
			case 1:enim=(Pokemon) pokemonlist[58].clone();						
			break;
			case 2:enim=(Pokemon) pokemonlist[74].clone();						
			break;
			case 3:enim=(Pokemon) pokemonlist[100].clone();						
			break;
				
			}
			// Level 6 to 11.
			i=RandomNumber(6,6);
			enim.setlvl(i);
	
		}	
		else if(number.city==5)
		{
			
			int i=RandomNumber(3,1);
			switch(i)
			{
			case 1:enim=(Pokemon) pokemonlist[46].clone();						
			break;
			case 2:enim=(Pokemon) pokemonlist[52].clone();						
			break;
			case 3:enim=(Pokemon) pokemonlist[54].clone();						
			break;
				
			}
			// Level 9 to 14.
			i=RandomNumber(6,9);
			enim.setlvl(i);
	
		}	
		
		else if(number.city==6)
		{
			
			int i=RandomNumber(3,1);
			switch(i)
			{
			case 1:enim=(Pokemon) pokemonlist[56].clone();						
			break;
			case 2:enim=(Pokemon) pokemonlist[60].clone();						
			break;
			case 3:enim=(Pokemon) pokemonlist[72].clone();						
			break;
				
			}
			// Level 11 to 16.
			i=RandomNumber(6,11);
			enim.setlvl(i);
	
		}	
		
		else if(number.city==7)
		{
			
			int i=RandomNumber(3,1);
			switch(i)
			{
			case 1:enim=(Pokemon) pokemonlist[116].clone();						
			break;
			case 2:enim=(Pokemon) pokemonlist[128].clone();						
			break;
			case 3:enim=(Pokemon) pokemonlist[122].clone();						
			break;
				
			}
			// Level 14 to 19.
			i=RandomNumber(6,14);
			enim.setlvl(i);
	
		}	
		
		else if(number.city==8)
		{
			
			int i=RandomNumber(3,1);
			switch(i)
			{
			case 1:enim=(Pokemon) pokemonlist[140].clone();						
			break;
			case 2:enim=(Pokemon) pokemonlist[131].clone();						
			break;
			case 3:enim=(Pokemon) pokemonlist[142].clone();						
			break;
				
			}
			// Level 18 to 23.
			i=RandomNumber(6,18);
			enim.setlvl(i);
	
		}
		else if(number.city==9)
		{
			
			int i=RandomNumber(3,1);
			switch(i)
			{
			case 1:enim=(Pokemon) pokemonlist[61].clone();						
			break;
			case 2:enim=(Pokemon) pokemonlist[64].clone();						
			break;
			case 3:enim=(Pokemon) pokemonlist[67].clone();						
			break;
				
			}
			// Level 20 to 23.
			i=RandomNumber(4,20);
			enim.setlvl(i);
	
		}
		battle();
	}
	
	/**
	 * Loads the gym team for the current city. The first fighter goes straight into enim and the
	 * rest into enimpoke from slot 2, with no_of_enimpokemon giving the total of 2 or 3. Then the
	 * battle opens. isGym lets map award the badge and cash after a win, and isWild stays false,
	 * so run and the pokeball are off.
	 */
	public void gym()
	{
		 
		isGym=true;
		// Starting at 1 makes the first nextEnim call read enimpoke[2].
		currentenimpokemon=1;
			switch (number.city)
			{
			case 1:	enim=(Pokemon) pokemonlist[74].clone();
			no_of_enimpokemon=2;
			enim.setlvl(5);
			enimpoke[2]=(Pokemon) pokemonlist[95].clone();
			enimpoke[2].setlvl(6);
			break;
			case 2:	enim=(Pokemon) pokemonlist[120].clone();
			no_of_enimpokemon=2;
			enim.setlvl(10);
			enimpoke[2]=(Pokemon) pokemonlist[121].clone();
			enimpoke[2].setlvl(18); 
			break; 
			case 3:enim=(Pokemon) pokemonlist[26].clone();
			no_of_enimpokemon=2;
			enim.setlvl(22);
			enimpoke[2]=(Pokemon) pokemonlist[101].clone();
			enimpoke[2].setlvl(25);
			break;
			case 4:	enim=(Pokemon) pokemonlist[70].clone();
			no_of_enimpokemon=3;
			enim.setlvl(25);
			enimpoke[2]=(Pokemon) pokemonlist[2].clone();
			enimpoke[2].setlvl(25);
			enimpoke[3]=(Pokemon) pokemonlist[44].clone();
			enimpoke[3].setlvl(25);
			break;
			case 5:	enim=(Pokemon) pokemonlist[64].clone();
			no_of_enimpokemon=2;
			enim.setlvl(30);
			enimpoke[2]=(Pokemon) pokemonlist[96].clone();
			enimpoke[2].setlvl(30);
			break;
			case 6:	enim=(Pokemon) pokemonlist[36].clone();
			no_of_enimpokemon=3;
			enim.setlvl(35);
			enimpoke[2]=(Pokemon) pokemonlist[40].clone();
			enimpoke[2].setlvl(35);
			enimpoke[3]=(Pokemon) pokemonlist[124].clone();
			enimpoke[3].setlvl(35);
			break;
			case 7:	enim=(Pokemon) pokemonlist[68].clone();
			no_of_enimpokemon=3;
			enim.setlvl(40);
			enimpoke[2]=(Pokemon) pokemonlist[106].clone();
			enimpoke[2].setlvl(40);
			enimpoke[3]=(Pokemon) pokemonlist[107].clone();
			enimpoke[3].setlvl(40);
			break;
			case 8:	enim=(Pokemon) pokemonlist[49].clone();
			no_of_enimpokemon=3;
			enim.setlvl(48);
			enimpoke[2]=(Pokemon) pokemonlist[24].clone();
			enimpoke[2].setlvl(48);
			enimpoke[3]=(Pokemon) pokemonlist[110].clone();
			enimpoke[3].setlvl(50);
			break;
			case 9:	enim=(Pokemon) pokemonlist[92].clone();
			no_of_enimpokemon=3;
			enim.setlvl(52);
			enimpoke[2]=(Pokemon) pokemonlist[93].clone();
			enimpoke[2].setlvl(52);
			enimpoke[3]=(Pokemon) pokemonlist[94].clone();
			enimpoke[3].setlvl(55);
			break;
					}
		battle();
	}
	/**
	 * Adds the fallen opponent's level to my.exp. Reaching lvl*4 subtracts that threshold and
	 * levels up. Example: at level 3 with 10 exp, beating a level 4 opponent gives 14, which is at
	 * least 12, so exp becomes 2 and lvlup runs. At most one level is gained per call, even when
	 * the exp would cover more.
	 */
	public void epup()
	{
		my.exp+=(enim.lvl);
		
		if(my.exp>=(my.lvl*4))
		{
			my.exp-=my.lvl*4;
			lvlup();
			
		}
	}
	/**
	 * Raises my.lvl. When the fighter is evolvable and reaches its evolvelvl, it evolves.
	 * Otherwise hp, atk and def rise by 2, 1 and 1, a move may be learned, and the party slot is
	 * overwritten with my.
	 */
	public void lvlup()
	{
		my.lvl++;
		Alert(my.name+" grew to lvl "+my.lvl);
		 
		if(my.isEvolvable&&my.evolvelvl==my.lvl)
		{
			evolve();
		}
		else
		{
			my.hp+=2;
			my.atk+=1;
			my.def+=1; 
			learnattack();
			// Without this write-back, the party slot would keep the old level once the fighter is
			// switched out or saved.
			mypoke[currentpokemon]=(Pokemon) my.clone();
		}
	}
	/**
	 * A move unlocks when the level listed for the next slot equals the new level; num_of_atks
	 * then grows and the dialog names the move in that slot. Only an exact match counts, so a
	 * level gained without passing through this method skips the move.
	 */
	public void learnattack()
	{
		if(my.att_lvl[(my.num_of_atks+1)]==my.lvl)
		{
			my.num_of_atks++;
			Alert("Your pokemon learned "+attacklist[my.attacks[my.num_of_atks]].name);
		}
	}
	/**
	 * Swaps my for a clone of the template numbered one higher and copies it into the party slot.
	 * No setlvl call follows, so the level and stats are whatever that clone carries.
	 */
	public void evolve()
	{
		String oldName=my.name;
		my=(Pokemon) pokemonlist[my.no+1].clone();
		mypoke[currentpokemon]=(Pokemon) my.clone();
		Alert("Your "+oldName+" evolved into "+my.name);
	}
	/**
	 * Shows the centre screen: heal, box, an online notice, back to the map and party switch. It
	 * clears isBattle, isOnline and isWild, so the switch screen returns here and cancel stays
	 * enabled.
	 */
	public void poke_center()
	{
	setContentView(R.layout.poke_center);
	ImageView img1,img2,img3,img4,img5;
	img1=(ImageView)findViewById(R.id.pc_img1);
	img2=(ImageView)findViewById(R.id.pc_img2);
	img3=(ImageView)findViewById(R.id.pc_img3);
	img4=(ImageView)findViewById(R.id.pc_img4);
	img5=(ImageView)findViewById(R.id.pc_img5);
		isBattle=false;
		isOnline=false;
		isWild=false;
		img1.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	heal();
		    	Alert("All your pokemons are in good shape now");
				}
					});
		img2.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
				pcbox();
				}
					});
		img3.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    Alert("online mode not stable now, i will try to fix in future updates");
				}
					});
		img4.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	map();
				}
					});
		img5.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	switchpokemonlayout();
		    	}
					});
	}
	/**
	 * Restores hp to maxhp for party slots 1 to num_of_pok_inhand and for my. Box slots keep their
	 * hp.
	 */
	public void heal()
	{
		for(int i=1;i<=number.num_of_pok_inhand;i++)
		{ 
			mypoke[i].hp=mypoke[i].maxhp; 
  
		}
		my.hp=my.maxhp;
	}
	/**
	 * Maps a species number to its drawable for each side. Numbers without a case, such as 118,
	 * 119 or anything above 151, leave that image as the layout set it.
	 */
	public void setPicture(int mypicno,int enimpicno)
	{
		ImageView enimImg,myImg;
		enimImg=(ImageView)findViewById(R.id.enimy_image);
		myImg=(ImageView)findViewById(R.id.my_image);
		switch(mypicno)
		{
		case 1:myImg.setImageResource(R.drawable.bulb);
		break;
		case 2:myImg.setImageResource(R.drawable.bulb2);
		break;
		case 3:myImg.setImageResource(R.drawable.bulb3);
		break;
		case 4:myImg.setImageResource(R.drawable.charm);
		break;
		case 5:myImg.setImageResource(R.drawable.charm2);
		break;
		case 6:myImg.setImageResource(R.drawable.charm3);
		break;
		case 7:myImg.setImageResource(R.drawable.squr);
		break;
		case 8:myImg.setImageResource(R.drawable.squr2);
		break;
		case 9:myImg.setImageResource(R.drawable.squr3);
		break;
		case 10:myImg.setImageResource(R.drawable.cater);
		break;
		case 11:myImg.setImageResource(R.drawable.cater2);
		break;
		case 12:myImg.setImageResource(R.drawable.cater3);
		break;
		case 13:myImg.setImageResource(R.drawable.weed);
		break;
		case 14:myImg.setImageResource(R.drawable.weed2);
		break;
		case 15:myImg.setImageResource(R.drawable.weed3);
		break;
		case 16:myImg.setImageResource(R.drawable.pid);
		break;
		case 17:myImg.setImageResource(R.drawable.pid2);
		break;
		case 18:myImg.setImageResource(R.drawable.pid3);
		break;
		case 19:myImg.setImageResource(R.drawable.rat);
		break;
		case 20:myImg.setImageResource(R.drawable.rat2);
		break;
		case 21:myImg.setImageResource(R.drawable.spear);
		break;
		case 22:myImg.setImageResource(R.drawable.spear2);
		break;
		case 23:myImg.setImageResource(R.drawable.arbok);
		break;
		case 24:myImg.setImageResource(R.drawable.arbok2);
		break;
		case 25:myImg.setImageResource(R.drawable.pik);
		break;
		case 26:myImg.setImageResource(R.drawable.raich);
		break;
		case 27:myImg.setImageResource(R.drawable.sand);
		break;
		case 28:myImg.setImageResource(R.drawable.sand2);
		break;
		case 29:myImg.setImageResource(R.drawable.nidof);
		break;
		case 30:myImg.setImageResource(R.drawable.nidof2);
		break;
		case 31:myImg.setImageResource(R.drawable.nidof3);
		break;
		case 32:myImg.setImageResource(R.drawable.nidom);
		break;
		case 33:myImg.setImageResource(R.drawable.nidom2);
		break;
		case 34:myImg.setImageResource(R.drawable.nidom3);
		break;
		case 35:myImg.setImageResource(R.drawable.clef);
		break;
		case 36:myImg.setImageResource(R.drawable.clef2);
		break;
		case 37:myImg.setImageResource(R.drawable.vulp);
		break;
		case 38:myImg.setImageResource(R.drawable.vulp2);
		break;
		case 39:myImg.setImageResource(R.drawable.jigg);
		break;
		case 40:myImg.setImageResource(R.drawable.jigg2);
		break;
		case 41:myImg.setImageResource(R.drawable.zub);
		break;
		case 42:myImg.setImageResource(R.drawable.zub2);
		break;
		case 43:myImg.setImageResource(R.drawable.odish);
		break;
		case 44:myImg.setImageResource(R.drawable.odish2);
		break;
		case 45:myImg.setImageResource(R.drawable.odish3);
		break;
		case 46:myImg.setImageResource(R.drawable.paras);
		break;
		case 47:myImg.setImageResource(R.drawable.paras2);
		break;
		case 48:myImg.setImageResource(R.drawable.venom);
		break;
		case 49:myImg.setImageResource(R.drawable.venom2);
		break;
		case 50:myImg.setImageResource(R.drawable.dig);
		break;
		case 51:myImg.setImageResource(R.drawable.dig2);
		break;
		case 52:myImg.setImageResource(R.drawable.meow);
		break;
		case 53:myImg.setImageResource(R.drawable.meow2);
		break;
		case 54:myImg.setImageResource(R.drawable.psy);
		break;
		case 55:myImg.setImageResource(R.drawable.psy2);
		break;
		case 56:myImg.setImageResource(R.drawable.mank);
		break;
		case 57:myImg.setImageResource(R.drawable.mank2);
		break;
		case 58:myImg.setImageResource(R.drawable.grow);
		break;
		case 59:myImg.setImageResource(R.drawable.grow2);
		break;
		case 60:myImg.setImageResource(R.drawable.poly);
		break;
		case 61:myImg.setImageResource(R.drawable.poly2);
		break;
		case 62:myImg.setImageResource(R.drawable.poly3);
		break;
		case 63:myImg.setImageResource(R.drawable.abra);
		break;
		case 64:myImg.setImageResource(R.drawable.abra2);
		break;
		case 65:myImg.setImageResource(R.drawable.abra3);
		break;
		case 66:myImg.setImageResource(R.drawable.mach);
		break;
		case 67:myImg.setImageResource(R.drawable.mach2);
		break;
		case 68:myImg.setImageResource(R.drawable.mach3);
		break;
		case 69:myImg.setImageResource(R.drawable.bell);
		break;
		case 70:myImg.setImageResource(R.drawable.bell2);
		break;
		case 71:myImg.setImageResource(R.drawable.bell3);
		break;
		case 72:myImg.setImageResource(R.drawable.tent);
		break;
		case 73:myImg.setImageResource(R.drawable.tent2);
		break;
		case 74:myImg.setImageResource(R.drawable.geod);
		break;
		case 75:myImg.setImageResource(R.drawable.geod2);
		break;
		case 76:myImg.setImageResource(R.drawable.geod3);
		break;
		case 77:myImg.setImageResource(R.drawable.pon);
		break;
		case 78:myImg.setImageResource(R.drawable.pon2);
		break;
		case 79:myImg.setImageResource(R.drawable.slow);
		break;
		case 80:myImg.setImageResource(R.drawable.slow2);
		break;
		case 81:myImg.setImageResource(R.drawable.magn);
		break;
		case 82:myImg.setImageResource(R.drawable.magn2);
		break;
		case 83:myImg.setImageResource(R.drawable.far);
		break;
		case 84:myImg.setImageResource(R.drawable.dod);
		break;
		case 85:myImg.setImageResource(R.drawable.dod2);
		break;
		case 86:myImg.setImageResource(R.drawable.seel);
		break;
		case 87:myImg.setImageResource(R.drawable.seel2);
		break;
		case 88:myImg.setImageResource(R.drawable.grim);
		break;
		case 89:myImg.setImageResource(R.drawable.grim2);
		break;
		case 90:myImg.setImageResource(R.drawable.shell);
		break;
		case 91:myImg.setImageResource(R.drawable.shell2);
		break;
		case 92:myImg.setImageResource(R.drawable.gast);
		break;
		case 93:myImg.setImageResource(R.drawable.gast2);
		break;
		case 94:myImg.setImageResource(R.drawable.gast3);
		break;
		case 95:myImg.setImageResource(R.drawable.onix);
		break;
		case 96:myImg.setImageResource(R.drawable.drow);
		break;
		case 97:myImg.setImageResource(R.drawable.drow2);
		break;
		case 98:myImg.setImageResource(R.drawable.krab);
		break;
		case 99:myImg.setImageResource(R.drawable.krab2);
		break;
		case 100:myImg.setImageResource(R.drawable.volt);
		break;
		case 101:myImg.setImageResource(R.drawable.volt2);
		break;
		case 102:myImg.setImageResource(R.drawable.egg);
		break;
		case 103:myImg.setImageResource(R.drawable.egg2);
		break;
		case 104:myImg.setImageResource(R.drawable.maro);
		break;
		case 105:myImg.setImageResource(R.drawable.maro2);
		break;
		case 106:myImg.setImageResource(R.drawable.hit);
		break;
		case 107:myImg.setImageResource(R.drawable.hit2);
		break;
		case 108:myImg.setImageResource(R.drawable.lick);
		break;
		case 109:myImg.setImageResource(R.drawable.kof);
		break;
		case 110:myImg.setImageResource(R.drawable.kof2);
		break;
		case 111:myImg.setImageResource(R.drawable.rhy);
		break;
		case 112:myImg.setImageResource(R.drawable.rhy2);
		break;
		case 113:myImg.setImageResource(R.drawable.chan);
		break;
		case 114:myImg.setImageResource(R.drawable.tang);
		break;
		case 115:myImg.setImageResource(R.drawable.kang);
		break;
		case 116:myImg.setImageResource(R.drawable.sea);
		break;
		case 117:myImg.setImageResource(R.drawable.sea2);
		break;
		case 120:myImg.setImageResource(R.drawable.star);
		break;
		case 121:myImg.setImageResource(R.drawable.star2);
		break;
		case 122:myImg.setImageResource(R.drawable.mime);
		break;
		case 123:myImg.setImageResource(R.drawable.scy);
		break;
		case 124:myImg.setImageResource(R.drawable.jynx);
		break;
		case 125:myImg.setImageResource(R.drawable.elec);
		break;
		case 126:myImg.setImageResource(R.drawable.mag2);
		break;
		case 127:myImg.setImageResource(R.drawable.pin);
		break;
		case 128:myImg.setImageResource(R.drawable.taur);
		break;
		case 129:myImg.setImageResource(R.drawable.magi);
		break;
		case 130:myImg.setImageResource(R.drawable.magi2);
		break;
		case 131:myImg.setImageResource(R.drawable.lap);
		break;
		case 132:myImg.setImageResource(R.drawable.dit);
		break;
		case 133:myImg.setImageResource(R.drawable.eev);
		break;
		case 134:myImg.setImageResource(R.drawable.eev3);
		break;
		case 135:myImg.setImageResource(R.drawable.eev2);
		break;
		case 136:myImg.setImageResource(R.drawable.eev1);
		break;
		case 137:myImg.setImageResource(R.drawable.pory);
		break;
		case 138:myImg.setImageResource(R.drawable.oma);
		break;
		case 139:myImg.setImageResource(R.drawable.oma2);
		break;
		case 140:myImg.setImageResource(R.drawable.kabu);
		break;
		case 141:myImg.setImageResource(R.drawable.kabu2);
		break;
		case 142:myImg.setImageResource(R.drawable.aero);
		break;
		case 143:myImg.setImageResource(R.drawable.snor);
		break;
		case 144:myImg.setImageResource(R.drawable.arti);
		break;
		case 145:myImg.setImageResource(R.drawable.zap);
		break;
		case 146:myImg.setImageResource(R.drawable.molt);
		break;
		case 147:myImg.setImageResource(R.drawable.krab2);
		break;
		case 148:myImg.setImageResource(R.drawable.drag);
		break;
		case 149:myImg.setImageResource(R.drawable.drag2);
		break;
		case 150:myImg.setImageResource(R.drawable.mew2);
		break;
		case 151:myImg.setImageResource(R.drawable.mew);
		break;
		}
		// Same table again for the opponent's view.
		switch(enimpicno)
						{
						case 1:enimImg.setImageResource(R.drawable.bulb);
						break;
						case 2:enimImg.setImageResource(R.drawable.bulb2);
						break;
						case 3:enimImg.setImageResource(R.drawable.bulb3);
						break;
						case 4:enimImg.setImageResource(R.drawable.charm);
						break;
						case 5:enimImg.setImageResource(R.drawable.charm2);
						break;
						case 6:enimImg.setImageResource(R.drawable.charm3);
						break;
						case 7:enimImg.setImageResource(R.drawable.squr);
						break;
						case 8:enimImg.setImageResource(R.drawable.squr2);
						break;
						case 9:enimImg.setImageResource(R.drawable.squr3);
						break;
						case 10:enimImg.setImageResource(R.drawable.cater);
						break;
						case 11:enimImg.setImageResource(R.drawable.cater2);
						break;
						case 12:enimImg.setImageResource(R.drawable.cater3);
						break;
						case 13:enimImg.setImageResource(R.drawable.weed);
						break;
						case 14:enimImg.setImageResource(R.drawable.weed2);
						break;
						case 15:enimImg.setImageResource(R.drawable.weed3);
						break;
						case 16:enimImg.setImageResource(R.drawable.pid);
						break;
						case 17:enimImg.setImageResource(R.drawable.pid2);
						break;
						case 18:enimImg.setImageResource(R.drawable.pid3);
						break;
						case 19:enimImg.setImageResource(R.drawable.rat);
						break;
						case 20:enimImg.setImageResource(R.drawable.rat2);
						break;
						case 21:enimImg.setImageResource(R.drawable.spear);
						break;
						case 22:enimImg.setImageResource(R.drawable.spear2);
						break;
						case 23:enimImg.setImageResource(R.drawable.arbok);
						break;
						case 24:enimImg.setImageResource(R.drawable.arbok2);
						break;
						case 25:enimImg.setImageResource(R.drawable.pik);
						break;
						case 26:enimImg.setImageResource(R.drawable.raich);
						break;
						case 27:enimImg.setImageResource(R.drawable.sand);
						break;
						case 28:enimImg.setImageResource(R.drawable.sand2);
						break;
						case 29:enimImg.setImageResource(R.drawable.nidof);
						break;
						case 30:enimImg.setImageResource(R.drawable.nidof2);
						break;
						case 31:enimImg.setImageResource(R.drawable.nidof3);
						break;
						case 32:enimImg.setImageResource(R.drawable.nidom);
						break;
						case 33:enimImg.setImageResource(R.drawable.nidom2);
						break;
						case 34:enimImg.setImageResource(R.drawable.nidom3);
						break;
						case 35:enimImg.setImageResource(R.drawable.clef);
						break;
						case 36:enimImg.setImageResource(R.drawable.clef2);
						break;
						case 37:enimImg.setImageResource(R.drawable.vulp);
						break;
						case 38:enimImg.setImageResource(R.drawable.vulp2);
						break;
						case 39:enimImg.setImageResource(R.drawable.jigg);
						break;
						case 40:enimImg.setImageResource(R.drawable.jigg2);
						break;
						case 41:enimImg.setImageResource(R.drawable.zub);
						break;
						case 42:enimImg.setImageResource(R.drawable.zub2);
						break;
						case 43:enimImg.setImageResource(R.drawable.odish);
						break;
						case 44:enimImg.setImageResource(R.drawable.odish2);
						break;
						case 45:enimImg.setImageResource(R.drawable.odish3);
						break;
						case 46:enimImg.setImageResource(R.drawable.paras);
						break;
						case 47:enimImg.setImageResource(R.drawable.paras2);
						break;
						case 48:enimImg.setImageResource(R.drawable.venom);
						break;
						case 49:enimImg.setImageResource(R.drawable.venom2);
						break;
						case 50:enimImg.setImageResource(R.drawable.dig);
						break;
						case 51:enimImg.setImageResource(R.drawable.dig2);
						break;
						case 52:enimImg.setImageResource(R.drawable.meow);
						break;
						case 53:enimImg.setImageResource(R.drawable.meow2);
						break;
						case 54:enimImg.setImageResource(R.drawable.psy);
						break;
						case 55:enimImg.setImageResource(R.drawable.psy2);
						break;
						case 56:enimImg.setImageResource(R.drawable.mank);
						break;
						case 57:enimImg.setImageResource(R.drawable.mank2);
						break;
						case 58:enimImg.setImageResource(R.drawable.grow);
						break;
						case 59:enimImg.setImageResource(R.drawable.grow2);
						break;
						case 60:enimImg.setImageResource(R.drawable.poly);
						break;
						case 61:enimImg.setImageResource(R.drawable.poly2);
						break;
						case 62:enimImg.setImageResource(R.drawable.poly3);
						break;
						case 63:enimImg.setImageResource(R.drawable.abra);
						break;
						case 64:enimImg.setImageResource(R.drawable.abra2);
						break;
						case 65:enimImg.setImageResource(R.drawable.abra3);
						break;
						case 66:enimImg.setImageResource(R.drawable.mach);
						break;
						case 67:enimImg.setImageResource(R.drawable.mach2);
						break;
						case 68:enimImg.setImageResource(R.drawable.mach3);
						break;
						case 69:enimImg.setImageResource(R.drawable.bell);
						break;
						case 70:enimImg.setImageResource(R.drawable.bell2);
						break;
						case 71:enimImg.setImageResource(R.drawable.bell3);
						break;
						case 72:enimImg.setImageResource(R.drawable.tent);
						break;
						case 73:enimImg.setImageResource(R.drawable.tent2);
						break;
						case 74:enimImg.setImageResource(R.drawable.geod);
						break;
						case 75:enimImg.setImageResource(R.drawable.geod2);
						break;
						case 76:enimImg.setImageResource(R.drawable.geod3);
						break;
						case 77:enimImg.setImageResource(R.drawable.pon);
						break;
						case 78:enimImg.setImageResource(R.drawable.pon2);
						break;
						case 79:enimImg.setImageResource(R.drawable.slow);
						break;
						case 80:enimImg.setImageResource(R.drawable.slow2);
						break;
						case 81:enimImg.setImageResource(R.drawable.magn);
						break;
						case 82:enimImg.setImageResource(R.drawable.magn2);
						break;
						case 83:enimImg.setImageResource(R.drawable.far);
						break;
						case 84:enimImg.setImageResource(R.drawable.dod);
						break;
						case 85:enimImg.setImageResource(R.drawable.dod2);
						break;
						case 86:enimImg.setImageResource(R.drawable.seel);
						break;
						case 87:enimImg.setImageResource(R.drawable.seel2);
						break;
						case 88:enimImg.setImageResource(R.drawable.grim);
						break;
						case 89:enimImg.setImageResource(R.drawable.grim2);
						break;
						case 90:enimImg.setImageResource(R.drawable.shell);
						break;
						case 91:enimImg.setImageResource(R.drawable.shell2);
						break;
						case 92:enimImg.setImageResource(R.drawable.gast);
						break;
						case 93:enimImg.setImageResource(R.drawable.gast2);
						break;
						case 94:enimImg.setImageResource(R.drawable.gast3);
						break;
						case 95:enimImg.setImageResource(R.drawable.onix);
						break;
						case 96:enimImg.setImageResource(R.drawable.drow);
						break;
						case 97:enimImg.setImageResource(R.drawable.drow2);
						break;
						case 98:enimImg.setImageResource(R.drawable.krab);
						break;
						case 99:enimImg.setImageResource(R.drawable.krab2);
						break;
						case 100:enimImg.setImageResource(R.drawable.volt);
						break;
						case 101:enimImg.setImageResource(R.drawable.volt2);
						break;
						case 102:enimImg.setImageResource(R.drawable.egg);
						break;
						case 103:enimImg.setImageResource(R.drawable.egg2);
						break;
						case 104:enimImg.setImageResource(R.drawable.maro);
						break;
						case 105:enimImg.setImageResource(R.drawable.maro2);
						break;
						case 106:enimImg.setImageResource(R.drawable.hit);
						break;
						case 107:enimImg.setImageResource(R.drawable.hit2);
						break;
						case 108:enimImg.setImageResource(R.drawable.lick);
						break;
						case 109:enimImg.setImageResource(R.drawable.kof);
						break;
						case 110:enimImg.setImageResource(R.drawable.kof2);
						break;
						case 111:enimImg.setImageResource(R.drawable.rhy);
						break;
						case 112:enimImg.setImageResource(R.drawable.rhy2);
						break;
						case 113:enimImg.setImageResource(R.drawable.chan);
						break;
						case 114:enimImg.setImageResource(R.drawable.tang);
						break;
						case 115:enimImg.setImageResource(R.drawable.kang);
						break;
						case 116:enimImg.setImageResource(R.drawable.sea);
						break;
						case 117:enimImg.setImageResource(R.drawable.sea2);
						break;
						case 120:enimImg.setImageResource(R.drawable.star);
						break;
						case 121:enimImg.setImageResource(R.drawable.star2);
						break;
						case 122:enimImg.setImageResource(R.drawable.mime);
						break;
						case 123:enimImg.setImageResource(R.drawable.scy);
						break;
						case 124:enimImg.setImageResource(R.drawable.jynx);
						break;
						case 125:enimImg.setImageResource(R.drawable.elec);
						break;
						case 126:enimImg.setImageResource(R.drawable.mag2);
						break;
						case 127:enimImg.setImageResource(R.drawable.pin);
						break;
						case 128:enimImg.setImageResource(R.drawable.taur);
						break;
						case 129:enimImg.setImageResource(R.drawable.magi);
						break;
						case 130:enimImg.setImageResource(R.drawable.magi2);
						break;
						case 131:enimImg.setImageResource(R.drawable.lap);
						break;
						case 132:enimImg.setImageResource(R.drawable.dit);
						break;
						case 133:enimImg.setImageResource(R.drawable.eev);
						break;
						case 134:enimImg.setImageResource(R.drawable.eev3);
						break;
						case 135:enimImg.setImageResource(R.drawable.eev2);
						break;
						case 136:enimImg.setImageResource(R.drawable.eev1);
						break;
						case 137:enimImg.setImageResource(R.drawable.pory);
						break;
						case 138:enimImg.setImageResource(R.drawable.oma);
						break;
						case 139:enimImg.setImageResource(R.drawable.oma2);
						break;
						case 140:enimImg.setImageResource(R.drawable.kabu);
						break;
						case 141:enimImg.setImageResource(R.drawable.kabu2);
						break;
						case 142:enimImg.setImageResource(R.drawable.aero);
						break;
						case 143:enimImg.setImageResource(R.drawable.snor);
						break;
						case 144:enimImg.setImageResource(R.drawable.arti);
						break;
						case 145:enimImg.setImageResource(R.drawable.zap);
						break;
						case 146:enimImg.setImageResource(R.drawable.molt);
						break;
						case 147:enimImg.setImageResource(R.drawable.krab2);
						break;
						case 148:enimImg.setImageResource(R.drawable.drag);
						break;
						case 149:enimImg.setImageResource(R.drawable.drag2);
						break;
						case 150:enimImg.setImageResource(R.drawable.mew2);
						break;
						case 151:enimImg.setImageResource(R.drawable.mew);
						break;
						}
	}
	/**
	 * Reuses the party switch screen to trade the box pokemon at current_inbox with a chosen party
	 * slot, then returns to pcbox. Buttons are enabled under the same rule as the battle switch,
	 * so the slot of currentpokemon and fainted members cannot be picked.
	 */
	public void switchpokemonlayout_box()//for pcbox
	{
		setContentView(R.layout.switchpokemon);
		
		btn_switch[1]=(Button)findViewById(R.id.btn_switch1);
		btn_switch[2]=(Button)findViewById(R.id.btn_switch2);
		btn_switch[3]=(Button)findViewById(R.id.btn_switch3);
		btn_switch[4]=(Button)findViewById(R.id.btn_switch4);
		btn_switch[5]=(Button)findViewById(R.id.btn_switch5);
		btn_switch[6]=(Button)findViewById(R.id.btn_switch6);
		Button btn_cancel=(Button)findViewById(R.id.btn_cancel);
		// Cancel is disabled only when both flags are set; coming from the centre, isBattle is
		// false, so it stays enabled.
		if(isBattle&&isAlive)
		{
			btn_cancel.setEnabled(false);
		}
		// isAlive is forced true after it has decided the cancel state.
		isAlive=true;
		for(int i=1;i<=6;i++)
{
		// All six are disabled first, so slots past the party size stay off even when the layout
		// enabled them.
		btn_switch[i].setEnabled(false);
}
		for(int i=1;i<=number.num_of_pok_inhand;i++)
		{
			btn_switch[i].setText( mypoke[i].name+"  lvl:"+mypoke[i].lvl);
			if(i!=currentpokemon&&mypoke[i].hp>0)
			{
				btn_switch[i].setEnabled(true);
			}
		}
		btn_switch[1].setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) { 
		    	//swap the party slot with the selected box slot
		    	Pokemon temp=(Pokemon) mypoke[current_inbox].clone();
		    	// Both sides end up as clones, so after the trade the box slot and the party slot
		    	// are distinct objects.
		    	mypoke[current_inbox]=(Pokemon) mypoke[1].clone();
		    	mypoke[1]=temp;		
		    	pcbox();
				}
					});
		btn_switch[2].setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	Pokemon temp=(Pokemon) mypoke[current_inbox].clone();
		    	mypoke[current_inbox]=(Pokemon) mypoke[2].clone();
		    	mypoke[2]=temp;
		    	pcbox();
				}
					});
		btn_switch[3].setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	Pokemon temp=(Pokemon) mypoke[current_inbox].clone();
		    	mypoke[current_inbox]=(Pokemon) mypoke[3].clone();
		    	mypoke[3]=temp;
		    	pcbox();
				}
					});
		btn_switch[4].setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	Pokemon temp=(Pokemon) mypoke[current_inbox].clone();
		    	mypoke[current_inbox]=(Pokemon) mypoke[4].clone();
		    	mypoke[4]=temp;
		    	pcbox();
				}
					});
		btn_switch[5].setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	Pokemon temp=(Pokemon) mypoke[current_inbox].clone();
		    	mypoke[current_inbox]=(Pokemon) mypoke[5].clone();
		    	mypoke[5]=temp;
			pcbox();
				}
					});
		btn_switch[6].setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	Pokemon temp=(Pokemon) mypoke[current_inbox].clone();
		    	mypoke[current_inbox]=(Pokemon) mypoke[6].clone();
		    	mypoke[6]=temp;
		    	pcbox();
				}
					});
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	    pcbox();
				}
					});
	}
	/**
	 * Shows the box browser. current_inbox starts at 7, the first box slot, and next and prev step
	 * through 7 to 6+num_of_pok_inbox, turning off at each end. Select opens the trade screen,
	 * save writes the game, cancel returns to the centre and release removes the entry on show.
	 * The cash field is refreshed each time this screen is drawn.
	 */
	public void pcbox()
	{
	setContentView(R.layout.pcbox);
	
final EditText et,et_cash;
	et=(EditText)findViewById(R.id.et_box);
	et_cash=(EditText)findViewById(R.id.et_cash);
	et.setWidth(parentwidth);
	final Button btn_prev,btn_next,btn_select,btn_cancel,btn_save,btn_release;
	btn_prev=(Button)findViewById(R.id.btn_box_prev);
	btn_next=(Button)findViewById(R.id.btn_box_next);
	btn_select=(Button)findViewById(R.id.btn_box_select);
	btn_save=(Button)findViewById(R.id.btn_box_save);
	btn_release=(Button)findViewById(R.id.btn_box_release);
	btn_cancel=(Button)findViewById(R.id.btn_box_cancel);
	et_cash.setText("CASH:"+number.cash);
	// The view always starts at the first box slot, whatever was shown before.
	current_inbox=7;
	if(number.num_of_pok_inbox<=6) //release needs more than 6 pokemons in the box
	{
		btn_release.setEnabled(false);
	}
	// With 3 in the box the last slot is 9, so next is off once current_inbox reaches 9; with 1 in
	// the box it is off from the start.
	if(current_inbox>=6+number.num_of_pok_inbox)
	{
		btn_next.setEnabled(false);
	}
	if (current_inbox==7)
	{
		btn_prev.setEnabled(false);
	}
	// An empty box turns off browsing and select, so no box slot is read and no trade can start.
	if(number.num_of_pok_inbox==0)
	{
		btn_next.setEnabled(false);
		btn_prev.setEnabled(false);
		btn_select.setEnabled(false);
		et.setText("No pokemons in box");
	}
	else
		et.setText(mypoke[current_inbox].name);
			              btn_next.setOnClickListener(new View.OnClickListener() { 
			
		    public void onClick(View v) {	
		    	// The button states below are recomputed after every step, so stepping can never
		    	// pass the first or last filled slot.
		    	current_inbox++;
		    	et.setText(mypoke[current_inbox].name);
		    	
			    if(current_inbox>=6+number.num_of_pok_inbox)
				{
			    	btn_next.setEnabled(false);
				}
				else
				{
					btn_next.setEnabled(true);
				}
			    if(current_inbox==7)
			    {
			    	btn_prev.setEnabled(false);
			    }
			    else
			    {
			    	btn_prev.setEnabled(true);
			    }
		    	
				}
					});
			              
						btn_prev.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {	
		    	current_inbox--;
		    	et.setText(mypoke[current_inbox].name);
		    	
			    if(current_inbox>=6+number.num_of_pok_inbox)
				{
			    	btn_next.setEnabled(false);
				}
				else
				{
					btn_next.setEnabled(true);
				}
			    if(current_inbox==7)
			    {
			    	btn_prev.setEnabled(false);
			    }
			    else
			    {
			    	btn_prev.setEnabled(true);
			    }
		    	
				}
					});
			                  
														btn_select.setOnClickListener(new View.OnClickListener() { 
			
		    public void onClick(View v) {	
		    	switchpokemonlayout_box();
		    	
				}
					});
																btn_save.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {	
		    	savegame();
		    	
				}
					});
																																											btn_cancel.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {	
		    	   poke_center();
				}
					});
																																											btn_release.setOnClickListener(new View.OnClickListener() { 
			
		    public void onClick(View v) {	
		    	//the last box pokemon takes the released one's slot
		    	mypoke[current_inbox]=(Pokemon) mypoke[6+number.num_of_pok_inbox].clone();
		    	number.num_of_pok_inbox--;
		    	if(number.num_of_pok_inbox==0)
		    	{
		    		// When the box empties, the screen leaves for the centre instead of showing a
		    		// slot.
		    		poke_center();		    		
		    	}
		    	else
		    		et.setText(mypoke[7].name);
		    	
		    	// After a release the view returns to slot 7, and the buttons are recomputed from
		    	// the new count.
		    	current_inbox=7;
		    	if(number.num_of_pok_inbox<=6)
		    	{
		    		btn_release.setEnabled(false);
		    	}
		    	if(current_inbox>=6+number.num_of_pok_inbox)
		    	{
		    		btn_next.setEnabled(false);
		    	}
		    	else
		    	{
		    		btn_next.setEnabled(true);
		    	}
		    	if (current_inbox==7)
		    	{
		    		btn_prev.setEnabled(false);
		    	}
		    	else
		    	{
		    		btn_prev.setEnabled(true);
		    	}
		    }
		    
					});
	}
	/**
	 * Sells pokeballs for 300 and potions for 400. Each purchase subtracts the price and turns off
	 * the buttons the remaining cash cannot cover. Example: 1500 buys a potion (1100) and three
	 * balls (800, 500, 200), after which both buttons are off.
	 */
	public void pokemart()
	{
		setContentView(R.layout.pokemart);
		Button btn_cancel, btn_pokeball, btn_potion;
		btn_cancel=(Button)findViewById(R.id.mart_cancel); 
		btn_pokeball=(Button)findViewById(R.id.mart_pokeball);
		btn_potion=(Button)findViewById(R.id.mart_potion);
		
		// The buttons are checked on entry too, so a visit with less than 300 shows both disabled.
		if(number.cash<400)
			btn_potion.setEnabled(false);
		if(number.cash<300)
			btn_pokeball.setEnabled(false);
		
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    map();
				}
					});
		btn_pokeball.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	number.pokeballs++;
		    	number.cash-=300;
		    	Alert("You got a pokeball\n Your balance:"+number.cash+"$");
		    	if(number.cash<400)
					btn_potion.setEnabled(false);
				if(number.cash<300)
					btn_pokeball.setEnabled(false);
		    		
				}
					});
		btn_potion.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	number.potions++;
		    	number.cash-=400;
		    	Alert("You got a potion\n Your balance:"+number.cash+"$");
		    	if(number.cash<400)
					btn_potion.setEnabled(false);
				if(number.cash<300)
					btn_pokeball.setEnabled(false);	
				}
					});
	}
	/**
	 * In battle, offers potions and pokeballs. A potion can be used whenever one is held. A ball
	 * can be used only in a wild fight with at least one in stock. Cancel and potion go back
	 * through battle, which inflates the battle layout again.
	 */
	public void bag()
	{
		setContentView(R.layout.bag);
		Button btn_cancel, btn_pokeball, btn_potion;
		btn_cancel=(Button)findViewById(R.id.bag_cancel); 
		btn_pokeball=(Button)findViewById(R.id.bag_pokeball);
		btn_potion=(Button)findViewById(R.id.bag_potion);
		
		if(number.pokeballs>0)
			btn_pokeball.setEnabled(true);
		else
			btn_pokeball.setEnabled(false);
		if(number.potions>0)
			btn_potion.setEnabled(true);
		else
			btn_potion.setEnabled(false);
		// This check runs last, so it alone decides the pokeball button.
		if(isWild&&number.pokeballs>0)
			btn_pokeball.setEnabled(true);
		else
			btn_pokeball.setEnabled(false);
		
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    battle();
				}
					});
		btn_pokeball.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	// The ball is spent before the roll, so a failed catch still uses it up.
		    	number.pokeballs--;
		    	// Catching needs the target's hp below half of my current hp, using integer
		    	// halves: with my hp at 21 the limit is 10, so enim needs 9 or less. It then needs
		    	// a 2 in 3 roll, where catching is 1, 2 or 3 and only 1 fails.
		    	if(enim.hp<my.hp/2) //catching part
		    	{
		    		int catching=RandomNumber(3, 1);
					if(1!=catching)
		    		{
		    			Alert("You caught "+enim.name);
		    			if(number.num_of_pok_inhand<6)
		    			{
		    				number.num_of_pok_inhand++;
		                       // The catch joins the next party slot, or the box when six are
		                       // held; either way the fight ends on the map without a win reward.
		                       mypoke[number.num_of_pok_inhand]=(Pokemon) enim.clone();
		    				map();
		    			}
		    			else
		    			{
		    				boxin();
		    				map();
		    			}
		    		}
		    		else
		    		{
		    			Alert("The pokemon was not caught");
		    			// The battle layout is set first because attack_in_battle2 looks its views
		    			// up in whatever content is current. A failed throw costs the turn, since
		    			// the opponent then moves.
		    			setContentView(R.layout.battle);
		    			attack_in_battle2();
		    		}
		    	}
		    	else 
		    	{
		    			Alert("The pokemon was not caught");
		    			setContentView(R.layout.battle);
		    			attack_in_battle2();
		    	}
		    		
				}
					});
		btn_potion.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	number.potions--;
		    	// A potion restores a quarter of maxhp, rounded down and capped at the maximum: a
		    	// maxhp of 34 gives +8. Using one does not give the opponent a turn.
		    	my.hp+=(my.maxhp/4);
		    	if(my.hp>my.maxhp)
		    		my.hp=my.maxhp;
		    	battle();
		    	
				}
					});
	}
	/**
	 * Appends enim to the box: with 2 already boxed, the count becomes 3 and the clone lands in
	 * slot 9. Callers must load the new pokemon into enim first.
	 */
	public void boxin()
	{
		number.num_of_pok_inbox++; //box slots start after the 6 party slots
		 mypoke[number.num_of_pok_inbox+6]=(Pokemon) enim.clone(); 
		  
	}
	/**
	 * Plays the next conversation. Each call raises number.conversation_number, shows that
	 * conversation's image and first line, and OK steps through its conversation.n lines. After
	 * the last line, some cities add a gift or a battle; otherwise the map shows.
	 */
	public void story()
	{
		setContentView(R.layout.conversation);
    	final Button btn_ok;
    	final ImageView conversation_image;
    	final TextView tv_speech;
    	// The counter rises before use, so the first conversation read is number 1, and each
    	// city's story is tied to the order of calls.
    	number.conversation_number++;
    	i_speech=1;
		btn_ok=(Button)findViewById(R.id.conversation_ok);		
		conversation_image=(ImageView)findViewById(R.id.conversation_image);
		tv_speech=(TextView)findViewById(R.id.conversation_text); 
		
		tv_speech.setWidth(parentwidth);
	 	btn_ok.setWidth(parentwidth);
	 	conversation_image.setImageResource(conversation.imagevalue[number.conversation_number]);
	  	conversation_image.setMaxWidth(parentwidth);
		tv_speech.setText(conversation.speech[number.conversation_number][i_speech]);
	 	
		
	btn_ok.setOnClickListener(new View.OnClickListener() {
		
	    public void onClick(View v) {
	    	
	    	// i_speech runs from 1 to n for the current conversation.
	    	if(i_speech<(conversation.n[number.conversation_number]))
	    	{
	    		i_speech++;
	    		tv_speech.setText(conversation.speech[number.conversation_number][i_speech]);
	    	}
	    	else
	    	{
	    		// Cities 2, 6 and 7 give a pokemon to the party or the box. City 3 starts a fight
	    		// with a level 16 opponent instead of going to the map.
	    		if(number.city==2)
	    		{
	    			enim=(Pokemon) pokemonlist[1].clone();
	    			enim.setlvl(4);
	    			Alert("Got got a Bulbasaur");
	    			if(number.num_of_pok_inhand<6)
	    			{
	    				number.num_of_pok_inhand++;
	                       mypoke[number.num_of_pok_inhand]=(Pokemon) enim.clone();
	    				map();
	    				
	    			}
	    			else
	    			{
	    				boxin();
	    				map();
	    			}
	    		}
	    		else if(number.city==3)
	    		{
	    			enim=(Pokemon) pokemonlist[7].clone();
	    			enim.setlvl(16);
	    			// No isGym or isWild is set here, so run stays disabled and map pays no gym or
	    			// wild reward after this fight.
	    			battle();
	    		}
	    		else if (number.city==6)
	    		{
	    			enim=(Pokemon) pokemonlist[4].clone();
	    			enim.setlvl(15);
	    			Alert("Got got a Charmander");
	    			if(number.num_of_pok_inhand<6)
	    			{
	    				number.num_of_pok_inhand++;
	                       mypoke[number.num_of_pok_inhand]=(Pokemon) enim.clone();
	    				map();
	    				
	    			}
	    			else
	    			{
	    				boxin();
	    				map();
	    			}
	    		}
	    		else if(number.city==7)
	    		{
	    			enim=(Pokemon) pokemonlist[7].clone();
	    			enim.setlvl(15);
	    			Alert("Got got a Squirtle");
	    			if(number.num_of_pok_inhand<6)
	    			{
	    				number.num_of_pok_inhand++;
	                       mypoke[number.num_of_pok_inhand]=(Pokemon) enim.clone();
	    				map();
	    			}
	    			else
	    			{
	    				boxin();
	    				map();
	    			}
	    		}
	    		else
	    			map();
	    	}
	    	  	}
					});
	}
	/**
	 * Exit confirmation. Yes finishes the activity, No only closes the dialog, and a tap outside
	 * does not dismiss it.
	 */
	public  void Alert() {
		
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setMessage("Do you want to exit?")
	           .setCancelable(false)
	           .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	               public void onClick(DialogInterface dialog,int id) {
	            	   finish();
	           }
	           })
	           .setNegativeButton("No", new DialogInterface.OnClickListener() {
	               public void onClick(DialogInterface dialog,int id) {
	                    dialog.cancel();
	               }
	           });
	            alert = builder.create();
	            alert.show();
	    
	}
	/**
	 * Builds a cancelable dialog, shows it and dismisses it at once, leaving its reference in
	 * alert.
	 */
	public  void AlertText() {
		
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    	builder.setMessage("Do you want to exit?")
	           .setCancelable(true);
	           
	            alert = builder.create();
	            alert.show();
	            alert.dismiss();
	    
	}
	/**
	 * Non-cancelable message with a single OK. show() does not block, so code after the call keeps
	 * running and later dialogs stack on top; several alerts in one turn appear in reverse order.
	 */
	public void Alert(String message)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
	       builder.setMessage(message)
	              .setCancelable(false).setNegativeButton("OK", new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog,int id) {
                    dialog.cancel();
               }
               });
               alert = builder.create();
               alert.show();
	       
	}
	
	/**
	 * Applies one hit, using mychance to choose the direction. typeweakness first sets
	 * offensepoints. Damage is atk*offensepoints/120 minus a defence term built from def and the
	 * move's pwr; it is applied only when positive, and hp is clamped at 0. Example on the
	 * player's side with atk 53, offensepoints 190, def 46 and pwr 95: 53*190/120 is 83, 95/4 is
	 * 23, 46*23/100 is 10, so 73 hp is taken.
	 */
	public void attack(int atkno)
	{
		if(mychance)
			
		{
			// The player's hit is skipped entirely when enim already has no hp.
			if(enim.hp>0)
			{		
			typeweakness(my,enim,attacklist[atkno]);
			// All integer arithmetic: each term is truncated before the subtraction, and the
			// condition below recomputes the same value.
			int damage=(my.atk*offensepoints)/120-(enim.def*(attacklist[atkno].pwr/4))/100;
			if(damage>0)
			{
				enim.hp-=((my.atk*offensepoints)/120)-((enim.def*(attacklist[atkno].pwr/4))/100);
			}
			if(enim.hp<0)
				enim.hp=0;
		}
			
		}
		else
		{
			typeweakness(enim,my,attacklist[atkno]);
			// Same formula with the sides swapped. Here def is multiplied by pwr before dividing
			// by 4 and then 100: def 46 and pwr 95 give 4370/4 = 1092, then 10.
			int damage=(enim.atk*offensepoints)/120-((my.def*attacklist[atkno].pwr)/4)/100;
			if(damage>0)
			{
				my.hp-=((enim.atk*offensepoints)/120)-((my.def*attacklist[atkno].pwr)/4)/100;
			}
			if(my.hp<0)
				my.hp=0;
		}
	}
	/**
	 * Turns a move's pwr into offensepoints from the move's type and the defender's type. Strong
	 * matchups multiply by 2 or 3, weak ones divide by 2, 3 or 4, and other pairs or move types
	 * without a case keep pwr as it is. Example: a type 3 move of pwr 40 against a type 5 defender
	 * gives 120; a type 1 move of pwr 95 against type 5 gives 23.
	 */
	public void typeweakness(Pokemon attacking,Pokemon defending,Attack move)
	{
		switch(move.type)
		{
		case 1://elec 
			
			// Each branch uses integer division, so halving a pwr of 35 gives 17.
			if(defending.type==3)//water
				offensepoints=move.pwr*2;
			else if(defending.type==6)//poison
				offensepoints=move.pwr*2;
			else if(defending.type==1)//elec
				offensepoints=move.pwr/2;
			else if(defending.type==5)//rock
				offensepoints=move.pwr/4;
			else if(defending.type==10)//ground
				offensepoints=move.pwr/2;
			else
				offensepoints=move.pwr;
		break;
		case 2://grass
			
			if(defending.type==3)//water
				offensepoints=move.pwr*2;
			else if(defending.type==2)//grass
				offensepoints=move.pwr/2;
			else if(defending.type==5)//rock
				offensepoints=move.pwr*2;
			else if(defending.type==10)//ground
				offensepoints=move.pwr*2;
			else if(defending.type==4)//fire
				offensepoints=move.pwr/2;
			else
				offensepoints=move.pwr;
		break;
		case 3://water
			
			if(defending.type==4)//fire
				offensepoints=move.pwr*2;
			else if(defending.type==3)//water
				offensepoints=move.pwr/2;
			else if(defending.type==5)//rock
				offensepoints=move.pwr*3;
			else if(defending.type==10)//ground
				offensepoints=move.pwr*2;
			else if(defending.type==0)//normal
				offensepoints=move.pwr*2;
			else if(defending.type==2)//grass
				offensepoints=move.pwr/2;
			else
				offensepoints=move.pwr;
		break;
		case 4://fire type
			if(defending.type==2)//grass
				offensepoints=move.pwr*2;
			else if(defending.type==4)//fire
				offensepoints=move.pwr/2;
			else if(defending.type==5)//rock
				offensepoints=move.pwr/3;
			else if(defending.type==6)//poison
				offensepoints=move.pwr*2;
			else if(defending.type==3)//water
				offensepoints=move.pwr/2;
			else
				offensepoints=move.pwr;
	break;
		case 5://rock type
			if(defending.type==0)//normal
				offensepoints=move.pwr*2;
			else if(defending.type==5)//rock
				offensepoints=move.pwr/2;
			else if(defending.type==4)//fire
				offensepoints=move.pwr*2;
			else if(defending.type==6)//poison
				offensepoints=move.pwr*2;
			else if(defending.type==3||defending.type==2)//water or grass
				offensepoints=move.pwr/2;
			else
				offensepoints=move.pwr;
	break;
		case 6://poison type
			if(defending.type==0)//normal
				offensepoints=move.pwr*2;
			else if(defending.type==6)//poison
				offensepoints=move.pwr/2;
			else if(defending.type==9)//fighting
				offensepoints=move.pwr*3;
			else if(defending.type==8)//psychic
				offensepoints=move.pwr*2;
			else if(defending.type==7)//flying
				offensepoints=move.pwr/2;
			else
				offensepoints=move.pwr;
	break;
		case 7://flying type
			if(defending.type==0)//normal
				offensepoints=move.pwr*2;
			else if(defending.type==7)//flying
				offensepoints=move.pwr/2;
			else if(defending.type==10)//ground
				offensepoints=move.pwr*3;
			else if(defending.type==9)//fighting
				offensepoints=move.pwr*2;
			else if(defending.type==5)//rock
				offensepoints=move.pwr/2;
			else
				offensepoints=move.pwr;
	break;
		case 8://psychic
			if(defending.type==0)//normal
				offensepoints=move.pwr*2;
			else if(defending.type==8)//psychic
				offensepoints=move.pwr/2;
			else if(defending.type==1)//electric
				offensepoints=move.pwr*2;
			else if(defending.type==9)//fighting
				offensepoints=move.pwr*2;
			else if(defending.type==5)//rock
				offensepoints=move.pwr/2;
			else
				offensepoints=move.pwr;
	break;
		case 9://fighting
			if(defending.type==0)//normal
				offensepoints=move.pwr*2;
			else if(defending.type==9)//fighting
				offensepoints=move.pwr/2;
			else if(defending.type==1)//electric
				offensepoints=move.pwr*2;
			else if(defending.type==6)//poison
				offensepoints=move.pwr*2;
			else if(defending.type==5)//rock
				offensepoints=move.pwr/2;
			else
				offensepoints=move.pwr;
	break;
		case 10://ground
			if(defending.type==1)//electric
				offensepoints=move.pwr*2;
			else if(defending.type==10)//ground
				offensepoints=move.pwr/2;
			else if(defending.type==5)//rock
				offensepoints=move.pwr*2;
			else if(defending.type==6)//poison
				offensepoints=move.pwr*2;
			else if(defending.type==0)//normal
				offensepoints=move.pwr/2;
			else
				offensepoints=move.pwr;
	break;
		default :offensepoints=move.pwr;
		
	}	
	}
	
	
	/**
	 * Fills attacklist by number. In every entry the second argument repeats the slot index, and
	 * the first is the name the attack dialogs show. Slots 0 and 34 stay null, so readAttackNumber
	 * refuses those numbers when they arrive from the peer.
	 */
	public void initAttacks()
	{
		attacklist[1]=new Attack("Tackle",1,0,50,100);
		attacklist[2]=new Attack("Scratch",2,0,50,100);
		attacklist[3]=new Attack("HyperBeam",3,0,130,90);
		attacklist[4]=new Attack("SkullBash",4,0,85,100);
		attacklist[5]=new Attack("QuickAttack",5,0,40,100);
		attacklist[6]=new Attack("Confusion",6,8,50,100);
		attacklist[7]=new Attack("PsyBeam",7,8,65,100);
		attacklist[8]=new Attack("DreamEater",8,8,100,100);
		attacklist[9]=new Attack("FutureSight",9,8,80,90);
		attacklist[10]=new Attack("ThunderWave",10,1,60,100);
		attacklist[11]=new Attack("ThunderBolt",11,1,95,100);
		attacklist[12]=new Attack("ThunderPunch",12,1,75,100);
		attacklist[13]=new Attack("Dig",13,10,80,100);
		attacklist[14]=new Attack("Earthquake",14,10,100,100);
		attacklist[15]=new Attack("MudSlap",15,10,55,95);
		attacklist[16]=new Attack("RazorLeaf",16,2,55,95);
		attacklist[17]=new Attack("SolarBeam",17,2,130,100);
		attacklist[18]=new Attack("VineWhip",18,2,40,100);
		attacklist[19]=new Attack("LeafBlade",19,2,90,100);
		attacklist[20]=new Attack("LeechSeed",20,2,60,100);
		attacklist[21]=new Attack("BulletSeed",21,2,25,100);
		attacklist[22]=new Attack("Ember",22,4,40,100);
		attacklist[23]=new Attack("Sandstorm",23,5,60,100);
	    attacklist[24]=new Attack("FireSpin",24,4,35,70);
		attacklist[25]=new Attack("FlameWheel",25,4,60,100);
		attacklist[26]=new Attack("Flamethrower",26,4,95,100);
		attacklist[27]=new Attack("FireBlast",27,4,120,85);
		attacklist[28]=new Attack("Bubblebeam",28,3,65,100);
		attacklist[29]=new Attack("WaterGun",29,3,40,100);
		attacklist[30]=new Attack("HydroCannon",30,3,140,90);
		attacklist[31]=new Attack("HydroPump",31,3,120,80);
		attacklist[32]=new Attack("FocusPunch",32,9,130,100);
		attacklist[33]=new Attack("KarateChop",33,9,50,100);
		attacklist[35]=new Attack("LowKick",35,9,25,100);
		attacklist[36]=new Attack("TripleKick",36,9,50,90);
		attacklist[37]=new Attack("PoisonPowder",37,6,40,75);
		attacklist[38]=new Attack("PoisonGas",38,6,35,55);
		attacklist[39]=new Attack("PoisonSting",39,6,25,100);
		attacklist[40]=new Attack("AerialAce",40,7,60,90);
		attacklist[41]=new Attack("WingAttack",41,7,60,100);
		attacklist[42]=new Attack("DrillPeck",42,7,80,100);
		attacklist[43]=new Attack("Gust",43,7,40,100);
		attacklist[44]=new Attack("Hurricane",44,7,120,70);
		attacklist[45]=new Attack("StringShot",45,6,50,95);
		attacklist[46]=new Attack("BugBite",46,6,60,100);
		attacklist[47]=new Attack("Twineedle",47,6,25,100);
		attacklist[48]=new Attack("SilverWind",48,6,60,100);
		attacklist[49]=new Attack("LeechLife",49,6,20,100);
		attacklist[50]=new Attack("Rollout",50,5,30,90);
		attacklist[51]=new Attack("RockThrow",51,5,50,90);
		attacklist[52]=new Attack("ShockWave",52,1,60,80);
		attacklist[53]=new Attack("VoltTackle",53,1,120,100);
		attacklist[54]=new Attack("Bite",54,0,30,80);
		attacklist[55]=new Attack("Agility",55,0,55,96);
		attacklist[56]=new Attack("SeismicToss",56,0,100,100);
		attacklist[57]=new Attack("DragonRage",57,0,80,100);
		attacklist[58]=new Attack("IceBeam",58,3,95,100);
		attacklist[59]=new Attack("HyperFang",59,0,80,90);
		attacklist[60]=new Attack("TailWhip",60,0,50,100);
		attacklist[61]=new Attack("IronTail",61,0,75,100);
		attacklist[62]=new Attack("Cut",62,0,50,95);
		attacklist[63]=new Attack("RockBlast",63,5,25,80);
		attacklist[64]=new Attack("RockSlide",64,5,75,90);
		attacklist[65]=new Attack("HornAttack",65,0,65,100);
		attacklist[66]=new Attack("HornDrill",66,0,70,50);
		attacklist[67]=new Attack("MegaHorn",67,0,120,85);
		attacklist[68]=new Attack("ConfuseRay",68,8,65,100);
		attacklist[69]=new Attack("Blizzard",69,3,120,70);
		attacklist[70]=new Attack("WaterPulse",70,3,60,100);
	    attacklist[71]=new Attack("SteelWing",71,5,90,100);
		attacklist[72]=new Attack("Swift",72,0,80,100);
		attacklist[73]=new Attack("DoubleKick",73,9,30,100);
		attacklist[74]=new Attack("AuraSphere",74,0,90,100);
		attacklist[75]=new Attack("MegaPunch",75,9,80,85);
		attacklist[76]=new Attack("TakeDown",76,0,80,95);
		attacklist[77]=new Attack("SludgeBomb",77,6,90,100);
		attacklist[78]=new Attack("IcyWind",78,3,55,95);
		attacklist[79]=new Attack("Xscissor",79,7,80,100);
		attacklist[80]=new Attack("BodySlam",80,0,80,100);
		attacklist[81]=new Attack("SeedBomb",81,2,80,100);
		attacklist[82]=new Attack("peck",82,7,30,100);
	    attacklist[83]=new Attack("FirePunch",83,4,75,100);
		attacklist[84]=new Attack("EnergyBall",84,0,75,100);
		attacklist[85]=new Attack("Metronome",85,0,80,100);
		attacklist[86]=new Attack("StunSpore",86,6,60,100);
		attacklist[87]=new Attack("SleepPowder",87,6,40,100);
		attacklist[88]=new Attack("ShadowBall",88,8,70,100);
		attacklist[89]=new Attack("SonicBoom",89,8,40,100);
		attacklist[90]=new Attack("SignalBeam",90,6,75,100);
		attacklist[91]=new Attack("RollOut",91,0,50,90);
		attacklist[92]=new Attack("HeadButt",92,0,60,85);
		attacklist[93]=new Attack("Explosion",93,0,130,100);
		attacklist[94]=new Attack("Stomp",94,0,75,95);
		attacklist[95]=new Attack("OverHeat",95,4,100,100);
		attacklist[96]=new Attack("Slash",96,0,70,100);
		attacklist[97]=new Attack("SandAttack",97,10,40,95);
	    attacklist[98]=new Attack("Boomerang",98,9,60,100);
		attacklist[99]=new Attack("Bonerush",99,9,30,100);
		attacklist[100]=new Attack("Bulletpunch",100,9,40,100);
		attacklist[101]=new Attack("SuperSonic",101,0,60,100);
		attacklist[102]=new Attack("Twister",102,3,40,100);
	    attacklist[103]=new Attack("Snore",103,0,40,100);
		attacklist[104]=new Attack("IcePunch",104,9,75,90);
		attacklist[105]=new Attack("GunkShot",105,6,110,70);
		attacklist[106]=new Attack("FireFang",106,4,65,95);
		attacklist[107]=new Attack("Acid",107,6,40,100);
		attacklist[108]=new Attack("PayDay",108,0,40,100);
		attacklist[109]=new Attack("FurySwipes",109,0,25,80);
		attacklist[110]=new Attack("Psychic",110,8,85,100);
		attacklist[111]=new Attack("CrossChop",111,9,95,80);
		attacklist[112]=new Attack("Submission",112,9,75,80);
		attacklist[113]=new Attack("DynamicPunch",113,9,90,50);
		attacklist[114]=new Attack("MegaKick",114,9,100,75);
		attacklist[115]=new Attack("Hypnosis",115,8,60,70);
		attacklist[116]=new Attack("DoubleSlap",116,9,25,85);
		attacklist[117]=new Attack("Pound",117,0,40,100);
	    attacklist[118]=new Attack("SweetKiss",118,0,40,100);
		attacklist[119]=new Attack("LovelyKiss",119,0,40,100);
		attacklist[120]=new Attack("Lick",120,0,30,100);
		attacklist[121]=new Attack("Sludge",121,6,65,100);
		attacklist[122]=new Attack("MudBomb",122,10,65,85);
	    attacklist[123]=new Attack("ShadowPunch",123,8,60,100);
		attacklist[124]=new Attack("RockSmash",124,9,40,100);
		attacklist[125]=new Attack("SuckerPunch",125,9,70,100);
		attacklist[126]=new Attack("DrainPunch",126,9,60,100);
		attacklist[127]=new Attack("DreamEater",127,8,100,100);
		attacklist[128]=new Attack("RapidSpin",128,0,30,100);
		attacklist[129]=new Attack("SecretPower",129,0,60,100);
		attacklist[130]=new Attack("SkyUppercut",130,7,80,90);
		attacklist[131]=new Attack("PoisonJab",131,6,75,100);
		attacklist[132]=new Attack("DrillPeck",132,7,80,100);
		attacklist[133]=new Attack("Twister",133,7,40,100);
		attacklist[134]=new Attack("AquaTail",134,3,85,100);
		attacklist[135]=new Attack("Avalanche",135,3,60,100);
	    attacklist[136]=new Attack("AuroraBeam",136,3,65,100);
		attacklist[137]=new Attack("Wrap",137,0,20,85);
		attacklist[138]=new Attack("Slam",138,0,80,100);
		attacklist[139]=new Attack("PowerWhip",139,0,120,85);
		attacklist[140]=new Attack("Smog",140,6,25,70);
		attacklist[141]=new Attack("SmokeScreen",141,6,40,70); 
	    attacklist[142]=new Attack("FuryAttack",142,0,20,55);
		attacklist[143]=new Attack("MegaDrain",143,2,40,55);
		attacklist[144]=new Attack("SandStorm",144,10,55,95);
		attacklist[145]=new Attack("Silverwind",145,7,65,100);
		attacklist[146]=new Attack("RazorWind",146,7,70,100);
		attacklist[147]=new Attack("VaccumWave",147,0,40,100);
		attacklist[148]=new Attack("PinMissile",148,0,30,100);
		attacklist[149]=new Attack("Splash",149,0,0,100);
		attacklist[150]=new Attack("SpikeCannon",150,0,20,100); 
	    attacklist[151]=new Attack("PsychoCut",151,8,70,100);
		attacklist[152]=new Attack("AuraSphere",152,8,90,100);
		attacklist[153]=new Attack("FocusBlast",153,9,120,95);
		attacklist[154]=new Attack("AirSlash",154,7,75,95);
		attacklist[155]=new Attack("HeatWave",155,4,100,100);
		attacklist[156]=new Attack("Thunder",156,1,105,80);
		attacklist[157]=new Attack("ChargeBeam",157,1,50,90);
	    attacklist[158]=new Attack("SkyAttack",158,7,130,90);
		attacklist[159]=new Attack("DarkPulse",159,8,70,100);
		attacklist[160]=new Attack("CrabHammer",160,3,90,85);
		attacklist[161]=new Attack("Bubble",161,3,40,100);
		attacklist[162]=new Attack("IronHead",162,5,75,100);
		attacklist[163]=new Attack("DragonClaw",163,0,75,100);
		
	}
	/**
	 * Fills the pokemonlist templates. The first argument is the display name, and the second
	 * usually repeats the slot index, which setPicture's lookup and evolve's step to the next
	 * number depend on. Slots 0, 113, 127, 132, 137 to 139 and 152 up stay null, so cloning any of
	 * them throws.
	 */
	public void initPokemons()
	{
		pokemonlist[1]=new Pokemon("Bulbasar",1,2 ,
				  30,45,45,45, 54,18,  1,8, 16,14, 78,22,  76,30,      14,40, 17,50,    2,1, true,18);
		pokemonlist[2]=new Pokemon("Ivysar",2,2,
			      73,65,65,60,54,  18, 1, 8, 16,14, 78,22,  76,30,      14,40, 17,50,    4,18,true,36);
		pokemonlist[3]=new Pokemon("Venusar",3,2 ,114,88,88,80,54,18, 1, 8, 16,14, 78,22,  76,30,      14,40, 17,50,    6,36,false,54);
		pokemonlist[4]=new Pokemon("Charmandder",4,4,30,48,43,65, 54,22,  61,8, 75,14, 26,22,  3,30,      27,40, 57,50,   2,1, true,18);
		pokemonlist[5]=new Pokemon("Charmelean",5,4, 73,68,63,80,  54,22,  61,8, 75,14, 26,22,  3,30,      27,40, 57,50,   4,18,true,36);
		pokemonlist[6]=new Pokemon("Charisard",6,4, 114,93,83,100, 54,22,  61,8, 75,14, 26,22,  3,30,      27,40, 57,50,   6,36,false,54);
		pokemonlist[7]=new Pokemon("Sqiurtle",7,3,   30,44,46,50,  1,29,   60,8,  4,14, 58,22,  31,30,     3,40, 30,50,    2,1,  true,18);
		pokemonlist[8]=new Pokemon("Wartotle",8,3,   73,64,66,70,  1,29,   60,8,  4,14, 58,22,  31,30,     3,40, 30,50,    4,18,true,36);
		pokemonlist[9]=new Pokemon("Blastoice",9,3,  114,86,90,80, 1,29,   60,8,  4,14, 58,22,  31,30,     3,40, 30,50,    6,36,false,54);
		pokemonlist[10]=new Pokemon("Katerpie",10,6, 30,30,35,45,  5,37,   55,8,  6,14, 45,22,  48,30,     40,40,3,50,     2,1,  true,7);
		pokemonlist[11]=new Pokemon("Metapad",11,6,  47,20,55,30,  5,37,   55,8,  6,14, 45,22,  48,30,     40,40,3,50,     4,7,  true,10);
		pokemonlist[12]=new Pokemon("Buterfree",12,6,57,42,50,70,  5,37,   55,8,  6,14, 45,22,  48,30,     40,40,3,50,     6,10, false,54);
		pokemonlist[13]=new Pokemon("Weeddle",13,6,  30,30,35,50,  47,1,   62,8,  55,14,46,22,  48,30,     79,40,77,50,    2,1,  true,7);
		pokemonlist[14]=new Pokemon("Kakunaa",14,6,  47,25,50,35,  47,1,   62,8,  55,14,46,22,  48,30,     79,40,77,50,    4,7,  true,10);
		pokemonlist[15]=new Pokemon("Beedril",15,6,  57,46,44,70,  47,1,   62,8,  55,14,46,22,  48,30,     79,40,77,50,    6,10,  false,54);
		pokemonlist[16]=new Pokemon("Pidgy",16,7,    30,45,40,56,  43,5,   55,8,  41,14,23,22,  48,30,     40,40, 3,50,    2,1, true,18);
		pokemonlist[17]=new Pokemon("Pidgeoto",17,7, 69,65,60,70,   43,5,   55,8,  41,14,23,22,  48,30,     40,40, 3,50,    4,18,true,36);
		pokemonlist[18]=new Pokemon("Pidgeat",18,7,  109,85,80,80,  43,5,   55,8,  41,14,23,22,  48,30,     40,40, 3,50,    6,36,false,54);
		pokemonlist[19]=new Pokemon("Ratata",19,0,   30,33,35,72,   54,5,    1,8,  62,14,60,22,  61,30,     13,40, 3,50,    2,1,  true,18);
		pokemonlist[20]=new Pokemon("Ratikate",20,0, 68,52,55,97,   54,5,    1,8,  62,14,60,22,  61,30,     13,40, 3,50,    4,18, false,54);
		pokemonlist[21]=new Pokemon("Spearo",21,7,   30,48,38,70,   5,43,   55,8,  41,14,40,22,  71,30,     42,40, 3,50,    2,1,  true,18);
		pokemonlist[22]=new Pokemon("Fearo",22,7,    70,68,58,100,  5,43,   55,8,  41,14,40,22,  71,30,     42,40, 3,50,    4,18,false,54);
		pokemonlist[23]=new Pokemon("Ekens",23,6,    30,40,37,55,   39,54, 107,8,  106,14,61,22,  13,30,    105,40,3,50,    2,1,  true,18);
		pokemonlist[24]=new Pokemon("Arbak",24,6,    68,60,57,70,   39,54, 107,8,  106,14,61,22,  13,30,    105,40,3,50,    2,1,  true,18);
		pokemonlist[25]=new Pokemon("Pikkachu",25,1, 34,53,40,90,   5,55,  12,8,   75,14,61,22,   11,30,     53,40, 3,50,    2,1, true,18);
		pokemonlist[26]=new Pokemon("Raicchu",26,1,  75,75,60,100,  5,55,  12,8,  75,14, 61,22,  11,30, 53,40,    3,50,    4,18,false,54);
		pokemonlist[27]=new Pokemon("SandScrew",27,10,30,45,45,40, 128,1,  2,8,  15,14,  61,22,  13,30,      14,40,3,50,    2,1,  true,18);
		pokemonlist[28]=new Pokemon("SandSlashe",28,10,71,65,65,65, 128,1,  2,8,  15,14,  61,22,  13,30,     14,40,3,50,    4,18, false,54);
		pokemonlist[29]=new Pokemon("Nidorann(f)",29,0,30,42,45,45, 1,60,   66,8,  61,14, 84,22,  76,30,     67,40,3,50,    2,1,  true,18);
		pokemonlist[30]=new Pokemon("Nidorinaa",30,0,70,62,66,60,    1,60,   66,8,  61,14, 84,22,  76,30,    67,40,3,50,     4,18,true,36);
		pokemonlist[31]=new Pokemon("NidaQueen",31,0,110,82,88,80,   1,60,   66,8,  61,14, 84,22,  76,30,     67,40,3,50,    6,36, false,54);
		pokemonlist[32]=new Pokemon("Nidorann(m)",32,0,30,42,45,45,   1,60,   66,8,  61,14,84,22, 76,30,      67,40,3,50,    2,1, true,18);
		pokemonlist[33]=new Pokemon("Nidorinoo",33,0,70,62,66,60,  1,60,   66,8,  61,14,84,22,    76,30,     67,40,3,50,     4,18,true,36);
		pokemonlist[34]=new Pokemon("NidaKing",34,0,110,82,88,80,  1,60,   66,8,  61,14,84,22,    76,30,    67,40,3,50,     6,36, false,54);
		pokemonlist[35]=new Pokemon("Clefary",35,0,30,40,41,65,    1,103,92,8,  104,14,80,22,  75,30,     58,40,32,50,   2,1,  true,18);
		pokemonlist[36]=new Pokemon("Clefaible",36,0,70,61,62,100, 1,103,92,8,  104,14,80,22,  75,30,     58,40,32,50,   4,18, false,54);
		pokemonlist[37]=new Pokemon("Vulpix",37,4,30,41,40,65,     5,24,22,8,  60,14,55,22,  61,30,      26,40,27,50,   2,1,  true,18);
		pokemonlist[38]=new Pokemon("NineTales",38,4,70,65,62,100,  5,24,22,8,  60,14,55,22,  61,30,      26,40,27,50,   4,18, false,54);
		pokemonlist[39]=new Pokemon("Jigglypuf",39,0,30,40,41,65,  116,117,118,8,  91,14,85,22,  80,30,    58,40,32,50,   2,1,  true,18);
		pokemonlist[40]=new Pokemon("Wigglytuf",40,0,70,61,62,100,  116,117,118,8,  91,14,85,22,  80,30,    58,40,32,50,   4,18, false,54);
		pokemonlist[41]=new Pokemon("Zobat",41,7,30,45,35,55,       49,  54,102,8, 41,14,68,22, 88,30,     71,40,3,50,   2,1,  true,18);
		pokemonlist[42]=new Pokemon("Goalbat",42,7,70,65,55,90,     49,  54,102,8, 41,14,68,22, 88,30,      71,40,3,50,    4,18,false,54);
		pokemonlist[43]=new Pokemon("Oddish",43,6,30,42,45,30,       1,21,37,8, 87,14,86,22,  46,30,     3,40,   17,50,  2,1,true,18);
		pokemonlist[44]=new Pokemon("Gloome",44,6,70,62,65,40,      1,21,37,8, 87,14,86,22,    46,30,    3,40,    17,50,  4,18, true,36);
		pokemonlist[45]=new Pokemon("Vileplum",45,6,110,82,85,50,   1,21,37,8, 87,14,86,22,    46,30,    3,40,    17,50,  6,36, false,54);
		pokemonlist[46]=new Pokemon("Parass",46,6,30,42,40,25,       21,37,86,8, 28,14,95,22,  84,30,      13,40,  17,50,  2,1,  true,18);
		pokemonlist[47]=new Pokemon("Parasekt",47,6,68,62,60,30,     21,37,86,8, 28,14,95,22,  84,30,      13,40,  17,50,  4,18, false,54);
		pokemonlist[48]=new Pokemon("Venonot",48,6,30,45,41,40,     1,37,6,8, 48,14,86,22,    101,30,     7,40,3,50,   2,1,  true,18);
		pokemonlist[49]=new Pokemon("Venamothe",49,6,70,65,61,90,   1,37,6,8, 48,14,86,22,    101,30,     7,40,3,50,   4,18, false,54);
		pokemonlist[50]=new Pokemon("Diglet",50,10,25,48,28,95,     97,15,9,8, 64,14,13,22,  77,30,    14,40,3,50,  2,1,  true,18);
		pokemonlist[51]=new Pokemon("Ductrio",51,10,65,68,48,120,   97,15,9,8, 64,14,13,22,  77,30,    14,40,3,50,  4,18, false,54);
		pokemonlist[52]=new Pokemon("Meouth",52,0,30,45,35,90,       109,54,2,8, 108,14,95,22,61,30, 11,40,3,50,  2,1,true,18);
		pokemonlist[53]=new Pokemon("Percian",53,0,70,65,55,115,    109,54,2,8, 108,14,95,22,61,30, 11,40,3,50,  4,18,false,54);
		pokemonlist[54]=new Pokemon("Pscyduck",54,3,30,45,43,55,    29,60,70,8,   6,14,7,22, 61,30,   110,40,31,50,  2,1,  true,18);
		pokemonlist[55]=new Pokemon("Goldduck",55,3,72,66,64,85,    29,60,70,8,   6,14,7,22, 61,30,   110,40,31,50,  4,18,false,54);
		pokemonlist[56]=new Pokemon("Manky",56,9,32,48,40,40,       35,109,33,8,104,14,61,22,   13,30,  111,40,32,50,  2,1,  true,18);
		pokemonlist[57]=new Pokemon("Primeape",57,9,74,65,61,90,    35,109,33,8,104,14,61,22,   13,30,  111,40,32,50,   4,18,false,54);
		pokemonlist[58]=new Pokemon("Grolithe",58,4,30,48,40,70,    54,55,25,8,61,14, 76,22,  80,30,  26,40,27,50,  2,1,  true,18);
		pokemonlist[59]=new Pokemon("Arkanine",59,4,73,70,60,70,    54,55,25,8,61,14, 76,22,  80,30,  26,40,27,50,  4,18,false,54);
		pokemonlist[60]=new Pokemon("Polywagg",60,3,30,40,40,50,     116,29,28,8,104,14,114,22, 80,30,  58,40,31,50, 2,1,  true,18);
		pokemonlist[61]=new Pokemon("PolyWhril",61,3,70,60,60,70,    116,29,28,8,104,14,114,22, 80,30,  58,40,31,50, 4,18, true,36);
		pokemonlist[62]=new Pokemon("Polywrathe",62,3,110,80,80,80,  116,29,28,8,104,14,114,22, 80,30,  58,40,31,50, 6,36, false,54);
		pokemonlist[63]=new Pokemon("Abraa",63,8,30,40,35,90,     8,7,61,8,88,14,75,22,    9,30,   110,40,3,50,   2,1,  true,18);
		pokemonlist[64]=new Pokemon("Kadabraa",64,8,68,60,55,105,  8,7,61,8,88,14,75,22,    9,30,   110,40,3,50,   4,18, true,36);
		pokemonlist[65]=new Pokemon("Alakasam",65,8,107,80,75,120, 8,7,61,8,88,14,75,22,    9,30,   110,40,3,50,   6,36, false,54);
		pokemonlist[66]=new Pokemon("Machope",66,9,30,48,40,45,      35,33,83,8,112,14,113,22,  111,30,  114,40,32,50,  2,1,   true,18);
		pokemonlist[67]=new Pokemon("Machok",67,9,71,68,60,45,       35,33,83,8,112,14,113,22,  111,30,  114,40,32,50,  4,18, true,36);
		pokemonlist[68]=new Pokemon("Machomp",68,9,111,89,82,55,     35,33,83,8,112,14,113,22,  111,30,  114,40,32,50,  6,36, false,54);
		pokemonlist[69]=new Pokemon("BellSprot",69,2,30,45,41,21,   21,87,18,8,37,14,   16,22, 20,30,   77,40,17,50,  2,1,   true,18);
		pokemonlist[70]=new Pokemon("weepenbell",70,2,70,65,61,40, 21,87,18,8,37,14,   16,22, 20,30,   77,40,17,50,  4,18,  true,36);
		pokemonlist[71]=new Pokemon("Victrebell",71,2,110,85,81,50,21,87,18,8,37,14,   16,22, 20,30,   77,40,17,50,  6,36, false,54);
		pokemonlist[72]=new Pokemon("TentaKool",72,3,30,40,35,60,107,70,101,8,28,14,39,22,    131,30,   58,40,31,50,   2,1,   true,18);
		pokemonlist[73]=new Pokemon("TentaKruel",73,3,70,62,58,70,107,70,101,8,28,14,39,22,    131,30,   58,40,31,50,   4,18, false,54);
		pokemonlist[74]=new Pokemon("Geodood",74,5,30,40,48,20,50,1,51,8,  80,14,13,22, 75,30,   14,40,3,50,    4,1,   true,18);
		pokemonlist[75]=new Pokemon("Gravler",75,5,71,61,68,30,50,1,51,8,  80,14,13,22, 75,30,   14,40,3,50,    4,18,  true,36);
		pokemonlist[76]=new Pokemon("Golam",76,5,112,81,90,40,50,1,51,8,  80,14,13,22,  75,30,   14,40,3,50,    6,36, false,54);
		pokemonlist[77]=new Pokemon("Poneyta",77,4,30,45,40,60,  5,22,60,8,   94,14,61,22,  76,30, 26,40,95,50,   2,1,   true,18);
		pokemonlist[78]=new Pokemon("Rapidashe",78,4,70,65,60,70, 5,22,60,8,   94,14,61,22,  76,30, 26,40,95,50,   4,18, false,54);
		pokemonlist[79]=new Pokemon("SlowBrow",79,8,32,43,43,60,29,6,70,8,   92,14,61,22,    110,30,   58,40,3,50,    2,1,    true,18);
		pokemonlist[80]=new Pokemon("Slowpoake",80,8,73,62,66,70,29,6,70,8,   92,14,61,22,    110,30,   58,40,3,50,    4,18, false,54);
		pokemonlist[81]=new Pokemon("Magnamite",81,1,30,32,50,45,89,1,10,8,101,14,   51,22,    72,30,     11,40,3,50,    2,1,    true,18);
		pokemonlist[82]=new Pokemon("Magnaton",82,1,70,52,70,60,89,1,10,8,101,14,   51,22,    72,30,     11,40,3,50,    2,1,   false,18);
		pokemonlist[83]=new Pokemon("Farfetched",83,7,33,47,40,70,1,50,23,8,61,14,64,22,   13,30,    14,40,3,50,    2,1,    false,18);
		pokemonlist[84]=new Pokemon("Dodouo",84,7,30,45,39,38,82,5,55,8,15,14,40,22,       4,30,      132,40,3,50,    2,1,    true,18);
		pokemonlist[85]=new Pokemon("Dodorio",85,7,70,66,60,60,82,5,55,8,15,14,40,22,       4,30,      132,40,3,50,    2,1,   false,18);
		pokemonlist[86]=new Pokemon("Seal",86,3,32,40,45,38,70,135,136,8,90,14,76,22,  134,30,   58,40,69,50,           2,1,   true,18);
		pokemonlist[87]=new Pokemon("Dewgang",87,3,74,63,68,60,70,135,136,8,90,14,76,22,   134,30,   58,40,69,50,        2,1,   false,18);
		pokemonlist[88]=new Pokemon("Griemer",89,6,35,50,35,45,  38,117,123,8,121,14,122,22, 80,30,       77,40,105,50,     2,1,  true,18);
		pokemonlist[89]=new Pokemon("Mukk",88,6,75,74,56,60,  38,117,123,8,121,14,122,22,      80,30,       77,40,105,50,  2,1,  false,18);
		pokemonlist[90]=new Pokemon("Shellder",90,3,30,36,41,60,  150,78,135,8,101,14,136,22, 131,30,      58,40,69,50,      2,1,   true,18);
		pokemonlist[91]=new Pokemon("Cloyster",91,3,70,58,65,70,  150,78,135,8,101,14,136,22, 131,30,      58,40,69,50,      4,18,  false,54);
		pokemonlist[92]=new Pokemon("Ghastly",92,8,30,35,30,45,  120,126,129,8,68,14,88,22, 125,30,   77,40,127,50,    2,1,   true,18);
		pokemonlist[93]=new Pokemon("Hauntar",93,8,70,20,52,45,  120,126,129,8,68,14,88,22, 125,30,   77,40,127,50,    4,18,  true,36);
		pokemonlist[94]=new Pokemon("Genghar",94,8,110,42,74,70,  120,126,129,8,68,14,88,22, 125,30,   77,40,127,50,    6,36,  false,54);
		pokemonlist[95]=new Pokemon("Onixx",95,5,35,45,120,70, 1,50,23,8,61,14,64,22, 13,30,       14,40,3,50,    2,1,   false,18);
		pokemonlist[96]=new Pokemon("Drowsie",96,1,30,43,42,42,6,92,115,8,9,14,88,22, 90,30,     104,40,3,50,   2,1,    true,18);
		pokemonlist[97]=new Pokemon("Hypnoo",97,1,72,66,63,67,6,92,115,8,9,14,88,22, 90,30,       104,40,3,50,   2,1,   false,18);
		pokemonlist[98]=new Pokemon("Kraby",98,3,30,47,42,55,   62,129,161,8,70,14,94,22,  160,30,       58,40,3,50,   2,1,    true,18);
		pokemonlist[99]=new Pokemon("Kingller",99,3,72,67,62,85, 62,129,161,8,70,14,94,22,  160,30,        58,40,3,50,   4,18,   false,54);
		pokemonlist[100]=new Pokemon("Voltarb",100,1,30,30,50,60, 1,89,91,8,52,14,92,22,      90,30,     11,40,93,50,   2,1,   true,18);
		pokemonlist[101]=new Pokemon("Electrod",101,1,70,50,70,70,1,89,91,8,52,14,92,22,      90,30,     11,40,93,50,   4,18,  false,54);
		pokemonlist[102]=new Pokemon("Exeggeute",102,8,30,43,43,60,21,143,6,8,94,14,164,22,   110,30,    17,40,3,50,   2,1, true,18);
		pokemonlist[103]=new Pokemon("Exeggutar",103,8,70,62,63,70,21,143,6,8,94,14,164,22,   110,30,    17,40,3,50,   4,18,false,54);
		pokemonlist[104]=new Pokemon("Kubone",104,0,30,40,48,90,  99,60,92,8,98,14,61,22,  75,30,   4,40,58,50,   2,1,true,18);
		pokemonlist[105]=new Pokemon("Marowack",105,0,70,62,68,115,  99,60,92,8,98,14,61,22,  75,30,   4,40,58,50,   4,18,false,54);
		pokemonlist[106]=new Pokemon("Hitmolee",106,9,35,55,30,90,  100,55,124,8,12,14, 104,22, 135,30,         75,40,32,50,  2,1,    false,18);
	    pokemonlist[107]=new Pokemon("Hitmochan",107,9,35,55,30,90,   109,54,2,8, 108,14,  95,22, 61,30,   11,40,3,50,      2,1,false,54);
		pokemonlist[108]=new Pokemon("Lickitongue",108,0,33,47,40,70, 137, 120,  91,8,  101,14, 94, 22,  61,30,     138,40,139,50,    2,1,false,18);
		pokemonlist[109]=new Pokemon("kaoffing",109,6,30,43,37,60,  140,141,38,8,  1,14,   121,22, 88,30,         77,40,90,50,      2,1,true,18);
		pokemonlist[110]=new Pokemon("Wheezing",110,6,70,62,57,70, 140,141,38,8,   1, 14,   121,22, 88,30,            77,40,90,50,   4,18,false,54);
		pokemonlist[111]=new Pokemon("Rhyharn",111,5,32,43,45,70, 142,63,1,8,    60,14, 65,22, 94,30, 76,40,67,50,   2,1,true,18);
		pokemonlist[112]=new Pokemon("Rhydonn",112,5,73,63,66,90,  142,63,1,8,    60,14, 65,22, 94,30, 76,40,67,50,   4,18,false,54);
		pokemonlist[114]=new Pokemon("Tangella",114,2,31,40,38,60, 87,37,18,8,    143,14,86,22, 84,30, 77,40,17,50,   2,1,false,18);
		pokemonlist[115]=new Pokemon("Kangaskan",115,0,33,45,41,60, 60,144,125,8,   135,14,61,22,  75,30,14,40,3,50,    2,1,false,18);
		pokemonlist[116]=new Pokemon("Horsee",116,3,30,45,40,60, 29,102,55,8,   70,14,28,22, 58,30,   31,40,69,50,   2,1,true,18);
		pokemonlist[117]=new Pokemon("Seadraa",117,3,70,65,60,70, 29,102,55,8,   70,14,28,22, 58,30,   31,40,69,50,   4,18,false,54);
		pokemonlist[118]=new Pokemon("Goldean",118,3,30,45,40,60, 1,29,55,8,    70,14,65,22, 66,30, 67,40,3,50,   2,1,true,18);
		pokemonlist[119]=new Pokemon("Seeking",119,3,70,65,60,60, 1,29,55,8,    70,14,65,22, 66,30, 67,40,3,50,   4,18,false,54);
		pokemonlist[120]=new Pokemon("Staryou",120,3,30,67,45,43, 128,29,1,8,    78,14,72,22, 28,30, 11,40,31,50,  2,1,true,18);
		pokemonlist[121]=new Pokemon("Starme",121,3,70,67,65,70, 128,29,1,8,    78,14,72,22, 28,30, 11,40,31,50,  4,18,false,54);
		pokemonlist[122]=new Pokemon("Mr.Mimee",122,8,31,40,45,60, 60,144,125,8,   135,14,61,22,  75,30,14,40,3,50,    2,1,false,18);
		pokemonlist[123]=new Pokemon("Scyther",123,2,33,47,40,90, 5,47,55,8,    41,14,95,22, 145,30,146,40,79,50,    2,1,false,18);
		pokemonlist[124]=new Pokemon("Jynx",124,0,35,48,35,60, 120,117,119,8,   104,14,80,22, 110,30,58,40,69,50,  2,1,false,18);
		pokemonlist[125]=new Pokemon("Electrobuzz",125,1,30,48,40,20, 35,5,52,8,   61,14,12,22,  72,30,11,40,32,50,    2,1,false,18);
		pokemonlist[126]=new Pokemon("Magmar",126,4,34,45,45,20, 5,22,60,8,   83,14,	61,22,  26,30,95,40,27,50,    2,1,false,18);
		pokemonlist[128]=new Pokemon("Tauross",128,0,33,30,20,20, 1,60,65,8,    64,14,	61,22,  76,30,14,40,3,50,    2,1,false,18);
		pokemonlist[129]=new Pokemon("Magikarp",129,3,20,10,55,50, 1,149,54,20,    134,14,	58,22,  69,30,3,40,31,50,    2,1,true,20);
		pokemonlist[130]=new Pokemon("Gyaradas",130,3,90,95,75,20, 54,102,57,8,    134,14,	58,22,  69,30,3,40,31,50,    2,20,false,54);
		pokemonlist[131]=new Pokemon("Lapras",131,3,36,49,41,20, 29,70,135,8,    80,14,	58,22,  69,30,31,40,3,50,    2,1,false,18);
		pokemonlist[133]=new Pokemon("Eeveee",133,0,30,43,40,90, 54,5,1,8,    60,14,	144,22,  55,30,61,40,76,50,    2,1,true,18);
		pokemonlist[134]=new Pokemon("Vaporeon",134,3,73,69,59,90, 54,5,29,8,    1,14,	60,22,  55,30,136,40,31,50,    4,18,false,54);
		pokemonlist[135]=new Pokemon("Jolteon",135,4,73,69,59,90, 54,148,5,8,    1,14,	55,22,  10,30,11,40,53,50,    4,18,false,54);
		pokemonlist[136]=new Pokemon("Flareon",136,1,73,69,59,90, 54,24,5,8,    1,14,	60,22,  55,30,26,40,27,50,    4,18,false,54);
		pokemonlist[140]=new Pokemon("Kabhuto",140,5,30,45,40,60, 142,143,97,8,    2,14,	62,22,  95,30,64,40,3,50,    2,1,true,18);
		pokemonlist[141]=new Pokemon("Kabhutops",141,5,70,65,60,70, 142,143,97,8,    2,14,62,22,  95,30,64,40,3,50,    4,18,false,54);
		pokemonlist[142]=new Pokemon("Aerodactyl",142,5,55,70,45,20, 41,101,106,8,    64,14,162,22,  13,30,71,40,3,50,    2,1,false,18);
	    pokemonlist[143]=new Pokemon("Snorelax",143,0,35,48,48,20, 1,103,92,8,    104,14,80,22,  75,30,58,40,32,50,    2,1,false,18);
		pokemonlist[144]=new Pokemon("Artikuno",144,3,90,81,96,20, 55,78,40,8,    135,14,61,22,  58,30,69,40,158,50,    2,1,false,18);
		pokemonlist[145]=new Pokemon("Zapdas",145,1,90,86,91,100, 157,55,40,8,    52,14,154,22,  10,30,156,40,158,50,    2,1,false,18);
		pokemonlist[146]=new Pokemon("Moltras",146,4,90,96,86,20, 55,40,154,8,    61,14,2,22,  98,30,155,40,27,50,    2,1,false,18);
		pokemonlist[147]=new Pokemon("Dratiny",147,0,41,60,45,45, 146,130,71,8,    11,14,26,22,  57,30,56,40,3,50,    2,1,true,18);
		pokemonlist[148]=new Pokemon("Draganair",148,0,61,80,65,45, 146,130,71,8,    11,14,26,22,  57,30,56,40,3,50,    4,18,true,36);
		pokemonlist[149]=new Pokemon("Draganite",149,0,91,130,95,70, 146,130,71,8,    11,14,26,22,  57,30,56,40,3,50,    6,36,false,54);
	    pokemonlist[150]=new Pokemon("Mewto",150,8,100,110,90,20, 6,151,88,8,    9,14,152,22,  14,30,153,40,3,50,    2,1,false,18);
		pokemonlist[151]=new Pokemon("Meww",151,8,95,100,100,20, 6,151,88,8,    9,14,152,22,  14,30,153,40,3,50,    2,1,false,18);
		
	}
	/**
	 * Reads one line from the peer and accepts 0 (the peer left) or a number whose attacklist slot
	 * holds a move. Anything else, including end of stream, throws, and the callers handle that
	 * like the peer leaving.
	 */
	private int readAttackNumber() throws IOException
	{
		int ch=Integer.parseInt(c.pin.readLine());
		// For example, 34 is refused because that slot is null, and 200 because it is past the end
		// of the array.
		if(ch<0||ch>=attacklist.length||(ch!=0&&attacklist[ch]==null))
			throw new NumberFormatException("attack number out of range: "+ch);
		return ch;
	}
	/**
	 * Returns a value from offset to offset+n-1. n must be positive or nextInt throws, and each
	 * call makes a new Random.
	 */
	public int RandomNumber(int n ,int offset)
	{
		Random random = new Random();
		int ran = random.nextInt(n);
		return ran+offset;
	}
	/**
	 * Maps hp onto bar images: barstatus is hp*25/maxhp. At 20 of 40 hp that gives 12. At 1 of 40
	 * it gives 0, but the zero case still shows the thinnest bar while hp is above 0, so only a
	 * fainted fighter shows an empty bar.
	 */
	public void setBar(ImageView iv,Pokemon pokemon)
	{
		int barstatus=(pokemon.hp*25)/pokemon.maxhp;
				switch(barstatus)
				{
				case 0: if(pokemon.hp>0)
								{
								iv.setImageResource(R.drawable.bar_1);
								}
								else
								{
								iv.setImageResource(R.drawable.bar_0);
								}
						break;
				case 1:iv.setImageResource(R.drawable.bar_1);
				break;
				case 2:iv.setImageResource(R.drawable.bar_2);
				break;
				case 3:iv.setImageResource(R.drawable.bar_3);
				break;
				case 4:iv.setImageResource(R.drawable.bar_4);
				break;
				case 5:iv.setImageResource(R.drawable.bar_5);
				break;
				case 6:iv.setImageResource(R.drawable.bar_6);
				break;
				case 7:iv.setImageResource(R.drawable.bar_7);
				break;
				case 8:iv.setImageResource(R.drawable.bar_8);
				break;
				case 9:iv.setImageResource(R.drawable.bar_9);
				break;
				case 10:iv.setImageResource(R.drawable.bar_10);
				break;
				case 11:iv.setImageResource(R.drawable.bar_11);
				break;
				case 12:iv.setImageResource(R.drawable.bar_12);
				break;
				case 13:iv.setImageResource(R.drawable.bar_13);
				break;
				case 14:iv.setImageResource(R.drawable.bar_14);
				break;
				case 15:iv.setImageResource(R.drawable.bar_15);
				break;
				case 16:iv.setImageResource(R.drawable.bar_16);
				break;
				case 17:iv.setImageResource(R.drawable.bar_17);
				break;
				case 18:iv.setImageResource(R.drawable.bar_18);
				break;
				case 19:iv.setImageResource(R.drawable.bar_19);
				break;
				case 20:iv.setImageResource(R.drawable.bar_20);
				break;
				case 21:iv.setImageResource(R.drawable.bar_21);
				break;
				case 22:iv.setImageResource(R.drawable.bar_22);
				break;
				case 23:iv.setImageResource(R.drawable.bar_23);
				break;
				case 24:iv.setImageResource(R.drawable.bar_24);
				break;
				case 25:iv.setImageResource(R.drawable.bar_24);
				break;
				}
		
	}
	/**
	 * Party switch screen. Each enabled button stores my back into its current party slot, makes
	 * the chosen slot current and clones it into my, then returns to battle when isBattle is set
	 * or to the centre otherwise. Cancel is disabled while in battle with a living backup; after a
	 * faint this forces a choice.
	 */
	public void switchpokemonlayout()
	{
		setContentView(R.layout.switchpokemon);
		
		btn_switch[1]=(Button)findViewById(R.id.btn_switch1);
		btn_switch[2]=(Button)findViewById(R.id.btn_switch2);
		btn_switch[3]=(Button)findViewById(R.id.btn_switch3);
		btn_switch[4]=(Button)findViewById(R.id.btn_switch4);
		btn_switch[5]=(Button)findViewById(R.id.btn_switch5);
		btn_switch[6]=(Button)findViewById(R.id.btn_switch6);
		Button btn_cancel=(Button)findViewById(R.id.btn_cancel);
		if(isBattle&&isAlive)
		{
			btn_cancel.setEnabled(false);
		}
		// isAlive is forced true after it has decided the cancel state.
		isAlive=true;
		for(int i=1;i<=6;i++)
{
		btn_switch[i].setEnabled(false);
}
		for(int i=1;i<=number.num_of_pok_inhand;i++)
		{
			btn_switch[i].setText( mypoke[i].name+"  lvl:"+mypoke[i].lvl);
			if(i!=currentpokemon&&mypoke[i].hp>0)
			{
				btn_switch[i].setEnabled(true);
			}
		}
		btn_switch[1].setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	// Writing my back first keeps its damage, exp and level in the party before the
		    	// swap.
		    	mypoke[currentpokemon]=(Pokemon) my.clone();
		    	currentpokemon=1;
		    	my=(Pokemon) mypoke[currentpokemon].clone();
		    	if(isBattle)
		    	battle();
		    	else
		    		poke_center();
				}
					});
		btn_switch[2].setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	mypoke[currentpokemon]=(Pokemon) my.clone();
		    	currentpokemon=2;
		    	my=(Pokemon) mypoke[currentpokemon].clone();
		    	if(isBattle)
			    	battle();
		    	else
		    		poke_center();
				}
					});
		btn_switch[3].setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	mypoke[currentpokemon]=(Pokemon) my.clone();
		    	currentpokemon=3;
		    	my=(Pokemon) mypoke[currentpokemon].clone();
		    	if(isBattle)
			    	battle();
		    	else
		    		poke_center();
				}
					});
		btn_switch[4].setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	mypoke[currentpokemon]=(Pokemon) my.clone();
		    	currentpokemon=4;
		    	my=(Pokemon) mypoke[currentpokemon].clone();
		    	if(isBattle)
			    	battle();
		    	else
		    		poke_center();
				}
					});
		btn_switch[5].setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	mypoke[currentpokemon]=(Pokemon) my.clone();
		    	currentpokemon=5;
		    	my=(Pokemon) mypoke[currentpokemon].clone();
		    	if(isBattle)
			    	battle();
		    	else
		    		poke_center();
				}
					});
		btn_switch[6].setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	mypoke[currentpokemon]=(Pokemon) my.clone();
		    	currentpokemon=6;
		    	my=(Pokemon) mypoke[currentpokemon].clone();
		    	if(isBattle)
		    	battle();
		    	else
		    		poke_center();
				}
					});
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			
		    public void onClick(View v) {
		    	if(isBattle )
		    	    battle();
		    	else
		    		poke_center();
				}
					});
	}
	/**
	 * Writes number, then party slots 1 to num_of_pok_inhand, then the box from slot 7, as one
	 * object stream in the private file named file. my is copied into its party slot first, so its
	 * current hp and level are saved. Number and Pokemon must be serializable, and errors are only
	 * logged.
	 */
	public  void savegame()
	{
		 number.isSaved=true;
		 mypoke[currentpokemon]=(Pokemon) my.clone();
		 try {
				FileOutputStream fos=openFileOutput("file",MODE_PRIVATE);
			 ObjectOutputStream oos=new ObjectOutputStream(fos);
			 oos.writeObject(number);
			 for(int i=1;i<=number.num_of_pok_inhand;i++)
				 oos.writeObject(mypoke[i]);
			 for(int i=1;i<=number.num_of_pok_inbox;i++)
				 oos.writeObject(mypoke[i+6]);
			 
			 // The notice is shown before the streams close, so it appears even though the close
			 // calls below run afterwards.
			 Alert("Game saved"); 
			 oos.close();
			 fos.close();

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
			
				e.printStackTrace();
			}
	}
	/**
	 * Reads number, then num_of_pok_inhand + num_of_pok_inbox objects into mypoke from slot 1
	 * onward. Each one is rebuilt from its template, so only species, level and exp carry over.
	 * Slot 1 then becomes the fighter and the map opens. A missing file shows a notice; other read
	 * errors are only logged, and the game stays on the menu.
	 */
	public  void loadgame()
	{
		 // try-with-resources closes both streams on every path, including the exceptions caught
		 // below.
		 try (FileInputStream fis=openFileInput("file");
			ObjectInputStream ois=new ObjectInputStream(fis)) {
		 	number=(Number) ois.readObject();
			 Alert("city"+number.city+"\ncash"+number.cash);
			 for(int i=1;i<=(number.num_of_pok_inhand+number.num_of_pok_inbox);i++)
			 {
				 mypoke[i]=(Pokemon)ois.readObject();
				 //an over-levelled Pikachu is reset to level 10
				 if(mypoke[i].no==25&&mypoke[i].lvl>99)
				 {
				int temp_exp=mypoke[i].exp;
				 mypoke[i]=(Pokemon) pokemonlist[mypoke[i].no].clone();
				 mypoke[i].setlvl(10);
				 mypoke[i].exp=temp_exp;
				 }
				 else
				 {
					 int temp=mypoke[i].lvl;
					 int temp_exp=mypoke[i].exp;
				 // Rebuilding from the template discards any other saved field, and setlvl then
				 // derives the level from the saved number alone.
				 mypoke[i]=(Pokemon) pokemonlist[mypoke[i].no].clone();
				 mypoke[i].setlvl(temp);
				 mypoke[i].exp=temp_exp;
				 }
			 }
			 
			 // currentpokemon is reset with my, so the first switch writes my back into slot 1.
			 my=(Pokemon) mypoke[1].clone();
			 currentpokemon=1;

			 map();
		} catch (FileNotFoundException e) {
			Alert("Game not Saved");
			e.printStackTrace();
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Holds the socket and its line reader and writer for one online match. clientprog creates the
	 * instance and fills these fields after construction.
	 */
	class Client { 
		
		String r;
		EditText text;
		Socket sock;
		PrintWriter pout;
		BufferedReader pin;
		String cname;

		Client(String name) {
		sock = null;
		pout=null;
		pin=null;
			cname = name;
		} 
	}
	
	}
