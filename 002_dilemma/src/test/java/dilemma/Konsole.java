package dilemma;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * Test-Hilfe: faengt die Standardausgabe ein und startet ein main in einer eigenen JVM.
 */
public class Konsole {

	public static String ausgabe(Runnable aufruf) {
		PrintStream alt = System.out;
		ByteArrayOutputStream puffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(puffer, true));
		try {
			aufruf.run();
		} finally {
			System.setOut(alt);
		}
		return puffer.toString();
	}

	/** Liefert Exit-Code und Fehlerausgabe, durch einen Zeilenumbruch getrennt. */
	public static String starte(String klasse, String... args) throws IOException, InterruptedException {
		String[] befehl = new String[args.length + 4];
		befehl[0] = System.getProperty("java.home") + "/bin/java";
		befehl[1] = "-cp";
		befehl[2] = System.getProperty("java.class.path");
		befehl[3] = klasse;
		System.arraycopy(args, 0, befehl, 4, args.length);
		Process p = new ProcessBuilder(befehl).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		String fehler = new String(p.getErrorStream().readAllBytes());
		return p.waitFor() + "\n" + fehler;
	}
}
