package dilemma.knast;

import dilemma.Gedaechtnis;
import dilemma.Gefangener;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Ramon kooperiert oder betruegt in jedem Zug zufaellig.
 */
public class RandomRamon implements Gefangener {

	Random r = new Random();

	/**
	 * Gibt die Zahl 1 (fuer Kooperieren) oder die Zahl 2 (fuer Betruegen) zurueck.
	 * Entscheidet zufaellig, ob kooperiert oder betrogen wird.
	 * @param g Eine Referenz auf eine Methoden bietende Klasse Gedaechtnis.
	 * @return 1 fuer Kooperieren, 2 fuer Betruegen.
	 */
	public int verhoer(Gedaechtnis g) {

        // Each call returns 1 or 2 with equal chance, independent of earlier rounds. Tableau
        // creates a new instance, and so a new Random, for every match.
        boolean kooperieren = r.nextBoolean();
        if (kooperieren) return KOOPERIEREN;
        else return BETRUEGEN;
	}

	/**
	 * Gibt eigene und komplizensbezogene Entscheidungen zur Kontrolle aus.
	 * @param eigene Die eigenen Entscheidungen.
	 * @param komplize Die der Mitgefangenen.
	 */
	public void printLists(List eigene, List komplize) {
		System.out.println("eigene \t\t\t komplize");
		Iterator i1 = eigene.iterator();
		Iterator i2 = komplize.iterator();
		String s1,s2;
		// Walks eigene, so komplize must be at least as long, otherwise next() throws. Any value
		// other than 1 prints as Betruegen.
		while (i1.hasNext()) {
			s1 = ( ((Integer) i1.next()).intValue() == KOOPERIEREN ? "Kooperieren" : "Betruegen");
			s2 = ( ((Integer) i2.next()).intValue() == KOOPERIEREN ? "Kooperieren" : "Betruegen");
			System.out.println(s1 + "\t\t\t" + s2);
		}
	}
}
