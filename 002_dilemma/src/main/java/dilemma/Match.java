package dilemma;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ein konkretes Dilemma-Match gegen einen anderen Gefangenen. Ein Match besteht aus einer bestimmten Anzahl von Gefangenendilemma-Spielen.
 */
public class Match {
    private int anzahlRunden;
    private Gefangener gefangener1;
    private Gefangener gefangener2;
    /**
     * Points and cooperation counts start at zero. With anzahlRunden zero or less the loop never
     * runs, so both scores stay 0 and both move lists stay empty.
     */
    private int punkte1 = 0;
    private int punkte2 = 0;
    private int koop1 = 0;
    private int koop2 = 0;
    /**
     * Both lists grow by exactly one entry per round, so they always have the same length. The
     * printout in main relies on this.
     */
    private List entscheidungen1 = new ArrayList();
    private List entscheidungen2 = new ArrayList();
    private int runde = 0;

    /**
     * Konstruktor, nimmt zwei Gefangene und die Anzahl der auszutragenen Runden entgegen. Rechnet aus, wie viele Punkte die beiden beim Durchspielen des Gefangenendilemmas erreichen.
     *
     * @param gefangener1 erster teilnehmender Gefangener
     * @param gefangener2 zweiter teilnehmender Gefangener
     * @param anzahlRunden wie oft sollen sich die Gefangenen gegenueberstehen
     */
    public Match(Gefangener gefangener1, Gefangener gefangener2, int anzahlRunden) {

        this.gefangener1	=  gefangener1;	
        this.gefangener2	= gefangener2;
        this.anzahlRunden	= anzahlRunden;

        while (runde < anzahlRunden) {

            // Each prisoner gets fresh copies, so changing the lists it receives cannot alter the
            // recorded moves. The second Gedaechtnis passes the same values with the roles
            // swapped, so each side sees its own data first.
            Gedaechtnis gedaechtnis1 = new Gedaechtnis(kopiereListe(entscheidungen1),kopiereListe(entscheidungen2),punkte1,koop1,koop2);
            Gedaechtnis gedaechtnis2 = new Gedaechtnis(kopiereListe(entscheidungen2),kopiereListe(entscheidungen1),punkte2,koop2,koop1);

            // Both moves are asked for before either is recorded, so neither prisoner sees the
            // other's move of the current round.
            int zug1 = gefangener1.verhoer(gedaechtnis1);
            int zug2 = gefangener2.verhoer(gedaechtnis2);

            // Es gibt nur Kooperieren oder Betruegen
            if (!( Gefangener.KOOPERIEREN==zug1 || Gefangener.BETRUEGEN==zug1 ))
                throw new IllegalArgumentException("Der Zug muss entweder KOOPERIEREN oder BETRUEGEN sein.");
            // An invalid move from either side throws before this round changes any score or
            // count, and no Match is created.
            if (!( Gefangener.KOOPERIEREN==zug2 || Gefangener.BETRUEGEN==zug2 ))
                throw new IllegalArgumentException("Der Zug muss entweder KOOPERIEREN oder BETRUEGEN sein.");

            // erhoehe moegliche Kooperationszaehler
            if (Gefangener.KOOPERIEREN==zug1) koop1++;
            if (Gefangener.KOOPERIEREN==zug2) koop2++;

            // rechne Punkte aus
            if (Gefangener.KOOPERIEREN==zug1 && Gefangener.KOOPERIEREN==zug2) {
                // Payoffs per round: both cooperate 3 each, both betray 2 each, and a betrayer
                // against a cooperator gets 4 while the cooperator gets 1. Example: 200 rounds of
                // mutual cooperation give 600 points each. At most 4 points per round keeps the
                // int scores in range up to 536870911 rounds.
                punkte1 = punkte1+3;
                punkte2 = punkte2+3;
            }
            else if (Gefangener.BETRUEGEN==zug1 && Gefangener.BETRUEGEN==zug2) {
                punkte1 = punkte1+2;
                punkte2 = punkte2+2;
            }
            else if (Gefangener.BETRUEGEN==zug1 && Gefangener.KOOPERIEREN==zug2) {
                punkte1 = punkte1+4;
                punkte2 = punkte2+1;
            }
            else if (Gefangener.KOOPERIEREN==zug1 && Gefangener.BETRUEGEN==zug2) {
                punkte1 = punkte1+1;
                punkte2 = punkte2+4;
            }

            // schreibe die aktuellen Entscheidungen in Listen
            entscheidungen1.add(new Integer(zug1));
            entscheidungen2.add(new Integer(zug2));

            runde++;

        }

    }

