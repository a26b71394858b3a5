package dilemma;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A tableau of dilemma matches. 
 */
public class Tableau {
	private int anzahlRunden;
	private String prefix;
	private Gefangener gefangener1;
	private Gefangener gefangener2;
	private int punkte1 = 0;
	private int punkte2 = 0;
	private int koop1 = 0;
	private int koop2 = 0;
	private List entscheidungen1 = new ArrayList();
	private List entscheidungen2 = new ArrayList();
	/**
	 * scores[i][j] holds the points player i scored against player j. Player j's points against i
	 * are in scores[j][i].
	 */
	private int[][] scores; 
	private int runde = 0;

	/**
	 * Konstruktor, nimmt eine Liste von Gefangenen-Klassennamen und die Anzahl der auszutragenen Runden entgegen.
	 * Laesst jeden Gefangenen gegen jeden (auch gegen sich selbst) ein Match spielen und merkt sich die Punkte des jeweils ersten.
	 *
	 * @param spieler_l Klassennamen der Gefangenen im Paket dilemma.knast
	 * @param anzahlRunden wie oft sollen sich die Gefangenen in jedem Match gegenueberstehen
	 */
	public Tableau(ArrayList spieler_l, int anzahlRunden) {

		this.anzahlRunden	= anzahlRunden;
		// n players play n*n matches, including one against themselves. Four players give 16
		// matches.
		this.scores = new int[spieler_l.size()][spieler_l.size()];
		prefix = "dilemma.knast.";
		String s1,s2;
		int p1;
		
		// The iterator and the index advance together, one next() per step, so s1 always names
		// player m1.
		Iterator i1 = spieler_l.iterator();
		for ( int m1 = 0; m1 < spieler_l.size(); m1++ ) {

			s1 = prefix + ((String) i1.next());
			Iterator i2 = spieler_l.iterator();
			
			for ( int m2 = 0; m2 < spieler_l.size(); m2++ ) {
				s2 = prefix + ((String) i2.next());
				Gefangener g1 = null;
				Gefangener g2 = null;
				
				try {
					// New instances are created for every match, so state kept inside a prisoner
					// never carries over from one match to the next.
					g1 = (Gefangener) Class.forName(s1).newInstance();
					g2 = (Gefangener) Class.forName(s2).newInstance();
				} catch (Exception x) {
					// A class that cannot be created ends the whole run with exit code -2.
					System.err.println("Error in instantiation: " + s1 + "," + s2);
					x.printStackTrace();
					System.exit(-2);
				}

				Match m = new Match(g1, g2, anzahlRunden);
				p1 = m.holePunkte1();

				this.scores[m1][m2] = p1;
				// Prints one comma-separated line per match: both class names and the first
				// player's points.
				System.out.println(s1 + "," + s2 + "," + p1);
				
			}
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
	 * Spielt ein Tableau fest eingetragener Gefangener und gibt die Punkte-Tabelle mit Summen aus.
	 */
	public static void main(String[] args) {

		// fest eingestellte Rundenzahl und Teilnehmer
		int anzahlRunden = 1000;
		ArrayList spieler_l = new ArrayList();
		spieler_l.add("RandomRamon"); 
		spieler_l.add("TitForTatTrude"); 
		spieler_l.add("SchlitzohrSam"); 
		spieler_l.add("RighteousRalph");

		Tableau t = new Tableau(spieler_l, anzahlRunden);

		Iterator i1 = spieler_l.iterator();
		System.out.print("SCORES,    ");
		// The row total is a long so that summing many int entries cannot overflow.
		long sum;
		for ( int m1 = 0; m1 < spieler_l.size(); m1++ ) {
			// Each name must have at least 9 characters, otherwise substring throws
			// StringIndexOutOfBoundsException.
			System.out.print(((String) i1.next()).substring(0, 9) + ",");
		}
		System.out.println("Summe");
		i1 = spieler_l.iterator();
		for ( int m1 = 0; m1 < spieler_l.size(); m1++ ) {
			// The padding fixes the first column at 17 characters. "SchlitzohrSam," (14
			// characters) gains 3 spaces. Names of 17 or more characters lose the comma and are
			// cut off.
			String s1 = ((String) i1.next()) + ",                         ";
			System.out.print(s1.substring(0, 17));
			sum = 0;
			for ( int m2 = 0; m2 < spieler_l.size(); m2++ ) {
				System.out.print(t.scores[m1][m2] + ",   ");
				sum += t.scores[m1][m2];
			}
			System.out.println(sum);
		}
	}

}
