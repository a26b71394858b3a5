/*
 * Checks the memory object a prisoner is handed: it reports the last own and accomplice moves and
 * counts how often each side chose a given move.
 */
package dilemma;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

public class GedaechtnisTest {

	@Test
	public void letzteZuegeUndZaehler() {
		// With both lists empty, the last-move getters return -1 instead of failing.
		Gedaechtnis leer = new Gedaechtnis(List.of(), List.of(), 0, 0, 0);
		assertEquals(-1, leer.holeLetzeEigeneEntscheidung());
		assertEquals(-1, leer.holeLetzteKomplizenEntscheidung());

		// Worked case: own moves 1,1,2 give two cooperations and one betrayal, and the
		// accomplice's 2,2,1 give the reverse; the last entries are 2 and 1.
		Gedaechtnis g = new Gedaechtnis(List.of(1, 1, 2), List.of(2, 2, 1), 6, 2, 1);
		assertEquals(2, g.holeLetzeEigeneEntscheidung());
		assertEquals(1, g.holeLetzteKomplizenEntscheidung());
		assertEquals(2, g.holeAnzahlEigenerEntscheidungen(Gefangener.KOOPERIEREN));
		assertEquals(1, g.holeAnzahlEigenerEntscheidungen(Gefangener.BETRUEGEN));
		assertEquals(1, g.holeAnzahlKomplizenEntscheidungen(Gefangener.KOOPERIEREN));
		assertEquals(2, g.holeAnzahlKomplizenEntscheidungen(Gefangener.BETRUEGEN));
		// Counting accepts only the two move constants, so 3 and 0 are rejected with
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> g.holeAnzahlEigenerEntscheidungen(3));
		assertThrows(IllegalArgumentException.class, () -> g.holeAnzahlKomplizenEntscheidungen(0));
	}
}
