/*
 * Checks that the random prisoner produces both moves and prints two move lists side by side.
 */
package dilemma.knast;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import dilemma.Konsole;
import dilemma.Match;

public class RandomRamonTest {

	@Test
	public void spieltBeideZuege() {
		// Over 1000 rounds, each of the two moves is expected at least once.
		List zuege = new Match(new RandomRamon(), new RighteousRalph(), 1000).holeEntscheidungen1();
		assertTrue(zuege.contains(1) && zuege.contains(2));
	}

	@Test
	public void printListsZeigtBeideListen() {
		String aus = Konsole.ausgabe(() -> new RandomRamon().printLists(List.of(1, 2), List.of(2, 1)));
		assertEquals("eigene \t\t\t komplize\nKooperieren\t\t\tBetruegen\nBetruegen\t\t\tKooperieren\n", aus);
	}
}
