package dilemma;

import java.util.List;

/**
 * Diese Klasse spiegelt die Erinnerungen eines Gefangenen wider.
 * Ein Objekt der Klasse speichert die Entscheidungen der eigenen
 * und der Komplizen-Partei sowie die eigenen Punkte.
 */
public class Gedaechtnis {

	// Liste der eigenen Entscheidungen des Gefangenen
    private List eigeneEntscheidungen;
    // Liste der Komplizen-Entscheidungen
    private List komplizenEntscheidungen;

	// Anzahl der eigenen Punkte, die der Gefangene bisher gesammelt hat
    private int punkte;
    
    // Anzahl, wie oft der Gefangene bisher kooperiert hat
    private int eigeneKoop = -1;
    // Anzahl, wie oft der Komplize bisher kooperiert hat
    private int komplizenKoop = -1;


    /**
     * Konstruktor
     *
     * @param eigeneEntscheidungen	Liste aller eigenen Entscheidungen bisher
     * @param komplizenEntscheidungen	Liste aller Entscheidungen des Komplizen bisher
     * @param punkte	Anzahl der eigenen Punkte
     * @param eigeneKoop	Anzahl der eigenen Kooperationen bisher
     * @param komplizenKoop	Anzahl der Kooperationen des Komplizen bisher
     */
    public Gedaechtnis(List eigeneEntscheidungen, List komplizenEntscheidungen, int punkte, int eigeneKoop, int komplizenKoop) {
        // The lists are stored as given, not copied. Match hands in fresh copies every round, so
        // changes made through this object never reach the match.
        this.eigeneEntscheidungen = eigeneEntscheidungen;
        this.komplizenEntscheidungen = komplizenEntscheidungen;
        this.punkte = punkte;
        this.eigeneKoop = eigeneKoop;
        this.komplizenKoop = komplizenKoop;
    }

    // Liste aller eigenen Entscheidungen
    public List holeEigeneEntscheidungen() {
        return eigeneEntscheidungen;
    }

    // Liste aller Entscheidungen des Komplizen
    public List holeKomplizenEntscheidungen() {
        return komplizenEntscheidungen;
    }

    // Anzahl der eigenen Punkte
    public int holeEigenePunkte() {
        return punkte;
    }

    // Gefangenen-Entscheidung aus der letzten Runde
    public int holeLetzeEigeneEntscheidung() {
        // Returns -1 only in the first round, when nothing has been played yet. This keeps it
        // apart from the move values 1 and 2.
        if (eigeneEntscheidungen.size() == 0) {
            return -1;
        } else {
            // The list holds Integer objects; any other element type fails this cast.
            return ((Integer) eigeneEntscheidungen.get(eigeneEntscheidungen.size() - 1)).intValue();
        }
    }

    // Komplizen-Entscheidung aus der letzten Runde
    public int holeLetzteKomplizenEntscheidung() {
        if (komplizenEntscheidungen.size() == 0) {
            return -1;
        } else {
            return ((Integer) komplizenEntscheidungen.get(komplizenEntscheidungen.size() - 1)).intValue();
        }
    }

    // Anzahl, wie oft der Gefangene bisher so gewählt hat wie der Übergabeparameter
    public int holeAnzahlEigenerEntscheidungen(int zug) {
       
    	if ( Gefangener.KOOPERIEREN == zug ) {
       		return eigeneKoop;
       	} else if ( Gefangener.BETRUEGEN == zug ) {
       		// Every entry is either a cooperation or a defection, so defections are total moves
       		// minus cooperations. For example, 5 moves with 3 cooperations gives 2 defections.
       		return (eigeneEntscheidungen.size() - eigeneKoop);
       	} else {
       		throw new IllegalArgumentException("Zug muss entweder KOOPERIEREN oder BETRUEGEN sein.");
       	}
    }

    // Anzahl, wie oft der Komplize bisher so gewählt hat wie der Übergabeparameter
    public int holeAnzahlKomplizenEntscheidungen(int zug) {
       
    	if ( Gefangener.KOOPERIEREN == zug ) {
       		return komplizenKoop;
       	} else if ( Gefangener.BETRUEGEN == zug ) {
       		// The own list size is used here. Match grows both lists by one per round, so it
       		// equals the partner's move count.
       		return (eigeneEntscheidungen.size() - komplizenKoop);
       	} else {
       		throw new IllegalArgumentException("Zug muss entweder KOOPERIEREN oder BETRUEGEN sein.");
       	}
    }

}