    /**
     * Gibt die Anzahl der Punkte des ersten Teilnehmers aus.
     * @return Punkte
     */
    public int holePunkte1() {
        return punkte1;
    }


    /**
     * Gibt die Anzahl der Punkte des zweiten Teilnehmers aus.
     * @return Punkte
     */
    public int holePunkte2() {
        return punkte2;
    }


    /**
     * Liefert eine Liste mit den Zuegen, die der erste Teilnehmer angegeben hat.
     * @return Liste mit Zuegen als Objekte der Klasse Integer.
     */
    public List holeEntscheidungen1() {
        // Returns the match's own list, not a copy, so changes by the caller affect it.
        return entscheidungen1;
    }

    /**
     * Liefert eine Liste mit den Zuegen, die der zweite Teilnehmer angegeben hat.
     * @return Liste mit Zuegen als Objekte der Klasse Integer.
     */
    public List holeEntscheidungen2() {
        return entscheidungen2;
    }

    /**
     * Erstellt eine (flache) Kopie einer uebergebenen Liste l.
     * @param l Eine Liste.
     * @return Eine Referenz auf eine neue Liste.
     */
    private List kopiereListe(List l) {
        List copy = new ArrayList();
        Iterator i = l.iterator();
        while (i.hasNext()) {
            copy.add(new Integer( ((Integer) i.next()).intValue()));
        }
        return copy;
    }

    /**
     * Spielt ein Match zweier als Parameter angegebenen Klasse, die Gefangener realisieren.
     */
    public static void main(String[] args) {

        // Kommandozeile muss mindestens zwei Argument enthalten
        if (args.length < 2) { 
            System.err.println("Usage: java dilemma.Match [GefangenenKlasse1] [GefangenenKlasse2] ( [anzahlRunden] [-v] )");
            // Exit code -1 means wrong usage, and -2 means a prisoner class could not be created.
            System.exit(-1);
        }

        // lese alle Argumente aus der Kommandozeile, und spiele ein Match
        int anzahlRunden = 200;
        boolean print = false;
        Gefangener g1 = null;
        Gefangener g2 = null;

        try {
            // Needs the fully qualified name of a class that implements Gefangener and has a
            // public no-argument constructor. Any failure ends with exit code -2.
            g1 = (Gefangener) Class.forName(args[0]).newInstance();
            g2 = (Gefangener) Class.forName(args[1]).newInstance();
        } catch (Exception x) {
            x.printStackTrace();
            System.exit(-2);
        }

        // The third argument is either -v or the round count. A non-numeric count throws
        // NumberFormatException. If the third argument is -v, the count stays at 200.
        if (args.length > 2) {
            if (args[2].equals("-v"))
                print = true;
            else
                anzahlRunden = (new Integer(args[2])).intValue();

            if (args.length > 3)
                if (args[3].equals("-v"))
                    print = true;
        }

        Match m = new Match(g1, g2, anzahlRunden);

        if (print) {
            List l1 = m.holeEntscheidungen1();
            List l2 = m.holeEntscheidungen2();

            System.out.println(args[0] + "\t\t\t" + args[1]);

            Iterator i1 = l1.iterator();
            Iterator i2 = l2.iterator();
            String s1,s2;
            while (i1.hasNext()) {
                s1 = ( ((Integer) i1.next()).intValue() == Gefangener.KOOPERIEREN ? "Kooperieren" : "Betruegen");
                s2 = ( ((Integer) i2.next()).intValue() == Gefangener.KOOPERIEREN ? "Kooperieren" : "Betruegen");
                System.out.println(s1 + "\t\t\t\t" + s2);
            }

            System.out.println("-------------------------------------------------------------------");
        }

        int p1 = m.holePunkte1();
        int p2 = m.holePunkte2();

        System.out.println(args[0] + " hat " + p1 + " Punkte erreicht.");
        System.out.println(args[1] + " hat " + p2 + " Punkte erreicht.");

        if (p1 == p2)
            System.out.println("Unentschieden.");
        if (p1 > p2)
            System.out.println(args[0] + " hat gewonnen.");
        if (p2 > p1)
            System.out.println(args[1] + " hat gewonnen.");
    }

}
