/*
 * Stand-in for the game's online battle server, which is not part of this project: a small server
 * for trying the online battle on this machine. Start it with: java stubs/BattleServer.java
 *
 * The protocol is the client's own (QuaraTix.clientprog()): each player sends its Pokemon number and
 * level, one per line. Players are paired in the order they connect; the first gets "1", the second
 * "2" (wait for the other's move), each followed by the other's number and level. From then on every
 * line one player sends (an attack number, or "0" when it leaves) goes to the other, until one leaves.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class BattleServer {
	static final int PORT = 51557;

	public static void main(String[] args) throws IOException {
		try (ServerSocket server = new ServerSocket(PORT, 50, InetAddress.getLoopbackAddress())) {
			System.out.println("Battle server listening on port " + PORT);
			while (true) {
				Socket first = server.accept();
				Socket second = server.accept();
				new Thread(() -> battle(first, second)).start();
			}
		}
	}

	static void battle(Socket first, Socket second) {
		try {
			BufferedReader in1 = reader(first), in2 = reader(second);
			PrintWriter out1 = writer(first), out2 = writer(second);
			String no1 = in1.readLine(), lvl1 = in1.readLine();
			String no2 = in2.readLine(), lvl2 = in2.readLine();
			out1.println("1");
			out1.println(no2);
			out1.println(lvl2);
			out2.println("2");
			out2.println(no1);
			out2.println(lvl1);
			Thread back = new Thread(() -> relay(in2, out1, first, second));
			back.start();
			relay(in1, out2, first, second);
		} catch (IOException e) {
			close(first, second);
		}
	}

	/** Passes lines from one player to the other; when one leaves, both connections end. */
	static void relay(BufferedReader from, PrintWriter to, Socket first, Socket second) {
		try {
			for (String line = from.readLine(); line != null; line = from.readLine())
				to.println(line);
		} catch (IOException e) {
			// the other side closed the battle
		}
		close(first, second);
	}

	static void close(Socket first, Socket second) {
		try {
			first.close();
			second.close();
		} catch (IOException e) {
			// already closed
		}
	}

	static BufferedReader reader(Socket s) throws IOException {
		return new BufferedReader(new InputStreamReader(s.getInputStream()));
	}

	static PrintWriter writer(Socket s) throws IOException {
		return new PrintWriter(s.getOutputStream(), true);
	}
}
