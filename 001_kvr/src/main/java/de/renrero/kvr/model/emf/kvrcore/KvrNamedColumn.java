package de.renrero.kvr.model.emf.kvrcore;

/**
 * Represents a named column (e.g. for graphical/tabular outputs)
 * 
 */
public interface KvrNamedColumn extends KvrIdent {

	// getters

	String getTitle();

	// setters

	/**
	 * Sets the column title
	 * 
	 * @param value
	 */
	void setTitle(String value);

}
