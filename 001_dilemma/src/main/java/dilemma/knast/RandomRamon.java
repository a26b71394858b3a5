/*
 * Answers each interrogation with a coin flip between cooperating and betraying, so earlier rounds
 * never affect the move; printLists prints two decision lists side by side.
 */
package dilemma.knast;

import dilemma.Gedaechtnis;
import dilemma.Gefangener;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class RandomRamon implements Gefangener {
	
	Random zufall = new Random();
	
	public int verhoer ( Gedaechtnis gedaechtnis ) {
		
		List eigeneEntscheidungen = gedaechtnis.holeEigeneEntscheidungen();	// Unsere bisherigen Zuege
		List komplizenEntscheidungen = gedaechtnis.holeKomplizenEntscheidungen(); // Des Komplizen bisherige Zuege
		
		// Zufaellige Entscheidung
		boolean kooperieren = zufall.nextBoolean();
	
		if (kooperieren) 
			return KOOPERIEREN;
		else
			return BETRUEGEN;
	}
	
	public void printLists ( List eigene, List komplize ) {
		System.out.println("eigene \t\t\t komplize");

		Iterator i1 = eigene.iterator();
        Iterator i2 = komplize.iterator();

        // The first list drives the loop, so the second must be at least as long; any value other
        // than KOOPERIEREN prints as Betruegen.
        while(i1.hasNext()) {
	    	String s1 = ((Integer)i1.next()).intValue()==KOOPERIEREN?"Kooperieren":"Betruegen";
	      	String s2 = ((Integer)i2.next()).intValue()==KOOPERIEREN?"Kooperieren":"Betruegen";
	        System.out.println(s1 + "\t\t\t" + s2);
        }
	}
}
