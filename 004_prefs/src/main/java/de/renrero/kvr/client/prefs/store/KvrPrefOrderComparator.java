/*
 * Sorts KvrBasePref objects by their own compareTo, wherever a Comparator is needed.
 */
package de.renrero.kvr.client.prefs.store;

import java.util.Comparator;

public class KvrPrefOrderComparator implements Comparator<KvrBasePref> {

	@Override
	public int compare(KvrBasePref arg0, KvrBasePref arg1) {
		return arg0.compareTo(arg1);
	}

}
