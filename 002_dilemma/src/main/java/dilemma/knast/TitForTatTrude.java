package dilemma.knast;

import dilemma.Gedaechtnis;
import dilemma.Gefangener;

import java.util.Iterator;
import java.util.List;

/**
 * Kooperiert im ersten Zug und wiederholt danach jeweils die letzte Entscheidung ihres Komplizen.
 */
public class TitForTatTrude implements Gefangener {
	/**
	 * Uebernimmt die letzte Entscheidung des Komplizen; ohne bisherige Entscheidung wird kooperiert.
	 * Gibt die Zahl 1 (fuer Kooperieren) oder die Zahl 2 (fuer Betruegen) zurueck.
	 * @param g Eine Referenz auf eine Methoden bietende Klasse Gedaechtnis.
	 * @return 1 fuer Kooperieren, 2 fuer Betruegen.
	 */
	public int verhoer(Gedaechtnis g) {
        // Returns 2 only when holeLetzteKomplizenEntscheidung yields 2. Any value other than 1 or
        // 2 leads to cooperation.
        switch (g.holeLetzteKomplizenEntscheidung() ) {
	        case KOOPERIEREN:
	        	return KOOPERIEREN;
	        case BETRUEGEN:
	        	return BETRUEGEN;
		default:
			return KOOPERIEREN;
        }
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
