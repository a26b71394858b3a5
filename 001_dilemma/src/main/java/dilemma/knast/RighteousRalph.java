/*
 * Cooperates in every round, whatever the memory holds.
 */
package dilemma.knast;

import dilemma.Gedaechtnis;
import dilemma.Gefangener;

public class RighteousRalph implements Gefangener {
	public int verhoer ( Gedaechtnis gedaechtnis ) {
		return Gefangener.KOOPERIEREN;
	}
}
