/*
 * Repeats the Match checks with the tit-for-tat prisoner added, comparing printed rounds, totals
 * and exit codes with fixed expectations. That prisoner cooperates first and then copies the
 * accomplice's previous move. This makes its games against the always-betraying and
 * always-cooperating prisoners fully predictable.
 */
package dilemma;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import dilemma.knast.RighteousRalph;
import dilemma.knast.SchlitzohrSam;
import dilemma.knast.TitForTatTrude;

public class MatchTest {

	@Test
	public void mainSpieltGefangeneBeiderTeile() {
		// Trude's column shows Kooperieren, then Betruegen twice as she copies Sam. The points are
		// 1+2+2=5 for Trude and 4+2+2=8 for Sam.
		String aus = Konsole.ausgabe(() -> Match.main(new String[] {
				"dilemma.knast.TitForTatTrude", "dilemma.knast.SchlitzohrSam", "3", "-v" }));
		assertEquals("dilemma.knast.TitForTatTrude\t\t\tdilemma.knast.SchlitzohrSam\n"
				+ "Kooperieren\t\t\t\tBetruegen\n"
				+ "Betruegen\t\t\t\tBetruegen\n"
				+ "Betruegen\t\t\t\tBetruegen\n"
				+ "-------------------------------------------------------------------\n"
				+ "dilemma.knast.TitForTatTrude hat 5 Punkte erreicht.\n"
				+ "dilemma.knast.SchlitzohrSam hat 8 Punkte erreicht.\n"
				+ "dilemma.knast.SchlitzohrSam hat gewonnen.\n", aus);
	}

	@Test
	public void mainMitStandardrundenUndUnentschieden() {
		assertTrue(Konsole.ausgabe(() -> Match.main(new String[] { "dilemma.knast.SchlitzohrSam", "dilemma.knast.RighteousRalph", "-v" }))
				.endsWith("-\ndilemma.knast.SchlitzohrSam hat 800 Punkte erreicht.\n"
						+ "dilemma.knast.RighteousRalph hat 200 Punkte erreicht.\ndilemma.knast.SchlitzohrSam hat gewonnen.\n"));
		assertTrue(Konsole.ausgabe(() -> Match.main(new String[] { "dilemma.knast.SchlitzohrSam", "dilemma.knast.SchlitzohrSam", "1" }))
				.endsWith("hat 2 Punkte erreicht.\nUnentschieden.\n"));
	}

	@Test
	public void punkteZuegeUndZugpruefung() {
		// The same game built directly yields the totals 8 and 5 seen in the printed run.
		Match m = new Match(new SchlitzohrSam(), new TitForTatTrude(), 3);
		assertEquals(8, m.holePunkte1());
		assertEquals(5, m.holePunkte2());
		// Trude wird gefragt, bevor Sams Zug der Runde zaehlt, und sieht Sam als Komplizen.
		assertEquals(List.of(1, 2, 2), m.holeEntscheidungen2());
		// With the seats swapped, Trude's moves are unchanged, so the history she sees does not
		// depend on her position.
		m = new Match(new TitForTatTrude(), new SchlitzohrSam(), 3);
		assertEquals(List.of(1, 2, 2), m.holeEntscheidungen1());
		// Against a constant cooperator both sides cooperate every round, so 3 rounds at 3 points
		// give 9 each.
		m = new Match(new TitForTatTrude(), new RighteousRalph(), 3);
		assertEquals(9, m.holePunkte1());
		assertEquals(9, m.holePunkte2());
		assertThrows(IllegalArgumentException.class, () -> new Match(new RighteousRalph(), g -> 3, 1));
		assertThrows(IllegalArgumentException.class, () -> new Match(g -> 0, new RighteousRalph(), 1));
	}

	@Test
	public void mainBeendetMitFehlercodes() throws Exception {
		// Without any argument, main also ends with 255 and the usage text; an unknown second
		// class ends with 254.
		assertTrue(Konsole.starte("dilemma.Match").startsWith("255\nUsage: java dilemma.Match"));
		assertTrue(Konsole.starte("dilemma.Match", "dilemma.knast.TitForTatTrude", "dilemma.knast.Niemand")
				.startsWith("254\njava.lang.ClassNotFoundException: dilemma.knast.Niemand"));
	}
}
