package dilemma;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Diese Klasse repräsentiert einen Match zwischen zwei Gefangenen (Klasse Gefangener),
 * deren Dilemma $dilemma-mal wiederholt wird.
 */
public class Match {

    private int anzahlRunden;

    private Gefangener gefangener1;
    private Gefangener gefangener2;

    private int punkte1 = 0;
    private int punkte2 = 0;
    
    private int koop1 = 0;
    private int koop2 = 0;

    private List entscheidungen1 = new ArrayList();
    private List entscheidungen2 = new ArrayList();

    // Runde Nummer $runde wird gerade gespielt
    private int runde = 0;

    /**
     * Konstruktor - Die Gefangenen werden direkt übergeben.
     *
     * @param gefangener1	Objekt Gefangener (Teilnehmender 1)
     * @param gefangener2	Objekt Gefangener (Teilnehmender 2)
     * @param dilemma		Anzahl der Wiederholungen
     */
    public Match(Gefangener gefangener1, Gefangener gefangener2, int dilemma) {
        this.gefangener1 = gefangener1;
        this.gefangener2 = gefangener2;
        anzahlRunden = dilemma;

        // Solange $dilemma-mal das Gefangenendilemma spielen lassen
        while ( runde < dilemma ) {

            // Erstelle neue Objekte der Gedaechtnis-Klasse fuer beide Parteien,
            // um den aktuellen Stand darzustellen.
            // Uebergabe von Kopien der Entscheidungslisten, damit das Gefangene keine Liste veraendern kann!
            Gedaechtnis gedaechtnis1 = new Gedaechtnis(kopiereListe( entscheidungen1), kopiereListe(entscheidungen2), punkte1, koop1, koop2);
            // The roles are mirrored for the second player: own list and counts first, partner's
            // second.
            Gedaechtnis gedaechtnis2 = new Gedaechtnis(kopiereListe( entscheidungen2), kopiereListe(entscheidungen1) , punkte2, koop2, koop1);

            // Lasse die Verhörmethoden ihres Inhabers aufrufen, um Gefangenenentscheidungen zu erhalten
            int zug1 = gefangener1.verhoer(gedaechtnis1);
            // Both players are asked before either move is recorded, so neither sees the other's
            // move of the current round.
            int zug2 = gefangener2.verhoer(gedaechtnis2);
            
            // An invalid move aborts the whole match before any count or score changes.
            if ( Gefangener.KOOPERIEREN != zug1 && Gefangener.BETRUEGEN != zug1) {
                throw new IllegalArgumentException("Der Zug muss entweder KOOPERIEREN oder BETRUEGEN sein.");
            }
            
            if ( Gefangener.KOOPERIEREN != zug2 && Gefangener.BETRUEGEN != zug2) {
                throw new IllegalArgumentException("Der Zug muss entweder KOOPERIEREN oder BETRUEGEN sein.");
            }

            if( Gefangener.KOOPERIEREN == zug1 ) { // Gefangener 1 hat kooperiert.
            	koop1++;
            }
            
            if( Gefangener.KOOPERIEREN == zug2 ) { // Gefangener 2 hat kooperiert.
            	koop2++;
            }
            
            // Higher is better. Mutual cooperation gives 3 each, mutual defection 2 each, and a
            // lone defector 4 against 1. For example, 200 rounds of mutual cooperation give 600
            // each.
            if( Gefangener.KOOPERIEREN == zug1 && Gefangener.KOOPERIEREN == zug2 ) { // Beide haben kooperiert. (Schwach!)
               
            	punkte1 += 3;
                punkte2 += 3;
                
            } else if( Gefangener.BETRUEGEN == zug1 && Gefangener.BETRUEGEN == zug2 ) { // Beide "verpfeifen" den anderen!
                
            	punkte1 += 2;
                punkte2 += 2;
                
            } else if( Gefangener.BETRUEGEN == zug1 && Gefangener.KOOPERIEREN == zug2 ) { // "Schwarzmantel" 1 verpfeift Schwächling 2.
                
            	punkte1 += 4;
                punkte2 += 1;
                
            } else if( Gefangener.KOOPERIEREN == zug1 && Gefangener.BETRUEGEN == zug2 ) { // Schwarzmantel 2 verpfeift Schwächling 1

            	punkte1 += 1;
            	punkte2 += 4;
                
            }

            // Moves are appended only after scoring. The next round's memories therefore reflect
            // all completed rounds.
            entscheidungen1.add(new Integer(zug1));
            entscheidungen2.add(new Integer(zug2));

            runde++;
        }
    }

