/*
 * Drives Match through main, whose printed table and totals are captured, and through the
 * constructor, whose point and move getters are checked. The fixed prisoners make scores
 * predictable: two cooperators get 3 each per round, two betrayers get 2 each, and a betrayer
 * facing a cooperator gets 4 against 1. Lambdas act as prisoners to test move validation and what
 * each side is shown per round.
 */
package dilemma;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import dilemma.knast.RighteousRalph;
import dilemma.knast.SchlitzohrSam;

public class MatchTest {

	@Test
	public void mainZeigtZuegePunkteUndSieger() {
		// With -v, main prints one tab-separated row per round, a dashed line, each total and the
		// winner; 2 rounds of betrayal against cooperation give 8 to 2.
		String aus = Konsole.ausgabe(() -> Match.main(new String[] {
				"dilemma.knast.RighteousRalph", "dilemma.knast.SchlitzohrSam", "2", "-v" }));
		assertEquals("dilemma.knast.RighteousRalph\t\t\tdilemma.knast.SchlitzohrSam\n"
				+ "Kooperieren\t\t\t\tBetruegen\n"
				+ "Kooperieren\t\t\t\tBetruegen\n"
				+ "-------------------------------------------------------------------\n"
				+ "dilemma.knast.RighteousRalph hat 2 Punkte erreicht.\n"
				+ "dilemma.knast.SchlitzohrSam hat 8 Punkte erreicht.\n"
				+ "dilemma.knast.SchlitzohrSam hat gewonnen.\n", aus);
	}

	@Test
	public void mainMitStandardrundenUndUnentschieden() {
		// No round count is given here, and 800 against 200 points at 4 and 1 per round means 200
		// rounds are played.
		assertTrue(Konsole.ausgabe(() -> Match.main(new String[] { "dilemma.knast.SchlitzohrSam", "dilemma.knast.RighteousRalph", "-v" }))
				.endsWith("-\ndilemma.knast.SchlitzohrSam hat 800 Punkte erreicht.\n"
						+ "dilemma.knast.RighteousRalph hat 200 Punkte erreicht.\ndilemma.knast.SchlitzohrSam hat gewonnen.\n"));
		// Equal totals, here 2 each from one round of mutual betrayal, print Unentschieden instead
		// of a winner.
		assertTrue(Konsole.ausgabe(() -> Match.main(new String[] { "dilemma.knast.SchlitzohrSam", "dilemma.knast.SchlitzohrSam", "1" }))
				.endsWith("hat 2 Punkte erreicht.\nUnentschieden.\n"));
	}

	@Test
	public void punkteUndZugpruefung() {
		Match m = new Match(new RighteousRalph(), new RighteousRalph(), 2);
		assertEquals(6, m.holePunkte1());
		assertEquals(6, m.holePunkte2());
		m = new Match(new SchlitzohrSam(), new SchlitzohrSam(), 2);
		assertEquals(4, m.holePunkte1());
		assertEquals(4, m.holePunkte2());
		m = new Match(new SchlitzohrSam(), new RighteousRalph(), 2);
		assertEquals(8, m.holePunkte1());
		assertEquals(2, m.holePunkte2());
		assertEquals(List.of(2, 2), m.holeEntscheidungen1());
		assertEquals(List.of(1, 1), m.holeEntscheidungen2());
		// A move outside 1 and 2 from either side makes the constructor throw.
		assertThrows(IllegalArgumentException.class, () -> new Match(new RighteousRalph(), g -> 3, 1));
		assertThrows(IllegalArgumentException.class, () -> new Match(g -> 0, new RighteousRalph(), 1));
	}

	@Test
	public void jederSiehtZuerstSichSelbstVorDemZugDesAnderen() {
		List gesehen = new ArrayList();
		// The first prisoner empties the accomplice list it was given, yet later rounds still show
		// and record the full history, so the match hands out lists that do not share its own
		// record.
		Match m = new Match(g -> {
			gesehen.add("1:" + g.holeEigeneEntscheidungen() + g.holeKomplizenEntscheidungen() + g.holeEigenePunkte());
			g.holeKomplizenEntscheidungen().clear();
			return Gefangener.KOOPERIEREN;
		}, g -> {
			gesehen.add("2:" + g.holeEigeneEntscheidungen() + g.holeKomplizenEntscheidungen() + g.holeEigenePunkte());
			return Gefangener.BETRUEGEN;
		}, 2);
		// In round one neither side sees the other's move from that round, and both start at 0
		// points. In round two, player 1 has 1 point after cooperating against betrayal and player
		// 2 has 4.
		assertEquals(List.of("1:[][]0", "2:[][]0", "1:[1][2]1", "2:[2][1]4"), gesehen);
		assertEquals(List.of(2, 2), m.holeEntscheidungen2());
	}

	@Test
	public void mainBeendetMitFehlercodes() throws Exception {
		// Expected exit codes: 255 with a usage message for too few arguments, and 254 with the
		// exception text for an unknown class.
		assertTrue(Konsole.starte("dilemma.Match", "dilemma.knast.RighteousRalph").startsWith("255\nUsage: java dilemma.Match"));
		assertTrue(Konsole.starte("dilemma.Match", "dilemma.knast.Niemand", "dilemma.knast.RighteousRalph")
				.startsWith("254\njava.lang.ClassNotFoundException: dilemma.knast.Niemand"));
	}
}
