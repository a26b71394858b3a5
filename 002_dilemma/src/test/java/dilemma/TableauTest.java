/*
 * Checks the round-robin table: the constructor prints one CSV line per ordered pair, including
 * each prisoner against itself, and main prints a score grid whose row sum is verified. Names are
 * passed without a package and appear in the output prefixed with dilemma.knast.
 */
package dilemma;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class TableauTest {

	@Test
	public void jederSpieltGegenJeden() {
		// Each line holds the first prisoner, the second prisoner and the first one's points after
		// 3 rounds; Sam scores 4+2+2=8 against Trude, and she scores 1+2+2=5.
		String aus = Konsole.ausgabe(() -> new Tableau(new ArrayList(List.of("SchlitzohrSam", "TitForTatTrude")), 3));
		assertEquals("dilemma.knast.SchlitzohrSam,dilemma.knast.SchlitzohrSam,6\n"
				+ "dilemma.knast.SchlitzohrSam,dilemma.knast.TitForTatTrude,8\n"
				+ "dilemma.knast.TitForTatTrude,dilemma.knast.SchlitzohrSam,5\n"
				+ "dilemma.knast.TitForTatTrude,dilemma.knast.TitForTatTrude,9\n", aus);
	}

	@Test
	public void mainZeigtScores() {
		String aus = Konsole.ausgabe(() -> Tableau.main(new String[0]));
		String[] zeilen = aus.split("\n");
		assertEquals(21, zeilen.length);
		// Column headers are cut to nine characters.
		assertEquals("SCORES,    RandomRam,TitForTat,Schlitzoh,Righteous,Summe", zeilen[16]);
		// The fixed entries imply 1000 rounds: 2*1000 against Sam, 4+2*999 against Trude and
		// 4*1000 against Ralph. Only the random column varies, and the sum adds those 8002 to it.
		Matcher sam = Pattern.compile("SchlitzohrSam,   (\\d+),   2002,   2000,   4000,   (\\d+)").matcher(zeilen[19]);
		assertTrue(zeilen[19], sam.matches());
		assertEquals(Long.parseLong(sam.group(1)) + 8002, Long.parseLong(sam.group(2)));
	}

	/** Startet ein Tableau mit einem Gefangenen, den es nicht gibt; laeuft in einer eigenen JVM. */
	public static void main(String[] args) {
		new Tableau(new ArrayList(List.of("TitForTatTrude", "Niemand")), 1);
	}

	@Test
	public void unbekannterGefangenerBeendetMitFehlercode() throws Exception {
		// An unknown name ends the child with 254 and an error listing all given names joined by
		// commas.
		assertTrue(Konsole.starte("dilemma.TableauTest")
				.startsWith("254\nError in instantiation: dilemma.knast.TitForTatTrude,dilemma.knast.Niemand\n"));
	}
}
