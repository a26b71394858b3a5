/*
 * Tests the prisoners' decision rules directly and through matches, and checks that the random and
 * tit-for-tat prisoners print move lists in the same format.
 */
package dilemma.knast;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import dilemma.Gedaechtnis;
import dilemma.Konsole;
import dilemma.Match;

public class GefangeneTest {

	@Test
	public void trudeKooperiertZuerstUndWiederholtDannDenKomplizen() {
		TitForTatTrude trude = new TitForTatTrude();
		// An empty memory makes Trude cooperate; otherwise she returns the accomplice's last move,
		// 2 after 1,2 and 1 after 2,1.
		assertEquals(1, trude.verhoer(new Gedaechtnis(List.of(), List.of(), 0, 0, 0)));
		assertEquals(2, trude.verhoer(new Gedaechtnis(List.of(1, 1), List.of(1, 2), 4, 2, 1)));
		assertEquals(1, trude.verhoer(new Gedaechtnis(List.of(1, 2), List.of(2, 1), 5, 1, 1)));
	}

	@Test
	public void ramonSpieltBeideZuege() {
		List zuege = new Match(new RandomRamon(), new RighteousRalph(), 1000).holeEntscheidungen1();
		assertTrue(zuege.contains(1) && zuege.contains(2));
	}

	@Test
	public void printListsZeigtBeideListen() {
		String erwartet = "eigene \t\t\t komplize\nKooperieren\t\t\tBetruegen\nBetruegen\t\t\tKooperieren\n";
		// printLists writes a header and then one row per round with the own and accomplice moves
		// as words, so 1 and 2 appear as Kooperieren and Betruegen.
		assertEquals(erwartet, Konsole.ausgabe(() -> new RandomRamon().printLists(List.of(1, 2), List.of(2, 1))));
		assertEquals(erwartet, Konsole.ausgabe(() -> new TitForTatTrude().printLists(List.of(1, 2), List.of(2, 1))));
	}
}
