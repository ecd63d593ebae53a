/*
 * Online battles are played against a local battle server run as a separate java process, with an
 * Opponent thread speaking its line protocol on loopback port 51557. The opponent connects before
 * the game, so it is paired first, gets role 1 and moves first, while the game waits for its move.
 * Expected HP values follow from the battle formulas: each of the opponent's Bites takes 5 HP, and
 * each of the game's first attacks takes 15.
 */
package com.QuaraTix;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Test;

public class OnlineTest extends GameTestBase {
	Process server;

	void startServer() throws IOException {
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/BattleServer.java")
				.redirectErrorStream(true).start();
		// Blocks until the server prints its listening line, so no client connects before the
		// socket is open.
		assertTrue(new BufferedReader(new InputStreamReader(server.getInputStream())).readLine().contains("51557"));
	}

	@After
	public void stopServer() throws InterruptedException {
		if (server != null) {
			server.destroy();
			server.waitFor();
		}
	}

	/** The other player over a plain socket: connects first, then plays its moves, one for each it is sent. */
	static class Opponent extends Thread {
		final List<String> received = new CopyOnWriteArrayList<>();
		final Socket socket;
		final List<String> moves;

		Opponent(int no, int lvl, String... moves) throws IOException {
			this.moves = asList(moves);
			socket = new Socket(InetAddress.getLoopbackAddress(), 51557);
			PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
			out.println(no);
			out.println(lvl);
			setDaemon(true);
			start();
		}

		@Override
		public void run() {
			try (Socket s = socket) {
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
				PrintWriter out = new PrintWriter(s.getOutputStream(), true);
				// The three pairing lines: the role, then the other side's number and level.
				for (int i = 0; i < 3; i++)
					received.add(in.readLine());
				// Each move is sent and then one reply is awaited; a null reply means the game
				// closed the connection.
				for (String move : moves) {
					out.println(move);
					String line = in.readLine();
					if (line == null)
						break;
					received.add(line);
				}
			} catch (IOException e) {
				// the battle is over
			}
		}
	}

	void goOnline() {
		newGame();
		game.connect();
		assertTrue(text(R.id.conversation_text).startsWith("The online mode has only limited feautures."));
		assertTrue(shows(R.id.conversation_cancel));
		click(R.id.conversation_ok);
	}

	@Test
	public void onlineBattleExchangesMovesUntilOneFaints() throws Exception {
		startServer();
		// Five Bites are queued, but one is sent only after each reply from the game, so the
		// opponent sends just as many as the battle lasts.
		Opponent other = new Opponent(19, 2, "54", "54", "54", "54", "54");
		goOnline();
		assertTrue(messages().contains("poke no19\npoke lvl2"));
		assertEquals("Ratata used Bite", message());
		assertTrue(text(R.id.my_text).contains("HP:33"));
		assertEquals(32, game.enim.hp);
		attack(0);
		// Each first attack takes 15, from 32 to 17 here, then to 2 and 0 in fight(); each Bite in
		// reply takes 5, from 33 to 28 to 23.
		assertEquals(17, game.enim.hp);
		assertEquals(28, game.my.hp);
		fight();
		other.join(5000);
		assertEquals(0, game.enim.hp);
		assertEquals(23, game.my.hp);
		assertTrue(messages().contains("enemy pokemon fainted"));
		assertTrue(shows(R.id.map_img1));
		// What the opponent heard: role 1, the game's number 25 and level 3, then the game's three
		// attack numbers.
		assertEquals(asList("1", "25", "3", "5", "5", "5"), other.received);
	}

	@Test
	public void nobodyThere() {
		goOnline();
		assertEquals("No one is online to battle", message());
		assertTrue(shows(R.id.map_img1));
		assertFalse(game.isOnline);
	}

	@Test
	public void theOtherPlayerLeaving() throws Exception {
		startServer();
		// This opponent leaves at once by sending 0.
		new Opponent(19, 2, "0");
		goOnline();
		assertEquals("The other player left the battle", message());
		assertTrue(shows(R.id.map_img1));
		// Sends one Bite, reads the game's reply, then runs out of moves and closes, which the
		// game sees as leaving right after its attack.
		Opponent other = new Opponent(19, 2, "54");
		game.connect();
		click(R.id.conversation_ok);
		attack(0);
		assertEquals("The other player left the battle", message());
		assertTrue(shows(R.id.map_img1));
		other.join(5000);
		assertEquals("5", other.received.get(3));
		// After the online battle ends, the gym still opens an ordinary battle.
		click(R.id.map_img1);
		assertTrue(shows(R.id.attack));
	}

	@Test
	public void rulesScreenCancelLeadsToThePokeCenter() {
		newGame();
		game.connect();
		click(R.id.conversation_cancel);
		assertTrue(shows(R.id.pc_img1));
	}
}