    // Entgueltige Punkte des ersten Gefangenen abfragen
    public int holePunkte1() {
        return punkte1;
    }

    // Entgueltige Punkte des zweiten Gefangenen abfragen
    public int holePunkte2() {
        return punkte2;
    }

    /**
     * These return the live lists, not copies.
     */
    public List holeEntscheidungen1() {
        return entscheidungen1;
    }

    public List holeEntscheidungen2() {
        return entscheidungen2;
    }

    private List kopiereListe(List liste) {
        List copy = new ArrayList();

        Iterator i = liste.iterator();

        while(i.hasNext()) {
        	// Each element is rebuilt as a new Integer. The elements must be Integer, or the cast
        	// throws.
        	copy.add(new Integer(((Integer)i.next()).intValue()));
	    }

        return copy;
    }

	/**
     * Main-Methode
     *
     * @param args Erster Übergabeparameter: Name der Klasse des Gefangenen 1
     *				Zweiter Parameter:Name des Gefangenen 2
     *				Dritter Parameter an (optional):Zahl der Wiederholungen (Standardmäßig 200)
     *				Vierter Parameter (optional):"-v", Ausgabe aller Entscheidungen
     */
    public static void main(String[] args) {

    	if(args.length<2){
			System.err.println("Usage: java dilemma.Match [GefangenenKlasse1] [GefangenenKlasse2] ( [anzahlRunden] [-v] )");
			System.exit(-1);
		}
          
        int anzahlRunden = 200;
        boolean print = false;
      
        Gefangener gefangener1 = null;
        Gefangener gefangener2 = null;

        try {
        	// Needs a fully qualified class name such as dilemma.knast.RighteousRalph and a public
        	// no-argument constructor. A class that is not a Gefangener also ends here with exit
        	// code -2.
        	gefangener1 = (Gefangener)Class.forName(args[0]).newInstance();
			gefangener2 = (Gefangener)Class.forName(args[1]).newInstance();
        } catch (Exception x) {
        	x.printStackTrace();
			System.exit(-2);
        }
        
        // Dritten Parameter lesen
        if (args.length > 2) {
            // With "-v" as the third argument, the default of 200 rounds stays.
            if (args[2].equals("-v")) {
                print = true;
            } else {
                // A non-numeric value throws NumberFormatException. Zero or a negative count plays
                // no rounds and prints a draw at 0 points.
                anzahlRunden = new Integer(args[2]).intValue();
            }
            if (args.length > 3) {
                if (args[3].equals("-v")) {
                    print = true;
                }
            }
        }

        Match match = new Match( gefangener1, gefangener2, anzahlRunden );
        
        if ( print ) {
        	List liste1 = match.holeEntscheidungen1();
        	List liste2 = match.holeEntscheidungen2();

	        System.out.println(args[0] + "\t\t\t" + args[1]);
	
	        Iterator i1=liste1.iterator();
	        Iterator i2=liste2.iterator();
	
	        // Both lists always have the same length, so i2 never runs out before i1.
	        while(i1.hasNext()) {
		    	// 1 is KOOPERIEREN; every other value prints as Betruegen.
		    	String s1 = ((Integer)i1.next()).intValue()==Gefangener.KOOPERIEREN?"Kooperieren":"Betruegen";
		      	String s2 = ((Integer)i2.next()).intValue()==Gefangener.KOOPERIEREN?"Kooperieren":"Betruegen";
		        System.out.println(s1 + "\t\t\t\t" + s2);
	        }

	        System.out.println("-------------------------------------------------------------------");
      	}

        int p1 = match.holePunkte1 ();
        int p2 = match.holePunkte2 ();

      	System.out.println( args[0] + " hat " + p1 + " Punkte erreicht." );
        System.out.println( args[1] + " hat " + p2 + " Punkte erreicht." );

        if ( p1 == p2 ) System.out.println( "Unentschieden." );
        if ( p1 > p2 ) System.out.println( args[0] + " hat gewonnen." );
        if ( p2 > p1 ) System.out.println( args[1] + " hat gewonnen." );
    }
}
