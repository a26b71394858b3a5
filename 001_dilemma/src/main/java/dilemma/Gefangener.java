package dilemma;

/**
 * Das Interface definiert den Zugriff auf die "Verhörmethode",
 * mit der ein Gefangener seinen nächsten Zug des Gefangenendilemmas auswählen kann.
 */
public interface Gefangener {
    
	/**
	 * Match rejects any move other than these two values.
	 */
	public final static int KOOPERIEREN = 1;
	public final static int BETRUEGEN = 2;
	
	public int verhoer(Gedaechtnis erinnerungen);
}
